/*
 * Stores and reads rows of the in_app_messaging table through Room, and hands each operation back
 * as an RxJava Completable or Single that does no database work until it is subscribed. The
 * constructor builds one insert adapter, one delete adapter, two update adapters and one shared
 * delete statement, and every write method runs inside its own transaction that is rolled back if
 * the work throws. The read methods bind their arguments as soon as they are called. On
 * subscription they run the query, map each row by column name into an InApp, and release the
 * pooled query object when the callable is finalized. List-typed fields cross the database
 * boundary as strings, written and parsed by the single Converter instance held in a field.
 */
package com.evlavio.inappmessaginglibrary.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlavio.inappmessaginglibrary.database.converter.Converter;
import com.evlavio.inappmessaginglibrary.database.models.DisplayedDate;
import com.evlavio.inappmessaginglibrary.database.models.ExcludedKeys;
import com.evlavio.inappmessaginglibrary.database.models.InApp;
import com.evlavio.inappmessaginglibrary.database.models.InAppCards;
import com.evlavio.inappmessaginglibrary.database.models.InAppUpdate;
import com.evlavio.inappmessaginglibrary.database.models.IncludedKeys;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements InAppDao against one RoomDatabase. The adapters and the shared statement are created
 * once per instance in the constructor and reused by every call, so this object holds no per-call
 * state beyond what each returned Completable or Single captures.
 */
public final class InAppDao_Impl implements InAppDao {
  /**
   * Database that every adapter, statement and query below runs against; it also owns the
   * transactions that the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole InApp rows with INSERT OR REPLACE; only addInAppMessaging uses it.
   */
  private final EntityInsertionAdapter<InApp> __insertionAdapterOfInApp;

  /**
   * Deletes by primary key alone; only deleteInAppModel uses it.
   */
  private final EntityDeletionOrUpdateAdapter<InApp> __deletionAdapterOfInApp;

  /**
   * Writes just id, displayedNumber and displayedDates taken from an InAppUpdate; only update uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<InAppUpdate> __updateAdapterOfInAppUpdate;

  /**
   * Rewrites all 21 columns of a row matched by id; only updateALLInAppModel uses it.
   */
  private final EntityDeletionOrUpdateAdapter<InApp> __updateAdapterOfInApp;

  /**
   * Compiled once and handed out to each call of deleteInAppWhereItExpired; every acquire must be
   * paired with a release so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInAppWhereItExpired;

  /**
   * Turns the list-typed fields into strings on write and back into lists on read; one instance
   * serves all adapters and queries of this DAO.
   */
  private final Converter __converter = new Converter();

  public InAppDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions in the query and the bind indexes below must agree exactly: index 1 is
    // id and index 21 is lang, so a new column means changing both the column list and every bind
    // index after it.
    this.__insertionAdapterOfInApp = new EntityInsertionAdapter<InApp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a key or unique constraint and then inserts
        // the new one, so inserting a message with an id that is already stored overwrites that
        // row. nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick the key when id is
        // an integer primary key; any other id is stored as given.
        return "INSERT OR REPLACE INTO `in_app_messaging` (`id`,`guid`,`name`,`startDate`,`expireDate`,`excludedProgramPackageAndriod`,`excludedProgramPackageIphone`,`display`,`status`,`frequency`,`displayedNumber`,`displayedDates`,`priority`,`includedcountries`,`excludedcountries`,`includedKeys`,`excludedKeys`,`inAppCards`,`isSplash`,`isCardsDownloaded`,`lang`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final InApp value) {
        // The id is a primitive, so it is always bound; a value of 0 depends on the nullif in the
        // query.
        stmt.bindLong(1, value.getId());
        // Each nullable String column is checked first, so a null field is bound with bindNull and
        // stored as SQL NULL instead of being passed to bindString.
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Both dates are bound as raw longs with no conversion; the read and delete queries
        // compare them numerically with the caller's time value, so both sides must use the same
        // unit.
        stmt.bindLong(4, value.getStartDate());
        stmt.bindLong(5, value.getExpireDate());
        if (value.getExcludedProgramPackageAndriod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExcludedProgramPackageAndriod());
        }
        if (value.getExcludedProgramPackageIphone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExcludedProgramPackageIphone());
        }
        // display, frequency and displayedNumber are plain ints; frequency and displayedNumber are
        // the pair the queries compare, so a row stays in getInAppMessaging while displayedNumber
        // is below frequency.
        stmt.bindLong(8, value.getDisplay());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        stmt.bindLong(10, value.getFrequency());
        stmt.bindLong(11, value.getDisplayedNumber());
        // The Converter turns the displayed-date list into one string; if it returns null, the
        // column is stored as NULL rather than as an empty string.
        final String _tmp = __converter.fromDisplayedDatesListToString(value.getDisplayedDates());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // Booleans are stored as 1 or 0; the readers map any nonzero value back to true.
        final int _tmp_1 = value.getPriority() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getIncludedcountries() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIncludedcountries());
        }
        if (value.getExcludedcountries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExcludedcountries());
        }
        // Included keys, excluded keys and cards each go through their own Converter method and
        // follow the same rule, where a null string becomes NULL.
        final String _tmp_2 = __converter.fromIncludedKeysListToString(value.getIncludedKeys());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3 = __converter.fromExcludedKeysListToString(value.getExcludedKeys());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final String _tmp_4 = __converter.fromInAppCardsListToString(value.getInAppCards());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        // isSplash and isCardsDownloaded are stored as 1 or 0 too;
        // getInAppMessagingWhereNotDownloaded filters on the stored 0 for false.
        final int _tmp_5 = value.isSplash() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6 = value.isCardsDownloaded() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        // lang is an int field and is bound directly as a long.
        stmt.bindLong(21, value.getLang());
      }
    };
    // Only the id of the passed InApp is read; every other field may hold any value without
    // affecting which row is deleted.
    this.__deletionAdapterOfInApp = new EntityDeletionOrUpdateAdapter<InApp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `in_app_messaging` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final InApp value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Partial update: an InAppUpdate carries only the display counters, so every other column of
    // the row keeps its stored value.
    this.__updateAdapterOfInAppUpdate = new EntityDeletionOrUpdateAdapter<InAppUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id is set to the same value it is matched on, so the key does not change. OR ABORT makes
        // a constraint conflict fail the statement, and the caller's transaction then rolls it
        // back. An id with no row updates zero rows and does not fail.
        return "UPDATE OR ABORT `in_app_messaging` SET `id` = ?,`displayedNumber` = ?,`displayedDates` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final InAppUpdate value) {
        // Index 1 and index 4 both take the id, the first for the SET list and the second for the
        // WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDisplayedNumber());
        // The displayed dates are converted exactly as in the insert adapter, so both writers
        // store the same string form the readers parse.
        final String _tmp = __converter.fromDisplayedDatesListToString(value.getDisplayedDates());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // Full update matched on id: unlike the insert, an id of 0 is not turned into NULL here, so it
    // only reaches a row that is actually stored with id 0.
    this.__updateAdapterOfInApp = new EntityDeletionOrUpdateAdapter<InApp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT applies here as in the partial update: a conflict fails the statement and no
        // column of the row changes.
        return "UPDATE OR ABORT `in_app_messaging` SET `id` = ?,`guid` = ?,`name` = ?,`startDate` = ?,`expireDate` = ?,`excludedProgramPackageAndriod` = ?,`excludedProgramPackageIphone` = ?,`display` = ?,`status` = ?,`frequency` = ?,`displayedNumber` = ?,`displayedDates` = ?,`priority` = ?,`includedcountries` = ?,`excludedcountries` = ?,`includedKeys` = ?,`excludedKeys` = ?,`inAppCards` = ?,`isSplash` = ?,`isCardsDownloaded` = ?,`lang` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final InApp value) {
        // Bind indexes 1 to 21 follow the same column order as the insert adapter; any change
        // there must be mirrored here.
        stmt.bindLong(1, value.getId());
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getStartDate());
        stmt.bindLong(5, value.getExpireDate());
        if (value.getExcludedProgramPackageAndriod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExcludedProgramPackageAndriod());
        }
        if (value.getExcludedProgramPackageIphone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExcludedProgramPackageIphone());
        }
        stmt.bindLong(8, value.getDisplay());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        stmt.bindLong(10, value.getFrequency());
        stmt.bindLong(11, value.getDisplayedNumber());
        final String _tmp = __converter.fromDisplayedDatesListToString(value.getDisplayedDates());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        final int _tmp_1 = value.getPriority() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getIncludedcountries() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIncludedcountries());
        }
        if (value.getExcludedcountries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExcludedcountries());
        }
        final String _tmp_2 = __converter.fromIncludedKeysListToString(value.getIncludedKeys());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3 = __converter.fromExcludedKeysListToString(value.getExcludedKeys());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final String _tmp_4 = __converter.fromInAppCardsListToString(value.getInAppCards());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        final int _tmp_5 = value.isSplash() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6 = value.isCardsDownloaded() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        stmt.bindLong(21, value.getLang());
        // Index 22 feeds the WHERE clause: the 21 SET values plus one for the id being matched.
        stmt.bindLong(22, value.getId());
      }
    };
    // The strict less-than keeps a row whose expireDate equals the bound value; this lines up with
    // getInAppMessaging, which still returns a row while expireDate is greater than or equal to
    // the current time.
    this.__preparedStmtOfDeleteInAppWhereItExpired = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM in_app_messaging WHERE  expireDate < ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction: if any row throws, endTransaction runs without
   * setTransactionSuccessful and none of the rows are kept. Nothing is written until the
   * Completable is subscribed, and the work runs on whichever thread subscribes.
   */
  @Override
  public Completable addInAppMessaging(final List<InApp> inApps) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // beginTransaction must come before the insert and endTransaction must run in finally; the
        // success mark is set only after the insert returns, so an exception skips it and the
        // transaction rolls back.
        __db.beginTransaction();
        try {
          // An empty list runs no insert and the Completable still completes normally.
          __insertionAdapterOfInApp.insert(inApps);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Counts the rows with a given guid, so callers can test for existence with a result above 0.
   * The guid is bound when this method is called, not when the Single is subscribed, so later
   * changes to the caller's value have no effect.
   */
  @Override
  public Single<Integer> checkExistInAppMessaging(final String guid) {
    final String _sql = "SELECT COUNT(*) FROM in_app_messaging WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid is bound as NULL; because guid = NULL is never true in SQL, the count is then 0
    // and not the number of rows whose guid is NULL.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    // createSingle runs the callable on subscription and emits its return value, or the exception
    // it throws as an error.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Integer _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) with no GROUP BY always returns exactly one non-null row, so the first branch
          // is taken and the empty-result exception below cannot occur for this query; no match
          // gives 0.
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          // The cursor is closed whether reading succeeds or throws.
          _cursor.close();
        }
        return _result;
      }

      // release returns the RoomSQLiteQuery to Room's shared pool. It runs only when the callable
      // is finalized, so the bound query stays valid for as long as the Single can be subscribed
      // again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the row whose id matches inApp inside its own transaction. handle returns a row count
   * that is dropped, so the Completable completes in the same way when no row was removed.
   */
  @Override
  public Completable deleteInAppModel(final InApp inApp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The transaction wraps a single statement, so its role is the shared begin, mark and end
        // order that rolls back when handle throws.
        __db.beginTransaction();
        try {
          __deletionAdapterOfInApp.handle(inApp);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes in one statement every row whose expireDate is below the given value, inside one
   * transaction. It does not look at displayedNumber or frequency, so rows that reached their
   * display count but are still within their dates stay in the table;
   * getInAppMessagingWhereItExpired returns those rows as well.
   */
  @Override
  public Completable deleteInAppWhereItExpired(final long expireDate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. Example: with
        // expireDate 1000, a row stored with 999 is deleted, while rows with 1000 or 1001 stay.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInAppWhereItExpired.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, expireDate);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is dropped; deleting
          // nothing completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the same finally, so the statement is handed
          // back even when the delete throws.
          __preparedStmtOfDeleteInAppWhereItExpired.release(_stmt);
        }
      }
    });
  }

  /**
   * Looks up a row's id by its name. With no matching row the Single fails with
   * EmptyResultSetException; with several rows sharing the name only the first returned row is
   * used, and without ORDER BY SQLite gives no fixed order for which one that is.
   */
  @Override
  public Single<Integer> getIdByInAppName(final String inAppName) {
    final String _sql = "SELECT id FROM in_app_messaging WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, which never equals anything in SQL, so it always ends in the
    // empty-result error.
    if (inAppName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inAppName);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Integer _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The id is read as an int; a NULL id is handled like no row and takes the same
          // exception path.
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the messages that are active at the given time and still below their display limit;
   * both date bounds are inclusive. Example with now 150: a row with startDate 100, expireDate
   * 200, frequency 3 and displayedNumber 2 is returned; the same row with displayedNumber 3, or
   * with expireDate 149, is not.
   */
  @Override
  public Single<List<InApp>> getInAppMessaging(final long currentDateAndTime) {
    final String _sql = "SELECT * FROM in_app_messaging WHERE startDate <= ? AND expireDate >= ? AND displayedNumber < frequency";
    // Two bind slots are reserved because the time value appears twice in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same time value fills both placeholders, the first for the start bound and the second
    // for the expiry bound.
    _statement.bindLong(_argIndex, currentDateAndTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentDateAndTime);
    return RxRoom.createSingle(new Callable<List<InApp>>() {
      @Override
      @NonNull
      public List<InApp> call() throws Exception {
        // A query with no matching rows yields an empty list, not an error, unlike the single-row
        // lookups in this class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so SELECT * may return them in any order; a missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfExcludedProgramPackageAndriod = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedProgramPackageAndriod");
          final int _cursorIndexOfExcludedProgramPackageIphone = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedProgramPackageIphone");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedNumber");
          final int _cursorIndexOfDisplayedDates = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedDates");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIncludedcountries = CursorUtil.getColumnIndexOrThrow(_cursor, "includedcountries");
          final int _cursorIndexOfExcludedcountries = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedcountries");
          final int _cursorIndexOfIncludedKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "includedKeys");
          final int _cursorIndexOfExcludedKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedKeys");
          final int _cursorIndexOfInAppCards = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppCards");
          final int _cursorIndexOfIsSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "isSplash");
          final int _cursorIndexOfIsCardsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardsDownloaded");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // getCount sizes the list to the number of rows, so it does not need to grow during the
          // loop.
          final List<InApp> _result = new ArrayList<InApp>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row one and
          // the loop ends after the last row.
          while(_cursor.moveToNext()) {
            final InApp _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGuid;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpStartDate;
            // Dates are read back with getLong, matching the bindLong used when writing.
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpExcludedProgramPackageAndriod;
            if (_cursor.isNull(_cursorIndexOfExcludedProgramPackageAndriod)) {
              _tmpExcludedProgramPackageAndriod = null;
            } else {
              _tmpExcludedProgramPackageAndriod = _cursor.getString(_cursorIndexOfExcludedProgramPackageAndriod);
            }
            final String _tmpExcludedProgramPackageIphone;
            if (_cursor.isNull(_cursorIndexOfExcludedProgramPackageIphone)) {
              _tmpExcludedProgramPackageIphone = null;
            } else {
              _tmpExcludedProgramPackageIphone = _cursor.getString(_cursorIndexOfExcludedProgramPackageIphone);
            }
            final int _tmpDisplay;
            _tmpDisplay = _cursor.getInt(_cursorIndexOfDisplay);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final int _tmpDisplayedNumber;
            _tmpDisplayedNumber = _cursor.getInt(_cursorIndexOfDisplayedNumber);
            final List<DisplayedDate> _tmpDisplayedDates;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayedDates)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDisplayedDates);
            }
            // The raw string, or null for a NULL column, is passed to the Converter, which decides
            // what list that becomes.
            _tmpDisplayedDates = __converter.fromStringToDisplayedDatesList(_tmp);
            final boolean _tmpPriority;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPriority);
            // Any nonzero stored value reads as true, so values other than 1 also count as set.
            _tmpPriority = _tmp_1 != 0;
            final String _tmpIncludedcountries;
            if (_cursor.isNull(_cursorIndexOfIncludedcountries)) {
              _tmpIncludedcountries = null;
            } else {
              _tmpIncludedcountries = _cursor.getString(_cursorIndexOfIncludedcountries);
            }
            final String _tmpExcludedcountries;
            if (_cursor.isNull(_cursorIndexOfExcludedcountries)) {
              _tmpExcludedcountries = null;
            } else {
              _tmpExcludedcountries = _cursor.getString(_cursorIndexOfExcludedcountries);
            }
            final List<IncludedKeys> _tmpIncludedKeys;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIncludedKeys)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIncludedKeys);
            }
            _tmpIncludedKeys = __converter.fromStringToIncludedKeysList(_tmp_2);
            final List<ExcludedKeys> _tmpExcludedKeys;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExcludedKeys)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExcludedKeys);
            }
            _tmpExcludedKeys = __converter.fromStringToExcludedKeysList(_tmp_3);
            final List<InAppCards> _tmpInAppCards;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInAppCards)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInAppCards);
            }
            _tmpInAppCards = __converter.fromStringToInAppCardsList(_tmp_4);
            final boolean _tmpIsSplash;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSplash);
            _tmpIsSplash = _tmp_5 != 0;
            final boolean _tmpIsCardsDownloaded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCardsDownloaded);
            _tmpIsCardsDownloaded = _tmp_6 != 0;
            final int _tmpLang;
            _tmpLang = _cursor.getInt(_cursorIndexOfLang);
            // The constructor takes the 21 values in column order; changing InApp's constructor
            // parameters means changing this call in each of the four readers.
            _item = new InApp(_tmpId,_tmpGuid,_tmpName,_tmpStartDate,_tmpExpireDate,_tmpExcludedProgramPackageAndriod,_tmpExcludedProgramPackageIphone,_tmpDisplay,_tmpStatus,_tmpFrequency,_tmpDisplayedNumber,_tmpDisplayedDates,_tmpPriority,_tmpIncludedcountries,_tmpExcludedcountries,_tmpIncludedKeys,_tmpExcludedKeys,_tmpInAppCards,_tmpIsSplash,_tmpIsCardsDownloaded,_tmpLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fetches one message by guid. If no row matches, the Single fails with EmptyResultSetException
   * instead of emitting null; if several match, only the first row is read.
   */
  @Override
  public Single<InApp> getInAppMessagingByGuid(final String guid) {
    final String _sql = "SELECT * FROM in_app_messaging WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid never matches, since guid = NULL is not true in SQL, so it always leads to the
    // empty-result error.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    return RxRoom.createSingle(new Callable<InApp>() {
      @Override
      @NonNull
      public InApp call() throws Exception {
        // Column lookup by name works as in getInAppMessaging; only the first row is mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfExcludedProgramPackageAndriod = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedProgramPackageAndriod");
          final int _cursorIndexOfExcludedProgramPackageIphone = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedProgramPackageIphone");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedNumber");
          final int _cursorIndexOfDisplayedDates = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedDates");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIncludedcountries = CursorUtil.getColumnIndexOrThrow(_cursor, "includedcountries");
          final int _cursorIndexOfExcludedcountries = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedcountries");
          final int _cursorIndexOfIncludedKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "includedKeys");
          final int _cursorIndexOfExcludedKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedKeys");
          final int _cursorIndexOfInAppCards = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppCards");
          final int _cursorIndexOfIsSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "isSplash");
          final int _cursorIndexOfIsCardsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardsDownloaded");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final InApp _result;
          // moveToFirst is false on an empty cursor, which leaves _result null for the check
          // below.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpExcludedProgramPackageAndriod;
            if (_cursor.isNull(_cursorIndexOfExcludedProgramPackageAndriod)) {
              _tmpExcludedProgramPackageAndriod = null;
            } else {
              _tmpExcludedProgramPackageAndriod = _cursor.getString(_cursorIndexOfExcludedProgramPackageAndriod);
            }
            final String _tmpExcludedProgramPackageIphone;
            if (_cursor.isNull(_cursorIndexOfExcludedProgramPackageIphone)) {
              _tmpExcludedProgramPackageIphone = null;
            } else {
              _tmpExcludedProgramPackageIphone = _cursor.getString(_cursorIndexOfExcludedProgramPackageIphone);
            }
            final int _tmpDisplay;
            _tmpDisplay = _cursor.getInt(_cursorIndexOfDisplay);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final int _tmpDisplayedNumber;
            _tmpDisplayedNumber = _cursor.getInt(_cursorIndexOfDisplayedNumber);
            final List<DisplayedDate> _tmpDisplayedDates;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayedDates)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDisplayedDates);
            }
            _tmpDisplayedDates = __converter.fromStringToDisplayedDatesList(_tmp);
            final boolean _tmpPriority;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPriority);
            _tmpPriority = _tmp_1 != 0;
            final String _tmpIncludedcountries;
            if (_cursor.isNull(_cursorIndexOfIncludedcountries)) {
              _tmpIncludedcountries = null;
            } else {
              _tmpIncludedcountries = _cursor.getString(_cursorIndexOfIncludedcountries);
            }
            final String _tmpExcludedcountries;
            if (_cursor.isNull(_cursorIndexOfExcludedcountries)) {
              _tmpExcludedcountries = null;
            } else {
              _tmpExcludedcountries = _cursor.getString(_cursorIndexOfExcludedcountries);
            }
            final List<IncludedKeys> _tmpIncludedKeys;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIncludedKeys)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIncludedKeys);
            }
            _tmpIncludedKeys = __converter.fromStringToIncludedKeysList(_tmp_2);
            final List<ExcludedKeys> _tmpExcludedKeys;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExcludedKeys)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExcludedKeys);
            }
            _tmpExcludedKeys = __converter.fromStringToExcludedKeysList(_tmp_3);
            final List<InAppCards> _tmpInAppCards;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInAppCards)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInAppCards);
            }
            _tmpInAppCards = __converter.fromStringToInAppCardsList(_tmp_4);
            final boolean _tmpIsSplash;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSplash);
            _tmpIsSplash = _tmp_5 != 0;
            final boolean _tmpIsCardsDownloaded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCardsDownloaded);
            _tmpIsCardsDownloaded = _tmp_6 != 0;
            final int _tmpLang;
            _tmpLang = _cursor.getInt(_cursorIndexOfLang);
            _result = new InApp(_tmpId,_tmpGuid,_tmpName,_tmpStartDate,_tmpExpireDate,_tmpExcludedProgramPackageAndriod,_tmpExcludedProgramPackageIphone,_tmpDisplay,_tmpStatus,_tmpFrequency,_tmpDisplayedNumber,_tmpDisplayedDates,_tmpPriority,_tmpIncludedcountries,_tmpExcludedcountries,_tmpIncludedKeys,_tmpExcludedKeys,_tmpInAppCards,_tmpIsSplash,_tmpIsCardsDownloaded,_tmpLang);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so the absent row is turned into this exception,
          // which subscribers receive through onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns rows that are past their expiry or have reached their display count exactly. Example
   * with expireDate 1000: a row stored with expireDate 999 is returned; a row with expireDate
   * 1500, frequency 5 and displayedNumber 5 is returned; the same row with displayedNumber 4 or 6
   * is not.
   */
  @Override
  public Single<List<InApp>> getInAppMessagingWhereItExpired(final long expireDate) {
    // The OR returns a row when either test holds. The equality on displayedNumber is the
    // complement of the strict less-than in getInAppMessaging at the limit, so a row drops out of
    // that query at the same count at which it appears here.
    final String _sql = "SELECT * FROM in_app_messaging WHERE expireDate < ? OR displayedNumber = frequency";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the expiry test takes an argument; the frequency test compares two columns of the same
    // row.
    _statement.bindLong(_argIndex, expireDate);
    return RxRoom.createSingle(new Callable<List<InApp>>() {
      @Override
      @NonNull
      public List<InApp> call() throws Exception {
        // Nothing matching gives an empty list, as in getInAppMessaging.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfExcludedProgramPackageAndriod = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedProgramPackageAndriod");
          final int _cursorIndexOfExcludedProgramPackageIphone = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedProgramPackageIphone");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedNumber");
          final int _cursorIndexOfDisplayedDates = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedDates");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIncludedcountries = CursorUtil.getColumnIndexOrThrow(_cursor, "includedcountries");
          final int _cursorIndexOfExcludedcountries = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedcountries");
          final int _cursorIndexOfIncludedKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "includedKeys");
          final int _cursorIndexOfExcludedKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedKeys");
          final int _cursorIndexOfInAppCards = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppCards");
          final int _cursorIndexOfIsSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "isSplash");
          final int _cursorIndexOfIsCardsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardsDownloaded");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<InApp> _result = new ArrayList<InApp>(_cursor.getCount());
          // Row mapping is the same as in getInAppMessaging; only the WHERE clause differs.
          while(_cursor.moveToNext()) {
            final InApp _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpExcludedProgramPackageAndriod;
            if (_cursor.isNull(_cursorIndexOfExcludedProgramPackageAndriod)) {
              _tmpExcludedProgramPackageAndriod = null;
            } else {
              _tmpExcludedProgramPackageAndriod = _cursor.getString(_cursorIndexOfExcludedProgramPackageAndriod);
            }
            final String _tmpExcludedProgramPackageIphone;
            if (_cursor.isNull(_cursorIndexOfExcludedProgramPackageIphone)) {
              _tmpExcludedProgramPackageIphone = null;
            } else {
              _tmpExcludedProgramPackageIphone = _cursor.getString(_cursorIndexOfExcludedProgramPackageIphone);
            }
            final int _tmpDisplay;
            _tmpDisplay = _cursor.getInt(_cursorIndexOfDisplay);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final int _tmpDisplayedNumber;
            _tmpDisplayedNumber = _cursor.getInt(_cursorIndexOfDisplayedNumber);
            final List<DisplayedDate> _tmpDisplayedDates;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayedDates)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDisplayedDates);
            }
            _tmpDisplayedDates = __converter.fromStringToDisplayedDatesList(_tmp);
            final boolean _tmpPriority;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPriority);
            _tmpPriority = _tmp_1 != 0;
            final String _tmpIncludedcountries;
            if (_cursor.isNull(_cursorIndexOfIncludedcountries)) {
              _tmpIncludedcountries = null;
            } else {
              _tmpIncludedcountries = _cursor.getString(_cursorIndexOfIncludedcountries);
            }
            final String _tmpExcludedcountries;
            if (_cursor.isNull(_cursorIndexOfExcludedcountries)) {
              _tmpExcludedcountries = null;
            } else {
              _tmpExcludedcountries = _cursor.getString(_cursorIndexOfExcludedcountries);
            }
            final List<IncludedKeys> _tmpIncludedKeys;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIncludedKeys)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIncludedKeys);
            }
            _tmpIncludedKeys = __converter.fromStringToIncludedKeysList(_tmp_2);
            final List<ExcludedKeys> _tmpExcludedKeys;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExcludedKeys)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExcludedKeys);
            }
            _tmpExcludedKeys = __converter.fromStringToExcludedKeysList(_tmp_3);
            final List<InAppCards> _tmpInAppCards;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInAppCards)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInAppCards);
            }
            _tmpInAppCards = __converter.fromStringToInAppCardsList(_tmp_4);
            final boolean _tmpIsSplash;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSplash);
            _tmpIsSplash = _tmp_5 != 0;
            final boolean _tmpIsCardsDownloaded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCardsDownloaded);
            _tmpIsCardsDownloaded = _tmp_6 != 0;
            final int _tmpLang;
            _tmpLang = _cursor.getInt(_cursorIndexOfLang);
            _item = new InApp(_tmpId,_tmpGuid,_tmpName,_tmpStartDate,_tmpExpireDate,_tmpExcludedProgramPackageAndriod,_tmpExcludedProgramPackageIphone,_tmpDisplay,_tmpStatus,_tmpFrequency,_tmpDisplayedNumber,_tmpDisplayedDates,_tmpPriority,_tmpIncludedcountries,_tmpExcludedcountries,_tmpIncludedKeys,_tmpExcludedKeys,_tmpInAppCards,_tmpIsSplash,_tmpIsCardsDownloaded,_tmpLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists messages whose isCardsDownloaded column is stored as 0, meaning the row was last written
   * with that flag false; rows written with true are stored as 1 and are left out.
   */
  @Override
  public Single<List<InApp>> getInAppMessagingWhereNotDownloaded() {
    final String _sql = "SELECT * FROM in_app_messaging WHERE isCardsDownloaded = 0";
    // The query has no placeholders, so the query object is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<InApp>>() {
      @Override
      @NonNull
      public List<InApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfExcludedProgramPackageAndriod = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedProgramPackageAndriod");
          final int _cursorIndexOfExcludedProgramPackageIphone = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedProgramPackageIphone");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedNumber");
          final int _cursorIndexOfDisplayedDates = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedDates");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIncludedcountries = CursorUtil.getColumnIndexOrThrow(_cursor, "includedcountries");
          final int _cursorIndexOfExcludedcountries = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedcountries");
          final int _cursorIndexOfIncludedKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "includedKeys");
          final int _cursorIndexOfExcludedKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedKeys");
          final int _cursorIndexOfInAppCards = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppCards");
          final int _cursorIndexOfIsSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "isSplash");
          final int _cursorIndexOfIsCardsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardsDownloaded");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<InApp> _result = new ArrayList<InApp>(_cursor.getCount());
          // Row mapping is the same as in getInAppMessaging; an empty table or no pending rows
          // gives an empty list.
          while(_cursor.moveToNext()) {
            final InApp _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpExcludedProgramPackageAndriod;
            if (_cursor.isNull(_cursorIndexOfExcludedProgramPackageAndriod)) {
              _tmpExcludedProgramPackageAndriod = null;
            } else {
              _tmpExcludedProgramPackageAndriod = _cursor.getString(_cursorIndexOfExcludedProgramPackageAndriod);
            }
            final String _tmpExcludedProgramPackageIphone;
            if (_cursor.isNull(_cursorIndexOfExcludedProgramPackageIphone)) {
              _tmpExcludedProgramPackageIphone = null;
            } else {
              _tmpExcludedProgramPackageIphone = _cursor.getString(_cursorIndexOfExcludedProgramPackageIphone);
            }
            final int _tmpDisplay;
            _tmpDisplay = _cursor.getInt(_cursorIndexOfDisplay);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final int _tmpDisplayedNumber;
            _tmpDisplayedNumber = _cursor.getInt(_cursorIndexOfDisplayedNumber);
            final List<DisplayedDate> _tmpDisplayedDates;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayedDates)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDisplayedDates);
            }
            _tmpDisplayedDates = __converter.fromStringToDisplayedDatesList(_tmp);
            final boolean _tmpPriority;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPriority);
            _tmpPriority = _tmp_1 != 0;
            final String _tmpIncludedcountries;
            if (_cursor.isNull(_cursorIndexOfIncludedcountries)) {
              _tmpIncludedcountries = null;
            } else {
              _tmpIncludedcountries = _cursor.getString(_cursorIndexOfIncludedcountries);
            }
            final String _tmpExcludedcountries;
            if (_cursor.isNull(_cursorIndexOfExcludedcountries)) {
              _tmpExcludedcountries = null;
            } else {
              _tmpExcludedcountries = _cursor.getString(_cursorIndexOfExcludedcountries);
            }
            final List<IncludedKeys> _tmpIncludedKeys;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIncludedKeys)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIncludedKeys);
            }
            _tmpIncludedKeys = __converter.fromStringToIncludedKeysList(_tmp_2);
            final List<ExcludedKeys> _tmpExcludedKeys;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExcludedKeys)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExcludedKeys);
            }
            _tmpExcludedKeys = __converter.fromStringToExcludedKeysList(_tmp_3);
            final List<InAppCards> _tmpInAppCards;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInAppCards)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInAppCards);
            }
            _tmpInAppCards = __converter.fromStringToInAppCardsList(_tmp_4);
            final boolean _tmpIsSplash;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSplash);
            _tmpIsSplash = _tmp_5 != 0;
            final boolean _tmpIsCardsDownloaded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCardsDownloaded);
            _tmpIsCardsDownloaded = _tmp_6 != 0;
            final int _tmpLang;
            _tmpLang = _cursor.getInt(_cursorIndexOfLang);
            _item = new InApp(_tmpId,_tmpGuid,_tmpName,_tmpStartDate,_tmpExpireDate,_tmpExcludedProgramPackageAndriod,_tmpExcludedProgramPackageIphone,_tmpDisplay,_tmpStatus,_tmpFrequency,_tmpDisplayedNumber,_tmpDisplayedDates,_tmpPriority,_tmpIncludedcountries,_tmpExcludedcountries,_tmpIncludedKeys,_tmpExcludedKeys,_tmpInAppCards,_tmpIsSplash,_tmpIsCardsDownloaded,_tmpLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Applies an InAppUpdate in its own transaction. The updated row count is dropped, so an id with
   * no row completes without error. A conflict under OR ABORT throws out of handle, endTransaction
   * then rolls back, and the Completable emits the error.
   */
  @Override
  public Completable update(final InAppUpdate obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the object's values into the update adapter's statement and runs it once.
          __updateAdapterOfInAppUpdate.handle(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Rewrites every column of the row with the same id in its own transaction. Null fields of obj
   * are written as NULL rather than skipped, so an object that is only partly filled clears the
   * stored values it lacks.
   */
  @Override
  public Completable updateALLInAppModel(final InApp obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count returned by handle is dropped here as well; an id with no row completes
          // normally.
          __updateAdapterOfInApp.handle(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Room asks the DAO for converter classes that the database builder must supply; this one needs
   * none, because its Converter is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
