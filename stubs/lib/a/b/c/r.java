// Stand-in for androidx appcompat's AppCompatDialog.
package a.b.c;

import android.app.Dialog;
import android.content.Context;

public class r extends Dialog {
    public r(Context context) {
        super(context);
    }
}
