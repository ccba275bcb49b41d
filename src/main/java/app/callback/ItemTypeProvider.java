package app.callback;

/**
 * A web page's host as its bridges drive it (run a script, pause, page config, ad dialog, reload,
 * tear down, send to the page, report a result); onResult(allowed) answers a yes/no check.
 */
public interface ItemTypeProvider {

    void evaluateScript(String function, int params);

    void pauseWebView();

    void updatePageConfig(String config);

    void openAdDialog(int options, String json);

    void reloadOnce();

    void destroyWebView();

    void sendToWeb(String name, String data);

    void notifyResult(boolean success, String data);

    default void onResult(boolean allowed) {
    }
}
