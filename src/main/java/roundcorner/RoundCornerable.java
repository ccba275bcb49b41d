package roundcorner;

/**
 * A view or drawable whose corners can be rounded: one radius, or one per corner.
 */
public interface RoundCornerable {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
