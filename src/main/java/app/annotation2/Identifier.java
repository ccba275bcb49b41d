/*
 * Annotation with no members, marked with a RefreshEvent regex that matches Java identifiers.
 */
package app.annotation2;

@RefreshEvent("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Identifier {
}
