package host;

import android.app.Activity;

/** A web page host that the ad bridge acts on and reports to. */
public interface AdHost {

    Activity getHostActivity();

    /** The reward ad's result: its message and the last message it showed. */
    void onRewardResult(String message, String lastMessage);

    void setPageConfig(String configJson);

    /** A popup the page asks for: 1 reward, 2 gift. */
    void handleNativeMessage(int type, String data);

    void onReady();

    void close();

    void onCaptchaDone(boolean success, String result);
}
