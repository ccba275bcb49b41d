/*
 * Calls applySetting on creation, then sets a fixed layout; both static methods have empty bodies
 * and change no state.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BetaSettingActivity extends Activity{
    public static void notifyListener(String id, double mode){}
    public static void applySetting(boolean level, float mode, boolean items){}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty body ignores the values passed here.
        applySetting(true,0.5263642f,false);
        setContentView(R.layout.junk8_qkcmcl9_rgyuyamfghle18_activity_tyhgddefo0);
    }
}
