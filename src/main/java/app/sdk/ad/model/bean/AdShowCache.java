/*
 * Pairs the code and type of a cached ad with the code id and type of the ad actually shown. The
 * four fields are independent, with no checks between them. Unset strings read as null and unset
 * types as 0.
 */
package app.sdk.ad.model.bean;

public class AdShowCache {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        refreshKey();
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        logEvent("pdsdtkuxp");
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        refreshKey();
    }

    /**
     * Any int is accepted, and nothing ties it to cacheAdType.
     */
    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        logEvent("wymtvfajd");
    }

    public static boolean refreshKey() {
        return false;
    }

    public static void logEvent(String value) {
    }
}
