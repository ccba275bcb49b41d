/*
 * Feeds ViewPager2 from a list of fragments that only grows. addFragment appends to the list, and
 * createFragment hands back the fragment stored at the requested page index.
 */
package app.call.show.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.MainThread2;

public class PagerFragmentAdapter extends FragmentStateAdapter {
    
    private List<Fragment> fragments;
    
    public PagerFragmentAdapter(@NonNull @MainThread2 FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The field has no initializer, so this check always passes and the list starts out empty.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }
    
    @NonNull
    @MainThread2
    @Override
    public Fragment createFragment(int position) {
        try {
            // An index out of range is caught and logged, and null is returned.
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    @Override
    public int getItemCount() {
        return (fragments == null) ? 0 : fragments.size();
    }
    
    /**
     * Appends without notifying the adapter, so pages added here are seen through getItemCount.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
