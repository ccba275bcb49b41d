package app.support;

/**
 * Confirm/cancel outcome of a popup.
 */
public interface ActionHandler {
    void onConfirm();

    void onCancel();
}
