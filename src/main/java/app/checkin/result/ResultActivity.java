package app.checkin.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.client.core.ui.base.BaseActivity2;
import app.modules.newcomer.ResourceIds;
import text.ByteStrings;

/**
 * Transient page shown while the reward video loads: it shows the reward text it is started with
 * and closes once the user comes back to it from the video.
 */
public class ResultActivity extends BaseActivity2 {

    private boolean left;

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_reward_loading;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        setTextView(ResourceIds.id.tv_message, getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void onPause() {
        super.onPause();
        left = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (left) {
            finish();
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }
}
