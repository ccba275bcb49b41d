/*
 * Reuses DramaHomeFragment with the fragment_drama_home layout; newInstance2 creates it with an
 * empty argument bundle.
 */
package app.drama.home;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.drama.lovebrush.R;

public class DramaHotFragment extends DramaHomeFragment {
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }

    public static DramaHotFragment newInstance2() {
        final Bundle args = new Bundle();
        final DramaHotFragment fragment = new DramaHotFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
