package app.sdk2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user2.UserInfoModel;
import app.user2.UserProfile;

/**
 * Returned by ServiceLocator.getUserService, which gives null until one is registered.
 * observeProfile takes an observer of UserInfoModel, the same type that setProfile and getProfile
 * use.
 */
public interface UserService extends BaseService {
    @Override
    String getName();

    UserProfile getUserInfo();

    int getUserLevel();

    double getBalance();

    void setProfile(UserInfoModel profile);

    UserInfoModel getProfile();

    boolean isVip();

    boolean isLoggedIn();

    void updateUser(String extra, String data, String uid);

    void observeUser(LifecycleOwner owner);

    void observeProfile(LifecycleOwner owner, Observer<? super UserInfoModel> observer);
}
