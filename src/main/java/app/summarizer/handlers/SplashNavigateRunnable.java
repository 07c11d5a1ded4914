/*
 * Opens MainActivity from the splash activity and then finishes the splash, so the back button
 * does not return to it.
 */
package app.summarizer.handlers;

import android.content.Intent;

import com.velvenor.textsummarizer.MainActivity;
import com.velvenor.textsummarizer.SplashActivity;

import java.util.Objects;

public final class SplashNavigateRunnable
  implements Runnable {
  public final SplashActivity activity;

  public SplashNavigateRunnable(SplashActivity activity) {
	this.activity = activity;
  }

  @Override
  public final void run() {
    Objects.requireNonNull(activity);
    activity.startActivity(new Intent(activity, MainActivity.class));
    activity.finish();
  }
}
