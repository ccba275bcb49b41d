/*
 * Annotation with one required string value and no default, so every use must supply it.
 */
package app.annotation2;

public @interface Label {
    String value();
}
