package com.vivo.ad.model;

import java.util.Collections;
import java.util.List;

/** Stand-in for the vivo ad SDK's ad texts and images (ad service). */
public class AdDescInfo {

    private final String title;
    private final String desc;
    private final List<String> imageUrls;

    public AdDescInfo(String title, String desc, List<String> imageUrls) {
        this.title = title;
        this.desc = desc;
        this.imageUrls = imageUrls == null ? Collections.emptyList() : imageUrls;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
