/*
 * Holds one drama as a plain mutable record: id, title, cover URL, episode count, description,
 * tags, status, author and category. DaoSession registers this class with DramaDao, so the
 * session's generic entity calls on a DramaEntity reach that DAO. The full constructor fills every
 * field, and the no-argument one leaves the record empty so it can be filled through setters.
 * Setters store values as given, without checks.
 */
package greendao;

public class DramaEntity {
    /**
     * Boxed so it can hold null, unlike the int fields, which default to 0.
     */
    private Long id;
    private String title;
    private String coverUrl;
    private int episodeCount;
    private String description;
    /**
     * A single String; no list structure is imposed on tags here.
     */
    private String tags;
    private int status;
    private String author;
    private String category;

    /**
     * The parameter order differs from the field order: tags comes last, after status, author and
     * category. For example, new DramaEntity(1L, "t", "c", 10, "d", 0, "a", "g", "x") stores "x"
     * as tags, so positional callers must follow this signature.
     */
    public DramaEntity(Long id, String title, String coverUrl, int episodeCount, String description, int status, String author, String category, String tags) {
        fillerMask();
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.episodeCount = episodeCount;
        fillerMask();
        this.description = description;
        this.status = status;
        this.author = author;
        this.category = category;
        fillerMask();
        this.tags = tags;
    }

    public DramaEntity() {
        // Leaves id and every String field null, and episodeCount and status 0.
        fillerWeight("vurdjj", 0.7901648226506851, 1945739160, 0.8907528F);
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCategory() {
        return this.category;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setId(Long id) {
        this.id = id;
        fillerWeight("suyhtq", 0.32140631974891787, 1513602218, 0.50922424F);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDescription(String description) {
        this.description = description;
        fillerWeight("isvkldrll", 0.8856231130652517, -859538141, 0.7729071F);
    }

    public void setTitle(String title) {
        this.title = title;
        fillerWeight("fpdegi", 0.5083570251238992, -598741171, 0.7850526F);
    }

    public int getEpisodeCount() {
        return this.episodeCount;
    }

    public void setAuthor(String author) {
        this.author = author;
        fillerRatio(true, 5374024534929758542L, false, -1732052692);
    }

    public void setEpisodeCount(int episodeCount) {
        // No range check is made, so a negative count is stored as given.
        this.episodeCount = episodeCount;
        fillerWeight("uncwmtce", 0.5202886853618361, -1452029935, 0.48975098F);
    }

    public String getTags() {
        return this.tags;
    }

    public void setCategory(String category) {
        this.category = category;
        fillerWeight("ncbuog", 0.9011338741175927, -1344159415, 0.77259505F);
    }

    public int getStatus() {
        return this.status;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        fillerMask();
    }

    public Long getId() {
        return this.id;
    }

    public void setTags(String tags) {
        this.tags = tags;
        fillerWeight("hohlqqki", 0.9292083316312185, 1476139095, 0.64457065F);
    }

    // Filler helpers; they ignore their arguments and return fixed values.
    public static int fillerMask() {
        return 2062861428;
    }

    public static double fillerRatio(boolean flag, long n, boolean other, int m) {
        return 0.23881768662383707;
    }

    public static double fillerWeight(String key, double x, int n, float y) {
        return 0.4091259530532231;
    }
}
