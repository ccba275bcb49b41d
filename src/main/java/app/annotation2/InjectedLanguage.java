package app.annotation2;

/**
 * Names the language of the string it marks (as JetBrains' @Language), for the IDE.
 */
public @interface InjectedLanguage {
    String value();
}
