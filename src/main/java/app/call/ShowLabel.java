/*
 * Serializable label with an int id, display text and an int cover resource id, all filled through
 * setters.
 */
package app.call;

import java.io.Serializable;

public class ShowLabel implements Serializable {

    private int id;
    private String text;
    private int coverResId;

    public int getCoverResId() {
        return coverResId;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Prints under the name ShowLabelBean and leaves out coverResId, so logs show only text and
     * id.
     */
    @Override
    public String toString() {
        return "ShowLabelBean{" +
                "text='" + text + '\'' +
                ", id=" + id +
                '}';
    }
}
