// Stand-in for androidx appcompat's AlertDialog and its Builder, showing a custom view without a title.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;
import android.view.Window;

public class AlertDialog extends AppCompatDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Always has no title; androidx's create shows a title bar only when a title was set.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            return dialog;
        }
    }
}
