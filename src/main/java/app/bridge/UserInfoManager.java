/*
 * Keeps two views of the current user for the UserService interface. The first is a UserProfile
 * that getUserInfo copies from AppConfig's MemberInfo only when that member object changes. The
 * second is a LiveData of UserInfoModel that updateInfo publishes and observers subscribe to
 * through observeProfile. updateUser fetches remote config and hands it to onReportResult, which
 * may post a report to the URL from getAppKey. touch and mark return constants and have no effect.
 */
package app.bridge;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import dxh5.vusjwlxjm3.bxlawppuj1.http.ApiClient;

import org.json.JSONObject;

import app.user2.UserInfoModel;
import app.user2.UserProfile;

import member.AppConfig;
import member.MemberInfo;

import app.codec.ByteStringDecoder;

import app.sdk2.ProbeUtilA;
import app.sdk2.ServiceLocator;
import app.sdk2.UserService;

public class UserInfoManager implements UserService {

    /**
     * Holds the latest level, balance and VIP model. getUserLevel and getBalance fall back to 0
     * while it is empty.
     */
    private final MutableLiveData<UserInfoModel> userInfoLive;
    /**
     * Created once in the constructor and then updated in place, so every caller shares the same
     * instance. getUserInfo also synchronizes on it.
     */
    private UserProfile userInfo;
    /**
     * The last MemberInfo copied into userInfo. getUserInfo compares against it with equals so
     * that it can skip copying when nothing has changed.
     */
    private MemberInfo cachedUser;

    public UserInfoManager() {
        touch();
        userInfoLive = new MutableLiveData<>();
        userInfo = new UserProfile();
    }

    /**
     * The arguments arrive from updateUser in the order eventId, channelName, channelKey. The
     * report is posted only when the configured value, or a default if that value is empty or the
     * config is null, equals requestId. The post sends the constant 1 and a formatted string of
     * channelId and eventCode, with null ones replaced by "". The callback has an empty body, so
     * the response is not used.
     */
    private void onReportResult(String requestId, String channelId, String eventCode, JSONObject configResult) {

        String channelKey = null;
        if (configResult != null) {
            channelKey = configResult.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        touch();
        // 配置值为空时使用默认值，再与传入的id比较
        if ((TextUtils.isEmpty(channelKey) ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : channelKey).equals(requestId)) {
            // 发起请求
            touch();
            ApiClient.newPostWithUrl(ServiceLocator.getUrlService().getAppKey(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addParam(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 1)
                    .addParam(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(channelId) ? "" : channelId, TextUtils.isEmpty(eventCode) ? "" : eventCode))
                    .execute(new ApiClient.ResultCallback<JSONObject>(JSONObject.class) {
                    });
        }
        touch();
    }

    @Override
    public UserProfile getUserInfo() {
        // Copies only when AppConfig holds a member and it differs from the cached one; a null
        // member leaves the previous profile as it was. avatarUrl, userName and userId repeat
        // icon, nickname and memberId.
        synchronized (userInfo) {
            touch();
            MemberInfo memberInfo = AppConfig.getInstance().getMemberInfo();
            if (memberInfo != null && (cachedUser == null || !memberInfo.equals(cachedUser))) {
                ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                this.cachedUser = memberInfo;
                mark(-1534353610, true, false, false);
                userInfo.alipay = memberInfo.alipay;
                userInfo.memberId = memberInfo.memberId;
                userInfo.icon = memberInfo.icon;
                userInfo.idCard = memberInfo.idCard;
                mark(1506907816, true, false, true);
                userInfo.newMember = memberInfo.newMember;
                userInfo.mobile = memberInfo.mobile;
                userInfo.name = memberInfo.name;
                userInfo.nickname = memberInfo.nickname;
                userInfo.shareCode = memberInfo.shareCode;
                touch();
                userInfo.time = memberInfo.time;
                userInfo.wechat = memberInfo.wechat;
                userInfo.avatarUrl = memberInfo.icon;
                userInfo.userName = memberInfo.nickname;
                userInfo.userId = memberInfo.memberId;
            }
        }

        mark(1841489332, true, true, false);

        return userInfo;
    }

    @Override
    public int getUserLevel() {
        return userInfoLive.getValue() != null ? userInfoLive.getValue().level : 0;
    }

    @Override
    public double getBalance() {
        return userInfoLive.getValue() != null ? userInfoLive.getValue().balance : 0d;
    }

    @Override
    public void updateInfo(UserInfoModel model) {
        if (model == null) {
            return;
        }
        mark(-82198813, false, false, false);
        UserInfoModel oldInfo = userInfoLive.getValue();
        // Publishes only when level, balance or vip differ from the current model. For example, an
        // old model of level 2, balance 5.0 and not VIP, followed by a new one that matches in
        // those three fields but differs elsewhere, is dropped.
        if (!(oldInfo != null && oldInfo.level == model.level && oldInfo.balance == model.balance && oldInfo.vip == model.vip)) {

            // setValue is allowed only on the main thread; from other threads postValue delivers
            // later, so getProfile called right afterwards may still return the old model.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userInfoLive.setValue(model);
            } else {
                userInfoLive.postValue(model);
            }
        }
    }

    @Override
    public UserInfoModel getProfile() {
        return userInfoLive.getValue();
    }

    @Override
    public boolean isVip() {
        // A null value in vipLive counts as not VIP.
        return AppConfig.getInstance().vipLive.getValue() != null && AppConfig.getInstance().vipLive.getValue();
    }

    @Override
    public boolean isLoggedIn() {
        // Goes through getUserInfo, so the profile is refreshed from AppConfig before the check.
        return getUserInfo().isLoggedIn();
    }

    @Override
    public void updateUser(String eventId, String channelName, String channelKey) {

        // A null or empty channelName stops here, before any config fetch, so no report is made.
        if (TextUtils.isEmpty(channelName)) {
            return;
        }

        touch();
        ServiceLocator.getConfigService().fetch(jsonObject -> onReportResult(eventId, channelName, channelKey, jsonObject));
    }

    @Override
    public void observeUser(LifecycleOwner owner) {
        // Removes every observer registered with this owner; it does not add one.
        userInfoLive.removeObservers(owner);
    }

    @Override
    public void observeProfile(LifecycleOwner owner, Observer<? super UserInfoModel> observer) {
        // The observer receives updates only while the owner's lifecycle is active, and it is
        // removed when the owner is destroyed.
        userInfoLive.observe(owner, observer);
    }

    public static long touch() {
        return -8505307918939637508L;
    }

    public static long mark(final int code, final boolean first, final boolean second, final boolean third) {
        return 1994786926633772116L;
    }

    @Override
    public String getName() {
        return ProbeUtilA.typeName(this);
    }

    @Override
    public String getVersion() {
        // Always null, so callers must handle a missing version.
        return null;
    }
}
