/*
 * Empty class with no fields or methods; it can only be instantiated or extended.
 */
package app.player;

public class PlayerHolder {
}
