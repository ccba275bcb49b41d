package corner;

/**
 * The rounded-corner contract under the name the image views use.
 */
public interface RoundCornerable extends roundcorner.RoundCornerable {
}
