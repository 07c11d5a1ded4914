/*
 * Handles the dialog button that saves the result as PDF. It dismisses the dialog, then either
 * requests write access under code 2 or calls saveFile with "pdf". The Word listener uses code 1,
 * so the two requests can be told apart.
 */
package app.summarizer.handlers;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvenor.textsummarizer.ResultActivity;

import java.util.Objects;

public final class WritePdfClickListener
  implements View.OnClickListener {
  public final AlertDialog dialog;
  public final ResultActivity activity;

  public WritePdfClickListener(ResultActivity activity, AlertDialog dialog) {
	this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
	ResultActivity resultActivity = this.activity;
    Objects.requireNonNull(resultActivity);
    // Dismissed before either path, so the dialog is closed whether access is requested or the
    // save runs.
    dialog.dismiss();
    // From API 24 up with write access denied, requests it under code 2; otherwise saves the
    // PDF directly.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M
        && resultActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
      // Only the request is made here; the save is not started on this path.
      resultActivity.requestPermissions(
          new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
    } else {
    	resultActivity.saveFile("pdf");
    }
  }
}
