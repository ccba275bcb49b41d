package model;

import com.google.gson.annotations.SerializedName;

/**
 * A daily mission from "application/mission-list". The list screen fills the display fields
 * (imageRes, title, info, coin) from the mission's type before binding.
 */
public class MissionItem implements MultiItem {

    @SerializedName("missionId")
    public int missionId;

    @SerializedName("type")
    public int type;

    @SerializedName("progress")
    public int progress;

    @SerializedName("target")
    public int target;

    @SerializedName("maxReward")
    public int maxReward;

    /**
     * 0 not claimed; any other value claimed.
     */
    @SerializedName("state")
    public int state;

    public transient int imageRes;
    public transient String title;
    public transient String info;
    public transient String coin;

    @Override
    public int getItemType() {
        return 0;
    }
}
