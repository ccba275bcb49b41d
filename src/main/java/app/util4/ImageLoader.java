package app.util4;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        u1303.u39bd requestOptions = new u1303.u39bd();
        noop(0.7448572F);
        requestOptions.diskCacheStrategy(u35b1.u39bd.ۆ);

        u198e.ue88
                .ᰙ(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static int constantInt(boolean b) {
        return 1421391237;
    }

    public static double constantDouble() {
        return 0.49631494393212905;
    }

    public static void noop(float y) {}
}
