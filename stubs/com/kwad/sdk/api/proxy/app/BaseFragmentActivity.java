package com.kwad.sdk.api.proxy.app;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsTubePage;

/**
 * Stand-in for the Kuaishou SDK's host activities. EpisodeDetailActivity is the play page a tube
 * list opens for a drama (unless the tube parameters disable it): it shows that drama's content
 * page.
 */
public class BaseFragmentActivity extends FragmentActivity {

    public static class EpisodeDetailActivity extends BaseFragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(android.R.id.primary);
            setContentView(root);
            Fragment fragment = KsTubePage.openedEpisodePage(getIntent().getLongExtra("tube_id", 0));
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(android.R.id.primary, fragment).commitAllowingStateLoss();
            }
        }
    }
}
