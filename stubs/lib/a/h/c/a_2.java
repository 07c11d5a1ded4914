// Stand-in for androidx core's ContextCompat.checkSelfPermission.
package a.h.c;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
