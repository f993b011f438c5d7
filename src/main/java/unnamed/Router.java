/*
 * Maps route paths to class names through register, loading a class by name only when a navigation
 * or a service lookup needs it. route gives a Navigation that collects extras and flags; its
 * navigation call returns the cached provider, a new fragment with the extras as arguments, or
 * starts the activity. Navigations with no context and every provider creation use the application
 * context kept by init, so init has to run before them. getService walks every registered path for
 * a provider class of the asked type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens pages and looks up module services by route path. The table (path to class name) is filled
 * by AppRouter.init; a class that is not in the program is reported as lost, like a path that was
 * never registered.
 */
public class Router {
    private static final String TAG = "Router";
    private static final Router instance = new Router();

    /**
     * Both flags start false: logging turns on info logs, and debug adds a warning for each
     * missing route.
     */
    static boolean logging;
    static boolean debug;
    private Context context;
    /**
     * Holds names, not classes; Class.forName resolves them on each lookup.
     */
    private final Map<String, String> routes = new HashMap<>();
    /**
     * One instance per provider class, created on first use and never removed here.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public static Router getInstance() {
        return instance;
    }

    void init(Context context) {
        // The application context outlives any page; it starts activities when no context is given
        // and initialises providers.
        this.context = context.getApplicationContext();
    }

    /**
     * Registering the same path again replaces the earlier class name.
     */
    void register(String path, String className) {
        routes.put(path, className);
    }

    public Navigation route(String path) {
        return new Navigation(path);
    }

    public Navigation build(String path) {
        return route(path);
    }

    /**
     * With no context the activity starts from the application context, in a new task.
     */
    public static void navigate(String path) {
        instance.route(path).navigation();
    }

    public static void navigate(String path, String key, Bundle value) {
        instance.route(path).withBundle(key, value).navigation();
    }

    public static void navigate(String path, String key, String value) {
        instance.route(path).withString(key, value).navigation();
    }

    public static void navigateWithString(String path, String key, String value) {
        navigate(path, key, value);
    }

    public static void navigateWithBundle(String path, String key, Bundle value) {
        navigate(path, key, value);
    }

    /**
     * The flags replace any set before on this navigation.
     */
    public static void navigate(String path, String key, Bundle value, int flags) {
        instance.route(path).withBundle(key, value).withFlags(flags).navigation();
    }

    public static void navigateWithFlags(String path, int flags) {
        instance.route(path).withFlags(flags).navigation();
    }

    /** The provider registered under path, created and initialised on first use; null if there is none. */
    public static Object getProvider(String path) {
        return instance.route(path).navigation();
    }

    /** The registered provider that implements service; null if there is none. */
    public static Object getService(Class<?> service) {
        // The scan goes through a HashMap, so when several providers implement service, which one
        // is returned is not fixed.
        for (String path : instance.routes.keySet()) {
            Class<?> target = instance.find(path);
            // The class has to be both of the asked type and an IProvider; an activity of that
            // type is passed over.
            if (target != null && service.isAssignableFrom(target) && IProvider.class.isAssignableFrom(target)) {
                return instance.provider(target);
            }
        }
        log("no service " + service.getName());
        return null;
    }

    public static Object resolve(Class<?> service) {
        return getService(service);
    }

    private Class<?> find(String path) {
        String name = routes.get(path);
        // An unregistered path and a class that cannot be loaded both give null, so callers cannot
        // tell them apart.
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Synchronized so threads asking at the same time create and initialise only one instance.
     */
    private synchronized Object provider(Class<?> type) {
        Object provider = providers.get(type);
        if (provider == null) {
            try {
                // Needs a public no-argument constructor; failing that, the reflective error is
                // wrapped in an IllegalStateException.
                provider = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create provider " + type.getName(), e);
            }
            ((IProvider) provider).init(context);
            // Cached only after init returns, so a provider whose init throws is built again on
            // the next request.
            providers.put(type, provider);
        }
        return provider;
    }

    private static void log(String message) {
        // Off by default, so lost routes and opened pages are silent unless logging is set.
        if (logging) {
            Log.i(TAG, message);
        }
    }

    /** One navigation: a path with the extras and flags for its target. */
    public static class Navigation {
        private final String path;
        /**
         * The fragment receives this same Bundle as its arguments.
         */
        private final Bundle extras = new Bundle();
        /**
         * Zero means none; navigation applies flags only when they are non-zero.
         */
        private int flags;

        Navigation(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public Bundle getExtras() {
            return extras;
        }

        public Navigation withString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Navigation withInt(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public Navigation withLong(String key, long value) {
            extras.putLong(key, value);
            return this;
        }

        public Navigation withBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public Navigation withSerializable(String key, Serializable value) {
            extras.putSerializable(key, value);
            return this;
        }

        public Navigation withParcelable(String key, Parcelable value) {
            extras.putParcelable(key, value);
            return this;
        }

        public Navigation withBundle(String key, Bundle value) {
            extras.putBundle(key, value);
            return this;
        }

        public Navigation withFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Navigation addFlags(int flags) {
            // Adds to the flags, where withFlags replaces them.
            this.flags |= flags;
            return this;
        }

        public Object navigation() {
            // A requestCode of -1 and no callback: a plain start.
            return navigation(null, -1, null);
        }

        public Object navigation(Context context) {
            return navigation(context, -1, null);
        }

        public Object navigation(Context context, NavigationCallback callback) {
            return navigation(context, -1, callback);
        }

        /**
         * The result is dropped; a result is asked for only when requestCode is zero or more.
         */
        public void navigation(Activity activity, int requestCode) {
            navigation(activity, requestCode, null);
        }

        private Object navigation(Context from, int requestCode, NavigationCallback callback) {
            // A Postcard is built only when there is a callback to receive it.
            Postcard postcard = callback == null ? null : new Postcard(path, null);
            Class<?> target = instance.find(path);
            if (target == null) {
                log("no route " + path);
                if (debug) {
                    Log.w(TAG, "no route " + path);
                }
                if (callback != null) {
                    callback.onLost(postcard);
                }
                return null;
            }
            if (callback != null) {
                // onFound comes before the target is created, and onArrival after it, even when
                // the class is none of provider, fragment or activity.
                callback.onFound(postcard);
            }
            Object result = null;
            // Provider is checked first, so a class that is both a provider and a fragment is
            // treated as a provider.
            if (IProvider.class.isAssignableFrom(target)) {
                result = instance.provider(target);
            } else if (Fragment.class.isAssignableFrom(target)) {
                try {
                    Fragment fragment = (Fragment) target.getConstructor().newInstance();
                    fragment.setArguments(extras);
                    result = fragment;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create fragment " + target.getName(), e);
                }
            } else if (Activity.class.isAssignableFrom(target)) {
                // Falls back to the application context kept by init.
                Context context = from != null ? from : instance.context;
                Intent intent = new Intent(context, target).putExtras(extras);
                if (flags != 0) {
                    intent.setFlags(flags);
                }
                // A start from a non-Activity context needs a new task; this is added after
                // setFlags, so the given flags cannot remove it.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // A requestCode with a non-Activity context falls back to a plain start that
                // returns no result.
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
                log("opened " + path);
            }
            if (callback != null) {
                callback.onArrival(postcard);
            }
            // Null for activities; the instance for providers and fragments.
            return result;
        }
    }
}
