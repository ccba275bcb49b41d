/*
 * Shows a card of up to three featured drama covers that opens the hot ranking screen when tapped.
 * Once inflated, it requests the first page of three items for the MIX source. Each cover is
 * loaded through Glide into its own ImageView. The second and third covers are turned about the Y
 * axis in opposite directions, and the card hides itself when the request fails or comes back
 * empty.
 */
package app.drama.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.lovebrush.R;

import org.json.JSONObject;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomViewTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import app.common.RoundedCornersTransform;

import app.common2.ApiRequest;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import response.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.ranking.HotRankingActivity;
import app.drama.client.player.model.SourceTypes;

public class HotRecommendView extends FrameLayout {

    public HotRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates the layout holding iv_main, iv_left and iv_right directly into this frame.
        inflate(context, R.layout.view_drama_hot_recommend, this);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation from XML: starts the cover request and makes the whole card open
        // the ranking screen on click.
        loadRecommendations();
        QfqFunctionUtil.setClickEvent(this, this::openEllatia);
    }

    private void loadRecommendations() {
        // Page 1 with a page size of 3 matches the three cover slots; classifyId -1 is sent along
        // with the source type.
        ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(), "ellatia2/choiceness")
                .addParam("pn", 1)
                .addParam("ps", 3)
                .addParam("source", this.getSourceType().getTypeStr())
                .addParam("classifyId", -1)
                .request(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse result) {
                        // A response that arrives after the view left the window is dropped, so no
                        // images are loaded into a detached card.
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        if (result != null && CollectionUtils.isNotEmpty(result.items)) {
                            // Fills slots by item count. With 2 items, main and left get covers
                            // and the right slot keeps its layout default.
                            int count = result.items.size();
                            showCover(findViewById(R.id.iv_main), result.items.get(0).coverImgUrl, 0);
                            if (count > 1) {
                                // The left cover turns +20 degrees and the right one -20, so the
                                // side images tilt in opposite directions.
                                showCover(findViewById(R.id.iv_left), result.items.get(1).coverImgUrl, 20);
                            }
                            if (count > 2) {
                                showCover(findViewById(R.id.iv_right), result.items.get(2).coverImgUrl, -20);
                            }
                        } else {
                            // An empty or null list hides the whole card, the same as a failed
                            // request.
                            setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String responseString, JSONObject response) {
                        setVisibility(GONE);
                    }
                });
    }

    /**
     * The source is fixed at MIX for both the recommendation request and the ranking screen.
     */
    private SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.MIX;
    }

    private void showCover(ImageView imageView, String url, int angle) {
        // Loads as a Bitmap so it can be rotated, with rounded corners and the size fixed at 55x73
        // dp.
        Glide.with(this.getContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundedCornersTransform(imageView.getContext(), 8))
                        .override(SizeUtils.dp2px(55), SizeUtils.dp2px(73))
                )
                .into(new CustomViewTarget<View, Bitmap>(imageView) {
                    // A failed load leaves the ImageView as it was.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (angle != 0) {
                            // Glide keeps the bitmap in its cache, and rotateBitmap recycles what it is
                            // given, so it turns a copy.
                            imageView.setImageBitmap(rotateBitmap(resource.copy(resource.getConfig(), false), angle));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onResourceCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    //绕Y轴旋转图片，生成透视效果；原图在生成新图后被回收
    private Bitmap rotateBitmap(Bitmap originBitmap, int y) {
        // A null or zero-sized bitmap yields null, which clears the ImageView when passed to
        // setImageBitmap.
        if (originBitmap == null || originBitmap.getWidth() == 0 || originBitmap.getHeight() == 0) {
            return null;
        }
        // Angle 0 returns the input itself, with nothing recycled.
        if (y == 0) {
            return originBitmap;
        }
        Matrix matrix = new Matrix();
        Camera camera = new Camera();
        // save/restore keep the Y rotation out of the Camera's lasting state; getMatrix copies the
        // perspective projection into matrix.
        camera.save();
        camera.rotateY(y);
        camera.getMatrix(matrix);
        camera.restore();
        int width = originBitmap.getWidth();
        int height = originBitmap.getHeight();
        // Camera rotates about the origin, so the translations move the axis to the vertical
        // center of a line outside the image. For a 100x140 bitmap, positive angles turn about
        // x=-100, y=70 and negative angles about x=200, y=70.
        if (y >= 0) {
            matrix.preTranslate(width, -height / 2);
            matrix.postTranslate(-width, height / 2);
        } else {
            matrix.preTranslate(-2 * width, -height / 2);
            matrix.postTranslate(2 * width, height / 2);
        }
        // Filtering is on to smooth the transformed pixels.
        Bitmap newBitmap = Bitmap.createBitmap(originBitmap, 0, 0, width, height, matrix, true);
        // The source is recycled only when a separate bitmap was produced, since createBitmap may
        // hand back the same instance.
        if (!originBitmap.isRecycled() && newBitmap != originBitmap) {
            originBitmap.recycle();
        }
        return newBitmap;
    }

    private void openEllatia() {
        // Opens the ranking screen for the same fixed MIX source that the card's request uses.
        HotRankingActivity.start(this.getContext(), this.getSourceType());
    }
}
