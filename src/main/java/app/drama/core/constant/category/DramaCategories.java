/*
 * Holds the integer IDs used to tag drama categories, plus a lookup from those IDs to their
 * Chinese display names, which the management activity uses to label exported CDP categories.
 */
package app.drama.core.constant.category;

import java.util.HashMap;

/**
 * 短剧分类常量类：分类ID及其中文名称
 */
public class DramaCategories {
    /**
     * 短剧分类ID
     */
    public interface CategoryIds {
        int FAMILY = 100;         // 家庭

        int ROMANCE = 99;         // 爱情
        int COMEBACK = 102;       // 逆袭
        int HOT_BLOOD = 104;      // 热血
        int ANGST = 110;          // 虐爱
        int RURAL = 103;          // 农村
        int MYSTERY = 101;        // 猎奇
        int ANCIENT = 107;        // 古风
        int FILM_HIGHLIGHTS = 105;// 影视精华
        int CEO = 108;            // 总裁
        int SWEET_PET = 109;      // 甜宠
        /**
         * Negative, so it cannot collide with the real category IDs; EllatiaManageActivity sends
         * it as classifyId when pulling the full server list.
         */
        int CHOICENESS_ID = -2;   // 精选
        int UNCLASSIFIED = -1;
    }

    /**
     * 分类ID -> 中文名称 映射表
     */
    public static HashMap<Integer, String> categoryNames;

    static {
        // Only the eleven content categories get names, through a double-brace anonymous HashMap
        // subclass; CHOICENESS_ID and UNCLASSIFIED have no entry, so lookups for -2 or -1 find
        // nothing.
        categoryNames = new HashMap<Integer, String>(){{
        put(CategoryIds.FAMILY, "家庭");
            put(CategoryIds.ROMANCE, "爱情");
            put(CategoryIds.COMEBACK, "逆袭");
            put(CategoryIds.HOT_BLOOD, "热血");
            put(CategoryIds.ANGST, "虐爱");
            put(CategoryIds.RURAL, "农村");
            put(CategoryIds.MYSTERY, "猎奇");
            put(CategoryIds.ANCIENT, "古风");
            put(CategoryIds.FILM_HIGHLIGHTS, "影视精华");
            put(CategoryIds.CEO, "总裁");
            put(CategoryIds.SWEET_PET, "甜宠");
    }};

    }

    public static void initCategories() {
    }
}
