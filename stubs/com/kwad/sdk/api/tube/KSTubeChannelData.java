package com.kwad.sdk.api.tube;

import org.json.JSONObject;

/** Stand-in for a Kuaishou drama (tube) as listed by the tube page. */
public class KSTubeChannelData {
    private long tubeId;
    private String tubeName;
    private String coverUrl;
    private int totalEpisodeCount;
    private int lastEpisodeNum;
    private String secondChannelName;
    private long playCount;
    private boolean finished;
    private int watchEpisodeNum = 1;

    /** Built by the stand-in SDK from its catalogue entry. */
    public static KSTubeChannelData fromCatalogue(JSONObject item) {
        KSTubeChannelData data = new KSTubeChannelData();
        data.tubeId = item.optLong("id");
        data.tubeName = item.optString("title");
        data.coverUrl = item.optString("cover");
        data.totalEpisodeCount = item.optInt("total");
        data.finished = item.optInt("status") == 1;
        data.lastEpisodeNum = data.totalEpisodeCount;
        data.secondChannelName = item.optString("channel");
        data.playCount = item.optLong("playCount", 1000L * data.totalEpisodeCount);
        return data;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    /** The latest episode released so far. */
    public int getLastEpisodeNum() {
        return lastEpisodeNum;
    }

    public String getSecondChannelName() {
        return secondChannelName;
    }

    public long getPlayCount() {
        return playCount;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    /** The episode (1-based) a content page opened from this tube starts at. */
    public void setWatchEpisodeNum(int episode) {
        watchEpisodeNum = episode;
    }

    @Override
    public String toString() {
        return "KSTubeChannelData{tubeId=" + tubeId + ", tubeName=" + tubeName + "}";
    }
}
