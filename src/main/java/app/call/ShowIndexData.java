/*
 * Serializable container for one index response: a list of ShowLabel categories, a list of
 * ShowBean entries and a flag for opening detail. Both lists stay null until their setters run,
 * and the getters return the stored list reference rather than a copy.
 */
package app.call;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable{
    private boolean isOpenDetail;
    private List<ShowLabel> label;
    private List<ShowBean> show;

    public List<ShowLabel> getLabel() {
        return label;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setLabel(List<ShowLabel> label) {
        this.label = label;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    @Override
    public String toString() {
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }
}
