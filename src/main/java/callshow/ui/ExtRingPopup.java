/*
 * Popup that downloads a ringtone to a per-app folder on external storage and applies it.
 * downloadRing builds the target path and hands it to RingtoneDownloader, and the callback hides
 * ringLayout on either outcome. Only success applies the file as the ringtone and schedules
 * dismiss(true), so the popup stays open after an error. The static helpers return fixed values or
 * do nothing.
 */
package callshow.ui;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.support.StringCallback;

import app.ringtone3.RingtoneDownloader;

import app.ringtone3.RingtoneSetter2;

public class ExtRingPopup extends BasePopupWindow {

    private LinearLayout ringLayout;

    public ExtRingPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        getDefaultAlpha();
        ringLayout = v.findViewById(R.id.extRingLl);
        return v;
    }

    public void downloadRing(String ringData, String ringName) {
        // With ringName "bell" the path becomes <external storage>/Download/<package
        // name>/ring/bell.aac; ringName is inserted as is, so any separators in it add subfolders.
        String ringPath = String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(),
                ringName
        );
        trackDownload(true, 0.6747086F, -4807413283516701835L, 6324645940022911717L);

        new RingtoneDownloader().requestAndFetch(getContext(), ringData, ringPath, new StringCallback() {
            @Override
            public void onSuccess(String filePath) {
                getRingLayout(ExtRingPopup.this).setVisibility(View.GONE);
                markState(false, 0.16149996542706324, 492646601);
                // dismiss(true) runs 500 ms later on the UI thread. The ringtone is applied right away,
                // without waiting for that delay.
                ThreadUtils.runOnUiThreadDelayed(this::restoreState, 500);

                // The ringtone is applied from the filePath the downloader reports, not from
                // ringPath built above.
                RingtoneSetter2.applyRingtone(ExtRingPopup.this.getContext(), true, filePath);
            }

            @Override
            public void onError(String reason) {
                getRingLayout(ExtRingPopup.this).setVisibility(View.GONE);
                markState(false, 0.41989663314835957, 535424691);
            }

            private void restoreState() {
                ExtRingPopup.this.dismiss(true);
            }

            // These static helpers ignore their arguments and return constants; the result of
            // markState is discarded.
            public static boolean acceptCode(int code) {
                return true;
            }

            public static float fadeLevel(boolean enabled) {
                return 0.8179182F;
            }

            public static boolean markState(boolean enabled, double weight, int code) {
                return true;
            }
        });
        trackDownload(false, 0.7364713F, -4510608890224253597L, 2257804585307546323L);
    }

    public static void logRing(float ratio, String data, String name, long time) {}

    public static boolean trackDownload(boolean start, float ratio, long first, long second) {
        return false;
    }

    public static float getDefaultAlpha() {
        return 0.6941296F;
    }

    /**
     * Returns the field set in onCreateContentView, which the constructor runs; before that call
     * it is null.
     */
    public static LinearLayout getRingLayout(ExtRingPopup box) {
        return box.ringLayout;
    }
}
