package com.kwad.sdk.api.tube;

/** Stand-in for the Kuaishou tube page's parameters. */
public class KSTubeParam {
    public int freeEpisodeCount = 5;
    public int unlockEpisodeCount = 2;
    public boolean showTitleBar = true;
    public String userId;
    public String userName;
    public boolean disableUnLockTipDialog;
    public boolean disableAutoOpenPlayPage;
    public boolean disableShowTubePanelEntry;

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int count) {
        freeEpisodeCount = count;
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int count) {
        unlockEpisodeCount = count;
        return this;
    }

    public KSTubeParam setShowTitleBar(boolean show) {
        showTitleBar = show;
        return this;
    }

    public KSTubeParam setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public KSTubeParam setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public KSTubeParam setDisableUnLockTipDialog(boolean disable) {
        disableUnLockTipDialog = disable;
        return this;
    }

    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) {
        disableAutoOpenPlayPage = disable;
        return this;
    }

    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) {
        disableShowTubePanelEntry = disable;
        return this;
    }
}
