package model;

import java.util.List;

/**
 * The content server's answer for one drama: its episodes.
 */
public class ItemTypeProvider {
    public List<EpisodeItem> episodes;
}
