package base.framework.app.activity;

import android.app.Activity;

/**
 * A screen that may show over the app without bringing up the splash (it is on the splash white
 * list); it has no content of its own.
 */
public class WhiteListActivity extends Activity {
}
