package widget;

import android.view.View;

import com.vivo.mobilead.model.click.ClickArea;

/** Stand-in for the vivo ad SDK's widget click callback (ad service). */
public interface AdWidgetListener {

    void onWidgetClick(View view, int x, int y, int width, int height, boolean isCpc, ClickArea clickArea);
}
