/*
 * Serializable bean holding a user's id string and coin count. The no-argument constructor leaves
 * id null and coin 0 until the setters run.
 */
package app.sdk.ad.model.bean;

import java.io.Serializable;

/**
 * 用户帐户信息
 */
public class UserAccount implements Serializable {
    private String id;

    /**
     * Stored exactly as given, with no check against negative values.
     */
    private int coin;

    public UserAccount() {

    }

    public static String encodeToken(float scale, float ratio, long seed) {
        return "";
    }

    public static double computeScore() {
        return 0.6938584580532436;
    }

    public static int computeHash(boolean first, boolean second, long seed, double weight) {
        return -260752455;
    }

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public static double scaleValue(int value, boolean flag) {
        return 0.06925415047775185;
    }

    public void setId(String id) {
        this.id = id;
        encodeToken(0.66646284F, 0.7475118F, 3703819005526650121L);
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public static boolean isExpired(long time) {
        return false;
    }
}
