/*
 * Process-wide registry that keys IQfqService instances by getName() and also holds the current
 * QfqSdkInfo. Its boolean flags read false while no info has been set.
 */
package vch.qqf.common.service;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * <pre>
 *     desc   : 管理所有实现IQfqService的服务
 * </pre>
 */
public class QfqService {
    public static final QfqService INSTANCE = new QfqService();

    public static QfqService getInstance() {
        return INSTANCE;
    }

    private final Map<String, IQfqService> serviceMap = new HashMap<>();
    private QfqSdkInfo sdkInfo;

    /**
     * A second service with the same name replaces the first; a null service is ignored.
     */
    public void addService(IQfqService service) {
        if (service != null) {
            serviceMap.put(service.getName(), service);
        }
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    /**
     * Looks up by clazz.getName(), the fully qualified class name, so this finds a service only if
     * its own getName returns exactly that string.
     */
    @Nullable
    public <T extends IQfqService> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        return (T) serviceMap.get(clazz.getName());
    }

    /**
     * The cast is unchecked: a wrong T fails with ClassCastException only where the caller uses
     * the result.
     */
    @Nullable
    public <T extends IQfqService> T getService(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return (T) serviceMap.get(name);
    }

    /**
     * Both flag getters return false until setSdkInfo has been called with non-null info.
     */
    public boolean isAdPopConfirm() {
        return sdkInfo == null ? false : sdkInfo.isAdPopConfirm();
    }

    public boolean isAppOpen() {
        return sdkInfo == null ? false : sdkInfo.isAppOpen();
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
