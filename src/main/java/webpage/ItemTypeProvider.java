package webpage;

/**
 * A web page host as its bridges drive it: scripts and events to the page, the page's native
 * messages (1 reward, 2 gift), visibility and sign-in changes.
 */
public interface ItemTypeProvider {

    void callJs(String event, int duration);

    void onWebViewReady();

    void handleNativeMessage(int type, String content);

    void sendJsEvent(String eventName, String payload);

    void onFragmentVisible2();

    void onWebViewDetached();

    void onEvent(String event);

    void onAuthChanged(boolean loggedIn, String ticket);
}
