package loader;

/**
 * A web view that loads a page now or after the current message.
 */
public interface WebLoader {
    void loadPage(String url);

    void postLoadPage(String url);
}
