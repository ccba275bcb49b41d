/*
 * Android screen that calls buildSignature, discards the string, and then inflates its layout;
 * each static helper ignores its arguments and returns a constant or does nothing.
 */
package junk0.ekbn7.sfffye74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uygqidosa5Activity  extends Activity {

    public static long getLimitValue(String temp, long pref, String tag, int bias) {
    return 3722060952230511406L;
    }

    public static long computeCost(double offset, long base, long tick, String window) {
    return 1511901860300839040L;
    }

    /**
     * Returns one fixed string; the prefix and numeric inputs are not combined into it.
     */
    public static String buildSignature(boolean shape, double size, double weight, String prefix) {
    return "noiq";
    }

    public static void updateBounds(float max, float min) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSignature(false,0.33149966922710516,0.6021095456847199,"wmmpspkiou");
        setContentView(R.layout.junk0_ekbn7_sfffye74_activity_uygqidosa5);
    }
}
