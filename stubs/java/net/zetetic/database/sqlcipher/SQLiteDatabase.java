/*
 * STAND-IN for net.zetetic.database.sqlcipher.SQLiteDatabase (sqlcipher-android).
 * The served sqlcipher-android AAR carries device-only native code that cannot be loaded under
 * Robolectric on the JVM, so this class keeps only the members the app calls and hands each one
 * on to android.database.sqlite.SQLiteDatabase, which Robolectric runs for real. The password is
 * accepted and not used: the databases opened through it are plain SQLite files.
 */
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;

import java.io.File;

public final class SQLiteDatabase {

    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

    final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** Opens the file, creating it when missing; the password is not used (see the file header). */
    public static SQLiteDatabase openOrCreateDatabase(File file, String password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory,
            DatabaseErrorHandler errorHandler) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(
                file.getPath(), factory, errorHandler));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(boolean distinct, String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return db.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values,
            int conflictAlgorithm) {
        return db.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public boolean isReadOnly() {
        return db.isReadOnly();
    }

    public void close() {
        db.close();
    }
}
