package app.user2;

/**
 * The signed-in member's profile (copied from member.MemberInfo).
 */
public class UserProfile {
    public String alipay;
    public String memberId;
    public String icon;
    public String idCard;
    public boolean newMember;
    public String mobile;
    public String name;
    public String nickname;
    public String shareCode;
    public long time;
    public String wechat;
    public String avatarUrl;
    public String userName;
    public String userId;

    public boolean isAlipayBound() {
        return alipay != null && !alipay.isEmpty();
    }

    public boolean isWechatBound() {
        return wechat != null && !wechat.isEmpty();
    }

    public boolean isLoggedIn() {
        return memberId != null && !memberId.isEmpty();
    }
}
