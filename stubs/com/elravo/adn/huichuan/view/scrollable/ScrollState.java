package com.elravo.adn.huichuan.view.scrollable;

/** Stand-in for the Noah (Huichuan) ad SDK's scroll states (ad service). */
public enum ScrollState {
    IDLE, DRAGGING, SETTLING
}
