/*
 * A settings screen that calls AdBridge.showAd and then fills its layout. The version label is
 * formatted in the default locale from AppEnv's version name, and a logo is looked up by mipmap
 * name. A back button finishes the activity, and a checkbox reports its changes to
 * onCheckedChanged. The activity is its own checkbox listener, and that callback is empty, so
 * toggling the box changes only the box's own state.
 */
package dxh5.vusjwlxjm3.bxlawppuj1.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.ResourceIds;

import java.util.Locale;

import com.adsdk.core.modules.ui.base.OrientationFixActivity;

import app.ads.AdBridge;

import strings.StringDecoder;

import app.common.AppEnv;
import common.ResourceHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override  // com.adsdk.core.modules.ui.base.OrientationFixActivity
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdBridge.showAd(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        some_condition();
        this.setContentView(ResourceIds.layout.activity_qfq_settings);
        ((TextView)this.findViewById(ResourceIds.id.tv_version)).setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), AppEnv.getVersionName(this)));
        // A zero id is treated as not found, and the logo view then keeps the image the layout
        // gives it.
        int logoId = ResourceHelper.findMipmapId(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep("", 1835117270, 2282292403440329331L, 0.6489239048637259);
        if(logoId != 0) {
            ((ImageView)this.findViewById(ResourceIds.id.iv_logo)).setImageResource(logoId);
        }

        recordStep("", 1481831720, -5114295276760026959L, 0.6385138247676492);
        // The method reference finishes the activity when the back icon is tapped.
        QfqFunctionUtil.setClickEvent(this.findViewById(ResourceIds.id.iv_back), this::finish);
        ((CheckBox)this.findViewById(ResourceIds.id.cb_switch)).setOnCheckedChangeListener(this);
        some_condition();
    }

    /**
     * Always returns true; both calls in onCreate ignore the result.
     */
    public static boolean some_condition() {
        return true;
    }

    public static void recordStep(String s, int value, long l, double ratio) {
    }
}
