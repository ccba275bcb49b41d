package app.sdk.core.feature.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import adkit.RefreshEvent;
import app.core.ads.manager.AdManager2;
import codec.StringDecoder;

/**
 * The red-packet reward a web page asks for: plays the rewarded video of the ad code it is given
 * (video or full-screen by ad type), then closes.
 */
public class RedPackAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int adType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adCode == null || adCode.isEmpty()) {
            finish();
            return;
        }
        AdManager2.showVideoByType(this, adType, adCode, new RefreshEvent() {
            @Override
            public void onResponse(boolean success, String code) {
                finish();
            }

            @Override
            public void onVideoSkip() {
                finish();
            }
        });
    }
}
