/*
 * Result screen for text passed in the "content" extra. It shows a progress bar and, on the first
 * creation of its view model, builds a Volley queue and sends one summarize request. That
 * request's listeners write the outcome to the view model's LiveData, which ResultTextObserver
 * watches. The buttons go back, copy the text to the clipboard, or open a Word-or-PDF save dialog.
 * saveFile asks for a file name through SaveFileClickListener, and onRequestPermissionsResult
 * resumes it after a permission prompt.
 */
package com.velvenor.textsummarizer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.summarize.ErrorListener;
import app.summarize.SuccessListener;
import app.summarize.SummarizeRequest;
import app.summarize.SummarizerRetryPolicy;
import app.summarizer.handlers.ResultTextObserver;
import app.summarizer.handlers.SaveFileClickListener;
import app.summarizer.handlers.WritePdfClickListener;
import app.summarizer.handlers.WriteWordClickListener;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.CacheDirSupplier;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import com.velvenor.textsummarizer.viewModel.SummarizerViewModel;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both the copy action and saveFile read their text from here.
     */
    public EditText resultEdit;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // The dispatcher runs any registered back callbacks first, and finish() then closes the
        // screen even if one of them handled the event.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.result_back_iv) {
            onBackPressed();
        } else if (viewId == R.id.result_save_file_tv) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            final View mView = LayoutInflater.from(this).inflate(R.layout.diag_word_or_pdf, null);
            builder.setView(mView);
            final LinearLayout llFromWord = mView.findViewById(R.id.saveFile_word_ll);
            final LinearLayout llFromPdf = mView.findViewById(R.id.saveFile_pdf_ll);

            final AlertDialog dialogSaveFile = builder.create();
            // With a transparent window, the dialog layout's own background is what shows.
            dialogSaveFile.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            llFromWord.setOnClickListener(new WriteWordClickListener(this, dialogSaveFile));

            llFromPdf.setOnClickListener(new WritePdfClickListener(this, dialogSaveFile));
            dialogSaveFile.show();
        } else if(viewId == R.id.result_copy_text_tv){
            String copyContent = resultEdit.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The label is a user-visible description of the clip, not part of the copied text.
            ClipData clip = ClipData.newPlainText("text summarizer result", copyContent);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(this, "Text copy", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        findViewById(R.id.result_back_iv).setOnClickListener(this);
        findViewById(R.id.result_save_file_tv).setOnClickListener(this);
        findViewById(R.id.result_copy_text_tv).setOnClickListener(this);
        resultEdit = findViewById(R.id.result_content_et);
        progressBar = findViewById(R.id.result_pb);

        // Without the extra, no request is sent and no observer is attached.
        if(getIntent().hasExtra("content")){
         String content = getIntent().getStringExtra("content");
         progressBar.setVisibility(View.VISIBLE);
          // The ViewModel outlives configuration changes such as rotation, so a recreated activity
          // gets the same instance with its LiveData already set.
          SummarizerViewModel summarizerViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(SummarizerViewModel.class);
          // A null LiveData marks the first creation, so the request below is sent once per view
          // model; later recreations go straight to observing.
          if (summarizerViewModel.summarizeMutableLiveData == null) {
              summarizerViewModel.summarizeMutableLiveData = new MutableLiveData<>();
              String url = SummarizerViewModel.g_u_f_n_l();

              // Build the request queue and start its dispatchers
              HurlStack stack = new HurlStack();
              BasicNetwork network = new BasicNetwork(stack);
              Context applicationContext = getApplicationContext();
              CacheDirSupplier cacheDirSupplier = new CacheDirSupplier(applicationContext);
              DiskBasedCache cache = new DiskBasedCache(cacheDirSupplier);
              // Constructing the queue starts no threads, so nothing is dispatched until the
              // dispatchers below are started.
              RequestQueue requestQueue = new RequestQueue(cache, network);
              // Any dispatcher already present is flagged to quit and interrupted so its thread
              // leaves its blocking take. On a fresh queue these slots are null and are skipped.
              CacheDispatcher cacheDispatcher = requestQueue.mCacheDispatcher;
              if (cacheDispatcher != null) {
                  cacheDispatcher.mQuit = true;
                  cacheDispatcher.interrupt();
              }
              for (NetworkDispatcher dispatcher : requestQueue.mDispatchers) {
                  if (dispatcher != null) {
                      dispatcher.mQuit = true;
                      dispatcher.interrupt();
                  }
              }
              // There is one cache dispatcher plus one network dispatcher for each slot of
              // requestQueue.mDispatchers. The array's length sets how many network threads start.
              requestQueue.mCacheDispatcher = new CacheDispatcher(requestQueue.mCacheQueue, requestQueue.mNetworkQueue, requestQueue.mCache, requestQueue.mDelivery);
              // For example, a four-slot mDispatchers array gives five threads in all, and each
              // one shares the queue's cache, network and delivery.
              requestQueue.mCacheDispatcher.start();
              for (int i = 0; i < requestQueue.mDispatchers.length; i++) {
                  NetworkDispatcher networkDispatcher = new NetworkDispatcher(requestQueue.mNetworkQueue, requestQueue.mNetwork, requestQueue.mCache, requestQueue.mDelivery);
                  requestQueue.mDispatchers[i] = networkDispatcher;
                  networkDispatcher.start();
              }

              // Queue the summarize request
              SuccessListener successListener = new SuccessListener(summarizerViewModel);
              ErrorListener errorListener = new ErrorListener(summarizerViewModel);
              // The text goes into SummarizeRequest as its last argument, and the request is
              // posted to the URL from g_u_f_n_l().
              Request request = new SummarizeRequest(summarizerViewModel, Request.Method.POST, url, successListener, errorListener, content);
              request.mRetryPolicy = new SummarizerRetryPolicy(summarizerViewModel);
              // The queue reference lets the finished request call back into this queue, which
              // removes it from mCurrentRequests.
              request.mRequestQueue = requestQueue;
              // The request is recorded in requestQueue.mCurrentRequests under that set's own lock,
              // before it gets a sequence number or reaches a dispatch queue.
              synchronized (requestQueue.mCurrentRequests) {
                  requestQueue.mCurrentRequests.add(request);
              }
              // incrementAndGet numbers requests from 1. The dispatch queues order by priority and
              // then by this number, so requests of equal priority run first in, first out.
              request.mSequence = requestQueue.mSequenceGenerator.incrementAndGet();
              request.addMarker("add-to-queue");
              // REQUEST_QUEUED goes to any request event listeners on the queue; none is added in
              // this method.
              requestQueue.sendRequestEvent(request, RequestQueue.RequestEvent.REQUEST_QUEUED);
              // mShouldCache chooses the path. False puts the request on mNetworkQueue, which every
              // network dispatcher reads. True puts it on mCacheQueue, which only the cache dispatcher
              // takes.
              if (!request.mShouldCache) {
                  requestQueue.mNetworkQueue.add(request);
              } else {
                  requestQueue.mCacheQueue.add(request);
              }
          }
          // Observing outside the null check reattaches the observer on every creation. LiveData
          // ties it to this activity's lifecycle and passes it the latest value once it is active,
          // so a recreated screen shows a summary that has already arrived.
          summarizerViewModel.summarizeMutableLiveData.observe(this, new ResultTextObserver(this));
        }



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 saves as Word, with any exception printed rather than thrown, and code 2
            // saves as PDF. A denial or an empty result array falls through to the toast, and
            // other codes return without one.
            case 1: {
                if ((grantResults.length >= 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    try {
                        saveFile("word");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                break;
            }
            case 2: {
                boolean permissionWrite = (grantResults.length >= 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                if (permissionWrite) {
                    saveFile("pdf");
                    return;
                }
                break;
            }
            default:
                return;
        }
        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
    }

    public final void saveFile(String format) {
        final String fileContent = resultEdit.getText().toString();
        // Short results are refused with a centered toast before any dialog opens: 19 characters
        // are rejected and 20 pass.
        if (fileContent.length() < 20) {
            showToast("Content is too small");
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.diag_file_name, null);
        builder.setView(mView);

        final TextView btnSaveFile = mView.findViewById(R.id.diag_fileName_save_tv);
        final EditText fileName = mView.findViewById(R.id.diag_fileName_et);

        final AlertDialog fileNameDialog = builder.create();
        fileNameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The listener gets format as it was passed in. Within this class, format is only ever
        // "word" or "pdf".
        btnSaveFile.setOnClickListener(new SaveFileClickListener(this, fileName, format, fileNameDialog));

        // Nothing is saved here; saving happens only when the dialog's save text is tapped.
        fileNameDialog.show();
    }

    public final void showToast(String msg) {
        final Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        // CENTER with zero x and y offsets places the toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
