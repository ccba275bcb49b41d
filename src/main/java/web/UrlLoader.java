package web;

/**
 * A web view that opens a URL now or after the current message.
 */
public interface UrlLoader {
    void openUrl(String url);

    void loadUrlDelayed(String url);
}
