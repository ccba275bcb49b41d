/*
 * Callback for SDK init success, with a privacy-confirm hook that does nothing unless overridden.
 */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;

public interface QfqCommonCallback {
    default void onPrivacyConfirm() {
    }

    void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo);

}
