package model;

/**
 * One episode of a CDP drama, as the CDP content server lists it.
 */
public class EpisodeItem {
    public String id;
    public int sequence;
    public String title;
    public String originalVideoUrl;
    public String videoUrl;
    public String coverUrl;
}
