/*
 * Stores and reads PlayList rows (name, id, surahCount) through Room. The constructor builds
 * insert, delete and update adapters plus one shared delete-all statement, all reused across
 * calls. Insert hands back the row id the database reports, delete and update match rows by id,
 * and each write runs in its own transaction. The read returns all playlists with the highest id
 * first.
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

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayListDao_Impl implements PlayListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayListItem> __insertionAdapterOfPlayListItem;

  private final EntityDeletionOrUpdateAdapter<PlayListItem> __deletionAdapterOfPlayListItem;

  private final EntityDeletionOrUpdateAdapter<PlayListItem> __updateAdapterOfPlayListItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlayListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayListItem = new EntityInsertionAdapter<PlayListItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) writes NULL when the bound id is 0 and the id itself otherwise, e.g. 0
        // becomes NULL and 7 stays 7, so items with id 0 are inserted without a fixed id. OR
        // REPLACE overwrites a row that clashes on a key.
        return "INSERT OR REPLACE INTO `PlayList` (`name`,`id`,`surahCount`) VALUES (?,nullif(?, 0),?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlayListItem value) {
        // A null name is bound as SQL NULL, since bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getSurahCount());
      }
    };
    this.__deletionAdapterOfPlayListItem = new EntityDeletionOrUpdateAdapter<PlayListItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `PlayList` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlayListItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlayListItem = new EntityDeletionOrUpdateAdapter<PlayListItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the fourth placeholder, which is the same id as the second. The id column is
        // therefore rewritten with its own value, and only name and surahCount really change; if
        // no row matches, nothing changes and no error is raised.
        return "UPDATE OR ABORT `PlayList` SET `name` = ?,`id` = ?,`surahCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlayListItem value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getSurahCount());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it clears every playlist row.
        final String _query = "delete  FROM PlayList ";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final PlayListItem playListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row, or -1 if the insert did not
      // happen.
      final long _result = __insertionAdapterOfPlayListItem.insertAndReturnId(playListItem);
      __db.setTransactionSuccessful();
      // The return runs before finally, so endTransaction commits only after
      // setTransactionSuccessful has run.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlayListItem playListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayListItem.handle(playListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PlayListItem playListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlayListItem.handle(playListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement before opening the transaction. The outer finally
    // returns it even if the transaction throws, so later deleteAll calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored; on an empty table this simply deletes nothing.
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
  public List<PlayListItem> getAllAPlayLists() {
    // Highest id first, e.g. ids 3, 9, 5 come back as 9, 5, 3.
    final String _sql = "SELECT * FROM PlayList ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurahCount = CursorUtil.getColumnIndexOrThrow(_cursor, "surahCount");
      final List<PlayListItem> _result = new ArrayList<PlayListItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListItem _item;
        final String _tmpName;
        // A NULL name is kept as null instead of calling getString on it.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSurahCount;
        _tmpSurahCount = _cursor.getInt(_cursorIndexOfSurahCount);
        // The constructor takes only name and surahCount, so the id is read separately and set
        // through setId afterward.
        _item = new PlayListItem(_tmpName,_tmpSurahCount);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released even when mapping throws; no rows gives an empty
      // list.
      _cursor.close();
      _statement.release();
    }
  }
}
