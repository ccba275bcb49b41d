/*
 * Shows msg as a short toast through the utilcode ToastUtils library.
 */
package ui;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    public static void show(String msg) {
        ToastUtils.showShort(msg);
    }
}
