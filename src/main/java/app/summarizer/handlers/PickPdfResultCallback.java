package app.summarizer.handlers;

import android.net.Uri;

import app.callback.AsyncCallbackHolder;

import com.velvenor.textsummarizer.MainActivity;

import java.util.Objects;

public final class PickPdfResultCallback
  implements AsyncCallbackHolder.Callback {
  public final MainActivity activity;

  public PickPdfResultCallback(MainActivity activity) {
	this.activity = activity;
  }

  @Override
  public final void onResult(Object obj) {
	MainActivity activity2 = this.activity;
    a.a.e.a_2 activityResult = (a.a.e.a_2)obj;
    Objects.requireNonNull(activity2);
    // Proceeds only when O is -1 and P carries a data Uri; otherwise nothing changes.
    if (activityResult.O == -1 && activityResult.P != null && activityResult.P.getData() != null) {
      Uri pdfUri = activityResult.P.getData();
      // Shown before the worker starts; SetTextRunnable hides it once the text arrives.
      activity2.progressBar.setVisibility(0);
      new Thread(new ExtractPdfRunnable(activity2, pdfUri)).start();
    }
  }
}
