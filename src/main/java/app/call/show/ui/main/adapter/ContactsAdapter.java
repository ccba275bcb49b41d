/*
 * Shows a list of contacts, each row with a name and a checkbox, where tapping a row selects only
 * that contact. setContacts swaps in the list and redraws every row. Each bind hooks the row's
 * click to selectContact, which clears every item's select flag, sets the tapped one and redraws.
 * The checkboxes only mirror the select flags stored in the ContactItem objects.
 */
package app.call.show.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotation.MainThread2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.call.bean.ContactItem;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder>{
    
    // 数据源
    private List<ContactItem> contacts;
    
    /**
     * 设置数据源
     */
    public void setContacts(List<ContactItem> contacts) {
        // The list is kept by reference, so selections made here change the caller's ContactItem
        // objects.
        this.contacts = contacts;
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        // Before setContacts is called the list is null, which counts as zero rows.
        return contacts == null ? 0 : contacts.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull @MainThread2 ContactsViewHolder holder, int position) {
        ContactItem item = contacts.get(position);
        if (item != null) {
            holder.nameView.setText(item.getDisplayName());
            // With the box disabled, a tap on it cannot toggle it by itself, so its state comes
            // only from the item's select flag.
            holder.selectBox.setEnabled(false);//禁止手动选择
            holder.selectBox.setChecked(item.isSelect());
            // The click handler keeps the position passed to this bind and selects the contact at
            // that index.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                selectContact(position);
            });
        }
    }
    
    @NonNull
    @MainThread2
    @Override
    public ContactsAdapter.ContactsViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(
                R.layout.pub_call_show_item_layout_contacts,
                parent,
                false
        );
        return new ContactsViewHolder(view);
    }
    
    /**
     * 只允许选中一个
     */
    private void selectContact(int position) {
        // Clearing every flag before setting one keeps at most one contact selected. For example,
        // with three contacts and the second selected, tapping the third clears the second, sets
        // the third and redraws both rows.
        for (ContactItem contact : contacts) {
            contact.setSelect(false);
        }
        contacts.get(position).setSelect(true);
        notifyDataSetChanged();
    }
    
    /**
     * 联系人选择View
     */
    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CheckBox selectBox;
        
        public ContactsViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            selectBox = itemView.findViewById(R.id.cb_select);
        }
    }
}
