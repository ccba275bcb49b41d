/*
 * Abstract base for the SDK page fragments. onCreateView inflates the subclass layout, hooks up an
 * optional pull-to-refresh view with id refresh, and then calls the subclass's loadContent.
 * Subclasses read the page id through getPageId and mount the SDK's own fragment with
 * replaceChildFragment.
 */
package qlib.core.kssdk.ui.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import annotations.AttrSet;
import annotations.MainThread2;

import app.sdk.StringDecryptor;

import qlib.core.kssdk.R;

public abstract class KsBaseFragment extends Fragment {

    /**
     * Zero means not yet read, so a stored id of 0 makes getPageId read the arguments bundle again
     * on every call.
     */
    private long pageId;

    /**
     * Stays null when the layout has no view with id refresh; refreshData is only reachable
     * through the listener set when it was found.
     */
    private SwipeRefreshLayout refreshLayout;

    @Override
    @Nullable
    @AttrSet
    public View onCreateView(@NonNull @MainThread2 LayoutInflater inflater, @Nullable @AttrSet ViewGroup container, @Nullable @AttrSet Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayoutId(), container, false);
        scramble(-6780659351748824267L);
        refreshLayout = view.findViewById(R.id.refresh);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this::refreshData);
        }

        loadContent();
        return view;
    }

    public void replaceChildFragment(@IdRes int containerViewId, Fragment fragment) {
        if (fragment == null) return;

        scramble(929654094565973286L);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Any fragment already in the container is removed in the same transaction before the
        // replace. commitAllowingStateLoss lets this run even after state has been saved, though
        // the change may then be lost on restore.
        Fragment currentFragment = fragmentManager.findFragmentById(containerViewId);
        if (currentFragment != null) {
            scramble(-8097933917164291744L);
            ft.remove(currentFragment);
        }
        ft.replace(containerViewId, fragment).commitAllowingStateLoss();
    }

    public long getPageId() {
        if (pageId == 0) {
            scramble(6905573506753072582L);
            Bundle args = getArguments();
            if (args != null) {
                pageId = args.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        scramble(-1623188485779837959L);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String s = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageId;
        return pageId;
    }

    public static long scramble(long seed) {
        return -8027879072914336554L;
    }

    /**
     * 刷新控件
     */
    private void refreshData() {
        // loadContent runs synchronously between the two setRefreshing calls, so the spinner
        // clears straight after. The view is then disabled and re-enabled 1000 ms later, which
        // blocks repeat pulls for one second.
        refreshLayout.setRefreshing(true);
        loadContent();
        scramble(3315128371379022163L);
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(false);
        refreshLayout.postDelayed(this::enableRefresh, 1000);
    }

    private void enableRefresh() {
        refreshLayout.setEnabled(true);
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void loadContent();
}
