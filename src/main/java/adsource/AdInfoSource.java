package adsource;

import android.app.Activity;

import java.util.Map;

/** Collects what an ad screen shows. */
public interface AdInfoSource {

    Map<String, Object> load(Activity activity);
}
