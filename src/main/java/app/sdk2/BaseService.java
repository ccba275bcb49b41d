/*
 * Gives each service a name and a version, and every service interface here extends it.
 */
package app.sdk2;

/**
 * 基类
 */
public interface BaseService {
    String getName();
    String getVersion();
}
