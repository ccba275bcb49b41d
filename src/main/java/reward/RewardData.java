package reward;

/**
 * A round red packet's reward from the app server: coins, yuanbao, whether rounds go on, and the
 * video multiple offered on top.
 */
public class RewardData {
    public int coin;
    public int yuanbao;
    public boolean iszhuanquan;
    public MultipleInfo multiple;

    public static class MultipleInfo {
        public int multiple;
        public String multiplecode;
    }
}
