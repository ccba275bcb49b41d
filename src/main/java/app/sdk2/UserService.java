/*
 * Declares access to the current user: a UserProfile from getUserInfo, a UserInfoModel from
 * getProfile, the balance and level, the VIP and login flags, and observation tied to a
 * LifecycleOwner. The default methods forward setProfile and setUserInfo to updateInfo, observe
 * and observeBalance to observeProfile, and the three removal names to observeUser. They also read
 * coins and the member id with null checks.
 */
package app.sdk2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user2.UserInfoModel;
import app.user2.UserProfile;

public interface UserService extends BaseService {
    @Override
    String getName();

    UserProfile getUserInfo();

    int getUserLevel();

    double getBalance();

    UserInfoModel getProfile();

    boolean isVip();

    boolean isLoggedIn();

    void updateUser(String extra, String data, String uid);

    void observeUser(LifecycleOwner owner);

    void observeProfile(LifecycleOwner owner, Observer<? super UserInfoModel> observer);

    /** Puts a newer profile into the user LiveData (the same one is not posted twice). */
    void updateInfo(UserInfoModel model);

    default void setProfile(UserInfoModel profile) {
        updateInfo(profile);
    }

    default void setUserInfo(UserInfoModel profile) {
        updateInfo(profile);
    }

    default void observe(LifecycleOwner owner, Observer<? super UserInfoModel> observer) {
        observeProfile(owner, observer);
    }

    default void observeBalance(LifecycleOwner owner, Observer<? super UserInfoModel> observer) {
        observeProfile(owner, observer);
    }

    /** observeUser(owner) takes the owner's observers off; these are its other names. */
    default void unobserve(LifecycleOwner owner) {
        observeUser(owner);
    }

    default void removeObserver(LifecycleOwner owner) {
        observeUser(owner);
    }

    default void unregisterListener(LifecycleOwner owner) {
        observeUser(owner);
    }

    default double getUserBalance() {
        return getBalance();
    }

    /**
     * When getUserInfo returns null this gives null rather than throwing, so null can mean no
     * profile or a null memberId.
     */
    default String getUserId() {
        UserProfile profile = getUserInfo();
        return profile == null ? null : profile.memberId;
    }

    /**
     * A null profile counts as 0, so 0 can mean either no profile or no coins.
     */
    default int getCoin() {
        UserInfoModel profile = getProfile();
        return profile == null ? 0 : profile.coin;
    }

    /** The coins the user holds, as the reward popups show them by default. */
    default String getDefaultCoinDesc() {
        UserInfoModel profile = getProfile();
        // Follows the same rule as getCoin, but as text: a null profile gives "0", and a profile
        // holding 25 coins gives "25".
        return String.valueOf(profile == null ? 0 : profile.coin);
    }

    default void report(String eventId, String channelName, String channelKey) {
        // Arguments pass by position: eventId becomes updateUser's extra, channelName its data,
        // and channelKey its uid.
        updateUser(eventId, channelName, channelKey);
    }
}
