// Stand-in for the cache folder supplier that Volley makes for its DiskBasedCache: the app's cache dir + "volley".
package com.android.volley.toolbox;

import android.content.Context;

import java.io.File;

public class CacheDirSupplier {
    private final Context context;

    public CacheDirSupplier(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
