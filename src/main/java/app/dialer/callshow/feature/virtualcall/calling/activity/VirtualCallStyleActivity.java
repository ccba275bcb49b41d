/*
 * Lets the user pick one of four call styles in a two-column grid and returns the choice to the
 * caller. init builds four CallingStyleBean entries, with ids 1 to 4 and their drawables, and
 * marks as selected the one whose id equals the callingStyleId extra. It hands the list and the
 * selected position to StyleAdapter. Saving returns the first bean whose isSelect is true under
 * result code 3001 and closes the screen; if none is selected, the screen stays open.
 */
package app.dialer.callshow.feature.virtualcall.calling.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import annotation.AttrSet;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.callshow.ui.virtualcall.setting.adapter.StyleAdapter;
import app.call.bean.CallingStyleBean;
import ui.decoration.GridColumnDecoration;

/**
 * 选择来电样式
 */
public class VirtualCallStyleActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView saveText;
    private StyleAdapter styleAdapter;
    /**
     * Style ids start at 1 and positions start at 0; init maps an id to the position id minus one.
     */
    private int callingStyleId = 1;
    private int selectedPosition = 0;
    private List<CallingStyleBean> styleList;

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    @Override
    public void initWithBundle(@Nullable @AttrSet Bundle savedInstanceState) {
        findViews();
        setClickListeners();
        init();
    }

    private void init() {
        if (getIntent() != null) {
            // This position is kept only when callingStyleId matches none of the ids 1 to 4; a
            // match overrides it, so id 3 gives position 2.
            selectedPosition = getIntent().getIntExtra("callStylePosition", 0);
            callingStyleId = getIntent().getIntExtra("callingStyleId", 1);
        }
        styleList = new ArrayList<>();
        int[] styleResIds = new int[]{
                R.drawable.pub_call_show_style_01,
                R.drawable.pub_call_show_style_02,
                R.drawable.pub_call_show_style_03,
                R.drawable.pub_call_show_style_04
        };
        // The count 4 must equal styleResIds.length, or the loop overruns the array.
        for (int i = 0; i < 4; i++) {
            if (callingStyleId == i + 1) {
                selectedPosition = i;
                styleList.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1),
                        styleResIds[i], true));
            } else {
                styleList.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1),
                        styleResIds[i], false));
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // 14dp spacing over 2 columns, matching the span count.
        recyclerView.addItemDecoration(new GridColumnDecoration(SizeUtils.dp2px(14), 2, false));
        styleAdapter = new StyleAdapter(styleList, this, selectedPosition);
        recyclerView.setAdapter(styleAdapter);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            goBack();
        });
        QfqFunctionUtil.setClickEvent(saveText, () -> {
            confirmSelection();
        });
    }

    private void goBack() {
        finish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        saveText = findViewById(R.id.tv_save);
    }

    private void confirmSelection() {
        if (styleList != null) {
            for (CallingStyleBean callingStyleBean : styleList) {
                callingStyleBean.toString();
                // The result comes from the isSelect flag stored in the beans, not from
                // selectedPosition.
                if (callingStyleBean.isSelect()) {
                    Intent intent = new Intent();
                    intent.putExtra("callingStyleBean", callingStyleBean);
                    // Result code 3001 with the extra key callingStyleBean; the caller must check
                    // both.
                    setResult(3001, intent);
                    finish();
                    break;
                }
            }
        }
    }
}
