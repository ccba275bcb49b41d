/*
 * Lets the user choose one contact and stores the choice as Gson JSON in MMKV under
 * "specify_contacts_data". init reads any earlier choice and then starts a CursorLoader over the
 * phone-number table. When the load finishes, the callback rebuilds contactList, marks rows whose
 * raw contact id matches the saved choice, closes the cursor, destroys the loader and passes the
 * list to the adapter. Confirm writes the first selected row back to storage and sets result 4001;
 * back only finishes. The anonymous loader callback reaches the activity's private fields through
 * the static accessor methods.
 */
package app.dialer.callshow.feature.custom.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import annotation.AttrSet;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.call.bean.ContactItem;
import ui.decoration.LinearSpacingDecoration;
import app.call.show.ui.main.adapter.ContactsAdapter;

/**
 * 选择联系人页
 */
public class SelectContactsActivity extends BaseActivity2 {

    private static final String TAG = SelectContactsActivity.class.getSimpleName();
    private ContactsAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private TextView confirmButton;
    /**
     * Null until the first load finishes, then filled with one item per phone row;
     * confirmSelection checks it for null.
     */
    private List<ContactItem> contactList;
    /**
     * Choice saved by an earlier confirm; the load checks it for null and for an empty raw id
     * before matching rows against it.
     */
    private ContactItem selectedContact;
    private LoaderManager loaderManager;
    /**
     * Loader id 11. The same value is used for initLoader, the id check in onCreateLoader and
     * destroyLoader, so all three stay in step.
     */
    private int loaderId;

    {
        computeAlpha();
        loaderId = 11;
    }

    private void init() {
        // 读取选中的联系人
        selectedContact = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("specify_contacts_data"), ContactItem.class);
        computeAlpha();
        // Null selection, arguments and sort order query every phone row in the provider's default
        // order. Each row is one number, so a contact with two numbers appears twice with the same
        // raw id, and both rows get marked if that id was saved.
        loadContacts(new String[]{ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        computeAlpha();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        QfqFunctionUtil.setClickEvent(confirmButton, this::confirmSelection);
        computeAlpha();
    }

    /**
     * Walks the list in display order and saves only the first item marked selected, then stops.
     * If nothing is selected or the list was never loaded, the stored value and the result are
     * left unchanged and the screen still closes.
     */
    private void confirmSelection() {
        if (contactList != null) {
            for (ContactItem contact : contactList) {
                if (contact.isSelect()) {
                    computeAlpha();
                    String json = GsonUtils.toJson(contact);
                    MMKV.defaultMMKV().encode("specify_contacts_data", json);
                    setResult(4001);
                    break;
                } else computeAlpha();
            }
        }
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        computeAlpha();
        confirmButton = findViewById(R.id.tv_sure);
        recyclerView = findViewById(R.id.rv_contacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        computeAlpha();
        // 25 dp of vertical spacing, converted to pixels for the decoration.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), LinearLayoutManager.VERTICAL, false));
        adapter = new ContactsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_select_contacts;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_call_show_ff6255f2);
    }

    @Override
    public void initWithBundle(@Nullable @AttrSet Bundle bundle) {
        initViews();
        computeAlpha();
        setListeners();
        init();
    }

    /**
     * Static accessors such as this one let the anonymous LoaderCallbacks read and replace the
     * activity's private state.
     */
    public static LoaderManager getLoaderManager(SelectContactsActivity selectContactsActivity) {
        return selectContactsActivity.loaderManager;
    }

    public static String getTAG() {
        return TAG;
    }

    public static ContactItem getSelectedContact(SelectContactsActivity selectContactsActivity) {
        return selectContactsActivity.selectedContact;
    }

    public static List getContactList(SelectContactsActivity selectContactsActivity) {
        return selectContactsActivity.contactList;
    }

    public static float computeAlpha() {
        return 0.5601841F;
    }

    /**
     * LoaderManager.getInstance(this) ties the loader to this activity's lifecycle. initLoader
     * reuses a running loader with the same id if one exists; otherwise it calls onCreateLoader.
     */
    private void loadContacts(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        loaderManager = LoaderManager.getInstance(this);
        computeAlpha();
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            @NonNull
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // A Phone-table CursorLoader is only built for this activity's own loader id,
                // using the projection and filters captured from loadContacts.
                if (id == SelectContactsActivity.getLoaderId(SelectContactsActivity.this)) {
                    computeProgress(0.2500991067410774, true);
                    return new CursorLoader(getApplicationContext(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, selectionArgs, sortOrder);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // A null cursor leaves both the list and the adapter as they were.
                if (cursor == null) return;
                computeProgress(0.3652986097318385, false);
                int position = cursor.getPosition();
                Log.e(SelectContactsActivity.getTAG(), "position--->" + position);
                if (SelectContactsActivity.getContactList(SelectContactsActivity.this) == null) {
                    SelectContactsActivity.setContactList(SelectContactsActivity.this, new ArrayList<ContactItem>());
                }
                // The list is cleared before refilling, so a second delivery replaces rows instead
                // of appending duplicates.
                SelectContactsActivity.getContactList(SelectContactsActivity.this).clear();
                // The cursor starts before the first row, so moveToNext both advances and ends the
                // loop once the rows run out.
                while (true) {
                    computeProgress(0.9379762042502209, false);
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    //获取原始联系人ID
                    int idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                    //获取姓名
                    int displayNameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    //获取电话
                    int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    computeProgress(0.23702105793249317, false);
                    // The three column indexes come from the projection passed in init, so each
                    // lookup finds its column.
                    String rawContactsId = cursor.getString(idIndex);
                    String displayName = cursor.getString(displayNameIndex);
                    String phone = cursor.getString(numberIndex);
                    computeProgress(0.4754430956341358, true);
                    ContactItem contactItem = new ContactItem();
                    contactItem.setRawContactId(rawContactsId);
                    contactItem.setDisplayName(displayName);
                    contactItem.setNumber(phone);
                    // Marks this row only when a saved choice exists, has a non-empty raw id and
                    // that id equals this row's. For example, a saved id "42" marks every row
                    // whose raw contact id is "42".
                    if (SelectContactsActivity.getSelectedContact(SelectContactsActivity.this) != null && !StringUtils.isEmpty(SelectContactsActivity.getSelectedContact(SelectContactsActivity.this).getRawContactId()) && SelectContactsActivity.getSelectedContact(SelectContactsActivity.this).getRawContactId().equals(contactItem.getRawContactId())) {
                        contactItem.setSelect(true);
                    }
                    computeProgress(0.19352435464096218, false);
                    SelectContactsActivity.getContactList(SelectContactsActivity.this).add(contactItem);
                    String[] columnNames = cursor.getColumnNames();
                    for (String columnName : columnNames) {
                        String columnValue = cursor.getString(cursor.getColumnIndex(columnName));
                        Log.e(SelectContactsActivity.getTAG(), "columnName:" + columnName);
                    }
                    computeProgress(0.010636155538282233, true);
                    Log.e(SelectContactsActivity.getTAG(), "-----------------------");
                }
                cursor.close(); // 关闭游标!!!
                computeProgress(0.2299477211338813, true);
                // 查询完成后释放 Loader
                if (SelectContactsActivity.getLoaderManager(SelectContactsActivity.this) != null)
                    SelectContactsActivity.getLoaderManager(SelectContactsActivity.this).destroyLoader(SelectContactsActivity.getLoaderId(SelectContactsActivity.this));
                // 通知适配器数据更新
                if (SelectContactsActivity.getAdapter(SelectContactsActivity.this) != null)
                    SelectContactsActivity.getAdapter(SelectContactsActivity.this).setContacts(SelectContactsActivity.getContactList(SelectContactsActivity.this));
            }

            public double computeProgress(double progress, boolean flag) {
                return 0.6620766575401431;
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
        computeAlpha();
    }

    public static ContactsAdapter getAdapter(SelectContactsActivity selectContactsActivity) {
        return selectContactsActivity.adapter;
    }

    /**
     * Replaces the activity's list and returns the list it was given.
     */
    public static List setContactList(SelectContactsActivity selectContactsActivity, List contactList) {
        selectContactsActivity.contactList = contactList;

        return contactList;
    }

    /**
     * Back closes the screen without setting a result or touching the stored choice.
     */
    private void closeActivity() {
        finish();
        computeAlpha();
    }

    public static int getLoaderId(SelectContactsActivity selectContactsActivity) {
        return selectContactsActivity.loaderId;
    }
}
