/*
 * Base contract for services registered in QfqService, which stores each one under the string
 * getName returns.
 */
package vch.qqf.common.service;

public interface IQfqService {
    String getName();
    String getVersion();
}
