/*
 * Holds one show as a plain mutable record keyed by a boxed id. It carries a name, author, genre
 * and summary, counts of episodes, views and likes, a long duration and a rank. DaoSession
 * registers it with ShowEntityDao, which getShowDao and getDramaHistoryDao both return. Setters
 * store values as given, without checks.
 */
package greendao;

public class ShowEntity {
    private Long id;
    private String name;
    private String author;
    private int views;
    private int likes;
    private String summary;
    private String genre;
    /**
     * A long, unlike the int counters around it.
     */
    private long duration;
    private int rank;
    private int episodes;


    public ShowEntity() {
        // Leaves id and every String field null, and all numeric fields 0.
        noop();
    }

    public int getRank() {
        return this.rank;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        fillerOffset();
    }

    public int getViews() {
        return this.views;
    }

    public String getName() {
        return this.name;
    }

    public void setId(Long id) {
        this.id = id;
        fillerOffset();
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        fillerOffset();
    }

    public long getDuration() {
        return this.duration;
    }

    public int getEpisodes() {
        return this.episodes;
    }

    public void setName(String name) {
        this.name = name;
        fillerOffset();
    }

    public void setEpisodes(int episodes) {
        this.episodes = episodes;
        noop();
    }

    public String getGenre() {
        return this.genre;
    }

    public void setViews(int views) {
        this.views = views;
        fillerOffset();
    }

    public int getLikes() {
        return this.likes;
    }

    public void setRank(int rank) {
        this.rank = rank;
        noop();
    }

    public Long getId() {
        return this.id;
    }

    public void setGenre(String genre) {
        this.genre = genre;
        noop();
    }

    /**
     * The parameter order differs from the field order: genre comes before summary, and episodes
     * comes before views, likes, duration and rank, so positional callers must match this
     * signature.
     */
    public ShowEntity(Long id, String name, String author, String genre, String summary, int episodes, int views, int likes, long duration, int rank) {
        noop();
        this.id = id;
        this.name = name;
        this.author = author;
        this.genre = genre;
        fillerOffset();
        this.summary = summary;
        this.episodes = episodes;
        this.views = views;
        this.likes = likes;
        noop();
        this.duration = duration;
        this.rank = rank;
    }

    // Filler helpers with fixed results.
    public static int fillerOffset() {
        return -939003648;
    }

    public static void noop() {
    }

}
