package app.dramapage;

/**
 * One episode page of a CDP drama; cbFlashRingStatus holds the page URL.
 */
public class DramaPageItem {
    public String cbFlashRingStatus;
}
