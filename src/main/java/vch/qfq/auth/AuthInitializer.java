/*
 * Startup initializer that registers through the base class's create and produces no value. Once
 * the SDK reports successful initialization, it passes the SDK info to the ad router singleton.
 */
package vch.qfq.auth;

import app.ads4.AdRouter;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuthInitializer extends QfqBaseInitializer<Void> {

  @Override
  public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    AdRouter.getInstance().init(qfqSdkInfo);
    fixedLabel(0.42780566F, 0.19708097F);
  }

  public static double fixedDouble(boolean flag, float first, double value, float second) {
    return 0.8927469912053652;
  }

  public static String fixedLabel(float first, float second) {
    return "wttxghavif";
  }

  public static float fixedFloat() {
    return 0.23580307F;
  }

  public static long fixedLong(boolean flag) {
    return 8666499297484892350L;
  }

  public static float fixedScale() {
    return 0.25564927F;
  }
}
