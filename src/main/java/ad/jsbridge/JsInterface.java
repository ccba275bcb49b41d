package ad.jsbridge;

import java.lang.ref.WeakReference;

import app.callback.ItemTypeProvider;

/**
 * The object a web page's scripts reach the SDK browser page (BrowserActivity) through, holding
 * the page weakly; its name in the page and the page's calls on it are hidden strings.
 */
public class JsInterface {

    private final WeakReference<ItemTypeProvider> host;

    public JsInterface(ItemTypeProvider host) {
        this.host = new WeakReference<>(host);
    }
}
