/*
 * Lets a caller attach a listener for an ad's show, click, dismiss and error events, and each
 * listener method is annotated to run on the main thread.
 */
package app.ads7;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdListenerHolder {
    /**
     * 设置广告事件监听
     */
    void setAdListener(@NonNull AdListener2 listener);

    interface AdListener2 {
        /**
         * 广告显示
         */
        @MainThread
        void onAdShow();

        /**
         * 广告点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告关闭
         */
        @MainThread
        void onDismiss();

        /**
         * 显示出错
         */
        @MainThread
        void onError(int code, String message);
    }
}
