/*
 * Maps Article objects to and from the Article table through Room's SQLite layer. The constructor
 * builds three statement adapters on the shared RoomDatabase: insert-or-replace, delete by
 * articleId and update by articleId. The insert and update adapters bind the same twelve columns
 * in the same order. insert, delete and update each wrap one adapter call in its own transaction.
 * getAllArticles reads every row back through a cursor into new Article objects, and all four
 * methods first call assertNotSuspendingTransaction on the database.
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

import com.pellemex.mvvm.data.model.Article;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the saved (favourite) articles, in the form Room 2.6.1 generates. Each write runs in
 * its own transaction; the body-only fields (categoryName, categoryColor) are not stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDAO_Impl implements ArticleDAO {
  // Database shared by the three adapters and by getAllArticles; each adapter compiles its
  // statement against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  private final EntityDeletionOrUpdateAdapter<Article> __deletionAdapterOfArticle;

  private final EntityDeletionOrUpdateAdapter<Article> __updateAdapterOfArticle;

  public ArticleDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes insert act as an upsert: an Article whose articleId already has a row
        // replaces that row instead of failing. The column order here fixes placeholders 1 to 12
        // that bind fills.
        return "INSERT OR REPLACE INTO `Article` (`articleId`,`title`,`likesCount`,`details`,`commentsCount`,`commentGuid`,`shareCount`,`image`,`isFav`,`likeId`,`shareLink`,`detailsApprv`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Article value) {
        // articleId is the same value the delete and update statements match on in their WHERE
        // clauses.
        stmt.bindLong(1, value.getArticleId());
        // Nullable strings get an explicit bindNull, because Android's SQLite statements reject a
        // null passed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getLikesCount());
        if (value.getDetails() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetails());
        }
        stmt.bindLong(5, value.getCommentsCount());
        if (value.getCommentGuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommentGuid());
        }
        stmt.bindLong(7, value.getShareCount());
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        // SQLite has no boolean column type, so isFav is stored as 1 or 0; getAllArticles reads
        // any non-zero value back as true.
        final int _tmp9 = value.isFav() ? 1 : 0;
        stmt.bindLong(9, _tmp9);
        stmt.bindLong(10, value.getLikeId());
        if (value.getShareLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareLink());
        }
        if (value.getDetailsApprv() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDetailsApprv());
        }
      }
    };
    this.__deletionAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only articleId is used, so the other fields of the passed Article are ignored: an
        // Article with id 7 and a stale title still deletes row 7.
        return "DELETE FROM `Article` WHERE `articleId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Article value) {
        stmt.bindLong(1, value.getArticleId());
      }
    };
    this.__updateAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. setTransactionSuccessful is then skipped, so
        // update's transaction rolls back. If no row has the id, nothing changes and no error is
        // raised.
        return "UPDATE OR ABORT `Article` SET `articleId` = ?,`title` = ?,`likesCount` = ?,`details` = ?,`commentsCount` = ?,`commentGuid` = ?,`shareCount` = ?,`image` = ?,`isFav` = ?,`likeId` = ?,`shareLink` = ?,`detailsApprv` = ? WHERE `articleId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Article value) {
        stmt.bindLong(1, value.getArticleId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getLikesCount());
        if (value.getDetails() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetails());
        }
        stmt.bindLong(5, value.getCommentsCount());
        if (value.getCommentGuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommentGuid());
        }
        stmt.bindLong(7, value.getShareCount());
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        final int _tmp9 = value.isFav() ? 1 : 0;
        stmt.bindLong(9, _tmp9);
        stmt.bindLong(10, value.getLikeId());
        if (value.getShareLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareLink());
        }
        if (value.getDetailsApprv() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDetailsApprv());
        }
        // The thirteenth placeholder is the WHERE key. It is the same id as placeholder 1, so the
        // row's articleId is rewritten with its own value.
        stmt.bindLong(13, value.getArticleId());
      }
    };
  }

  // Empty because every column maps to an int, boolean or String that SQLite stores directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Article items) {
    // Each write follows the same order: begin, run the adapter, mark success, then end in
    // finally. If the adapter throws, the success mark is never set and endTransaction rolls the
    // write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticle.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Article item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but the result is dropped, so deleting an
      // article that is not stored passes silently.
      __deletionAdapterOfArticle.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Article items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the article's own id; the affected row count is discarded here as in delete.
      __updateAdapterOfArticle.handle(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Article> getAllArticles() {
    // Neither a WHERE nor an ORDER BY clause is used, so every row comes back in whatever order
    // SQLite returns.
    final String _sql = "SELECT * FROM Article ";
    // The query object comes from a pool with zero bind arguments and must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it stays open on the database
    // until closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. A table missing any of these
      // columns throws here, before any row is read.
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
      final int _cursorIndexOfCommentGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentGuid");
      final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfLikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeId");
      final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
      final int _cursorIndexOfDetailsApprv = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsApprv");
      // The list is pre-sized to the row count, so adding the rows needs no regrowth.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Article _item;
        final int _tmpArticleId;
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
        final String _tmpTitle;
        // String columns are checked with isNull so a SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpLikesCount;
        _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        final int _tmpCommentsCount;
        _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
        final String _tmpCommentGuid;
        if (_cursor.isNull(_cursorIndexOfCommentGuid)) {
          _tmpCommentGuid = null;
        } else {
          _tmpCommentGuid = _cursor.getString(_cursorIndexOfCommentGuid);
        }
        final int _tmpShareCount;
        _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final boolean _tmpIsFav;
        _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav) != 0;
        final int _tmpLikeId;
        _tmpLikeId = _cursor.getInt(_cursorIndexOfLikeId);
        final String _tmpShareLink;
        if (_cursor.isNull(_cursorIndexOfShareLink)) {
          _tmpShareLink = null;
        } else {
          _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
        }
        final String _tmpDetailsApprv;
        if (_cursor.isNull(_cursorIndexOfDetailsApprv)) {
          _tmpDetailsApprv = null;
        } else {
          _tmpDetailsApprv = _cursor.getString(_cursorIndexOfDetailsApprv);
        }
        // The argument order must match the Article constructor's parameter order, not just the
        // column list.
        _item = new Article(_tmpArticleId,_tmpTitle,_tmpLikesCount,_tmpDetails,_tmpCommentsCount,_tmpCommentGuid,_tmpShareCount,_tmpImage,_tmpIsFav,_tmpLikeId,_tmpShareLink,_tmpDetailsApprv);
        _result.add(_item);
      }
      return _result;
    } finally {
      // finally runs on both return and exception; the cursor is closed before the pooled query is
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
