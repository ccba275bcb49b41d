/*
 * Shows a two-column grid of videos from device storage, but only after the app holds video read
 * access (READ_MEDIA_VIDEO on Android 13 and up, the "STORAGE" group string below). When access is
 * present, the fragment registers a MediaStore observer and starts a CursorLoader. Each result row
 * becomes a ShowBean that goes to the adapter and to a weak cache. Pull-to-refresh, observer
 * changes and a return from the app settings screen all call restartLoader, which destroys the
 * loader and queries again. Without access, a tip and a button lead through a tip dialog to the
 * permission request, and from there possibly to app settings. The dialerType argument switches
 * the toolbar, background and title.
 */
package app.dialer.callshow.ui.verify;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.call.ShowBean;
import app.permission2.PermissionHelper;
import app.ringtone3.WeakCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import annotation.AttrSet;
import annotation.MainThread2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.callshow.dialer.ui.setting.dialog.PermissionTipDialog;
import ui.decoration.GridColumnDecoration;

/**
 * 选择视频-授权页面
 */
public class VideoPermissionFragment extends BaseFragment {

    /**
     * loaderManager 的 id
     */
    private static final int LOADER_ID = 1;
    /**
     * Defaults to 1 and is replaced in onCreate by the "dialerType" argument. Only the value 1
     * turns on the toolbar, gradient background and title; the value is also passed to the
     * adapter.
     */
    private int dialerType = 1;

    private LinearLayout parentLayout;
    private TextView titleView;
    private TextView tipsView;
    private TextView permissionButton;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    //video数据源
    private List<ShowBean> videos;

    /**
     * Obtained lazily in loadVideos. While it is null, restartLoader and onDestroy have no loader
     * to destroy.
     */
    private LoaderManager loaderManager;
    /**
     * Holds the most recently delivered cursor. onLoadFinished closes the cursor it replaces, and
     * onDestroy closes the last one.
     */
    private Cursor cursor;
    /**
     * Being non-null marks the observer as registered. registerMediaObserver returns early in that
     * case, so the several grant paths register it only once.
     */
    private ContentObserver mediaObserver;
    private ContentResolver contentResolver;

    private LocalShowAdapter adapter;

    /**
     * Records the rationale answer taken just before the request. onDenied reads it to decide
     * whether to open app settings.
     */
    private boolean rationaleShown = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    @Override
    public boolean isToolbarEnabled() {
        return dialerType == 1;
    }

    private void initViews() {
        parentLayout = findViewById(R.id.ll_parent);
        // Only type 1 gets the gradient; for other types, passing null clears any background.
        parentLayout.setBackground(dialerType == 1 ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(dialerType == 1 ? View.VISIBLE : View.GONE);
        tipsView = findViewById(R.id.tv_tips);
        permissionButton = findViewById(R.id.tv_get_permission);
        // The button does not request the permission directly; it first shows the tip dialog,
        // whose confirm action makes the request.
        QfqFunctionUtil.setClickEvent(permissionButton, () -> onGetPermissionClick());
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // The decoration spaces items 10dp apart and needs the same column count, 2, as the
        // GridLayoutManager above.
        recyclerView.addItemDecoration(new GridColumnDecoration(SizeUtils.dp2px(10), 2, false));
        // The adapter is assigned inside the call; onLoadFinished checks it for null before use.
        recyclerView.setAdapter(adapter= new LocalShowAdapter(getActivity(), dialerType));
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-down refresh is offered, and it restarts the loader. The denied state turns it
        // off again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initRecyclerView();
        initRefreshLayout();
        // Checks the permission before anything loads, so the first screen already shows either
        // the grid or the permission tip.
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            granted = PermissionUtils.isGranted("STORAGE");
        }
        updatePermissionState(granted);
    }

    private void updatePermissionState(boolean granted) {
        // The granted branch starts the observer and the first query. The denied branch disables
        // refresh so a pull cannot start a query that would fail.
        if (granted) {
            registerMediaObserver();
            loadVideos();
            tipsView.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(getString(R.string.pub_call_show_storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only delegates to Handler. It is created with no Looper argument, so the observer's onChange
     * runs on the thread that registered it, which is the thread the views are touched on.
     */
    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * init loaderManager
     */
    private void loadVideos() {
        // onLoadFinished reads columns by name through getColumnIndex, so every column it reads
        // must stay in this projection.
        String[] VIDEO_PROJECTION = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE};
        // These values are joined into an IN clause such as mime_type in
        // ('video/mp4','video/x-vnd.on2.vp8',…). The array has a fixed size of 15, so adding a
        // type means enlarging it.
        final String[] MIME_TYPES = new String[15];
        MIME_TYPES[0] = "video/mp4";
        MIME_TYPES[1] = "video/x-vnd.on2.vp8";
        MIME_TYPES[2] = "video/x-vnd.on2.vp9";
        MIME_TYPES[3] = "video/avc";
        MIME_TYPES[4] = "video/hevc";
        MIME_TYPES[5] = "video/mpeg2";
        MIME_TYPES[6] = "video/mp4v-es";
        MIME_TYPES[7] = "video/3gpp";
        MIME_TYPES[8] = "audio/3gpp";
        MIME_TYPES[9] = "audio/amr-wb";
        MIME_TYPES[10] = "audio/mpeg";
        MIME_TYPES[11] = "audio/mp4a-latm";
        MIME_TYPES[12] = "audio/vorbis";
        MIME_TYPES[13] = "audio/g711-alaw";
        MIME_TYPES[14] = "audio/g711-mlaw";
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader reuses an existing loader with the same id and redelivers its last cursor
        // instead of querying. That is why restartLoader destroys the loader first.
        loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only LOADER_ID builds a loader; any other id gets null.
                if (id == LOADER_ID) {
                    // Rows are sorted newest-modified first, so the later scroll to position 0
                    // shows the most recent videos.
                    return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            VIDEO_PROJECTION,
                            MediaStore.Video.Media.MIME_TYPE + " in ('"
                                    + TextUtils.join("','", MIME_TYPES)
                                    + "')", null,
                            MediaStore.Video.Media.DATE_MODIFIED + " desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    try {
                        // Closes the previous cursor only if a different, still-open cursor has
                        // arrived; a redelivered cursor is the same object and is still needed.
                        if (cursor != null && cursor != data && !cursor.isClosed()) {
                            cursor.close();
                        }
                        cursor = data;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Position -1 means the cursor has not been walked yet. A redelivered cursor
                    // already moved to its end fails this test, so the existing list stays as it
                    // is.
                    if (data.getPosition() == -1) {
                        if (videos == null) {
                            videos = new ArrayList<ShowBean>();
                        }
                        // The same list instance is cleared and refilled, so the adapter and the
                        // cache see the new contents through the same reference.
                        videos.clear();
                        while (data.moveToNext()) {
                            String video_id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                            String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                            String name = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // Rows whose size is 0 are skipped and never reach the grid.
                            if (size == 0) continue;
                            ShowBean video = new ShowBean();
                            // The file path serves as both cover and video source. Appending ""
                            // turns a null path into the text "null".
                            video.setDetailcover(path + "");
                            video.setVideo(path + "");
                            int onlineVideoId;
                            // An id such as "1234" becomes 1234. An empty id, a non-numeric id or
                            // one outside the int range ends up as 0.
                            if (!QfqStringUtil.isStringEmpty(video_id)) {
                                try {
                                    onlineVideoId = Integer.parseInt(video_id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    onlineVideoId = 0;
                                }
                            } else {
                                onlineVideoId = 0;
                            }
                            video.setId(onlineVideoId);
                            if (!QfqStringUtil.isStringEmpty(name)) {
                                //去掉后缀
                                int suffixIndex = name.lastIndexOf(".");
                                if (suffixIndex != -1) {
                                    name = name.substring(0, suffixIndex);
                                }
                            }
                            video.setTitle(name + "");
                            video.setLocalData(true);
                            videos.add(video);
                        }
                        // videos was created above, so only the empty case matters here: it swaps
                        // the grid for a "no video files" tip.
                        if (videos == null || videos.size() == 0) {
                            tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            tipsView.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        if(adapter!=null){
                            adapter.setItems(videos);
                            //将数据缓存起来
                            WeakCache.getInstance().put("LOCAL_VIDEO", videos);
                        }
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Runs on every delivery, including a null or redelivered cursor, so the refresh
                // spinner always stops.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1050 is the request code that onDenied passes when it opens app settings. On return the
        // permission is checked again, and if it is still missing the screen stays as it was.
        if (requestCode == 1050) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    onPermissionGranted();
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                onPermissionGranted();
            }
        }
    }

    /**
     * Uses restartLoader rather than loadVideos so that a fresh query runs even if a loader
     * already exists.
     */
    private void onPermissionGranted() {
        tipsView.setVisibility(View.INVISIBLE);
        permissionButton.setVisibility(View.INVISIBLE);
        registerMediaObserver();
        refreshLayout.setEnableRefresh(true);
        restartLoader();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        restartLoader();
    }

    /**
     * Destroy then init forces a new query. Refresh, the media observer and onPermissionGranted
     * all come through here.
     */
    public void restartLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        loadVideos();
    }

    private void onGetPermissionClick() {
        showPermissionTip();
    }

    private PermissionTipDialog permissionTip;

    private void showPermissionTip() {
        // The dialog and its listener are created once and reused on later clicks.
        if (permissionTip == null) {
            permissionTip = new PermissionTipDialog();
            permissionTip.setListener(new PermissionTipDialog.TipActionListener() {
                @Override
                public void onConfirm(int type) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Taken before the request: this reports whether the system would show a
                        // rationale now. It is matched to the same permission name the request
                        // uses on each SDK level.
                        rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    requestPermission();
                }

                @Override
                public void onCancel(int type) {
                }
            });
        }
        // Skips showing when the fragment is detached, the child manager is destroyed, or the
        // dialog is already showing, which avoids fragment-transaction errors and duplicates.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTip.isAdded()) {
            permissionTip.showTip(getChildFragmentManager(), "permissionTip", null, -1);
        }
    }

    public void requestPermission() {
        String[] permission;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permission = new String[]{"STORAGE"};
        }
        // onGranted repeats the granted state and starts the observer and the load. onDenied
        // restores the permission tip.
        PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @MainThread2 List<String> permissionsGranted) {
                        tipsView.setVisibility(View.INVISIBLE);
                        permissionButton.setVisibility(View.INVISIBLE);
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(true);
                        }
                        registerMediaObserver();
                        loadVideos();
                    }

                    @Override
                    public void onDenied(@NonNull @MainThread2 List<String> permissionsDeniedForever, @NonNull @MainThread2 List<String> permissionsDenied) {
                        // App settings, with code 1050, open only when no rationale was due before
                        // the request and at least one permission is now denied forever. Otherwise
                        // only the denied UI below is shown.
                        if (!rationaleShown) {
                            if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                PermissionHelper.getInstance().startAppSettingsForFragment(VideoPermissionFragment.this, 1050);
                            }
                        }
                        // Same denied layout as updatePermissionState(false): refresh off, grid
                        // hidden, tip and button shown.
                        refreshLayout.setEnableRefresh(false);
                        recyclerView.setVisibility(View.INVISIBLE);
                        tipsView.setText(getString(R.string.pub_call_show_storage_permission));
                        tipsView.setVisibility(View.VISIBLE);
                        permissionButton.setVisibility(View.VISIBLE);
                    }
                })
                .request();
    }

    /**
     * 注册内容观察者
     */
    public void registerMediaObserver() {
        // Returns early if already registered, so repeated grants do not add duplicate observers.
        if (mediaObserver != null) return;
        if (contentResolver == null) {
            // Uses getActivity, so this must run while the fragment is attached.
            contentResolver = getActivity().getContentResolver();
        }
        mediaObserver = new ContentObserver(new VideoPermissionFragment.MessageHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                // Any change under the video collection reloads the whole list.
                restartLoader();
            }
        };
        // With notifyForDescendants true, changes reported on the collection URI and on individual
        // item URIs both arrive.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observer, destroys the loader and closes the held cursor, so none
        // outlive the fragment.
        if (mediaObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(mediaObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * The type travels in the arguments Bundle, which onCreate reads back.
     */
    public static VideoPermissionFragment newInstance(int dialerType) {
        Bundle args = new Bundle();
        args.putInt("dialerType", dialerType);
        VideoPermissionFragment fragment = new VideoPermissionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @AttrSet Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, dialerType keeps its default of 1.
        if (getArguments() != null) {
            dialerType = getArguments().getInt("dialerType");
        }
    }
}
