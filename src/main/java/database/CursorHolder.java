/*
 * Mutable holder for one Cursor reference; the field stays null until a caller assigns it.
 */
package database;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
