/*
 * Tests ResultActivity: fetching a summary from a local SummarizerServer or from an unreachable
 * port, copying it, and saving it as Word or PDF into Downloads through MediaStore. It also covers
 * the write-permission path, the checks on content and file names, and the back button.
 * summarize() sets the summarizer.url property before the activity is built. tearDown clears that
 * property and stops any server, so each test starts from the default.
 */
package com.velvenor.textsummarizer;

import static com.velvenor.textsummarizer.MainActivityTest.clickInDialog;
import static com.velvenor.textsummarizer.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.InputStream;
import java.net.ServerSocket;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import summarizer.SummarizerServer;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * One sentence is off-topic, so a real summary comes out shorter than the input.
     */
    private static final String TEXT = "Solar panels turn sunlight into electricity. "
            + "Panels on a roof can power a house with sunlight. "
            + "The weather was mild last week. "
            + "Cheaper panels make solar electricity common.";
    /**
     * Set only by tests that start a server; tearDown stops it.
     */
    private SummarizerServer server;

    @After
    public void tearDown() {
        // Cleared even when a test pointed the property at an unreachable port.
        System.clearProperty("summarizer.url");
        if (server != null) {
            server.http.stop(0);
        }
    }

    private ActivityController<ResultActivity> summarize(String url) {
        System.setProperty("summarizer.url", url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("content", TEXT);
        // create() leaves the main looper alone, so the answer can't have been delivered yet.
        ActivityController<ResultActivity> controller = Robolectric.buildActivity(ResultActivity.class, intent).create();
        assertEquals(View.VISIBLE, controller.get().progressBar.getVisibility());
        // Completes the lifecycle up to visible; the reply is still delivered only when the looper
        // is idled.
        return controller.start().resume().visible();
    }

    private static void waitForResult(ResultActivity activity) throws InterruptedException {
        // waitFor idles the looper, which lets the reply arrive and hides the spinner.
        waitFor(() -> activity.progressBar.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
    }

    private ResultActivity showing(String text) {
        // Built without extras; the tests then put text into the editor directly.
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        activity.resultEdit.setText(text);
        return activity;
    }

    @Test
    public void showsTheSummaryAndKeepsItWhenRecreated() throws Exception {
        server = SummarizerServer.start(0);
        ActivityController<ResultActivity> controller = summarize("http://127.0.0.1:" + server.port() + "/summarize");
        waitForResult(controller.get());
        String summary = controller.get().resultEdit.getText().toString();
        assertFalse(summary.isEmpty());
        assertTrue(summary, TEXT.contains(summary));
        // Must differ from the input, so returning the whole text unchanged fails.
        assertNotEquals(TEXT, summary);

        // recreate() gets back the view-model store kept through onRetainNonConfigurationInstance,
        // so the summary reappears and no second request is sent.
        controller.recreate();
        assertEquals(summary, controller.get().resultEdit.getText().toString());
        assertEquals(View.INVISIBLE, controller.get().progressBar.getVisibility());
        // The pause gives any stray second request time to reach the server before the count is
        // checked.
        Thread.sleep(200);
        assertEquals(1, server.requests.get());
    }

    @Test
    public void showsTheErrorWhenTheServerCannotBeReached() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port that was just free and now has
        // no listener, so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ResultActivity activity = summarize("http://127.0.0.1:" + closedPort + "/summarize").get();
        waitForResult(activity);
        // The error text itself goes into the editor and must contain "Connection refused".
        assertTrue(activity.resultEdit.getText().toString(), activity.resultEdit.getText().toString().contains("Connection refused"));
    }

    @Test
    public void copyPutsTheSummaryOnTheClipboard() {
        ResultActivity activity = showing("A short summary.");
        activity.findViewById(R.id.result_copy_text_tv).performClick();
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("text summarizer result", clip.getDescription().getLabel().toString());
        assertEquals("A short summary.", clip.getItemAt(0).getText().toString());
        assertEquals("Text copy", ShadowToast.getTextOfLatestToast());
    }

    /** Save > Word or PDF > name > Save, with write access granted; returns the saved file's Uri. */
    private Uri save(ResultActivity activity, int choice, String name, String extension) {
        // With write access granted, choosing a format goes straight to the name dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        activity.findViewById(R.id.result_save_file_tv).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        clickInDialog(choice);
        // The chooser closes before the name dialog opens, so the latest dialog is now the name
        // dialog.
        assertFalse(chooser.isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.diag_fileName_et)).setText(name);
        clickInDialog(R.id.diag_fileName_save_tv);
        ContentResolver resolver = activity.getContentResolver();
        // The entry is looked up by display name, which is the typed name plus the extension, for
        // example notes.docx.
        try (Cursor cursor = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[] {"_id", "relative_path"},
                "_display_name = ?", new String[] {name + extension}, null)) {
            assertTrue(cursor.moveToFirst());
            // Files go into a subfolder of Download named after the app.
            assertEquals("Download/Text summarizer/", cursor.getString(1));
            // Appending the _id to the Downloads collection gives a content Uri the file can be
            // read back from.
            return Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cursor.getString(0));
        }
    }

    @Test
    public void savesTheSummaryAsWord() throws Exception {
        ResultActivity activity = showing("The summary to keep in Word.");
        Uri uri = save(activity, R.id.saveFile_word_ll, "notes", ".docx");
        assertEquals("Word file saved in download directory", ShadowToast.getTextOfLatestToast());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // The summary is stored as a single paragraph, hence the one trailing newline from the
            // extractor.
            assertEquals("The summary to keep in Word.\n", new XWPFWordExtractor(new XWPFDocument(in)).getText());
        }
    }

    @Test
    public void savesTheSummaryAsPdf() throws Exception {
        ResultActivity activity = showing("The summary to keep in a PDF.");
        Uri uri = save(activity, R.id.saveFile_pdf_ll, "report", ".pdf");
        assertEquals("File saved in download directory", ShadowToast.getTextOfLatestToast());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            PdfReader reader = new PdfReader(in);
            // The PDF also carries a fixed Author entry in its metadata.
            assertEquals("examplepublisher", reader.getInfo().get("Author"));
            assertEquals("The summary to keep in a PDF.", PdfTextExtractor.getTextFromPage(reader, 1));
        }
    }

    @Test
    public void saveRefusesShortContentAndShortNames() {
        ResultActivity activity = showing("Too short.");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        activity.findViewById(R.id.result_save_file_tv).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        clickInDialog(R.id.saveFile_word_ll);
        // The content check rejects "Too short." before any file name is asked for.
        assertEquals("Content is too small", ShadowToast.getTextOfLatestToast());
        // The chooser is still the latest dialog, so no name dialog was opened.
        assertEquals(chooser, ShadowDialog.getLatestDialog());

        activity.resultEdit.setText("Long enough to be saved.");
        // saveFile is called directly with "pdf", skipping the chooser.
        activity.saveFile("pdf");
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.diag_fileName_et)).setText("abcd");
        clickInDialog(R.id.diag_fileName_save_tv);
        // A four-character name such as "abcd" is refused, and the name dialog closes anyway.
        assertEquals("Enter valid file name", ShadowToast.getTextOfLatestToast());
        assertFalse(nameDialog.isShowing());
    }

    @Test
    public void saveAsksForWritePermissionAndReportsDenial() {
        // Each pair is a dialog choice and its expected request code: 1 for Word, 2 for PDF.
        int[][] choices = {{R.id.saveFile_word_ll, 1}, {R.id.saveFile_pdf_ll, 2}};
        for (int[] choice : choices) {
            // A new activity each round keeps only one permission request per screen.
            ResultActivity activity = showing("Long enough to be saved.");
            activity.findViewById(R.id.result_save_file_tv).performClick();
            clickInDialog(choice[0]);
            assertEquals(choice[1], shadowOf(activity).getLastRequestedPermission().requestCode);
            Dialog chooser = ShadowDialog.getLatestDialog();
            // The chooser closes as soon as the permission request goes out.
            assertFalse(chooser.isShowing());

            activity.onRequestPermissionsResult(choice[1], new String[] {WRITE}, new int[] {PackageManager.PERMISSION_DENIED});
            assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
            // A denial opens no new dialog.
            assertEquals(chooser, ShadowDialog.getLatestDialog());

            // Granting afterwards opens the name dialog without another click.
            activity.onRequestPermissionsResult(choice[1], new String[] {WRITE}, new int[] {PackageManager.PERMISSION_GRANTED});
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.diag_fileName_et) != null);
        }
    }

    @Test
    public void backFinishesTheScreen() {
        // Empty text is enough, since Back does not look at it.
        ResultActivity activity = showing("");
        activity.findViewById(R.id.result_back_iv).performClick();
        assertTrue(activity.isFinishing());
    }
}
