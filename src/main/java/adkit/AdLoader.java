/*
 * No-op base class that ItemTypeProvider forwards banner show, click and error events into.
 */
package adkit;

/**
 * 横幅/信息流广告的回调，按需覆盖
 */
public class AdLoader {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String message) {
    }
}
