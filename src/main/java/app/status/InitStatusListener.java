/*
 * Receives ad setup progress, either as a status with two texts or as a numeric code.
 */
package app.status;

/**
 * 广告初始化状态
 */
public interface InitStatusListener {
    void onStatus(String status, String arg2, String arg3);

    void onCode(int code);
}
