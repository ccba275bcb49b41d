/*
 * Shows a non-zoomable guide image chosen by the "type" argument, and opens VideoGuideActivity
 * with that same type when the video icon is tapped. newInstance stores the type in the arguments.
 * onCreateView reads it back, then finds views, binds the click and loads the image in that order,
 * since the later steps use views that findViews assigns.
 */
package dialer.library.callshow.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellFragment extends BaseFragment {
    private TextView titleView;
    private ImageView videoIcon;
    private SubsamplingScaleImageView contentImage;
    /**
     * Stays BELL when there are no arguments; a bundle without "type" reads as 0.
     */
    private int bellType = 1;
    private static final int BELL = 1;
    private static final int EXCLUSIVE_BELL = 2;

    private void startDetailActivity() {
        Intent intent = new Intent(getContext(), VideoGuideActivity.class);
        intent.putExtra("type", bellType);
        startActivity(intent);
    }

    public static WechatBellFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            bellType = getArguments().getInt("type");
        }
        findViews();
        bindClick();
        loadImage();
    }



    /**
     * Only types 1 and 2 set an image; any other value, such as 0, leaves the view empty.
     */
    private void loadImage() {
        if (bellType == BELL) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (bellType == EXCLUSIVE_BELL) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }
    }
    private void bindClick() {
        QfqFunctionUtil.setClickEvent(videoIcon, () -> startDetailActivity());
    }

    private void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);

        videoIcon = (ImageView) findViewById(R.id.iv_video);
        contentImage = (SubsamplingScaleImageView) findViewById(R.id.iv_content);
        // Turning zoom off keeps pinch gestures from scaling the guide image.
        contentImage.setZoomEnabled(false);
    }
}
