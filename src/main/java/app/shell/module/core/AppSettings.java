package app.shell.module.core;

import model.UserInfo;

/**
 * The options that the host app hands to the app's web pages (mixed content, extras). This app's
 * Application hands in none (its createConfig sets no web options), so the pages use their defaults.
 */
public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    private UserInfo userInfo;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
