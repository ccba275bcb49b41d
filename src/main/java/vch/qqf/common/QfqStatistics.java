/*
 * Builds a named statistics event with optional JSON parameters and hands it to the loader set
 * through init.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqStatistics {

  private static QfqStatisticsLoader sLoader;

  private final String key;
  private JSONObject json;

  public static QfqStatistics create(String key) {
    return new QfqStatistics(key);
  }

  public static void init(QfqStatisticsLoader loader) {
    sLoader = loader;
  }

  public QfqStatistics(String key) {
    this.key = key;
  }

  public QfqStatistics params(String k, Object v) {
    // The JSON object is made on the first parameter, so an event with no parameters sends null.
    if (json == null) json = new JSONObject();
    try {
      json.put(k, v);
    } catch (JSONException ignored) {
    }
    return this;
  }

  public void send() {
    // Without a loader, send drops the event silently.
    if (sLoader != null) sLoader.send(key, json);
  }

}
