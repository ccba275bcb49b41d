package u31f1;

/** Stand-in for the vivo ad SDK's bundled player (ad service): argument checks. */
public final class Assertions {

    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
