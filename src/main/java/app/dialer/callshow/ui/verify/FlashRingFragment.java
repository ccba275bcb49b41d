/*
 * Lets the user tune and preview a torch flash pattern for incoming calls, and flashes that
 * pattern when the phone rings. Three seek bars edit a FlashConfig held in memory. It is saved to
 * MMKV either as the general pattern or, after the contact picker returns, as the pattern for one
 * chosen contact. Once the switch is on and both phone permissions are granted, a call-state
 * callback is registered, plus a phone-state broadcast receiver on Android 12 and later. A ring
 * either plays the general pattern or first looks the number up among the phone contacts to choose
 * the contact pattern; a java.util.Timer drives each flash, and any other call state or onDestroy
 * stops it.
 */
package app.dialer.callshow.ui.verify;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.base.BaseFragment;

import app.permission2.PermissionHelper;

import app.ringtone3.TorchController;

import annotation.AttrSet;
import annotation.MainThread2;

import phone.CallStateCallback;
import phone.PhoneStateListenerCompat;
import phone.TelephonyCallbackCompat;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.callshow.feature.custom.activity.SelectContactsActivity;
import app.callshow.dialer.ui.setting.dialog.PermissionTipDialog;
import app.call.bean.FlashConfig;
import app.call.bean.ContactItem;
import app.telephony.PhoneStateReceiver;

public class FlashRingFragment extends BaseFragment {
    private static final String TAG = FlashRingFragment.class.getSimpleName();
    /**
     * Request code for the contact picker; a result code of 4001 from it makes onActivityResult
     * store the current sliders as the chosen contact's pattern.
     */
    private static final int REQUEST_CODE_SPECIFY_CONTACTS = 4000;
    /**
     * Request code used when app settings are opened after contacts permission was permanently
     * denied; on return the picker opens if the permission is now granted.
     */
    private static final int REQUEST_CODE_CONTACTS_PERMISSION = 5000;


    //-------------------------控件区域-----------------
    private SeekBar seekBarFlashCount;
    private SeekBar seekBarFlashTime;
    private SeekBar seekBarFlashGapTime;
    private CheckBox cbFlashRingStatus;
    private PermissionTipDialog permissionTipDialog;
    /**
     * Chosen contact decoded from the stored "specify_contacts_data" JSON on each ring; a phone
     * row must carry its raw contact ID to count as a match.
     */
    private ContactItem specifyContactsInfo;

    private TextView tvFlashCountValue;
    private TextView tvFlashTimeValue;
    private TextView tvFlashGapTimeValue;

    private TextView tvPreview;
    private TextView tvSure;
    private LinearLayout llSetSpecifyContacts;

    /**
     * Pattern currently shown by the sliders; preview and both save paths use this instance, while
     * a ring decodes fresh copies from MMKV.
     */
    private FlashConfig flashRingConfig;
    private TelephonyManager telephonyManager;
    /**
     * Only one set of registrations exists per fragment: telephonyCallback and phoneStateReceiver
     * on Android 12 and later, phoneStateListener below that; getPermission uses their nullness to
     * register only once.
     */
    private TelephonyCallbackCompat telephonyCallback;
    private CallStateCallback callStateCallback;
    private PhoneStateListenerCompat phoneStateListener;
    private PhoneStateReceiver phoneStateReceiver;


    /**
     * Torch driver: turned on at each tick, turned off after the on-time, and stopped in
     * onDestroy.
     */
    private TorchController statsTracker;
    /**
     * The timer running the current pattern and its task; both are replaced on each start and
     * cleared by stopFlashTimer.
     */
    private Timer flashTimer;
    private TimerTask flashTimerTask;
    /**
     * Ticks run so far in the current pattern, reset to 0 by startFlashTimer and updated from the
     * timer thread.
     */
    private int flashCount = 0;
    private LoaderManager loaderManager;
    /**
     * Fixed ID of the single contact-query loader, assigned in the constructor.
     */
    private int loaderId;

    public FlashRingFragment() {
        // The callback is built here so it exists before getPermission wraps it; it reads
        // cbFlashRingStatus, which is bound in onCreateView before any registration can deliver a
        // state.
        callStateCallback = new CallStateCallback() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Any state other than ringing, such as off-hook or idle, ends the current
                // pattern.
                if (state != TelephonyManager.CALL_STATE_RINGING) {
                    Log.e(TAG, "暂停闪光任务，关闭闪光灯");
                    stopFlashTimer();
                } else {
                    Log.e(TAG, "incomingNumber--->" + incomingNumber);
                    // Registration is not undone when the switch is turned off, so this check is
                    // what keeps a ring from flashing.
                    if (cbFlashRingStatus.isChecked()) {
                        // An empty number cannot be matched to a contact, so the general pattern
                        // plays directly.
                        if (StringUtils.isEmpty(incomingNumber)) {
                            loadFlashRingData();
                        } else {
                            querySpecifyContacts(incomingNumber);
                        }
                    }
                }
            }
        };
        loaderId = 11;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_flash_ring;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrSet Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SPECIFY_CONTACTS) {
            // The stored contact pattern is a copy of this fragment's slider values at the moment
            // the picker returns.
            if (resultCode == 4001 && flashRingConfig != null) {
                String json = GsonUtils.toJson(flashRingConfig);
                MMKV.defaultMMKV().encode("specify_contacts_flash_ring_data", json);
                ToastUtils.showShort("设置成功");
            }
        } else if (requestCode == REQUEST_CODE_CONTACTS_PERMISSION) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                //选择指定联系人
                openSpecifyContactsPicker();
            }
        } else if (requestCode == 2000) {
            // Request code 2000 is the return from the app settings page that
            // checkPhoneStatePermission opens; checking the box fires its listener, so the tip and
            // permission flow run again and end in enableFlashRing.
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE) && PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG)) {
                cbFlashRingStatus.setChecked(true);
            }
        }
    }

    @Override
    public void onCreateView(Bundle save) {
        // Order matters: listeners are attached before initData, so restoring the checked state
        // there fires the listener, which shows the tip and, once it is confirmed, registers the
        // call listeners for this fragment.
        bindViews();
        setListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the branch in getPermission, so the registration made on this API level is the
        // one removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (phoneStateReceiver != null) {
                unregisterReceiver();
            }
            if (telephonyCallback != null && telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } else if (phoneStateListener != null && telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // The torch is stopped as well as the timer, because a tick may have turned it on while
        // its off-step is still pending.
        if (statsTracker != null) {
            statsTracker.stopFlashing();
        }
        stopFlashTimer();
        // Drops any contact query still loading, so its result cannot start a pattern after
        // destroy.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
    }

    private void unregisterReceiver() {
        if (phoneStateReceiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // catch keeps destroy from failing on that.
            try {
                getContext().unregisterReceiver(phoneStateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers for call-state changes rather than asking for permissions; the non-null checks
     * turn repeated calls, made each time the switch is re-enabled, into no-ops.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (telephonyCallback != null) {
                return;
            }
            //Android12 以上通过广播拿到来电号码
            registerPhoneStateReceiver();
            telephonyCallback = new TelephonyCallbackCompat(callStateCallback);
            // The main-thread executor makes the callback run on the UI thread, where it reads the
            // checkbox.
            telephonyManager.registerTelephonyCallback(getContext().getMainExecutor(), telephonyCallback);
        } else {
            if (phoneStateListener != null) {
                return;
            }
            phoneStateListener = new PhoneStateListenerCompat(callStateCallback);
            // LISTEN_CALL_STATE limits updates to call-state changes; LISTEN_NONE in onDestroy
            // removes the listener.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * 使用闪光功能,需要读取来电状态和查看电话日志权限
     */
    private void checkPhoneStatePermission() {
        // When both permissions are already held, the prompt is skipped and the feature is enabled
        // at once.
        if (!PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)) {
            // These flags are read before request(), so they describe the state before this prompt
            // is answered.
            boolean deniedForeverPhoneState = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            boolean deniedForeverCallLog = shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG);

            Log.e(TAG, "deniedForeverPhoneState:" + deniedForeverPhoneState + ",deniedForeverCallLog:" + deniedForeverCallLog);
            PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @MainThread2 List<String> permissionsGranted) {
                            // Both permissions must appear in the granted list; one of them alone
                            // does not enable the feature.
                            boolean hasPhoneState = false;
                            boolean hasCallLog = false;
                            for (String granted : permissionsGranted) {
                                Log.e(TAG, "granted--->" + granted);
                                if (granted.equals(Manifest.permission.READ_PHONE_STATE)) {
                                    hasPhoneState = true;
                                } else if (granted.equals(Manifest.permission.READ_CALL_LOG)) {
                                    hasCallLog = true;
                                }
                            }
                            if (hasPhoneState && hasCallLog) {
                                enableFlashRing();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @MainThread2 List<String> permissionsDeniedForever, @NonNull @MainThread2 List<String> permissionsDenied) {
                            // When some permission is denied permanently, app settings may be
                            // opened with code 2000, whose return onActivityResult handles.
                            if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && (!deniedForeverCallLog || !deniedForeverPhoneState)) {
                                PermissionHelper.getInstance().startAppSettingsForFragment(FlashRingFragment.this, 2000);
                            }
                            // The switch goes back off on any denial; if it was on, its listener
                            // also stores the off flag.
                            cbFlashRingStatus.setChecked(false);
                        }
                    }).request();
        } else {
            enableFlashRing();
        }
    }

    /**
     * 开启来电闪光
     */
    private void enableFlashRing() {
        //开启来电闪光功能
        MMKV.defaultMMKV().encode("flash_ring_is_on", true);
        // Call listeners are registered only here, after the on flag is stored.
        getPermission();
    }

    private void refreshFlashLabels() {
        // Time values are kept in tenths of a second: a stored flash time of 5 is shown as 500 ms.
        tvFlashCountValue.setText(String.format(getString(R.string.pub_call_show_count), flashRingConfig.getFlashCount()));
        tvFlashTimeValue.setText(String.format(getString(R.string.pub_call_show_ms), flashRingConfig.getFlashTime() * 100));
        tvFlashGapTimeValue.setText(String.format(getString(R.string.pub_call_show_ms), flashRingConfig.getFlashGapTime() * 100));
    }

    private void bindViews() {
        cbFlashRingStatus = findViewById(R.id.cb_flash_ring_status);
        tvFlashCountValue = findViewById(R.id.tv_flash_count_value);
        tvFlashTimeValue = findViewById(R.id.tv_flash_time_value);
        tvFlashGapTimeValue = findViewById(R.id.tv_flash_gap_time_value);
        tvPreview = findViewById(R.id.tv_preview);
        tvSure = findViewById(R.id.tv_sure);
        llSetSpecifyContacts = findViewById(R.id.ll_set_specify_contacts);

        seekBarFlashCount = findViewById(R.id.seek_bar_flash_count);
        seekBarFlashTime = findViewById(R.id.seek_bar_flash_time);
        seekBarFlashGapTime = findViewById(R.id.seek_bar_flash_gap_time);
    }

    private void initData() {
        // The config is created before refreshFlashLabels runs, because that method reads it.
        statsTracker = new TorchController();
        flashRingConfig = new FlashConfig();
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        refreshFlashLabels();
        //设置之前开启了来电闪光功能
        if (MMKV.defaultMMKV().decodeBool("flash_ring_is_on", false) && PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)) {
            cbFlashRingStatus.setChecked(true);
        }
    }

    private void setListeners() {
        // Checking starts the tip dialog flow with code 1; unchecking only stores the off flag and
        // leaves the call listeners registered.
        cbFlashRingStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showPermissionTip("使用来电闪光功能,需要读取来电状态和查看电话日志权限,请允许授权", 1);
            } else {
                MMKV.defaultMMKV().encode("flash_ring_is_on", false);
            }
        });
        //预览闪光效果
        QfqFunctionUtil.setClickEvent(tvPreview, () -> {
            previewFlashRing();
        });
        //设置
        QfqFunctionUtil.setClickEvent(tvSure, () -> saveFlashRingConfig());
        //设置指定联系人来电闪光
        QfqFunctionUtil.setClickEvent(llSetSpecifyContacts, () -> showSpecifyContactsTip());

        seekBarFlashCount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "count--->" + progress);
                if (flashRingConfig != null) {
                    // Count is stored as-is: progress 0 gives a count of 0, so the pattern ends on
                    // its first tick without flashing.
                    flashRingConfig.setFlashCount(progress);
                }
                refreshFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        //秒，1代表100ms
        seekBarFlashTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "time--->" + progress);
                if (flashRingConfig != null) {
                    // Progress is shifted by one so the on-time is at least 100 ms: progress 4
                    // stores 5, which is shown as 500 ms.
                    flashRingConfig.setFlashTime(progress + 1);
                }
                refreshFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        //秒，1代表100ms
        seekBarFlashGapTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "gapTime--->" + progress);
                if (flashRingConfig != null) {
                    // Gap is stored as-is, so progress 0 means the flashes follow each other with
                    // no pause.
                    flashRingConfig.setFlashGapTime(progress);
                }
                refreshFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void showSpecifyContactsTip() {
        showPermissionTip("使用设置指定联系人功能，需要获取通讯录权限，请允许授权", 2);
    }

    /**
     * The dialog and its listener are created once; the request code passed to showTip comes back
     * in the listener and chooses the phone-state path (1) or the contacts path (2).
     */
    private void showPermissionTip(String message, int requestCode) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setListener(new PermissionTipDialog.TipActionListener() {
                @Override
                public void onTipConfirm(int requestCode) {
                    if (requestCode == 1) {
                        checkPhoneStatePermission();
                    } else if (requestCode == 2) {
                        requestContactsPermission();
                    }
                }

                @Override
                public void onTipCancel(int requestCode) {
                    // Cancelling the phone-state tip undoes the switch; cancelling the contacts
                    // tip changes nothing.
                    if (requestCode == 1) {
                        cbFlashRingStatus.setChecked(false);
                    }
                }
            });
        }
        // The dialog shows only when the fragment is attached, its child manager is alive and the
        // dialog is not already added, so a repeated tap does not add a second dialog.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.showTip(getChildFragmentManager(), "permissionTip", message, requestCode);
        }
    }

    /**
     * 请求获取联系人权限
     */
    private void requestContactsPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            //选择指定联系人
            openSpecifyContactsPicker();
        } else {
            // Read before the request, so it reflects the state before this prompt.
            boolean deniedForever = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
            PermissionUtils.permission(Manifest.permission.READ_CONTACTS)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @MainThread2 List<String> permissionsGranted) {
                            openSpecifyContactsPicker();
                        }

                        @Override
                        public void onDenied(@NonNull @MainThread2 List<String> permissionsDeniedForever, @NonNull @MainThread2 List<String> permissionsDenied) {
                            // Opens app settings when the permission is now permanently denied;
                            // the return arrives with REQUEST_CODE_CONTACTS_PERMISSION.
                            if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !deniedForever) {
                                PermissionHelper.getInstance().startAppSettingsForFragment(FlashRingFragment.this, REQUEST_CODE_CONTACTS_PERMISSION);
                            }
                        }
                    }).request();
        }
    }

    private void openSpecifyContactsPicker() {
        startActivityForResult(new Intent(getContext(), SelectContactsActivity.class), REQUEST_CODE_SPECIFY_CONTACTS);
    }

    private void registerPhoneStateReceiver() {
        phoneStateReceiver = new PhoneStateReceiver();
        // The receiver hands each broadcast's number to onIncomingNumber; this path is registered
        // only on Android 12 and later.
        phoneStateReceiver.setListener(this::onIncomingNumber);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        getContext().registerReceiver(phoneStateReceiver, intentFilter);
    }

    private void onIncomingNumber(String phoneNumber) {
        Log.e(TAG, "phoneNumber--->" + phoneNumber);
        if (cbFlashRingStatus.isChecked()) {
            //只有开启了来电闪光功能才处理
            if (!StringUtils.isEmpty(phoneNumber)) {
                querySpecifyContacts(phoneNumber);
            }
        }
    }

    /**
     * 预览闪光灯效果
     */
    private void previewFlashRing() {
        //预览闪光效果
        startFlashTimer(flashRingConfig);
    }

    /**
     * 保存设置
     */
    private void saveFlashRingConfig() {
        // Stores the sliders as the general pattern, which plays for any caller who is not the
        // chosen contact.
        if (flashRingConfig != null) {
            String json = GsonUtils.toJson(flashRingConfig);
            MMKV.defaultMMKV().encode("flash_ring_data", json);
            ToastUtils.showShort("设置成功");
        }
    }

    /**
     * 查询是否是指定联系人来电
     */
    private void querySpecifyContacts(String incomingNumber) {
        if (StringUtils.isEmpty(incomingNumber)) {
            return;
        }
        // Without a stored chosen contact, the lookup is skipped and the general pattern plays.
        String json = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        if (!StringUtils.isEmpty(json)) {
            specifyContactsInfo = GsonUtils.fromJson(json, ContactItem.class);
            String[] columns = new String[]{
                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID
                    , ContactsContract.Contacts.DISPLAY_NAME
                    , ContactsContract.CommonDataKinds.Phone.NUMBER
            };

            // No selection is passed, so every phone row is loaded and the matching happens in
            // onLoadFinished.
            initContactsLoader(columns, null, null, null, incomingNumber);
        } else {
            //指定联系人的数据为空
            loadFlashRingData();
        }
    }

    private void initContactsLoader(String[] columns, String where, String[] whereArgs, String sortOrder, String incomingNumber) {
        // initLoader would reuse an existing loader with this ID and its earlier result instead of
        // running a new query, so any earlier loader is destroyed first.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only the contact-query ID is served.
                if (loaderId == id) {
                    return new CursorLoader(getApplicationContext(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, where, whereArgs, sortOrder);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                if (cursor != null) {
                    Log.e(TAG, "onLoadFinished");
                    boolean isSpecifyContact = false;
                    // Rows are scanned until one matches both the incoming number and the chosen
                    // contact's raw contact ID, and a contact pattern is also stored.
                    while (cursor.moveToNext()) {
                        int columnIndexId = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        int columnIndexName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                        int columnIndexNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String id = cursor.getString(columnIndexId);
                        String number = cursor.getString(columnIndexNumber);
                        // Only spaces and underscores are removed. After that the stored number
                        // is compared with the incoming number as a phone number.
                        if (!StringUtils.isEmpty(number)) {
                            number = number.replaceAll(" ", "");
                            number = number.replaceAll("_", "");
                        }
                        Log.e(TAG, "number--->" + number);
                        //指定联系人
                        if (specifyContactsInfo != null) {
                            // Numbers are matched with the platform's loose phone-number
                            // comparison rather than string equality.
                            if (PhoneNumberUtils.compare(incomingNumber, number)) {
                                // A number match alone is not enough: several contacts can share a
                                // number, so the row's raw contact ID must also equal the stored
                                // one.
                                if (!StringUtils.isEmpty(id) && id.equals(specifyContactsInfo.getRawContactId())) {
                                    //指定联系人闪光数据
                                    String json = MMKV.defaultMMKV().decodeString("specify_contacts_flash_ring_data");
                                    if (!StringUtils.isEmpty(json)) {
                                        FlashConfig flashRingConfig = GsonUtils.fromJson(json, FlashConfig.class);
                                        if (flashRingConfig != null) {
                                            isSpecifyContact = true;
                                            startFlashTimer(flashRingConfig);
                                            break;
                                        }
                                    }
                                }
                            }
                            if (isSpecifyContact) {
                                break;
                            }
                        }
                    }
                    // The fallback also covers a matching row when no contact pattern is stored,
                    // because isSpecifyContact stays false in that case.
                    if (!isSpecifyContact) {
                        //不是指定联系人，使用通用闪光数据
                        loadFlashRingData();
                    }
                    // The loader is destroyed after one result, so later contact changes do not
                    // rerun this code and restart a pattern, and the next ring builds a fresh
                    // query.
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                        loaderManager = null;
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * 加载闪光相关数据
     */
    private void loadFlashRingData() {
        // Nothing plays when no general pattern has been saved.
        String flashRingDataString = MMKV.defaultMMKV().decodeString("flash_ring_data");
        if (!StringUtils.isEmpty(flashRingDataString)) {
            FlashConfig flashRingConfig = GsonUtils.fromJson(flashRingDataString, FlashConfig.class);
            startFlashTimer(flashRingConfig);
        }
    }

    private void startFlashTimer(FlashConfig flashConfig) {
        if (flashConfig == null) {
            return;
        }
        // Any running pattern is cancelled first, so a second trigger for the same ring restarts
        // the pattern instead of running two at once.
        if (flashTimer != null) {
            flashTimer.cancel();
        }
        // The new Timer is kept in a final local so the task can cancel its own timer even after
        // flashTimer has been replaced.
        final Timer timer = new Timer();
        flashTimer = timer;
        if (flashTimerTask != null) {
            flashTimerTask.cancel();
            flashTimerTask = null;
        }
        flashCount = 0;
        flashTimerTask = new TimerTask() {
            @Override
            public void run() {
                Log.e(TAG, "count--->" + flashCount);
                flashCount++;
                // Worked count: with a count of 3, ticks 1 to 3 flash and tick 4 ends the pattern.
                if (flashCount > flashConfig.getFlashCount()) {
                    cancel();
                    // Cancelling the timer ends its thread. The next startFlashTimer creates a new
                    // Timer instead of scheduling on this one.
                    timer.cancel();
                    return;
                }
                // On a device without a torch nothing flashes, but the ticks still run and end the
                // pattern.
                if (statsTracker != null && statsTracker.hasFlash(getContext())) {
                    statsTracker.flashOnce(getContext());
                }
                // Turns the torch off after the on-time; a flash time of 5 keeps it on for 500 ms.
                handler.postDelayed(this::tickPreview, flashConfig.getFlashTime() * 100);
            }

            private void tickPreview() {
                if (statsTracker != null) {
                    statsTracker.stopFlashing();
                }
            }
        };
        // The first tick runs at once, then one runs every on-time plus gap: flash time 5 and gap
        // 3 give a tick every 800 ms, so with a count of 3 the flashes start at 0, 800 and 1600 ms
        // and the last one ends at 2100 ms.
        timer.schedule(flashTimerTask, 0L, (flashConfig.getFlashTime() + flashConfig.getFlashGapTime()) * 100);
    }

    /**
     * An off-step that is already posted is not cancelled here, so a torch turned on by the last
     * tick still goes off after its on-time.
     */
    private void stopFlashTimer() {
        if (flashTimer != null) {
            flashTimer.cancel();
            flashTimer = null;
        }
        if (flashTimerTask != null) {
            flashTimerTask.cancel();
            flashTimerTask = null;
        }
    }

    public static FlashRingFragment newInstance() {
        // The arguments bundle is empty; the fragment reads none.
        Bundle args = new Bundle();
        FlashRingFragment fragment = new FlashRingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
