package app.common;

import app.common2.ScreenUtils2;

/**
 * The dp/px helpers of ScreenUtils2 under the name the tab bar uses.
 */
public class DimenUtil extends ScreenUtils2 {
}
