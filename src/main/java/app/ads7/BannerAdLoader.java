package app.ads7;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Banner Ad Loader Contract
 *
 * Defines banner ad loading interface:
 * - loadBanner: Load banner
 * - showBanner: Show banner
 * - release: Release resources
 */
public interface BannerAdLoader {

    /**
     * Load Banner Ad
     *
     * @param container ViewGroup container
     * @param listener  Event listener
     * @param autoShow  Whether to show automatically
     */
    void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean autoShow);

    /**
     * Display the banner
     *
     * @param container ViewGroup container
     * @param listener  Event listener
     */
    void showBanner(ViewGroup container, @NonNull BannerAdListener listener);

    /**
     * Release resources
     */
    void release();

    /**
     * Banner ad callback interface
     */
    interface BannerAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();

        /**
         * Listeners may touch views directly here, since it is declared for the main thread.
         */
        @MainThread
        void onAdShow();
    }

}
