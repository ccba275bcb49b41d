package app.sdk.core.feature.model.bean;

import com.sdk.core.module.model.ad.UsageRequest;

/**
 * An action a web page waits on; it is told whether the usage-access permission was granted.
 */
public interface ActionEvent extends UsageRequest {
}
