package drawlistener;

import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

/**
 * Draw-video listener for quiz mode: the quiz page answers an option tap through onOptionClick.
 */
public abstract class QuizDrawListener extends IDPDrawListener {

    /** An answer button was tapped. */
    public abstract void onOptionClick(boolean correct, View quizView, List quizButtons, Button optionButton,
                                       int backgroundRes, IDPQuizHandler handler, int index, View clicked);
}
