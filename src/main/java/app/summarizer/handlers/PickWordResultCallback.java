/*
 * Handles the result of the Word document picker. When a Uri came back, it shows the progress bar
 * and starts ExtractWordRunnable on a new thread. That runnable hides the bar again once the text
 * is posted or reading fails.
 */
package app.summarizer.handlers;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;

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
    // Anything other than an ActivityResult throws ClassCastException here.
    ActivityResult activityResult = (ActivityResult)obj;
    Objects.requireNonNull(mainActivity);
    // Proceeds only when the result code is RESULT_OK and its data carries a Uri; otherwise nothing changes.
    if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null && activityResult.getData().getData() != null) {
      Uri wordDocumentUri = activityResult.getData().getData();
      mainActivity.progressBar.setVisibility(View.VISIBLE);
      // Each accepted pick starts its own thread, so two quick picks read in parallel and their
      // texts reach the field in whichever order they finish.
      new Thread(new ExtractWordRunnable(mainActivity, wordDocumentUri)).start();
    }
  }
}
