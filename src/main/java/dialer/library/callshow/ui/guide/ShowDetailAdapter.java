/*
 * Drives a vertically snapped RecyclerView of call-show videos and the flow that turns the current
 * video into a ringtone. The viewType field, not the per-item view type, picks one layout and
 * holder class for every row, and the public methods setupVideoAt, resetVideoAt, pauseCurrentVideo
 * and resumeCurrentVideo control playback of a given or snapped row. Button clicks act on the item
 * at layoutManager.findLastVisibleItemPosition(). From there the flow runs through an optional ad
 * step, permission checks, prepareAndSetRingtone, downloadVideo or the item's local file,
 * saveDialerRecords and runVerifyTask. Those steps fill in adPending, permissionReady and
 * downloadState in no fixed order, and callMaybeSetRingtone applies the ringtone only once all
 * three are ready. A separate path copies the current video into the gallery after a media or
 * storage permission check.
 */
package dialer.library.callshow.ui.guide;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import dxh5.vusjwlxjm3.bxlawppuj1.ixeex8.AdManager2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.ads.AdBridge;

import media.MediaSaver;

import image.ImageLoader;

import app.dialer.config.DialerWithdrawConfigManager;

import app.support.ActionHandler;
import app.support.BooleanCallback;
import app.support.StringCallback;

import listener.AdResponseListener;
import listener.DialerAdListener;

import app.common.AdLoaderHelper;

import ads.reward.RewardPopup;

import extract.AppConfig;

import app.common2.AdUrlBuilder;
import app.common2.PrivacyChecker;

import app.ringtone3.RingtoneDownloader;
import app.ringtone3.RingtoneSetter2;

import app.sdk2.ServiceLocator;

import app.cache2.DialerCache;

import app.permission2.PermissionHelper;

import app.data.db.PhoneRecordHelper;
import app.data.db.UnknownPhoneStore;

import app.show.ShowRepository;

import eventbus.EventBusHelper;
import event.EventMessage;

import meta.ParamNonNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import callshow.module.ui.permission.PermissionSetupActivity;
import app.callshow.dialer.ui.setting.dialog.PermissionTipDialog;
import app.callshow.dialer.ui.setting.dialog.PermissionStatusDialog;
import app.callshow.dialer.ui.setting.dialog.DownloadLoadingDialog;
import app.call.ShowBean;
import app.call.CallRecord;
import dialer.settingresult.popup.StoragePermissionPopup;
import dialer.settingresult.popup.CallShowResultPopup;
import callshow.ui.SettingShowPopup;
import callshow.ui.RingSettingPopup;
import callshow.ui.VideoPlayerView;
import app.snap.SnapLayoutManager;
import app.dialer.core.role.DialerRoleHelper;

public class ShowDetailAdapter extends RecyclerView.Adapter {

    /**
     * Read by saveDialerRecords. When this is null or empty, one record without a number goes to
     * UnknownPhoneStore; otherwise one CallRecord is inserted per number.
     */
    private List<String> phoneNumbers;
    /**
     * Set to the video URL when downloadVideo fails with the "denied" error string.
     */
    private String dialerId;
    /**
     * Target video file for the current set-ringtone run. buildLocalPaths sets it, the item's own
     * path replaces it for local data, and saveDialerRecords may replace it with the MediaStore
     * copy before runVerifyTask and callMaybeSetRingtone read it.
     */
    private String videoLocalPath;
    /**
     * Audio path built by buildLocalPaths from the same "title-id" name as the video. It is
     * checked by runVerifyTask and used as the ringtone source unless isManufacturerBlank() is
     * true.
     */
    private String audioLocalPath;
    /**
     * Supplies the current row: findLastVisibleItemPosition for the button actions and
     * getSnapPosition for pause and resume.
     */
    private SnapLayoutManager layoutManager;
    private RecyclerView recyclerView;
    /**
     * Held weakly so the adapter does not keep the fragment alive. Context, activity, child
     * fragment manager and permission requests all come from this reference.
     */
    private WeakReference<Fragment> fragmentRef;
    private List<ShowBean> items;
    private DownloadLoadingDialog loadingDialog;

    private BooleanCallback listener;
    /**
     * Layout selector for the whole adapter, set once by the five-argument constructor with a
     * default of 1. Values 1 to 11 map to four holder classes, and 11 also routes result and
     * permission dialogs to PermissionStatusDialog instead of CallShowResultPopup.
     */
    private int viewType = 1;

    /**
     * Created on first use by showStatusDialog and reused, so its isAdded check can prevent a
     * second show.
     */
    private PermissionStatusDialog statusDialog;
    private RingSettingPopup videoSaver;

    /**
     * First of the three conditions checked by callMaybeSetRingtone. It becomes true once the ad
     * step is finished or skipped, and callMaybeSetRingtone clears it after handling a result.
     */
    private boolean adPending = false;
    /**
     * Handed to RingtoneSetter2.applyRingtoneWithCallback. It is set true together with adPending
     * and is not cleared in this class.
     */
    private boolean ringPending = false;
    /**
     * Progress popup shown while the video is prepared. It is created once by getRingSetter, and
     * its confirm or cancel button also sets permissionReady.
     */
    private SettingShowPopup ringSetter;
    /**
     * Second condition for callMaybeSetRingtone. It is set by checkStoragePermissionGranted,
     * checkPermissionsAndContinue, onPermissionConfirmed or the ringSetter buttons, and cleared
     * once a result is handled.
     */
    private boolean permissionReady = false;
    // 下载/校验状态：小于 0 或为 STATUS_DENIED 时才会进入设铃结果处理
    private final int STATUS_IDLE = 0;
    private final int STATUS_DOWNLOADING = 1;
    private final int STATUS_DENIED = 2;
    private final int STATUS_READY = -1;
    private final int STATUS_FAILED = -2;
    /**
     * Moves from IDLE to DOWNLOADING for a remote video, then to READY, FAILED or DENIED.
     * callMaybeSetRingtone keeps waiting while the value is 0, 1 or 3, and resets it to IDLE after
     * handling a result.
     */
    private int downloadState = STATUS_IDLE;
    private final int STATUS_PENDING = 3;
    /**
     * Created once with its listener. Only onGoSetting continues the flow, through
     * requestStoragePermission.
     */
    private PermissionTipDialog permissionTipDialog;
    /**
     * One mute flag for the whole adapter, flipped by toggleMute from any row's sound button.
     */
    private boolean muted = false;
    private boolean autoPlay = true;
    /**
     * Created once, so the listener that dispatches action 1 or 2 is attached only once.
     */
    private TipsDialogFragment adTipsDialog;
    public boolean settingsEnabled;
    public boolean showEnabled;
    /**
     * Reused by showVideoToast, so repeated shows replace the view on the same Toast instead of
     * creating new ones.
     */
    private Toast toast;

    /**
     * The caller's list is kept by reference, so appendItems adds to that same list and any
     * outside change to it is seen by getItemCount and the bind methods.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> imageFetchBeans, RecyclerView recyclerView, SnapLayoutManager layoutManager) {
        fragmentRef = new WeakReference<>(fragment);
        items = imageFetchBeans;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    /**
     * Without this constructor viewType stays 1, which is the ShowDetailViewHolder layout.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> imageFetchBeans, RecyclerView recyclerView, SnapLayoutManager layoutManager, int viewType) {
        this(fragment, imageFetchBeans, recyclerView, layoutManager);
        this.viewType = viewType;
    }

    /**
     * Switches on the field this.viewType rather than the parameter, so all rows of one adapter
     * share one layout. 1 uses ShowDetailViewHolder; 2 to 6 and 8 to 9 use
     * VerifyShowDetailViewHolder over two different layouts; 7 and 10 use
     * VerifyShowDetailViewHolder2; 11 uses VerifyShowDetailViewHolder3.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder fileGridViewHolder = null;
        switch (this.viewType) {
            case 1: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail, parent, false);
                fileGridViewHolder = new ShowDetailViewHolder(view);
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_video_detail, parent, false);
                fileGridViewHolder = new VerifyShowDetailViewHolder(view);
                break;
            }
            case 7:
            case 10: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false);
                fileGridViewHolder = new VerifyShowDetailViewHolder2(view);
                break;
            }
            case 8:
            case 9: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false);
                fileGridViewHolder = new VerifyShowDetailViewHolder(view);
                break;
            }

            case 11: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_7, parent, false);
                fileGridViewHolder = new VerifyShowDetailViewHolder3(view);
                break;
            }
        }
        return fileGridViewHolder;

    }

    /**
     * Returns an existing gallery copy when one with the same file name is already under
     * Movies/dialer on external storage, and otherwise inserts a new MediaStore entry. For
     * example, localPath ".../video/Rain-12.mp4" is looked up as
     * "<external>/Movies/dialer/Rain-12.mp4".
     */
    public File getOrSaveVideoFile(Context context, String localPath) {
        boolean fileExists = false;
        String commDir = null;
        // An empty path skips the lookup, so fileExists stays false and the call goes on to
        // saveVideoToMediaStore.
        if (!StringUtils.isEmpty(localPath)) {
            File localFile = new File(localPath);
            commDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + Environment.DIRECTORY_MOVIES + File.separator + "dialer"
                    + "/"
                    + localFile.getName();
            fileExists = FileUtils.isFileExists(commDir);
        }

        if (fileExists) {
            return FileUtils.getFileByPath(commDir);
        } else {
            return saveVideoToMediaStore(context, localPath);
        }
    }

    /**
     * 保存到 MediaStore
     */
    private File saveVideoToMediaStore(Context context, String filePath) {
        // Any exception on the way, including a null URI from insert, is caught and turned into a
        // null result. saveDialerRecords treats that null as a save failure.
        try {
            ContentResolver resolver = context.getContentResolver();
            File originalFile = new File(filePath);
            long now = System.currentTimeMillis();

            ContentValues values = buildMediaValues(context, originalFile, now);
            Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // The new row goes to external video storage. On Q and later, buildMediaValues places
            // it under Movies/dialer, the same folder getOrSaveVideoFile searches.
            Uri pendingUri = resolver.insert(collection, values);

            copyToMediaStore(context, resolver, originalFile, pendingUri);

            // Clearing the values first makes the update write only IS_PENDING and not repeat the
            // metadata. With IS_PENDING at 0 the item becomes visible to other apps.
            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(pendingUri, values, null, null);
            // The result is converted back to a File because saveDialerRecords stores its absolute
            // path in videoLocalPath.
            return UriUtils.uri2File(pendingUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * All three date columns get the same timestamp, and SIZE comes from the source file before
     * any copy.
     */
    public ContentValues buildMediaValues(Context context, File file, long now) {
        ContentValues values = new ContentValues();
        // RELATIVE_PATH exists only from Q on, so on older versions the folder is left to
        // MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES + File.separator + "dialer");
        }
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, now);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, now);
        values.put(MediaStore.Video.Media.DATE_ADDED, now);
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }

    /**
     * Writes the source bytes into the MediaStore row and then deletes the source file. After a
     * successful copy the caller must switch to the returned file, as saveDialerRecords does with
     * videoLocalPath.
     */
    private void copyToMediaStore(Context context, ContentResolver resolver,
                                  File inputFile, Uri outputUri) throws IOException {
        // The copy runs only on Q or later and only when the app targets API 29 or higher. In
        // every other case this method returns without writing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                context.getApplicationInfo().targetSdkVersion >= 29) {
            try (OutputStream out = resolver.openOutputStream(outputUri)) {
                Files.copy(inputFile.toPath(), out);
            } catch (IOException e) {
                // The half-written row is removed before the exception is rethrown, so
                // saveVideoToMediaStore's catch returns null without leaving an empty entry
                // behind.
                resolver.delete(outputUri, null, null);
                throw e;
            }
            // The source is deleted only after the try block completes, so a failed copy keeps the
            // original file.
            inputFile.delete();
        }
    }

    /**
     * Partial rebinds for every layout except 1. Layout 1 defers to the base class, which in
     * RecyclerView calls the two-argument onBindViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull @ParamNonNull RecyclerView.ViewHolder holder, int position, @NonNull @ParamNonNull List payloads) {
        if (viewType == 1) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // A layout without iv_play_icon gives null here, which the first payload case checks
            // for.
            ImageView play_iv = ((ImageView) holder.itemView.findViewById(R.id.iv_play_icon));

            // Each String payload is handled in order and unknown strings are ignored. With no
            // payloads at all, the row gets a full bind.
            if (payloads != null && payloads.size() > 0) {
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        switch ((String) payload) {
                            // Hides the play icon without touching the cover or click listeners.
                            case "刷新播放按钮":
                                if (play_iv != null) {
                                    play_iv.setVisibility(View.INVISIBLE);
                                }
                                break;

                            // Only layout 11 reacts. A fresh ConstraintSet is cloned from the
                            // current layout and set back to the start state bindVerifyDetail3
                            // uses: set group shown when useLocalCache is on, preview group
                            // invisible.
                            case "更新布局":
                                if (viewType == 11) {
                                    VerifyShowDetailViewHolder3 holder3 = (VerifyShowDetailViewHolder3) holder;
                                    Group set_group = ((Group) holder3.itemView.findViewById(R.id.set_group));
                                    Group preview_group = ((Group) holder3.itemView.findViewById(R.id.preview_group));
                                    ConstraintLayout cl_parent = ((ConstraintLayout) holder3.itemView.findViewById(R.id.cl_parent));
                                    if (cl_parent != null && set_group != null && preview_group != null) {
                                        ConstraintSet constraintSet = new ConstraintSet();
                                        constraintSet.clone(cl_parent);
                                        //设置
                                        constraintSet.setVisibility(set_group.getId(), DialerCache.useLocalCache ? View.VISIBLE : View.GONE);
                                        constraintSet.setVisibility(preview_group.getId(), View.INVISIBLE);
                                        constraintSet.applyTo(cl_parent);
                                    }
                                }
                                break;
                        }
                    }
                }
            } else {
                // A full bind replaces all click listeners and view state for the row.
                onBindViewHolder(holder, position);
            }
        }

    }

    /**
     * Reads the bean by index, so the index must be within items; each viewType value goes to the
     * bind method that matches its holder class in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ShowBean showBean = items.get(index);
        switch (viewType) {
            case 1:
                bindShowDetail(holder, showBean);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bindVerifyDetail(holder, showBean);
                break;

            case 7:
            case 10:
                bindVerifyDetail2(holder, showBean);
                break;
            case 11:
                bindVerifyDetail3(holder, showBean);
                break;


        }
    }

    /**
     * Ids equal positions, so an item's id changes when items ahead of it are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty adapter instead of throwing.
        return items != null ? items.size() : 0;
    }


    /**
     * Used for layouts 2 to 6 and 8 to 9. The instanceof check also skips a null bean.
     */
    private void bindVerifyDetail(RecyclerView.ViewHolder viewHolder, ShowBean fileGridItemBean) {
        if (viewHolder instanceof VerifyShowDetailViewHolder && fileGridItemBean != null) {
            VerifyShowDetailViewHolder holder = (VerifyShowDetailViewHolder) viewHolder;
            //封面
            if (!StringUtils.isEmpty(fileGridItemBean.getDetailcover())) {
                // A non-empty cover URL is loaded through the fragment's context; an empty one
                // clears the view so a recycled holder does not keep the previous item's cover.
                ImageLoader.
                        with(fragmentRef.get().getContext()).
                        load(fileGridItemBean.getDetailcover()).
                        into(holder.coverView);
            } else {
                ImageLoader.with(holder.coverView.getContext()).clear(holder.coverView);
            }
            //样式适配
            if (viewType == 2 || viewType == 3 || viewType == 4) {
                // Layouts 2 to 4 and 5 to 6 get different button backgrounds, while 8 and 9 keep
                // the background from their XML layout.
                holder.setDialerText.setBackground(
                        fragmentRef.get().getContext().
                                getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg)
                );
            } else if (viewType == 5 || viewType == 6) {
                holder.setDialerText.setBackground(
                        fragmentRef.get().getContext().
                                getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg)
                );
            }
            // The set-ringtone button follows the global DialerCache.useLocalCache flag on every
            // bind.
            holder.setDialerText.setVisibility(DialerCache.useLocalCache ? View.VISIBLE : View.GONE);
            // The play icon starts hidden. The row-tap handler shows it while paused and hides it
            // while playing.
            holder.playIcon.setVisibility(View.INVISIBLE);
            //设置铃声点击
            QfqFunctionUtil.setClickEvent(holder.setDialerText, this::onVerifyBtnClick);
            //播放或者暂停
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                // The tap handler reads the player's live state, so it stays correct after
                // pauseCurrentVideo or resumeCurrentVideo change playback from outside.
                if (holder.videoView.isPlaying()) {
                    holder.videoView.pause();
                    holder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.videoView.play();
                    holder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        }
    }


    /**
     * Shared by two XML layouts, both of which must provide the four ids looked up in the
     * constructor.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerText;

        public VerifyShowDetailViewHolder(@NonNull @ParamNonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
        }

    }

    /**
     * Used for layouts 7 and 10, which add title, nickname and a like control on top of the video.
     */
    private void bindVerifyDetail2(RecyclerView.ViewHolder viewHolder, ShowBean fileGridItemBean) {
        if (viewHolder instanceof VerifyShowDetailViewHolder2 && fileGridItemBean != null) {
            VerifyShowDetailViewHolder2 holder = (VerifyShowDetailViewHolder2) viewHolder;
            //标题
            holder.titleText.setText(fileGridItemBean.getTitle());
            //用户名
            holder.nickText.setText("@" + fileGridItemBean.getNickname());
            //播放按钮
            holder.playIcon.setVisibility(View.INVISIBLE);
            //封面
            if (!StringUtils.isEmpty(fileGridItemBean.getDetailcover()) && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                ImageLoader.
                        with(fragmentRef.get().getContext()).
                        load(fileGridItemBean.getDetailcover()).
                        into(holder.coverView);
            } else if (StringUtils.isEmpty(fileGridItemBean.getDetailcover())) {
                ImageLoader.with(holder.coverView.getContext()).clear(holder.coverView);
            }
            //点赞
            ShowBean.Star star = fileGridItemBean.getStar();
            // With a null Star the count text and icon keep whatever the recycled view showed
            // last. The count is shown in units of ten thousand: 12345 becomes "1.23w".
            if (star != null) {
                holder.likeCount.setText(String.format("%.2f", fileGridItemBean.getStar().getCount()
                        / 10000.0) + "w");
                holder.likeIcon.setImageResource(fileGridItemBean.getStar().isIslike() ?
                        R.drawable.pub_call_show_dialer_show_like_star_icon
                        : R.drawable.pub_call_show_dialer_show_unlike_star_icon);
            }
            //设置铃声按钮显示
            holder.setDialerText.setVisibility(DialerCache.useLocalCache ? View.VISIBLE : View.GONE);
            //点赞
            QfqFunctionUtil.setClickEvent(holder.likeIcon, () -> {
                // Flips the like flag and moves the count by one each way, so liking at 9999 shows
                // "1.00w". Unlike toggleLike, this path posts no REFRESH_INDEX_DATA event.
                if (fileGridItemBean.getStar() != null) {
                    fileGridItemBean.getStar().setIslike(
                            !fileGridItemBean.getStar().isIslike());
                    //点赞图标处理
                    if (fileGridItemBean.getStar().isIslike()) {
                        holder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);

                        fileGridItemBean.getStar().setCount(
                                fileGridItemBean.getStar().getCount() + 1
                        );
                    } else {
                        holder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                        fileGridItemBean.getStar().setCount(
                                fileGridItemBean.getStar().getCount() - 1
                        );
                    }
                    //点赞数
                    holder.likeCount.setText(String.format("%.2f", fileGridItemBean.getStar().getCount()
                            / 10000.0) + "w");
                }
                // This call sits outside the Star null check, so the repository is told to toggle
                // even when the bean has no Star.
                ShowRepository.getInstance().toggleLike(fileGridItemBean.getId(), fileGridItemBean.isTmpLocalData());
            });

            //设置铃声点击
            QfqFunctionUtil.setClickEvent(holder.setDialerText, this::onDialerBtnClick);

            //播放暂停
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                // Same play/pause toggle as bindVerifyDetail, driven by the player's current
                // state.
                if (holder.videoView.isPlaying()) {
                    holder.videoView.pause();
                    holder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.videoView.play();
                    holder.playIcon.setVisibility(View.INVISIBLE);
                }
            });

        }
    }

    /**
     * Holder for layouts 7 and 10. Each field matches an id that layout must contain.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {

        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private ImageView likeIcon;
        private TextView likeCount;
        private TextView setDialerText;
        private TextView titleText;
        private TextView nickText;

        public VerifyShowDetailViewHolder2(@NonNull @ParamNonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
            titleText = itemView.findViewById(R.id.tv_title);
            nickText = itemView.findViewById(R.id.tv_nick_name);
            likeIcon = itemView.findViewById(R.id.iv_like_status);
            likeCount = itemView.findViewById(R.id.tv_like_count);

        }

    }

    /**
     * showBeans must be non-null, since addAll throws on a null collection. The whole list is
     * redrawn rather than only the new range.
     */
    public void appendItems(List<ShowBean> showBeans) {
        items.addAll(showBeans);
        notifyDataSetChanged();
    }

    /**
     * 展示详情
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayerView videoView;
        public ImageView coverView;
        public ImageButton soundButton;
        public TextView nickText;
        public TextView titleText;
        public TextView likeCountText;
        public LottieAnimationView setRingBtn;
        /**
         * bindShowDetail jumps this animation to frame 47 for a liked item and frame 0 otherwise,
         * and toggleLike plays or cancels it.
         */
        public LottieAnimationView heartAnim;
        private LinearLayout wechatBell;

        public ShowDetailViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            soundButton = itemView.findViewById(R.id.soundIb);
            nickText = itemView.findViewById(R.id.tv_nick_name);
            titleText = itemView.findViewById(R.id.tv_title);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            setRingBtn = itemView.findViewById(R.id.setPRingBtn);
            heartAnim = itemView.findViewById(R.id.anim_heart);
            wechatBell = itemView.findViewById(R.id.ll_wechat_bell);
        }
    }

    /**
     * Stores the callback in a field; nothing else in this class reads it.
     */
    public void setListener(BooleanCallback listener) {
        this.listener = listener;
    }

    /**
     * Binds layout 1. Both the like count and the heart run the same toggleLike, the sound button
     * flips the shared muted flag, and the set-ringtone and wechatBell buttons are shown only when
     * DialerCache.useLocalCache is on.
     */
    private void bindShowDetail(RecyclerView.ViewHolder viewHolder, ShowBean fileGridItemBean) {
        if (viewHolder instanceof ShowDetailViewHolder && fileGridItemBean != null) {
            ShowDetailViewHolder holder = (ShowDetailViewHolder) viewHolder;
            // 用户昵称
            holder.nickText.setText("@" + fileGridItemBean.getNickname());
            // 标题
            holder.titleText.setText(fileGridItemBean.getTitle());
            // 封面图
            if (!StringUtils.isEmpty(fileGridItemBean.getDetailcover())) {
                ImageLoader.
                        with(fragmentRef.get().getContext()).
                        load(fileGridItemBean.getDetailcover()).
                        into(holder.coverView);
            } else {
                ImageLoader.with(holder.coverView.getContext()).clear(holder.coverView);
            }
            // 点赞数量
            ShowBean.Star star = fileGridItemBean.getStar();
            // The count keeps two leading spaces here and in toggleLike, so the text looks the
            // same after a toggle.
            if (star != null) {
                holder.likeCountText.setText("  " + String.format("%.2f", fileGridItemBean.getStar().getCount()
                        / 10000.0) + "w");
                // The frame is set directly instead of played, so binding a liked item shows the
                // heart without running its animation.
                int frameIndex = fileGridItemBean.getStar().isIslike() ? 47 : 0;
                holder.heartAnim.setFrame(frameIndex);
            }
            //设置铃声 隐藏
            holder.setRingBtn.setVisibility(DialerCache.useLocalCache ? View.VISIBLE : View.GONE);
            //微信铃声入口
            holder.wechatBell.setVisibility(DialerCache.useLocalCache ? View.VISIBLE : View.GONE);
            // 添加点赞点击事件
            QfqFunctionUtil.setClickEvent(holder.likeCountText, () -> onLikeTapped(holder, fileGridItemBean));
            // 点赞点击事件
            QfqFunctionUtil.setClickEvent(holder.heartAnim, () -> onLikeBtnClicked(holder, fileGridItemBean));
            //声音按钮点击事件
            QfqFunctionUtil.setClickEvent(holder.soundButton, () -> toggleMute(holder));
            //设铃点击
            QfqFunctionUtil.setClickEvent(holder.setRingBtn, this::onSetRingBtnClick);
            //微信铃声点击
            QfqFunctionUtil.setClickEvent(holder.wechatBell, this::onShowVideoClick);
        }
    }

    /**
     * Both like entry points go to the same toggleLike, so tapping the count and tapping the heart
     * behave the same.
     */
    private void onLikeBtnClicked(ShowDetailViewHolder holder, ShowBean fileGridItemBean) {
        toggleLike(holder, fileGridItemBean);
    }

    private void onLikeTapped(ShowDetailViewHolder holder, ShowBean fileGridItemBean) {
        toggleLike(holder, fileGridItemBean);
    }

    /**
     * Returns without change when getStar() is null, as bindShowDetail also checks it. The count
     * moves by one each way. The event carrying the item id lets other lists refresh that item.
     */
    private void toggleLike(ShowDetailViewHolder holder, ShowBean fileGridItemBean) {
        // Stops before any view change, so the heart, count and repository stay untouched for a
        // bean without a Star.
        if (fileGridItemBean.getStar() == null) {
            return;
        }
        boolean islike = !fileGridItemBean.getStar().isIslike();
        fileGridItemBean.getStar().setIslike(islike);
        if (fileGridItemBean.getStar().isIslike()) {
            holder.heartAnim.playAnimation();
            fileGridItemBean.getStar().setCount(fileGridItemBean.getStar().getCount() + 1);
        } else {
            // Cancelling alone would leave the heart on its current frame; setFrame(0) returns it
            // to the same frame bindShowDetail uses for an unliked item.
            holder.heartAnim.cancelAnimation();
            holder.heartAnim.setFrame(0);
            fileGridItemBean.getStar().setCount(fileGridItemBean.getStar().getCount() - 1);
        }
        // After an unlike from 1 the count is 0 and the label reads "  0.00w".
        String platCount = String.format("%.2f", fileGridItemBean.getStar().getCount()
                / 10000.0) + "w";
        holder.likeCountText.setText("  " + platCount);

        // The repository update and the event carrying the item id follow the local change, so the
        // row already shows the new state before other lists refresh.
        ShowRepository.getInstance().toggleLike(fileGridItemBean.getId(), fileGridItemBean.isTmpLocalData());
        EventMessage eventMessage = new EventMessage("REFRESH_INDEX_DATA", fileGridItemBean.getId());
        EventBusHelper.getInstance().post(eventMessage);
    }

    /**
     * The flag is adapter-wide, but only the tapped holder's player and icon are changed here.
     */
    private void toggleMute(ShowDetailViewHolder holder) {
        muted = !muted;
        holder.soundButton.setImageDrawable(
                ResourcesCompat.getDrawable(
                        fragmentRef.get().getContext().getResources(),
                        muted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound,
                        null
                )
        );
        // Both stereo channels get the same volume, 0 when muted and 1 otherwise.
        float volume = muted ? 0f : 1f;
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(volume,volume);
        }
    }

    /**
     * Holder for layout 11, which switches between a set group and a preview group with a
     * ConstraintSet.
     */
    public class VerifyShowDetailViewHolder3 extends RecyclerView.ViewHolder {
        private ConstraintLayout layout;
        private VideoPlayerView videoView;
        private ImageView coverView;
        private Group setGroup;
        private Group previewGroup;
        private TextView setDialerText;
        /**
         * Cloned once from the inflated layout. Later visibility changes are applied to this same
         * set, so earlier edits carry over between taps and rebinds.
         */
        private ConstraintSet constraintSet;
        private ImageView downloadIcon;

        public VerifyShowDetailViewHolder3(@NonNull @ParamNonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.cl_parent);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            downloadIcon = itemView.findViewById(R.id.iv_download);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
            setGroup = itemView.findViewById(R.id.set_group);
            previewGroup = itemView.findViewById(R.id.preview_group);
            constraintSet = new ConstraintSet();
            constraintSet.clone(layout);


        }

    }

    /**
     * Layout 11 only. The bean is not null-checked here, so the cover lookup relies on the list
     * holding no null items.
     */
    private void bindVerifyDetail3(RecyclerView.ViewHolder viewHolder, ShowBean fileGridItemBean) {
        if (viewHolder instanceof VerifyShowDetailViewHolder3) {
            VerifyShowDetailViewHolder3 holder = (VerifyShowDetailViewHolder3) viewHolder;
            //设置
            holder.constraintSet.setVisibility(holder.setGroup.getId(), DialerCache.useLocalCache ? View.VISIBLE : View.GONE);
            //预览
            holder.constraintSet.setVisibility(holder.previewGroup.getId(), View.INVISIBLE);
            // Applying the ConstraintSet replaces the group visibilities for the whole layout in
            // one step.
            holder.constraintSet.applyTo(holder.layout);

            //封面
            if (!StringUtils.isEmpty(fileGridItemBean.getDetailcover()) && fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                // A non-empty cover with no live fragment context leaves the old image in place;
                // only an empty cover clears it.
                ImageLoader.
                        with(fragmentRef.get().getContext()).
                        load(fileGridItemBean.getDetailcover()).
                        into(holder.coverView);
            } else if (StringUtils.isEmpty(fileGridItemBean.getDetailcover())) {
                ImageLoader.with(holder.coverView.getContext()).clear(holder.coverView);
            }
            //下载
            QfqFunctionUtil.setClickEvent(holder.downloadIcon, this::onPreviewVideoClick);

            //设置铃声
            QfqFunctionUtil.setClickEvent(holder.setDialerText, this::onVerifyBtn2Click);

            //切换到设置或预览
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                // When useLocalCache is off, taps do nothing, matching the set group hidden at
                // bind.
                if (!DialerCache.useLocalCache) {
                    return;
                }
                // Reads the live view's visibility, so it follows whichever set was last applied,
                // including one from the partial-update path.
                if (holder.setGroup.getVisibility() == View.VISIBLE) {
                    holder.constraintSet.setVisibility(holder.setGroup.getId(), View.GONE);
                    holder.constraintSet.setVisibility(holder.previewGroup.getId(), View.VISIBLE);
                } else {
                    holder.constraintSet.setVisibility(holder.setGroup.getId(), View.VISIBLE);
                    holder.constraintSet.setVisibility(holder.previewGroup.getId(), View.INVISIBLE);
                }
                // Once the user has switched views the cover stays hidden, so the video is visible
                // behind both groups.
                holder.constraintSet.setVisibility(holder.coverView.getId(), View.INVISIBLE);
                holder.constraintSet.applyTo(holder.layout);
            });

        }

    }

    /**
     * Passes false so a missing permission is actually requested instead of silently skipped.
     */
    private void onPreviewVideoClick() {
        requestVideoPermission(false);
    }

    /**
     * The set-ringtone buttons of every layout funnel into onSetRingClicked, which works on the
     * current visible item rather than the bound bean.
     */
    private void onVerifyBtn2Click() {
        onSetRingClicked();
    }

    private void onVerifyBtnClick() {
        onSetRingClicked();
    }

    private void onDialerBtnClick() {
        onSetRingClicked();
    }

    private void onSetRingBtnClick() {
        onSetRingClicked();
    }


    /**
     * showResultDialog passes true and showPermissionDialog passes false, and the dialog decides
     * its text from that flag.
     */
    private void showStatusDialog(boolean isPermissionDenied) {
        if (statusDialog == null) {
            statusDialog = new PermissionStatusDialog();
        }
        // Skips showing when the fragment is gone, its child manager is destroyed or the dialog is
        // already added, which keeps a double show from throwing.
        if (fragmentRef != null && fragmentRef.get() != null &&
                !fragmentRef.get().getChildFragmentManager().isDestroyed() && !statusDialog.isAdded()) {
            statusDialog.showWithStatus(fragmentRef.get().getChildFragmentManager(), "dialerStatus", isPermissionDenied);
        }
    }

    /**
     * DialogFragment 显示封装
     */
    private void showLoadingDialog() {
        // One loading dialog is reused, and the isAdded check stops a second show while the first
        // is still up.
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (loadingDialog == null) {
                loadingDialog = new DownloadLoadingDialog();
            }
            if (!fragmentRef.get().getChildFragmentManager().isDestroyed() &&
                    !loadingDialog.isAdded()) {
                loadingDialog.show(fragmentRef.get().getChildFragmentManager(), "downloadLoading");
            }
        }
    }

    /**
     * DialogFragment 隐藏封装
     */
    private void dismissDialogIfAdded() {
        // Safe to call more than once: it only dismisses when the dialog is currently added.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * With isInit true this only continues when permission is already granted and never prompts;
     * with false it requests the permission. Either way, a grant leads to downloadCurrentVideo.
     */
    public void requestVideoPermission(boolean isInit) {
        String[] permissions;
        boolean rationale;
        // From API 33 the video media permission replaces the storage group. The rationale flag is
        // read before the request so onDenied can compare with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO
            };
            rationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            rationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (PermissionUtils.isGranted(permissions)) {
            downloadCurrentVideo();
        } else {
            // Initial checks stop here so that opening the screen does not raise a permission
            // prompt.
            if (isInit) return;
            boolean finalRationale = rationale;
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @ParamNonNull List<String> permissionsGranted) {
                            downloadCurrentVideo();
                        }

                        @Override
                        public void onDenied(
                                @NonNull @ParamNonNull List<String> permissionsDeniedForever,
                                @NonNull @ParamNonNull List<String> permissionsDenied
                        ) {
                            // Opens app settings with request code 1060 only when a permission was
                            // denied forever and the system gave no rationale before the request,
                            // which means no dialog could be shown.
                            if (!permissionsDeniedForever.isEmpty() && !finalRationale) {
                                PermissionHelper.getInstance().startAppSettingsForFragment(fragmentRef.get(), 1060);
                            }
                        }
                    })
                    .request();
        }
    }

    private void downloadCurrentVideo() {
        // The item is the last visible row, so the list must not be empty when this runs.
        int position = layoutManager.findLastVisibleItemPosition();
        ShowBean fileGridItemBean = items.get(position);
        if (fileGridItemBean == null || StringUtils.isEmpty(fileGridItemBean.getVideo())) {
            return;
        }
        showLoadingDialog();
        // The download goes to "<externalFilesDir>/video/<title>-<id>.mp4", for example
        // ".../video/Rain-12.mp4" for title "Rain" and id 12.
        String videoName = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), fileGridItemBean.getTitle() + "-" + fileGridItemBean.getId());
        RingtoneDownloader ringtoneDownloader = new RingtoneDownloader();
        ringtoneDownloader.fetchRingtone(fragmentRef.get().getContext(), fileGridItemBean.getVideo(), videoName, new StringCallback() {

            @Override
            public void onSuccess(String localPath) {
                // Copying to the gallery happens on an IO thread. SimpleTask delivers onSuccess
                // and onFail on the main thread, where the dialog and toast calls are made.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        return MediaSaver.saveToGallery(fragmentRef.get().getContext(), localPath);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Each outcome dismisses the loading dialog: success, save failure, thrown
                        // error and download error.
                        dismissDialogIfAdded();
                        ToastUtils.showShort(aBoolean ? "视频已保存至手机相册" : "视频保存失败");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        dismissDialogIfAdded();
                        ToastUtils.showShort("视频保存失败");
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialogIfAdded();
                ToastUtils.showShort("视频下载失败");
            }
        });
    }

    /**
     * Checks that the current item has a video path, that a local item's file exists and that the
     * video has an audio track, each with its own toast. Only then does it start
     * setRingtoneFromVideo through a throttle keyed by a fixed name with an 800 ms window.
     */
    public void onSetRingClicked() {
        int position = layoutManager.findLastVisibleItemPosition();
        ShowBean fileGridItemBean = items.get(position);
        if (fileGridItemBean == null || StringUtils.isEmpty(fileGridItemBean.getVideo())) {
            ToastUtils.showShort("视频路径不存在!");
            return;
        }

        // Remote items skip this file check. Their video is fetched later by downloadVideo.
        if (fileGridItemBean.isLocalData() && !FileUtils.isFileExists(fileGridItemBean.getVideo())) {
            ToastUtils.showShort("本地文件路径不存在");
            return;
        }

        // This check runs last because it inspects the media itself, while the earlier checks only
        // look at strings and the file system.
        if (!hasAudioTrack(fileGridItemBean.getVideo())) {
            ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            return;
        }
        // 防止连续点击
        QfqFunctionUtil.throttle(
                "callOnSetRingBtnClicked",
                () -> {
                    setRingtoneFromVideo(fileGridItemBean);
                },
                800L
        );

    }

    /**
     * Empty paths count as having no audio; any other path is decided by
     * AppConfig.containsAudioTrack.
     */
    private static boolean hasAudioTrack(String videoPath) {
        if (StringUtils.isEmpty(videoPath)) {
            return false;
        }
        return AppConfig.containsAudioTrack(videoPath);
    }

    /**
     * 从视频中设置铃声
     */
    private void setRingtoneFromVideo(ShowBean fileGridItemBean) {
        // canPlay is set true by setupVideoAt and false by the player's error listener, so a video
        // that failed to play stops here.
        if (!fileGridItemBean.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        // When popup ads are enabled, a native ad is fetched up front so it is ready for the
        // permission screen.
        if (ServiceLocator.getSdkInfo().isAdShowPopupEnabled()) {
            AdLoaderHelper.fetchAdOnly(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
        }

        // With popup ads off there is no ad step, so adPending and ringPending are set right away
        // and the flow goes straight to the permission check.
        if (ServiceLocator.getSdkInfo() != null && !ServiceLocator.getSdkInfo().isAdShowPopupEnabled()) {
            adPending = true;
            ringPending = true;
            checkPermissionAndDownload();
        } else {
            // With popups on, showAdTips(1) asks first and its confirm leads to
            // showDialerSettingDialog, the same step taken directly when popups are off.
            if (DialerWithdrawConfigManager.getInstance().isPopupWindowEnabled()) {
                //存在弹窗广告
                showAdTips(1);
            } else {
                showDialerSettingDialog();
            }
        }
    }

    /**
     * Runs once the video file is in place, either after a download or straight away for local
     * items. It stores call records before verification.
     */
    private void saveDialerRecords() {
        // No phone numbers means one record without a number, saved through UnknownPhoneStore
        // instead of PhoneRecordHelper.
        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            CallRecord callRecord = new CallRecord();
            callRecord.setVideoLocalPath(videoLocalPath);
            callRecord.setAudioLocalPath(audioLocalPath);
            UnknownPhoneStore.getInstance().saveUnknownPhone(callRecord);
        } else {
            for (String phoneNumber : phoneNumbers) {
                CallRecord callRecord = new CallRecord();
                callRecord.setVideoLocalPath(videoLocalPath);
                callRecord.setAudioLocalPath(audioLocalPath);
                callRecord.setPhoneNumber(phoneNumber);
                PhoneRecordHelper.insert(fragmentRef.get().getContext(), callRecord);
            }
        }

        // When isManufacturerBlank() is true on Q or later, the video is copied into MediaStore
        // first, because callMaybeSetRingtone then uses videoLocalPath as the ringtone source.
        if (PermissionHelper.getInstance().isManufacturerBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    return getOrSaveVideoFile(fragmentRef.get().getContext(), videoLocalPath);
                }

                @Override
                public void onSuccess(File result) {
                    Log.e("TAG", "保存到相册成功");
                    if (result != null) {
                        // The gallery copy replaces videoLocalPath, since copyToMediaStore deletes
                        // the original file.
                        videoLocalPath = result.getAbsolutePath();
                        runVerifyTask();
                    } else {
                        // On a failed save, verification is skipped and the progress popup closed,
                        // so callMaybeSetRingtone is not reached from this run.
                        getRingSetter().dismiss();
                        ToastUtils.showShort("保存失败");
                    }
                }
            });
        } else {
            runVerifyTask();
        }
    }

    /**
     * Sets downloadState to READY or FAILED from AppConfig.validateMedia and then lets
     * callMaybeSetRingtone decide. All three callbacks, success, failure and cancel, end in
     * callMaybeSetRingtone, so the waiting popup is handled whatever the outcome.
     */
    private void runVerifyTask() {
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return AppConfig.validateMedia(videoLocalPath, audioLocalPath);
            }

            @Override
            public void onSuccess(Boolean isValid) {
                // A null result is treated the same as false.
                if (isValid != null) {
                    if (isValid) {
                        downloadState = STATUS_READY;     // 标记就绪，然后触发设置
                    } else {
                        downloadState = STATUS_FAILED;
                    }
                } else {
                    downloadState = STATUS_FAILED;
                }
                ThreadUtils.runOnUiThread(() -> callMaybeSetRingtone());
            }

            @Override
            public void onFail(Throwable t) {
                // The error text is shown to the user as a toast in addition to the log entry.
                downloadState = STATUS_FAILED;
                Log.e("iws", t.getMessage() + "");
                ToastUtils.showShort("onFail->" + t.getMessage() + "");
                ThreadUtils.runOnUiThread(() -> {
                    callMaybeSetRingtone();
                });
            }

            @Override
            public void onCancel() {
                downloadState = STATUS_FAILED;
                ThreadUtils.runOnUiThread(() -> callMaybeSetRingtone());
            }
        });
    }

    /**
     * Meeting point of three independent events: the ad step (adPending), the permission or popup
     * step (permissionReady) and the file step (downloadState). Each producer calls this, and it
     * acts only on the call where all three are ready.
     */
    private void callMaybeSetRingtone() {
        if (adPending && permissionReady) {
            // Returns while the state is 0, 1 or 3, keeping both flags, so a later call from
            // runVerifyTask or downloadVideo can finish the job. For example, with flags set and
            // state 1 during a download, nothing happens until the download ends.
            if (downloadState >= STATUS_IDLE && downloadState != STATUS_DENIED) {
                return;
            }
            // Clearing both flags first stops a second caller from handling the same result twice.
            adPending = false;
            permissionReady = false;
            // The progress popup is closed on every handled result, whether the outcome is a
            // success or a failure.
            getRingSetter().dismiss();

            // Only READY with both permission checks passing applies a ringtone. FAILED, DENIED or
            // missing permissions lead to the permission dialog instead.
            if (downloadState == STATUS_READY) {
                if (PermissionHelper.getInstance().hasAllRequiredPermissions(fragmentRef.get().getContext()) &&
                        PermissionHelper.getInstance().isWriteSettingsGranted(fragmentRef.get().getContext())) {
                    // The source is the video when isManufacturerBlank() is true and the extracted
                    // audio otherwise. Success shows the result dialog and failure the permission
                    // dialog.
                    RingtoneSetter2.applyRingtoneWithCallback(fragmentRef.get().getContext(), ringPending, PermissionHelper.getInstance().isManufacturerBlank() ? videoLocalPath : audioLocalPath,
                            () -> finishWithRingtone(), new RingtoneSetter2.ResultCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    if (success) {
                                        showResultDialog();
                                    } else {
                                        showPermissionDialog();
                                    }
                                }
                            });
                } else {
                    showPermissionDialog();
                }
            } else {
                showPermissionDialog();
            }
            // Reset right after the apply call and does not wait for its callback, so a new run
            // starts from IDLE.
            downloadState = STATUS_IDLE;
        }
    }

    /**
     * Passed to RingtoneSetter2 as its finish action.
     */
    private void finishWithRingtone() {
        finishAndOpenRingtone();
    }

    /**
     * Created once with the fragment's context at that time. Both buttons set permissionReady and
     * retry, so closing the popup lets a waiting result go through.
     */
    private SettingShowPopup getRingSetter() {
        if (ringSetter == null) {
            ringSetter = new SettingShowPopup(fragmentRef.get().getContext(), new ActionHandler() {
                @Override
                public void onConfirm() {
                    // Marks the permission side as ready even though no permission is checked
                    // here.
                    permissionReady = true;
                    callMaybeSetRingtone();
                }

                @Override
                public void onCancel() {
                    permissionReady = true;
                    callMaybeSetRingtone();
                }
            });
        }
        return ringSetter;
    }

    /**
     * Layout 11 uses the status dialog with false; all other layouts use CallShowResultPopup with
     * success false and a flag that is true for every layout except 1.
     */
    public void showPermissionDialog() {
        if (viewType == 11) {
            showStatusDialog(false);
        } else {
            new CallShowResultPopup(fragmentRef.get().getContext(),
                    false, isNotShowDetailMode()).showPopupWindow();
        }
    }

    /**
     * Checks the base permissions and then write-settings access. Each missing step opens its own
     * screen and returns false, so the flow has to be restarted by one of the public entry points
     * such as checkGrantedAndSetRingtone or onPermissionConfirmed.
     */
    private boolean checkStoragePermissionGranted() {
        Context context = fragmentRef.get().getContext();

        // 1. 检查基础权限
        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(context)) {
            PermissionSetupActivity.startFromFragment(fragmentRef.get());
            return false;
        }
        // 2. 检查写设置权限
        if (!PermissionHelper.getInstance().isWriteSettingsGranted(context)) {
            PermissionHelper.getInstance().requestWriteSettings(fragmentRef.get());
            return false;
        }
        // Reaching this line is one of the ways permissionReady becomes true.
        permissionReady = true;
        return true;
    }

    /**
     * Starts preparing the current item's files: it shows the progress popup, builds the target
     * paths, then either uses the local file or downloads the remote one. A null item only gets a
     * toast.
     */
    public void prepareAndSetRingtone() {
        int position = layoutManager.findLastVisibleItemPosition();
        ShowBean fileGridItemBean = items.get(position);
        if (fileGridItemBean != null) {
            // Shown before any file work so its confirm or cancel can later set permissionReady.
            getRingSetter().showWithText("");
            // The "title-id" name makes each item's files distinct, for example "Rain-12".
            buildLocalPaths(fileGridItemBean.getTitle() + "-" + fileGridItemBean.getId());
            // For local items downloadState is not changed here; runVerifyTask later sets it to
            // READY or FAILED.
            if (fileGridItemBean.isLocalData()) {
                videoLocalPath = fileGridItemBean.getVideo();
                saveDialerRecords();
            } else {
                downloadVideo(fileGridItemBean.getVideo());
            }
            // Statistics are reported once the file step has started, along with whether the app
            // is currently the default dialer.
            reportDialerSet(fileGridItemBean.getId() + "", fileGridItemBean.getTitle(), "",
                    DialerRoleHelper.isDefaultDialer(fragmentRef.get().getContext()));
        } else {
            ToastUtils.showShort("资源不存在");
        }

    }

    /**
     * Sends one "dialerSetShow" event with id, title, description and default-dialer flag as
     * parameters.
     */
    private void reportDialerSet(String id, String title, String desc, boolean isDefault) {
        QfqStatistics statistics = QfqStatistics.create("dialerSetShow").params("dialer_id", id);
        statistics.params("dialer_title", title).params("dialer_desc", desc).params("dialer_is_default", isDefault).send();
    }


    /**
     * Finishes the host activity and then stores "RINGTONE" with BottomTabManager.
     */
    private void finishAndOpenRingtone() {
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }


    /**
     * For name "Rain-12" the video path is "<externalFilesDir>/video/Rain-12.mp4" and the audio
     * path is "<externalStorage>/Download/<package>/audio/Rain-12.aac".
     */
    private void buildLocalPaths(String title) {
        try {
            // getExternalFilesDir may return null when external storage is unavailable. The
            // resulting exception is caught below, and both paths fall back to the internal files
            // directory.
            videoLocalPath = String.format("%s/video/%s.mp4",
                    fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(),
                    title);
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(),
                    fragmentRef.get().getContext().getPackageName(),
                    title);
        } catch (Exception e) {
            videoLocalPath = String.format("%s/video/%s.mp4",
                    fragmentRef.get().getContext().getFilesDir().getAbsolutePath(),
                    title);
            audioLocalPath = String.format("%s/audio/%s.aac",
                    fragmentRef.get().getContext().getFilesDir().getAbsolutePath(),
                    title);
        }

    }

    /**
     * 下载视频
     */
    private void downloadVideo(String url) {
        // DOWNLOADING keeps callMaybeSetRingtone waiting until runVerifyTask or the error branch
        // sets a final state.
        downloadState = STATUS_DOWNLOADING;
        RingtoneDownloader ringtoneDownloader = new RingtoneDownloader();
        ringtoneDownloader.requestAndFetch(this.fragmentRef.get().getContext(), url,
                this.videoLocalPath, new StringCallback() {
                    @Override
                    public void onSuccess(String path) {
                        // On success the state stays DOWNLOADING; saveDialerRecords and
                        // runVerifyTask move it on.
                        saveDialerRecords();
                    }

                    @Override
                    public void onError(String s) {
                        // The "denied" error string gives DENIED and any other error FAILED. Both
                        // lead callMaybeSetRingtone to the permission dialog once the other two
                        // conditions are met.
                        if ("denied".equals(s)) {
                            dialerId = url;
                            downloadState = STATUS_DENIED;
                        } else {
                            downloadState = STATUS_FAILED;
                        }
                        String message = "downloadFail popSuccessTipFace code:" + s;
                        // Called on the error path so a waiting popup and flags get resolved
                        // without going through runVerifyTask.
                        callMaybeSetRingtone();
                    }
                });
    }

    //获取ViewHolder
    private RecyclerView.ViewHolder getViewHolder(int position) {
        // A negative position means "the snapped row", which is how pause and resume find the
        // current video.
        if (position < 0) {
            position = layoutManager.getSnapPosition();
        }

        // Still negative when nothing is snapped, in which case no holder is returned.
        // findViewHolderForLayoutPosition also gives null for rows not currently laid out.
        if (position >= 0) {
            return recyclerView.findViewHolderForLayoutPosition(position);
        } else {
            return null;
        }
    }


    /**
     * Works on the snapped row. Any exception, including a missing holder, is caught and printed
     * instead of thrown to the caller.
     */
    public void pauseCurrentVideo() {
        try {
            RecyclerView.ViewHolder viewHolder = getViewHolder(-1);
            // Rows without a video_view, such as layouts lacking it, are skipped by the null check
            // below.
            VideoPlayerView videoView = viewHolder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the player at the given position and shows its cover again, so the row starts covered
     * until its next first frame renders.
     */
    public void resetVideoAt(int lastPosition) {
        try {
            RecyclerView.ViewHolder viewHolder = getViewHolder(lastPosition);
            if (viewHolder == null) {
                return;
            }
            VideoPlayerView videoView = viewHolder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.reset();

            }
            // The cover is hidden again by setupVideoAt's info listener when rendering starts.
            ImageView cvImg = viewHolder.itemView.findViewById(R.id.iv_video_cover);
            if (cvImg != null) {
                cvImg.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares and loops the video at position. It skips rows whose activity is closing, rows
     * already playing and items without a video URL.
     */
    public void setupVideoAt(int position) {
        Activity act = null;
        if (recyclerView.getContext() instanceof Activity) {
            act = (Activity) recyclerView.getContext();
        }
        final ShowBean showBean = items.get(position);
        if (showBean != null) {
            // Marked playable before preparing; the error listener below sets it back to false,
            // which setRingtoneFromVideo checks.
            showBean.setCanPlay(true);
        }

        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        if (viewHolder != null) {
            View dynamicFunVideoView = viewHolder.itemView.findViewById(R.id.video_view);
            if (dynamicFunVideoView instanceof VideoPlayerView) {
                VideoPlayerView videoView = (VideoPlayerView) dynamicFunVideoView;
                // A closing activity only gets its player reset, so no new playback starts on a
                // screen that is going away.
                if (act != null && (act.isDestroyed() || act.isFinishing())) {
                    videoView.reset();
                    return;
                }

                // An already playing view is left alone so a repeated call does not restart the
                // video.
                if (viewHolder != null && !videoView.isPlaying()) {
                    if (QfqStringUtil.isStringEmpty(showBean.getVideo())) {
                        return;
                    }
                    videoView.setVideoPath(showBean.getVideo());
                    // The cover stays over the video until the first frame renders, then this
                    // listener hides it to avoid a black frame.
                    videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                View cvImg = viewHolder.itemView.findViewById(R.id.iv_video_cover);
                                if (cvImg != null) {
                                    cvImg.setVisibility(View.INVISIBLE);
                                }
                            }
                            return false;
                        }
                    });
                    // Empty progress listener; progress is not shown.
                    videoView.setOnVideoProgressUpdateListener((currentPosition, duration) -> {
                    });

                    if (videoView.getMediaPlayer() != null) {
                        // Returning true marks the error as handled, and canPlay false blocks the
                        // set-ringtone flow for this item.
                        videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                                ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                if (showBean != null) {
                                    showBean.setCanPlay(false);
                                }
                                return true;
                            }
                        });
                    }
                    // Statistics are sent before prepare, once per setup of this row.
                    videoView.sendShowStatistics(showBean);
                    videoView.setLooping(true);
                    videoView.prepare();
                }
            }
        }
    }

    /**
     * Plays the snapped row and hides its play icon, the same display state the tap toggle uses
     * while playing.
     */
    public void resumeCurrentVideo() {
        try {
            RecyclerView.ViewHolder viewHolder = getViewHolder(-1);
            if (viewHolder != null) {

                VideoPlayerView videoView = viewHolder.itemView.findViewById(R.id.video_view);
                if (videoView != null) {
                    videoView.play();
                }

                View playIconView = viewHolder.itemView.findViewById(R.id.iv_play_icon);
                if (playIconView != null) {
                    playIconView.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * API 30 and later: without all-files access only the permission dialog is shown; with it, the
     * base and write-settings checks run before prepareAndSetRingtone.
     */
    @RequiresApi(api = 30)
    public void checkManageStorageAndRequest() {
        if (!Environment.isExternalStorageManager()) {
            showPermissionDialog();
        } else {
            if (checkStoragePermissionGranted()) {
                prepareAndSetRingtone();
            }
        }
    }

    /**
     * On API 33 and later both audio and video media permissions are required.
     * checkStoragePermissionGranted runs only when they are granted, because && short-circuits, so
     * no settings screen opens otherwise.
     */
    public void checkGrantedAndSetRingtone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
                    && checkStoragePermissionGranted()) {
                prepareAndSetRingtone();
            }
        } else {
            if (PermissionUtils.isGranted("STORAGE") && checkStoragePermissionGranted()) {
                prepareAndSetRingtone();
            }
        }
    }

    /**
     * With media or storage permissions granted, continues through checkStoragePermissionGranted
     * to prepareAndSetRingtone; otherwise shows the tip dialog, whose go-setting button asks for
     * the permissions.
     */
    private void checkPermissionAndDownload() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (PermissionUtils.isGranted(permissions)) {
            if (checkStoragePermissionGranted()) {
                prepareAndSetRingtone();
            }
        } else {
            showPermissionTip();
        }
    }

    /**
     * Asks for the same permission set as checkPermissionAndDownload. A grant resumes the flow
     * through checkStoragePermissionGranted.
     */
    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @ParamNonNull List<String> permissionsGranted) {
                        if (checkStoragePermissionGranted()) {
                            prepareAndSetRingtone();
                        }
                    }

                    @Override
                    public void onDenied(
                            @NonNull @ParamNonNull List<String> permissionsDeniedForever,
                            @NonNull @ParamNonNull List<String> permissionsDenied
                    ) {
                        // A permanent denial offers app settings through StoragePermissionPopup
                        // with request code 1050, since the system will not show the prompt again.
                        if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                            StoragePermissionPopup storagePermissionPopup =
                                    new StoragePermissionPopup(fragmentRef.get().getContext(), null,
                                            () -> PermissionHelper.getInstance().startAppSettingsForFragment(fragmentRef.get(), 1050));
                            storagePermissionPopup.showPopupWindow();
                        } else {
                            // A plain denial shows the permission dialog; with both lists empty
                            // nothing happens.
                            if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                showPermissionDialog();
                            }
                        }
                    }
                })
                .request();
    }

    /**
     * Resumes the flow after base permissions or write settings may have changed. On success it
     * sets permissionReady and starts prepareAndSetRingtone.
     */
    public void checkPermissionsAndContinue() {
        Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(context)) {
            showPermissionDialog();
            // Missing base permissions also trigger the permission-back ad, throttled to once per
            // 2000 ms.
            throttledPermissionBack();
            return;
        }
        // 检查写设置权限
        if (!PermissionHelper.getInstance().isWriteSettingsGranted(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettings(fragmentRef.get());
            return;
        }
        permissionReady = true;
        prepareAndSetRingtone();
    }

    /**
     * Checks only write settings before continuing, unlike checkPermissionsAndContinue, which
     * checks the base permissions first.
     */
    public void onPermissionConfirmed() {
        if (!PermissionHelper.getInstance().isWriteSettingsGranted(fragmentRef.get().getContext())) {
            showPermissionDialog();
            return;
        }
        permissionReady = true;
        prepareAndSetRingtone();
    }

    /**
     * The fixed key makes repeated calls within 2000 ms count as one.
     */
    private void throttledPermissionBack() {
        QfqFunctionUtil.throttle(
                "dialer_permissback_ad",
                this::showPermissionBackAd,
                2000L
        );
    }


    /**
     * 权限返回的广告
     */
    private void showPermissionBackAd() {
        // Each guard returns early: no SDK info, popups off, permission-back disabled or an empty
        // ad type all show nothing.
        if (ServiceLocator.getSdkInfo() == null || !ServiceLocator.getSdkInfo().isAdShowPopupEnabled()) {
            return;
        }
        if (!DialerWithdrawConfigManager.getInstance().isPermissionBackEnabled()) {
            return;
        }
        String adType = DialerWithdrawConfigManager.getInstance().getPermissionBackAdType();
        if (StringUtils.isEmpty(adType)) {
            return;
        }
        // Only "reward", "fullscreen" and "interaction" do anything; any other type falls through
        // without an ad.
        if (adType.equals("reward")) {
            AdManager2.showRewardAd(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
        } else if (adType.equals("fullscreen")) {
            AdManager2.showFullscreenAd(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);
        } else if (adType.equals("interaction")) {
            if (ServiceLocator.getAdService() == null) {
                return;
            }
            RewardPopup rewardPopup = new RewardPopup(fragmentRef.get().getActivity());
            rewardPopup.setText1("dialer_permissback_interaction");
            ServiceLocator.getAdService().show(rewardPopup, null);
        }
    }

    /**
     * The listener is attached once when the dialog is created. Cancel has no action, so the
     * set-ringtone flow stops there.
     */
    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setListener(new PermissionTipDialog.TipActionListener() {
                @Override
                public void onGoSetting(int action) {
                    requestStoragePermission();
                }

                @Override
                public void onCancel(int action) {
                }
            });
        }
        // Requires the fragment to be added as well as a live child manager, so the tip is not
        // shown on a detached fragment.
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().isAdded() && !fragmentRef.get().getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.showTip(fragmentRef.get().getChildFragmentManager(), "permissionTip", null, -1);
        }
    }

    /**
     * Mirrors showPermissionDialog with success true: the status dialog for layout 11, the popup
     * for every other layout.
     */
    private void showResultDialog() {
        if (viewType == 11) {
            showStatusDialog(true);
        } else {
            new CallShowResultPopup(fragmentRef.get().getContext(),
                    true, isNotShowDetailMode()).showPopupWindow();
        }
    }

    /**
     * True for every layout except 1 and passed to CallShowResultPopup.
     */
    private boolean isNotShowDetailMode() {
        return viewType != 1;
    }

    /**
     * Maps the configured type to an ad type and id: "reward" gives 4 and "fullscreen" gives 5.
     * Any other type returns without opening the guide page.
     */
    private void showWechatAd() {
        String type = DialerWithdrawConfigManager.getInstance().getWechatAdType();
        String adId = null;
        int adType = -1;
        if (!StringUtils.isEmpty(type)) {
            if (type.equals("reward")) {
                adType = 4;
                adId = "dialer_wechat_reward";
            } else if (type.equals("fullscreen")) {
                adType = 5;
                adId = "dialer_wechat_fullscreen";
            }
        }

        // Either check alone stops the call, since both values are set together above.
        if (adType == -1 || StringUtils.isEmpty(adId)) {
            return;
        }
        AdManager2.showWechatAdWithListener(fragmentRef.get().getActivity(), adType, adId,
                new AdResponseListener() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        // The guide page opens whatever the ad result, success or not.
                        openDialerPage();
                    }

                    @Override
                    public void onVideoShow(String adId) {
                    }
                });
    }

    /**
     * Opens the guide page directly when ads do not apply: no SDK info, popups off, the feature
     * off or no ad type. Otherwise it asks first through showAdTips(2) or goes straight to the ad.
     */
    private void onShowVideoClick() {
        if (ServiceLocator.getSdkInfo() == null || !ServiceLocator.getSdkInfo().isAdShowPopupEnabled() ||
            !DialerWithdrawConfigManager.getInstance().isWechatEnabled() ||
                StringUtils.isEmpty(DialerWithdrawConfigManager.getInstance().getWechatAdType())) {
            openDialerPage();
        } else {
            if (DialerWithdrawConfigManager.getInstance().isPopupWindowEnabled()) {
                showAdTips(2);
            } else {
                showWechatAd();
            }
        }
    }

    /**
     * Started from the fragment rather than the context, so the result goes back to the fragment.
     */
    private void openDialerPage() {
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    /**
     * type is handed to the dialog, and its onConfirm handles actions 1 and 2, the values passed
     * by setRingtoneFromVideo and onShowVideoClick.
     */
    private void showAdTips(int type) {
        if (adTipsDialog == null) {
            adTipsDialog = new TipsDialogFragment();
            adTipsDialog.setListener(new TipsDialogFragment.OnConfirmListener() {
                @Override
                public void onConfirm(int action) {
                    // Action 1 continues the set-ringtone flow and action 2 shows the ad before
                    // the guide page.
                    if (action == 1) {
                        showDialerSettingDialog();
                    } else if (action == 2) {
                        showWechatAd();
                    }
                }
            });
        }
        if (!fragmentRef.get().getChildFragmentManager().isDestroyed() && !adTipsDialog.isAdded()) {
            adTipsDialog.showDialog(fragmentRef.get().getChildFragmentManager(), "adTips", type);
        }
    }

    /**
     * Shows the dialer-setting ad, then picks the next step from an A/B group. A fullscreen ad id
     * is used when dialer permission is needed, and a reward ad id otherwise.
     */
    private void showDialerSettingDialog() {
        boolean needDialerPermission = false;
        // After privacy agreement the dialer permission is needed. Before it, the
        // "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER" config decides whether
        // DialerCache.settingsEnabled or the config manager supplies the flag.
        if (PrivacyChecker.isAgreed(fragmentRef.get().getContext())) {
            needDialerPermission = true;
        } else {
            if (AdUrlBuilder.getIntConfig(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0) {
                needDialerPermission = DialerCache.settingsEnabled;
            } else {
                needDialerPermission = DialerWithdrawConfigManager.getInstance().isDialerSettingEnabled();
            }
        }

        AdManager2.showDialerSetAd(fragmentRef.get().getActivity(), needDialerPermission,
                needDialerPermission ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward",
                new DialerAdListener() {
                    // 按 AB 实验分组决定后续流程
                    private void handleAbGroup(String group) {
                        // Groups B and C go on to the permission check only when AdBridge is
                        // ready, and group B also when Build.MANUFACTURER matches its fixed value.
                        // Otherwise they show the result dialog without setting a ringtone. Any
                        // other group goes straight on.
                        switch (group) {
                            case "dialer_setting_ABtest_groupB":
                                if (AdBridge.isReady() || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                    checkPermissionAndDownload();
                                } else {
                                    showResultDialog();
                                }
                                break;

                            case "dialer_setting_ABtest_groupC":
                                if (AdBridge.isReady()) {
                                    checkPermissionAndDownload();
                                } else {
                                    showResultDialog();
                                }
                                break;

                            default:
                                checkPermissionAndDownload();
                                break;
                        }
                    }

                    @Override
                    public void onResponse(boolean triggered, String adId) {
                        // Any ad response, triggered or not, completes the ad step for
                        // callMaybeSetRingtone before the A/B group is fetched.
                        adPending = true;
                        ringPending = true;
                        ServiceLocator.getAbTestService().fetchGroup("ABTEST_4_SET_DIALER", group -> handleAbGroup(group));
                    }

                    @Override
                    public void onVideoShow() {
                        showVideoToast();
                    }
                });
    }

    /**
     * Shows a custom centred toast when the ad video starts, at most three times per day.
     */
    private void showVideoToast() {
        if (DialerWithdrawConfigManager.getInstance().isAdShowPopupEnabled()) {
            Context context = fragmentRef.get().getContext();
            // The stored value is today's date followed by the count, for example "<today>2".
            String todayDateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String dayCountStr = QfqPreferencesUtil.getString(context, "video_toast_daily_count","");
            // Removing today's date leaves only the count. A value from an earlier day still
            // contains its date with dashes, fails isDigitsOnly below, and so counts as 0, which
            // resets the daily limit.
            dayCountStr = dayCountStr.replace(todayDateStr,"");
            int dayCount = 0;
            try {
                // A count of 2 passes, shows the toast and stores "<today>3"; the next call reads
                // 3 and returns.
                if (!TextUtils.isEmpty(dayCountStr) && TextUtils.isDigitsOnly(dayCountStr)) {
                    dayCount = Integer.valueOf(dayCountStr);
                }

                // Counts 0, 1 and 2 each allow one show, which gives the limit of three per day.
                if (dayCount > 2) {
                    return;
                }

                if (toast == null) {
                    toast = new Toast(context);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.setDuration(Toast.LENGTH_LONG);
                View play_video_dialog_toast = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast,null);
                toast.setView(play_video_dialog_toast);
                toast.show();

                // Written only after show(), so a failure while building the toast does not use up
                // one of the day's shows.
                QfqPreferencesUtil.putString(context,"video_toast_daily_count",String.format("%s%d",todayDateStr,dayCount + 1));
            } catch (Exception  e){

            }
        }
    }
}
