package app.bind;

import app.ads7.AdBuilder;

/**
 * What an ad loader is told when the ad configuration it waits for is ready (onSuccess) or
 * unavailable (onError): the same callback as an ad builder's action.
 */
public interface AdBinding extends AdBuilder.ActionCallback {
}
