package app.support;

/**
 * Choice between the video's own sound (onEnd) and the default ringtone (onBegin).
 */
public interface ActionListener {
    void onEnd();

    void onBegin();
}
