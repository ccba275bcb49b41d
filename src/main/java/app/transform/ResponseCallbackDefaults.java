package app.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import app.resource.ImageResource;

/**
 * A change applied to a loaded resource; its key part tells cached results apart.
 */
public interface ResponseCallbackDefaults<T> extends Key {

    @NonNull
    ImageResource<T> transform(@NonNull Context context, @NonNull ImageResource<T> resource, int outWidth, int outHeight);
}
