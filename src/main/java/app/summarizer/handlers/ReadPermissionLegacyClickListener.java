/*
 * Handles the dialog button that leads to picking a PDF. When read access is denied on API 23 or
 * higher, it requests that access under code 2; otherwise it opens the PDF picker. It dismisses
 * the dialog in both cases.
 */
package app.summarizer.handlers;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.velvenor.textsummarizer.MainActivity;

import java.util.Objects;

public final class ReadPermissionLegacyClickListener
  implements View.OnClickListener {
  public final AlertDialog dialog;
  public final MainActivity activity;

  public ReadPermissionLegacyClickListener(MainActivity activity, AlertDialog dialog) {
	this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
	Objects.requireNonNull(activity);
	// Unlike the Word listener's strict check, this one uses >= M, so API 23 also requests access.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
	    && ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
	  activity.requestPermissions(
			  new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, 2);
    } else {
    	activity.pickPdf();
    }

    dialog.dismiss();
  }
}
