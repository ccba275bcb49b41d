package insets;

/**
 * What the status bar takes on screen: its own height, the height that the chosen strategy reports
 * (a notch may make it taller) and whether it shows.
 */
public class StatusBarInsets {
    private int statusBarSize;
    private int statusBarHeight;
    private boolean visible;

    public int getStatusBarSize() {
        return statusBarSize;
    }

    public void setStatusBarSize(int statusBarSize) {
        this.statusBarSize = statusBarSize;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
