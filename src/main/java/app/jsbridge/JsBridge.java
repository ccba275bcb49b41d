/*
 * Empty marker interface; JsHttpBridge implements it to mark itself as a bridge object.
 */
package app.jsbridge;

public interface JsBridge {
}
