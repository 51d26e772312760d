/*
 * Stores and reads playlist entries of type PlayListItemData in the PlayListData table through
 * Room, binding fifteen columns by fixed positions on write and rebuilding entries from cursors on
 * read. The constructor builds the write adapters and shared statements once. Each write method
 * wraps its statement in its own transaction. Each read acquires a pooled query, maps every row,
 * then closes the cursor and releases the query. Delete and update find rows by readerWebId,
 * surahId and playListId together, while the separate id column sets list order and can be
 * rewritten. updatePlayListItemOrder chains getItemId, changeItemId and update inside one outer
 * transaction to exchange two entries' ids.
 */
package com.pellemex.database;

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

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayListDataDAO_Impl implements PlayListDataDAO {
  // Database that every statement and query runs against; the transactions begun by different
  // methods on it nest when one method calls another, as updatePlayListItemOrder does.
  private final RoomDatabase __db;

  // Writes a whole entry with INSERT OR REPLACE; used only by insert.
  private final EntityInsertionAdapter<PlayListItemData> __insertionAdapterOfPlayListItemData;

  // Deletes rows whose readerWebId, surahId and playListId equal the entity's; every other
  // property of the entity is ignored.
  private final EntityDeletionOrUpdateAdapter<PlayListItemData> __deletionAdapterOfPlayListItemData;

  // Rewrites the fifteen columns of rows matched by readerWebId, surahId and playListId; used by
  // update and through it by updatePlayListItemOrder.
  private final EntityDeletionOrUpdateAdapter<PlayListItemData> __updateAdapterOfPlayListItemData;

  // Shared statement behind deleteAllSwoarByReader; each call acquires it and releases it in a
  // finally block so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSwoarByReader;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement behind deleteSuraForReaderInPlayList, which narrows the reader delete to one
  // surah.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSuraForReaderInPlayList;

  // Shared statement behind changeItemId, the only write here that alters id without touching the
  // other columns.
  private final SharedSQLiteStatement __preparedStmtOfChangeItemId;

  // Converts ayatDownloadedInSurahMap between Map<Integer, Integer> and a String column; this one
  // instance serves both write adapters and all four list reads.
  private final MapTypeConverter __mapTypeConverter = new MapTypeConverter();

  // Only stores the database and builds the adapters and shared statements with their SQL text; no
  // statement runs against the table during construction.
  public PlayListDataDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayListItemData = new EntityInsertionAdapter<PlayListItemData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes the bind positions 1 to 15 used in bind below, so adding or
        // reordering a column means changing both. OR REPLACE makes an insert that breaks a
        // uniqueness constraint delete the clashing row and insert the new one instead of failing.
        return "INSERT OR REPLACE INTO `PlayListData` (`surahId`,`surahName`,`id`,`playListId`,`ayatNumber`,`readerId`,`readerWebId`,`readerArName`,`readerEngName`,`readerIndoName`,`readerImg`,`downloadedAyatNumberReader`,`ayatDownloadedInSurahMap`,`isDownloadingReader`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlayListItemData entity) {
        // Primitive int properties are bound directly; the String properties and the converted map
        // are checked first and bound with bindNull when they are null.
        statement.bindLong(1, entity.getSurahId());
        if (entity.getSurahName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSurahName());
        }
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getPlayListId());
        statement.bindLong(5, entity.getAyatNumber());
        statement.bindLong(6, entity.getReaderId());
        if (entity.getReaderWebId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReaderWebId());
        }
        if (entity.getReaderArName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getReaderArName());
        }
        if (entity.getReaderEngName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReaderEngName());
        }
        if (entity.getReaderIndoName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReaderIndoName());
        }
        if (entity.getReaderImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getReaderImg());
        }
        statement.bindLong(12, entity.getDownloadedAyatNumberReader());
        // The map is turned into a String by the converter before binding; a null result is stored
        // as SQL NULL and is later passed back to toMap as null by the read methods.
        final String _tmp = __mapTypeConverter.fromMap(entity.getAyatDownloadedInSurahMap());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false;
        // the read methods treat any non-zero value as true.
        final int _tmp_1 = entity.isDownloadingReader() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        statement.bindLong(15, entity.getPosition());
      }
    };
    this.__deletionAdapterOfPlayListItemData = new EntityDeletionOrUpdateAdapter<PlayListItemData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the three matching columns are bound, so an entity needs just readerWebId, surahId
        // and playListId set to delete its row. A null readerWebId is bound as NULL, and a
        // comparison with NULL is never true in SQL, so such a call deletes nothing.
        return "DELETE FROM `PlayListData` WHERE `readerWebId` = ? AND `surahId` = ? AND `playListId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlayListItemData entity) {
        if (entity.getReaderWebId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getReaderWebId());
        }
        statement.bindLong(2, entity.getSurahId());
        statement.bindLong(3, entity.getPlayListId());
      }
    };
    this.__updateAdapterOfPlayListItemData = new EntityDeletionOrUpdateAdapter<PlayListItemData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters 1 to 15 carry the new values and 16 to 18 select the row. Since the same
        // entity values fill both, readerWebId, surahId and playListId are rewritten with what
        // they already hold and only the other twelve columns can change. OR ABORT makes a
        // constraint conflict fail the statement with an exception.
        return "UPDATE OR ABORT `PlayListData` SET `surahId` = ?,`surahName` = ?,`id` = ?,`playListId` = ?,`ayatNumber` = ?,`readerId` = ?,`readerWebId` = ?,`readerArName` = ?,`readerEngName` = ?,`readerIndoName` = ?,`readerImg` = ?,`downloadedAyatNumberReader` = ?,`ayatDownloadedInSurahMap` = ?,`isDownloadingReader` = ?,`position` = ? WHERE `readerWebId` = ? AND `surahId` = ? AND `playListId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlayListItemData entity) {
        statement.bindLong(1, entity.getSurahId());
        // Positions 1 to 15 use the same order and null handling as the insert adapter; the two
        // bind methods have to stay in step with each other and with the column lists.
        if (entity.getSurahName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSurahName());
        }
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getPlayListId());
        statement.bindLong(5, entity.getAyatNumber());
        statement.bindLong(6, entity.getReaderId());
        if (entity.getReaderWebId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReaderWebId());
        }
        if (entity.getReaderArName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getReaderArName());
        }
        if (entity.getReaderEngName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReaderEngName());
        }
        if (entity.getReaderIndoName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReaderIndoName());
        }
        if (entity.getReaderImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getReaderImg());
        }
        statement.bindLong(12, entity.getDownloadedAyatNumberReader());
        final String _tmp = __mapTypeConverter.fromMap(entity.getAyatDownloadedInSurahMap());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        final int _tmp_1 = entity.isDownloadingReader() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        statement.bindLong(15, entity.getPosition());
        // Positions 16 to 18 repeat the entity's matching values in the WHERE clause's order:
        // readerWebId, then surahId, then playListId.
        if (entity.getReaderWebId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getReaderWebId());
        }
        statement.bindLong(17, entity.getSurahId());
        statement.bindLong(18, entity.getPlayListId());
      }
    };
    this.__preparedStmtOfDeleteAllSwoarByReader = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every surah row of one reader in one playlist; surahId is not part of the
        // condition.
        final String _query = "Delete  FROM PlayListData where playListId=? AND readerWebId=?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeItemId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows of the given playlist holding the given id change; readerWebId and surahId
        // stay as they were, so update and delete still find the row afterwards.
        final String _query = "UPDATE PlayListData SET id=? where playListId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: empties the whole table across all playlists.
        final String _query = "delete  FROM PlayListData ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSuraForReaderInPlayList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Adds surahId to the reader delete, so it matches on the same three columns as the
        // deletion adapter but takes them as separate arguments instead of an entity.
        final String _query = "Delete  FROM PlayListData where playListId=? AND readerWebId=? AND surahId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PlayListItemData playListItemData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the written row; with OR REPLACE a clashing
      // row is removed first, so the id belongs to the new row.
      final long _result = __insertionAdapterOfPlayListItemData.insertAndReturnId(playListItemData);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlayListItemData playListItemData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the DELETE; the count of removed rows is discarded, so
      // deleting an entry that is not stored returns normally.
      __deletionAdapterOfPlayListItemData.handle(playListItemData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PlayListItemData playListItemData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error, because the UPDATE simply matches nothing. A constraint
      // conflict throws through OR ABORT, which skips setTransactionSuccessful so the transaction
      // rolls back.
      __updateAdapterOfPlayListItemData.handle(playListItemData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSwoarByReader(final int playListId, final String readerWebId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free and a fresh one otherwise;
    // the outer finally returns it with release whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSwoarByReader.acquire();
    _stmt.bindLong(1, playListId);
    // A null readerWebId binds NULL, and readerWebId = NULL matches no row, so nothing is deleted
    // in that case.
    if (readerWebId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, readerWebId);
    }
    try {
      // The transaction begins inside the outer try, so the statement is still released if
      // beginning or ending the transaction throws.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSwoarByReader.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows it removed, and that count is dropped, so
        // callers get no sign whether the table held any rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteSuraForReaderInPlayList(final int playListId, final String readerWebId,
      final int surahId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuraForReaderInPlayList.acquire();
    _stmt.bindLong(1, playListId);
    if (readerWebId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, readerWebId);
    }
    // Binding follows the placeholder order in the SQL: playlist at 1, reader at 2, surah at 3.
    _stmt.bindLong(3, surahId);
    try {
      __db.beginTransaction();
      try {
        // Only rows matching all three values go, leaving the reader's other surahs in the
        // playlist and the same surah under other readers.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSuraForReaderInPlayList.release(_stmt);
    }
  }

  // Reads every entry of every playlist into new objects, one per row, with the highest id first;
  // updatePlayListItemOrder reorders entries by exchanging ids, and this ordering is where that
  // shows.
  @Override
  public List<PlayListItemData> getAllAPlayListsData() {
    final String _sql = "SELECT * FROM PlayListData ORDER BY id DESC ";
    // Pooled query holder with zero bound arguments; the finally block releases it back to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is absent, so a renamed column fails here rather than on each row.
      final int _cursorIndexOfSurahId = CursorUtil.getColumnIndexOrThrow(_cursor, "surahId");
      final int _cursorIndexOfSurahName = CursorUtil.getColumnIndexOrThrow(_cursor, "surahName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfAyatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ayatNumber");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerWebId");
      final int _cursorIndexOfReaderArName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerArName");
      final int _cursorIndexOfReaderEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerEngName");
      final int _cursorIndexOfReaderIndoName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerIndoName");
      final int _cursorIndexOfReaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "readerImg");
      final int _cursorIndexOfDownloadedAyatNumberReader = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedAyatNumberReader");
      final int _cursorIndexOfAyatDownloadedInSurahMap = CursorUtil.getColumnIndexOrThrow(_cursor, "ayatDownloadedInSurahMap");
      final int _cursorIndexOfIsDownloadingReader = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadingReader");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Sized to the row count up front; a table with no rows gives an empty list, never null.
      final List<PlayListItemData> _result = new ArrayList<PlayListItemData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListItemData _item;
        final int _tmpSurahId;
        _tmpSurahId = _cursor.getInt(_cursorIndexOfSurahId);
        final String _tmpSurahName;
        // String columns are checked with isNull so SQL NULL becomes Java null; int columns are
        // read with getInt without such a check.
        if (_cursor.isNull(_cursorIndexOfSurahName)) {
          _tmpSurahName = null;
        } else {
          _tmpSurahName = _cursor.getString(_cursorIndexOfSurahName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPlayListId;
        _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        final int _tmpAyatNumber;
        _tmpAyatNumber = _cursor.getInt(_cursorIndexOfAyatNumber);
        final int _tmpReaderId;
        _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        final String _tmpReaderWebId;
        if (_cursor.isNull(_cursorIndexOfReaderWebId)) {
          _tmpReaderWebId = null;
        } else {
          _tmpReaderWebId = _cursor.getString(_cursorIndexOfReaderWebId);
        }
        final String _tmpReaderArName;
        if (_cursor.isNull(_cursorIndexOfReaderArName)) {
          _tmpReaderArName = null;
        } else {
          _tmpReaderArName = _cursor.getString(_cursorIndexOfReaderArName);
        }
        final String _tmpReaderEngName;
        if (_cursor.isNull(_cursorIndexOfReaderEngName)) {
          _tmpReaderEngName = null;
        } else {
          _tmpReaderEngName = _cursor.getString(_cursorIndexOfReaderEngName);
        }
        final String _tmpReaderIndoName;
        if (_cursor.isNull(_cursorIndexOfReaderIndoName)) {
          _tmpReaderIndoName = null;
        } else {
          _tmpReaderIndoName = _cursor.getString(_cursorIndexOfReaderIndoName);
        }
        final String _tmpReaderImg;
        if (_cursor.isNull(_cursorIndexOfReaderImg)) {
          _tmpReaderImg = null;
        } else {
          _tmpReaderImg = _cursor.getString(_cursorIndexOfReaderImg);
        }
        final int _tmpDownloadedAyatNumberReader;
        _tmpDownloadedAyatNumberReader = _cursor.getInt(_cursorIndexOfDownloadedAyatNumberReader);
        final Map<Integer, Integer> _tmpAyatDownloadedInSurahMap;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAyatDownloadedInSurahMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAyatDownloadedInSurahMap);
        }
        // toMap receives null whenever the column holds NULL, so the entity gets whatever the
        // converter returns for that case.
        _tmpAyatDownloadedInSurahMap = __mapTypeConverter.toMap(_tmp);
        final boolean _tmpIsDownloadingReader;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadingReader);
        // Any non-zero stored value reads as true, which matches the 1 or 0 the adapters write.
        _tmpIsDownloadingReader = _tmp_1 != 0;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // Arguments follow the entity constructor's parameter order, which also matches the column
        // order; a change to that constructor must be mirrored here and in the three other list
        // reads.
        _item = new PlayListItemData(_tmpSurahId,_tmpSurahName,_tmpId,_tmpPlayListId,_tmpAyatNumber,_tmpReaderId,_tmpReaderWebId,_tmpReaderArName,_tmpReaderEngName,_tmpReaderIndoName,_tmpReaderImg,_tmpDownloadedAyatNumberReader,_tmpAyatDownloadedInSurahMap,_tmpIsDownloadingReader,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayListItemData> getAllAPlayListsDataForPlayList(final int playListId) {
    // Same row mapping as getAllAPlayListsData, restricted to one playlist and again ordered by
    // highest id first.
    final String _sql = "SELECT * FROM PlayListData where playListId=? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes start at 1 as in SQLite; the 1 passed to acquire is the number of arguments
    // the query holds.
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurahId = CursorUtil.getColumnIndexOrThrow(_cursor, "surahId");
      final int _cursorIndexOfSurahName = CursorUtil.getColumnIndexOrThrow(_cursor, "surahName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfAyatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ayatNumber");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerWebId");
      final int _cursorIndexOfReaderArName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerArName");
      final int _cursorIndexOfReaderEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerEngName");
      final int _cursorIndexOfReaderIndoName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerIndoName");
      final int _cursorIndexOfReaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "readerImg");
      final int _cursorIndexOfDownloadedAyatNumberReader = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedAyatNumberReader");
      final int _cursorIndexOfAyatDownloadedInSurahMap = CursorUtil.getColumnIndexOrThrow(_cursor, "ayatDownloadedInSurahMap");
      final int _cursorIndexOfIsDownloadingReader = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadingReader");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // When the playlist has no rows the loop below never runs and the result is an empty list.
      final List<PlayListItemData> _result = new ArrayList<PlayListItemData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListItemData _item;
        final int _tmpSurahId;
        _tmpSurahId = _cursor.getInt(_cursorIndexOfSurahId);
        final String _tmpSurahName;
        if (_cursor.isNull(_cursorIndexOfSurahName)) {
          _tmpSurahName = null;
        } else {
          _tmpSurahName = _cursor.getString(_cursorIndexOfSurahName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPlayListId;
        _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        final int _tmpAyatNumber;
        _tmpAyatNumber = _cursor.getInt(_cursorIndexOfAyatNumber);
        final int _tmpReaderId;
        _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        final String _tmpReaderWebId;
        if (_cursor.isNull(_cursorIndexOfReaderWebId)) {
          _tmpReaderWebId = null;
        } else {
          _tmpReaderWebId = _cursor.getString(_cursorIndexOfReaderWebId);
        }
        final String _tmpReaderArName;
        if (_cursor.isNull(_cursorIndexOfReaderArName)) {
          _tmpReaderArName = null;
        } else {
          _tmpReaderArName = _cursor.getString(_cursorIndexOfReaderArName);
        }
        final String _tmpReaderEngName;
        if (_cursor.isNull(_cursorIndexOfReaderEngName)) {
          _tmpReaderEngName = null;
        } else {
          _tmpReaderEngName = _cursor.getString(_cursorIndexOfReaderEngName);
        }
        final String _tmpReaderIndoName;
        if (_cursor.isNull(_cursorIndexOfReaderIndoName)) {
          _tmpReaderIndoName = null;
        } else {
          _tmpReaderIndoName = _cursor.getString(_cursorIndexOfReaderIndoName);
        }
        final String _tmpReaderImg;
        if (_cursor.isNull(_cursorIndexOfReaderImg)) {
          _tmpReaderImg = null;
        } else {
          _tmpReaderImg = _cursor.getString(_cursorIndexOfReaderImg);
        }
        final int _tmpDownloadedAyatNumberReader;
        _tmpDownloadedAyatNumberReader = _cursor.getInt(_cursorIndexOfDownloadedAyatNumberReader);
        final Map<Integer, Integer> _tmpAyatDownloadedInSurahMap;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAyatDownloadedInSurahMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAyatDownloadedInSurahMap);
        }
        _tmpAyatDownloadedInSurahMap = __mapTypeConverter.toMap(_tmp);
        final boolean _tmpIsDownloadingReader;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadingReader);
        _tmpIsDownloadingReader = _tmp_1 != 0;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // Built from the same fifteen columns in the same order as in getAllAPlayListsData.
        _item = new PlayListItemData(_tmpSurahId,_tmpSurahName,_tmpId,_tmpPlayListId,_tmpAyatNumber,_tmpReaderId,_tmpReaderWebId,_tmpReaderArName,_tmpReaderEngName,_tmpReaderIndoName,_tmpReaderImg,_tmpDownloadedAyatNumberReader,_tmpAyatDownloadedInSurahMap,_tmpIsDownloadingReader,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayListItemData> getAllAPlayListsDataForPlayListAndReader(final int playListId,
      final String readerWebId) {
    // Returns every surah row of one reader in one playlist, highest id first; this is the same
    // filter deleteAllSwoarByReader deletes by.
    final String _sql = "SELECT * FROM PlayListData where playListId=?  and readerWebId=? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    _argIndex = 2;
    // A null readerWebId is bound as NULL, which matches no row, so the list comes back empty.
    if (readerWebId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, readerWebId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurahId = CursorUtil.getColumnIndexOrThrow(_cursor, "surahId");
      final int _cursorIndexOfSurahName = CursorUtil.getColumnIndexOrThrow(_cursor, "surahName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfAyatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ayatNumber");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerWebId");
      final int _cursorIndexOfReaderArName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerArName");
      final int _cursorIndexOfReaderEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerEngName");
      final int _cursorIndexOfReaderIndoName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerIndoName");
      final int _cursorIndexOfReaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "readerImg");
      final int _cursorIndexOfDownloadedAyatNumberReader = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedAyatNumberReader");
      final int _cursorIndexOfAyatDownloadedInSurahMap = CursorUtil.getColumnIndexOrThrow(_cursor, "ayatDownloadedInSurahMap");
      final int _cursorIndexOfIsDownloadingReader = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadingReader");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final List<PlayListItemData> _result = new ArrayList<PlayListItemData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListItemData _item;
        final int _tmpSurahId;
        _tmpSurahId = _cursor.getInt(_cursorIndexOfSurahId);
        final String _tmpSurahName;
        if (_cursor.isNull(_cursorIndexOfSurahName)) {
          _tmpSurahName = null;
        } else {
          _tmpSurahName = _cursor.getString(_cursorIndexOfSurahName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPlayListId;
        _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        final int _tmpAyatNumber;
        _tmpAyatNumber = _cursor.getInt(_cursorIndexOfAyatNumber);
        final int _tmpReaderId;
        _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        final String _tmpReaderWebId;
        if (_cursor.isNull(_cursorIndexOfReaderWebId)) {
          _tmpReaderWebId = null;
        } else {
          _tmpReaderWebId = _cursor.getString(_cursorIndexOfReaderWebId);
        }
        final String _tmpReaderArName;
        if (_cursor.isNull(_cursorIndexOfReaderArName)) {
          _tmpReaderArName = null;
        } else {
          _tmpReaderArName = _cursor.getString(_cursorIndexOfReaderArName);
        }
        final String _tmpReaderEngName;
        if (_cursor.isNull(_cursorIndexOfReaderEngName)) {
          _tmpReaderEngName = null;
        } else {
          _tmpReaderEngName = _cursor.getString(_cursorIndexOfReaderEngName);
        }
        final String _tmpReaderIndoName;
        if (_cursor.isNull(_cursorIndexOfReaderIndoName)) {
          _tmpReaderIndoName = null;
        } else {
          _tmpReaderIndoName = _cursor.getString(_cursorIndexOfReaderIndoName);
        }
        final String _tmpReaderImg;
        if (_cursor.isNull(_cursorIndexOfReaderImg)) {
          _tmpReaderImg = null;
        } else {
          _tmpReaderImg = _cursor.getString(_cursorIndexOfReaderImg);
        }
        final int _tmpDownloadedAyatNumberReader;
        _tmpDownloadedAyatNumberReader = _cursor.getInt(_cursorIndexOfDownloadedAyatNumberReader);
        final Map<Integer, Integer> _tmpAyatDownloadedInSurahMap;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAyatDownloadedInSurahMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAyatDownloadedInSurahMap);
        }
        _tmpAyatDownloadedInSurahMap = __mapTypeConverter.toMap(_tmp);
        final boolean _tmpIsDownloadingReader;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadingReader);
        _tmpIsDownloadingReader = _tmp_1 != 0;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new PlayListItemData(_tmpSurahId,_tmpSurahName,_tmpId,_tmpPlayListId,_tmpAyatNumber,_tmpReaderId,_tmpReaderWebId,_tmpReaderArName,_tmpReaderEngName,_tmpReaderIndoName,_tmpReaderImg,_tmpDownloadedAyatNumberReader,_tmpAyatDownloadedInSurahMap,_tmpIsDownloadingReader,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayListItemData> getAllAPlayListsDataByreaderId() {
    // Orders by readerId rather than id, and the query sets no order among rows that share a
    // readerId.
    final String _sql = "SELECT * FROM PlayListData ORDER BY readerId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurahId = CursorUtil.getColumnIndexOrThrow(_cursor, "surahId");
      final int _cursorIndexOfSurahName = CursorUtil.getColumnIndexOrThrow(_cursor, "surahName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfAyatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ayatNumber");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerWebId");
      final int _cursorIndexOfReaderArName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerArName");
      final int _cursorIndexOfReaderEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerEngName");
      final int _cursorIndexOfReaderIndoName = CursorUtil.getColumnIndexOrThrow(_cursor, "readerIndoName");
      final int _cursorIndexOfReaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "readerImg");
      final int _cursorIndexOfDownloadedAyatNumberReader = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedAyatNumberReader");
      final int _cursorIndexOfAyatDownloadedInSurahMap = CursorUtil.getColumnIndexOrThrow(_cursor, "ayatDownloadedInSurahMap");
      final int _cursorIndexOfIsDownloadingReader = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadingReader");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final List<PlayListItemData> _result = new ArrayList<PlayListItemData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListItemData _item;
        final int _tmpSurahId;
        _tmpSurahId = _cursor.getInt(_cursorIndexOfSurahId);
        final String _tmpSurahName;
        if (_cursor.isNull(_cursorIndexOfSurahName)) {
          _tmpSurahName = null;
        } else {
          _tmpSurahName = _cursor.getString(_cursorIndexOfSurahName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPlayListId;
        _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        final int _tmpAyatNumber;
        _tmpAyatNumber = _cursor.getInt(_cursorIndexOfAyatNumber);
        final int _tmpReaderId;
        _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        final String _tmpReaderWebId;
        if (_cursor.isNull(_cursorIndexOfReaderWebId)) {
          _tmpReaderWebId = null;
        } else {
          _tmpReaderWebId = _cursor.getString(_cursorIndexOfReaderWebId);
        }
        final String _tmpReaderArName;
        if (_cursor.isNull(_cursorIndexOfReaderArName)) {
          _tmpReaderArName = null;
        } else {
          _tmpReaderArName = _cursor.getString(_cursorIndexOfReaderArName);
        }
        final String _tmpReaderEngName;
        if (_cursor.isNull(_cursorIndexOfReaderEngName)) {
          _tmpReaderEngName = null;
        } else {
          _tmpReaderEngName = _cursor.getString(_cursorIndexOfReaderEngName);
        }
        final String _tmpReaderIndoName;
        if (_cursor.isNull(_cursorIndexOfReaderIndoName)) {
          _tmpReaderIndoName = null;
        } else {
          _tmpReaderIndoName = _cursor.getString(_cursorIndexOfReaderIndoName);
        }
        final String _tmpReaderImg;
        if (_cursor.isNull(_cursorIndexOfReaderImg)) {
          _tmpReaderImg = null;
        } else {
          _tmpReaderImg = _cursor.getString(_cursorIndexOfReaderImg);
        }
        final int _tmpDownloadedAyatNumberReader;
        _tmpDownloadedAyatNumberReader = _cursor.getInt(_cursorIndexOfDownloadedAyatNumberReader);
        final Map<Integer, Integer> _tmpAyatDownloadedInSurahMap;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAyatDownloadedInSurahMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAyatDownloadedInSurahMap);
        }
        _tmpAyatDownloadedInSurahMap = __mapTypeConverter.toMap(_tmp);
        final boolean _tmpIsDownloadingReader;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadingReader);
        _tmpIsDownloadingReader = _tmp_1 != 0;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new PlayListItemData(_tmpSurahId,_tmpSurahName,_tmpId,_tmpPlayListId,_tmpAyatNumber,_tmpReaderId,_tmpReaderWebId,_tmpReaderArName,_tmpReaderEngName,_tmpReaderIndoName,_tmpReaderImg,_tmpDownloadedAyatNumberReader,_tmpAyatDownloadedInSurahMap,_tmpIsDownloadingReader,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxId() {
    // MAX yields exactly one row even when the table is empty, holding NULL in that case, and the
    // value is read with getInt without an isNull check; the 0 branch below runs only if the
    // cursor has no row at all.
    final String _sql = "Select MAX(id) FROM PlayListData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getItemId(final int playListId, final String readerId, final int surahId) {
    // The readerId parameter is bound to the readerWebId column, not to the readerId column.
    final String _sql = "SELECT id FROM PlayListData where playListId=? AND readerWebId=? AND surahId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    _argIndex = 2;
    if (readerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, readerId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, surahId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Takes the first matching row only; with no match the result is 0, which a caller cannot
      // tell apart from a stored id of 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void changeItemId(final int playListId, final int oldId, final int newId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeItemId.acquire();
    int _argIndex = 1;
    // The SQL lists SET id before the WHERE values, so newId binds at 1, playListId at 2 and oldId
    // at 3, an order different from the method's parameters.
    _stmt.bindLong(_argIndex, newId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, playListId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, oldId);
    try {
      __db.beginTransaction();
      try {
        // Every row of the playlist holding oldId is renumbered; when none holds it, nothing
        // changes and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfChangeItemId.release(_stmt);
    }
  }

  // @Transaction: the three steps of the interface's method commit together or not at all.
  @Override
  public void updatePlayListItemOrder(final PlayListItemData item) {
    // getItemId, changeItemId and update all run on this same database, so the transactions
    // changeItemId and update begin nest inside this one and nothing commits before the
    // endTransaction below.
    __db.beginTransaction();
    try {
      // Looks up the id currently stored for the item's row, found by playlist, reader and surah;
      // the id carried by the item itself is treated as the target.
      final int _oldId = getItemId(item.getPlayListId(), item.getReaderWebId(), item.getSurahId());
      // Worked example: the item's row stores id 5, the item carries id 8, and another row of the
      // playlist stores 8. _oldId is 5, so this call renames that other row from 8 to 5.
      changeItemId(item.getPlayListId(), item.getId(), _oldId);
      // Then update writes the item, id 8 included, onto its own row, so the two rows have
      // exchanged ids 5 and 8 and trade places in id-ordered lists. If no other row held 8, only
      // the item's row changes; if the item already carries its stored id, nothing moves.
      update(item);
      // Reached only when all three steps returned normally; an exception in any of them skips
      // this line and the finally block rolls back all three.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because this DAO needs no converter instance passed in; it creates its
  // own MapTypeConverter in a field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
