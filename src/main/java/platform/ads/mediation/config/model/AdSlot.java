package platform.ads.mediation.config.model;

/** The ad slot an ad SDK configuration names (held by app.ads7.AdConfig2). */
public class AdSlot {
}
