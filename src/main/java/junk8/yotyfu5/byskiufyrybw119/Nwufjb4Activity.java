/*
 * Activity whose onCreate passes a short string to logMessage before inflating its layout.
 * logMessage and logEntry have empty bodies, so calling them changes no state, and the other two
 * helpers return fixed values.
 */
package junk8.yotyfu5.byskiufyrybw119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nwufjb4Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        logMessage("cga");
        setContentView(R.layout.junk8_yotyfu5_byskiufyrybw119_activity_nwufjb4);
    }
    public static long computeSeed(double first,double second){ return 8151472288731583205L; }
    public static void logMessage(String text){}
    public static String describeKind(){ return "ogkwqfwaa"; }
    public static void logEntry(String text,float value){}
}
