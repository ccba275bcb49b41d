/*
 * Sets a fixed layout on creation after one call to calcRadius; each of the four static helpers
 * returns a constant and reads none of its parameters, so results never vary.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaRadiusActivity extends Activity{
    public static String describeItem(long mean, double position){
        return "fus";
    }
    public static double calcRadius(double id, long mean){
        return 0.4471672721116673;
    }
    public static float readRatio(double limit, long starts){
        return 0.56858236f;
    }
    public static float pickDefault(){
        return 0.109395385f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The large long argument cannot cause overflow, since the method never uses it.
        calcRadius(0.8093029425321636,8236604469517039187L);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_waybxgcp2);
    }
}
