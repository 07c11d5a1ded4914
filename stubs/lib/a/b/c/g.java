// Stand-in for androidx appcompat's AlertDialog and its Builder, showing a custom view without a title.
package a.b.c;

import android.content.Context;
import android.view.View;
import android.view.Window;

public class g extends r {
    public g(Context context) {
        super(context);
    }

    public static class a_2 {
        private final Context context;
        private View view;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 b(View view) {
            this.view = view;
            return this;
        }

        public g a() {
            g dialog = new g(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            return dialog;
        }
    }
}
