// Stand-in for Volley's cache folder supplier: the app's cache dir + "volley".
package b.a.b.x;

import android.content.Context;

import java.io.File;

public class j {
    private final Context context;

    public j(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
