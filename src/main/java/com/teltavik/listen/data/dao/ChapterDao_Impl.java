/*
 * Reads and writes rows of book_chapter through one RoomDatabase. Each write method runs its
 * statement inside a transaction that is marked successful only after the statement completes, so
 * an exception rolls back the whole list. Reads build a RoomSQLiteQuery, bind its arguments and
 * hand it to __query, which turns each cursor row into a Chapter and then frees the cursor and the
 * query. Delete and update match rows by file_name.
 */
package com.teltavik.listen.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teltavik.listen.data.entities.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl implements ChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  private final EntityDeletionOrUpdateAdapter<Chapter> __deletionAdapterOfChapter;

  private final EntityDeletionOrUpdateAdapter<Chapter> __updateAdapterOfChapter;

  // One compiled delete statement, reused across calls; acquire hands it out and release takes it
  // back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  public ChapterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a chapter that clashes with an existing row on a unique or primary key
    // replaces that row instead of failing the batch.
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_chapter` (`file_name`,`url_id`,`title`,`book_index`,`book_id`,`full_content_url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Chapter entity) {
        // Positions 1 to 6 must follow the column list above: file_name, url_id, title,
        // book_index, book_id, full_content_url.
        statement.bindString(1, entity.getFile_name());
        statement.bindLong(2, entity.getUrl_id());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getBook_index());
        statement.bindString(5, entity.getBook_id());
        statement.bindString(6, entity.getFull_content_url());
      }
    };
    this.__deletionAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by file_name alone, so every row with that file_name is removed.
        return "DELETE FROM `book_chapter` WHERE `file_name` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Chapter entity) {
        statement.bindString(1, entity.getFile_name());
      }
    };
    this.__updateAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement. Inside update's transaction, that
        // rolls back every chapter of the list.
        return "UPDATE OR ABORT `book_chapter` SET `file_name` = ?,`url_id` = ?,`title` = ?,`book_index` = ?,`book_id` = ?,`full_content_url` = ? WHERE `file_name` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Chapter entity) {
        statement.bindString(1, entity.getFile_name());
        statement.bindLong(2, entity.getUrl_id());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getBook_index());
        statement.bindString(5, entity.getBook_id());
        statement.bindString(6, entity.getFull_content_url());
        // The seventh argument fills the WHERE clause, so a row is found by the entity's current
        // file_name; a chapter whose file_name differs from the stored one matches no row.
        statement.bindString(7, entity.getFile_name());
      }
    };
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n"
                + "            delete from book_chapter where book_id = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is bound and read as a string or an
    // integer.
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<Chapter> bookChapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one prepared statement; an empty list writes nothing but still
      // commits.
      __insertionAdapterOfChapter.insert(bookChapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Chapter> bookChapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one update per chapter; a chapter that matches no row changes nothing and raises no
      // error.
      __updateAdapterOfChapter.handleMultiple(bookChapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Chapter> bookChapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChapter.handleMultiple(bookChapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBookId(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the try. The outer finally releases it whether the delete
    // succeeds or throws, so the next caller can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, bookId);
    try {
      __db.beginTransaction();
      try {
        // Removes every chapter of bookId in one statement; a book with no chapters is a no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByBookId.release(_stmt);
    }
  }

  @Override
  public List<Chapter> selectAll() {
    // There is no ORDER BY, so rows come in whatever order SQLite returns; getChaptersByIdASC is
    // the method that orders by book_index.
    final String _sql = "\n            select * from book_chapter \n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<Chapter> selectByBookId(final String bookId) {
    final String _sql = "\n            select * from book_chapter where book_id = ? \n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bookId);
    return __query(_statement);
  }

  @Override
  public List<Chapter> selectContentUrl(final String bookId, final List<Integer> urlId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            select *,");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ((select chapter_url from book_detail where id = ");
    _stringBuilder.append("?");
    // full_content_url is computed here as the book's chapter_url with url_id appended as text.
    // For example, chapter_url "a/" and url_id 12 give "a/12".
    _stringBuilder.append(") || url_id ) as full_content_url ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            from book_chapter ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            where book_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            and url_id in (");
    final int _inputSize = urlId.size();
    // For urlId [5, 7] this appends "?,?", _argCount becomes 4, and 5 and 7 are bound at positions
    // 3 and 4. An empty list leaves "in ()", which SQLite treats as matching nothing, so the
    // result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // bookId stands twice in the query, so it is bound at 1 and 2 and the ids follow from 3.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindString(_argIndex, bookId);
    _argIndex = 3;
    for (Integer _item : urlId) {
      // A null id binds NULL, which no url_id equals, so that entry matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __query(_statement);
  }

  @Override
  public List<Chapter> getChaptersByIdASC(final String bookId) {
    final String _sql = "SELECT * FROM book_chapter WHERE book_id = ? ORDER BY book_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bookId);
    return __query(_statement);
  }

  private List<Chapter> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A result missing any of these six
      // columns throws before any row is read.
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "url_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBookIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "book_index");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfFullContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "full_content_url");
      // The list is sized from the row count, so it holds exactly one Chapter per row.
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Chapter _item;
        _item = new Chapter();
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final int _tmpUrl_id;
        _tmpUrl_id = _cursor.getInt(_cursorIndexOfUrlId);
        _item.setUrl_id(_tmpUrl_id);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpBook_index;
        _tmpBook_index = _cursor.getInt(_cursorIndexOfBookIndex);
        _item.setBook_index(_tmpBook_index);
        final String _tmpBook_id;
        _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        _item.setBook_id(_tmpBook_id);
        final String _tmpFull_content_url;
        // A NULL URL (no matching book in selectContentUrl) is kept as an empty string.
        _tmpFull_content_url = _cursor.isNull(_cursorIndexOfFullContentUrl) ? "" : _cursor.getString(_cursorIndexOfFullContentUrl);
        _item.setFull_content_url(_tmpFull_content_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on a normal return and on an exception alike.
      _cursor.close();
      _statement.release();
    }
  }
}
