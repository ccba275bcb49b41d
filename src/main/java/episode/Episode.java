package episode;

/**
 * One episode in the episode picker: its 1-based number, whether it can be played, its cover.
 */
public class Episode {
    public final int no;
    public final boolean unlocked;
    public final String cover;

    public Episode(int no, boolean unlocked, String cover) {
        this.no = no;
        this.unlocked = unlocked;
        this.cover = cover;
    }
}
