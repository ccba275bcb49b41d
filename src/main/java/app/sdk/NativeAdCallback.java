/*
 * A feed-ad callback that implements both callback interfaces and routes the generic onClick to
 * the subclass's onAdClicked.
 */
package app.sdk;

import adkit.Callback2;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 自渲染信息流广告的回调：展示、失败与点击
 */
public abstract class NativeAdCallback implements QfqAdLoader.QfqFeedCallback, Callback2 {

    public abstract void onAdClicked();

    @Override
    public void onClick() {
        onAdClicked();
    }
}
