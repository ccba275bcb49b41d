package app.dramapage;

import java.util.List;

/**
 * A page of CDP episode pages.
 */
public class DramaPageResult {
    public List<DramaPageItem> items;
}
