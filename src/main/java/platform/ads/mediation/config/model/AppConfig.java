package platform.ads.mediation.config.model;

/** The app part of an ad SDK configuration (held by app.ads7.AdConfig2). */
public class AppConfig {
}
