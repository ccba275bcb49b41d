/*
 * Paint subclass whose constructors can set a color and install a PorterDuffXfermode for a given
 * blend mode. It overrides setTextLocales so calls to set text locales on it have no effect.
 */
package app.anim;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

/**
 * Paint with PorterDuff xfermode pre-configured on construction.
 */
public class XfermodePaint extends Paint {

    public XfermodePaint() {
        super();
    }

    public XfermodePaint(int color) {
        super(color);
    }

    public XfermodePaint(int color, PorterDuff.Mode mode) {
        super(color);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Text locales are deliberately ignored.
    @Override
    public void setTextLocales(LocaleList locales) {}
}
