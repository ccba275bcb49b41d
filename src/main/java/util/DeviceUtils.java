package util;

import app.util4.DeviceUtils2;

/**
 * 设备与应用信息（同 {@link DeviceUtils2}）
 */
public class DeviceUtils extends DeviceUtils2 {
}
