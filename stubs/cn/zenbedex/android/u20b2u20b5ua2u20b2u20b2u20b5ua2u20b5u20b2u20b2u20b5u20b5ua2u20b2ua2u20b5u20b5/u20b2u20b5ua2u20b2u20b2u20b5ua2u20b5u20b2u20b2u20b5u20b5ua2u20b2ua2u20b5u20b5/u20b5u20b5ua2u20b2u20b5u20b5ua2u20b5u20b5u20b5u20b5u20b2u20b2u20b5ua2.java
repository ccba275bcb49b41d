package cn.zenbedex.android.u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5.u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5;

/**
 * Stand-in for the risk-control SDK (not served by a registry): where its cookie parser leaves the
 * session token that it found.
 */
public class u20b5u20b5ua2u20b2u20b5u20b5ua2u20b5u20b5u20b5u20b5u20b2u20b2u20b5ua2 {
    private static final u20b5u20b5ua2u20b2u20b5u20b5ua2u20b5u20b5u20b5u20b5u20b2u20b2u20b5ua2 INSTANCE = new u20b5u20b5ua2u20b2u20b5u20b5ua2u20b5u20b5u20b5u20b5u20b2u20b2u20b5ua2();

    private String token;

    public static u20b5u20b5ua2u20b2u20b5u20b5ua2u20b5u20b5u20b5u20b5u20b2u20b2u20b5ua2 ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢() {
        return INSTANCE;
    }

    public void ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(String token) {
        this.token = token;
    }
}
