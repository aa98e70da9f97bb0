/*
 * Stores and reads Book records in the SQLite table book_detail through Room. Writes map the
 * table's 25 columns from a Book by placeholder position, and reads map them back by column name.
 * The constructor builds three entity adapters and three reusable single-row statements once, and
 * each write method runs one of them inside its own transaction, so a failure part way through
 * rolls that call back. Each read acquires a pooled query, copies every cursor row into a new
 * Book, and in a finally block closes the cursor and returns the query to the pool. Removal by id
 * runs in two steps: deleteHisByBookId sets delete_his, and deleteByBookId removes a row only once
 * both its delete and delete_his flags are 1.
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

import com.teltavik.listen.data.entities.Book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BookDao against a single RoomDatabase. Every method is synchronous: it blocks the
 * calling thread until SQLite finishes and then returns the result or nothing. The unchecked and
 * deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  // The database that every adapter and shared statement below is created against. All
  // transactions in the write methods begin and end on it. If a caller already holds a transaction
  // on this database, each write here nests inside it and is only committed when the outer one
  // commits.
  private final RoomDatabase __db;

  // Inserts whole Book rows with INSERT OR REPLACE. A row that clashes with an existing one on a
  // unique or primary key replaces the stored row instead of raising a constraint error.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  // Deletes Book rows by matching the id column alone. Every other field of the passed Book is
  // ignored, so a stale or partly filled Book still deletes the stored row with the same id.
  private final EntityDeletionOrUpdateAdapter<Book> __deletionAdapterOfBook;

  // Rewrites all 25 columns of the stored row whose id equals the passed Book's id. A Book whose
  // id matches no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  // Reusable statement behind deleteByBookId. It removes a row only when both deletion flags are
  // already set.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  // Reusable statement behind deleteHisByBookId. It sets delete_his to 1 for one id and leaves
  // every other column as it was.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHisByBookId;

  // Reusable statement behind updateLastReadTime. It takes two placeholders, the new time first
  // and the id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastReadTime;

  // Builds each adapter and shared statement once per DAO instance. Each one only supplies its SQL
  // through createQuery and its bindings through bind. The adapters call these when they need a
  // compiled statement, so constructing the DAO runs no SQL.
  public BookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 25 columns are listed in a fixed order, and bind below must fill placeholders 1 to
        // 25 in exactly that order. Adding, removing or reordering a column here without changing
        // bind would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `book_detail` (`id`,`book_author`,`book_cover`,`book_name`,`chapter_num`,`chapter_url`,`chapter_file_name`,`time_update`,`time_start`,`file_folder`,`last_read_time`,`last_read_chapter`,`chapter_pos`,`top_time`,`new_update`,`sync`,`add_book_shelf_time`,`delete`,`delete_his`,`hear_pos`,`novelUpdateTime`,`chapterUpdateTime`,`locked`,`categoryCacheCode`,`currentChapterCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Book value) {
        // Placeholder indices are 1-based, as SQLite requires. Index 1 is id, matching the first
        // column in the list above.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getBook_author());
        statement.bindString(3, value.getBook_cover());
        statement.bindString(4, value.getBook_name());
        // The int and long fields of Book all go through bindLong. An int widens to long without
        // loss, so a chapter_num of 42 is stored as the integer 42.
        statement.bindLong(5, value.getChapter_num());
        statement.bindString(6, value.getChapter_url());
        statement.bindString(7, value.getChapter_file_name());
        statement.bindString(8, value.getTime_update());
        statement.bindString(9, value.getTime_start());
        statement.bindString(10, value.getFile_folder());
        // last_read_time is bound as a full long. The reads below also fetch it with getLong, so
        // large values such as millisecond timestamps survive the round trip unchanged.
        statement.bindLong(11, value.getLast_read_time());
        statement.bindLong(12, value.getLast_read_chapter());
        statement.bindLong(13, value.getChapter_pos());
        statement.bindLong(14, value.getTop_time());
        statement.bindLong(15, value.getNew_update());
        statement.bindLong(16, value.getSync());
        statement.bindLong(17, value.getAdd_book_shelf_time());
        // `delete` is a SQL keyword, which is why the column name is back-quoted in the SQL text.
        // Here it is bound like any other integer flag.
        statement.bindLong(18, value.getDelete());
        statement.bindLong(19, value.getDelete_his());
        statement.bindLong(20, value.getHear_pos());
        statement.bindString(21, value.getNovelUpdateTime());
        statement.bindString(22, value.getChapterUpdateTime());
        statement.bindLong(23, value.getLocked());
        statement.bindString(24, value.getCategoryCacheCode());
        // Index 25 is the last placeholder. It must stay aligned with currentChapterCode, the last
        // column in createQuery.
        statement.bindString(25, value.getCurrentChapterCode());
      }
    };
    this.__deletionAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by id only, so one bound value per Book is enough. The delete and delete_his
        // flags are not checked here, unlike in deleteByBookId.
        return "DELETE FROM `book_detail` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Book value) {
        // Binds the Book's id to the single placeholder, so deleting a Book whose id is "b1"
        // removes the row whose id is "b1".
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT means that if the new values break a constraint, the statement's own
        // changes are undone and an exception is thrown. That exception skips
        // setTransactionSuccessful in update(), so the whole batch is rolled back. The statement
        // has 25 SET placeholders followed by one WHERE placeholder, for 26 in total.
        return "UPDATE OR ABORT `book_detail` SET `id` = ?,`book_author` = ?,`book_cover` = ?,`book_name` = ?,`chapter_num` = ?,`chapter_url` = ?,`chapter_file_name` = ?,`time_update` = ?,`time_start` = ?,`file_folder` = ?,`last_read_time` = ?,`last_read_chapter` = ?,`chapter_pos` = ?,`top_time` = ?,`new_update` = ?,`sync` = ?,`add_book_shelf_time` = ?,`delete` = ?,`delete_his` = ?,`hear_pos` = ?,`novelUpdateTime` = ?,`chapterUpdateTime` = ?,`locked` = ?,`categoryCacheCode` = ?,`currentChapterCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Book value) {
        // Placeholders 1 to 25 follow the same column order as the insert binding. A column change
        // has to be made in both places.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getBook_author());
        statement.bindString(3, value.getBook_cover());
        statement.bindString(4, value.getBook_name());
        statement.bindLong(5, value.getChapter_num());
        statement.bindString(6, value.getChapter_url());
        statement.bindString(7, value.getChapter_file_name());
        statement.bindString(8, value.getTime_update());
        statement.bindString(9, value.getTime_start());
        statement.bindString(10, value.getFile_folder());
        statement.bindLong(11, value.getLast_read_time());
        statement.bindLong(12, value.getLast_read_chapter());
        statement.bindLong(13, value.getChapter_pos());
        statement.bindLong(14, value.getTop_time());
        statement.bindLong(15, value.getNew_update());
        statement.bindLong(16, value.getSync());
        statement.bindLong(17, value.getAdd_book_shelf_time());
        statement.bindLong(18, value.getDelete());
        statement.bindLong(19, value.getDelete_his());
        statement.bindLong(20, value.getHear_pos());
        statement.bindString(21, value.getNovelUpdateTime());
        statement.bindString(22, value.getChapterUpdateTime());
        statement.bindLong(23, value.getLocked());
        statement.bindString(24, value.getCategoryCacheCode());
        statement.bindString(25, value.getCurrentChapterCode());
        // Placeholder 26 is the WHERE id. The same id is bound to both SET id and WHERE id, so an
        // update never moves a row to a new id. For example, a Book with id "b1" becomes SET id =
        // 'b1' ... WHERE id = 'b1', which rewrites the other 24 columns of that one row.
        statement.bindString(26, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes a row only if all three conditions hold. Example: a row with delete = 1 and
        // delete_his = 0 survives this call. After deleteHisByBookId sets delete_his to 1, the
        // same call removes it. A row with delete = 0 is never removed here, whatever its
        // delete_his value.
        final String _query = "\n            delete from book_detail \n            where id = ? and `delete` = 1 and delete_his = 1\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHisByBookId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets only delete_his. The delete flag and add_book_shelf_time stay as they were, so a
        // book still on the shelf keeps showing in selectAll while it drops out of
        // selectByLastRead.
        final String _query = "\n            update book_detail \n            set delete_his = 1\n            where id = ?\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastReadTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The time comes before the id in this SQL, so updateLastReadTime binds the time to index
        // 1 and the id to index 2. Swapping them would compare id against a number and update
        // nothing.
        final String _query = "UPDATE book_detail SET last_read_time = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every Book field is bound as a String or a long and read back
  // with getString, getInt or getLong directly. No type converter classes are needed for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Book... vararg) {
    // Room check that runs before the transaction starts. It guards against using this blocking
    // call from inside one of Room's suspending transactions, where it could deadlock.
    this.__db.assertNotSuspendingTransaction();
    // Starts an explicit transaction so that all given Books are inserted together. If any insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls every row of this call
    // back.
    this.__db.beginTransaction();
    try {
      // Inserts the array elements one after another using the adapter's reused statement. An
      // empty call begins and commits a transaction that writes nothing.
      this.__insertionAdapterOfBook.insert(vararg);
      this.__db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed: committed if it was marked
      // successful, rolled back otherwise, including when an exception is still propagating.
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final Book... vararg) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple runs the delete once per Book and adds up the affected row counts. That
      // total is not returned, so a Book whose id is not in the table is skipped without any
      // error.
      this.__deletionAdapterOfBook.handleMultiple(vararg);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final Book... vararg) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Applies each Book's update in turn. If one violates a constraint, the OR ABORT in the SQL
      // throws, and the whole batch, including updates already applied in this call, is rolled
      // back at endTransaction.
      this.__updateAdapterOfBook.handleMultiple(vararg);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByBookId(final String id) {
    this.__db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when it is free. If another caller is holding
    // it, acquire builds a fresh statement instead of sharing one that is bound mid-use. Every
    // acquire must be matched by release.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByBookId.acquire();
    int _argIndex = 1;
    // Binds the id to the single placeholder before the transaction opens. The statement then
    // keeps this binding for the execute below.
    _stmt.bindString(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        // Returns the number of rows removed, which is discarded. An id that is unknown, or whose
        // flags are not both 1, removes nothing and is not reported.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      // Runs in the outer finally, so the statement is handed back for reuse even if the
      // transaction throws. Skipping release would leave the cached statement marked as busy, and
      // every later call would have to compile a new one.
      this.__preparedStmtOfDeleteByBookId.release(_stmt);
    }
  }

  @Override
  public void deleteHisByBookId(final String id) {
    this.__db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, transact and release sequence as deleteByBookId, but uses
    // the statement that only sets delete_his.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteHisByBookId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        // Sets delete_his to 1 on every row whose id matches. An unknown id updates zero rows and
        // raises no error. Calling it twice has the same effect as calling it once.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      // Returns the statement in the outer finally, for the same reason as in deleteByBookId.
      this.__preparedStmtOfDeleteHisByBookId.release(_stmt);
    }
  }

  @Override
  public List<Book> selectAll() {
    // Selects books currently on the shelf: rows that have a positive add_book_shelf_time and a
    // delete flag of 0. The delete_his flag is not tested, so clearing a book's history does not
    // take it off the shelf list.
    final String _sql = "\n            select * from book_detail where add_book_shelf_time > 0 and `delete` = 0\n        ";
    // Acquires a pooled query object declared with 0 arguments, because this SQL has no
    // placeholders. The finally block below must release it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // false asks for the cursor to be used as returned rather than copied into memory, and null
    // means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Each column position is resolved by name once, before any row is read, so the loop uses
      // plain int indices. If a column is missing, getColumnIndexOrThrow throws
      // IllegalArgumentException before any Book is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
      final int _cursorIndexOfBookCover = CursorUtil.getColumnIndexOrThrow(_cursor, "book_cover");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
      final int _cursorIndexOfChapterFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_file_name");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_update");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
      final int _cursorIndexOfFileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "file_folder");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfLastReadChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_chapter");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_pos");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfNewUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "new_update");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAddBookShelfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_book_shelf_time");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
      final int _cursorIndexOfDeleteHis = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_his");
      final int _cursorIndexOfHearPos = CursorUtil.getColumnIndexOrThrow(_cursor, "hear_pos");
      final int _cursorIndexOfNovelUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "novelUpdateTime");
      final int _cursorIndexOfChapterUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUpdateTime");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfCategoryCacheCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCacheCode");
      final int _cursorIndexOfCurrentChapterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChapterCode");
      // The list is presized to the cursor's row count. A query that matches nothing returns an
      // empty list, never null.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once in the order
      // SQLite returns them, and stops when it returns false.
      while (_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBook_author;
        _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
        _item.setBook_author(_tmpBook_author);
        final String _tmpBook_cover;
        _tmpBook_cover = _cursor.getString(_cursorIndexOfBookCover);
        _item.setBook_cover(_tmpBook_cover);
        final String _tmpBook_name;
        _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        _item.setBook_name(_tmpBook_name);
        final int _tmpChapter_num;
        // Column types follow Book's setters. chapter_num, last_read_chapter, chapter_pos,
        // new_update, sync, delete, delete_his, hear_pos and locked are read with getInt.
        // last_read_time, top_time and add_book_shelf_time are read with getLong.
        _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
        _item.setChapter_num(_tmpChapter_num);
        final String _tmpChapter_url;
        _tmpChapter_url = _cursor.getString(_cursorIndexOfChapterUrl);
        _item.setChapter_url(_tmpChapter_url);
        final String _tmpChapter_file_name;
        _tmpChapter_file_name = _cursor.getString(_cursorIndexOfChapterFileName);
        _item.setChapter_file_name(_tmpChapter_file_name);
        final String _tmpTime_update;
        _tmpTime_update = _cursor.getString(_cursorIndexOfTimeUpdate);
        _item.setTime_update(_tmpTime_update);
        final String _tmpTime_start;
        _tmpTime_start = _cursor.getString(_cursorIndexOfTimeStart);
        _item.setTime_start(_tmpTime_start);
        final String _tmpFile_folder;
        _tmpFile_folder = _cursor.getString(_cursorIndexOfFileFolder);
        _item.setFile_folder(_tmpFile_folder);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLast_read_time(_tmpLast_read_time);
        final int _tmpLast_read_chapter;
        _tmpLast_read_chapter = _cursor.getInt(_cursorIndexOfLastReadChapter);
        _item.setLast_read_chapter(_tmpLast_read_chapter);
        final int _tmpChapter_pos;
        _tmpChapter_pos = _cursor.getInt(_cursorIndexOfChapterPos);
        _item.setChapter_pos(_tmpChapter_pos);
        final long _tmpTop_time;
        _tmpTop_time = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTop_time(_tmpTop_time);
        final int _tmpNew_update;
        _tmpNew_update = _cursor.getInt(_cursorIndexOfNewUpdate);
        _item.setNew_update(_tmpNew_update);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final long _tmpAdd_book_shelf_time;
        _tmpAdd_book_shelf_time = _cursor.getLong(_cursorIndexOfAddBookShelfTime);
        _item.setAdd_book_shelf_time(_tmpAdd_book_shelf_time);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _item.setDelete(_tmpDelete);
        final int _tmpDelete_his;
        _tmpDelete_his = _cursor.getInt(_cursorIndexOfDeleteHis);
        _item.setDelete_his(_tmpDelete_his);
        final int _tmpHear_pos;
        _tmpHear_pos = _cursor.getInt(_cursorIndexOfHearPos);
        _item.setHear_pos(_tmpHear_pos);
        final String _tmpNovelUpdateTime;
        _tmpNovelUpdateTime = _cursor.getString(_cursorIndexOfNovelUpdateTime);
        _item.setNovelUpdateTime(_tmpNovelUpdateTime);
        final String _tmpChapterUpdateTime;
        _tmpChapterUpdateTime = _cursor.getString(_cursorIndexOfChapterUpdateTime);
        _item.setChapterUpdateTime(_tmpChapterUpdateTime);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        _item.setLocked(_tmpLocked);
        final String _tmpCategoryCacheCode;
        _tmpCategoryCacheCode = _cursor.getString(_cursorIndexOfCategoryCacheCode);
        _item.setCategoryCacheCode(_tmpCategoryCacheCode);
        final String _tmpCurrentChapterCode;
        _tmpCurrentChapterCode = _cursor.getString(_cursorIndexOfCurrentChapterCode);
        _item.setCurrentChapterCode(_tmpCurrentChapterCode);
        // Each row becomes a separate new Book, so callers can change the returned objects without
        // affecting one another.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query run in finally, so both happen
      // whether the method returns normally or the mapping throws part way through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book> selectAllWithDelete() {
    // Selects every row with no filter, including those whose delete or delete_his flags are set,
    // and in no stated order.
    final String _sql = "\n            select * from book_detail\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // Runs the same way as selectAll: the cursor is used directly and there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
      final int _cursorIndexOfBookCover = CursorUtil.getColumnIndexOrThrow(_cursor, "book_cover");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
      final int _cursorIndexOfChapterFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_file_name");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_update");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
      final int _cursorIndexOfFileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "file_folder");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfLastReadChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_chapter");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_pos");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfNewUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "new_update");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAddBookShelfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_book_shelf_time");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
      final int _cursorIndexOfDeleteHis = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_his");
      final int _cursorIndexOfHearPos = CursorUtil.getColumnIndexOrThrow(_cursor, "hear_pos");
      final int _cursorIndexOfNovelUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "novelUpdateTime");
      final int _cursorIndexOfChapterUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUpdateTime");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfCategoryCacheCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCacheCode");
      final int _cursorIndexOfCurrentChapterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChapterCode");
      // The result is presized from the row count. An empty table gives an empty list.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // Maps each row into a new Book with the same column-to-setter mapping as selectAll. Any
      // column change must be repeated in every read method.
      while (_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBook_author;
        _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
        _item.setBook_author(_tmpBook_author);
        final String _tmpBook_cover;
        _tmpBook_cover = _cursor.getString(_cursorIndexOfBookCover);
        _item.setBook_cover(_tmpBook_cover);
        final String _tmpBook_name;
        _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        _item.setBook_name(_tmpBook_name);
        final int _tmpChapter_num;
        _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
        _item.setChapter_num(_tmpChapter_num);
        final String _tmpChapter_url;
        _tmpChapter_url = _cursor.getString(_cursorIndexOfChapterUrl);
        _item.setChapter_url(_tmpChapter_url);
        final String _tmpChapter_file_name;
        _tmpChapter_file_name = _cursor.getString(_cursorIndexOfChapterFileName);
        _item.setChapter_file_name(_tmpChapter_file_name);
        final String _tmpTime_update;
        _tmpTime_update = _cursor.getString(_cursorIndexOfTimeUpdate);
        _item.setTime_update(_tmpTime_update);
        final String _tmpTime_start;
        _tmpTime_start = _cursor.getString(_cursorIndexOfTimeStart);
        _item.setTime_start(_tmpTime_start);
        final String _tmpFile_folder;
        _tmpFile_folder = _cursor.getString(_cursorIndexOfFileFolder);
        _item.setFile_folder(_tmpFile_folder);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLast_read_time(_tmpLast_read_time);
        final int _tmpLast_read_chapter;
        _tmpLast_read_chapter = _cursor.getInt(_cursorIndexOfLastReadChapter);
        _item.setLast_read_chapter(_tmpLast_read_chapter);
        final int _tmpChapter_pos;
        _tmpChapter_pos = _cursor.getInt(_cursorIndexOfChapterPos);
        _item.setChapter_pos(_tmpChapter_pos);
        final long _tmpTop_time;
        _tmpTop_time = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTop_time(_tmpTop_time);
        final int _tmpNew_update;
        _tmpNew_update = _cursor.getInt(_cursorIndexOfNewUpdate);
        _item.setNew_update(_tmpNew_update);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final long _tmpAdd_book_shelf_time;
        _tmpAdd_book_shelf_time = _cursor.getLong(_cursorIndexOfAddBookShelfTime);
        _item.setAdd_book_shelf_time(_tmpAdd_book_shelf_time);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _item.setDelete(_tmpDelete);
        final int _tmpDelete_his;
        _tmpDelete_his = _cursor.getInt(_cursorIndexOfDeleteHis);
        _item.setDelete_his(_tmpDelete_his);
        final int _tmpHear_pos;
        _tmpHear_pos = _cursor.getInt(_cursorIndexOfHearPos);
        _item.setHear_pos(_tmpHear_pos);
        final String _tmpNovelUpdateTime;
        _tmpNovelUpdateTime = _cursor.getString(_cursorIndexOfNovelUpdateTime);
        _item.setNovelUpdateTime(_tmpNovelUpdateTime);
        final String _tmpChapterUpdateTime;
        _tmpChapterUpdateTime = _cursor.getString(_cursorIndexOfChapterUpdateTime);
        _item.setChapterUpdateTime(_tmpChapterUpdateTime);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        _item.setLocked(_tmpLocked);
        final String _tmpCategoryCacheCode;
        _tmpCategoryCacheCode = _cursor.getString(_cursorIndexOfCategoryCacheCode);
        _item.setCategoryCacheCode(_tmpCategoryCacheCode);
        final String _tmpCurrentChapterCode;
        _tmpCurrentChapterCode = _cursor.getString(_cursorIndexOfCurrentChapterCode);
        _item.setCurrentChapterCode(_tmpCurrentChapterCode);
        _result.add(_item);
      }
      // Returns rows of every flag state, so callers can use this list to find rows waiting for
      // removal by deleteByBookId.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectBookShelfCount() {
    // Counts the same set of rows that selectAll returns: on the shelf and not flagged deleted.
    // Changing one filter without the other would make the count disagree with the list.
    final String _sql = "\n            select count(*) from book_detail where add_book_shelf_time > 0 and `delete` = 0\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the first branch is the normal one. The else branch
      // only covers an empty cursor and returns 0 in that case.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, as in the list reads.
      _statement.release();
    }
  }

  @Override
  public Book selectById(final String id) {
    // Looks up one id but hides rows whose delete flag is not 0. A book flagged as deleted
    // therefore reads as absent here, while selectByIdInDel still returns it.
    final String _sql = "\n            select * from book_detail where id = ? and `delete` = 0\n        ";
    // Declared with one argument because the SQL has one placeholder. The id is bound to index 1
    // on the line that follows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
      final int _cursorIndexOfBookCover = CursorUtil.getColumnIndexOrThrow(_cursor, "book_cover");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
      final int _cursorIndexOfChapterFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_file_name");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_update");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
      final int _cursorIndexOfFileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "file_folder");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfLastReadChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_chapter");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_pos");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfNewUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "new_update");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAddBookShelfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_book_shelf_time");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
      final int _cursorIndexOfDeleteHis = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_his");
      final int _cursorIndexOfHearPos = CursorUtil.getColumnIndexOrThrow(_cursor, "hear_pos");
      final int _cursorIndexOfNovelUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "novelUpdateTime");
      final int _cursorIndexOfChapterUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUpdateTime");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfCategoryCacheCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCacheCode");
      final int _cursorIndexOfCurrentChapterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChapterCode");
      final Book _result;
      // Only the first matching row is read. A Book is created only when that row exists.
      if (_cursor.moveToFirst()) {
        _result = new Book();
        final String _tmpId;
        // Same per-column mapping as the list reads. The one difference is that values go into the
        // single result object instead of into a list item.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBook_author;
        _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
        _result.setBook_author(_tmpBook_author);
        final String _tmpBook_cover;
        _tmpBook_cover = _cursor.getString(_cursorIndexOfBookCover);
        _result.setBook_cover(_tmpBook_cover);
        final String _tmpBook_name;
        _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        _result.setBook_name(_tmpBook_name);
        final int _tmpChapter_num;
        _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
        _result.setChapter_num(_tmpChapter_num);
        final String _tmpChapter_url;
        _tmpChapter_url = _cursor.getString(_cursorIndexOfChapterUrl);
        _result.setChapter_url(_tmpChapter_url);
        final String _tmpChapter_file_name;
        _tmpChapter_file_name = _cursor.getString(_cursorIndexOfChapterFileName);
        _result.setChapter_file_name(_tmpChapter_file_name);
        final String _tmpTime_update;
        _tmpTime_update = _cursor.getString(_cursorIndexOfTimeUpdate);
        _result.setTime_update(_tmpTime_update);
        final String _tmpTime_start;
        _tmpTime_start = _cursor.getString(_cursorIndexOfTimeStart);
        _result.setTime_start(_tmpTime_start);
        final String _tmpFile_folder;
        _tmpFile_folder = _cursor.getString(_cursorIndexOfFileFolder);
        _result.setFile_folder(_tmpFile_folder);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _result.setLast_read_time(_tmpLast_read_time);
        final int _tmpLast_read_chapter;
        _tmpLast_read_chapter = _cursor.getInt(_cursorIndexOfLastReadChapter);
        _result.setLast_read_chapter(_tmpLast_read_chapter);
        final int _tmpChapter_pos;
        _tmpChapter_pos = _cursor.getInt(_cursorIndexOfChapterPos);
        _result.setChapter_pos(_tmpChapter_pos);
        final long _tmpTop_time;
        _tmpTop_time = _cursor.getLong(_cursorIndexOfTopTime);
        _result.setTop_time(_tmpTop_time);
        final int _tmpNew_update;
        _tmpNew_update = _cursor.getInt(_cursorIndexOfNewUpdate);
        _result.setNew_update(_tmpNew_update);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync);
        final long _tmpAdd_book_shelf_time;
        _tmpAdd_book_shelf_time = _cursor.getLong(_cursorIndexOfAddBookShelfTime);
        _result.setAdd_book_shelf_time(_tmpAdd_book_shelf_time);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _result.setDelete(_tmpDelete);
        final int _tmpDelete_his;
        _tmpDelete_his = _cursor.getInt(_cursorIndexOfDeleteHis);
        _result.setDelete_his(_tmpDelete_his);
        final int _tmpHear_pos;
        _tmpHear_pos = _cursor.getInt(_cursorIndexOfHearPos);
        _result.setHear_pos(_tmpHear_pos);
        final String _tmpNovelUpdateTime;
        _tmpNovelUpdateTime = _cursor.getString(_cursorIndexOfNovelUpdateTime);
        _result.setNovelUpdateTime(_tmpNovelUpdateTime);
        final String _tmpChapterUpdateTime;
        _tmpChapterUpdateTime = _cursor.getString(_cursorIndexOfChapterUpdateTime);
        _result.setChapterUpdateTime(_tmpChapterUpdateTime);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        _result.setLocked(_tmpLocked);
        final String _tmpCategoryCacheCode;
        _tmpCategoryCacheCode = _cursor.getString(_cursorIndexOfCategoryCacheCode);
        _result.setCategoryCacheCode(_tmpCategoryCacheCode);
        final String _tmpCurrentChapterCode;
        _tmpCurrentChapterCode = _cursor.getString(_cursorIndexOfCurrentChapterCode);
        _result.setCurrentChapterCode(_tmpCurrentChapterCode);
      } else {
        // Null means no row has this id, or the matching row has a delete flag other than 0.
        // Callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Book selectByIdInDel(final String id) {
    // Same lookup as selectById but without the delete filter. It returns the row whatever its
    // delete and delete_his flags are, so it can find books that selectById reports as missing.
    final String _sql = "\n            select * from book_detail where id = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder before the query runs.
    _statement.bindString(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
      final int _cursorIndexOfBookCover = CursorUtil.getColumnIndexOrThrow(_cursor, "book_cover");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
      final int _cursorIndexOfChapterFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_file_name");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_update");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
      final int _cursorIndexOfFileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "file_folder");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfLastReadChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_chapter");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_pos");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfNewUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "new_update");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAddBookShelfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_book_shelf_time");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
      final int _cursorIndexOfDeleteHis = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_his");
      final int _cursorIndexOfHearPos = CursorUtil.getColumnIndexOrThrow(_cursor, "hear_pos");
      final int _cursorIndexOfNovelUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "novelUpdateTime");
      final int _cursorIndexOfChapterUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUpdateTime");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfCategoryCacheCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCacheCode");
      final int _cursorIndexOfCurrentChapterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChapterCode");
      final Book _result;
      // Reads only the first row. If there is no match, no Book is built.
      if (_cursor.moveToFirst()) {
        _result = new Book();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBook_author;
        _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
        _result.setBook_author(_tmpBook_author);
        final String _tmpBook_cover;
        _tmpBook_cover = _cursor.getString(_cursorIndexOfBookCover);
        _result.setBook_cover(_tmpBook_cover);
        final String _tmpBook_name;
        _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        _result.setBook_name(_tmpBook_name);
        final int _tmpChapter_num;
        _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
        _result.setChapter_num(_tmpChapter_num);
        final String _tmpChapter_url;
        _tmpChapter_url = _cursor.getString(_cursorIndexOfChapterUrl);
        _result.setChapter_url(_tmpChapter_url);
        final String _tmpChapter_file_name;
        _tmpChapter_file_name = _cursor.getString(_cursorIndexOfChapterFileName);
        _result.setChapter_file_name(_tmpChapter_file_name);
        final String _tmpTime_update;
        _tmpTime_update = _cursor.getString(_cursorIndexOfTimeUpdate);
        _result.setTime_update(_tmpTime_update);
        final String _tmpTime_start;
        _tmpTime_start = _cursor.getString(_cursorIndexOfTimeStart);
        _result.setTime_start(_tmpTime_start);
        final String _tmpFile_folder;
        _tmpFile_folder = _cursor.getString(_cursorIndexOfFileFolder);
        _result.setFile_folder(_tmpFile_folder);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _result.setLast_read_time(_tmpLast_read_time);
        final int _tmpLast_read_chapter;
        _tmpLast_read_chapter = _cursor.getInt(_cursorIndexOfLastReadChapter);
        _result.setLast_read_chapter(_tmpLast_read_chapter);
        final int _tmpChapter_pos;
        _tmpChapter_pos = _cursor.getInt(_cursorIndexOfChapterPos);
        _result.setChapter_pos(_tmpChapter_pos);
        final long _tmpTop_time;
        _tmpTop_time = _cursor.getLong(_cursorIndexOfTopTime);
        _result.setTop_time(_tmpTop_time);
        final int _tmpNew_update;
        _tmpNew_update = _cursor.getInt(_cursorIndexOfNewUpdate);
        _result.setNew_update(_tmpNew_update);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync);
        final long _tmpAdd_book_shelf_time;
        _tmpAdd_book_shelf_time = _cursor.getLong(_cursorIndexOfAddBookShelfTime);
        _result.setAdd_book_shelf_time(_tmpAdd_book_shelf_time);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _result.setDelete(_tmpDelete);
        final int _tmpDelete_his;
        _tmpDelete_his = _cursor.getInt(_cursorIndexOfDeleteHis);
        _result.setDelete_his(_tmpDelete_his);
        final int _tmpHear_pos;
        _tmpHear_pos = _cursor.getInt(_cursorIndexOfHearPos);
        _result.setHear_pos(_tmpHear_pos);
        final String _tmpNovelUpdateTime;
        _tmpNovelUpdateTime = _cursor.getString(_cursorIndexOfNovelUpdateTime);
        _result.setNovelUpdateTime(_tmpNovelUpdateTime);
        final String _tmpChapterUpdateTime;
        _tmpChapterUpdateTime = _cursor.getString(_cursorIndexOfChapterUpdateTime);
        _result.setChapterUpdateTime(_tmpChapterUpdateTime);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        _result.setLocked(_tmpLocked);
        final String _tmpCategoryCacheCode;
        _tmpCategoryCacheCode = _cursor.getString(_cursorIndexOfCategoryCacheCode);
        _result.setCategoryCacheCode(_tmpCategoryCacheCode);
        final String _tmpCurrentChapterCode;
        _tmpCurrentChapterCode = _cursor.getString(_cursorIndexOfCurrentChapterCode);
        _result.setCurrentChapterCode(_tmpCurrentChapterCode);
      } else {
        // Null here means only that the id is not in the table, because flagged rows are not
        // filtered out.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book> selectByLastRead() {
    // Lists reading history: rows whose history has not been cleared and that have been read at
    // least once, newest first, at most 30. The delete flag and the shelf time are not tested, so
    // a book taken off the shelf stays listed until its history is cleared. Example: read times
    // 300, 0, 100 and 200 come back as 300, 200, 100; the row with 0 is left out.
    final String _sql = "\n            select * from book_detail \n                     where `delete_his` = 0 and last_read_time > 0\n                     order by last_read_time desc \n                     limit 30\n        ";
    // Declared with no arguments, because the limit of 30 is written into the SQL rather than
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
      final int _cursorIndexOfBookCover = CursorUtil.getColumnIndexOrThrow(_cursor, "book_cover");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
      final int _cursorIndexOfChapterFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_file_name");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_update");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
      final int _cursorIndexOfFileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "file_folder");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfLastReadChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_chapter");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_pos");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfNewUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "new_update");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAddBookShelfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_book_shelf_time");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
      final int _cursorIndexOfDeleteHis = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_his");
      final int _cursorIndexOfHearPos = CursorUtil.getColumnIndexOrThrow(_cursor, "hear_pos");
      final int _cursorIndexOfNovelUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "novelUpdateTime");
      final int _cursorIndexOfChapterUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUpdateTime");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfCategoryCacheCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCacheCode");
      final int _cursorIndexOfCurrentChapterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChapterCode");
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // Rows arrive already sorted by last_read_time descending, and the loop keeps that order in
      // the list.
      while (_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBook_author;
        _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
        _item.setBook_author(_tmpBook_author);
        final String _tmpBook_cover;
        _tmpBook_cover = _cursor.getString(_cursorIndexOfBookCover);
        _item.setBook_cover(_tmpBook_cover);
        final String _tmpBook_name;
        _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        _item.setBook_name(_tmpBook_name);
        final int _tmpChapter_num;
        _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
        _item.setChapter_num(_tmpChapter_num);
        final String _tmpChapter_url;
        _tmpChapter_url = _cursor.getString(_cursorIndexOfChapterUrl);
        _item.setChapter_url(_tmpChapter_url);
        final String _tmpChapter_file_name;
        _tmpChapter_file_name = _cursor.getString(_cursorIndexOfChapterFileName);
        _item.setChapter_file_name(_tmpChapter_file_name);
        final String _tmpTime_update;
        _tmpTime_update = _cursor.getString(_cursorIndexOfTimeUpdate);
        _item.setTime_update(_tmpTime_update);
        final String _tmpTime_start;
        _tmpTime_start = _cursor.getString(_cursorIndexOfTimeStart);
        _item.setTime_start(_tmpTime_start);
        final String _tmpFile_folder;
        _tmpFile_folder = _cursor.getString(_cursorIndexOfFileFolder);
        _item.setFile_folder(_tmpFile_folder);
        final long _tmpLast_read_time;
        // last_read_time is the sort key for this query. It is read as a long to match how
        // updateLastReadTime and the insert and update bindings store it.
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLast_read_time(_tmpLast_read_time);
        final int _tmpLast_read_chapter;
        _tmpLast_read_chapter = _cursor.getInt(_cursorIndexOfLastReadChapter);
        _item.setLast_read_chapter(_tmpLast_read_chapter);
        final int _tmpChapter_pos;
        _tmpChapter_pos = _cursor.getInt(_cursorIndexOfChapterPos);
        _item.setChapter_pos(_tmpChapter_pos);
        final long _tmpTop_time;
        _tmpTop_time = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTop_time(_tmpTop_time);
        final int _tmpNew_update;
        _tmpNew_update = _cursor.getInt(_cursorIndexOfNewUpdate);
        _item.setNew_update(_tmpNew_update);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final long _tmpAdd_book_shelf_time;
        _tmpAdd_book_shelf_time = _cursor.getLong(_cursorIndexOfAddBookShelfTime);
        _item.setAdd_book_shelf_time(_tmpAdd_book_shelf_time);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _item.setDelete(_tmpDelete);
        final int _tmpDelete_his;
        _tmpDelete_his = _cursor.getInt(_cursorIndexOfDeleteHis);
        _item.setDelete_his(_tmpDelete_his);
        final int _tmpHear_pos;
        _tmpHear_pos = _cursor.getInt(_cursorIndexOfHearPos);
        _item.setHear_pos(_tmpHear_pos);
        final String _tmpNovelUpdateTime;
        _tmpNovelUpdateTime = _cursor.getString(_cursorIndexOfNovelUpdateTime);
        _item.setNovelUpdateTime(_tmpNovelUpdateTime);
        final String _tmpChapterUpdateTime;
        _tmpChapterUpdateTime = _cursor.getString(_cursorIndexOfChapterUpdateTime);
        _item.setChapterUpdateTime(_tmpChapterUpdateTime);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        _item.setLocked(_tmpLocked);
        final String _tmpCategoryCacheCode;
        _tmpCategoryCacheCode = _cursor.getString(_cursorIndexOfCategoryCacheCode);
        _item.setCategoryCacheCode(_tmpCategoryCacheCode);
        final String _tmpCurrentChapterCode;
        _tmpCurrentChapterCode = _cursor.getString(_cursorIndexOfCurrentChapterCode);
        _item.setCurrentChapterCode(_tmpCurrentChapterCode);
        _result.add(_item);
      }
      // The list holds at most 30 Books because of the SQL limit.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book> selectEarliestTime() {
    // Takes up to 10 books on the shelf, sorted by last_read_time from oldest to newest. Books
    // never read are not excluded, so they come first. Example: shelf books with times 50, 0 and
    // 20 come back as 0, 20, 50. The order among rows with equal times is not specified.
    final String _sql = "\n            select * from book_detail \n                     where add_book_shelf_time > 0 and `delete` = 0 \n                     order by last_read_time  asc \n                     limit 10\n        ";
    // Declared with no arguments, because both the filter and the limit are written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
      final int _cursorIndexOfBookCover = CursorUtil.getColumnIndexOrThrow(_cursor, "book_cover");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
      final int _cursorIndexOfChapterFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_file_name");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_update");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
      final int _cursorIndexOfFileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "file_folder");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfLastReadChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_chapter");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_pos");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfNewUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "new_update");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAddBookShelfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_book_shelf_time");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
      final int _cursorIndexOfDeleteHis = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_his");
      final int _cursorIndexOfHearPos = CursorUtil.getColumnIndexOrThrow(_cursor, "hear_pos");
      final int _cursorIndexOfNovelUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "novelUpdateTime");
      final int _cursorIndexOfChapterUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUpdateTime");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfCategoryCacheCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCacheCode");
      final int _cursorIndexOfCurrentChapterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChapterCode");
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // The loop keeps the ascending order that SQLite returned, so index 0 is the book with the
      // oldest, or no, last read time.
      while (_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBook_author;
        _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
        _item.setBook_author(_tmpBook_author);
        final String _tmpBook_cover;
        _tmpBook_cover = _cursor.getString(_cursorIndexOfBookCover);
        _item.setBook_cover(_tmpBook_cover);
        final String _tmpBook_name;
        _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        _item.setBook_name(_tmpBook_name);
        final int _tmpChapter_num;
        _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
        _item.setChapter_num(_tmpChapter_num);
        final String _tmpChapter_url;
        _tmpChapter_url = _cursor.getString(_cursorIndexOfChapterUrl);
        _item.setChapter_url(_tmpChapter_url);
        final String _tmpChapter_file_name;
        _tmpChapter_file_name = _cursor.getString(_cursorIndexOfChapterFileName);
        _item.setChapter_file_name(_tmpChapter_file_name);
        final String _tmpTime_update;
        _tmpTime_update = _cursor.getString(_cursorIndexOfTimeUpdate);
        _item.setTime_update(_tmpTime_update);
        final String _tmpTime_start;
        _tmpTime_start = _cursor.getString(_cursorIndexOfTimeStart);
        _item.setTime_start(_tmpTime_start);
        final String _tmpFile_folder;
        _tmpFile_folder = _cursor.getString(_cursorIndexOfFileFolder);
        _item.setFile_folder(_tmpFile_folder);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLast_read_time(_tmpLast_read_time);
        final int _tmpLast_read_chapter;
        _tmpLast_read_chapter = _cursor.getInt(_cursorIndexOfLastReadChapter);
        _item.setLast_read_chapter(_tmpLast_read_chapter);
        final int _tmpChapter_pos;
        _tmpChapter_pos = _cursor.getInt(_cursorIndexOfChapterPos);
        _item.setChapter_pos(_tmpChapter_pos);
        final long _tmpTop_time;
        _tmpTop_time = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTop_time(_tmpTop_time);
        final int _tmpNew_update;
        _tmpNew_update = _cursor.getInt(_cursorIndexOfNewUpdate);
        _item.setNew_update(_tmpNew_update);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final long _tmpAdd_book_shelf_time;
        _tmpAdd_book_shelf_time = _cursor.getLong(_cursorIndexOfAddBookShelfTime);
        _item.setAdd_book_shelf_time(_tmpAdd_book_shelf_time);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _item.setDelete(_tmpDelete);
        final int _tmpDelete_his;
        _tmpDelete_his = _cursor.getInt(_cursorIndexOfDeleteHis);
        _item.setDelete_his(_tmpDelete_his);
        final int _tmpHear_pos;
        _tmpHear_pos = _cursor.getInt(_cursorIndexOfHearPos);
        _item.setHear_pos(_tmpHear_pos);
        final String _tmpNovelUpdateTime;
        _tmpNovelUpdateTime = _cursor.getString(_cursorIndexOfNovelUpdateTime);
        _item.setNovelUpdateTime(_tmpNovelUpdateTime);
        final String _tmpChapterUpdateTime;
        _tmpChapterUpdateTime = _cursor.getString(_cursorIndexOfChapterUpdateTime);
        _item.setChapterUpdateTime(_tmpChapterUpdateTime);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        _item.setLocked(_tmpLocked);
        final String _tmpCategoryCacheCode;
        _tmpCategoryCacheCode = _cursor.getString(_cursorIndexOfCategoryCacheCode);
        _item.setCategoryCacheCode(_tmpCategoryCacheCode);
        final String _tmpCurrentChapterCode;
        _tmpCurrentChapterCode = _cursor.getString(_cursorIndexOfCurrentChapterCode);
        _item.setCurrentChapterCode(_tmpCurrentChapterCode);
        _result.add(_item);
      }
      // The list holds between 0 and 10 Books, and at most as many as selectBookShelfCount
      // reports.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateLastReadTime(final String id, final long time) {
    // Runs the same Room check as the other writes before the shared statement is acquired.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateLastReadTime.acquire();
    int _argIndex = 1;
    // The time goes to index 1, the SET placeholder. For example, passing 1000 for id "b1" runs
    // SET last_read_time = 1000 WHERE id = 'b1'.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    // The id goes to index 2, the WHERE placeholder, matching the order of the placeholders in the
    // SQL.
    _stmt.bindString(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        // The number of affected rows is discarded, so an unknown id is a silent no-op. The delete
        // flags are not checked, which means a row flagged as deleted also gets its time updated
        // and can then show up again in selectByLastRead if its delete_his is 0.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      // Hands the statement back in the outer finally, so the next call can reuse it even when the
      // update fails.
      this.__preparedStmtOfUpdateLastReadTime.release(_stmt);
    }
  }
}
