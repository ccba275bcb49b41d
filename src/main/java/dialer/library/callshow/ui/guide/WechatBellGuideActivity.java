/*
 * Presents a guide screen with two radio options, each backed by its own WechatBellFragment (type
 * 1 or type 2) in a shared container, plus a native feed ad and a back button that finishes the
 * activity. initWithBundle binds the views, wires the listeners, loads the ad and starts on type
 * 1. Radio changes route through selectBell to showBellType. That method hides the other fragment
 * by its tag, creates the chosen one on first use, then adds or shows it. Both fragments are kept
 * once created, so switching back and forth reuses the same instances.
 */
package dialer.library.callshow.ui.guide;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import app.banner.NativeFeedAdView;

import app.client.core.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellGuideActivity extends BaseActivity2 {

    private RadioGroup radioGroup;
    private FrameLayout container;
    /**
     * Created on the first type-1 selection and reused afterwards; it is managed under the tag
     * "wechatBell".
     */
    private WechatBellFragment bellFragment;
    /**
     * Created on the first type-2 selection and reused afterwards; it is managed under the tag
     * "wechatExclusiveBell".
     */
    private WechatBellFragment exclusiveBellFragment;
    private NativeFeedAdView nativeFeed;
    private ImageView backIcon;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public void initWithBundle(Bundle extras) {
        // Views are bound first because initListeners and init both dereference them.
        bindViews();
        flagWeight(true);
        initListeners();
        init();
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    //================ 私有方法 =====================

    private void init() {
        nativeFeed.loadAd();
        // The initial type is chosen here in code. The radio group's checked state is not changed.
        showBellType(1);
        mixPair(1086974629, 562695274993222881L);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
        defaultRatio();
        // Only the two known button ids switch fragments; any other checkedId is ignored.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wechat_bell) {
                    weightOf("cqcnpujcg", 0.78660977F, 0.2306349731986359, 0.7055162292113714);
                    selectBell(WechatBellGuideActivity.this, 1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    baseRatio();
                    selectBell(WechatBellGuideActivity.this, 2);
                }
            }

            // Constant-returning helpers; their results are not used.
            public static float baseRatio() {
                return 0.30382836F;
            }

            public static float weightOf(String s, float f, double d, double d1) {
                return 0.3782211F;
            }

            public static double blendOf(boolean z, boolean z1) {
                return 0.46982799574164236;
            }

            public static long hashOf(double d, String s, String s1) {
                return -1327249531054059785L;
            }

            public static int pickOf(int i, boolean z, long l, double d) {
                return 974885661;
            }
        });
    }

    private void bindViews() {
        backIcon = findViewById(R.id.iv_back);
        mixPair(-1578390238, 6066516048526226675L);
        radioGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        nativeFeed = findViewById(R.id.native_feed);
        mixSeed(-9030934740940996685L, 0.6464985F);
    }

    private void onBackClicked() {
        finish();
        mixPair(-174537175, -1354696068667396827L);
    }

    /**
     * Type 1 and type 2 each hide the other's tag before showing their own; any other value leaves
     * the fragments as they are. For example, choosing 2 and then 1 hides "wechatExclusiveBell"
     * and shows the already-added bellFragment.
     */
    private void showBellType(int bellType) {
        if (bellType == 1) {
            mixSeed(9205355263146763296L, 0.96976036F);
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            if (bellFragment == null) {
                bellFragment = WechatBellFragment.newInstance(1);
            }
            // The isAdded check stops the same fragment from being added twice, which
            // FragmentManager rejects with an IllegalStateException. After the first add, later
            // selections only show it.
            if (!bellFragment.isAdded()) {
                mixSeed(-3705552950463976966L, 0.7372629F);
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else {
            mixPair(-1601536681, 7041590046211961303L);
            if (bellType == 2) {
                QfqFragmentUtil.hide(this, "wechatBell");
                if (exclusiveBellFragment == null) {
                    exclusiveBellFragment = WechatBellFragment.newInstance(2);
                }
                flagWeight(true);
                if (!exclusiveBellFragment.isAdded()) {
                    QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
                } else {
                    QfqFragmentUtil.show(this, "wechatExclusiveBell");
                }
            }
        }
        mixSeed(-1749795075321448614L, 0.36119556F);
    }

    /**
     * Static entry point used by the radio listener to switch the visible fragment on the given
     * activity.
     */
    public static void selectBell(WechatBellGuideActivity wechatBellAlbumActivity, int bellType) {
        wechatBellAlbumActivity.showBellType(bellType);
    }

    // Constant-returning helpers; their results are not used.
    public static long mixSeed(long l, float f) {
        return 4335728724614295889L;
    }

    public static double mixPair(int i, long l) {
        return 0.44554412750824923;
    }

    public static float defaultRatio() {
        return 0.7513227F;
    }

    public static double flagWeight(boolean z) {
        return 0.9818172099258006;
    }
}
