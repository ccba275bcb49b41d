/*
 * A fragment whose view is an empty frame, with a factory that attaches the given arguments.
 */
package app.ui.page.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The placeholder tab's page: an empty page that keeps a bottom-tab slot.
 */
public class SettingFragment extends Fragment {

    public static SettingFragment newInstance(Bundle args) {
        SettingFragment fragment = new SettingFragment();
        // The fragment framework keeps arguments set here when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code rather than inflated; the container is not attached here,
        // because the framework adds the view.
        return new FrameLayout(inflater.getContext());
    }
}
