package com.bytedance.sdk.dp;

/** Stand-in for the short-drama content SDK's drama bean (fields the app reads and writes). */
public class DPDrama {
    public long id;
    /** Current episode, 1-based. */
    public int index;
    public String title;
    public int total;
    public String type;
    public String coverImage;
    public int status;
    public String createTime;
    public String desc;

    DPDrama copy() {
        DPDrama drama = new DPDrama();
        drama.id = id;
        drama.index = index;
        drama.title = title;
        drama.total = total;
        drama.type = type;
        drama.coverImage = coverImage;
        drama.status = status;
        drama.createTime = createTime;
        drama.desc = desc;
        return drama;
    }

    @Override
    public String toString() {
        return "DPDrama{id=" + id + ", title=" + title + ", index=" + index + "/" + total + "}";
    }
}
