package app.core.model;

/**
 * A list entry: its title and a line describing it.
 */
public class MenuItem2 {
    private final String title;
    private final String desc;

    public MenuItem2(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
