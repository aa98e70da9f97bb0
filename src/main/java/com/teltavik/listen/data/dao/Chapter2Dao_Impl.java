/*
 * Implements Chapter2Dao over a RoomDatabase. The constructor builds the insert, update and delete
 * adapters and two shared statements once, and each method binds its arguments into them. Every
 * write runs between beginTransaction and endTransaction, with setTransactionSuccessful as the
 * last step in the try. An exception therefore skips the success mark, and the work is rolled
 * back. queryByBookId maps cursor rows to Chapter2 by column name.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teltavik.listen.data.entities.Chapter2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Chapter2Dao_Impl implements Chapter2Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chapter2> __insertionAdapterOfChapter2;

  private final EntityDeletionOrUpdateAdapter<Chapter2> __deletionAdapterOfChapter2;

  private final EntityDeletionOrUpdateAdapter<Chapter2> __updateAdapterOfChapter2;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChapterCode;

  public Chapter2Dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter2 = new EntityInsertionAdapter<Chapter2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. For example, a
        // Chapter2 with id 0 gets a fresh id, while one with id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `chapter2` (`id`,`remoteId`,`title`,`book_index`,`book_id`,`content_url`,`chapterHashCode`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Chapter2 entity) {
        statement.bindLong(1, entity.getId());
        // bindString does not accept null, so remoteId, title, book_id, content_url and
        // chapterHashCode must all be non-null before an insert.
        statement.bindString(2, entity.getRemoteId());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getBook_index());
        statement.bindString(5, entity.getBook_id());
        statement.bindString(6, entity.getContent_url());
        statement.bindString(7, entity.getChapterHashCode());
      }
    };
    this.__deletionAdapterOfChapter2 = new EntityDeletionOrUpdateAdapter<Chapter2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the primary id is used to find the row; all other fields of the entity are ignored.
        return "DELETE FROM `chapter2` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Chapter2 entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfChapter2 = new EntityDeletionOrUpdateAdapter<Chapter2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 8 is the WHERE id and gets the same value as parameter 1, so an update never
        // changes a row's id. An entity with no matching row changes nothing.
        return "UPDATE OR ABORT `chapter2` SET `id` = ?,`remoteId` = ?,`title` = ?,`book_index` = ?,`book_id` = ?,`content_url` = ?,`chapterHashCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Chapter2 entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getRemoteId());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getBook_index());
        statement.bindString(5, entity.getBook_id());
        statement.bindString(6, entity.getContent_url());
        statement.bindString(7, entity.getChapterHashCode());
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The line breaks and spaces come from the annotation text, and SQLite ignores them.
        final String _query = "\n"
                + "            delete from chapter2 where book_id = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChapterCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update chapter2 set chapterHashCode = ? where remoteId = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a long, int or String.
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<Chapter2> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row fails, none of the list is kept.
      __insertionAdapterOfChapter2.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Chapter2 chapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is not used here, so updating a chapter that is not stored fails
      // silently.
      __updateAdapterOfChapter2.handle(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Chapter2> chapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChapter2.handleMultiple(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Chapter2> chapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each chapter is deleted by its id inside the single transaction, so the list is removed
      // all together or not at all.
      __deletionAdapterOfChapter2.handleMultiple(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBookId(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts, and the finally block releases
    // it so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, bookId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally, so the statement is returned even when the transaction
      // throws.
      __preparedStmtOfDeleteByBookId.release(_stmt);
    }
  }

  @Override
  public void updateChapterCode(final String remoteId, final String chapterHashCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapterCode.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL, not the parameter list: chapterHashCode fills the first ? and
    // remoteId the second.
    _stmt.bindString(_argIndex, chapterHashCode);
    _argIndex = 2;
    _stmt.bindString(_argIndex, remoteId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateChapterCode.release(_stmt);
    }
  }

  @Override
  public List<Chapter2> queryByBookId(final String bookId) {
    final String _sql = "\n"
            + "            select * from chapter2 where book_id = ? order by book_index asc\n"
            + "        ";
    // The query object has one argument slot and is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, and a missing column throws. The
      // order of columns from select * therefore does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBookIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "book_index");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
      final int _cursorIndexOfChapterHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterHashCode");
      // The list is sized from the row count, so it never needs to grow.
      final List<Chapter2> _result = new ArrayList<Chapter2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Chapter2 _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRemoteId;
        _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpBook_index;
        _tmpBook_index = _cursor.getInt(_cursorIndexOfBookIndex);
        final String _tmpBook_id;
        _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        final String _tmpContent_url;
        _tmpContent_url = _cursor.getString(_cursorIndexOfContentUrl);
        final String _tmpChapterHashCode;
        _tmpChapterHashCode = _cursor.getString(_cursorIndexOfChapterHashCode);
        // The constructor arguments follow the order id, remoteId, title, book_index, book_id,
        // content_url, chapterHashCode.
        _item = new Chapter2(_tmpId,_tmpRemoteId,_tmpTitle,_tmpBook_index,_tmpBook_id,_tmpContent_url,_tmpChapterHashCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final String bookId, final List<Chapter2> list) {
    // deleteByBookId and insert(list) each open their own transaction, and those nest inside this
    // one. The delete and the insert therefore commit together or roll back together.
    __db.beginTransaction();
    try {
      Chapter2Dao.super.insert(bookId, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
