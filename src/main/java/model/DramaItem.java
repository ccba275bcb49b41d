package model;

/**
 * A compilation of the CDP content server (also read with the app server's drama fields it
 * inherits). The KS entry of a list is an item whose title starts with "ks_drama_".
 */
public class DramaItem extends app.drama.model.DramaItem {

    public String id;
    public String dramaId;
    public String subtitle;
    public String cover;
    public String coverUrl;
    public int episodeCount;
    public int total;
    public int type;
    public int sortOrder;
    public String code;
    public String remark;
    public String video;
    public int flashTime;

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * The category name of the item's type, or the type number when it is not a known category.
     */
    public String getTypeName() {
        String name = app.drama.core.constant.category.DramaCategories.categoryNames.get(type);
        return name != null ? name : String.valueOf(type);
    }
}
