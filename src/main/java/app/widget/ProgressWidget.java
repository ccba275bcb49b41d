/*
 * A widget that fills a rectangle from its left edge in proportion to a progress value;
 * ProgressWidgetFactory creates it. Properties arrive by integer id through applyInt and
 * applyFloat, and are handled here only after the parent AdItem declines them. setTotalAndDuration
 * adds a scaled extra length and triggers refresh. The fill is drawn with the inherited paint
 * tvFlashCountValue, whose color applyInt can set.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Color;

import app.framework.VafContext;

import util.ProgressUtils;

public class ProgressWidget extends AdItem {
    private static final String TAG = "Progress_" + "TMTEST";
    public static final int TYPE_PROGRESS = 1;

    private int mode = TYPE_PROGRESS;
    private int progress = 0, total = 0;
    /**
     * total progress duration
     */
    private int duration = 0;
    private int color = Color.BLUE;

    public ProgressWidget(VafContext itemTypeProvider, ResponseCallbackDefaults parent) {
        super(itemTypeProvider, parent);
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the progress state on reuse; mode and color keep their last values.
        progress = total = duration = 0;
    }

    public void setTotalAndDuration(int total, int duration) {
        // Refreshes only when total changes; passing the same total with a new duration leaves the
        // duration as it was.
        if (this.total != total) {
            this.total = total;
            this.duration = duration;
            refresh();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = this.progress;
        if (total > 0) {
            // Adds the remaining inner width times total/duration; with width 200, progress 50, no
            // padding, scale 1, total 1 and duration 2: 50 + 150 * 1 / 2 = 125.
            left += ((width - progress - paddingLeft * scale - paddingRight * scale) * total / duration);
        }
        // draw left part
        if (left > 0) {
            // Offset by the left padding so the fill starts inside the padded area.
            float l = left + paddingLeft * scale;
            canvas.drawRect(paddingLeft * scale, top * scale, l, bottom - paddingBottom * scale, tvFlashCountValue);
        }
    }

    @Override
    public boolean applyFloat(int itemId, float value) {
        boolean res = super.applyFloat(itemId, value);
        // Only ids the parent did not handle are tried here; this id sets progress, as in
        // applyInt.
        if (!res) {
            res = true;
            switch (itemId) {
                case -266541503:
                    progress = ProgressUtils.convertToInt(value);
                    break;
                default:
                    res = false;
            }
        }
        return res;
    }

    @Override
    public void onUpdate(float step) {
        super.onUpdate(step);
    }

    @Override
    public boolean applyInt(int itemId, int value) {
        boolean res = super.applyInt(itemId, value);
        if (!res) {
            res = true;
            switch (itemId) {
                case -266541503:
                    progress = ProgressUtils.convertToInt(value);
                    break;
                case 3575610:
                    mode = value;
                    break;
                // Updates both the stored color and the fill paint, so the next draw uses the new
                // color.
                case 94842723:
                    color = value;
                    tvFlashCountValue.setColor((int) value);
                    break;
                default:
                    res = false;
            }
        }
        return res;
    }

    public static class ProgressWidgetFactory implements AdItem.ItemTypeProvider {

        /**
         * Registered as the item type provider so the framework can build this widget with its
         * context and parent.
         */
        @Override
        public AdItem create(VafContext itemTypeProvider, ResponseCallbackDefaults parent) {
            return new ProgressWidget(itemTypeProvider, parent);
        }
    }
}
