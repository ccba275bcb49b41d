package pager;

/**
 * Told by app.snap.SnapLayoutManager when a page settles, when the first page attaches and when a page leaves.
 */
public interface PageChangeListener {
    void onPageSelected(int position, boolean isBottom);

    void onPageAttached();

    void onPageDetached(boolean isNext, int position);
}
