// Stand-in for Sophix's stub Application (hot-fix host): loads no patch and hands on to the Application named by @SophixEntry.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

public class SophixApplication extends Application {

    private Application realApplication;

    /** Creates the real Application, attaches it to this base context and runs its onCreate. */
    @Override
    public void onCreate() {
        super.onCreate();
        Class<? extends Application> entry = findEntry(getClass());
        if (entry == null) return;
        try {
            realApplication = entry.getDeclaredConstructor().newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, getBaseContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + entry.getName(), e);
        }
        registerActivityLifecycleCallbacks(new Forwarder());
        realApplication.onCreate();
    }

    private static Class<? extends Application> findEntry(Class<?> stub) {
        for (Class<?> k = stub; k != null; k = k.getSuperclass()) {
            for (Class<?> c : k.getDeclaredClasses()) {
                SophixEntry e = c.getAnnotation(SophixEntry.class);
                if (e != null) return e.value();
            }
        }
        return null;
    }

    /** Activities report to this Application; their lifecycle goes on to the real one's callbacks. */
    private final class Forwarder implements ActivityLifecycleCallbacks {
        private void dispatch(String name, Activity activity, Bundle state, boolean withState) {
            try {
                Method m = withState
                        ? Application.class.getDeclaredMethod(name, Activity.class, Bundle.class)
                        : Application.class.getDeclaredMethod(name, Activity.class);
                m.setAccessible(true);
                if (withState) m.invoke(realApplication, activity, state);
                else m.invoke(realApplication, activity);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }

        @Override public void onActivityCreated(Activity a, Bundle s) { dispatch("dispatchActivityCreated", a, s, true); }
        @Override public void onActivityStarted(Activity a) { dispatch("dispatchActivityStarted", a, null, false); }
        @Override public void onActivityResumed(Activity a) { dispatch("dispatchActivityResumed", a, null, false); }
        @Override public void onActivityPaused(Activity a) { dispatch("dispatchActivityPaused", a, null, false); }
        @Override public void onActivityStopped(Activity a) { dispatch("dispatchActivityStopped", a, null, false); }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle s) { dispatch("dispatchActivitySaveInstanceState", a, s, true); }
        @Override public void onActivityDestroyed(Activity a) { dispatch("dispatchActivityDestroyed", a, null, false); }
    }
}
