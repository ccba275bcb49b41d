package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The frame layout that app.round.view.RoundFrameLayout builds on: a LifecycleFrameLayout.
 */
public class BaseLayout extends LifecycleFrameLayout {

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
