package app.summarizer.handlers;

import a.b.c.r;

import android.os.Build;
import android.view.View;

import com.velvenor.textsummarizer.ResultActivity;

import java.util.Objects;

public final class WriteWordClickListener
  implements View.OnClickListener {
  public final a.b.c.g dialog;
  public final ResultActivity activity;

  public WriteWordClickListener(ResultActivity activity, a.b.c.g dialog) {
	this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
	ResultActivity resultActivity = this.activity;
    r dialog = this.dialog;
    Objects.requireNonNull(resultActivity);
    // The chooser dialog closes first, whichever branch follows.
    dialog.dismiss();
    // From API 24 up with write access denied (-1), requests it under code 1; otherwise saves the
    // Word file directly.
    if (Build.VERSION.SDK_INT > 23
        && resultActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
      resultActivity.requestPermissions(
          new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
      dialog.dismiss();
    } else {
    	resultActivity.saveFile("word");
    }
  }
}
