package app.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vivo.advv.vaf.virtualview.view.slider.SliderCompactImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.framework.VafContext;

/** The template slider: its factory makes a widget drawn by the slider view; page changes are kept. */
@RunWith(RobolectricTestRunner.class)
public class SliderWidgetTest {

    @Test
    public void factoryMakesASliderThatFollowsItsPages() {
        SliderWidget widget = (SliderWidget) new SliderWidget.SliderFactory()
                .create(new VafContext(RuntimeEnvironment.getApplication()), null);
        assertTrue(widget.sliderView instanceof SliderCompactImp);
        widget.㯩(2, 5);
        assertEquals(2, widget.getCurrentIndex());
        assertEquals(5, widget.getPageCount());
    }
}
