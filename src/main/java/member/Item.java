package member;

/**
 * One entry of the user centre's menu: its title, the id its click hands on, its icon (a resource
 * or a URL in path) and a trailing text.
 */
public class Item {
    public String code;
    public String label;
    public int count;
    public String path;
    public String url;

    public Item() {
    }

    public Item(String code, String label, int count, String url) {
        this.code = code;
        this.label = label;
        this.count = count;
        this.url = url;
    }
}
