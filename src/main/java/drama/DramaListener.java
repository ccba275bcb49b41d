/*
 * Reacts to the player and request events of the SDK's IDPDramaListener. Every override calls its
 * superclass handler first, so the SDK's default handling always runs. Most overrides then pass an
 * event label to log, usually followed by the event map as rendered by describe. isNeedBlock,
 * onDPRequestSuccess and showAdIfNeeded add no log line, and onDPClose and onDPSeekTo log only the
 * label. The class has no fields, so handling one event never depends on an earlier one.
 */
package drama;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import java.util.List;
import java.util.Map;

public class DramaListener extends IDPDramaListener {

    public DramaListener() {
        fillerFlag(0.2250398195521346, 0.2622716378490937);
    }

    @Override
    public boolean isNeedBlock(DPDrama dpDrama, int i, @Nullable Map<String, Object> map) {
        // Returns the SDK's default decision unchanged for the given drama, index and map.
        return super.isNeedBlock(dpDrama, i, map);
    }

    @Override
    public void onDPClose() {
        super.onDPClose();
        log("onDPClose");
    }

    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        super.onDPPageChange(position, map);
        fillerFlag(0.6735842664441397, 0.24555187041664117);
        log("onDPPageChange:" + describe(map));
    }

    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
        super.onDPRequestFail(code, msg, map);
        log("onDPRequestFail:" + describe(map));
        fillerFlag(0.7532216034059026, 0.9254711732930259);
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> map) {
        super.onDPRequestStart(map);
        fillerFlag(0.8715807045102285, 0.305313326129652);
        log("onDPRequestStart:" + describe(map));
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
        super.onDPRequestSuccess(list);
        fillerFlag(0.8786410011634794, 0.5988092328537842);
    }

    @Override
    public void onDPSeekTo(int dramaId, long time) {
        super.onDPSeekTo(dramaId, time);
        // The log line carries neither dramaId nor time, only the label.
        log("onDPSeekTo:");
        fillerTag("wcmtsblwnw", 0.8585177F, false, 0.8818633766472521);
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {
        super.onDPVideoCompletion(map);
        fillerTag("qex", 0.10492325F, true, 0.9492376792262882);
        log("onDPVideoCompletion:" + describe(map));
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> map) {
        super.onDPVideoContinue(map);
        fillerTag("tvv", 0.38346392F, false, 0.3319913443054986);
        log("onDPVideoContinue:" + describe(map));
    }

    @Override
    public void onDPVideoOver(Map<String, Object> map) {
        super.onDPVideoOver(map);
        fillerTag("swbqjlchrw", 0.17359304F, true, 0.36371190807731657);
        log("onDPVideoOver:" + describe(map));
    }

    @Override
    public void onDPVideoPause(Map<String, Object> map) {
        super.onDPVideoPause(map);
        fillerTag("tmlcaidqb", 0.36268783F, false, 0.31110517486310074);
        log("onDPVideoPause:" + describe(map));
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        super.onDPVideoPlay(map);
        fillerFlag(0.6166439775182606, 0.40120903643462347);
        log("onDPVideoPlay:" + describe(map));
    }

    @Override
    public void showAdIfNeeded(DPDrama dpDrama, Callback callback, @Nullable Map<String, Object> map) {
        // The callback is passed to the superclass unchanged; this override never invokes it
        // itself.
        super.showAdIfNeeded(dpDrama, callback, map);
        fillerTag("socufvehwj", 0.50582635F, false, 0.03256254907052869);
    }

    public void log(String msg) {
        // String.valueOf accepts a null msg and yields "null" instead of throwing.
        String.valueOf(msg);
        fillerTag("ogrnksvaqt", 0.45454848F, true, 0.14421231367661125);
    }

    private String describe(Map<String, Object> map) {
        if (map == null) {
            return "map is null";
        }
        return map.toString();
    }

    // Filler helpers; they ignore their arguments and return fixed values.
    public static String fillerTag(String key, float x, boolean flag, double y) {
        return "otplge";
    }

    public static boolean fillerFlag(double x, double y) {
        return true;
    }
}
