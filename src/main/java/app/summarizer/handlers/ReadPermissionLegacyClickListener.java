package app.summarizer.handlers;

import a.b.c.r;

import android.os.Build;
import android.view.View;

import com.velvenor.textsummarizer.MainActivity;

import java.util.Objects;

public final class ReadPermissionLegacyClickListener
  implements View.OnClickListener {
  public final a.b.c.g dialog;
  public final MainActivity activity;

  public ReadPermissionLegacyClickListener(MainActivity activity, a.b.c.g dialog) {
	this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
	Objects.requireNonNull(activity);
    r dialog = this.dialog;
	// From API 23 up with read access denied, asks under request code 2; otherwise opens the PDF
	// picker.
	if (Build.VERSION.SDK_INT >= 23
	    && a.h.c.a_2.a(activity, "android.permission.READ_EXTERNAL_STORAGE") == -1) {
	  activity.requestPermissions(
			  new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, 2);
    } else {
    	activity.pickPdf();
    }

    // Closes the dialog whether a request or the picker came first.
    dialog.dismiss();
  }
}
