package model;

/**
 * A category tab: its title, its category code and whether it is the selected one.
 */
public class TabItem {

    public String title;
    public int code;
    public boolean selected;

    public TabItem(String title, int code) {
        this(title, code, false);
    }

    public TabItem(String title, int code, boolean selected) {
        this.title = title;
        this.code = code;
        this.selected = selected;
    }
}
