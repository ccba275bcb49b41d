/*
 * Android screen that calls formatKey and then inflates its layout. formatKey gives one fixed
 * string for any double and flag.
 */
package junk7.kqu8.xiupkxwo102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ynsdl3Activity extends Activity {

    public static String formatKey(double prev, boolean igs) {
        return "ydkrn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and needs no view.
        formatKey(0.029889249561988573, true);
        setContentView(R.layout.junk7_kqu8_xiupkxwo102_activity_ynsdl3);
    }
}
