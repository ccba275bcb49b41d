package app.drama.client.player.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The drama sources (CDP, CSJ, KS and their groups) and the membership levels, by their server codes.
 */
public class SourceTypes {

    public enum SourceTypeEnum {
        ALL(0, "all"),
        MIX(0, "mix"),
        DRAMA_CDP(1, "cdp"),
        DRAMA_CSJ(2, "csj"),
        DRAMA_KS(3, "ks"),
        DRAMA_DEFAULT(0, "default");

        private final int type;
        private final String code;

        SourceTypeEnum(int type, String code) {
            this.type = type;
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public String getTypeStr() {
            return String.valueOf(type);
        }

        public String getCode() {
            return code;
        }

        /**
         * The record source types this source covers; null for ALL (no filter). The mixed and the
         * default source (type 0, which the server reads as every source) cover all three.
         */
        public List<Integer> getTypeArray() {
            if (this == ALL) {
                return null;
            }
            return type == 0 ? Arrays.asList(DRAMA_CDP.type, DRAMA_CSJ.type, DRAMA_KS.type) : Collections.singletonList(type);
        }

        /**
         * Whether a record or event of the given source type belongs to this source.
         */
        public boolean match(int sourceType) {
            List<Integer> types = getTypeArray();
            return types == null || types.contains(sourceType);
        }
    }

    public enum MembershipLevelEnum {
        TRAIL(0, "体验会员", 1, "¥0"),
        DAY(1, "日卡会员", 1, "¥6"),
        WEEK(2, "周卡会员", 7, "¥30"),
        MONTH(3, "月卡会员", 30, "¥98"),
        QUARTER(4, "季卡会员", 90, "¥268"),
        YEAR(5, "年卡会员", 365, "¥898"),
        DAY_MULTI(6, "多日会员", 0, "");

        private final int type;
        private final String desc;
        private final long day;
        private final String money;

        MembershipLevelEnum(int type, String desc, long day, String money) {
            this.type = type;
            this.desc = desc;
            this.day = day;
            this.money = money;
        }

        public String getDesc() {
            return desc;
        }

        public long getDay() {
            return day;
        }

        public String getMoney() {
            return money;
        }

        public static MembershipLevelEnum fromType(int type) {
            for (MembershipLevelEnum level : values()) {
                if (level.type == type) {
                    return level;
                }
            }
            return null;
        }
    }

    public static SourceTypeEnum of(int type) {
        return fromType(type);
    }

    /**
     * Returns null for an unknown type; type 0 gives ALL.
     */
    public static SourceTypeEnum fromType(int type) {
        for (SourceTypeEnum source : SourceTypeEnum.values()) {
            if (source.type == type) {
                return source;
            }
        }
        return null;
    }
}
