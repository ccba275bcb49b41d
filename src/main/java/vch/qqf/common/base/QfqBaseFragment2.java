package vch.qqf.common.base;

import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;

/**
 * The content pages' fragment base: the app's BaseFragment, with its inflated layout also known
 * as contentView.
 */
public abstract class QfqBaseFragment2 extends BaseFragment {

    public View contentView;

    /** Subclasses call this first: the layout is inflated by then. */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        contentView = rootView;
    }

    /** Called when the page becomes visible or hidden. */
    public void onFragmentVisible(boolean visible) {
    }
}
