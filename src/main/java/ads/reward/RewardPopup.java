/*
 * Holds the display options for a popup tied to an Activity. Setters store values and return the
 * same object for chaining, and getters read them back. Some setters change more than the field
 * they name: the primary/secondary text setters turn off touchability, and setBottomInfo and
 * setDataAndSubData also set a mode number, 1 or 2. The dialog accessors at the end expose that
 * mode and its fields under dialog names. Defaults differ per field: visible, cancelable,
 * touchable and clickable start true, maxCount starts at 2, and orientation and timeout start at
 * -1.
 */
package ads.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class RewardPopup {

    private Activity activity;
    private String text1;
    private ViewGroup container;
    private boolean landscape;
    private boolean visible = true;
    private boolean showCloseButton;
    private int count;
    /**
     * -1 marks the orientation as unset; getOrientation resolves it on each read instead of
     * storing a value.
     */
    private int orientation = -1;
    private boolean cancelable = true;
    private boolean animated;
    private boolean touchable = true;
    private String text2;
    private String data;
    private int position;
    private boolean enabled;
    private String title;
    private String primaryText;
    private String secondaryText;
    private int mode;
    private String label;
    private int level;
    private String bottomText;
    private int index;
    private boolean clickable = true;
    private String buttonText;
    private boolean showing;
    private String subData;
    private int maxCount = 2;
    private boolean autoDismiss;
    private boolean loading;
    /**
     * Stays -1 until setTitleAndTimeout runs; after that it is always positive.
     */
    private int timeout = -1;
    private boolean skipClose;
    private boolean textOverride;

    public RewardPopup(Activity activity) {
        this.activity = activity;
    }

    public RewardPopup(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * This sets the same text1 field that setText1 and setText1AndText2 later overwrite; it does
     * not set the override flag.
     */
    public RewardPopup(Activity activity, String text1) {
        this.activity = activity;
        this.text1 = text1;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Index and count are always set together; nothing checks that the index is below the count.
     */
    public RewardPopup setIndexAndCount(int index, int count) {
        this.index = index;
        this.count = count;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getText1() {
        return text1;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isVisible() {
        return visible;
    }

    public RewardPopup setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public int getCount() {
        return count;
    }

    public RewardPopup setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardPopup setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isAnimated() {
        return animated;
    }

    public RewardPopup setTouchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    public String getText2() {
        return text2;
    }

    public int getOrientation() {
        // -1 means unset: fall back to a value chosen by the landscape flag
        if (orientation == -1) {
            // When unset, the result follows the landscape flag: true gives 5 and false gives 4;
            // setOrientation(-1) brings this fallback back.
            return landscape ? 5 : 4;
        }
        return orientation;
    }

    public String getData() {
        return data;
    }

    public String getBottomText() {
        return bottomText;
    }

    public RewardPopup setPosition(int position) {
        this.position = position;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RewardPopup setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RewardPopup setLoading(boolean loading) {
        this.loading = loading;
        return this;
    }

    public RewardPopup setTitleAndTimeout(String title, int timeout) {
        this.title = title;
        // Zero or negative timeouts are replaced by 1022: passing -1 or 0 stores 1022, while 5
        // stores 5.
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getPosition() {
        return position;
    }

    public RewardPopup setDataAndSubData(String data, String subData) {
        // Mode 2 here and mode 1 in setBottomInfo share one field, so whichever of the two runs
        // last decides getMode.
        mode = 2;
        this.data = data;
        this.subData = subData;
        return this;
    }

    public RewardPopup setLandscape(boolean landscape) {
        if (landscape) {
            this.landscape = true;
        } else {
            skipClose = true;
        }
        return this;
    }

    public RewardPopup setPrimaryAndSecondaryText(String primaryText, String secondaryText) {
        // Besides the texts, this makes the popup untouchable and marks it as showing, which
        // isShowing then reports.
        touchable = false;
        showing = true;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        return this;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public RewardPopup setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public boolean isActivityGone() {
        // The null check comes first, so isDestroyed is never called on a null activity; a
        // destroyed or finishing activity also counts as gone.
        return activity == null || activity.isDestroyed() || (activity.isFinishing());
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    @Deprecated
    public RewardPopup setPrimaryAndSecondaryTextLegacy(String primaryText, String secondaryText) {
        touchable = false;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        return this;
    }

    public RewardPopup setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public RewardPopup clearTexts() {
        // This goes through the full setter, so clearing the texts also sets touchable to false
        // and showing to true.
        return setPrimaryAndSecondaryText(null, null);
    }

    public boolean isShowing() {
        return showing;
    }

    public RewardPopup setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public RewardPopup setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public RewardPopup setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public RewardPopup setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public RewardPopup setText1AndText2(String text1, String text2) {
        // Only this setter turns on textOverride; setText1 alone leaves it false, and nothing here
        // turns it back off.
        textOverride = true;
        this.text1 = text1;
        this.text2 = text2;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getSubData() {
        return subData;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isTextOverride() {
        return textOverride;
    }

    public RewardPopup setBottomInfo(String label, int level, String bottomText) {
        // setBottomInfo does not clear the data and subData from an earlier setDataAndSubData
        // call; it only changes the mode.
        mode = 1;
        this.label = label;
        this.level = level;
        this.bottomText = bottomText;
        return this;
    }

    public RewardPopup setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public boolean isLoading() {
        return loading;
    }

    // The reward dialog reads the popup under these names: mode 1 is a text dialog
    // (setBottomInfo), mode 2 an image with a link (setDataAndSubData).

    public int getDialogType() {
        return mode;
    }

    /**
     * Scene, title and content are the level, label and bottom text passed to setBottomInfo.
     */
    public int getDialogScene() {
        return level;
    }

    public String getDialogTitle() {
        return label;
    }

    public String getDialogContent() {
        return bottomText;
    }

    public String getDialogButtonText() {
        return buttonText;
    }

    /**
     * The image and link come from setDataAndSubData and keep their values after a later
     * setBottomInfo call switches the mode to 1.
     */
    public String getDialogImage() {
        return data;
    }

    public String getDialogLink() {
        return subData;
    }
}
