/*
 * Wraps a SliderCompactImp as a view item. The apply*Property overrides configure span, item width
 * and orientation, setData feeds the slider, and the slider calls back into 㯩 with an index and a
 * total. That callback stores both values, then runs the script stored under key 1490730380
 * through the context's ExprEngine after refreshing its data source. SliderFactory builds
 * instances for AdItem.ItemTypeProvider callers.
 */
package app.slider;

import com.vivo.advv.vaf.virtualview.view.slider.SliderCompactImp;
import com.vivo.advv.vaf.virtualview.view.slider.SliderView;

import app.engine.ExprEngine;
import code.CodeEntry;
import app.framework.VafContext;
import app.log.Diagnostics;
import app.util.DensityUtil;
import app.widget.AdItem;
import app.widget.JsonParser;
import app.widget.ResponseCallbackDefaults;

/**
 * 原生的 Slider
 */
public class SliderWidget extends JsonParser implements SliderView.u1e58 {
    private static final String TAG = "Slider_TMTEST";
    public SliderCompactImp sliderView;
    /**
     * Holds the script that callPageFlip runs. It stays null until key 1490730380 is applied;
     * until then, callbacks only update the index fields.
     */
    public CodeEntry flipCallback;
    /**
     * Both fields are set only in 㯩, so they read 0 before the slider's first callback.
     */
    public int currentIndex;
    public int pageCount;

    public SliderWidget(VafContext viewContext, ResponseCallbackDefaults parent) {
        super(viewContext, parent);
        sliderView = new SliderCompactImp(viewContext);
        view = sliderView;
        // Registering this item as the listener is what routes slider callbacks into 㯩.
        sliderView.setListener(this);
    }

    @Override
    public boolean isFlipEnabled() {
        return true;
    }

    public void callPageFlip() {
        if (flipCallback != null) {
            ExprEngine javascriptAdapter = context.getExprEngine();
            // 刷新最新数据
            if (javascriptAdapter != null) {
                javascriptAdapter.getContext().getDataSource().replaceData(getData().toList());
            }
            // A missing ExprEngine and a false result from evaluate both log the same error;
            // success logs nothing.
            if (javascriptAdapter != null && javascriptAdapter.evaluate(this, flipCallback)) {
            } else {
                Diagnostics.error(TAG, "callPageFlip execute failed");
            }
        }
    }

    @Override
    public boolean applyIntPropertyWithOrientation(int key, int value) {
        // The superclass gets each key first, and only keys it rejects reach the switch. The
        // switch's default returns false again, so unknown keys stay unhandled for the caller.
        boolean result = super.applyIntPropertyWithOrientation(key, value);
        if (!result) {
            result = true;
            switch (key) {
                case 3536714:
                    sliderView.setSpan(DensityUtil.toPx(value));
                    break;
                case 2146088563:
                    sliderView.setItemWidth(DensityUtil.toPx(value));
                    break;
                // Orientation, key -1439500848, is accepted only by this int variant; the other
                // setters reject it.
                case -1439500848:
                    sliderView.setOrientation(value);
                    break;
                default:
                    result = false;
            }
        }

        return result;
    }

    @Override
    public boolean applyIntProperty(int key, int value) {
        boolean result = super.applyIntProperty(key, value);
        if (!result) {
            result = true;
            switch (key) {
                case 3536714:
                    // Unlike the orientation variant, values here are converted with the inherited
                    // toPixels rather than DensityUtil.toPx.
                    sliderView.setSpan(toPixels(value));
                    break;
                case 2146088563:
                    sliderView.setItemWidth(toPixels(value));
                    break;
                default:
                    result = false;
            }
        }

        return result;
    }

    @Override
    public boolean applyFloatProperty(int key, float value) {
        boolean result = super.applyFloatProperty(key, value);
        if (!result) {
            result = true;
            switch (key) {
                case 3536714:
                    sliderView.setSpan(DensityUtil.toPx(value));
                    break;
                case 2146088563:
                    sliderView.setItemWidth(DensityUtil.toPx(value));
                    break;
                default:
                    result = false;
            }
        }

        return result;
    }

    @Override
    public boolean applyFloatPropertyWithPixels(int key, float value) {
        boolean result = super.applyFloatPropertyWithPixels(key, value);
        if (!result) {
            result = true;
            switch (key) {
                case 3536714:
                    sliderView.setSpan(toPixels(value));
                    break;
                case 2146088563:
                    sliderView.setItemWidth(toPixels(value));
                    break;
                default:
                    result = false;
            }
        }

        return result;
    }

    @Override
    public boolean applyObjectProperty(int key, CodeEntry value) {
        boolean result = super.applyObjectProperty(key, value);
        if (!result) {
            result = true;
            switch (key) {
                // Stores the script for page flips, replacing any earlier one.
                case 1490730380:
                    this.flipCallback = value;
                    break;
                default:
                    result = false;
            }
        }

        return result;
    }

    @Override
    public void setData(Object data) {
        // The slider receives the data before super.setData runs; callPageFlip later hands the
        // script the list from getData().
        sliderView.setData(data);
        super.setData(data);
    }


    @Override
    public void onRecycle() {
        super.onRecycle();
        // Superclass recycling runs first, then Ⴍ is called on the slider.
        sliderView.Ⴍ();
    }

    @Override
    public void 㯩(int index, int total) {
        currentIndex = index;
        pageCount = total;
        callPageFlip();
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * Each create call builds a new SliderWidget bound to the given context and parent.
     */
    public static class SliderFactory implements AdItem.ItemTypeProvider {

        @Override
        public AdItem create(VafContext viewContext, ResponseCallbackDefaults parent) {
            return new SliderWidget(viewContext, parent);
        }

    }

}
