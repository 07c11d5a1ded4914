/*
 * Input screen where text is typed or imported and then sent on for summarizing; summarize opens
 * ResultActivity only for text of at least 150 characters. Upload opens a Word-or-PDF dialog whose
 * rows get listeners built with this activity and the dialog. pickWordDocument and pickPdf set the
 * shared fileLauncher's callback and open the system document picker. After a permission prompt,
 * onRequestPermissionsResult resumes the matching picker.
 */
package com.velvenor.textsummarizer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.AsyncCallbackHolder;
import app.summarizer.handlers.PickPdfResultCallback;
import app.summarizer.handlers.PickWordResultCallback;
import app.summarizer.handlers.ReadPermissionClickListener;
import app.summarizer.handlers.ReadPermissionLegacyClickListener;
import app.summarizer.handlers.SummaryWordCountWatcher;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared by both pickers. Its callback starts null and is replaced by each picker method just
     * before launch, so only the most recently launched picker's callback handles the result.
     */
    public final AsyncCallbackHolder<Intent, ActivityResult> fileLauncher;

    static {
        // These run once when the class loads, before any instance exists, and map POI-prefixed
        // StAX factory keys to the Aalto implementation class names.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
    }

    public MainActivity() {
        // Registering in the constructor puts the launcher in place before the activity reaches
        // the started state, which the Activity Result API requires.
        this.fileLauncher = new AsyncCallbackHolder<>(this, new ActivityResultContracts.StartActivityForResult(), null);
    }
    public EditText contentEdit;
    public TextView wordCountView;
    public ProgressBar progressBar;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.main_upload_tv) {
            // Any NullPointerException while building or showing the dialog is logged, and the
            // click then ends without a dialog.
            try {
                final AlertDialog.Builder diagBuilder = new AlertDialog.Builder(this);

                final View dialogView = LayoutInflater.from(this).inflate(R.layout.diag_upload_file, null);
                diagBuilder.setView(dialogView);

                final LinearLayout llFromWord = dialogView.findViewById(R.id.uploadFile_word_ll);
                final LinearLayout llFromPdf = dialogView.findViewById(R.id.uploadFile_pdf_ll);

                final AlertDialog dialogUploadFile = diagBuilder.create();
                // A transparent window lets only the inflated layout's own background show.
                dialogUploadFile.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                llFromWord.setOnClickListener(new ReadPermissionClickListener(this, dialogUploadFile));

                llFromPdf.setOnClickListener(new ReadPermissionLegacyClickListener(this, dialogUploadFile));

                dialogUploadFile.show();
            } catch (NullPointerException e) {
                Log.d("MainActivity", "callWordLimitOutDialog: " + e.getMessage());
            }
        } else if (viewId == R.id.main_summarize_tv) {
            // The limit counts characters, not words, and includes whitespace. At 149 characters
            // the toast appears; at 150 ResultActivity opens with the full text under the
            // "content" extra, the key it checks for.
            if (contentEdit.getText().toString().length() < 150) {
                Toast.makeText(this, "Enter at least 150 characters", Toast.LENGTH_SHORT).show();
            } else {
                final Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("content", contentEdit.getText().toString());
                startActivity(intent);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TextView tvUploadFile = findViewById(R.id.main_upload_tv);
        wordCountView = findViewById(R.id.main_word_counter_tv);
        TextView summarizeTv = findViewById(R.id.main_summarize_tv);
        contentEdit = findViewById(R.id.main_content_et);
        progressBar = findViewById(R.id.main_pb);

        tvUploadFile.setOnClickListener(this);
        summarizeTv.setOnClickListener(this);

        updateWordCount();
        contentEdit.addTextChangedListener(new SummaryWordCountWatcher(this));

    }

    public final void pickPdf() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only documents that can be opened as
        // streams, here limited to PDFs.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        fileLauncher.callback = new PickPdfResultCallback(this);
        fileLauncher.launcher.launch(intent, null);
    }

    public final void pickWordDocument() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // One setType call can name only one type, so the wildcard is narrowed by EXTRA_MIME_TYPES
        // to the .docx and .doc MIME types.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/msword"});
        fileLauncher.callback = new PickWordResultCallback(this);
        fileLauncher.launcher.launch(intent, null);
    }

    /**
     * @return word count
     */
    public final int updateWordCount() {
        // Trimming first keeps leading or trailing whitespace from producing empty tokens. For "
        // one two\tthree " the trimmed text splits on whitespace runs into 3 words.
        final String text = contentEdit.getText().toString().trim();
        // An empty string would split into one empty token and count as 1, so 0 is returned
        // directly.
        if (text.isEmpty()) {
            return 0;
        }
        String[] wordsArr = text.split("\\s+");
        return wordsArr.length;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 resumes the Word picker and code 2 the PDF picker. Any other code returns
        // silently, while a denial or an empty result array leaves the switch and reaches the
        // toast.
        switch (requestCode) {
            case 1: {
                if ((grantResults.length >= 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    pickWordDocument();
                    return;
                }
                break;
            }
            case 2: {
                if ((grantResults.length >= 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    pickPdf();
                    return;
                }
                break;
            }
            default:
                return;
        }
        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
    }
}
