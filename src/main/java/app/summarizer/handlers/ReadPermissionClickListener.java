/*
 * Handles the dialog button that leads to picking a Word document: it either requests read access
 * or opens the Word picker, and then dismisses the dialog.
 */
package app.summarizer.handlers;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvenor.textsummarizer.MainActivity;

public final class ReadPermissionClickListener
  implements View.OnClickListener {
  public final AlertDialog dialog;
  public final MainActivity activity;

  public ReadPermissionClickListener(MainActivity mainActivity, AlertDialog dialog) {
	this.activity = mainActivity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
	MainActivity mainActivity = activity;
    // On API 24 and above with read access denied, asks for it under request code 1;
    // otherwise opens the Word picker.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M
        && mainActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
      // Only the request is made here; the picker is not opened on this path. Code 1 differs from
      // the PDF listener's code 2, so a permission result can tell the two apart.
      mainActivity.requestPermissions(
          new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, 1);
    } else {
    	mainActivity.pickWordDocument();
    }
    // Reached on both paths, so the dialog always closes after a click.
    dialog.dismiss();
  }
}
