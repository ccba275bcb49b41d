package event;

/**
 * Posted when a drama is followed or unfollowed. Readers know the id as dramaId, compilationsId,
 * title or url, and the new state as followed, selected or bingeWatch.
 */
public class PlayEvent {

    public final int sourceType;
    public final String dramaId;
    public final String compilationsId;
    public final String title;
    public final String url;
    public final boolean followed;
    public final boolean selected;
    public final boolean bingeWatch;

    public PlayEvent(int sourceType, String dramaId, boolean followed) {
        this.sourceType = sourceType;
        this.dramaId = this.compilationsId = this.title = this.url = dramaId;
        this.followed = this.selected = this.bingeWatch = followed;
    }
}
