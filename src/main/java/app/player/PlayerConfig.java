/*
 * Compile-time constants for the player: a release build with debugging off, the native library
 * name, empty default tag and version strings, and -1 for an unknown code.
 */
package app.player;

public final class PlayerConfig {
    public static final boolean IS_DEBUG = false;
    public static final String DEFAULT_TAG = "";
    public static final String LIB_NAME = "tv.danmaku.ijk.media.player_arm64";
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY_VERSION = "";
    public static final int UNKNOWN_CODE = -1;
}
