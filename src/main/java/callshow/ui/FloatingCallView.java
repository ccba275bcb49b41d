/*
 * Shows a full-screen overlay window for an incoming call. showFor picks a video for the number
 * from stored call records, or falls back to a stored unknown-phone video. It plays that video
 * muted and looping in a VideoPlayerView and fills in the caller's name, number and photo through
 * an asynchronous contact lookup. It then adds the inflated layout to the WindowManager. The
 * answer and end buttons, and any setup failure, remove that window through dismiss and report to
 * a CallViewListener, so setListener should be called before showFor for onUnavailable to reach
 * anyone.
 */
package callshow.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import options.GlideOptions;

import image.ImageLoader;

import app.data.db.PhoneRecordHelper;

import app.support.ResultListener;

import transform.AdLoader;

import app.ringtone3.SystemUtils;

import app.data.db.UnknownPhoneStore;

import app.call.ContactEntry;
import app.call.CallRecord;

public class FloatingCallView extends FrameLayout {
    private WindowManager windowManager;
    private Context context;
    private View rootView;
    private TextView nameText;
    private ImageView headIcon;
    private TextView numberText;
    private ImageView answerButton;
    private ImageView endButton;
    /**
     * Player inside the inflated layout; each call to showFor gives it a new media player through
     * setVideoPath.
     */
    private VideoPlayerView videoView;
    private CallViewListener listener;


    public FloatingCallView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; this layout, not the FrameLayout itself, is what gets added
        // to and removed from the window manager.
        rootView = inflater.inflate(R.layout.pub_call_show_tmp_floating_view, null);
        answerButton = rootView.findViewById(R.id.get_call);
        endButton = rootView.findViewById(R.id.end_call);
        nameText = rootView.findViewById(R.id.name_tv);
        numberText = rootView.findViewById(R.id.number_tv);
        headIcon = rootView.findViewById(R.id.head_icon);
        answerButton.setOnClickListener(this::onAnswerClick);
        endButton.setOnClickListener(this::onEndClick);
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);
    }

    private void setPerson(String phoneNumber) {
        loadContact(context, phoneNumber);
    }

    /**
     * The window is removed before the listener runs, here and in onAnswerClick, so the listener
     * sees the overlay already gone.
     */
    private void onEndClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onEnd();
        }
    }

    private void onAnswerClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onAnswer();
        }
    }

    public void setListener(CallViewListener listener) {
        this.listener = listener;
    }


    public void dismiss() {
        try {
            // removeView throws when the view is not attached, and the empty catch swallows that;
            // the clearing steps after it then do not run.
            windowManager.removeView(rootView);
            videoView.release();
            nameText.setText("");
            numberText.setText("");
            headIcon.setImageDrawable(null);
            videoView.pause();
            answerButton.clearAnimation();
        } catch (Exception ignored) {
        }
    }

    /**
     * Results arrive through the callback passed to SystemUtils.findContactByPhone. A null entry
     * and a failed lookup both show the default head icon with an empty name and the raw number.
     */
    public void loadContact(Context context, final String phoneNumber) {
        SystemUtils.findContactByPhone(context, phoneNumber, new ResultListener<ContactEntry>() {

            @Override
            public void onResult(ContactEntry entry) {
                try {
                    if (entry == null) {
                        headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                        nameText.setText("");
                        numberText.setText(phoneNumber);
                        return;
                    }

                    // Photo bytes come from the contact and photo ids. A null or empty array keeps
                    // the default icon; otherwise the decoded bitmap is loaded through ImageLoader
                    // with an AdLoader transform.
                    byte[] photoData = SystemUtils.getContactPhoto(context, entry.getContactId(), entry.getPhotoId());

                    if (photoData == null || photoData.length == 0) {
                        headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                    } else {
                        ImageLoader.with(FloatingCallView.this.context)
                                .load(BitmapFactory.decodeByteArray(photoData, 0, photoData.length))
                                .apply(new GlideOptions().transform(new AdLoader(43)))
                                .into(headIcon);
                    }

                    nameText.setText(entry.getName());
                    numberText.setText(entry.getPhone());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
                headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                nameText.setText("");
                numberText.setText(phoneNumber);
            }

        });
    }


    public void showFor(String phoneNumber) {
        // When several records match, only the first record's video is used.
        List<CallRecord> records = PhoneRecordHelper.queryByPhone(context, phoneNumber);

        if (records == null || records.size() == 0) {
            String videoPath = UnknownPhoneStore.getInstance().loadUnknownPhone().getVideoLocalPath();

            // With no record for the number and no stored fallback video there is nothing to play,
            // so the overlay is torn down and the listener is told.
            if (StringUtils.isEmpty(videoPath)) {
                dismiss();
                if (listener != null) {
                    listener.onUnavailable();
                }
                return;
            }

            videoView.setVideoPath(videoPath);
        } else {
            videoView.setVideoPath(records.get(0).getVideoLocalPath());
        }

        // This must follow setVideoPath, which replaces the media player; muting and looping set
        // on the old player would be lost.
        if (videoView != null && videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setVolume(0, 0);
            videoView.setLooping(true);
        }

        loadContact(context, phoneNumber);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From API 26 (Android 8.0) apps must use TYPE_APPLICATION_OVERLAY for overlay windows,
        // because TYPE_PHONE is no longer allowed there; earlier versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // The window shows over the lock screen and may extend past the screen bounds. It is not
        // focusable and not touch-modal, so it takes no key focus and lets touches outside it
        // reach the windows behind.
        params.flags =
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        |WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        |WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        |WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        |WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Adding can fail, for example without overlay permission. In that case the player is
        // released and the listener is told the call view is unavailable.
        try {
            windowManager.addView(rootView, params);
        } catch (Exception e) {
            videoView.release();
            if (listener != null) {
                listener.onUnavailable();
            }
            return;
        }

        // Moves the answer button up 80 pixels over 300 ms and then back (REVERSE) with overshoot,
        // repeating until dismiss clears the animation.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -80);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setRepeatCount(Animation.INFINITE);
        answerButton.startAnimation(translateAnimation);

        // Preparation starts last, once the window is attached; playback begins in
        // VideoPlayerView.onPrepared when asynchronous preparation finishes.
        if (videoView != null) {
            videoView.prepare();
        }
    }

    /**
     * Outcomes of the overlay: onEnd and onAnswer follow a button tap, and onUnavailable follows a
     * missing video or a failed window add.
     */
    public interface CallViewListener {
        void onEnd();

        void onAnswer();

        void onUnavailable();
    }
}
