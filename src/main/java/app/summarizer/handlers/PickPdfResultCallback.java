package app.summarizer.handlers;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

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
    ActivityResult activityResult = (ActivityResult)obj;
    Objects.requireNonNull(activity2);
    // Proceeds only when the result code is -1 and its data carries a Uri; otherwise nothing changes.
    if (activityResult.getResultCode() == -1 && activityResult.getData() != null && activityResult.getData().getData() != null) {
      Uri pdfUri = activityResult.getData().getData();
      // Shown before the worker starts; SetTextRunnable hides it once the text arrives.
      activity2.progressBar.setVisibility(0);
      new Thread(new ExtractPdfRunnable(activity2, pdfUri)).start();
    }
  }
}
