/*
 * Inflates a fixed layout on creation. Each static helper either returns a constant or does
 * nothing, whatever its arguments, so none shares state with the others or with onCreate.
 */
package junk2.mpe7.iddmiljo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dscskhm1Activity extends Activity
{
    public static float scaleFactor(String expandingRank, long spread)
    {
        return 0.9773825F;
    }
    public static void saveState(boolean compiler, long blockchecks, String feedControl, double onlineRadix)
    {
    }
    public static String buildTitle(int structure, String magnification, String named, double bondAtom)
    {
        return "uqqdvj";
    }
    public static long computeDuration(float molecule, float filter, String table, float bond)
    {
        return -338300523068184657L;
    }
    public static void applyOffsets(int quantity, long cylinders, int ammonia, long blue)
    {
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // applyOffsets has an empty body, so running it before setContentView changes nothing
        // about the layout that appears.
        applyOffsets(1122688819, 5028025278238947472L, -2099945163, -5304228023543178023L);
        setContentView(R.layout.junk2_mpe7_iddmiljo73_activity_dscskhm1);
    }
}
