package com.vivo.mobilead.model.click;

/** Stand-in for the vivo ad SDK's click areas (ad service). */
public enum ClickArea {
    CLICK, BUTTON, ICON, WIDGET
}
