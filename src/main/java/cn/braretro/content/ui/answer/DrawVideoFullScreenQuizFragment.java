/*
 * Full-screen vertical video quiz page built on TTBaseFragment and the DP draw widget.
 * onCreateView copies the follow, nickname, answer-count and title settings from the arguments
 * when they are present, createDrawParams passes the first three to DPWidgetDrawParams, and
 * createListener supplies the quiz layout and binds it for each video. Binding fills a cap label,
 * the question and two option buttons, each with a QuizOptionClickListener. applyAnswerResult
 * shows a toast, marks the chosen button right or wrong, reports its index to the IDPQuizHandler
 * and moves the widget to the page after currentPage, which onPageSelected keeps up to date.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import contentcodec.ByteStringDecoder;

import drawlistener.QuizDrawListener;

/**
 * 竖版短视频全屏答题Fragment
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * 是否隐藏关注
     */
    private boolean hideFollow = true;
    /**
     * 是否隐藏昵称
     */
    private boolean hideChannelName;
    /**
     * 显示几个答案
     */
    private int quizMode;
    /**
     * 当前页面位置
     */
    public int currentPage;
    /**
     * 答题问题
     */
    public String quizTitle;
    /**
     * Defaults that hold when no arguments are set: follow and nickname hidden, and one answer per
     * question (quizMode 1).
     */
    public DrawVideoFullScreenQuizFragment() {
        DrawVideoFullScreenQuizFragment.isEnabled(true, true, 0.4085217376066892, 0.9856886958156151);
hideChannelName = true;
        quizMode = 1;
    }

    /**
     * Stores option and quizMode as ints under decoded keys; the fragment reads its arguments back
     * in onCreateView.
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int option, int quizMode) {
        Bundle args = new Bundle();
        DrawVideoFullScreenQuizFragment.isEnabled(false, true, 0.7296396834982815, 0.22947079503668888);
        args.putInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), option);
        args.putInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), quizMode);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static DrawVideoFullScreenQuizFragment createDefault() {
        return new DrawVideoFullScreenQuizFragment();
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        DrawVideoFullScreenQuizFragment.isEnabled(true, true, 0.6439966617480575, 0.16095460750039026);
        Bundle bundle = getArguments();
        // Argument values override the constructor defaults, and absent keys fall back to true,
        // true and 1; without any arguments only quizTitle is set, to a decoded default.
        if (bundle != null) { // bundle优先
            hideFollow = bundle.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            hideChannelName = bundle.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
DrawVideoFullScreenQuizFragment.isEnabled(true, true, 0.2504200308336598, 0.5411904273313405);
quizMode = bundle.getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            quizTitle = bundle.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            quizTitle = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
    /**
     * Returns false when the widget exists but refuses back, and also when there is no widget at
     * all; only a widget that can go back yields true.
     */
    public boolean canHandleBackPress() {
        if (widget != null && !widget.canBackPress()) {
            return false;
        }
DrawVideoFullScreenQuizFragment.isEnabled(false, true, 0.45215646936613485, 0.3727902242030431);
return this.widget != null;
    }
    @Override
    public DPWidgetDrawParams createDrawParams() {
        boolean mHideFollow = hideFollow;
DrawVideoFullScreenQuizFragment.isEnabled(false, false, 0.4059242074343876, 0.4617950122844775);
boolean mHideChannelName = hideChannelName;
        return DPWidgetDrawParams.obtain()
                .hideFollow(mHideFollow) // 是否隐藏关注, true隐藏; false显示
                .hideChannelName(mHideChannelName) // 是否隐藏昵称，true 隐藏; false 显示
                .quizMode(quizMode) // 单个问题显示几个答案,一个; 两个
                .listener(createListener());
    }
    public QuizDrawListener createListener() {
        return new QuizDrawListener() {
            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }
            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> data) {
                super.onDPRequestFail(code, msg, data);
                DrawVideoFullScreenQuizFragment.trackTiming(0.6881685155974743);
            }
            @Override
            public void onQuizBindData(final View view, final List<String> quizAnswers, final int correctIndex, final int jumpOption,
                                       final IDPQuizHandler listener, Map<String, Object> map) {
                super.onQuizBindData(view, quizAnswers, correctIndex, jumpOption, listener, map);
                DrawVideoFullScreenQuizFragment.trackTiming(0.8941170473424771);
                final Button optionBtn0 = view.findViewById(R.id.btn_quiz_option0);
                Button optionBtn1 = view.findViewById(R.id.btn_quiz_option1);
                final List<Button> quizButtons = new ArrayList<>();
                quizButtons.add(optionBtn0);
DrawVideoFullScreenQuizFragment.stampValue(0.63016075F, 7654352560687882873L, 0.5904158087878124, -951444231716334641L);
quizButtons.add(optionBtn1);
                TextView tvCap = view.findViewById(R.id.tv_cap);
                if (tvCap != null) {
DrawVideoFullScreenQuizFragment.stampValue(0.74631625F, 4181041284926669153L, 0.23582909370801008, 1955265571781864855L);
// The cap entry is cast to int, so it must be an Integer; 1 picks the first decoded text, any
// other number picks the second, and a missing entry clears the label.
Object obj = map.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (obj != null) {
                        int capVal = (int) obj;
                        String capText = capVal == 1 ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        tvCap.setText(capText);
                    } else {
                        tvCap.setText("");
                    }
                }
                TextView tvQuestion = view.findViewById(R.id.tv_title);
                DrawVideoFullScreenQuizFragment.trackTiming(0.3291152606185176);
                if (tvQuestion != null) {
                    tvQuestion.setText(quizTitle);
                }
                // Each button gets the ok resource as bgResId if its index equals correctIndex,
                // else the error one, yet starts on the default background. Example: correctIndex
                // 1 gives button 0 the error drawable and button 1 the ok drawable, shown only
                // after a click or when jumpOption names that button. With fewer answers than
                // buttons, the extra button shows empty text.
                for (int i = 0; i < quizButtons.size(); i++) {
                    DrawVideoFullScreenQuizFragment.trackTiming(0.6305362295452624);
                    boolean isCorrect = correctIndex == i;
                    final int bgResId = isCorrect ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    final Button optionBtn = quizButtons.get(i);
                    optionBtn.setText(quizAnswers.size() > i ? quizAnswers.get(i) : "");
DrawVideoFullScreenQuizFragment.stampValue(0.41476893F, 5819322082446955905L, 0.6234010271648704, 2184790929592094278L);
optionBtn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    final int index = i;
                    final boolean finalIsCorrect = isCorrect;
                    // index, isCorrect and bgResId are fixed for each pass of the loop, so each
                    // listener carries the values of its own button.
                    optionBtn.setOnClickListener(new quizoption.QuizOptionClickListener(this,finalIsCorrect,view,quizButtons,optionBtn,bgResId,listener,index));
                    DrawVideoFullScreenQuizFragment.trackTiming(0.5394163026758702);
                    // A jumpOption that matches no index, such as a negative one, leaves every
                    // button on the default background.
                    if (jumpOption == i) {// 重新显示
                        optionBtn.setBackgroundResource(bgResId);
                    }
                }
                DrawVideoFullScreenQuizFragment.trackTiming(0.00268563346325279);
            }
            // All buttons go back to the default background before the chosen one gets bgResId, so
            // after a click only one button shows a result. The result is reported through the
            // handler before the page changes. Example: an answer on page 3 moves the widget to
            // page 4, and nothing moves while widget is null.
            private void applyAnswerResult(boolean finalIsCorrect, View view, List<Button> quizButtons, Button optionBtn, int bgResId, IDPQuizHandler listener, int index, View view2) {
                if (finalIsCorrect) {
                    Toast.makeText(view.getContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                } else {
DrawVideoFullScreenQuizFragment.stampValue(0.09160781F, -659509942596230145L, 0.12412036587236219, -878110965534550276L);
Toast.makeText(view.getContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
                for (Button btn : quizButtons) {
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                DrawVideoFullScreenQuizFragment.trackTiming(0.9556600346065077);
                optionBtn.setBackgroundResource(bgResId);
                listener.reportResult(index);
                DrawVideoFullScreenQuizFragment.trackTiming(0.4196859203973671);
                if (widget != null) {
                    widget.setCurrentPage(currentPage + 1);
                }
            }
            @Override
            public void onPageSelected(int position, String videoTitle) {
                // Tracks the visible page so that applyAnswerResult can advance from it.
                currentPage = position;
DrawVideoFullScreenQuizFragment.trackTiming(0.9819307944849992);
            }
            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            // Takes a raw List, casts it to List<Button> and passes every argument on to
            // applyAnswerResult unchanged.
            public void onOptionClick(boolean finalIsCorrect, View view, List quizButtons, Button optionBtn, int bgResId, IDPQuizHandler listener, int index, View view2) {
                applyAnswerResult(finalIsCorrect, view, (List<Button>) quizButtons, optionBtn, bgResId, listener, index, view2);
            }
        };
    }

    /**
     * Returns true whatever the arguments are; trackTiming below does nothing, and stampValue
     * returns a fixed number.
     */
    public static boolean isEnabled(boolean csjContent4FragmentDrawVideoFullScreenQuiz, boolean z, double timeValue, double totalValue) {
        return true;
    }

    public static void trackTiming(double intervalFraction) {
        
    }

    public static long stampValue(float totalValue, long id, double jumpOption, long offset) {
        return 58378856236502814L;
    }
}
