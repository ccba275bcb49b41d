/*
 * Shows each permission this screen checks as a tappable row, marks each row as set or needing
 * manual setup, and closes with a result once hasAllRequiredPermissions holds. initWithBundle
 * builds the rows and calls refreshAllAuthRows, which runs again after every runtime-permission or
 * activity result. Rows are found later by the string key stored as their view tag. Once per
 * calendar day it also queues, through postTask, a request for each missing permission, and each
 * request asks only if the permission is still missing. On devices matching needsSpecialAuthFlow,
 * a one-key button walks through notification access first and then storage and contacts.
 */
package callshow.module.ui.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.banner.NativeFeedAdView;
import shared.library.feature.core.AppSettings;

import java.util.Calendar;
import java.util.TimeZone;

import app.client.core.ui.base.BaseActivity2;

import bus.EventBusHelper;

import event.EventMessage;

import app.permission2.PermissionHelper;

import app.dialer.config.DialerWithdrawConfigManager;

import app.ringtone3.ActivityLauncher;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PermissionSetupActivity extends BaseActivity2 {

    /**
     * Each key is set as the tag of its row view in addPermissionRow and looked up with
     * findViewWithTag in updateAuthRow, so each key must be unique among the rows.
     */
    private final String inCallAuthKey="ll_auth_in_call";
    private final String ringAuthKey="ll_auth_ring";
    private final String lockAuthKey="ll_auth_lock";
    private final String startAuthKey="ll_auth_start";

    private NativeFeedAdView feedView;
    /**
     * Set once from the config manager in initWithBundle, and it gates the ad reload in onResume.
     */
    private boolean nativeFeedReady=false;
    /**
     * This is the time of the last ad load in milliseconds. Because it starts at 0, the first
     * onResume with the feed enabled always loads.
     */
    private long lastResumeTime;

    public PermissionSetupActivity() {
        logStep(0.18718141889499895, "jrgq", true);
        markStep(1369162989, 0.006033893722398376, 682056972775178729L);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initWithBundle(Bundle savedInstanceState) {

        findViewById(R.id.back_iv).setOnClickListener(this::onBackClick);
        checkpoint();
        // When isManufacturerBlank is true, only the first row is added, titled for storage access
        // instead of call display, and the other three rows never exist.
        final boolean hasInCall = PermissionHelper.getInstance().isManufacturerBlank();

        // The first row is the only one added without a divider, and each later row is followed by
        // a thin line. Click handlers ignore the boolean from the check methods, which only
        // reports whether a request was made.
        addPermissionRow(inCallAuthKey, R.drawable.pub_call_show_auth_in_call,
                hasInCall ? "读取存储权限" : "来电时展示来电秀",
                ()->checkInCallAuth(),false);

        if(!hasInCall){
            addPermissionRow(ringAuthKey, R.drawable.pub_call_show_auth_ring, "读取来电时的通知",
                    ()->checkRingAuth(),true);
            addPermissionRow(lockAuthKey,R.drawable.pub_call_show_auth_lock,"请开启悬浮窗权限",
                    ()->requestOverlayAuth(),true);
            logStep(0.5166183934452518, "lexjjtnqn", true);
            addPermissionRow(startAuthKey,R.drawable.pub_call_show_auth_start,"保持来电秀正常启动",
                    ()->checkStartAuth(),true);
        }

        // This can finish the activity at once if everything is already granted. finish only
        // schedules the close, so the setup below still runs.
        refreshAllAuthRows();

        // The one-key button is hidden by default and is only shown and wired when
        // needsSpecialAuthFlow holds.
        if(needsSpecialAuthFlow()){
            logStep(0.8597402419684511, "jjqhl", false);
            TextView oneKeyBtnView=findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(oneKeyBtnView,()->onOneKeyAuthClick());
            checkpoint();
            oneKeyBtnView.setVisibility(View.VISIBLE);
        }

        scheduleDailyAuthCheck();

        feedView=findViewById(R.id.permission_native_feed);
        stepRatio(1678514472);
        nativeFeedReady=DialerWithdrawConfigManager.getInstance().isPermissionBottomEnabled();
    }

    /**
     * True only when RomUtils reports a Xiaomi ROM and the device runs API 28 (Android 9) or
     * higher.
     */
    private boolean needsSpecialAuthFlow(){
        return RomUtils.isXiaomi()&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.P;
    }

    /**
     * Each row's status comes from its own check, but closing is decided by
     * hasAllRequiredPermissions alone, not by the four row results.
     */
    private void refreshAllAuthRows(){
        updateAuthRow(PermissionHelper.getInstance().hasStorageAndContactPermissions(this),inCallAuthKey);
        markStep(-1652293810, 0.703269924531735, 8456654493640098937L);
        updateAuthRow(PermissionHelper.getInstance().hasPhonePermissions(this),ringAuthKey);
        updateAuthRow(PermissionHelper.getInstance().isOverlayPermissionGranted(this),lockAuthKey);
        updateAuthRow(PermissionHelper.getInstance().isNotificationListenerEnabled(this),startAuthKey);
        boolean hasAllRequiredPermissions=PermissionHelper.getInstance().hasAllRequiredPermissions(this);
        if(hasAllRequiredPermissions){
            stepRatio(776467454);
            AppSettings.getInstance().onAuthFinished(this);
            QfqStatistics.create("dialerAuthFinished").send();
            finish();
        }
        stepRatio(-2056154992);
    }


    /**
     * Handles one missing permission per tap. Notification access comes first, and only once it is
     * enabled does a tap ask for storage and contacts. When both are held, a tap does nothing.
     */
    private void onOneKeyAuthClick(){
        if(!PermissionHelper.getInstance().isNotificationListenerEnabled(this)){
            logStep(0.43400475085375745, "icjktueyp", false);
            PermissionHelper.getInstance().requestNotificationListener(this);
            // The guide opens 500 ms after the settings request. It is started from the
            // application context, which is why FLAG_ACTIVITY_NEW_TASK is needed.
            ThreadUtils.runOnUiThreadDelayed(()->openNotificationGuideLater(),500);
        }else if(!PermissionHelper.getInstance().hasStorageAndContactPermissions(this)){
            PermissionHelper.getInstance().requestMediaAndContactPermissions(this);
        }
        checkpoint();
    }

    /**
     * This does the same launch as openNotificationGuide. The one-key button uses this one, and
     * the start-auth row uses the other.
     */
    private void openNotificationGuideLater(){
        ActivityLauncher.startActivityWithFlags(getApplicationContext(),NotificationGuideActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    private void openNotificationGuide(){
        ActivityLauncher.startActivityWithFlags(getApplicationContext(),NotificationGuideActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * success selects both the status string and its color. If no row carries the key, as with the
     * three later keys when only the first row was built, the call does nothing.
     */
    private void updateAuthRow(boolean success,String permissionKey){
        View parentView=findViewById(R.id.ll_permission);
        View permissionItemView=parentView.findViewWithTag(permissionKey);
        checkpoint();
        if(permissionItemView!=null){
            TextView moreTextView=(TextView)permissionItemView.findViewById(R.id.more_tv);
            moreTextView.setText(success?R.string.pub_call_show_auth_set_success:R.string.pub_call_show_auth_manual_set);
            moreTextView.setTextColor(Color.parseColor(success?"#F967B3":"#24C00D"));
        }
    }

    /**
     * Inflates one row with a null parent, tags it with rowKey and appends it to ll_permission, so
     * rows appear in call order. With needSpace, a divider 1 dp tall and inset 20 dp on each side
     * is appended after the row.
     */
    private void addPermissionRow(String rowKey,@DrawableRes int imageRes,String title,Runnable onClickRunnable,boolean needSpace){
        LinearLayout rootLl=(LinearLayout)findViewById(R.id.ll_permission);
        View permissionItemView= LayoutInflater.from(getApplicationContext()).inflate(R.layout.pub_call_show_layout_activity_permission_item,null);
        logStep(0.30426519330261725, "wdrtxbrtx", false);
        permissionItemView.setTag(rowKey);
        ((ImageView)permissionItemView.findViewById(R.id.image_iv)).setImageResource(imageRes);
        ((TextView)permissionItemView.findViewById(R.id.title_tv)).setText(title);
        QfqFunctionUtil.setClickEvent(permissionItemView,onClickRunnable);
        rootLl.addView(permissionItemView);
        markStep(-849940942, 0.776196606902786, -5173670439157650945L);

        if(needSpace){
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(),1));
            params.leftMargin=QfqDensityUtil.dip2px(getApplicationContext(),20);
            params.rightMargin=QfqDensityUtil.dip2px(getApplicationContext(),20);
            markStep(1401134438, 0.6155761471902997, -5079021382049163705L);
            View lineView=new View(getApplicationContext());
            lineView.setLayoutParams(params);
            lineView.setBackgroundColor(0xfff0f0f0);
            rootLl.addView(lineView);
        }
        markStep(1281623652, 0.17563139743938394, 2482755011788417616L);
    }

    private void onBackClick(View backView){
        onBackPressed();
    }

    /**
     * The daily check posts these request wrappers. When the check finds the permission already
     * held, it returns false and scheduleTaskCleanup runs at once, because no permission result
     * will come back to trigger it.
     */
    private void requestInCallAuth(){
        boolean handlingRequest=checkInCallAuth();
        if(!handlingRequest){
            scheduleTaskCleanup();
        }
        logStep(0.6364474233581198, "dqlfw", false);
    }
    /**
     * Returns false when the permission is already granted and true after asking. The request is
     * made on the activity held by activityRef rather than on this.
     */
    private boolean checkInCallAuth(){
        if(PermissionHelper.getInstance().hasStorageAndContactPermissions(this)){
            logStep(0.2597959606527721, "gdhod", true);
            return false;
        }
        PermissionHelper.getInstance().requestMediaAndContactPermissions(activityRef.get());
        return true;
    }
    private void requestRingAuth(){
        boolean handlingRequest=checkRingAuth();
        if(!handlingRequest){
            scheduleTaskCleanup();
        }
        logStep(0.7500921581804155, "gkecifd", true);
    }
    private boolean checkRingAuth(){
        if(PermissionHelper.getInstance().hasPhonePermissions(this)){
            checkpoint();
            return false;
        }
        PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
        return true;
    }
    private void requestOverlayAuthFlow(){
        boolean handlingRequest=requestOverlayAuth();
        if(!handlingRequest){
            scheduleTaskCleanup();
        }
        logStep(0.8155501696411657, "qfhr", true);
    }
    private boolean requestOverlayAuth(){
        if(PermissionHelper.getInstance().isOverlayPermissionGranted(this)){
            stepRatio(1160967125);
            return false;
        }
        PermissionHelper.getInstance().requestOverlayPermission(activityRef.get());
        return true;
    }
    private void requestStartAuth(){
        boolean handlingRequest=checkStartAuth();
        if(!handlingRequest){
            scheduleTaskCleanup();
        }
    }
    /**
     * Besides opening the notification-listener settings, this schedules the guide screen 500 ms
     * later.
     */
    private boolean checkStartAuth(){
        if(PermissionHelper.getInstance().isNotificationListenerEnabled(this)){
            logStep(0.721021266772981, "haeyeuw", false);
            return false;
        }
        PermissionHelper.getInstance().requestNotificationListener(activityRef.get());
        ThreadUtils.runOnUiThreadDelayed(()->openNotificationGuide(),500);
        return true;
    }
    private void requestWriteSettingsAuthFlow(){
        boolean handlingRequest=checkWriteSettingsAuth();
        if(!handlingRequest){
            scheduleTaskCleanup();
        }
    }
    /**
     * Write-settings access has no row on this screen and is only requested from the daily check.
     */
    private boolean checkWriteSettingsAuth(){
        if(PermissionHelper.getInstance().isWriteSettingsGranted(this)){
            logStep(0.3942877417336944, "igmnuenwu", false);
            return false;
        }
        PermissionHelper.getInstance().requestWriteSettingsForActivity(activityRef.get());
        return true;
    }

    /**
     * Runs at most once per calendar day, because the stored value is the end of the day of the
     * last run, 23:59:59.999 local time. For example, a run at 10:00 stores that day's
     * 23:59:59.999, so opening again at 18:00 skips, while opening after midnight runs again. The
     * deadline is written before any task is posted.
     */
    private void scheduleDailyAuthCheck(){
        long nextAuthCheckTs=QfqPreferencesUtil.getLong(getApplicationContext(),"daily_auto_post_permission");
        long now=System.currentTimeMillis();
        if(now>nextAuthCheckTs){
            markStep(1767074885, 0.034477721801926875, -3655459490627433348L);
            Calendar nextCalendar=Calendar.getInstance();
            nextCalendar.setTimeZone(TimeZone.getDefault());
            nextCalendar.setTimeInMillis(now);
            nextCalendar.set(Calendar.HOUR_OF_DAY,23);
            checkpoint();
            nextCalendar.set(Calendar.MINUTE,59);
            nextCalendar.set(Calendar.SECOND,59);
            nextCalendar.set(Calendar.MILLISECOND,999);
            long nextTimeInMillis=nextCalendar.getTimeInMillis();
            QfqPreferencesUtil.putLong(getApplicationContext(),"daily_auto_post_permission",nextTimeInMillis);
            checkpoint();

            // Each missing permission gets its own queued task, and scheduleNextTask is called
            // after all are posted. The storage and contacts task is queued whatever
            // isManufacturerBlank returns, while the other four are queued only when it is false.
            if(!PermissionHelper.getInstance().hasStorageAndContactPermissions(this)){
                postTask(()->requestInCallAuth());
            }
            logStep(0.5185449809806918, "jbusmadl", true);
            if(!PermissionHelper.getInstance().isManufacturerBlank()){
                if(!PermissionHelper.getInstance().hasPhonePermissions(this)){
                    postTask(()->requestRingAuth());
                }
                stepRatio(-1683755271);
                if(!PermissionHelper.getInstance().isOverlayPermissionGranted(this)){
                    postTask(()->requestOverlayAuthFlow());
                }
                stepRatio(1408451621);
                if(!PermissionHelper.getInstance().isNotificationListenerEnabled(this)){
                    postTask(()->requestStartAuth());
                }
                checkpoint();
                if(!PermissionHelper.getInstance().isWriteSettingsGranted(this)){
                    postTask(()->requestWriteSettingsAuthFlow());
                }
            }
            logStep(0.3107857401907115, "kwiq", true);
            scheduleNextTask();
        }
    }

    /**
     * Both starters ignore a null caller and use request code 1010. The screen answers with result
     * code 1011 from finish.
     */
    public static void startFromFragment(Fragment fragment){
        if(fragment==null){
            stepRatio(1471016801);
            return;
        }
        fragment.startActivityForResult(new Intent(fragment.getContext(), PermissionSetupActivity.class),1010);
    }
    public static void startFromActivity(Activity activity){
        if(activity==null){
            return;
        }
        logStep(0.5432099260185097, "eeexrflfek", false);
        activity.startActivityForResult(new Intent(activity, PermissionSetupActivity.class),1010);
    }

    /**
     * Every close, including the one from refreshAllAuthRows, sets result 1011. It must be set
     * before super.finish for the caller to receive it.
     */
    @Override
    public void finish() {
        setResult(1011);
        super.finish();
        logStep(0.15810805823088925, "mlxqcm", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep(2028939322, 0.7907686268791992, -3872190822196665328L);
        // Handling goes through QfqFunctionUtil.throttle under a fixed key with 100 as its
        // interval argument, and the request code is captured in the lambda.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI",()->onAuthResultUpdated(requestCode),100);
        stepRatio(-1698080170);
    }

    /**
     * A granted result is tracked for statistics according to its request code. Other codes and
     * refused permissions send nothing, and every path ends in the row refresh, which may close
     * the screen.
     */
    private void onAuthResultUpdated(int requestCode){
        scheduleTaskCleanup();
        checkpoint();
        // request codes: 1 notification listener, 2 overlay, 4 write settings
        switch (requestCode){
            case 2:
                if(PermissionHelper.getInstance().isOverlayPermissionGranted(getApplicationContext())){
                    trackAuthStep("显示在应用上层");
                }
                break;
            case 1:
                if(PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())){
                    stepRatio(1055038982);
                    // Posted on the event bus only when notification access is now enabled.
                    EventBusHelper.getInstance().post(new EventMessage("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE",null));
                    trackAuthStep("通知权限");
                }
                break;
            case 4:
                markStep(-522118618, 0.7040346028163103, -1901812814396959138L);
                if(PermissionHelper.getInstance().isWriteSettingsGranted(getApplicationContext())){
                    trackAuthStep("修改系统设置");
                }
                break;
        }
        logStep(0.8583339614450687, "qgelitx", true);
        refreshAllAuthRows();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Rows are refreshed before the loop, so the activity may already be finishing while
        // granted permissions are being tracked.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        scheduleTaskCleanup();
        refreshAllAuthRows();
        checkpoint();
        // permissions and grantResults are read at the same index. Only granted entries are
        // tracked, and names not listed in the switch are ignored.
        for(int index=0;index<permissions.length;index++){
            if(grantResults[index]==PackageManager.PERMISSION_GRANTED){
                String permission=permissions[index];
                switch (permission){
                    case Manifest.permission.READ_CONTACTS:
                        trackAuthStep("允许程序读取用户联系人数据");
                        checkpoint();
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        logStep(0.3151320960133118, "cgfqvnxwqx", true);
                        trackAuthStep("访问您设备上的照片、媒体内容和文件");
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        trackAuthStep("允许程序写入外部存储");
                        break;
                    case Manifest.permission.READ_MEDIA_AUDIO:
                        trackAuthStep("允许程序写入/访问音频文件");
                        checkpoint();
                        break;
                    case Manifest.permission.READ_MEDIA_VIDEO:
                        markStep(-2026926781, 0.6096277948332415, -98816488335114942L);
                        trackAuthStep("允许程序写入/访问视频文件");
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        logStep(0.45353654160957846, "gkkdw", true);
                        trackAuthStep("读取来电状态");
                        break;
                    case Manifest.permission.READ_CALL_LOG:
                        trackAuthStep("查看电话日志");
                        break;
                    case Manifest.permission.CALL_PHONE:
                        trackAuthStep("拨打电话");
                        break;
                    case Manifest.permission.ANSWER_PHONE_CALLS:
                        logStep(0.43997117789573026, "xjyxebp", true);
                        trackAuthStep("接听电话");
                        break;
                }
            }
        }
        checkpoint();
    }

    /**
     * Sends one dialerAuthDoing event whose dialer_permission parameter is the readable name
     * passed in.
     */
    private void trackAuthStep(String permissionName){
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", permissionName).send();
        markStep(-22846922, 0.15168484061985477, -4943617779609203044L);
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep(74297492, 0.618002619547419, 7849353613920903497L);
        // Reloads the feed ad at most once per 5000 ms. For example, resumes at t and t+3000 ms
        // load once, and a resume at t+6000 ms loads again. The timestamp is set before loadAd, so
        // a thrown exception is only printed and still blocks retries for that window.
        if(nativeFeedReady && System.currentTimeMillis()-lastResumeTime>5000){
            lastResumeTime=System.currentTimeMillis();
            if(feedView!=null){
                try{
                    feedView.loadAd();
                }catch (Exception exception){
                    exception.printStackTrace();
                    checkpoint();
                    return;
                }
                checkpoint();
            }
        }
        checkpoint();
    }

    public static float stepRatio(int step) {
        return 0.47768462F;
    }

    public static void markStep(int step, double ratio, long stamp) {}

    public static void checkpoint() {}

    public static void logStep(double ratio, String tag, boolean flag) {}
}
