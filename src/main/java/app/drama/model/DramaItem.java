/*
 * List item model for a drama, filled by Gson from the JSON keys in the SerializedName annotations
 * and shown through getters that derive display values on first call and cache them in the
 * underscore fields. Each cache has its own sentinel (-999, -1, or null/empty text) meaning not
 * yet computed, so later changes to classifyId, compilationsId, source, viewCount or the stored
 * play record are not seen once a value is cached. Some getters fall back to random values from
 * DramaManager's Random, and two of them write the result back into the count fields.
 */
package app.drama.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.NumberUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.drama2.DramaManager;
import app.drama2.AppSettings;

import records.SubscriptionRecord;

import model.MultiItem;

import app.drama.client.player.model.SourceTypes;
import app.drama.core.constant.category.DramaCategories;

public class DramaItem implements MultiItem, Serializable {
    private int itemType = 0;

    @SerializedName("title")
    public String title;

    @SerializedName("classifyId")
    public String classifyId;

    @SerializedName("compilationsId")
    public String compilationsId;

    @SerializedName("source")
    public int source;

    @SerializedName("coverImgUrl")
    public String coverImgUrl;

    @SerializedName("introduce")
    public String introduce;

    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;

    @SerializedName("viewCount")
    public int viewCount;

    @SerializedName("bingeWatchCounts")
    private int bingeWatchCounts;

    @SerializedName("status")
    public int status;

    @SerializedName("isBingeWatch")
    public boolean isBingeWatch;

    /**
     * -1 means not parsed yet; only digit-only strings are parsed, so a parsed id is never
     * negative and cannot collide with the sentinel.
     */
    private long _csjCompilationsId = -1;
    private int _cdpClassifyId = -999;
    private String _followNumber; // 追剧人数显示
    private String _viewCountDisplay;

    private String _score;

    private SourceTypes.SourceTypeEnum _sourceType; //视频源

    private int _isVipSource = -1;

    /**
     * -1 means not loaded; after the first getHistoryIndex call it holds the record's quantity, or
     * 0.
     */
    private int _historyIndex = -1;
    private String _classifyDisplayName;

    public DramaItem() {
        traceTag("jnjogisnun");
        traceTag("ityomkvhed");
    }

    public int getCdpClassifyId() {
        if (_cdpClassifyId == -999) {
            traceTag("noxiux");
            // Only a trimmed, digits-only string is parsed, so " 12 " gives 12 while "12a", an
            // empty string or null give 0.
            _cdpClassifyId = classifyId != null && classifyId.trim().length() > 0 && TextUtils.isDigitsOnly(classifyId.trim())
                    ? Integer.valueOf(classifyId.trim())
                    : 0;
        }
        return _cdpClassifyId;
    }

    public String getClassifyDisplayName() {
        if (TextUtils.isEmpty(_classifyDisplayName)) {
            traceEvent(false, "mfbqpm", 0.7113486f, -942094351);
            // Only DRAMA_CDP items map the numeric id through DramaCategories; other sources show
            // classifyId unchanged, and an unknown DRAMA_CDP id falls back to it too.
            if (source == SourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                int categoryId = getCdpClassifyId();
                if (DramaCategories.categoryNames.containsKey(categoryId)) {
                    _classifyDisplayName = DramaCategories.categoryNames.get(categoryId);
                } else {
                    traceTag("vjtbfprq");
                    _classifyDisplayName = classifyId;
                }
            } else {
                _classifyDisplayName = classifyId;
            }
        }
        return _classifyDisplayName;
    }

    /**
     * @return 穿山甲的合集id
     */
    public long getCsjCompilationsId() {
        if (_csjCompilationsId == -1) {
            // If parsing throws, the field stays -1 and the next call tries again.
            try {
                traceEvent(false, "xlbydgul", 0.45538324f, -853944027);
                _csjCompilationsId = compilationsId != null && compilationsId.trim().length() > 0 && TextUtils.isDigitsOnly(compilationsId.trim())
                        ? Long.valueOf(compilationsId.trim())
                        : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        traceEvent(false, "lcsh", 0.89119136f, -366449615);
        return _csjCompilationsId;
    }

    public String getFollowNumber() {
        if (TextUtils.isEmpty(_followNumber)) {
            // Counts below 1000 become a random multiple of 100 from 100 to 10000 and are written
            // back to bingeWatchCounts, so the figure stays the same for this object.
            if (bingeWatchCounts < 1000) {
                bingeWatchCounts = 100 * (1 + DramaManager.getInstance().getRandom().nextInt(100));
            }
            // Shown in ten-thousands, two decimals rounded half up, trailing zeros removed: 2500
            // gives "0.25", 12345 gives "1.23", and 100000 gives "10" because toPlainString avoids
            // the "1E+1" form stripTrailingZeros produces.
            _followNumber = BigDecimal.valueOf(bingeWatchCounts)
                    .divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString();
        }
        traceEvent(true, "flyapf", 0.49548018f, -925501652);
        return _followNumber;
    }

    public int getHistoryIndex() {
        if (_historyIndex == -1) {
            traceEvent(true, "eafdwakyv", 0.8263884f, 67803352);
            // Asks DramaManager for the play record matching compilationsId and source; its
            // quantity becomes the index, and with no record it ends at 0.
            SubscriptionRecord dramaHistory = DramaManager.getInstance().findPlayRecord(compilationsId, source);
            if (dramaHistory != null) {
                _historyIndex = dramaHistory.getQuantity();
            }
            if (_historyIndex == -1) {
                _historyIndex = 0;
            }
        }
        return _historyIndex;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getScoreDisplay() {
        if (TextUtils.isEmpty(_score)) {
            traceEvent(false, "ardoxehbqf", 0.6375506f, 1548037578);
            // Random value from 70 to 100 divided by 10 with one decimal, so 85 gives "8.5分".
            _score = NumberUtils.format((70 + DramaManager.getInstance().getRandom().nextInt(31)) / 10f, 1) + "分";
        }
        return _score;
    }

    public SourceTypes.SourceTypeEnum getSourceType() {
        if (_sourceType == null) {
            traceTag("dsoaqyosik");
            _sourceType = SourceTypes.fromType(source);
        }
        return _sourceType;
    }

    public String getViewCountDisplay() {
        if (TextUtils.isEmpty(_viewCountDisplay)) {
            traceTag("ovqam");
            // Below 1000 the count becomes 1000 to 10000 in steps of 1000 and is written back to
            // viewCount; 3000 then displays as "0.3万人播放".
            if (viewCount < 1000) {
                viewCount = 1000 * (1 + DramaManager.getInstance().getRandom().nextInt(10));
            }
            _viewCountDisplay = String.format("%s万人播放", BigDecimal.valueOf(viewCount)
                    .divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString());
        }
        traceEvent(false, "gmaguy", 0.42457438f, 1103618346);
        return _viewCountDisplay;
    }

    public boolean isVipSource() {
        if (_isVipSource == -1) {
            // AppSettings decides from the resolved source type; the answer is cached as 1 or 0,
            // so later settings changes are not seen by this item.
            _isVipSource = AppSettings.getInstance().isVipSourceType(getSourceType()) ? 1 : 0;
        }
        traceEvent(true, "uyxq", 0.030465364f, 1107711848);
        return _isVipSource == 1;
    }

    public void setItemType(int itemType) {
        traceTag("aokcvkhvd");
        this.itemType = itemType;
    }

    public static int traceTag(String tagName) {
        return -2143087897;
    }

    public static int traceEvent(boolean enabled, String tagName, float value, int count) {
        return 436309814;
    }
}
