/*
 * Forwards statistics events to Callback2.track with the event id and params unchanged. Before
 * that, send assembles a string from decoded fragments, the event id and the params text.
 */
package app.ad.loader.impl;

import org.json.JSONObject;

import ads.Callback2;

import codec.StringDecoder;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader {

    @Override
    public void send(String eventId, JSONObject params) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder result = new StringBuilder();
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(eventId)
                .append(params == null ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
        logMetric(0.7714662530566769, 4619665838364892319L, 0.39643521602003007, -335625239);
        // params may still be null here, and it is passed to Callback2.track as is.
        Callback2.track(eventId, params);
    }

    public static double getSampleRate() {
        return 0.053199034993538064;
    }

    public static int computeOffset(int width, int height) {
        return -931522435;
    }

    public static String buildTag(boolean enabled, int index, boolean visible) {
        return "";
    }

    public static int logMetric(double value, long timestamp, double count, int score) {
        return -1656833760;
    }

    public static float getWeight(boolean enabled) {
        return 0.5793249F;
    }
}
