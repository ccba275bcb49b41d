/*
 * Registers the Application with ServiceLocator when the file provider is created, then lets
 * FileProvider finish its own setup.
 */
package app.core.common.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.sdk2.ServiceLocator;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        ServiceLocator.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
