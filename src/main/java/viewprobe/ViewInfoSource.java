package viewprobe;

import android.view.View;

import java.util.Map;

/** Collects what an ad view shows. */
public interface ViewInfoSource {

    Map<String, Object> collect(View view);
}
