package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's object cache, set up at start: init(context) gives it the app's cache directory, and
 * build() makes the configured cache (values turned into JSON by the builder's Gson, kept on disk
 * in a folder named by name(), at most maxSize MB) the default one.
 */
public class CacheManager {

    private static Context appContext;
    private static CacheManager defaultCache;

    final boolean enable;
    final GsonHolder converter;
    final CacheMode mode;
    final File dir;
    final long maxBytes;

    private CacheManager(Builder builder) {
        this.enable = builder.enable;
        this.converter = builder.converter != null ? builder.converter : new GsonHolder();
        this.mode = builder.mode;
        this.dir = new File(appContext.getCacheDir(), builder.name);
        this.maxBytes = builder.maxSize * 1024L * 1024L;
        if (enable) {
            dir.mkdirs();
        }
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static class Builder {
        private boolean enable = true;
        private GsonHolder converter;
        private CacheMode mode = CacheMode.ONLY_DISK;
        private int maxSize = 50;
        private String name = "cache";

        public Builder enable(boolean enable) {
            this.enable = enable;
            return this;
        }

        public Builder converter(GsonHolder converter) {
            this.converter = converter;
            return this;
        }

        public Builder mode(CacheMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public CacheManager build() {
            if (appContext == null) {
                throw new IllegalStateException("CacheManager.init was not called");
            }
            defaultCache = new CacheManager(this);
            return defaultCache;
        }
    }
}
