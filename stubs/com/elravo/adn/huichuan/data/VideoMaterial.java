package com.elravo.adn.huichuan.data;

/** Stand-in for the Noah (Huichuan) ad SDK's video material (ad service). */
public class VideoMaterial {

    public String url;
}
