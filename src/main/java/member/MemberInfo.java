package member;

import java.util.Objects;

/**
 * The member part of the app server's sign-in answer.
 */
public class MemberInfo {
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
    public boolean vip;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MemberInfo)) {
            return false;
        }
        MemberInfo other = (MemberInfo) o;
        return Objects.equals(memberId, other.memberId) && Objects.equals(nickname, other.nickname)
                && Objects.equals(mobile, other.mobile) && Objects.equals(icon, other.icon)
                && newMember == other.newMember && vip == other.vip && time == other.time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(memberId, nickname, mobile, icon, newMember, vip, time);
    }
}
