package callback;

/**
 * Set on a SplashConfig by an app that decides itself whether the splash shows.
 */
public interface SplashIntercept {
}
