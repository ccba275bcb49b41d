/*
 * Hooks the round-red-packet video library into the common SDK start-up. create registers three
 * decoded service names, two against ServiceContract and one against ProviderContract, then
 * returns whatever the base initializer's create returns. onQfqSdkInitSuccess then queues two
 * login-gated callbacks. Each opens a web page in the top activity, at a URL formed by formatting
 * a decoded template with the URL service's H5 address. It also sets the reward manager's drama
 * mode from a stored string. The static helpers return fixed values whatever they are given.
 */
package clib.core.video.round_redpacket.sdk;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import auth.AuthManager;

import codec.Decoder;

import request.RequestBuilder;

import registry.ServiceRegistry;

import app.common2.PrivacyChecker;

import contract.ProviderContract;
import contract.ServiceContract;

import app.sdk2.ServiceLocator;

import redpacket2.RoundRedPacketRewardManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // The page is built inside the callback, so the top activity and H5 URL are read when
        // whenLoggedIn runs it, not when this method runs.
        AuthManager.getInstance().whenLoggedIn(Decoder.decode(new byte[]{}, new byte[]{}), () ->
                ServiceLocator.getUrlService().openWebPage(ActivityUtils.getTopActivity(), new RequestBuilder()
                        .url(String.format(Decoder.decode(new byte[]{}, new byte[]{}), ServiceLocator.getUrlService().getH5Url()))));
        constantFloat(0.76997787F, "", 0.5271677263409117);
        AuthManager.getInstance().whenLoggedIn(Decoder.decode(new byte[]{}, new byte[]{}), () -> {
            fixedLong("", 0.60243756F);
            ServiceLocator.getUrlService().openWebPage(ActivityUtils.getTopActivity(), new RequestBuilder()
                    .url(String.format(Decoder.decode(new byte[]{}, new byte[]{}), ServiceLocator.getUrlService().getH5Url())));
        });
        constantFloat(0.32704884F, "", 0.6866808040420882);

        // Drama mode is true only when the string PrivacyChecker reads under a decoded key, using
        // the base class's mContext, equals a decoded constant. A missing stored value therefore
        // gives false as long as the decoded constant is non-null.
        RoundRedPacketRewardManager.getInstance().setDramaMode(Decoder.decode(new byte[]{}, new byte[]{}).equals(PrivacyChecker.readString(mContext, Decoder.decode(new byte[]{}, new byte[]{}))));
    }

    @Override
    public Void create(Context context) {
        // The three registrations all happen before super.create is called.
        ServiceRegistry.register(Decoder.decode(new byte[]{}, new byte[]{}), ServiceContract.class);

        ServiceRegistry.register(Decoder.decode(new byte[]{}, new byte[]{}), ServiceContract.class);
        constantFloat(0.112689614F, "", 0.4795145867436852);

        ServiceRegistry.register(Decoder.decode(new byte[]{}, new byte[]{}), ProviderContract.class);
        return super.create(context);
    }

    // The helpers below return fixed values and ignore their arguments.
    public static boolean alwaysTrue() {
        return true;
    }

    public static long constantLong(double d, double d1) {
        return 6794988114315053356L;
    }

    public static long fixedLong(String s, float f) {
        return 9009698351057579251L;
    }

    public static int constantInt(double d, boolean z, boolean z1, boolean z2) {
        return -1776802945;
    }

    public static float constantFloat(float f, String s, double d) {
        return 0.7558184F;
    }
}
