package app.summarizer.handlers;

import android.app.Activity;
import android.content.Intent;

import com.velvenor.textsummarizer.MainActivity;
import com.velvenor.textsummarizer.SplashActivity;

import java.util.Objects;

/**
 * finish removes the splash screen from the back stack, so pressing Back in MainActivity does not
 * return to it.
 */
public final class SplashNavigateRunnable
  implements Runnable {
  public final SplashActivity activity;

  public SplashNavigateRunnable(SplashActivity activity) {
	this.activity = activity;
  }

  @Override
  public final void run() {
    Activity activity2 = this.activity;
    Objects.requireNonNull(activity2);
    activity2.startActivity(new Intent(activity2, MainActivity.class));
    activity2.finish();
  }
}
