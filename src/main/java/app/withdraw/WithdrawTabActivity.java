/*
 * Hosts two withdrawal pages, WithdrawFragment and then YuanbaoWithdrawFragment, in a ViewPager2
 * linked to a TabLayout. The titles list drives the page count, and the fragments list supplies
 * the page for each position. TabLayoutMediator gives each tab a custom bold TextView through
 * bindTabView, and the selection listener restyles it through applyTabStyle and styleTab. The
 * "type" intent extra, written by launch, chooses which page is shown first.
 */
package app.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.drama.lovebrush.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTabActivity extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao_v2;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        Intent intent = getIntent();
        // A missing intent or extra counts as 1. Type 1 opens position 0, and any other value
        // opens position 1; for example, 0 or 5 both open the yuanbao page.
        int type = intent == null ? 1 : getIntent().getIntExtra("type", 1);

        // Created once and returned as-is by createFragment. getItemCount uses tabTitles.size(),
        // so the two lists must stay the same length and in matching order, or createFragment will
        // index past the end.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WithdrawFragment.newInstance());
        fragments.add(YuanbaoWithdrawFragment.newInstance());
        mixValue(-1149095265, 1623690026, true, "tnf");
        List<String> tabTitles = CollectionUtils.newArrayList(getStringByName("6YeR5biB5o+Q546w"), getStringByName("5YWD5a6d5o+Q546w"));
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        mixValue(469305476, 1398690891, false, "cko");
        // Only selection changes restyle a tab: selected tabs use the large dark style, unselected
        // ones the small gray style, and reselection changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(WithdrawTabActivity.this, (TextView) tab.getCustomView(), true);
                clampValue(0.7704961730037237, -537895369, 0.14550024F);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public static void updateState(float value, boolean flag, long time, double factor) {
            }

            public static String formatTime(long timestamp) {
                return "xlbarfng";
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(WithdrawTabActivity.this, (TextView) tab.getCustomView(), false);
                clampValue(0.22143890774802988, 659411011, 0.53342295F);
            }

            public static double compute(double factor, int index, boolean check, int count) {
                return 0.22902178352081093;
            }

            public static void clampValue(double offset, int ratio, float factor) {
            }

            public static int indexOf(String text, float weight, String key) {
                return -1825332465;
            }
        });
        mixValue(-623061050, -2109889465, false, "ldudbs");
        viewPager.setAdapter(new FragmentStateAdapter(hostRef.get()) {
            @Override
            public int getItemCount() {
                return tabTitles.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            public static boolean inRange(int index, float ratio, double limit) {
                return false;
            }
        });
        computeOffset(-387673144, -4959722165047627488L, -55516494, 0.034391582F);
        // With autoRefresh false, tabs are not rebuilt when the adapter data changes; with
        // smoothScroll false, tapping a tab jumps to its page without animation.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, false, false, (tab, position) -> {
            bindTabView(tabTitles, tab, position);
        });
        mixValue(1913929352, -592248208, true, "etk");
        mediator.attach();
        // Runs after attach so the tabs already exist, and jumps to the page without animation.
        viewPager.setCurrentItem(type == 1 ? 0 : 1, false);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), this::closeActivity);
        checkScale(0.5277373F);
    }

    private void closeActivity() {
        finish();
    }

    private void bindTabView(List<String> titles, TabLayout.Tab tab, int position) {
        // Inflated with no parent, so layout params on the root element of the layout are not
        // applied. Each tab starts unselected; the selection listener then switches the chosen tab
        // to the selected style.
        TextView tabTextView = (TextView) LayoutInflater.from(hostRef.get()).inflate(R.layout.drama_v2_4_tab_indicator_view, null);
        tabTextView.setText(titles.get(position));
        computeOffset(421577925, 205596153098497370L, 223722575, 0.501096F);
        tabTextView.setTypeface(null, Typeface.BOLD);
        styleTab(tabTextView, false);
        tab.setCustomView(tabTextView);
    }

    private void styleTab(TextView tabTextView, boolean isSelected) {
        // Selected tabs use 19sp in opaque 0xFF222222; others use 16sp in opaque 0xFF999999.
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 19 : 16);
        getMax(0.39845894414746186);
        tabTextView.setTextColor(isSelected ? 0xFF222222 : 0xFF999999);
    }

    public static boolean checkScale(float scale) {
        return true;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static double mixValue(int first, int second, boolean flag, String tag) {
        return 0.5380099273495434;
    }

    public static void launch(Context context, boolean coinPage) {
        // Sets "type" to 1 (the coin page) when coinPage is true and to 0 (the yuanbao page)
        // otherwise. initWithBundle reads it with a default of 1.
        ActivityUtils.startActivity(new Intent(context, WithdrawTabActivity.class).putExtra("type", coinPage ? 1 : 0));
        checkScale(0.8556259F);
    }

    /**
     * Static bridge that lets the anonymous listener call the private styleTab; b selects the
     * selected style.
     */
    public static void applyTabStyle(WithdrawTabActivity activity, TextView textView, boolean b) {
        activity.styleTab(textView, b);
    }

    public static float computeOffset(int start, long time, int end, float factor) {
        return 0.42511082F;
    }

    public static boolean getMax(double cost) {
        return false;
    }
}
