package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.video.module.WebFragmentModule;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class CommonWebFragmentTest {

    @Test
    public void aWebTabShowsItsPageAndFollowsItsVisibility() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragmentModule module = new WebFragmentModule();
        // the tab's URL as the hidden argument keys leave it: the same text is the page config
        module.init(activity, new Gson().fromJson("{\"name\":\"web\",\"url\":\"{}\"}", QfqModuleConfig.class));
        Fragment fragment = module.createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        CommonWebFragment web = (CommonWebFragment) fragment;
        assertEquals(100, web.getTbsWebView().getSettings().getTextZoom());
        assertTrue(web.visible);
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        assertFalse(web.visible);
    }
}
