/*
 * Opens the app's SQLite database through Room at schema version 2 and hands out the three DAOs
 * that work on it. createOpenHelper wires a RoomOpenHelper delegate that creates every table on a
 * fresh install. On an upgrade, Room runs the 1-to-2 step returned by getAutoMigrations, then
 * compares the on-disk layout of book_detail, book_chapter and chapter2 against the expected
 * columns before the database is used. onOpen stores the opened database and starts the
 * invalidation tracker, which watches those three tables. The DAO getters build each DAO lazily,
 * once per instance, and each DAO is given this database object.
 */
package com.teltavik.listen.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.teltavik.listen.data.dao.BookDao;
import com.teltavik.listen.data.dao.BookDao_Impl;
import com.teltavik.listen.data.dao.Chapter2Dao;
import com.teltavik.listen.data.dao.Chapter2Dao_Impl;
import com.teltavik.listen.data.dao.ChapterDao;
import com.teltavik.listen.data.dao.ChapterDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO built on the first call to getBookDao. It is volatile so that a thread reading it
  // outside the lock sees a fully built object.
  private volatile BookDao _bookDao;

  // Same lazy, volatile cache as _bookDao, filled by getChapterDao.
  private volatile ChapterDao _chapterDao;

  // Same lazy, volatile cache as _bookDao, filled by getChapter2Dao.
  private volatile Chapter2Dao _chapter2Dao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 2 here must match the newest version the migrations reach. The first of the two
    // strings passed after the delegate is the same value written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Creates book_detail directly at version 2, including the five columns the 1-to-2
        // migration adds, with the same types and defaults. A fresh install and an upgraded
        // database therefore pass the same validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_detail` (`id` TEXT NOT NULL, `book_author` TEXT NOT NULL, `book_cover` TEXT NOT NULL, `book_name` TEXT NOT NULL, `chapter_num` INTEGER NOT NULL, `chapter_url` TEXT NOT NULL, `chapter_file_name` TEXT NOT NULL, `time_update` TEXT NOT NULL, `time_start` TEXT NOT NULL, `file_folder` TEXT NOT NULL, `last_read_time` INTEGER NOT NULL, `last_read_chapter` INTEGER NOT NULL, `chapter_pos` INTEGER NOT NULL, `top_time` INTEGER NOT NULL, `new_update` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `add_book_shelf_time` INTEGER NOT NULL, `delete` INTEGER NOT NULL, `delete_his` INTEGER NOT NULL, `hear_pos` INTEGER NOT NULL, `novelUpdateTime` TEXT NOT NULL DEFAULT '', `chapterUpdateTime` TEXT NOT NULL DEFAULT '', `locked` INTEGER NOT NULL DEFAULT 0, `categoryCacheCode` TEXT NOT NULL DEFAULT '', `currentChapterCode` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_chapter` (`file_name` TEXT NOT NULL, `url_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `book_index` INTEGER NOT NULL, `book_id` TEXT NOT NULL, `full_content_url` TEXT NOT NULL, PRIMARY KEY(`file_name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapter2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` TEXT NOT NULL, `title` TEXT NOT NULL, `book_index` INTEGER NOT NULL, `book_id` TEXT NOT NULL, `content_url` TEXT NOT NULL, `chapterHashCode` TEXT NOT NULL)");
        // Room's bookkeeping table. Its row with id 42 holds the identity string that
        // RoomOpenHelper compares with its expected value on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running this again overwrites
        // the value instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6dd9e5740c1d214ff5d1aa26e7fbcb7')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when data is discarded instead of migrated. It drops the three entity tables but
        // leaves room_master_table in place.
        db.execSQL("DROP TABLE IF EXISTS `book_detail`");
        db.execSQL("DROP TABLE IF EXISTS `book_chapter`");
        db.execSQL("DROP TABLE IF EXISTS `chapter2`");
        // Callbacks run after the drops, so each onDestructiveMigration sees the database without
        // these tables. The null check skips notification when there is no callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a fresh database and forwards to each registered callback
        // in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open handle first, then sets up change tracking on it, and only then runs the
        // callbacks, so any queries they make find the database ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before migrations run, removes the triggers Room uses to keep FTS tables in sync. This
        // schema declares no FTS tables, as the empty shadow-table map in
        // createInvalidationTracker also shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table is checked the same way: the expected columns (name, SQL type, NOT NULL,
        // primary-key position, default, origin) are compared with what TableInfo.read finds. The
        // first mismatch returns an invalid result. The capacity of 25 is the column count, 20
        // original columns plus the 5 added at version 2.
        final HashMap<String, TableInfo.Column> _columnsBookDetail = new HashMap<String, TableInfo.Column>(25);
        // Primary-key position 1 marks id as the only key column. Every other column has position
        // 0, which means it is not part of the key.
        _columnsBookDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("book_author", new TableInfo.Column("book_author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("book_cover", new TableInfo.Column("book_cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("book_name", new TableInfo.Column("book_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("chapter_num", new TableInfo.Column("chapter_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("chapter_url", new TableInfo.Column("chapter_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("chapter_file_name", new TableInfo.Column("chapter_file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("time_update", new TableInfo.Column("time_update", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("time_start", new TableInfo.Column("time_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("file_folder", new TableInfo.Column("file_folder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("last_read_time", new TableInfo.Column("last_read_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("last_read_chapter", new TableInfo.Column("last_read_chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("chapter_pos", new TableInfo.Column("chapter_pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("top_time", new TableInfo.Column("top_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("new_update", new TableInfo.Column("new_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("add_book_shelf_time", new TableInfo.Column("add_book_shelf_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("delete", new TableInfo.Column("delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("delete_his", new TableInfo.Column("delete_his", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("hear_pos", new TableInfo.Column("hear_pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These five columns list defaults ('' or 0) because the ALTER TABLE statements that add
        // them need one. The defaults here must equal those in both the CREATE and ALTER
        // statements, since a differing default makes the comparison fail.
        _columnsBookDetail.put("novelUpdateTime", new TableInfo.Column("novelUpdateTime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("chapterUpdateTime", new TableInfo.Column("chapterUpdateTime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("categoryCacheCode", new TableInfo.Column("categoryCacheCode", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("currentChapterCode", new TableInfo.Column("currentChapterCode", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected layout has no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookDetail = new TableInfo("book_detail", _columnsBookDetail, _foreignKeysBookDetail, _indicesBookDetail);
        // Reads the live table's layout from SQLite. A missing table gives a layout with no
        // columns, which cannot equal the expected info, so validation fails for it.
        final TableInfo _existingBookDetail = TableInfo.read(db, "book_detail");
        if (!_infoBookDetail.equals(_existingBookDetail)) {
          // The message names the table and its entity class and prints both layouts.
          // RoomOpenHelper raises an invalid result as an error while opening.
          return new RoomOpenHelper.ValidationResult(false, "book_detail(com.teltavik.listen.data.entities.Book).\n"
                  + " Expected:\n" + _infoBookDetail + "\n"
                  + " Found:\n" + _existingBookDetail);
        }
        // book_chapter gets the same check, with 6 columns keyed on file_name.
        final HashMap<String, TableInfo.Column> _columnsBookChapter = new HashMap<String, TableInfo.Column>(6);
        _columnsBookChapter.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapter.put("url_id", new TableInfo.Column("url_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapter.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapter.put("book_index", new TableInfo.Column("book_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapter.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapter.put("full_content_url", new TableInfo.Column("full_content_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookChapter = new TableInfo("book_chapter", _columnsBookChapter, _foreignKeysBookChapter, _indicesBookChapter);
        final TableInfo _existingBookChapter = TableInfo.read(db, "book_chapter");
        if (!_infoBookChapter.equals(_existingBookChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "book_chapter(com.teltavik.listen.data.entities.Chapter).\n"
                  + " Expected:\n" + _infoBookChapter + "\n"
                  + " Found:\n" + _existingBookChapter);
        }
        // chapter2 has 7 columns keyed on id. Its definition must match the CREATE statement in
        // both createAllTables and the 1-to-2 migration.
        final HashMap<String, TableInfo.Column> _columnsChapter2 = new HashMap<String, TableInfo.Column>(7);
        _columnsChapter2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter2.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter2.put("book_index", new TableInfo.Column("book_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter2.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter2.put("content_url", new TableInfo.Column("content_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter2.put("chapterHashCode", new TableInfo.Column("chapterHashCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapter2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapter2 = new TableInfo("chapter2", _columnsChapter2, _foreignKeysChapter2, _indicesChapter2);
        final TableInfo _existingChapter2 = TableInfo.read(db, "chapter2");
        if (!_infoChapter2.equals(_existingChapter2)) {
          return new RoomOpenHelper.ValidationResult(false, "chapter2(com.teltavik.listen.data.entities.Chapter2).\n"
                  + " Expected:\n" + _infoChapter2 + "\n"
                  + " Found:\n" + _existingChapter2);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d6dd9e5740c1d214ff5d1aa26e7fbcb7", "c0a25e8397df1d677f6dcc2f0df79754");
    // Wraps the callback in a helper configuration that carries the app context and the database
    // name from config. The configured factory then builds the helper that opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the three
    // entity tables listed below are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book_detail","book_chapter","chapter2");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `book_detail`");
      _db.execSQL("DELETE FROM `book_chapter`");
      _db.execSQL("DELETE FROM `chapter2`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main database file. The cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It is skipped when the caller still holds an
      // outer transaction that this endTransaction did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can match them with the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Chapter2Dao.class, Chapter2Dao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because the only auto migration, 1 to 2, needs no spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The specs map goes unused because the one migration takes no spec. This list gives the only
    // route from version 1 to the version 2 set in createOpenHelper.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl());
    return _autoMigrations;
  }

  @Override
  public BookDao getBookDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads from each building a DAO.
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public ChapterDao getChapterDao() {
    // Same scheme as getBookDao. The lock is this database object, which all three getters share.
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public Chapter2Dao getChapter2Dao() {
    // Same double-checked build as the other getters. The new DAO receives this database for its
    // queries.
    if (_chapter2Dao != null) {
      return _chapter2Dao;
    } else {
      synchronized(this) {
        if(_chapter2Dao == null) {
          _chapter2Dao = new Chapter2Dao_Impl(this);
        }
        return _chapter2Dao;
      }
    }
  }
}
