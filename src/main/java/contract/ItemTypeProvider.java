/*
 * Contract through which the web layer drives its host's WebView and page, and through which the
 * host sends events and results back to the page.
 */
package contract;

/**
 * 网页宿主：执行脚本、暂停恢复、页面配置、广告动作、向页面回传
 */
public interface ItemTypeProvider {

    void evaluateScript(String script, int evalId);

    void pauseWebView();

    void resumeWebView();

    void reloadPage();

    /** 页面要求的弹窗：1 奖励，2 礼包 */
    void handleAdAction(int actionType, String params);

    void applyWebConfigJson(String webConfigJson);

    void notifyString(String event, String content);

    void notifyResult(boolean success, String content);
}
