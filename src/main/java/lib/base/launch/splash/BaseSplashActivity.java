package lib.base.launch.splash;

import client.main.module.application.CommonApplication;

/**
 * The app's CommonApplication under the name that the app class extends.
 */
public abstract class BaseSplashActivity extends CommonApplication {
}
