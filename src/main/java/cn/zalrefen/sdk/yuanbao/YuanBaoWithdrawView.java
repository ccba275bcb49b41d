/*
 * Shows a coin balance that every instance shares through one static MutableLiveData, and opens
 * the withdraw dialog activity when tapped. The view is its own LifecycleOwner: attach, detach and
 * window visibility drive a LifecycleRegistry, so the observer added in onFinishInflate, or again
 * after a reattach, only gets updates while the window is visible. Instance calls such as setData
 * set the absolute balance. Static calls change it from any thread and send a statistics event. A
 * gain also records the increment, so the next balance update plays an animated change label.
 */
package cn.zalrefen.sdk.yuanbao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;

import app.sdk2.ServiceLocator;

import strings.ItemTypeProvider;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoWithdrawView extends LinearLayout implements LifecycleOwner {

    private final String tag = YuanBaoWithdrawView.class.getSimpleName();
    private TextView tvChange;
    /**
     * Sent to the dialog as an extra; setData treats 0 as "hide the view".
     */
    private volatile int withdrawType;
    private int balance;
    /**
     * Static, so every instance writes the same array on each size change and the last one laid
     * out wins; x and y are relative to the parent.
     */
    public static float[] tvFlashCountValue = {0, 0, 0, 0};    //记录本视图的位置 x, y, w, h
    /**
     * Pending increment set by onYuanBaoGained; the first updateBalance that sees a positive value
     * shows the label and resets it to 0, so later updates with the same balance don't replay it.
     */
    private static int tvFlashTimeValue = 0;
    /**
     * Holds null until the first set; all instances observe this one object.
     */
    private static MutableLiveData<Integer> cbFlashRingStatus = new MutableLiveData<>();
    private Animation changeAnim;
    /**
     * Starts in INITIALIZED; onAttachedToWindow uses that to tell a first attach from a reattach.
     */
    private LifecycleRegistry AppContextHolder = new LifecycleRegistry(this);

    public YuanBaoWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Treats "never set" as 0, so the first gain counts from zero.
     */
    public static int getCurrYuanBao(){
        return cbFlashRingStatus.getValue()==null?0:cbFlashRingStatus.getValue();
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here, so initView runs once per instance.
     */
    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Sends the withdrawType and the balance last applied by the observer.
     */
    private void openWithdrawDialog(){
        Intent intent = new Intent(getContext(), YuanBaoWithdrawDialog.class);
        intent.putExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), withdrawType);
        intent.putExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), balance);
        getContext().startActivity(intent);
    }

    private void initView(){
        // When the SDK is disabled nothing is inflated, no click handler is set and tvChange stays
        // null, which updateBalance checks.
        if(!ServiceLocator.getSdkInfo().isEnabled()){
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_yuan_bao_withdraw, this);
        QfqFunctionUtil.setClickEvent(this, this::openWithdrawDialog);
        tvChange = findViewById(R.id.tv_yuanbao_change);
        // Hidden until setData gets a nonzero withdrawType.
        setVisibility(INVISIBLE);
        // Lets children, such as the animated change label, draw beyond this view's bounds.
        setClipChildren(false);

    }
    private void recordPosition(){
        tvFlashCountValue[0] = getX();
        tvFlashCountValue[1] = getY();
        tvFlashCountValue[2] = getWidth();
        tvFlashCountValue[3] = getHeight();
        String.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), getX(), getY(), getWidth(), getHeight());
    }

    /**
     * LiveData observer, so it always runs on the main thread.
     */
    private void updateBalance(Integer integer){
        if(tvChange == null){
            // SDK disabled: initView inflated no layout, so there is nothing to show
            return;
        }
        new StringBuilder()
                .append(ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                .append(integer==null?"":integer.toString()).toString();
        // A null value keeps the old balance and text.
        if(integer!= null){
            balance = integer;
            ((TextView)findViewById(R.id.tv_yuanbao)).setText(String.valueOf(balance));
        }
        // Example: onYuanBaoGained(5) sets the pending value to 5, so this update sets the label
        // to the prefix followed by 5 and resets the pending value to 0.
        if(tvFlashTimeValue>0){
            tvChange.setVisibility(INVISIBLE);
            tvChange.setText(ItemTypeProvider.decode(new byte[]{}, new byte[]{})+tvFlashTimeValue);
            tvFlashTimeValue = 0;
            // Loaded once and reused; the listener makes the label visible only while the
            // animation runs.
            if(changeAnim==null){
                changeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.yuanbao_change_anim);
                changeAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvChange.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvChange.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            // Stops any running animation before queueing a new start 2000 ms later on the label.
            tvChange.clearAnimation();
            tvChange.postDelayed(this::startChangeAnim, 2000);
        }
    }

    private void startChangeAnim(){
        tvChange.startAnimation(changeAnim);
    }

    /**
     * balance is written only by the observer, so the early return fires only after an earlier
     * value has been delivered. Example: setData(100, 1) twice in a row does nothing the second
     * time once the observer has set balance to 100.
     */
    public void setData(int count, int withdrawType){
        if(withdrawType==0){
            this.setVisibility(INVISIBLE);
            return;
        }
        if(this.withdrawType==withdrawType && count==balance){
            return;
        }
        if(getVisibility()!=VISIBLE){
            this.setVisibility(VISIBLE);
        }
        this.withdrawType = withdrawType;
        // setValue is only allowed on the main thread, so this method must be called there.
        cbFlashRingStatus.setValue(count);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return AppContextHolder;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Moving to DESTROYED makes LiveData drop observers bound to this owner.
        AppContextHolder.setCurrentState(Lifecycle.State.DESTROYED);
        cbFlashRingStatus.removeObserver(this::updateBalance);
        ItemTypeProvider.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a reattach after DESTROYED needs a new observer; the first one comes from
        // onFinishInflate.
        boolean reattached = AppContextHolder.getCurrentState() == Lifecycle.State.DESTROYED;
        AppContextHolder.setCurrentState(Lifecycle.State.CREATED);
        if(reattached){
            cbFlashRingStatus.observe(this,this::updateBalance);
        }
        ItemTypeProvider.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // START and RESUME make the observer active, and LiveData then delivers the latest value.
        // PAUSE and STOP make it inactive, so changes wait until the window is visible again.
        if(visibility== VISIBLE){
            AppContextHolder.handleLifecycleEvent(Lifecycle.Event.ON_START);
            AppContextHolder.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            ItemTypeProvider.decode(new byte[]{}, new byte[]{});
        }else{
            AppContextHolder.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            AppContextHolder.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            ItemTypeProvider.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        recordPosition();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Ties the observer to this view's own lifecycle, then binds the login service only when
        // the context is an Activity.
        cbFlashRingStatus.observe(this,this::updateBalance);
        if(getContext() instanceof Activity){
            ServiceLocator.getLoginService().bind((Activity) getContext(), ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Example: with a balance of 100, add 5 gives 105 and a pending label value of 5.
     */
    public static void onYuanBaoGained(int add){
        int origin = getCurrYuanBao();
        int newBalance = origin+add;
        tvFlashTimeValue = add;
        // setValue is only legal on the main thread; postValue delivers later on the main thread.
        if(Looper.myLooper() == Looper.getMainLooper()){
            cbFlashRingStatus.setValue(newBalance);
        }else{
            cbFlashRingStatus.postValue(newBalance);
        }
        QfqStatistics.create(ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), add)
                .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), newBalance).send();
    }

    // the names the pages call
    public void updateYuanBao(int count, int withdrawType) {
        setData(count, withdrawType);
    }

    public static void updateYuanBao(int add) {
        onYuanBaoGained(add);
    }

    public static void show(int add) {
        onYuanBaoGained(add);
    }

    /**
     * The arguments swap: balance becomes the current value and withdraw is passed as addCount.
     */
    public static void reportWithdraw(int withdraw, int balance) {
        setCurrYuanBao(balance, withdraw);
    }

    /**
     * Sets an absolute value and leaves the pending increment alone, so no change label plays.
     * Example: (80, 20) shows 80 and reports 20 and 100.
     */
    public static void setCurrYuanBao(int currCount, int addCount){
        if(Looper.myLooper() == Looper.getMainLooper()){
            cbFlashRingStatus.setValue(currCount);
        }else{
            cbFlashRingStatus.postValue(currCount);
        }
        QfqStatistics.create(ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), addCount)
                .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), (currCount+addCount)).send();
    }

    public static float ratio(int seed, double factor) {
        return 0.98725164F;
    }

    public static String label(int seed) {
        return "";
    }

    public static int code(boolean flag) {
        return -1127701345;
    }

}
