/*
 * Cycles a list of strings through a TextSwitcher on a Handler timer, sliding the old text up and
 * out while the new one slides up and fades in. start shows the first text, builds the animations
 * from the switcher's height and schedules a self-reposting runnable. stop removes that runnable,
 * and restart clears it then schedules it again. The handler must be non-null before start or
 * restart, and switches run on its looper thread.
 */
package ui.ticker;

import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

public class TextTicker {
    private static final int DURATION_MS = 1000;

    private TextSwitcher switcher;
    private List<String> texts;
    private int interval = 2000;

    private AnimationSet inAnimation;
    private AnimationSet outAnimation;

    /**
     * Reposts itself after each switch, so the loop runs until stop removes it. interval is read
     * on every post, so setInterval takes effect from the next switch.
     */
    private Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            // 再次调度
            handler.postDelayed(switchRunnable, interval);
        }
    };
    private Handler handler;
    private int index;

    public TextTicker(Handler handler, TextSwitcher switcher) {
        this(handler, switcher, null);
    }

    public TextTicker(Handler handler, TextSwitcher switcher, List<String> texts) {
        this.handler = handler;
        this.switcher = switcher;
        this.texts = texts;
    }

    /**
     * Wraps with modulo: with three texts the index goes 0, 1, 2, 0. texts must be non-empty here.
     */
    private void showNext() {
        index++;
        index %= texts.size();
        switcher.setText(texts.get(index));
    }


    private void buildAnimations() {
        int height = switcher.getHeight();
        // Before layout the height is 0, so the view is measured with a zero (unspecified) spec to
        // get its natural height. Without this, the slide distance would be 0 and only the fade
        // would show.
        if (height <= 0) {
            switcher.measure(0, 0);
            height = switcher.getMeasuredHeight();
        }

        inAnimation = new AnimationSet(true);
        outAnimation = new AnimationSet(true);

        // 进入的 动画
        AlphaAnimation enterAlpha = new AlphaAnimation(0.0f, 1.0f);
        // With a height of 60 px, the new text starts 60 px below and the old one ends 60 px
        // above, both over 1000 ms.
        TranslateAnimation enterTrans =
                new TranslateAnimation(
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, height,
                        Animation.ABSOLUTE, 0.0f
                );
        inAnimation.addAnimation(enterAlpha);
        inAnimation.addAnimation(enterTrans);
        inAnimation.setDuration(DURATION_MS);

        // 退出的动画
        AlphaAnimation outAlpha = new AlphaAnimation(1.0f, 0.0f);
        TranslateAnimation outTrans =
                new TranslateAnimation(
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, -height
                );
        outAnimation.addAnimation(outAlpha);
        outAnimation.addAnimation(outTrans);
        outAnimation.setDuration(DURATION_MS);
    }

    public void start() {
        // The index resets even when start returns early, so getIndex reports 0 after a start with
        // no texts.
        index = 0;
        if (texts == null || texts.isEmpty()) {
            return;
        }
        if (switcher == null) {
            return;
        }

        // 先添加一个文本
        switcher.setText(texts.get(0));

        buildAnimations();
        switcher.setInAnimation(inAnimation);
        switcher.setOutAnimation(outAnimation);

        // 定时切换文本
        restart();
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(switchRunnable);
        }
    }

    /**
     * Neither restarts nor resets the index; the new list is used from the next switch.
     */
    public TextTicker setTexts(List<String> texts) {
        this.texts = texts;
        return this;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Stopping first avoids two pending copies of the runnable, which would each repost and make
     * switches come twice as often.
     */
    public void restart() {
        stop();
        handler.postDelayed(switchRunnable, interval);
    }

    public int getIndex() {
        return index;
    }
}
