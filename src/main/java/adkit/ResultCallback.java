/*
 * One-method listener that receives a popup ad's result as a string.
 */
package adkit;

/**
 * 弹窗广告的结果
 */
public interface ResultCallback {

    void onResult(String result);
}
