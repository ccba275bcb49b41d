package banner;

import com.vivo.mobilead.model.click.ClickArea;

/** Stand-in for the vivo ad SDK's template banner callbacks (ad service). */
public interface BannerClickListener {

    void onAdClick(int x, int y, int width, int height, ClickArea clickArea);

    void onAdWidgetClick(int x, int y, int width, int height, ClickArea clickArea);

    void onClose();
}
