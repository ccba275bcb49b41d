package member;

import android.annotation.SuppressLint;
import android.provider.Settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.BaseApplication;
import app.core.model.AccountInfo;
import app.core.model.ApiResponse;
import app.core.model.RewardData;

/**
 * The signed-in user's data as the app server last sent it: the user answer (member, account
 * figures) as LiveData, the member info, the VIP flag and the pay options.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public final MutableLiveData<Boolean> vipLive = new MutableLiveData<>(false);
    private final MutableLiveData<ApiResponse<RewardData>> userLive = new MutableLiveData<>();
    private volatile ApiResponse<RewardData> lastUser;
    private final Session session = new Session();
    private final PayConfig payConfig = new PayConfig();
    private MemberInfo memberInfo;
    private Object extResponse;
    private final MutableLiveData<java.util.List<Item>> menuLive = new MutableLiveData<>();
    private Interceptor interceptor;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<ApiResponse<RewardData>> getUserLiveData() {
        return userLive;
    }

    public void observeUser(LifecycleOwner owner, Observer<ApiResponse<RewardData>> observer) {
        userLive.observe(owner, observer);
    }

    /** Keeps a user answer of the app server and tells the observers. */
    public void setUser(ApiResponse<RewardData> response) {
        if (response == null) {
            return;
        }
        if (response.model != null && response.model.member != null) {
            memberInfo = response.model.member;
            vipLive.postValue(memberInfo.vip);
        }
        lastUser = response;
        userLive.postValue(response);
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    private AccountInfo account() {
        ApiResponse<RewardData> response = lastUser != null ? lastUser : userLive.getValue();
        return response == null ? null : response.ext;
    }

    public int getCoinCount() {
        AccountInfo account = account();
        return account == null ? 0 : account.getCoin();
    }

    /** The coins that can be withdrawn. */
    public int getBalance() {
        return getCoinCount();
    }

    /** What the coins are worth in yuan. */
    public double getRate() {
        AccountInfo account = account();
        return account == null ? 0d : account.getCash();
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        BaseApplication app = BaseApplication.instance;
        return app == null ? "" : Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public Session getSession() {
        return session;
    }

    public PayConfig getPayConfig() {
        return payConfig;
    }

    public UserInfo getUserInfo() {
        UserInfo info = new UserInfo();
        if (memberInfo != null) {
            info.userId = memberInfo.memberId;
            info.userName = memberInfo.nickname;
        }
        return info;
    }

    public void saveExtResponse(Object extResponse) {
        this.extResponse = extResponse;
    }

    public Object getExtResponse() {
        return extResponse;
    }

    /** The user-centre menu items, once they are known. */
    public MutableLiveData<java.util.List<Item>> getLiveData() {
        return menuLive;
    }

    /** Handles a tap on a user-centre item before the page does, when one is set. */
    public Interceptor getInterceptor() {
        return interceptor;
    }

    public interface Interceptor {
        boolean intercept(int position, Item item);
    }

    /** The one-key sign-in session (status 1: signed in through it). */
    public static class Session {
        public int status;
    }

    /** Which withdraw channels the server allows. */
    public static class PayConfig {
        public boolean alipayEnabled = true;
        public boolean wechatEnabled = true;

        public boolean isAlipayEnabled() {
            return alipayEnabled;
        }

        public boolean isWechatEnabled() {
            return wechatEnabled;
        }
    }

    public static class UserInfo {
        public String userId;
        public String userName;
    }
}
