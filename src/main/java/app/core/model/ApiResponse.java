/*
 * Generic response envelope: status and msg, a payload of type T in model, and account values in
 * ext.
 */
package app.core.model;

/**
 * <pre>
 * desc   : 接口返回实体
 * </pre>
 */
public class ApiResponse<T> {
    /**额外信息 */
    public AccountInfo ext;
    public T model;
    public int status;
    public String msg;

    public static void logResponseMessage(String msg) {
    }

    public static float computeApiScore(double value) {
        return 0.07709831F;
    }
}
