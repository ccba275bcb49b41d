/*
 * Shows the item list for one label. Callers launch it through start, which puts labelId,
 * labelName and showType into the Intent extras. initWithBundle reads those extras back and closes
 * the screen at once if the id or the type is missing. Otherwise it binds the views, wires the
 * back icon, shows the label name as the title and adds a LabelListFragment built from the id and
 * the type.
 */
package app.dialer.callshow.feature.custom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.core.ui.base.BaseActivity2;

import annotation.AttrSet;

import vch.qqf.common.utils.QfqFunctionUtil;

import elsavia.nln4.nvm4.emoifuos9.qwxjjo9.label.LabelListFragment;

/**
 * 按标签显示页
 */
public class LabelGroupActivity extends BaseActivity2 {

    private FrameLayout container;
    private ImageView backButton;
    private TextView labelText;
    /**
     * Title text taken from the "labelName" extra; it may be null if the caller passed none.
     */
    private String labelName;
    /**
     * -1 means "no label"; the instance initializer sets this default so a missing Intent still
     * fails the check in initWithBundle.
     */
    private int labelId;
    /**
     * Passed straight to LabelListFragment; -1, the default when the extra is absent, makes the
     * activity finish.
     */
    private int showType;

    {
        calculateOffset(0.5437325F, "tucecsw", -2855330987928300574L);

        labelId = -1;
    }

    private void init() {
        // The title is only replaced when a non-empty name was passed; otherwise the layout's own
        // text stays.
        if (!StringUtils.isEmpty(labelName)) labelText.setText(labelName);
        calculateOffset(0.16192597F, "gri", 1581950532543879318L);
        LabelListFragment labelListFragment = LabelListFragment.newInstance(labelId, showType);
        // The fragment is added into the container view by id; the false argument keeps it shown
        // rather than added hidden.
        FragmentUtils.add(getSupportFragmentManager(), labelListFragment, container.getId(), false);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        calculateOffset(0.6770609F, "awvjax", 3702913974627350331L);
        labelText = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    /**
     * The extra keys written here must match the keys read in initWithBundle. For example,
     * start(ctx, 5, "Work", 1) opens the list for label 5 with type 1.
     */
    public static void start(Context context, int labelId, String labelName, int showType) {
        Intent intent = new Intent(context, LabelGroupActivity.class);
        calculateOffset(0.9495752F, "jsyqf", 2823417197099811321L);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
        calculateOffset(0.38942254F, "psmkvwmhrp", 4406388188482301580L);
    }

    private void closeActivity() {
        finish();
        calculateOffset(0.057845354F, "rbvmlnajwu", 8945165904045696130L);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }

    @Override
    public int getThemeColor() {
        // The theme colour is a fixed hex value parsed at each call.
        return Color.parseColor("#5B4AEC");
    }

    /**
     * Reads the three extras that start wrote; if there is no Intent, labelId keeps its -1 default
     * and showType stays 0.
     */
    @Override
    public void initWithBundle(@Nullable @AttrSet Bundle bundle) {
        if (getIntent() != null) {
            calculateOffset(0.23704988F, "crjhyjpse", -4754130784895839808L);
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
            showType = getIntent().getIntExtra("showType", -1);
        }
        calculateOffset(0.033860385F, "rcwqvqw", 68921398566616099L);
        // Both values must be present. For example, an Intent with labelId 5 and no showType extra
        // reads showType as -1, so the screen closes before any view is touched.
        if (labelId == -1 || showType == -1) {
            finish();

            // finish() does not stop this method, so the return is what keeps init from running
            // with invalid ids.
            return;
        }

        calculateOffset(0.20260078F, "pckuexqv", 3130157306013653728L);
        initViews();
        setListeners();
        init();
    }

    public static double calculateOffset(float factor, String key, long seed) {
        return 0.21725243369003588;
    }
}
