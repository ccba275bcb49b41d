package app.core.model;

import java.io.Serializable;

/**
 * The model of the app server's user answer: the member and the rewards it holds.
 */
public class RewardData implements Serializable {
    public member.MemberInfo member;
    public int coin;
    public double cash;
}
