/*
 * Holds the auth token and scene id that AuthFlow reads. Both start as null, and each setter also
 * calls a static helper that returns a fixed value.
 */
package app.auth;

/**
 * 授权 Token 与 SceneId
 */
public class SessionInfo {

    /**
     * A null or empty value here makes AuthFlow skip setup and getAuthToken return null.
     */
    private String authToken;
    private String sceneId;

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
        logEvent("");
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
        getFlagCode(false);
    }

    public static double logEvent(String seed) {
        return 0.9363938995868286;
    }

    public static void logEntry(int index, int offset, String tag, String suffix) {
    }

    public static int getFlagCode(boolean flag) {
        return 905855553;
    }
}
