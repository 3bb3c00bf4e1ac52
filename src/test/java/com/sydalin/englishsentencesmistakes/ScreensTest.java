/*
 * Drives each section activity under Robolectric and compares its list with the matching table in
 * the English.db copy found in the files directory after setup. It then checks the row voice
 * buttons and the back button. assertListsTable does the shared work: it builds the screen, reads
 * the table straight from SQLite and renders every row through the list's adapter. It also checks
 * that the one TextToSpeech engine made during setup is the one shut down on destroy.
 */
package com.sydalin.englishsentencesmistakes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void generalListsItsTable() {
        assertListsTable(General.class, R.id.general_list, "general");
    }

    @Test
    public void articleListsItsTable() {
        assertListsTable(Article.class, R.id.article, "articles");
    }

    @Test
    public void interviewListsItsTable() {
        assertListsTable(Interview.class, R.id.interview, "interview");
    }

    @Test
    public void meetingListsItsTable() {
        assertListsTable(Meeting.class, R.id.meeting, "meetings");
    }

    @Test
    public void vowelsListsItsTable() {
        assertListsTable(Vowels.class, R.id.vowel, "vowels");
    }

    @Test
    public void writingListsItsTable() {
        assertListsTable(Writing.class, R.id.writing, "writing");
    }

    @Test
    public void voiceButtonsSpeakTheirRowsSentences() {
        // The general table has at least two rows, as assertListsTable asserts, so position 1
        // exists.
        ListView list = Robolectric.buildActivity(General.class).setup().get().findViewById(R.id.general_list);
        View row = list.getAdapter().getView(1, null, list);
        // Taken after getView, this is still the screen's engine, because rendering rows creates
        // no new one, as assertListsTable checks.
        TextToSpeech rowSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        row.findViewById(R.id.voice).performClick();
        assertEquals(text(row, R.id.textView1), shadowOf(rowSpeech).getLastSpokenText());
        row.findViewById(R.id.voice_right).performClick();
        assertEquals(text(row, R.id.textView2), shadowOf(rowSpeech).getLastSpokenText());
    }

    @Test
    public void backClosesTheScreen() {
        Activity screen = Robolectric.buildActivity(Writing.class).setup().get();
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Each row shows a table row's wrong sentence in textView1 and its right one in textView2; all
     * rows speak through one engine, shut down with the screen.
     */
    private void assertListsTable(Class<? extends Activity> screenClass, int listId, String table) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screenClass).setup();
        Activity screen = controller.get();
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ListView list = screen.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        // Expects setup to have left English.db in the files directory, and opens it read-only so
        // the check cannot alter it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                new File(screen.getFilesDir(), "English.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Column order matters here: index 1 is the wrong sentence, shown in textView1, and index
        // 0 is the right one, shown in textView2.
        Cursor rows = db.rawQuery("SELECT right, wrong FROM " + table, null);
        // More than one row is needed so that the order check means something and the voice test
        // can use position 1.
        assertTrue(rows.getCount() > 1);
        assertEquals(rows.getCount(), adapter.getCount());
        // Row i of this query, which has no ORDER BY, is compared with adapter position i, so the
        // screen must list rows in the same order the query returns them.
        for (int i = 0; rows.moveToNext(); i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(rows.getString(1), text(row, R.id.textView1));
            assertEquals(rows.getString(0), text(row, R.id.textView2));
        }
        rows.close();
        db.close();
        // Rendering every row must not have created another TextToSpeech instance.
        assertSame(speech, ShadowTextToSpeech.getLastTextToSpeechInstance());
        controller.destroy();
        assertTrue(shadowOf(speech).isShutdown());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
