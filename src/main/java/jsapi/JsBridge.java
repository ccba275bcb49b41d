/*
 * Holds the browser page that page scripts reach only weakly, so the bridge never keeps it alive.
 */
package jsapi;

import java.lang.ref.WeakReference;

import contract.ItemTypeProvider;

/**
 * 网页脚本到达浏览器页面的入口对象（弱引用页面）
 */
public class JsBridge {

    private final WeakReference<ItemTypeProvider> host;

    public JsBridge(ItemTypeProvider host) {
        this.host = new WeakReference<>(host);
    }
}
