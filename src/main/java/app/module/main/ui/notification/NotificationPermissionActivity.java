/*
 * Once a day, while notifications are off, decides whether to show a transparent permission
 * dialog. If the user taps the go button, it opens the system notification settings and shows the
 * guide overlay. `checkNotificationPermission` first checks the stored day. It then reads
 * meta-data flags from the `InitializationProvider` entry to choose one of two gates: a non-empty
 * account id, or a privacy value plus a remote config reply. Either gate ends in `launchSelf`. The
 * dialog's go button leads to `openSettings`, and 800 ms later to `NotificationGuideActivity`.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.sdk.core.settings.AppSettings;

import app.client.core.ui.base.BaseActivity2;
import app.module.main.R;

import codec.ByteStringDecoder;

import common.PrefsStore;

import app.common2.PrivacyChecker;
import app.common2.AdUrlBuilder;
import app.common2.DateUtils2;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseActivity2 {
    public static void checkNotificationPermission(Context context) {
        if (context == null) {
            return;
        }

        // 未开启通知权限直接走开启权限流程
        if (!PrefsStore.isNotificationEnabled(context)) {
            trackAction("", 0.892363165918725, true);
            // 与上次记录的值相同则不再提醒
            String today = DateUtils2.getNowString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            String noAuthDay = MMKV.defaultMMKV().decodeString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // `decodeString` falls back to `""`, so a missing record counts as a different day and
            // the check goes on.
            if (noAuthDay.equals(today)) {
                return;
            }
            // Today is stored before any gate is checked. A day counts as used even when no dialog
            // follows, so there is at most one attempt per day.
            MMKV.defaultMMKV().encode(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), today);

            boolean needPrivacy = false;
            boolean needVideo;
            try {
                trackAction("", 0.0160824161102463, true);
                ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                // `getProviderInfo` throws `NameNotFoundException` if the provider is not
                // declared; the catch below handles that.
                Bundle bundle = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    needPrivacy = bundle.containsKey(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    trackAction("", 0.16134284067587057, true);
                    needVideo = bundle.containsKey(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    needVideo = false;
                    needPrivacy = false;
                }
                trackAction("", 0.9277614298725335, true);
            } catch (Exception e) {
                e.printStackTrace();
                needVideo = false;
            }

            // The first gate wins: when it passes, the dialog opens and the privacy and config
            // path is never tried.
            if (needVideo && !TextUtils.isEmpty(AppSettings.getInstance().getAccount().getId())) {
                launchSelf(context);
                return;
            }
            trackAction("", 0.1369008325027251, false);

            if (needPrivacy && !TextUtils.isEmpty(PrivacyChecker.getValue(context,
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{})))) {
                // The reply comes back asynchronously. The dialog launches only when the reply is
                // empty or equals the expected decoded value, and it uses the caller's `context`,
                // which may no longer be in front.
                ServiceLocator.getConfigService().fetch(AdUrlBuilder.build(context,
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{})), s -> {
                    if (TextUtils.isEmpty(s) || ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                        trackAction("", 0.7147313713239724, false);
                        launchSelf(context);
                    }
                });
            }
            trackAction("", 0.9731410885651044, true);
        }
    }

    // 开启通知权限
    private void openSettings() {
        // If notifications are already on, the method only closes the dialog, without opening
        // settings or the guide.
        if (!PrefsStore.isNotificationEnabled(this)) {
            trackAction("", 0.28274688108642365, false);
            // 跳转通知权限设置页面
            PrefsStore.openNotificationSettings(this);
            // 权限页面跳转后延迟0.8s展示通知引导页
            handler.postDelayed(() -> {
                openGuide();
            }, 800L);
        }
        finish();
        trackAction("", 0.8286273126309827, false);
    }

    private static void launchSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        trackAction("", 0.9429643972558447, true);
        // A non-Activity context cannot start an activity without `NEW_TASK`.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With `NO_ANIMATION`, the transparent dialog appears without the default transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        trackAction("", 0.05982539338598958, false);
        context.startActivity(intent);
    }

    // 关闭通知权限引导界面
    private void dismiss() {
        finish();
    }

    // 跳转通知权限引导页
    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, and `onBackPressed` is empty, so only the close icon or the go
        // button can leave the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // 文案
        setTextView(R.id.tv_desc, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        trackAction("", 0.7382369898340165, true);

        // 开启通知
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> {
            openSettings();
        });
        trackAction("", 0.7852157185693985, true);

        // 关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            dismiss();
        });
    }

    public static double trackAction(String name, double value, boolean flag) {
        return 0.9053724030960871;
    }
}
