package app.annotation2;

/**
 * The regular expression that the strings it marks match (as JetBrains' @Pattern), for the IDE.
 */
public @interface RefreshEvent {
    String value();
}
