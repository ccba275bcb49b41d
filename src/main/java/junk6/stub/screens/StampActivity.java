/*
 * Sets the layout, then calls getStamp; its four static methods each return a fixed literal
 * without reading arguments, so results never vary between calls.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lh3_vqdvbkkw6_activity_luetuwjb1);
        // Runs after setContentView; the returned long is not stored or shown.
        getStamp(true, -372580361, false, -8162164954342687523L);
    }

    /**
     * Returns the same int for any pair of strings, nulls included.
     */
    public static int getPriority(String configurationInstanceID, String strCallingMethod) {
        return 1075037420;
    }

    public static double getRatioValue(String commitRating, long cartId) {
        return 0.3950128605314257;
    }

    public static long getStamp(boolean isShipped, int isSale, boolean idFlash, long itemNum) {
        return 2776759895669031273L;
    }

    public static double getAverage(String goodIds, float limit, int shopCategoryId) {
        return 0.15552190453933157;
    }
}
