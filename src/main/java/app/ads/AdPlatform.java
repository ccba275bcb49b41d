package app.ads;

/** The ad core's user and reward entry (AdSdk.getUserApi). */
public interface AdPlatform {
}
