package jsapi;

import java.lang.ref.WeakReference;

import webpage.ItemTypeProvider;

/**
 * The object a web page's scripts reach the native host through (held weakly).
 */
public class NativeJsInterface {

    private final WeakReference<ItemTypeProvider> host;

    public NativeJsInterface(ItemTypeProvider host) {
        this.host = new WeakReference<>(host);
    }

}
