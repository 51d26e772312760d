/*
 * Opens the ArticlesDB file through Room and serves its DAOs. createOpenHelper supplies a
 * RoomOpenHelper delegate that creates, drops and validates the four tables and relays each stage
 * to registered callbacks. createInvalidationTracker lists the same four tables, so observers of
 * any of them are notified after writes. Each DAO getter builds its implementation on the first
 * call and returns that object afterwards, and clearAllTables deletes every row of all four tables
 * in one transaction.
 */
package com.pellemex.database;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database "ArticlesDB" v2: tables Article, ArticleLikes, PlayList and PlayListData, one DAO
 * each. Opening checks each table against the entities and fails on a mismatch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so one thread's assignment inside the synchronized getter is
  // visible to another thread's unlocked read.
  private volatile ArticleDAO _articleDAO;

  private volatile LikesDAO _likesDAO;

  private volatile PlayListDao _playListDao;

  private volatile PlayListDataDAO _playListDataDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 2 is compared with the file's stored version to choose between creating, migrating
    // and opening. The identity hash and legacy hash passed after the delegate are the same string
    // here. On open, the value in room_master_table must equal it, or Room throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // articleId is the key through the table-level PRIMARY KEY clause and, unlike PlayList.id,
        // has no AUTOINCREMENT. The validation map records it at key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Article` (`articleId` INTEGER NOT NULL, `title` TEXT NOT NULL, `likesCount` INTEGER NOT NULL, `details` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL, `commentGuid` TEXT NOT NULL, `shareCount` INTEGER NOT NULL, `image` TEXT NOT NULL, `isFav` INTEGER NOT NULL, `likeId` INTEGER NOT NULL, `shareLink` TEXT NOT NULL, `detailsApprv` TEXT NOT NULL, PRIMARY KEY(`articleId`))");
        // Keyed by articleId alone, so the table holds at most one like row per article.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleLikes` (`articleId` INTEGER NOT NULL, `likeId` INTEGER NOT NULL, PRIMARY KEY(`articleId`))");
        // AUTOINCREMENT makes SQLite hand out ever larger ids and never reuse the id of a deleted
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlayList` (`name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surahCount` INTEGER NOT NULL)");
        // The composite key allows one row per reader, surah and playlist. The same surah by two
        // readers in one playlist is two rows, while id is not part of the key and may repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlayListData` (`surahId` INTEGER NOT NULL, `surahName` TEXT NOT NULL, `id` INTEGER NOT NULL, `playListId` INTEGER NOT NULL, `ayatNumber` INTEGER NOT NULL, `readerId` INTEGER NOT NULL, `readerWebId` TEXT NOT NULL, `readerArName` TEXT NOT NULL, `readerEngName` TEXT NOT NULL, `readerIndoName` TEXT NOT NULL, `readerImg` TEXT NOT NULL, `downloadedAyatNumberReader` INTEGER NOT NULL, `ayatDownloadedInSurahMap` TEXT NOT NULL, `isDownloadingReader` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`readerWebId`, `surahId`, `playListId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. INSERT OR REPLACE keeps this to one row when the tables
        // are created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01efad3e96008c8e2124569306d7868a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No table here has foreign keys, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `Article`");
        db.execSQL("DROP TABLE IF EXISTS `ArticleLikes`");
        db.execSQL("DROP TABLE IF EXISTS `PlayList`");
        db.execSQL("DROP TABLE IF EXISTS `PlayListData`");
        // The callback list is read once into a local, and it may be null when none were
        // registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks learn that all data was discarded, after the drops.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables, only on a brand-new file.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker started before user callbacks,
        // so queries made from onOpen work and are tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before migration steps, removing Room's FTS content-sync triggers ahead of table
        // changes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to recreate after migrating, because the schema has no FTS tables.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the tables in the order Article, ArticleLikes, PlayList, PlayListData and returns
      // at the first mismatch, so a later broken table is reported only once the earlier ones
      // match. Room runs this after creating or migrating the file and throws on a false result.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 12 matches the twelve Article columns.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(12);
        // The fourth argument is the primary-key position: 1 for the single key column and 0 for
        // every other.
        _columnsArticle.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("commentGuid", new TableInfo.Column("commentGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("likeId", new TableInfo.Column("likeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("shareLink", new TableInfo.Column("shareLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("detailsApprv", new TableInfo.Column("detailsApprv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for any of the four tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("Article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        // Reads the table's actual columns, keys and indices from the open file.
        final TableInfo _existingArticle = TableInfo.read(db, "Article");
        // A missing table, an extra or missing column, or a changed type, NOT NULL flag or key
        // position makes these unequal. The message then shows both descriptions.
        if (!_infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "Article(com.pellemex.mvvm.data.model.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleLikes = new HashMap<String, TableInfo.Column>(2);
        // ArticleLikes goes through the same check with its two columns.
        _columnsArticleLikes.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleLikes.put("likeId", new TableInfo.Column("likeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleLikes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleLikes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleLikes = new TableInfo("ArticleLikes", _columnsArticleLikes, _foreignKeysArticleLikes, _indicesArticleLikes);
        final TableInfo _existingArticleLikes = TableInfo.read(db, "ArticleLikes");
        if (!_infoArticleLikes.equals(_existingArticleLikes)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleLikes(com.pellemex.mvvm.data.model.ArticleLikes).\n"
                  + " Expected:\n" + _infoArticleLikes + "\n"
                  + " Found:\n" + _existingArticleLikes);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayList = new HashMap<String, TableInfo.Column>(3);
        _columnsPlayList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is listed second but carries key position 1, because the position counts within the
        // key, not within the column list.
        _columnsPlayList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayList.put("surahCount", new TableInfo.Column("surahCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayList = new TableInfo("PlayList", _columnsPlayList, _foreignKeysPlayList, _indicesPlayList);
        final TableInfo _existingPlayList = TableInfo.read(db, "PlayList");
        if (!_infoPlayList.equals(_existingPlayList)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayList(com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem).\n"
                  + " Expected:\n" + _infoPlayList + "\n"
                  + " Found:\n" + _existingPlayList);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayListData = new HashMap<String, TableInfo.Column>(15);
        // Key positions follow the PRIMARY KEY clause: readerWebId 1, surahId 2, playListId 3. A
        // file whose key lists these columns in another order fails here.
        _columnsPlayListData.put("surahId", new TableInfo.Column("surahId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("surahName", new TableInfo.Column("surahName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("playListId", new TableInfo.Column("playListId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("ayatNumber", new TableInfo.Column("ayatNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("readerWebId", new TableInfo.Column("readerWebId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("readerArName", new TableInfo.Column("readerArName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("readerEngName", new TableInfo.Column("readerEngName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("readerIndoName", new TableInfo.Column("readerIndoName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("readerImg", new TableInfo.Column("readerImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("downloadedAyatNumberReader", new TableInfo.Column("downloadedAyatNumberReader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("ayatDownloadedInSurahMap", new TableInfo.Column("ayatDownloadedInSurahMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("isDownloadingReader", new TableInfo.Column("isDownloadingReader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayListData.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayListData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayListData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayListData = new TableInfo("PlayListData", _columnsPlayListData, _foreignKeysPlayListData, _indicesPlayListData);
        final TableInfo _existingPlayListData = TableInfo.read(db, "PlayListData");
        if (!_infoPlayListData.equals(_existingPlayListData)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayListData(com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData).\n"
                  + " Expected:\n" + _infoPlayListData + "\n"
                  + " Found:\n" + _existingPlayListData);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "01efad3e96008c8e2124569306d7868a", "01efad3e96008c8e2124569306d7868a");
    // The name comes from the builder's configuration; a null name opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory creates the concrete helper with RoomOpenHelper as its callback. The
    // file is opened only when a database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to any of these four tables notifies the observers registered for that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Article","ArticleLikes","PlayList","PlayListData");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless main-thread queries were allowed, because the
    // deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's beginTransaction also syncs the invalidation tracker, so observers hear of the
      // deletes when the transaction ends.
      super.beginTransaction();
      // All four deletes commit together or not at all.
      _db.execSQL("DELETE FROM `Article`");
      _db.execSQL("DELETE FROM `ArticleLikes`");
      _db.execSQL("DELETE FROM `PlayList`");
      _db.execSQL("DELETE FROM `PlayListData`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, and the work commits only if setTransactionSuccessful was
      // reached.
      super.endTransaction();
      // A FULL checkpoint first copies the write-ahead log into the main file so that VACUUM can
      // shrink it. The returned cursor is closed at once, as only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction
      // started by a caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface; Room checks each listed converter class against those supplied to
    // the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArticleDAO.class, ArticleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LikesDAO.class, LikesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayListDao.class, PlayListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayListDataDAO.class, PlayListDataDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so moving between versions relies on migrations given to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ArticleDAO getArticleDAO() {
    // Fast path with no locking once the DAO exists.
    if (_articleDAO != null) {
      return _articleDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing on the first call create a single
        // ArticleDAO_Impl, which both receive.
        if(_articleDAO == null) {
          _articleDAO = new ArticleDAO_Impl(this);
        }
        return _articleDAO;
      }
    }
  }

  @Override
  public LikesDAO getLikesDAO() {
    // The same double-checked creation as getArticleDAO, for LikesDAO_Impl.
    if (_likesDAO != null) {
      return _likesDAO;
    } else {
      synchronized(this) {
        if(_likesDAO == null) {
          _likesDAO = new LikesDAO_Impl(this);
        }
        return _likesDAO;
      }
    }
  }

  @Override
  public PlayListDao getPlayListDao() {
    // The same pattern, building PlayListDao_Impl once.
    if (_playListDao != null) {
      return _playListDao;
    } else {
      synchronized(this) {
        if(_playListDao == null) {
          _playListDao = new PlayListDao_Impl(this);
        }
        return _playListDao;
      }
    }
  }

  @Override
  public PlayListDataDAO getPlayListDataDAO() {
    // The same pattern, building PlayListDataDAO_Impl once.
    if (_playListDataDAO != null) {
      return _playListDataDAO;
    } else {
      synchronized(this) {
        if(_playListDataDAO == null) {
          _playListDataDAO = new PlayListDataDAO_Impl(this);
        }
        return _playListDataDAO;
      }
    }
  }
}
