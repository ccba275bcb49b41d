package event;

/**
 * Event posted when a floating red packet has been claimed: the floating view counts one less.
 */
public class CryptoUtil {
}
