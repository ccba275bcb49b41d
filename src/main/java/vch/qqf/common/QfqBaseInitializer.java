/*
 * Base for startup initializers that defer their work until later events. Each create stores the
 * application context and adds the instance to two static lists. notifySdkInitSuccess and
 * notifyPrivacyConfirm then call each registered instance and empty their list, so an initializer
 * created after a notification waits for the next one.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

public abstract class QfqBaseInitializer<T> implements Initializer<T>, QfqCommonCallback {

    private static final List<QfqCommonCallback> sCallbackList = new ArrayList<>();
    private static final List<QfqCommonCallback> sPrivacyConfirmList = new ArrayList<>();

    public Context mContext;


    public static void notifySdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // A null info leaves the list untouched, so registered callbacks still wait for a later
        // call that carries info.
        if (qfqSdkInfo != null && !sCallbackList.isEmpty()) {
            for (QfqCommonCallback callback : sCallbackList) {
                callback.onQfqSdkInitSuccess(qfqSdkInfo);
            }
            sCallbackList.clear();
        }
    }

    public static void notifyPrivacyConfirm() {
        if (!sPrivacyConfirmList.isEmpty()) {
            for (QfqCommonCallback callback : sPrivacyConfirmList) {
                callback.onPrivacyConfirm();
            }
            sPrivacyConfirmList.clear();
        }
    }

    @Override
    public T create(Context context) {
        // Keeps the application context rather than the given one; subclasses read it through
        // mContext.
        mContext = context.getApplicationContext();
        sCallbackList.add(this);
        sPrivacyConfirmList.add(this);
        // Returns null as the component value; no T is ever built here.
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
