/*
 * A screen that lists permission entries supplied beforehand through the static
 * setPermissionItems; tapping a row opens this app's details page in system settings. onCreate
 * calls AdBridge.showAd, sets the status bar to light mode, inflates the layout and wires the back
 * button. It then builds the list only when the static list is non-null and non-empty. The adapter
 * reads that same static list on every count and bind, so setPermissionItems must run before the
 * activity is created.
 */
package dxh5.vusjwlxjm3.bxlawppuj1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.core.model.MenuItem2;
import app.core.ResourceIds;

import java.util.List;

import com.adsdk.core.modules.ui.base.OrientationFixActivity;

import app.ads.AdBridge;

import strings.StringDecoder;

public class PermissionActivity extends OrientationFixActivity {
    /**
     * Static, so it outlives any single activity instance and is shared with the adapter.
     */
    private static List<MenuItem2> permissionItems;

    public static List getPermissionItems() {
        return PermissionActivity.permissionItems;
    }

    public static long computeId(long value, double ratio, String tag) {
        return 3564527446168344053L;
    }

    public static boolean checkValue(float value) {
        return true;
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    @Override  // com.adsdk.core.modules.ui.base.OrientationFixActivity
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionActivity.checkValue(0.7830933F);
        AdBridge.showAd(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // true requests dark status bar icons drawn over a light background.
        BarUtils.setStatusBarLightMode(this, true);
        this.setContentView(ResourceIds.layout.activity_qfq_permission);
        PermissionActivity.printD(0.106882036F, "", "", "");
        this.findViewById(ResourceIds.id.iv_back).setOnClickListener((View view) -> {
            this.onBackClicked(view);
        });
        List<MenuItem2> items = PermissionActivity.permissionItems;
        // With a null or empty list, initList is skipped, and the list and blank views stay as the
        // layout declares them.
        if(items != null && !items.isEmpty()) {
            this.initList();
        }

        PermissionActivity.printD(0.3072809F, "", "", "");
    }

    private void initList() {
        RecyclerView listView = this.findViewById(ResourceIds.id.rv_list);
        PermissionActivity.checkValue(0.5345693F);
        // Shows the list (0 is VISIBLE) and removes the blank placeholder (8 is GONE).
        listView.setVisibility(0);
        this.findViewById(ResourceIds.id.layout_blank).setVisibility(8);
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between rows stacked
        // vertically.
        listView.addItemDecoration(new DividerItemDecoration(this, 1));
        listView.setAdapter(new PermissionAdapter());
        PermissionActivity.printD(0.98765177F, "", "", "");
    }

    public static String printD(float value, String first, String second, String third) {
        return "";
    }

    public static void setPermissionItems(List<MenuItem2> items) {
        permissionItems = items;
        checkValue(0.5665868F);
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView descView;
        public TextView titleView;

        public PermissionViewHolder(@NonNull View view) {
            super(view);
            computeSeed(true, false);
            this.titleView = view.findViewById(ResourceIds.id.tv_title);
            this.descView = view.findViewById(ResourceIds.id.tv_desc);
        }

        public static long computeSeed(boolean first, boolean second) {
            return 5154852848840193753L;
        }

        public static boolean isExpanded() {
            return false;
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionActivity.PermissionViewHolder> {
        /**
         * The constructor is private, so only code inside PermissionActivity can create the
         * adapter.
         */
        private PermissionAdapter() {
        }

        public static String emptyText() {
            return "";
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so nothing is rendered.
            return (PermissionActivity.getPermissionItems() == null ? 0 : PermissionActivity.getPermissionItems().size());
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder viewHolder, int position) {
            // Reads the static list at bind time, so each row shows the list's current contents.
            MenuItem2 item = (MenuItem2) PermissionActivity.getPermissionItems().get(position);
            PermissionAdapter.emptyText();
            viewHolder.titleView.setText(item.getTitle());
            viewHolder.descView.setText(item.getDesc());
            viewHolder.itemView.setOnClickListener((View view) -> {
                try {
                    // Builds an intent for this app's page in system settings; true asks for a
                    // new-task intent, because the context comes from the view.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    emptyText();
                    view.getContext().startActivity(intent);
                }
                catch(Exception e) {
                    // Any failure while building or starting the intent is caught and shown as a
                    // toast (duration 0 is LENGTH_SHORT), so a tap never crashes the screen.
                    Toast.makeText(view.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
                }
                emptyText();
            });

            PermissionAdapter.emptyText();
        }

        @Override
        @NonNull
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // attachToRoot is false: RecyclerView adds the row itself, while the parent still
            // supplies its layout params.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.layout.item_qfq_permission, viewGroup, false);
            PermissionAdapter.emptyText();
            return new PermissionViewHolder(view);
        }
    }
}
