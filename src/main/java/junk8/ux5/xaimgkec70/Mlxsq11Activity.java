package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mlxsq11Activity extends Activity {

    public static float gaugeValue(boolean flag, String name, long time, float weight) {
        return 0.10389578F;
    }

    public static float mixLevels(float first, String name, float second, long time) {
        return 0.037734628F;
    }

    /**
     * Returns true for every weight and name, even a null name, since neither is read.
     */
    public static boolean isValid(double weight, String name) {
        return true;
    }

    public static String makeTag(boolean flag, int count) {
        return "fuuctwanwg";
    }

    public static double rateSample(double ratio, float first, float second, int count) {
        return 0.9324847262213444;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateSample(0.19171187785602128, 0.9216808F, 0.8946418F, 953156005);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_mlxsq11);
    }
}
