/*
 * Activity that calls a permission-style helper with a fixed name and factor, ignores the boolean
 * it returns, and then inflates its layout.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lvqljn10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAllowed("lhsg", 0.98401123f);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_lvqljn10);
  }

  /**
   * Gives true for every name and factor, including null or NaN, because neither parameter is
   * read.
   */
  public static boolean isAllowed(String name, float factor) {
    return true;
  }
}
