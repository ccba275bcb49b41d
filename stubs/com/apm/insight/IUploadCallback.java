package com.apm.insight;

/**
 * Stand-in for APMInsight's upload callback: told whether a crash upload went through.
 */
public interface IUploadCallback {
    void afterUpload(boolean success);
}
