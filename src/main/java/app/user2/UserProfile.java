package app.user2;

import member.MemberInfo;

/**
 * The signed-in member's profile: the sign-in answer's member with the names its callers add.
 */
public class UserProfile extends MemberInfo {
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
