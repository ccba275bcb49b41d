package app.core2;

/**
 * 浮层刷新用的主线程 Handler
 */
public class RefreshEvent extends SafeHandler {
}
