/*
 * Keeps one shared, lazily created instance that caches the user's coin info in LiveData and keeps
 * it in step with the server. fetchInfo loads the full record and stores it. loadYuanbao posts a
 * change, writes the returned count into the cache, then fetches the full record again. setYuanbao
 * and addYuanbao edit the cached count locally, and observers registered through observe are told
 * of each stored value.
 */
package user.info;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import callback.ItemTypeProvider;

import model.UserCoinInfo;

import app.common2.ApiRequest;
import app.common2.LazyValue;

import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;
import app.sdk2.ServiceLocator;

public class UserInfoViewModel {

    /**
     * Built on first get; getInstance, holder() and getHolder() all return this same object.
     */
    public static final LazyValue<UserInfoViewModel> holder = new LazyValue<UserInfoViewModel>() {
        @Override
        public UserInfoViewModel create() {
            return new UserInfoViewModel();
        }
    };
    private final MutableLiveData<UserCoinInfo> info = new MutableLiveData<>();

    public static UserInfoViewModel getInstance() {
        return holder.get();
    }

    public static UserInfoViewModel holder() {
        return getInstance();
    }

    public static UserInfoViewModel getHolder() {
        return getInstance();
    }

    public void loadYuanbao(int amount, final ItemTypeProvider<JSONObject> callback) {
        final ApiRequest request = ApiRequest.post(ServiceLocator.getUrlService().getSdkInfo(), uc92.u6c6.Ṙ(new byte[]{}, new byte[]{}));
        request.param(uc92.u6c6.Ṙ(new byte[]{}, new byte[]{}), 2)
                .param(uc92.u6c6.Ṙ(new byte[]{}, new byte[]{}), amount)
            .enqueue(new HttpService.HttpCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // A null response sets the count to 0, and optInt also gives 0 when the field
                    // is missing. The cache is updated before the callback runs, and refresh then
                    // replaces it with a fresh fetch.
                    setYuanbao(response != null ? response.optInt(uc92.u6c6.Ṙ(new byte[]{}, new byte[]{})) : 0);
                    if (callback != null) callback.onSuccess(response);

                    refresh();
                }

                @Override
                public void onFailure(int code, String msg, JSONObject response) {
                    // Only failures reach the caller's callback; the remaining overrides hand each
                    // event to ResponseUtil along with this callback.
                    if (callback != null) callback.onError(msg);
                }

                @Override
                public void onError(int code, String msg) {
                    ResponseUtil.onError(this, code, msg);
                }

                @Override
                public void onError(String msg) {
                    ResponseUtil.onError(this, msg);
                }

                @Override
                public void onExtResponse(JSONObject response) {
                    ResponseUtil.onExtResponse(this, response);
                }

                @Override
                public void onFinish(boolean success) {
                    ResponseUtil.onFinish(this, success);
                }

                @Override
                public void onResponse(JSONObject response) {
                    ResponseUtil.onResponse(this, response);
                }

                @Override
                public boolean isEnabled() {
                    return ResponseUtil.isEnabled(this);
                }

                @Override
                public String getTag() {
                    return ResponseUtil.getTag(this);
                }

                @Override
                public String getName() {
                    return ResponseUtil.getName(this);
                }

                @Override
                public boolean isActive() {
                    return ResponseUtil.isActive(this);
                }
            });
    }

    public void addYuanbao(int amount) {
        UserCoinInfo coinInfo = info.getValue();
        // With no cached record there is nothing to add to, so the amount is not applied and a
        // fetch is started instead; otherwise a cached 10 plus an amount of 5 stores 15.
        if (coinInfo == null) {
            refresh();
        } else {
            setYuanbao(coinInfo.yuanbao + amount);
        }
    }

    public UserCoinInfo getInfo() {
        return info.getValue();
    }

    public boolean isBound(String type) {
        UserCoinInfo info = this.info.getValue();
        // equals is called on type, so type must not be null once info and its bind are present.
        if (info == null || info.bind == null) return false;
        if (type.equals(uc92.u6c6.Ṙ(new byte[]{}, new byte[]{}))) {
            // One type is backed by the alipay flag, and any value other than 1 counts as not
            // bound.
            return info.bind.alipay == 1;
        }
        // both of these types are backed by the wechat binding
        if (type.equals(uc92.u6c6.Ṙ(new byte[]{}, new byte[]{}))
                || type.equals(uc92.u6c6.Ṙ(new byte[]{}, new byte[]{}))) {
            return info.bind.wechat == 1;
        }
        // Any other type is reported as not bound.
        return false;
    }

    public void fetchInfo(final ItemTypeProvider<UserCoinInfo> callback) {
        final ApiRequest request = ApiRequest.get(ServiceLocator.getUrlService().getSdkInfo(), uc92.u6c6.Ṙ(new byte[]{}, new byte[]{}));
        request.enqueue(new HttpService.HttpCallback<UserCoinInfo>() {
            @Override
            public Class<UserCoinInfo> getClazz() {
                return UserCoinInfo.class;
            }

            @Override
            public void onSuccess(UserCoinInfo result) {
                // LiveData allows setValue only on the main thread, and postValue from other
                // threads applies the value later. The callback below gets the result at once
                // either way, so a read of getInfo inside it may still see the old record.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    info.setValue(result);
                } else {
                    info.postValue(result);
                }
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                if (callback != null) callback.onError(msg);
            }

            @Override
            public void onError(int code, String msg) {
                ResponseUtil.onError(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                ResponseUtil.onError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ResponseUtil.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseUtil.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResponseUtil.onResponse(this, response);
            }

            @Override
            public boolean isEnabled() {
                return ResponseUtil.isEnabled(this);
            }

            @Override
            public String getTag() {
                return ResponseUtil.getTag(this);
            }

            @Override
            public String getName() {
                return ResponseUtil.getName(this);
            }

            @Override
            public boolean isActive() {
                return ResponseUtil.isActive(this);
            }
        });
    }

    public void refresh() {
        // Fetches with no callback; observers see the new record when it is stored.
        fetchInfo(null);
    }

    public void observe(LifecycleOwner owner, Observer<UserCoinInfo> observer) {
        info.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        // Removes every observer registered for this owner, not just one.
        info.removeObservers(owner);
    }

    public void setYuanbao(int yuanbao) {
        // The cached object is changed in place and then stored again so that observers are
        // notified; anyone holding the earlier reference sees the new count too.
        UserCoinInfo current = info.getValue();
        // A blank record is made when none is cached, so the count can be set before the first
        // fetch completes.
        if (current == null) current = new UserCoinInfo();
        current.yuanbao = yuanbao;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            info.setValue(current);
        } else {
            info.postValue(current);
        }
    }
}
