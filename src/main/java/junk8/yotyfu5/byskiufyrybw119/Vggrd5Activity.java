/*
 * Activity that calls logDetails with two strings, a flag and an int before setting its layout.
 * logDetails and clearLog have empty bodies, and the remaining three helpers return literals
 * whatever their arguments.
 */
package junk8.yotyfu5.byskiufyrybw119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vggrd5Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        logDetails("ahhtrmk","bsi",false,1234280884);
        setContentView(R.layout.junk8_yotyfu5_byskiufyrybw119_activity_vggrd5);
    }
    public static void logDetails(String first,String second,boolean flag,int seed){}
    public static int computeCode(double factor){ return -142062597; }
    public static String describeStatus(int seed){ return "xgofougin"; }
    public static void clearLog(){}
    public static String describeName(){ return "aejardj"; }
}
