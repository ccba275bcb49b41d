/*
 * Constant-result helpers: isReady always answers true, computeSeed and getCode return fixed
 * numbers, and recordSample has an empty body, so arguments are never read.
 */
package app.ui;

public final class Probes {

  public static boolean isReady(double threshold, float minConfidence, float maxJitter) {
    return true;
  }

  public static void recordSample(double latency, int uid, float load, float memRatio) {

  }

  public static long computeSeed(float energy) { return -2176819902304176486L; }
  public static int getCode() { return -1833402594; }
}
