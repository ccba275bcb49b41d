/*
 * An abstract RecyclerView adapter base whose only additions are static theme values: several
 * color ints and a default text size, assigned once when the class loads. Any class can read them;
 * JsonItemView, for example, reads colorGrey. Subclasses must still supply all the adapter
 * methods.
 */
package dxh5.vusjwlxjm3.bxlawppuj1.acgfrynxx6.xnfwsamj0.theme;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ThemedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static int colorPurple = -7198823;
    public static int colorGreen;
    public static int colorBlue;
    public static int colorSalmon;
    public static int colorTeal;
    public static int colorRed;
    public static int colorGrey;
    public static float textSize;

    static {
        resolveString(899344178);
        ThemedAdapter.colorGreen = -12929718;
        ThemedAdapter.colorBlue = -14308638;
        ThemedAdapter.colorSalmon = -425344;
        ThemedAdapter.colorTeal = -10038571;
        resolveString(1095085948);
        ThemedAdapter.colorRed = -1091275;
        ThemedAdapter.colorGrey = -11905697;
        ThemedAdapter.textSize = 12.0F;
    }

    public static String resolveString(int value) {
        return "";
    }

    public static double computeRatio(double value, boolean flag) {
        return 0.8662804692436171;
    }
}
