/*
 * Checks that DataBaseHelper copies the bundled sqlite/English.db asset into the directory given
 * to its constructor. It also checks that a copy already there is replaced even when its bytes
 * differ, and that delete_db removes the file so check_DB reports false again.
 */
package com.sydalin.englishsentencesmistakes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    @Test
    public void prepareDatabaseCopiesTheAssetOverAnyStoredCopy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File copy = new File(context.getFilesDir(), "English.db");
        byte[] asset;
        try (InputStream in = context.getAssets().open("sqlite/English.db")) {
            asset = in.readAllBytes();
        }
        DataBaseHelper helper = new DataBaseHelper(context, context.getFilesDir().getAbsolutePath());
        // Nothing has been copied yet, so check_DB must be false before prepare_database.
        assertFalse(helper.check_DB());

        helper.prepare_database();
        assertTrue(helper.check_DB());
        assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));

        // Overwriting the copy with three other bytes shows that the second prepare_database
        // replaces an existing file instead of keeping it.
        Files.write(copy.toPath(), new byte[] {1, 2, 3});
        helper.prepare_database();
        assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));

        helper.delete_db();
        assertFalse(helper.check_DB());
        assertFalse(copy.exists());
    }
}
