package listener;

import android.view.View;

/** Stand-in for the vivo ad SDK's click listener (ad service). */
public abstract class ViewClickListener implements View.OnClickListener {

    public abstract void onViewClick(View view);

    @Override
    public final void onClick(View view) {
        onViewClick(view);
    }
}
