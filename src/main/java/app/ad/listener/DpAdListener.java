/*
 * Handles ad lifecycle callbacks from the SDK's IDPAdListener. Each override first passes the map
 * to the superclass, then builds a log line from that map. The request-failure, show and click
 * callbacks also get an ad id from the map with extractValue, send a QfqStatistics event carrying
 * that id and other map data, and then pass the same id to reportAdEvent. Play start and play
 * complete send statistics built only from map entries. The callbacks share no fields, and each
 * one works only on the map it receives.
 */
package app.ad.listener;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import codec.ByteStringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class DpAdListener extends IDPAdListener {

    public DpAdListener() {
        placeholderString("", 0.34575897F);
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        placeholderString("", 0.36940408F);
        // map.toString() is called directly, so a null map from the SDK would throw a
        // NullPointerException here, after the superclass has already handled the callback.
        log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        placeholderDouble(1483734685, 0.5288687F, 0.22135346967585368, "");
        log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int code, String message, Map<String, Object> map) {
        super.onDPAdRequestFail(code, message, map);
        // The decoded pattern receives the code, the message and the map text, in that order. If
        // the pattern has more format specifiers than these three arguments, String.format throws
        // a MissingFormatArgumentException. Arguments the pattern does not use are ignored.
        log(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), code, message, map.toString()));

        placeholderFloat(0.46229938262233927, true, 0.44470417F);

        // adId is never null. It is the empty string when the map lacks the key or holds null for
        // it, so the statistics and the report below always get a non-null id.
        String adId = extractValue(map);

        //外部统计
        QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), adId)
            .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), message)
            .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(code)).send();

        // Only the failure path passes a real message to the report. The show and click paths pass
        // null in that position.
        reportAdEvent(adId, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), message);
        placeholderDouble(-323499310, 0.24849427F, 0.8773715258611325, "");
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        placeholderFloat(0.8355278264604507, true, 0.12702203F);
        log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());

        // The map.get values in the statistics below are plain Objects and may be null when a key
        // is absent. Only adId has gone through the null-to-empty conversion.
        String adId = extractValue(map);
        placeholderFloat(0.15244248938296656, true, 0.28136933F);

        //外部统计
        QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), adId)
            .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
            .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))).send();

        placeholderFloat(0.03342403629179502, false, 0.34950984F);
        // The report is sent after the statistics event. A failure thrown by the statistics chain
        // would therefore skip it.
        reportAdEvent(adId, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        placeholderDouble(-2075899004, 0.5454599F, 0.8866656799184667, "");
        log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());

        String adId = extractValue(map);

        //外部统计
        QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), adId)
            .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
            .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))).send();

        placeholderString("", 0.7423589F);
        reportAdEvent(adId, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        placeholderDouble(-1620113896, 0.3404069F, 0.11866627498486759, "");
        // Unlike show and click, play start extracts no ad id and calls no reportAdEvent. Its
        // statistics event carries five raw map values and nothing else.
        log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());

        //外部统计
        QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
            .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))).send();

        placeholderFloat(0.7024352178344663, false, 0.17013162F);
        placeholderDouble(1291093589, 0.39636558F, 0.30295132779420164, "");
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        placeholderFloat(0.15766471399134563, true, 0.30062103F);
        // Continue, pause and fill-fail only log. They send no statistics and no report.
        log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        placeholderDouble(-1008273551, 0.08177596F, 0.911765970258549, "");
        log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
        placeholderFloat(0.5350294830474956, false, 0.4256004F);

        //外部统计
        QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
            .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
            .send();
        placeholderDouble(1638238489, 0.46634567F, 0.5713189522830964, "");
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
        placeholderFloat(0.015012722411307022, true, 0.7903936F);
    }

    // The message is built but not written anywhere.
    public void log(String text) {
        // The text is appended after a fixed decoded prefix, so a null text becomes the literal
        // "null" rather than throwing.
        String log = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + text;
        String.valueOf(log);
        placeholderString("", 0.68586874F);
    }

    private String extractValue(Map<String, Object> map) {
        // The presence test uses adIdKey, but the lookup decodes its key a second time. For the
        // lookup to match the check, both decode calls must keep producing the same key.
        String adIdKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        Object value = "";
        if (map.containsKey(adIdKey)) {
            Object rawValue = map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // value starts as "" and is replaced only when the key exists. A present key mapped to
            // null therefore sets value to null, and the check below leads to an empty id.
            value = rawValue;
        }

        String adId = "";
        placeholderDouble(70944271, 0.39272738F, 0.5004934297820138, "");
        // Worked cases: a map holding 42 under the key returns "42". A map without the key returns
        // "". A map holding null under the key also returns "".
        if (value != null) {
            adId = value.toString();
        }
        return adId;
    }

    private void reportAdEvent(String adId, String eventName, String message) {
        // The first argument is always null here. adId and the event name are placed before a
        // second decoded constant, and message goes last, so a caller's null message reaches
        // reportEvent unchanged.
        QfqReportEvent.reportEvent(null, adId, ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
            eventName, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), message);
        placeholderDouble(-1895804810, 0.4914353F, 0.23330956907165212, "");
    }

    // Returns a fixed value and has no other effect.
    public static double placeholderDouble(int number, float ratio, double value, String text) {
        return 0.23345163492993215;
    }

    // Returns a fixed value and has no other effect.
    public static float placeholderFloat(double value, boolean flag, float ratio) {
        return 0.19311029F;
    }

    // Returns a fixed value and has no other effect.
    public static String placeholderString(String text, float ratio) {
        return "";
    }

}
