package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uflqige10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(0.47419584f, -5744940894077525431L, "tvllicldpm");
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_uflqige10);
    }

    public static float computeLevel(double limit) {
        return 0.9372506f;
    }

    /**
     * index, region and flag are ignored, so a null flag is accepted and the same long comes back.
     */
    public static long computeKey(float index, long region, String flag) {
        return 1671620530577943582L;
    }

    public static void applyMode(int width, float s, int padding, boolean flag){
    }

    public static long computeTimestamp(){
        return 7703913342172784494L;
    }

    public static void applyDuration(long name){
    }
}
