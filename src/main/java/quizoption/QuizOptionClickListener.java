/*
 * Binds one quiz answer button to a QuizDrawListener. The constructor captures everything about
 * the option, and each tap forwards all of it, along with the tapped view, to onOptionClick.
 */
package quizoption;

import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

import drawlistener.QuizDrawListener;

/**
 * Click listener of one quiz answer button: hands the tap to the quiz listener with its option.
 */
public class QuizOptionClickListener implements View.OnClickListener {

    private final QuizDrawListener listener;
    /**
     * Whether this option is the right answer, fixed when the listener is built.
     */
    private final boolean correct;
    private final View quizView;
    private final List<Button> buttons;
    private final Button button;
    private final int backgroundRes;
    private final IDPQuizHandler handler;
    /**
     * The option's position among the buttons, passed through unchanged.
     */
    private final int index;

    public QuizOptionClickListener(QuizDrawListener listener, boolean correct, View quizView, List<Button> buttons,
                                   Button button, int backgroundRes, IDPQuizHandler handler, int index) {
        this.listener = listener;
        this.correct = correct;
        this.quizView = quizView;
        this.buttons = buttons;
        this.button = button;
        this.backgroundRes = backgroundRes;
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // v is the view that was clicked, given alongside the stored button.
        listener.onOptionClick(correct, quizView, buttons, button, backgroundRes, handler, index, v);
    }
}
