/*
 * Upgrades the database from version 1 to 2 by adding five NOT NULL columns to book_detail, each
 * with a default so existing rows get a value, and then creating the chapter2 table.
 */
package com.teltavik.listen.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration for {@link AppDatabase}
 */
@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_1_2_Impl extends Migration {
  public AppDatabase_AutoMigration_1_2_Impl() {
    // Room applies this step to an upgrade that starts at version 1 and reaches version 2.
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // SQLite refuses to add a NOT NULL column to an existing table unless the column has a
    // non-null default, so each added column carries one ('' or 0).
    db.execSQL("ALTER TABLE `book_detail` ADD COLUMN `novelUpdateTime` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `book_detail` ADD COLUMN `chapterUpdateTime` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `book_detail` ADD COLUMN `locked` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `book_detail` ADD COLUMN `categoryCacheCode` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `book_detail` ADD COLUMN `currentChapterCode` TEXT NOT NULL DEFAULT ''");
    // IF NOT EXISTS lets this step succeed even when chapter2 is already present.
    db.execSQL("CREATE TABLE IF NOT EXISTS `chapter2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` TEXT NOT NULL, `title` TEXT NOT NULL, `book_index` INTEGER NOT NULL, `book_id` TEXT NOT NULL, `content_url` TEXT NOT NULL, `chapterHashCode` TEXT NOT NULL)");
  }
}
