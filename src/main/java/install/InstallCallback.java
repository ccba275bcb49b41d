package install;

/** The outcome of an APK install: 1 installed, 0 not installed, -1 could not start. */
public interface InstallCallback {

    void onResult(int result);
}
