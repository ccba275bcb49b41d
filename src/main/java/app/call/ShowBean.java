/*
 * Serializable record for one show entry holding cover images, title, video source, nickname,
 * label id and a nested Star with like state and count, plus three boolean flags. It is a
 * MultiItem of type 0, so it can share a list with PlaceholderItem, which reports type 1. All
 * state is filled through setters after the no-argument constructor, and only canPlay starts as
 * true.
 */
package app.call;

import java.io.Serializable;

import model.MultiItem;

public class ShowBean implements Serializable, MultiItem {

    private int id;
    private String cover;
    private String detailcover;
    private String title;
    private String video;
    private String nickname;
    private Star star;
    private int labelId;
    /**
     * Both flags have setters; canPlay alone gets a non-default starting value, true, from the
     * constructor.
     */
    private boolean localData, canPlay;
    /**
     * Left out of toString, unlike the other two flags.
     */
    private boolean tmpLocalData;

    /**
     * Sets canPlay to true so a new entry counts as playable until setCanPlay(false) is called;
     * every other field keeps its Java default of 0, false or null.
     */
    public ShowBean() {
        canPlay = true;
    }

    public String getCover() {
        return cover;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getNickname() {
        return nickname;
    }

    public Star getStar() {
        return star;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public boolean isLocalData() {
        return localData;
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStar(Star star) {
        this.star = star;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Override
    public String toString() {
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }

    /**
     * Type 0 marks a show entry among MultiItem values, while PlaceholderItem uses 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Like state for a show: whether it is liked and a long count, which stay false and 0 until
     * set.
     */
    public static class Star implements Serializable {

        private boolean islike;
        private long count;

        public long getCount() {
            return count;
        }

        public boolean isIslike() {
            return islike;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }

        @Override
        public String toString() {
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }
    }
}
