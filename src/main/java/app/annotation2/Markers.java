/*
 * Groups fifteen marker annotations that declare no members, so each is applied without arguments;
 * none states a retention or target, so the Java defaults apply.
 */
package app.annotation2;

public class Markers {
    public @interface Token {}

    public @interface Guide {}

    public @interface Mark {}

    public @interface Note {}

    public @interface Flag {}

    public @interface Seal {}

    public @interface Stamp {}

    public @interface Rule {}

    public @interface Hint {}

    public @interface Badge {}

    public @interface Caption {}

    public @interface Marker {}

    public @interface Ident {}

    public @interface Option {}

    public @interface Tag {}
}
