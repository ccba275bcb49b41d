package shape;

/**
 * A view whose corners are rounded.
 */
public interface RoundedCorners {
    void setCornerRadius(float cornerRadius);
}
