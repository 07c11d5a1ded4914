package app.summarizer.handlers;

import android.net.Uri;

import app.callback.AsyncCallbackHolder;

import com.velvenor.textsummarizer.MainActivity;

import java.util.Objects;

public final class PickWordResultCallback
  implements AsyncCallbackHolder.Callback {
  public final MainActivity activity;

  public PickWordResultCallback(MainActivity activity) {
	this.activity = activity;
  }

  @Override
  public final void onResult(Object obj) {
	MainActivity mainActivity = this.activity;
    a.a.e.a_2 activityResult = (a.a.e.a_2)obj;
    Objects.requireNonNull(mainActivity);
    // Proceeds only when O is -1 and P carries a data Uri; otherwise nothing changes.
    if (activityResult.O == -1 && activityResult.P != null && activityResult.P.getData() != null) {
      Uri wordDocumentUri = activityResult.P.getData();
      mainActivity.progressBar.setVisibility(0);
      // Extraction runs on a new thread so the file is read off the UI thread;
      // ShowExtractedTextRunnable later hides the bar.
      new Thread(new ExtractWordRunnable(mainActivity, wordDocumentUri)).start();
    }
  }
}
