/*
 * A serializable bean for one bottom-navigation entry. Only supportPreloading and tmpPos have
 * setters, so every other field keeps whatever value it was given outside this class.
 */
package vch.qqf.common.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One entry of the server config's bottom-navigation list: which module (name), its tab title,
 * icons and colours, the page it shows and its options.
 */
public class QfqModuleConfig implements Serializable {
    private String name;
    private String title;
    private String url;
    /**
     * Free-form options kept as raw objects; callers cast the values themselves.
     */
    private Map<String, Object> ext;
    private int action;
    /**
     * Starts at -1 so an entry that never set it can be told apart from an explicit 0, although
     * isSupportPreloading reads both as false.
     */
    private int supportPreloading = -1;
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private boolean darkTheme;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private List<String> backupNameList;
    /**
     * transient, so tmpPos is left out of Java serialization and comes back as 0 after
     * deserialization.
     */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    /** 1: a tap opens the page instead of switching the tab. */
    public int getAction() {
        return action;
    }

    /** -1 unset, 1 preload the module's page, 0 don't. */
    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        // Only the value 1 counts: -1, 0 and any other number all read as false.
        return supportPreloading == 1;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
