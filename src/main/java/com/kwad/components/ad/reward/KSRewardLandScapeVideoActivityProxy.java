/*
 * Pairs the landscape reward video activity with a proxy that inherits everything from the reward
 * video proxy and adds only a static registration method.
 */
package com.kwad.components.ad.reward;

import androidx.annotation.Keep;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.api.core.KsAdSdkDynamicImpl;
import com.kwad.sdk.api.proxy.app.KSRewardLandScapeVideoActivity;
import com.kwad.sdk.service.b;

@Keep
@KsAdSdkDynamicImpl(KSRewardLandScapeVideoActivity.class)
public class KSRewardLandScapeVideoActivityProxy extends KSRewardVideoActivityProxy {
    /**
     * Declared as invoked through the named invoker class and method id rather than called from
     * within this class.
     */
    @InvokeBy(
            invokerClass = b.class,
            methodId = "initComponentProxyForInvoker"
    )
    public static void register() {
        b.g(KSRewardLandScapeVideoActivity.class,
                KSRewardLandScapeVideoActivityProxy.class);
    }
}
