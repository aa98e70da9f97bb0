package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

public final class a_2 implements SQLiteDatabase.CursorFactory {
   // Selects what b holds: 0 for a SupportSQLiteQuery, otherwise a cursor factory function.
   public final int a;
   public final Object b;

   public a_2(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
      Object target = this.b;
      // Any kind other than 0 takes the function branch, so a mismatched target fails at the
      // cast.
      switch(this.a) {
      default:
         return (Cursor) ((Function4) target).invoke(database, driver, editTable, query);
      case 0:
         ((SupportSQLiteQuery) target).bindTo(new FrameworkSQLiteProgram(query));
         return new SQLiteCursor(driver, editTable, query);
      }
   }
}
