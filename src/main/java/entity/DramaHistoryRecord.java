/*
 * Plain data holder with a no-argument constructor and a full one that takes every field in
 * declaration order, so rows can be built either way. Two names reach the same fields: getDramaId
 * and setDramaId work on id, and getIndex and getDramaIndex both return index. Nothing here checks
 * ranges or ties index to total.
 */
package entity;

/**
 * One row of the old CSJ play history: a drama (keyed by its id) with the episode reached, the
 * follow flag and the time it was last played.
 */
public class DramaHistoryRecord {
    /**
     * Boxed so that a row can exist without a key; getDramaId maps that missing key to 0.
     */
    private Long id;
    private String title;
    private String coverImage;
    private String desc;
    private String type;
    private int total;
    /**
     * Read back through both getIndex and getDramaIndex; only setIndex writes it.
     */
    private int index;
    private int status;
    private int bingeWatch;
    private long updateTime;

    public DramaHistoryRecord() {
    }

    public DramaHistoryRecord(Long id, String title, String coverImage, String desc, String type, int total,
                              int index, int status, int bingeWatch, long updateTime) {
        this.id = id;
        this.title = title;
        this.coverImage = coverImage;
        this.desc = desc;
        this.type = type;
        this.total = total;
        this.index = index;
        this.status = status;
        this.bingeWatch = bingeWatch;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** The drama id is the row key. */
    public long getDramaId() {
        // Unboxes id, so a record built with the no-argument constructor reports drama 0 until an
        // id is set.
        return id == null ? 0 : id;
    }

    public void setDramaId(long dramaId) {
        // The long is boxed into id, so after setDramaId(42), getId() also returns 42.
        this.id = dramaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** The episode reached, 0-based. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDramaIndex() {
        return index;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBingeWatch() {
        return bingeWatch;
    }

    public void setBingeWatch(int bingeWatch) {
        this.bingeWatch = bingeWatch;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
