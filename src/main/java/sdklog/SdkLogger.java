package sdklog;

/**
 * The content-SDK setup log under the name the red-packet pages use.
 */
public class SdkLogger extends app.log.SdkLogger {
}
