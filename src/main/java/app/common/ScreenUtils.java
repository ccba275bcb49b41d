package app.common;

import app.common2.ScreenUtils2;

/**
 * The screen helpers (ScreenUtils2) under the name the ad adapter imports.
 */
public class ScreenUtils extends ScreenUtils2 {
}
