/*
 * Stores and reads rows of the ArticleLikes table through Room; each row pairs an article id with
 * a like id. Three statement adapters are built once in the constructor and reused: insert
 * replaces on conflict, while delete and update both find the row by articleId. Each write runs
 * inside its own transaction, and the read returns every row as a list.
 */
package com.pellemex.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellemex.mvvm.data.model.ArticleLikes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LikesDAO_Impl implements LikesDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleLikes> __insertionAdapterOfArticleLikes;

  private final EntityDeletionOrUpdateAdapter<ArticleLikes> __deletionAdapterOfArticleLikes;

  private final EntityDeletionOrUpdateAdapter<ArticleLikes> __updateAdapterOfArticleLikes;

  public LikesDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleLikes = new EntityInsertionAdapter<ArticleLikes>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is removed and the new
        // pair is written in its place, so a clash does not throw.
        return "INSERT OR REPLACE INTO `ArticleLikes` (`articleId`,`likeId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ArticleLikes value) {
        stmt.bindLong(1, value.getArticleId());
        stmt.bindLong(2, value.getLikeId());
      }
    };
    this.__deletionAdapterOfArticleLikes = new EntityDeletionOrUpdateAdapter<ArticleLikes>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by articleId alone, so likeId on the passed object is ignored; deleting an
        // article that has no row changes nothing.
        return "DELETE FROM `ArticleLikes` WHERE `articleId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ArticleLikes value) {
        stmt.bindLong(1, value.getArticleId());
      }
    };
    this.__updateAdapterOfArticleLikes = new EntityDeletionOrUpdateAdapter<ArticleLikes>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The third placeholder reuses articleId as the match key, so an update can change likeId
        // but cannot move a row to another articleId. OR ABORT stops this statement and throws on
        // a constraint violation.
        return "UPDATE OR ABORT `ArticleLikes` SET `articleId` = ?,`likeId` = ? WHERE `articleId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ArticleLikes value) {
        stmt.bindLong(1, value.getArticleId());
        stmt.bindLong(2, value.getLikeId());
        stmt.bindLong(3, value.getArticleId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because both columns are plain integers.
    return Collections.emptyList();
  }

  @Override
  public void insert(final ArticleLikes art) {
    // Throws if called inside a suspending transaction, which this blocking write cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleLikes.insert(art);
      // The transaction is marked successful only after the insert returns; if the insert throws,
      // endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ArticleLikes art) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArticleLikes.handle(art);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ArticleLikes art) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArticleLikes.handle(art);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ArticleLikes> getAllLikedArticles() {
    final String _sql = "SELECT * FROM ArticleLikes ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction. False means the cursor is not copied into memory first, and null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks columns up by name and throws if either is missing from the result, so a renamed
      // column fails here rather than reading the wrong data.
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
      final int _cursorIndexOfLikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeId");
      final List<ArticleLikes> _result = new ArrayList<ArticleLikes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArticleLikes _item;
        final int _tmpArticleId;
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
        final int _tmpLikeId;
        _tmpLikeId = _cursor.getInt(_cursorIndexOfLikeId);
        _item = new ArticleLikes(_tmpArticleId,_tmpLikeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws; an empty table
      // yields an empty list, not null.
      _cursor.close();
      _statement.release();
    }
  }
}
