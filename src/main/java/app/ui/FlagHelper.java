/*
 * Fixed-value helpers: every method ignores its arguments and either returns a constant or does
 * nothing.
 */
package app.ui;

public final class FlagHelper {
  public static boolean isEnabled() { return false; }
  public static float scaleValue(String source, int param, double weight) { return 0.2826221F; }
  public static void trackEvent(boolean ok, long span, boolean sample) {

  }
}
