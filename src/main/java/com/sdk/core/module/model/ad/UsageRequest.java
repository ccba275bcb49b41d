/*
 * A single-method callback, so a lambda can receive the grant result.
 */
package com.sdk.core.module.model.ad;

/**
 * 应用使用情况访问权限的查询结果
 */
public interface UsageRequest {
    void onResult(boolean granted);
}
