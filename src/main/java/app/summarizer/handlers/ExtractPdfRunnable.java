package app.summarizer.handlers;

import android.net.Uri;
import android.util.Log;

import b.d.b.s0.q2;
import b.d.b.s0.t1;
import b.d.b.s0.y0;
import b.d.b.s0.y1;

import com.velvenor.textsummarizer.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Runs on a worker thread, reads every page of the PDF at uri, then posts the joined text to the
 * UI thread.
 */
public final class ExtractPdfRunnable
  implements Runnable {
  public final Uri uri;
  public final MainActivity activity;

  public ExtractPdfRunnable(MainActivity activity, Uri pdfUri) {
	this.activity = activity;
    this.uri = pdfUri;
  }

  @Override
  public final void run() {
	  MainActivity mainActivity = this.activity;
    Uri pdfUri = this.uri;
    try {
      Objects.requireNonNull(mainActivity);
      InputStream inputStream = mainActivity.getContentResolver().openInputStream(pdfUri);
      // A null stream ends the run with nothing posted.
      if (inputStream != null) {
	    StringBuilder stringBuilderImpl = new StringBuilder();
	    q2 pdfReader = new q2(inputStream);
        int pageCount = pdfReader.n.d();
        // Pages are numbered from 1 and read through pageCount inclusive, e.g. three pages read 1,
        // 2, 3.
        int page = 1;
        while (true) {
          int lastPage = pageCount;
          if (page <= lastPage) {
	        b.d.b.s0.x3.g textExtractor = new b.d.b.s0.x3.g();
            y0 resources = pdfReader.i(page).u(t1.M5);
            b.d.b.s0.x3.j processor = new b.d.b.s0.x3.j(textExtractor);
            q2 sourcePdfReader = pdfReader;
            y1 contentStream = pdfReader.i(page).r(t1.l1);
            // A page without a content stream is processed as empty bytes, not skipped.
            processor.f(contentStream == null ? new byte[0] : b.c.a.a.a_2.n(contentStream), resources);
            // Page texts are appended with no separator between them.
            stringBuilderImpl.append(textExtractor.e());
            ++page;
            pdfReader = sourcePdfReader;
            continue;
          }
          try {
            if (false) {
              throw (IOException) null;
            }
            pdfReader.f.b_4.close();
          } catch (IOException e) {
            throw new b.d.b.m(e);
          }
          // Views may only be touched on the UI thread, so the result is posted there.
          mainActivity.runOnUiThread(new SetTextRunnable(mainActivity, stringBuilderImpl));
          break;
        }
      }
    }
    catch (Exception e) {
      // Any failure is only logged, and no text is posted.
      Log.d("MainActivity", common.shared.code.util.SharedHelpers.newStringBuilder("extractPdfFile: ").append(e.getMessage()).toString());
    }
  }
}
