package app.drama2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.drama.client.player.model.SourceTypes;
import app.drama2.DramaManager.Callback2;
import app.sdk2.ServiceLocator;
import app.sdk2.UserService;
import pay.PayResult;

/**
 * The user's membership as the drama screens see it: whether the user is logged in and a member,
 * which drama source needs membership (from the member theater's module config), and the screens
 * that listen for membership changes (after a payment, a refresh).
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Object, Callback2<PayResult>> observers = new LinkedHashMap<>();
    private final List<Callback2<PayResult>> pending = new ArrayList<>();
    private Map<String, Object> memberConfig;
    private PayResult membershipInfo;
    /** Set when a paid order could not be confirmed. */
    private boolean orderUnconfirmed;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public static AppSettings getSettings() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        UserService userService = ServiceLocator.getUserService();
        return userService != null && userService.isLoggedIn();
    }

    public boolean isVip() {
        PayResult info = getMembershipInfo();
        return info != null && info.vip;
    }

    public boolean isMember() {
        return isVip();
    }

    public boolean isAdFree() {
        return isVip();
    }

    public boolean isAdDisabled() {
        return isAdFree();
    }

    /** Coins and rewards need a logged-in user. */
    public boolean isEnabled() {
        return isLoggedIn();
    }

    /** The membership last read; null until the user data has been read once. */
    public PayResult getMembershipInfo() {
        if (membershipInfo == null) {
            membershipInfo = readMembership();
        }
        return membershipInfo;
    }

    /** The drama source of the member theater (its module ext "source"), 0 when none. */
    public int getSource() {
        Object source = memberConfig == null ? null : memberConfig.get("source");
        if (source instanceof Number) {
            return ((Number) source).intValue();
        }
        try {
            return source == null ? 0 : (int) Double.parseDouble(String.valueOf(source));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether dramas of this source are for members only. */
    public boolean isVipSourceType(SourceTypes.SourceTypeEnum sourceType) {
        return sourceType != null && getSource() != 0 && getSource() == sourceType.getType();
    }

    public void saveMemberConfig(Map<String, Object> config) {
        memberConfig = config;
    }

    public void setFlag(boolean unconfirmed) {
        orderUnconfirmed = unconfirmed;
    }

    public boolean isOrderUnconfirmed() {
        return orderUnconfirmed;
    }

    /** Listens for membership changes until unregistered with the same owner. */
    public synchronized void register(Object owner, Callback2<PayResult> callback) {
        if (owner != null && callback != null) {
            observers.put(owner, callback);
        }
    }

    public synchronized void unregister(Object owner) {
        observers.remove(owner);
    }

    public void observe(Object owner, Callback2<PayResult> callback) {
        register(owner, callback);
    }

    public void removeObserver(Object owner) {
        unregister(owner);
    }

    public void addListener(Object owner, Callback2<PayResult> callback) {
        register(owner, callback);
    }

    public void removeListener(Object owner) {
        unregister(owner);
    }

    /** Answers once, with the membership read again (as after a payment). */
    public void registerListener(Callback2<PayResult> callback) {
        synchronized (this) {
            pending.add(callback);
        }
        refresh();
    }

    /** Reads the membership again and tells every listener. */
    public void refresh() {
        mainHandler.post(() -> {
            membershipInfo = readMembership();
            List<Callback2<PayResult>> targets;
            synchronized (this) {
                targets = new ArrayList<>(observers.values());
                targets.addAll(pending);
                pending.clear();
            }
            for (Callback2<PayResult> target : targets) {
                target.onResult(membershipInfo);
            }
        });
    }

    private PayResult readMembership() {
        UserService userService = ServiceLocator.getUserService();
        if (userService == null) {
            return null;
        }
        PayResult result = new PayResult();
        result.vip = userService.isVip();
        return result;
    }
}
