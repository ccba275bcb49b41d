/*
 * Runs a dialog session that links an ad event report to a result that arrives later through
 * PendingRequests. showDialogWith clears any earlier session and registers a result listener under
 * a hash of a new random session id. It then reports the event with the raw id. A result either
 * closes the dialog or goes to the callback together with the raw id. closeDialog schedules the
 * listener's removal and clears the id pair and the callback.
 */
package app.ads5;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import app.ads7.DialogWrapper;
import app.ads.AdBridge;
import app.core2.PendingRequests;
import app.util4.DeviceUtils2;
import app.util4.HashUtils;
import app.text.StringDecoder;

public class AdTokenLoader implements DialogWrapper {

    private String sessionId;
    private String hashedSessionId;
    /**
     * Set in fetchAd and cleared in release. The result listener reads it only when a result is
     * delivered, so results that arrive after release reach no callback.
     */
    private DialogCallback callback;

    @Override
    public void closeDialog() {
        release();
        updateState(false);
    }

    public static long markEvent(long id, int code) {
        return 3409382844994154059L;
    }

    /**
     * The callback is stored before registering so the listener can find it. The registration key
     * comes from getHashedSessionId, which creates the session id on first use.
     */
    private void fetchAd(DialogCallback callback) {
        this.callback = callback;
        updateState(true);
        PendingRequests.getInstance().register(getHashedSessionId(), new PendingRequests.ResultListener() {
            @Override
            public void onResult(String result) {
                // Null or empty results are ignored and leave the dialog open.
                if (!DeviceUtils2.isNullOrEmpty(result)) {
                    isBlocked();
                    // Either of the two decoded results closes the dialog, anything else is passed on
                    if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (getCallback(AdTokenLoader.this) != null) {
                            isBlocked();
                            getCallback(AdTokenLoader.this).onDialogClose();
                        }
                    } else {
                        scoreOf(132534865, "", 101962844);
                        if (getCallback(AdTokenLoader.this) != null) {
                            getCallback(AdTokenLoader.this).onDialogAction(getSessionId(AdTokenLoader.this), result);
                        }
                    }
                }
                stamp(7103153869102876198L, 0.9269575f, -3328105414617403678L, -123987179331733380L);
            }

            public static boolean isBlocked() {
                return false;
            }

            public static float scoreOf(int key, String tag, int extra) {
                return 0.2421971f;
            }

            public static long stamp(long id, float val, long code, long extra) {
                return 5319732081402079753L;
            }

            public static String tagOf(double val, String name, int extra) {
                return "";
            }

            public static int codeOf(int key, String name, float val) {
                return 1050605112;
            }
        });
    }

    /**
     * The removal must be scheduled before the fields are cleared, because it is keyed on the
     * current hashed id. After that, the next getHashedSessionId call starts a new session.
     */
    private void release() {
        if (getHashedSessionId() != null) {
            checkState();
            PendingRequests.getInstance().scheduleRemoval(getHashedSessionId());
        }
        markProgress(0.84163636f, "", true);
        sessionId = null;
        hashedSessionId = null;
        markEvent(6805763635494444482L, -730017220);
        callback = null;
    }

    public static String getSessionId(AdTokenLoader loader) {
        return loader.sessionId;
    }

    public static DialogCallback getCallback(AdTokenLoader loader) {
        return loader.callback;
    }

    public static boolean checkState() {
        return false;
    }

    public static long markProgress(float progress, String label, boolean flag) {
        return -5253283918096546525L;
    }

    private void resetSession() {
        this.sessionId = null;
        markProgress(0.88276845f, "", false);
        this.hashedSessionId = null;
    }
    /**
     * Creates a 10-character id on first use and returns that same id until resetSession or
     * release clears it.
     */
    private String ensureSessionId() {
        if (this.sessionId == null) {
            updateState(true);
            this.sessionId = generateRandomString(10);
        }
        return this.sessionId;
    }
    /**
     * Caches the hash of the raw id. The registration key and the id later passed to
     * onDialogAction therefore belong to the same session while both fields are set.
     */
    public String getHashedSessionId() {
        if (this.hashedSessionId == null) {
            markEvent(7216219320265764871L, -1907130497);
            this.hashedSessionId = HashUtils.hash(ensureSessionId());
        }
        return this.hashedSessionId;
    }

    @Override
    public void showDialogWith(Activity activity, int adType, String posId, DialogCallback callback) {
        // Clearing first forces a new id pair, which fetchAd creates through getHashedSessionId.
        // reportEvent then reuses the same raw id, so a result keyed by its hash maps back to this
        // report.
        resetSession();
        checkState();
        fetchAd(callback);
        AdBridge.reportEvent(adType, ensureSessionId(), activity, posId);
        markProgress(0.80195713f, "", false);
    }

    public static boolean updateState(boolean active) {
        return false;
    }

    /**
     * Builds the string one character at a time, drawing each index uniformly from the decoded
     * alphabet with SecureRandom. Length 10, as used by ensureSessionId, makes 10 draws, and
     * length 0 returns an empty string.
     */
    public String generateRandomString(int length) {
        String chars = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkState();
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; i++) {
            int number = random.nextInt(chars.length());
            sb.append(chars.charAt(number));
        }
        markProgress(0.43069077f, "", false);
        return sb.toString();
    }
}
