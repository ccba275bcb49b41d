package adsource;

/** Collects an ad screen's activity and what its window shows, for the ad types that name it. */
public class ExpressInfoSource extends DefaultInfoSource {
}
