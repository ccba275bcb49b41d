package app.sdk.core.model;

/**
 * The "ext" block that the app server may add beside an answer's data (read by
 * dxh5…http.ApiClient and kept by member.AppConfig); its keys are hidden in the callers.
 */
public class ExtResponse {
}
