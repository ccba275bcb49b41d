/*
 * Shows a tip dialog after a drama is added to the follow list. show() reads an MMKV flag: if the
 * flag is set, it only toasts a message pointing to the home follow section; otherwise it builds
 * and shows the dialog. initViews picks the title image by VIP status and writes the flag, so
 * later show() calls only toast. A click opens FollowListActivity with the source type captured at
 * construction.
 */
package app.dialog;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import dialog.BaseDialog;
import app.common2.Logger;
import app.drama.follow.FollowListActivity;
import app.drama.client.player.model.SourceTypes;
import app.sdk2.ServiceLocator;

import com.drama.lovebrush.R;
import com.tencent.mmkv.MMKV;

/**
 * 加入追剧弹框
 */
@Deprecated
public class AddFollowDramaDialog extends BaseDialog {

    /**
     * Captured in the constructor and passed on to FollowListActivity.start in reportClick.
     */
    private SourceTypes.SourceTypeEnum sourceType;

    public AddFollowDramaDialog(@NonNull Activity context, SourceTypes.SourceTypeEnum sourceType) {
        super(context);
        computeScale(4573342350589198396L, 2530640622703090562L, true);
        this.sourceType = sourceType;
    }

    public static void show(Activity context, SourceTypes.SourceTypeEnum sourceType) {
        // decodeInt gives 0 for a missing key, so the first call sees false; only the value 1
        // written in initViews counts as shown.
        boolean hasShow = MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") == 1;
        if (hasShow) {
            onAlreadyShown(-492855008);
            Logger.toast("已添加至追剧，可前往【首页-追剧】查看");
            return;
        }

        AddFollowDramaDialog dialog = new AddFollowDramaDialog(context, sourceType);
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void initViews() {
        // Not cancelable, so the back key and outside touches do not close the dialog.
        setCancelable(false);
        scaleBy(0.5475219254042806);
        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        boolean isVip = ServiceLocator.getSdkInfo().isVip();
        ivImage.setImageResource(isVip ? R.mipmap.dialog_add_follow_drama_tips_4_title1 : R.mipmap.dialog_add_follow_drama_tips_4_title2);

        // The flag is written when the views are built, not on dismissal, so the dialog counts as
        // shown even if the user never taps it.
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void reportClick() {
        // Uses the activity held in BaseDialog's activityRef and passes the literal "0" unchanged
        // as the third argument.
        FollowListActivity.start(activityRef.get(), sourceType, "0");
    }

    public static void onAlreadyShown(int t) {
    }

    public static float computeScale(long t, long c, boolean v) {
        return 0.43158257F;
    }

    public static double scaleBy(double t) {
        return 0.31620398353620316;
    }
}
