/*
 * Activity whose onCreate calls a message builder before setting its layout; both helpers return
 * literals, so buildMessage yields the same string even for null or empty inputs.
 */
package junk8.wd7.sgeavjado80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rexmqce1Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        buildMessage("mgw","pdewrf",0.08492985032750255,885249392);
        setContentView(R.layout.junk8_wd7_sgeavjado80_activity_rexmqce1);
    }
    public static double computeRatio(){ return 0.9745835484239103; }
    public static String buildMessage(String first,String second,double factor,int count){ return "ykncreq"; }
}
