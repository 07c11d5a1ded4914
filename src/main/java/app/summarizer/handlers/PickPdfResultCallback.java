/*
 * Handles the result of the PDF picker. When a Uri came back, it shows the progress bar on the
 * calling thread and starts ExtractPdfRunnable on a new thread, which hides the bar again when it
 * finishes or fails.
 */
package app.summarizer.handlers;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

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
    // The holder passes an untyped object, and anything other than an ActivityResult throws
    // ClassCastException here.
    ActivityResult activityResult = (ActivityResult)obj;
    Objects.requireNonNull(activity);
    // Proceeds only when the result code is RESULT_OK and its data carries a Uri; otherwise nothing changes.
    if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null && activityResult.getData().getData() != null) {
      Uri pdfUri = activityResult.getData().getData();
      activity.progressBar.setVisibility(View.VISIBLE);
      new Thread(new ExtractPdfRunnable(activity, pdfUri)).start();
    }
  }
}
