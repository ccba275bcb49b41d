package redpacket;

/**
 * The red-packet video page's state from the app server: round red packet, floating red packets, yuanbao.
 */
public class RoundRedpacketInfo {
    public YuanbaoEntity yuanbaoEntity;
    public int floathongbaocount;
    public int roundcount;
    public int roundpercount;
    public int hongbaodrawcount;

    /** Rounds left today. */
    public int getRoundCount() {
        return roundcount;
    }

    public static class YuanbaoEntity {
        public int yuanBaoAmount;
        public int yuanbaodraw;
    }
}
