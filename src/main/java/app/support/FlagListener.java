package app.support;

/**
 * Flag change listener handed to the deprecated result popup.
 */
public interface FlagListener {
    void onFlag(boolean flag);
}
