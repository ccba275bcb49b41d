/*
 * Single-method listener for a feed ad click; no click details are passed.
 */
package adkit;

/**
 * 信息流广告被点击
 */
public interface Callback2 {

    void onClick();
}
