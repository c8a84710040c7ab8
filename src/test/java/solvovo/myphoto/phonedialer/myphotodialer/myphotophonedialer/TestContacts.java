/*
 * Serves contacts under Robolectric: install stores the rows and registers this class under the
 * contacts authority. Every query returns all rows, whatever its URI, projection, selection or
 * sort order.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/** The phone's contacts under Robolectric: a provider that serves the given names and numbers as Phone rows. */
public class TestContacts extends ContentProvider {
    /**
     * Names and numbers alternate, so an odd count makes the read of the last number run past the
     * end of the array.
     */
    static String[] namesAndNumbers = {};

    public static void install(String... namesAndNumbers) {
        TestContacts.namesAndNumbers = namesAndNumbers;
        Robolectric.setupContentProvider(TestContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "photo_uri", "data1", "photo_id"});
        for (int i = 0; i < namesAndNumbers.length; i += 2) {
            // The number goes in data1, and the photo fields stay empty; each pair becomes one new
            // row on every query.
            cursor.addRow(new Object[]{namesAndNumbers[i], null, namesAndNumbers[i + 1], 0L});
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are ignored: nothing is stored, and insert, delete and update report no change.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
