/*
 * Checks that LoadingViewFactory hands back the same view it is given and sets that view's
 * visibility from the int argument. A null convertView yields a new view; 1 shows it and 2 hides
 * it, in either order.
 */
package com.example.app.module.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import loading.AdapterHelper;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewFactoryTest {

    @Test
    public void theLoadingBoxHidesOnSuccess() {
        LoadingViewFactory factory = new LoadingViewFactory();
        // The holder gets the application context and an empty callback, which nothing in this
        // test calls.
        AdapterHelper.ViewHolder holder = new AdapterHelper.ViewHolder(RuntimeEnvironment.getApplication(), () -> { });

        View loading = factory.getView(holder, null, 1);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertSame(loading, factory.getView(holder, loading, 2));
        assertEquals(View.GONE, loading.getVisibility());
        // the hidden box, reused for a later load, shows again
        assertSame(loading, factory.getView(holder, loading, 1));
        assertEquals(View.VISIBLE, loading.getVisibility());
    }
}
