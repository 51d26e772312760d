/*
 * Gives the app one access point to three SQLite stores. The first is a settings store, built from
 * the schema strings in this class. The other two, Quran text and duaa, are SQLCipher files copied
 * out of the APK assets into the databases folder. getInstance builds one adapter per process. Its
 * constructor loads the native sqlcipher library and creates the three helpers, whose constructors
 * copy the asset files before any query runs. Public methods pick a store by passing
 * ALL_SETTINGS_DB, QURAN_DB or DUAA_DB to getCurrentSqLiteDatabase, run generic or hand-built join
 * queries, and turn cursor rows into entity objects through the private set...Data mappers.
 * Bookmarks and khatma progress live in the settings store and refer to ayah ids held in the Quran
 * store.
 */
package com.pellemex.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pellemex.Entities.AppConfiguration;
import com.pellemex.Entities.Bookmark;
import com.pellemex.Entities.KhatmaDb;
import com.pellemex.R;
import com.pellemex.constants.Constants;
import com.pellemex.database.quran.Ayah;
import com.pellemex.database.quran.Chapter;
import com.pellemex.database.quran.ChapterIndex;
import com.pellemex.database.quran.Hezp;
import com.pellemex.database.quran.Page;
import com.pellemex.database.quran.Quarter;
import com.pellemex.database.quran.QuranQuarter;
import com.pellemex.database.quran.Surah;
import com.pellemex.mvvm.data.model.Duaa;
import com.pellemex.mvvm.data.model.DuaaType;
import com.pellemex.mvvm.data.model.MeaningItem;
import com.pellemex.mvvm.data.model.MissingAyat;
import com.pellemex.mvvm.data.model.QuranVoiceCategory;
import com.pellemex.mvvm.data.model.Reader;
import com.pellemex.mvvm.data.model.ShiftedAyat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

class DatabaseAdapterKK {
	/**
	 * Schema version of the settings store, handed to AllSettingsHelper. Raising it makes the
	 * helper run onUpgrade the next time an install with a lower stored version is opened.
	 */
	public static final int VERSION = 308;
	public static String TAG = "databaseAdapter";
	/**
	 * Codes that getCurrentSqLiteDatabase maps to a helper. Any other int gives a null database,
	 * and the callers that check for null then return null, -1 or an empty list.
	 */
	public static final int ALL_SETTINGS_DB = 2;
	public static final int QURAN_DB = 3;
	public static final int DUAA_DB = 4;
	/**
	 * Key passed to SQLCipher's openOrCreateDatabase for both the Quran and duaa files. It has to
	 * match the key of the files copied from assets, or opening them fails.
	 */
	public static String password = "YOUR_DATABASE_PASSWORD";
	/**
	 * Name of the settings store. The helper resolves it through the Context, not through
	 * DB_PATH_MIAN_PATH.
	 */
	private static final String ALL_SETTINGS_DB_NAME = "AllSettings";
	/**
	 * The same name serves as the asset to copy, the target file name, and the name given to
	 * Context.deleteDatabase and getDatabasePath. All of these must refer to one file.
	 */
	private static final String QURAN_DB_NAME = "quran.mp4";

	/**
	 * Used only to report this file's size to Crashlytics in the constructor.
	 */
	private static final String ALL_COUNTRIES_DB_NAME = "small_countries.mp4";
	/**
	 * Asset name and target file name of the duaa store. DuaaDatabaseHelper copies and opens it
	 * under this name.
	 */
	private static final String DUAA_DB_NAME = "duaa.mp4";

	/**
	 * Single-row table that addKhatmaDb overwrites and getKhatmaDb reads back.
	 */
	private static final String TABLE_KHATMA = "khatma";
	/**
	 * Bookmarks live in the settings store and are matched to Quran ayat through their ayahId
	 * column.
	 */
	private static final String TABLE_BOOKMARKS = "bookmarks";

	private static final int X_0 = 0;
	private static final int X_1 = 1;
	private static final int X_2 = 2;
	private static final int X_3 = 3;
	private static final int X_4 = 4;
	private static final int X_5 = 5;
	private static final int X_6 = 6;
	private static final int X_7 = 7;

	/**
	 * The khatma table has no constraint beyond the key, so the single-row rule comes from
	 * addKhatmaDb always writing _id 0. The column name firtstAyahString must stay in step with
	 * the reads in getKhatmaDb and the writes in addKhatmaDb.
	 */
	private static final String CREATE_TABLE_KHATMAT =
			"CREATE TABLE IF NOT EXISTS "
					+ TABLE_KHATMA
					+ "("
					+ "_id  INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "ayahId  INTEGER,"
					+ "  firtstAyahString  TEXT"
					+ ");";

	/**
	 * ayahId has no UNIQUE constraint. A second add for the same ayah therefore inserts another
	 * row, and removeBookMark then deletes every row with that ayahId.
	 */
	private static final String CREATE_TABLE_BOOKMARKS =
			"CREATE TABLE IF NOT EXISTS "
					+ TABLE_BOOKMARKS
					+ "("
					+ "_id  INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "ayahId  INTEGER ,"
					+ "   ayaText  TEXT, "
					+ "pageId  INTEGER , "
					+ "verse  INTEGER , "
					+ "souraName   TEXT"
					+ ");";

	/* static variables that stores QURAN_DB version*/
	private static final String QURAN_KEY_DB_VER = "QURAN_db_ver";
	/**
	 * Compared in createDataBase with the int stored in the default SharedPreferences under
	 * QURAN_KEY_DB_VER. Any difference deletes and recopies the Quran file, so raise it whenever
	 * the bundled asset changes.
	 */
	private static final int QURAN_VERSION = 156;

	/**
	 * The three helpers are built once in the constructor. The Quran and duaa constructors already
	 * touch the files on disk.
	 */
	private final QuranDatabaseHelper QurandbHelper;
	private final AllSettingsHelper SettingsdbHelper;
	private final DuaaDatabaseHelper duaaDatabaseHelper;
	/**
	 * Process-wide instance created lazily by getInstance.
	 */
	private static DatabaseAdapterKK databaseAdapter = null;
	/**
	 * Static, and overwritten with the application context on every getInstance call. Helper code
	 * reads it for assets, preferences and database paths.
	 */
	private static Context myContext;

	/**
	 * Fixed folder that getDatabasePath uses for the existence check and as the copy target. The
	 * SQLCipher opens use Context.getDatabasePath instead, so both must resolve to the same
	 * directory for the copied file to be the one that gets opened.
	 */
	public static String DB_PATH_MIAN_PATH = "/data/data/com.example.quran/databases/";

	/**
	 * Runs once per process, from getInstance.
	 */
	private DatabaseAdapterKK(Context context) {

		myContext = context;
		// The native library is loaded before any helper exists, because the Quran helper's
		// constructor can open an SQLCipher database through createDataBase.
		System.loadLibrary("sqlcipher");

		QurandbHelper = new QuranDatabaseHelper(myContext);
		SettingsdbHelper = new AllSettingsHelper(myContext);
		duaaDatabaseHelper = new DuaaDatabaseHelper(myContext);

		// File.length returns 0 for a file that does not exist, so an absent countries file is
		// reported as size 0 rather than raising an error.
		try {
			File countryDb = new File(DB_PATH_MIAN_PATH + ALL_COUNTRIES_DB_NAME);
			FirebaseCrashlytics.getInstance().setCustomKey("allCountriesDBSize", countryDb.length());
		} catch (Exception e) {
			Log.e(TAG, "DatabaseAdapter: " + e.getMessage());
		}

	}

	/**
	 * Joins the fixed folder and the file name; for example, "duaa.mp4" becomes the
	 * DB_PATH_MIAN_PATH folder followed by duaa.mp4.
	 */
	private String getDatabasePath(String dbName) {

		try {
			return DB_PATH_MIAN_PATH + dbName;
		} catch (Exception e) {
			return myContext.getDatabasePath(dbName).getPath();
		}

	}

	/**
	 * Looks up sqlite_master by tbl_name. A table and its indexes share that tbl_name, and
	 * DISTINCT reduces them to one row. Any row at all means the table exists.
	 */
	private boolean doesTableExist(SQLiteDatabase db, String tableName) {
		// The table name is placed inside quotes in the SQL text rather than bound as an argument.
		Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + tableName + "'", null);
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.close();
				return true;
			}
			cursor.close();
		}
		return false;
	}

	/**
	 * Synchronized, so concurrent first calls build only one adapter. The caller's context is
	 * reduced to the application context before it is stored.
	 */
	public static synchronized DatabaseAdapterKK getInstance(Context context) {
		if (databaseAdapter == null) {
			myContext = context.getApplicationContext();
			databaseAdapter = new DatabaseAdapterKK(context.getApplicationContext());
		}
		// Runs on every call, so myContext follows the application context of the latest caller.
		myContext = context.getApplicationContext();
		return databaseAdapter;
	}

	/**
	 * Settings database: app configurations, khatma pages info, bookmarks and khatma.
	 */
	public class AllSettingsHelper extends SQLiteOpenHelper {
		/**
		 * Opened with no password through the SQLCipher helper base class, at schema version
		 * VERSION. onCreate and onUpgrade run on the first getWritableDatabase call made by
		 * getCurrentSqLiteDatabase.
		 */
		public AllSettingsHelper(Context context) {
			super(context, DatabaseAdapterKK.ALL_SETTINGS_DB_NAME, null, DatabaseAdapterKK.VERSION);
		}

		@Override
		public void onOpen(SQLiteDatabase db) {
			super.onOpen(db);
			// SQLite turns foreign key enforcement off for each new connection, so it is switched
			// on here every time the store is opened writable.
			if (!db.isReadOnly()) // Enable foreign key constraints
				db.execSQL("PRAGMA foreign_keys=ON;");
		}

        /**
         * Every statement uses IF NOT EXISTS, so running this against an existing file leaves the
         * present tables and their rows as they are.
         */
        private void createTables(SQLiteDatabase db) {
            /*
             * App Features and their values expiration period
             * */
            String CREATE_TABLE_APP_CONFIGURATIONS =
                    "CREATE TABLE IF NOT EXISTS "
                            + "AppConfigurations" +
                            "("
                            + "id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , "
                            + "expirationPeriodInseconds  INTEGER, "
                            + "feature TEXT, "
                            + "value TEXT );";
            db.execSQL(CREATE_TABLE_APP_CONFIGURATIONS);

            // Table behind LastPageInfo. fillList, getDefaultKhatmat and getLastPgeInfo read
            // C_Surah, C_Ayah, currentPage, selected_aya_id and the Start_ columns by name. webId
            // is UNIQUE, so a second row with the same webId fails in db.insert, which reports -1.
            String PAGES_INFO_CREATE_TABLE =
                    "CREATE TABLE IF NOT EXISTS "
                            + LastPageInfo.TABLENAME
                            + "(ID\tINTEGER PRIMARY KEY  AUTOINCREMENT NOT NULL UNIQUE,khatma_Name TEXT ,Start_Surah TEXT ,Start_Ayah TEXT ,C_Surah TEXT ,C_Ayah TEXT ,Start_Date TEXT ,Count TEXT ,Type TEXT ,isRunning INTEGER NOT NULL DEFAULT '1',Times TEXT,isFinished TEXT,isCreateByUser TEXT,khatma_point INTEGER,khatma_mode INTEGER,selected_start_index INTEGER,quantity_selected INTEGER,selected_quantity_index INTEGER,khatma_point_index INTEGER,end_date TEXT,webId INTEGER UNIQUE,khatma_type INTEGER,currentPage INTEGER,startPage INTEGER,isAccepted INTEGER,isMoshafApp INTEGER,accountId INTEGER,needAcceptance INTEGER,kh_description TEXT,khatma_pause_date TEXT,khatma_pause_days INTEGER,progress_updated INTEGER,requestCount INTEGER,totalEvents INTEGER,eventsIds TEXT,membersIds TEXT,last_comment_id INTEGER,time_stamp INTEGER,last_seen_comment INTEGER,totalComments INTEGER,guid TEXT,notifications_on INTEGER,werd_read_date INTEGER,selected_aya_id INTEGER"
                            + ");";

            // Order only matters in that all three run on the same connection before onCreate
            // returns.
            db.execSQL(PAGES_INFO_CREATE_TABLE);
            db.execSQL(CREATE_TABLE_BOOKMARKS);
            db.execSQL(CREATE_TABLE_KHATMAT);
        }

		/**
		 * When the bookmarks table exists, this adds the four newer columns. The four ALTERs share
		 * one try, so the first one that throws (for example because verse is already present)
		 * skips the remaining ones. When the table is absent, this creates all the tables instead.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			if (newVersion > oldVersion) {
				boolean hasBookmarks = doesTableExist(db, TABLE_BOOKMARKS);
				if (hasBookmarks) {
					try {
						// SQLite rejects ADD COLUMN for a name that already exists, and that
						// rejection is what lands in the catch below.
						db.execSQL("ALTER TABLE " + TABLE_BOOKMARKS + " ADD COLUMN verse INTEGER DEFAULT 0  ");
						db.execSQL("ALTER TABLE " + TABLE_BOOKMARKS + " ADD COLUMN pageId INTEGER DEFAULT 0 ");
						db.execSQL("ALTER TABLE " + TABLE_BOOKMARKS + " ADD COLUMN ayaText TEXT");
						db.execSQL("ALTER TABLE " + TABLE_BOOKMARKS + " ADD COLUMN souraName TEXT");
					} catch (SQLException e) {
						Log.i("ADD COLUMN ", "already exists");
					}
				} else {
                    try {
						// In this branch the full schema is created, because the bookmarks table
						// being absent is treated as a store that lacks the tables.
						createTables(db);
						// The version pair is attached to crash reports so that upgrade paths can
						// be told apart.
						FirebaseCrashlytics.getInstance().setCustomKey("SettingsOldVersion", oldVersion);
						FirebaseCrashlytics.getInstance().setCustomKey("SettingsNewVersion", newVersion);
					} catch (Exception e) {
						Log.e(TAG, "AllSettingsHelper openDataBase: " + e.getMessage());
					}
				}
			}
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			createTables(db);
			// The settings store is first opened from an instance method, after getInstance has
			// assigned the singleton. So this call returns that same adapter and the assignment
			// leaves it unchanged.
			databaseAdapter = DatabaseAdapterKK.getInstance(myContext);
		}


	}


	/**
	 * Handles the encrypted Quran file. The constructor copies it from assets when it is absent or
	 * when its stored version differs, and getEncryptedWritableDatabase then opens one cached
	 * SQLCipher connection with the password. The version 1 given to the parent, and the empty
	 * onCreate and onUpgrade, play no part in this flow, because connections come from
	 * getEncryptedWritableDatabase rather than from the parent's getters.
	 */
	public class QuranDatabaseHelper extends SQLiteOpenHelper {
		/**
		 * Cached connection, null until the first open. createDataBase sets it back to null after
		 * closing it, so the next request reopens the freshly copied file.
		 */
		private SQLiteDatabase sqLiteDatabase = null;

		/**
		 * An IOException from createDataBase is only printed, so construction goes on with
		 * whatever file is on disk.
		 */
		public QuranDatabaseHelper(Context context) {
			super(context, DatabaseAdapterKK.QURAN_DB_NAME, null, 1);
			try {
				createDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		/**
		 * Checks only that the file exists, not that it is complete or readable with the key.
		 */
		private boolean checkDataBase() {
			File DBFile = new File(getDatabasePath(QURAN_DB_NAME));
			return DBFile.exists();
		}
		/**
		 * Streams the asset in 2048-byte chunks over the target file, replacing any earlier
		 * contents. try-with-resources closes both streams even when a read or write throws.
		 */
		private void copyDataBase() throws IOException {
			AssetManager assetManager = myContext.getAssets();
			File outputFile = new File(getDatabasePath(QURAN_DB_NAME));
			Log.d("DBPATH", "path is " + outputFile.getPath());
			try (InputStream myInput = assetManager.open(QURAN_DB_NAME);
				 OutputStream myOutput = new FileOutputStream(outputFile)) {
				byte[] buffer = new byte[2048];
				int length;
				// read returns -1 at end of stream, which ends the loop. Any positive count is
				// written as-is.
				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}
				myOutput.flush();
			}

		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public synchronized void close() {
			super.close();
		}

		/**
		 * Flow: if the file exists, compare the stored version with QURAN_VERSION and delete the
		 * file on a mismatch; then, if no file is left, create it, copy the asset and record the
		 * version. Example: stored 155 and QURAN_VERSION 156 deletes, recopies and stores 156. On
		 * a fresh install no preference is read and the copy runs directly.
		 */
		public void createDataBase() throws IOException {
			/*Replace quran database*/
			boolean dbExist = checkDataBase();
			if (dbExist) {
				int QURAN_CURRENT_VERSION = 1;
				try {
					SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(myContext);
					// The default of 1 applies when no version was ever stored, so an existing
					// file with no recorded version is replaced unless QURAN_VERSION is 1.
					QURAN_CURRENT_VERSION = preferences.getInt(QURAN_KEY_DB_VER, 1);
				} catch (Exception e) {
				}
				FirebaseCrashlytics.getInstance().setCustomKey("QuranOldVersion", QURAN_CURRENT_VERSION);
				FirebaseCrashlytics.getInstance().setCustomKey("QuranNewVersion", QURAN_VERSION);
                // Any difference triggers the deletion, whether the stored number is higher or
                // lower.
                if (QURAN_VERSION != QURAN_CURRENT_VERSION) {
                    myContext.deleteDatabase(QURAN_DB_NAME);
                }
			}
			// Checked again because the deletion above may have just removed the file.
			dbExist = checkDataBase();
			if (!dbExist) {
				// Opens the target through SQLCipher and closes it at once, before the asset bytes
				// are written over it. The cached handle is then dropped so that no later call
				// reuses the connection opened before the copy.
				this.getEncryptedWritableDatabase().close();
				sqLiteDatabase = null;
				try {
					copyDataBase();
					// The version is written only after the first copy returns without an
					// IOException. commit writes it synchronously before the next step.
					SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(myContext).edit();
					editor.putInt(QURAN_KEY_DB_VER, QURAN_VERSION);
					editor.commit();
				} catch (IOException e) {
					Log.e(TAG, "QuranDatabaseHelper createDataBase: " + e.getMessage());
				}

				// The asset is copied a second time whatever the first attempt did. A failure here
				// is only logged and does not undo the stored version.
				try {
					copyDataBase();
				} catch (IOException e) {
					Log.e(TAG, "QuranDatabaseHelper createDataBase: " + e.getMessage());
				}

				// Closes the parent helper's connection. The cached SQLCipher handle is already
				// null at this point.
				this.close();

			}
		}

		/**
		 * The first call opens the file at Context.getDatabasePath with the password. Every later
		 * call returns the same connection, which is not closed anywhere in the adapter.
		 */
		public SQLiteDatabase getEncryptedWritableDatabase() {
            if (sqLiteDatabase == null) {
            	sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(myContext.getDatabasePath(QURAN_DB_NAME), password, null, null);
            }
			return sqLiteDatabase;
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

	}
	/**
	 * Handles the encrypted duaa file. Its constructor copies the asset over the target each time
	 * the helper is built, which happens once per adapter and therefore once per process. Rows
	 * written to this store are replaced on the next launch.
	 */
	public class DuaaDatabaseHelper extends SQLiteOpenHelper {
		private SQLiteDatabase sqLiteDatabase = null;

		/**
		 * Exceptions from the copy are printed and construction continues.
		 */
		public DuaaDatabaseHelper(Context context) {
			super(context, DatabaseAdapterKK.DUAA_DB_NAME, null, 1);
			try {
				openDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public synchronized void close() {
			super.close();
		}

		/**
		 * Opens lazily with the shared password and then hands back the cached connection, in the
		 * same way as the Quran helper.
		 */
		public SQLiteDatabase getEncryptedWritableDatabase() {
            if (sqLiteDatabase == null) {
            	sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(myContext.getDatabasePath(DUAA_DB_NAME), password, null, null);
            }
			return sqLiteDatabase;
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

		/**
		 * Copies the asset without opening a connection; connections are opened later through
		 * getEncryptedWritableDatabase. An IOException is logged and leaves whatever file was
		 * already there.
		 */
		public void openDataBase() {
			// Copy the bundled duaa database from the assets
			try {
                AssetManager assetManager = myContext.getAssets();
                File outputFile = new File(getDatabasePath(DUAA_DB_NAME));

                Log.d("DBPATH", "path is " + outputFile.getPath());
                try (InputStream myInput = assetManager.open(DUAA_DB_NAME);
                     OutputStream myOutput = new FileOutputStream(outputFile)) {
                    byte[] buffer = new byte[2048];
                    int length;
                    while ((length = myInput.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }
                    myOutput.flush();
                }
            } catch (IOException e) {
            	Log.e(TAG, "DuaaDatabaseHelper openDataBase: " + e.getMessage());
			}

		}

	}

	/**
	 * Builds ContentValues from the parallel arrays fields and values, then inserts the row.
	 * Returns the new row id, or -1 when the code has no database, SQLite rejects the row, or
	 * anything throws. For example, values shorter than fields throws
	 * ArrayIndexOutOfBoundsException, which is caught, and -1 comes back.
	 */
	public long insert(int DB, String tableName, String fields[], String values[]) {
		try {
			SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
			ContentValues contentValues = new ContentValues();
			for (int i = 0; i < fields.length; i++) {
				// Every value goes in as text. SQLite's column affinity turns numeric text into
				// numbers for INTEGER columns, so "12" is stored as 12.
				contentValues.put(fields[i], values[i]);
			}

			if (db != null)
				return db.insert(tableName, null, contentValues);
			else
				return -1;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * Same as the code-based insert, but on a database the caller supplies. A null db causes a
	 * NullPointerException, which is caught and gives -1.
	 */
	public long insert(SQLiteDatabase db, String tableName, String fields[], String values[]) {
		try {
			ContentValues contentValues = new ContentValues();
			for (int i = 0; i < fields.length; i++) {
				contentValues.put(fields[i], values[i]);
			}
			return db.insert(tableName, null, contentValues);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * Only updates, never inserts. It returns the number of rows where the key column equals
	 * pkvalue, so a key with no row returns 0 and changes nothing. Exceptions are not caught here.
	 */
	public long replace(SQLiteDatabase db, String tableName, String pkColumName,
						String pkvalue, String fields[], String values[]) {
		ContentValues contentValues = new ContentValues();
		for (int i = 0; i < fields.length; i++)
			contentValues.put(fields[i], values[i]);
		return db.update(tableName, contentValues, pkColumName + "=" + "?",
				new String[]{pkvalue});
	}

	/**
	 * Works on a platform SQLiteDatabase, not an SQLCipher one. The query selects the constant 1
	 * for a table row with that name, so count is 1 when the table is found and the cursor is
	 * empty when it is not.
	 */
	private boolean tableExists(android.database.sqlite.SQLiteDatabase db, String tableName) {
		if (tableName == null || db == null || !db.isOpen()) {
			return false;
		}

		String query = "SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?";
		Cursor cursor = db.rawQuery(query, new String[]{"table", tableName});

		if (!cursor.moveToFirst()) {
			cursor.close();
			return false;
		}
		final int count = cursor.getInt(0);
		cursor.close();

		return count > 0;
	}

	/**
	 * Returns every row and column of tableName in table order, or null when the database code is
	 * unknown.
	 */
	public Cursor select(int DB, String tableName, boolean inner) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.query(tableName, null, null, null, null, null, null);
		else
			return null;
	}

	/**
	 * Each row joins an ayah with its page and its surah, so columns from all three tables appear
	 * side by side. Rows come in ayah _id order, and ayat without a matching Page or Sura row are
	 * left out by the inner joins.
	 */
	public Cursor selectAyat(int DB, String tableName, boolean inner) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery("SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID " + "ORDER BY Ayat._id ASC ", null);
		else
			return null;
	}



	public Cursor selectAyatWords(int DB, String tableName, boolean inner) {
		// Same SQL and ordering as selectAyat.
		String sql = "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID " + "ORDER BY Ayat._id ASC ";
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(sql, null);
		else
			return null;
	}

	/**
	 * Unfiltered, unordered read of a table on a connection the caller already holds.
	 */
	public Cursor select(SQLiteDatabase db, String tableName, boolean inner) {
		return db.query(tableName, null, null, null, null, null, null);
	}

	public Cursor select(SQLiteDatabase db, String tableName) {
		return db.query(tableName, null, null, null, null, null, null);
	}

	/**
	 * orderBy goes to SQLite as raw SQL; for example, "Id DESC".
	 */
	public Cursor select(int DB, String tableName, boolean inner, String orderBy) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.query(tableName, null, null, null, null, null, orderBy);
		else
			return null;
	}

	/**
	 * The value is bound as a string. SQLite applies the column's numeric affinity when comparing,
	 * so "7" matches an INTEGER 7, which lets callers pass ids as "" + int.
	 */
	public Cursor select(int DB, String tableName, boolean inner, String columnValue, String columnName) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.query(tableName, null, columnName + "=?", new String[]{columnValue}, null, null, null);
		else
			return null;
	}

	/**
	 * Substring match on one column, returning only that column. For example, columnValue "rah"
	 * becomes the pattern "%rah%". SQLite's LIKE ignores case only for ASCII letters.
	 */
	public Cursor select(int DB, String tableName, boolean inner, String columnValue, String columnName, int n) {

		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.query(false, tableName, new String[]{columnName}, columnName + " LIKE ?", new String[]{"%" + columnValue + "%"}, null, null, null, null);
		else
			return null;
	}

	/**
	 * Equality filter as above, with sortBy passed through as a raw ORDER BY.
	 */
	public Cursor select(int DB, String tableName, boolean inner, String columnValue, String columnName, String sortBy) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.query(tableName, null, columnName + "=?", new String[]{columnValue}, null, null, sortBy);
		else
			return null;
	}

	/**
	 * Always reads the settings store. columnID carries the value to match and key carries the
	 * column name, for example ("7", "ayahId").
	 */
	public Cursor select(String tableName, boolean inner, String columnID, String key) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DatabaseAdapterKK.ALL_SETTINGS_DB);
		if (db != null)
			return db.query(tableName, null, key + "=?", new String[]{columnID}, null, null, null);
		else
			return null;
	}

	// inserts the row and returns a cursor over the highest primary key
	public Cursor insert(int DB, String tableName, String fields[], String values[], String PKColumnName) {
		// Returns a cursor over the highest key value after the insert, or null when the database
		// code is unknown or something throws. The caller has to close the cursor.
		try {
			SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
			ContentValues contentValues = new ContentValues();
			for (int i = 0; i < fields.length; i++) {
				contentValues.put(fields[i], values[i]);
			}
			// When the insert fails, db.insert returns -1 without throwing, and this cursor still
			// shows the previous highest key. A null PKColumnName, as insertAppConfigurations
			// passes, produces "Select null from ... order by null DESC limit 1", which is valid
			// SQL and yields one null row.
			String MY_QUERY = " Select " + PKColumnName + " from " + tableName + " order by " + PKColumnName + " DESC limit 1";
			if (db != null) {
				db.insert(tableName, null, contentValues);
				return db.rawQuery(MY_QUERY, null);
			} else
				return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Plain full-table read for the chosen store.
	 */
	public Cursor select(int DB, String tableName) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.query(tableName, null, null, null, null, null, null);
		else
			return null;
	}

	/**
	 * Searches one column, or two joined by OR when columnOptional is not null. Both placeholders
	 * get the same pattern; for example, value "Fat" binds "%Fat%" twice.
	 */
	public Cursor select(int DB, String tableName, String columnName, String columnOptional, String value) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null && columnOptional == null)
			return db.rawQuery("SELECT " + tableName + ".* FROM " + tableName + " WHERE " + columnName + " LIKE ?", new String[]{"%" + value + "%"});
		else if (db != null)
			return db.rawQuery("SELECT " + tableName + ".* FROM " + tableName + " WHERE " + columnName + " LIKE ? or " + columnOptional + " LIKE ?", new String[]{"%" + value + "%", "%" + value + "%"});
		else
			return null;
	}

	/**
	 * Full read of tableName. getDefaultKhatmat uses it for the khatma progress rows.
	 */
	public Cursor selectDefaultPageData(int DB, String tableName) {
		String MY_QUERY = "select * from " + tableName;
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(MY_QUERY, null);
		else
			return null;
	}

	/**
	 * Finds the page row covering surah/ayah. Covered means one of four cases: the page lies
	 * inside that surah with the ayah between its bounds; the surah starts on the page and the
	 * ayah is at or after the start; the surah ends on the page and the ayah is at or before the
	 * end; or the surah lies wholly between the page's start and end surahs. AND binds tighter
	 * than OR, which groups the four cases. Example: a page running 2:6 to 2:16 matches surah 2,
	 * ayah 10 by the first case.
	 */
	public Cursor selectPageData(int DB, int surahQr, String tableName, int ayahQr) {
		String MY_QUERY = "select * from " + tableName + " where ( "
				+ "(" + surahQr + "= Start_surah and " + surahQr + " = end_surah) and ("
				+ ayahQr + " between start_ayah and end_ayah) OR ("
				+ surahQr + "  = Start_surah and " + surahQr + " != end_surah) and ("
				+ ayahQr + " >= start_ayah ) OR ("
				+ surahQr + " = end_surah and " + surahQr + " != Start_surah) and ("
				+ ayahQr + " <= end_ayah ) OR ("
				+ surahQr + " > start_surah and " + surahQr + " < end_surah) "
				+ ") LIMIT 1";

		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		// Returns null instead of a cursor when the table is absent, and getPages then keeps its
		// empty Page.
		if (db != null && doesTableExist(db, tableName))
			return db.rawQuery(MY_QUERY, null);
		else
			return null;
	}



	/**
	 * Deletes every row and keeps the table.
	 */
	public void deleteAll(int DB, String tableName) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			db.delete(tableName, null, null);
	}

	/**
	 * Deletes rows where column equals args[0], so args must hold exactly one value. Every
	 * matching row goes, duplicates included.
	 */
	public void delete(int DB, String tableName, String column, String[] args) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		//delete specific item
		if (db != null)
			db.delete(tableName, column + "=?", args);
	}

	/**
	 * Reads every LastPageInfo row through fillList, which closes the cursor. An empty list comes
	 * back when the store cannot be obtained or a SQLiteException occurs.
	 */
	public ArrayList<LastPageInfo> getPageInfo() {
		ArrayList<LastPageInfo> list = new ArrayList<LastPageInfo>();
		try {
			SQLiteDatabase db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB);
			if (db == null) {
				return list;
			}
			Cursor cursor = selectKhatmaData(db, LastPageInfo.TABLENAME);
			return fillList(cursor);
		} catch (SQLiteException e) {
			Log.e(TAG, "getPageInfo: " + e.getMessage());
		}
		return list;
	}

	// bookmarks
	public List<Bookmark> getAllBookmarksFromDatabase() {
		// Full bookmark rows in table order. The cursor is closed before returning, and an empty
		// list comes back when the store cannot be obtained.
		SQLiteDatabase db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB);
		List<Bookmark> bookmarks = new ArrayList<>();
		Cursor cursor = null;
		if (db != null) {
			cursor = db.rawQuery(" SELECT * from " + TABLE_BOOKMARKS, new String[]{});
			if (cursor.moveToFirst()) {
				do {
					Bookmark bookMark = new Bookmark();
					bookMark.setId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
					bookMark.setPageId(cursor.getInt(cursor.getColumnIndexOrThrow("pageId")));
					bookMark.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow("verse")));
					bookMark.setAyaText(cursor.getString(cursor.getColumnIndexOrThrow("ayaText")));
					bookMark.setAyaId(cursor.getInt(cursor.getColumnIndexOrThrow("ayahId")));
					bookMark.setSourahName(cursor.getString(cursor.getColumnIndexOrThrow("souraName")));
					bookmarks.add(bookMark);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return bookmarks;
	}

	/**
	 * Same mapping as getAllBookmarksFromDatabase, with rows sorted by ayahId ascending.
	 */
	public List<Bookmark> getAllBookmarksFromDatabaseOrderByPellemex() {
		SQLiteDatabase db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB);
		List<Bookmark> bookmarks = new ArrayList<>();
		Cursor cursor = null;
		if (db != null) {
			cursor = db.rawQuery(" SELECT * from " + TABLE_BOOKMARKS + " order by ayahId asc", new String[]{});
			if (cursor.moveToFirst()) {
				do {
					Bookmark bookMark = new Bookmark();
					bookMark.setId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
					bookMark.setPageId(cursor.getInt(cursor.getColumnIndexOrThrow("pageId")));
					bookMark.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow("verse")));
					bookMark.setAyaText(cursor.getString(cursor.getColumnIndexOrThrow("ayaText")));
					bookMark.setAyaId(cursor.getInt(cursor.getColumnIndexOrThrow("ayahId")));
					bookMark.setSourahName(cursor.getString(cursor.getColumnIndexOrThrow("souraName")));
					bookmarks.add(bookMark);
				} while (cursor.moveToNext());
				cursor.close();
			}
		}

		return bookmarks;
	}

	/**
	 * Returns null rather than an empty list when there are no bookmarks or no database. The table
	 * name's letter case does not matter because SQLite identifiers are case-insensitive.
	 */
	public List<Integer> getAyatIdFromBookmarks() {
		List<Integer> ayahIds = new ArrayList<>();
		SQLiteDatabase db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB);
		Cursor cursor = null;
		if (db != null) {
			cursor = db.rawQuery("SELECT * from bookmarKS ", null);
		}
		if (cursor != null && cursor.moveToFirst()) {
			do {
				ayahIds.add(cursor.getInt(cursor.getColumnIndexOrThrow("ayahId")));
			} while (cursor.moveToNext());
			cursor.close();
		} else {
			if (cursor != null) {
				cursor.close();
			}
			return null;
		}
		return ayahIds;
	}

	/**
	 * Builds an IN list from the bookmarked ayah ids; for example, [12, 40] gives "IN (12,40)".
	 * With no bookmarks the list is "IN ()", which SQLite accepts and which matches nothing.
	 * setBookmarksDataForUpgrade walks the cursor, rewrites the matching bookmarks, and closes the
	 * cursor before it is returned.
	 */
	public Cursor getAllBookmarksWithAyahDetailsOrderdByPellemexPosition() {
		List<Integer> ayatIds = getAyatIdFromBookmarks();
		String ids = "";
		if (ayatIds != null&&!ayatIds.isEmpty()) {
			ids = TextUtils.join(",", ayatIds);
		}
		// sowar_pagesID is renamed sorah_no because setBookmarksDataForUpgrade reads the surah
		// number under that alias.
		String query = " SELECT Ayat.*,page_id,sowar_pagesID as sorah_no,aya_no FROM Ayat \n" +
				"WHERE Ayat._id IN (" + ids + ")";
		SQLiteDatabase db = getCurrentSqLiteDatabase(QURAN_DB);
		Cursor cursor = db.rawQuery(query, new String[]{});
		setBookmarksDataForUpgrade(cursor);
		return cursor;
	}

	/**
	 * For each ayah id in table order, this picks from the ayahId-sorted list the element that
	 * indexOf finds equal to a probe Bookmark carrying only that id. The result follows the id
	 * order from getAyatIdFromBookmarks. Both lists come from the same table, so a non-empty
	 * sorted list means ayatIds is not null. If indexOf returns -1, get throws
	 * IndexOutOfBoundsException.
	 */
	public List<Bookmark> getAllBookMarksOrderedByPellemexPosition() {
		List<Integer> ayatIds = getAyatIdFromBookmarks();
		List<Bookmark> bookMarks = new ArrayList<>();
		List<Bookmark> bookMarksOrderedUsingAyatIdsFromBookmarkTable = new ArrayList<>();
		bookMarksOrderedUsingAyatIdsFromBookmarkTable = getAllBookmarksFromDatabaseOrderByPellemex();
		if (bookMarksOrderedUsingAyatIdsFromBookmarkTable != null&&!bookMarksOrderedUsingAyatIdsFromBookmarkTable.isEmpty()) {
			for (int x = 0; x < ayatIds.size(); x++) {
				Bookmark b = new Bookmark();
				b.setAyaId(ayatIds.get(x));
				bookMarks.add(bookMarksOrderedUsingAyatIdsFromBookmarkTable.get(bookMarksOrderedUsingAyatIdsFromBookmarkTable.indexOf(b)));
			}
		}
		return bookMarks;
	}

	/**
	 * Same matching as the method above, but the lookup list is in table order.
	 */
	public List<Bookmark> getAllBookmarks() {
		List<Integer> ayatIds = getAyatIdFromBookmarks();
		List<Bookmark> bookMarks = new ArrayList<>();
		List<Bookmark> bookMarksOrderedUsingAyatIdsFromBookmarkTable = new ArrayList<>();
		bookMarksOrderedUsingAyatIdsFromBookmarkTable = getAllBookmarksFromDatabase();
		if (bookMarksOrderedUsingAyatIdsFromBookmarkTable != null&&!bookMarksOrderedUsingAyatIdsFromBookmarkTable.isEmpty()) {
			for (int x = 0; x < ayatIds.size(); x++) {
				Bookmark b = new Bookmark();
				b.setAyaId(ayatIds.get(x));
				bookMarks.add(bookMarksOrderedUsingAyatIdsFromBookmarkTable.get(bookMarksOrderedUsingAyatIdsFromBookmarkTable.indexOf(b)));
			}
		}
		return bookMarks;
	}

	/**
	 * Returns the first row for that ayah, or an empty Bookmark when there is none.
	 * setBookmarkData has already closed the cursor, and a second close has no effect.
	 */
	public Bookmark getBookmarkByAyahId(int ayahNo) {
		Cursor cursor = select(TABLE_BOOKMARKS, false, "" + ayahNo, "ayahId");
		Bookmark bookMark = setBookmarkData(cursor);
		cursor.close();
		return bookMark;

	}

	/**
	 * Clears every bookmark and keeps the table.
	 */
	public void removeAllBookmarks() {
		deleteAll(ALL_SETTINGS_DB, TABLE_BOOKMARKS);
	}

	public void addAyahToBookMarks(Bookmark bookMark) {
		// Only the insert matters here; the key cursor that comes back is closed straight away.
		Cursor cursor = insert(ALL_SETTINGS_DB, TABLE_BOOKMARKS, bookMark.getFields(), bookMark.getValues(), "_id");
		if (cursor != null) {
			cursor.close();
		}
	}

	/**
	 * Updates the row whose _id equals bookMark.getId(), using all of the bookmark's fields.
	 * Nothing happens when no row has that id.
	 */
	public void updateBookmarksUpgrade(Bookmark bookMark) {
		replace(getCurrentSqLiteDatabase(ALL_SETTINGS_DB), TABLE_BOOKMARKS,
				"_id", "" + bookMark.getId(), bookMark.getFields(), bookMark.getValues());
	}

	/**
	 * Removes every bookmark row for the ayah, duplicates included.
	 */
	public void removeBookMark(Bookmark bookMark) {
		delete(ALL_SETTINGS_DB, TABLE_BOOKMARKS, "ayahId", new String[]{"" + bookMark.getAyaId()});
	}

	/**
	 * Maps only the current-position fields and the selected ayah. The cursor is closed here and
	 * the caller must not reuse it. getColumnIndexOrThrow does not return -1: it throws
	 * IllegalArgumentException for an absent column, and this catch does not handle that.
	 */
	private ArrayList<LastPageInfo> fillList(final Cursor cursor) {
		ArrayList<LastPageInfo> returnValue = new ArrayList<LastPageInfo>();
		try {
			if (cursor.moveToFirst()) {

				do {

					LastPageInfo pageInfo = new LastPageInfo();

					pageInfo.setCurrentSurah(cursor.getInt(cursor.getColumnIndexOrThrow("C_Surah")));
					pageInfo.setCurrentAyah(cursor.getInt(cursor.getColumnIndexOrThrow("C_Ayah")));
					pageInfo.setCurrentPage(cursor.getInt(cursor.getColumnIndexOrThrow("currentPage")));
					int indexValue=  cursor.getColumnIndexOrThrow("selected_aya_id");
					if(indexValue >-1)
						pageInfo.setSelectedAyaId(cursor.getLong(indexValue));
					returnValue.add(pageInfo);

				} while (cursor.moveToNext());
			}
			cursor.close();
			closeDataB(ALL_SETTINGS_DB);

		} catch (SQLiteException e) {
			Log.e(TAG, "fillList: " + e.getMessage());
		}

		return returnValue;
	}

	// khatma
	public KhatmaDb getKhatmaDb() {
		// Builds a KhatmaDb from the first khatma row only. Returns null when the table is empty
		// or the store cannot be obtained.
		SQLiteDatabase db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB);
		KhatmaDb khatmat = null;
		Cursor cursor = null;
		if (db != null) {
			cursor = db.rawQuery("SELECT * from khatma ", null);
		}
		if (cursor != null && cursor.moveToFirst()) {
			khatmat = new KhatmaDb(cursor.getInt(cursor.getColumnIndexOrThrow("ayahId")), cursor.getString(cursor.getColumnIndexOrThrow("firtstAyahString")), 0, null);
		}
		if (cursor != null) {
			cursor.close();
		}
		return khatmat;
	}

	/**
	 * Empties the khatma table, after which getKhatmaDb returns null.
	 */
	public void removeKhatma() {
		deleteAll(ALL_SETTINGS_DB, TABLE_KHATMA);
	}

	/**
	 * Writes the plan with _id fixed at 0, so the REPLACE in insertOrUpdate overwrites the same
	 * row each time. Two calls in a row leave one row holding the second plan.
	 */
	public void addKhatmaDb(@NonNull final KhatmaDb khatmaPlan) {
		insertOrUpdate(TABLE_KHATMA, new String[]{"_id", "ayahId", "firtstAyahString"}, new String[]{"" + 0, "" + khatmaPlan.getAyaId(), khatmaPlan.getFirtstAyahString()}, "_id");
	}

	/**
	 * Synchronized, so that inserts and the key read-back from different threads do not
	 * interleave.
	 */
	public synchronized long insertOrUpdate(String tableName, String[] columnNames,
											String[] columnValues, String columnPkName) {
		long newRowId = -1;
		Cursor cursor = null;
		try {
			SQLiteDatabase db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB);
			if (db == null) {
				return newRowId;
			}
			ContentValues values = new ContentValues();
			for (int i = 0; i < columnNames.length; i++) {
				values.put(columnNames[i], columnValues[i]);
			}
			// CONFLICT_REPLACE removes any row that clashes on a key or unique column and then
			// inserts the new values.
			db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
			// read back the highest primary key
			cursor = db.rawQuery(" Select " + columnPkName + " from " + tableName + " order by " + columnPkName + " DESC limit 1", null);
			if (cursor.moveToFirst()) {
				newRowId= (cursor.getLong(0));
				Log.v("database",""+newRowId);

			}
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		if (cursor != null) {
			cursor.close();
		}

		return newRowId;
	}

	/**
	 * Updates the row by its ID and returns the whole list reloaded, so callers get every khatma
	 * row, not only the changed one.
	 */
	public ArrayList<LastPageInfo> updateKhatma(final LastPageInfo pageInfo) {
		replace(getCurrentSqLiteDatabase(ALL_SETTINGS_DB), LastPageInfo.TABLENAME, "ID", "" + pageInfo.getID(), LastPageInfo.ALLFields, pageInfo.getAllValues());
		closeDataB(ALL_SETTINGS_DB);
		return getPageInfo();
	}

	/**
	 * Loads every ayah with page id and surah data in ayah-id order. In the ayah text, each "$"
	 * becomes a line break. ayaWords is split on commas, so "a,b,c" gives three words. A null
	 * ayaWords value throws NullPointerException.
	 */
	public ArrayList<Ayah> getAllAyat() {
		ArrayList<Ayah> ayat = new ArrayList<Ayah>();
		Cursor cursor = selectAyat(QURAN_DB, Ayah.Companion.getTABLE_NAME(), false);
		if (cursor.moveToFirst())
			do {
				Ayah ayah = new Ayah();
				Page page = new Page();
				Surah surah=new Surah();
				ayah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setAyaNo(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO())));
				ayah.setAyahOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_ORIGINAL_TEXT())).replace("$", "\n"));
				ayah.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
				ayah.setFont(cursor.getString(cursor.getColumnIndexOrThrow("Font")));
				String ayaWords = cursor.getString(cursor.getColumnIndexOrThrow("ayaWords"));
				String[] wordsList = ayaWords.split(",");
				ayah.setWordsList(wordsList);
				ayah.setEnglishText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ENGLISH_TEXT())));
				ayah.setSorahID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOURAH_ID())));

				surah.setAyatNumber(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)));
				ayah.setAudioId(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AUDIO_ID())));

				page.setId(cursor.getInt(cursor.getColumnIndexOrThrow("Id")));
				surah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.COLUMN_ID)));
				surah.setArabicName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)));
				surah.setEnglishName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)));
				surah.setIndoName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.INDO_NAME)));
				ayah.setPage(page);
				ayah.setSorah(surah);
				ayah.setIndoText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_INDO_TEXT())));
				ayat.add(ayah);
			} while (cursor.moveToNext());
		cursor.close();
		closeDataB(QURAN_DB);
		return ayat;
	}

	/**
	 * Same mapping as getAllAyat, limited to ayat whose page_id equals pageNumber. It also fills
	 * the plain original text.
	 */
	public ArrayList<Ayah> getAllAyat(int pageNumber) {
		ArrayList<Ayah> ayat = new ArrayList<Ayah>();
		Cursor cursor = selectAyat(QURAN_DB, pageNumber);
		if (cursor.moveToFirst())
			do {
				Ayah ayah = new Ayah();
				Page page = new Page();
				Surah surah=new Surah();
				ayah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setAyaNo(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO())));
				ayah.setAyahOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_ORIGINAL_TEXT())).replace("$", "\n"));
				ayah.setOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ORIGINAL_TEXT())));
				surah.setAyatNumber(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)));
				ayah.setAudioId(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AUDIO_ID())));
				ayah.setOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ORIGINAL_TEXT())));
				ayah.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
				ayah.setFont(cursor.getString(cursor.getColumnIndexOrThrow("Font")));
				String ayaWords = cursor.getString(cursor.getColumnIndexOrThrow("ayaWords"));
				String[] wordsList = ayaWords.split(",");
				ayah.setWordsList(wordsList);
				ayah.setEnglishText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ENGLISH_TEXT())));
				ayah.setSorahID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOURAH_ID())));
				page.setId(cursor.getInt(cursor.getColumnIndexOrThrow("Id")));
				surah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.COLUMN_ID)));
				surah.setArabicName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)));
				surah.setEnglishName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)));
				surah.setIndoName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.INDO_NAME)));
				ayah.setPage(page);
				ayah.setSorah(surah);
				ayah.setIndoText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_INDO_TEXT())));
				ayat.add(ayah);
			} while (cursor.moveToNext());
		cursor.close();
		closeDataB(QURAN_DB);
		return ayat;
	}

	/**
	 * Full-text version of getAllAyat, adding original and Indonesian text. Rows come from
	 * selectAyatWords.
	 */
	public ArrayList<Ayah> getAllNewAyatWords() {

		ArrayList<Ayah> ayat = new ArrayList<Ayah>();
		Cursor cursor = selectAyatWords(QURAN_DB, Ayah.Companion.getTABLE_NAME(), false);
		if (cursor.moveToFirst()) {
			do {
				Ayah ayah = new Ayah();
				Page page = new Page();
				Surah surah=new Surah();
				ayah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setAyaNo(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO())));
				ayah.setAyahOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_ORIGINAL_TEXT())).replace("$", "\n"));
				ayah.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
				ayah.setFont(cursor.getString(cursor.getColumnIndexOrThrow("Font")));
				ayah.setOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ORIGINAL_TEXT())));
				String ayaWords = cursor.getString(cursor.getColumnIndexOrThrow("ayaWords"));
				String[] wordsList = ayaWords.split(",");
				ayah.setWordsList(wordsList);
				ayah.setEnglishText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ENGLISH_TEXT())));
				ayah.setIndoText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_INDO_TEXT())));
				ayah.setSorahID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOURAH_ID())));
				page.setId(cursor.getInt(cursor.getColumnIndexOrThrow("Id")));


				surah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.COLUMN_ID)));
				surah.setArabicName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)));
				surah.setEnglishName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)));
				surah.setIndoName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.INDO_NAME)));
				ayah.setPage(page);
				ayah.setSorah(surah);
				ayah.setAudioId((cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AUDIO_ID()))));

				surah.setAyatNumber(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)));
				ayat.add(ayah);
			} while (cursor.moveToNext());
		}

		cursor.close();
		closeDataB(QURAN_DB);
		return ayat;
	}

	/**
	 * Looks up the no_of_pages resource array with a 1-based chapter id; for example, chapterId 1
	 * reads index 0. Zero, negative or too-large ids throw ArrayIndexOutOfBoundsException.
	 */
	public int getPagesByChapterId(int chapterId) {
		return myContext.getResources().getIntArray(R.array.no_of_pages)[chapterId - 1];
	}

	/**
	 * Returns the covering page found by selectPageData, or an empty Page when none matches or the
	 * table is absent.
	 */
	public Page getPages(int surahQr, int ayahQr) {
		Page page = new Page();
		Cursor c = selectPageData(QURAN_DB, surahQr, Page.TABLENAME, ayahQr);
		if (c != null && c.moveToFirst()) {
			do {
				page = new Page();
				page.setId(c.getInt(c.getColumnIndexOrThrow("Id")));
				page.setStartAyah(c.getInt(c.getColumnIndexOrThrow("Start_Ayah")));
				page.setStartSurah(c.getInt(c.getColumnIndexOrThrow("Start_Surah")));
				page.setEndSurah(c.getInt(c.getColumnIndexOrThrow("End_Surah")));
				page.setEndAyah(c.getInt(c.getColumnIndexOrThrow("End_Ayah")));
			} while (c.moveToNext());
			c.close();
		}
		closeDataB(QURAN_DB);
		return page;

	}

	/**
	 * Joins tableName to inner[0], then inner[0] to inner[1] and to inner[2], using innerColumns
	 * in pairs: (0,1) for the first join, (2,3) for the second, (4,5) for the third. It then keeps
	 * rows where wherTable.wherColumn contains searchString. The selected columns are fixed, so
	 * the mappers that read the result rely on this exact list.
	 */
	public Cursor searchAyatByText(int DB, String tableName, String[] inner, String[] innerColumns, String wherTable ,String wherColumn,String searchString ){
		String query="SELECT ayat.*,Page.Id,Sura.ArabicName,Sura.ArabicNameText,Sura.EnglishNameText,Sura.AyatNumber,Sura.Type FROM "+tableName+
				" INNER JOIN "+inner[0]+" on "+tableName+"."+innerColumns[0]+" = "+inner[0]+"."+innerColumns[1]+
				" INNER JOIN "+inner[1]+" on "+inner[0]+"."+innerColumns[2]+" = "+inner[1]+"."+innerColumns[3]+
				" INNER JOIN "+inner[2]+" on "+inner[0]+"."+innerColumns[4]+" = "+inner[2]+"."+innerColumns[5]+
				" WHERE "+wherTable+"."+wherColumn+
				" LIKE ?";
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(query, new String[]{"%" + searchString + "%"});
		else
			return null;
	}
	/**
	 * Searches the English translation column. The join runs ayat→sowar_pages on the ayah's
	 * sowar-pages id, sowar_pages→Page on pageID, and sowar_pages→Sura on sorahID.
	 */
	public List<Ayah> getAyatByTextEnglishWithSowarPages( String input){
		Cursor c=searchAyatByText(QURAN_DB, Ayah.Companion.getTABLE_NAME(), new String[]{"sowar_pages", Page.TABLENAME, Surah.TABLENAME},
				new String[]{Ayah.Companion.getCOLUMN_SOWAR_PAGES_ID(),"_id","pageID","Id","sorahID",Surah.COLUMN_ID},
				Ayah.Companion.getTABLE_NAME(),Ayah.Companion.getCOLUMN_ENGLISH_TEXT(),
				input);
		List<Ayah> ayat = setAyatSearchData(c);
		c.close();
		closeDataB(QURAN_DB);
		return ayat;
	}
	/**
	 * Same join as the English search, matching against the ayah text column.
	 */
	public List<Ayah> getAyatByTextWithSowarPages(String input){
		Cursor c=searchAyatByText(QURAN_DB, Ayah.Companion.getTABLE_NAME(), new String[]{"sowar_pages", Page.TABLENAME, Surah.TABLENAME},
				new String[]{Ayah.Companion.getCOLUMN_SOWAR_PAGES_ID(),"_id","pageID","Id","sorahID",Surah.COLUMN_ID},
				Ayah.Companion.getTABLE_NAME(),Ayah.Companion.getCOLUMN_TEXT(),
				input);
		List<Ayah> ayat = setAyatSearchData(c);
		c.close();
		closeDataB(QURAN_DB);
		return ayat;
	}
	/**
	 * Same join, matching against the Indonesian text column.
	 */
	public List<Ayah> getAyatByTextIndoWithSowarPages( String input){
		Cursor c=searchAyatByText(QURAN_DB, Ayah.Companion.getTABLE_NAME(), new String[]{"sowar_pages", Page.TABLENAME, Surah.TABLENAME},
				new String[]{Ayah.Companion.getCOLUMN_SOWAR_PAGES_ID(),"_id","pageID","Id","sorahID",Surah.COLUMN_ID},
				Ayah.Companion.getTABLE_NAME(),Ayah.Companion.getCOLUMN_INDO_TEXT(),
				input);
		List<Ayah> ayat = setAyatSearchData(c);
		c.close();
		closeDataB(QURAN_DB);
		return ayat;
	}

	/**
	 * Same join and ordering as selectAyat(int, int). The page id is placed in the SQL text
	 * directly.
	 */
	public Cursor selectAyatWords(int DB, int pageId) {
		String query = "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID " + "WHERE Ayat.page_id = " + pageId + " ORDER BY Ayat._id ASC ";

		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(query, null);
		else
			return null;
	}

	/**
	 * Matches the ahzap rows whose chapterID equals the given chapter. The id is bound as text and
	 * compared with numeric affinity.
	 */
	public List<Hezp> getAhzapByChapterId(int chapterId) {
		Cursor c = select(QURAN_DB, "ahzap", false, "" + chapterId, "chapterID");
		List<Hezp> hezp = setAhzapData(c);
		c.close();
		closeDataB(QURAN_DB);
		return hezp;
	}

	/**
	 * Returns the AyatNumber of the surah, or 0 when no row has that ID. The loop leaves the value
	 * of the last row read.
	 */
	public int getSurahLength(int id) {
		Cursor c = selectSurahLength(QURAN_DB, Surah.TABLENAME, id);
		int length = 0;
		if (c.moveToFirst()) {
			do {
				length = c.getInt(c.getColumnIndexOrThrow(Surah.AYAT_NUMBER));
			} while (c.moveToNext());
		}
		c.close();
		closeDataB(QURAN_DB);
		return length;
	}

	/**
	 * Reads only the AyatNumber column for one surah id.
	 */
	public Cursor selectSurahLength(int DB, String tableName, int surahId) {
		String query = "select " + Surah.AYAT_NUMBER + " from " + tableName + " where ID = " + surahId;
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(query, null);
		else
			return null;
	}

	public List<Chapter> getChaptersListByPageId(int pageId) {
		ArrayList<Chapter> chapters = new ArrayList<>();
		// Takes the QuranQuarter row with the highest Id among those at or before page pageId with type
		// below 6, and loads its chapter. Empty when no quarter qualifies.
		String query = "SELECT * FROM Chapters where _id = (Select Chapter_ID from QuranQuarter where page_id <= "+pageId+" AND type < 6 order by Id desc limit 1)";
		// runSelectQuery swallows errors and can return null, which the check below treats as no
		// result.
		Cursor cursor = runSelectQuery(QURAN_DB, query);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					Chapter chapter = new Chapter();
					chapter.setID(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
					chapter.setChapterNo(cursor.getInt(cursor.getColumnIndexOrThrow("chapter_no")));
					chapter.setName(cursor.getString(cursor.getColumnIndexOrThrow("chapter_name")));
					chapters.add(chapter);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		closeDataB(QURAN_DB);
		return chapters;
	}

	public List<MeaningItem> getMeaningsListByPageId(int pageId) {
		ArrayList<MeaningItem> words = new ArrayList<>();
		// Meanings are matched by ayah_id against the aya_no values of the ayat on page pageId, ordered
		// by ayah_id.
		String query = "SELECT * FROM meaning where ayah_id IN (Select aya_no from Ayat where page_id = "+pageId+" ) order by ayah_id asc";
		Cursor cursor = runSelectQuery(QURAN_DB, query);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					MeaningItem item = new MeaningItem();
					item.setId(cursor.getInt(cursor.getColumnIndexOrThrow(MeaningItem.Companion.getCOLUMN_ID())));
					item.setWord(cursor.getString(cursor.getColumnIndexOrThrow(MeaningItem.Companion.getCOLUMN_WORD())));
					item.setWordHex(cursor.getString(cursor.getColumnIndexOrThrow(MeaningItem.Companion.getCOLUMN_WORD_HEX())));
					item.setMeaning(cursor.getString(cursor.getColumnIndexOrThrow(MeaningItem.Companion.getCOLUMN_TEXT())));
					item.setAyaId(cursor.getInt(cursor.getColumnIndexOrThrow(MeaningItem.Companion.getCOLUMN_AYAH_ID())));
					item.setSouraId(cursor.getInt(cursor.getColumnIndexOrThrow(MeaningItem.Companion.getCOLUMN_SURA_ID())));
					item.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(MeaningItem.Companion.getCOLUMN_VERSE())));
					words.add(item);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		closeDataB(QURAN_DB);
		return words;
	}

	/**
	 * Returns one Page per joined link row. A page reached through several links appears more than
	 * once.
	 */
	public List<Page> getPageByQuarterIdHezpId(int quarterId, int hezpId) {
		// quarterId binds to the quarter id column and hezpId to the hezb id column.
		Cursor c = selectByInnerJoin2C(QURAN_DB,Page.TABLENAME,"sowar_pages","sowar_pages_quarters_ahzap",QuranQuarter.TABLENAME,"Id", "pageID","_id","sorah_PageID","quarter_HezpID", QuranQuarter.COLUMN_ID,QuranQuarter.COLUMN_QUARTER_ID,QuranQuarter.COLUMN_HEZB_ID, new String[]{""+quarterId,""+hezpId});
		List<Page> pages = setPagesData(c);
		c.close();
		closeDataB(QURAN_DB);
		return pages;


	}

	/**
	 * Three-join chain, filtered on two columns of inner3. For getPageByQuarterIdHezpId it
	 * becomes: Page.Id = sowar_pages.pageID, sowar_pages._id =
	 * sowar_pages_quarters_ahzap.sorah_PageID, sowar_pages_quarters_ahzap.quarter_HezpID =
	 * QuranQuarter's id column, with QuranQuarter's quarter and hezb columns bound to the two
	 * values. There is no DISTINCT, so duplicates stay.
	 */
	private Cursor selectByInnerJoin2C(int DB, String tableName, String inner,
																			 String inner2,String inner3, String column1,String column2, String column3
																			, String column4,String column5,String column6,String column7,String column8,String[] columnValues) {

		String query = "SELECT " + tableName + ".* FROM " + tableName +
				" INNER JOIN " + inner + " on " + tableName + "." + column1 + " = " + inner + "." + column2 +
				" INNER JOIN " + inner2 + " on " + inner + "." + column3 + " = " + inner2 + "." + column4 +
				" INNER JOIN " + inner3 + " on " + inner2 + "." + column5 + " = " + inner3 + "." + column6 +
				" WHERE " + inner3 + "." + column7 + "=? AND " + inner3 + "." + column8 +
				"=?";

		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(query, columnValues);
		else
			return null;
	}

	/**
	 * Four-join chain using columnName in pairs (0,1), (2,3), (4,5), (6,7), and one bound filter
	 * on wherTable.wherColumn. getChaptersByPageId runs it as
	 * chapters→ahzap→QuranQuarter→sowar_pages_quarters_ahzap→sowar_pages, filtered on
	 * sowar_pages.pageID.
	 */
	public Cursor selectByInnerJoin5J(int DB, String tableName, String[] inner,
																		 String[] columnName, String wherTable , String wherColumn, String value) {

		String query = "SELECT " + tableName + ".* FROM " + tableName +
				" INNER JOIN " + inner[0] + " on " + tableName + "." + columnName[0] + " = " + inner[0] + "." + columnName[1] +
				" INNER JOIN " + inner[1] + " on " + inner[0] + "." + columnName[2] + " = " + inner[1] + "." + columnName[3] +
				" INNER JOIN " + inner[2] + " on " + inner[1] + "." + columnName[4] + " = " + inner[2] + "." + columnName[5] +
				" INNER JOIN " + inner[3] + " on " + inner[2] + "." + columnName[6] + " = " + inner[3] + "." + columnName[7] +
				" WHERE " + wherTable + "." + wherColumn +
				"=?";

		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(query, new String[]{value});
		else
			return null;
	}

	/**
	 * Four-join chain whose filter reuses column8, the join column of inner4. For
	 * getPagesByHezpId, inner4 is ahzap and column8 is _id, so the filter is ahzap._id = ?.
	 * columnValues must hold exactly one value.
	 */
	private Cursor selectByInnerJoin(int DB, String tableName, String inner,
																	 String inner2, String inner3, String inner4, String column1, String column2, String column3, String column4, String column5, String column6, String column7, String column8, String[] columnValues) {
		String query = "SELECT " + tableName + ".* FROM " + tableName +
				" INNER JOIN " + inner + " on " + tableName + "." + column1 + " = " + inner + "." + column2 +
				" INNER JOIN " + inner2 + " on " + inner + "." + column3 + " = " + inner2 + "." + column4 +
				" INNER JOIN " + inner3 + " on " + inner2 + "." + column5 + " = " + inner3 + "." + column6 +
				" INNER JOIN " + inner4 + " on " + inner3 + "." + column7 + " = " + inner4 + "." + column8 +
				" WHERE " + inner4 + "." + column8 +
				"=?";

		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(query, columnValues);
		else
			return null;
	}

	/**
	 * Uses the nine-argument overload: Page.Id = sowar_pages.pageID, then sowar_pages.sorahID =
	 * Sura's id column, keeping rows where that Sura id equals sorahId.
	 */
	public List<Page> getPagesBySorahIDInnerJoin(int sorahId) {
		Cursor c = selectByInnerJoin(QURAN_DB, Page.TABLENAME, "sowar_pages", Surah.TABLENAME, "Id", "pageID", "sorahID", Surah.COLUMN_ID, "" + sorahId);
		List<Page> pages = setPagesData(c);
		c.close();
		closeDataB(QURAN_DB);
		return pages;
	}
	/**
	 * Pages reached from one hezb through the link tables. A page linked more than once is
	 * repeated.
	 */
	public List<Page> getPagesByHezpId(int hezpId) {
		Cursor c = selectByInnerJoin(QURAN_DB,Page.TABLENAME,"sowar_pages","sowar_pages_quarters_ahzap",QuranQuarter.TABLENAME,"ahzap","Id", "pageID","_id","sorah_PageID","quarter_HezpID", QuranQuarter.COLUMN_ID,QuranQuarter.COLUMN_HEZB_ID,"_id", new String[]{""+hezpId});
		List<Page> page = setPagesData(c);
		c.close();
		closeDataB(QURAN_DB);
		return page;
	}

	/**
	 * First page whose Id matches, or null when none does.
	 */
	public Page getPageByPageNum(int pageNum) {
		Cursor c = select(QURAN_DB, Page.TABLENAME, false, "" + pageNum, "Id");
		List<Page> page = setPagesData(c);
		c.close();
		closeDataB(QURAN_DB);
		if (!page.isEmpty()) {
			return page.get(0);
		}
		return null;
	}

	/**
	 * First ahzap row with that _id, or null.
	 */
	public Hezp getHezpByHezpId(int hezpId) {
		Cursor c = select(QURAN_DB, "ahzap", false, "" + hezpId, "_id");
		List<Hezp> hezp = setAhzapData(c);
		c.close();
		closeDataB(QURAN_DB);
		if (!hezp.isEmpty()) {
			return hezp.get(0);
		}
		return null;
	}

	/**
	 * First chapter with that _id, or null. The cursor is closed after mapping.
	 */
	public Chapter getChaptersByChapterId(int chapterId) {
		Cursor c = select(QURAN_DB, "chapters", false, "" + chapterId, "_id");
		List<Chapter> chapters = setChaptersData(c);
		closeDataB(QURAN_DB);
		c.close();
		if (!chapters.isEmpty()) {
			return chapters.get(0);
		}
		return null;
	}

	/**
	 * Chapters reached from a page through the hezb and quarter link tables, as traced on
	 * selectByInnerJoin5J.
	 */
	public List<Chapter> getChaptersByPageId(int pageId){
		Cursor c = selectByInnerJoin5J(QURAN_DB,"chapters",new String[]{"ahzap",QuranQuarter.TABLENAME,"sowar_pages_quarters_ahzap","sowar_pages"},
				new String[]{"_id","chapterID","_id",QuranQuarter.COLUMN_HEZB_ID,QuranQuarter.COLUMN_ID,"quarter_HezpID","sorah_PageID","_id"},
				"sowar_pages","pageID",""+pageId);
		List<Chapter> chapters = setChaptersData(c);
		c.close();
		return chapters;

	}

	/**
	 * The inner select joins each quarter with its hezb, chapter, link rows, ayat, page and surah.
	 * The outer filter keeps, for each quarter_hezpid, only the row of the ayah with the smallest
	 * _id in that group, which gives one entry per quarter at its first ayah.
	 */
	public Cursor getChapterIndeces(int DB) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery("Select * from (Select QuranQuarter.*,ayat.verse,ayat.aya_no,ayat._id as ayahID,ahzap.hezp_name,Sura.ArabicName,Sura.ArabicNameText,Sura.EnglishNameText,chapters.chapter_no,chapters.chapter_name,sowar_pages.pageID, ayat.english_text, ayat.indonesian_text from QuranQuarter INNER JOIN ahzap on QuranQuarter.Hezb_ID = ahzap._id INNER JOIN chapters on ahzap.chapterID = chapters._id INNER JOIN  sowar_pages_quarters_ahzap on sowar_pages_quarters_ahzap.quarter_hezpID = QuranQuarter.Id INNER JOIN ayat ON ayat.sorah_page_quarter_hezpID = sowar_pages_quarters_ahzap._id INNER JOIN sowar_pages ON sowar_pages_quarters_ahzap.sorah_pageID = sowar_pages._id INNER JOIN Sura ON sowar_pages.sorahID = Sura.ID  ) as chaper_indeces where ayahID in (select tempTable.id from  ( select quarter_hezpid , min(_id) as 'id' from ayat group by quarter_hezpid order by _id)  as tempTable )", new String[]{});
		else
			return null;
	}

	/**
	 * Maps each index row through setChapterIndicesData. The cursor is closed here.
	 */
	public List<ChapterIndex> getAllChapterIndeces() {
		Cursor c = getChapterIndeces(QURAN_DB);
		List<ChapterIndex> indices = setChapterIndicesData(c);
		c.close();
		closeDataB(QURAN_DB);
		return indices;
	}

	/**
	 * BETWEEN includes both ends, so from 5 to 7 returns three ayat. from greater than to returns
	 * none. The list is empty when the store cannot be obtained.
	 */
	public List<Ayah> getAyatFromTo(int from, int to){
		SQLiteDatabase db = getCurrentSqLiteDatabase(QURAN_DB);
		String selectQuery = "select * from ayat where ayat._id between "+from
				+ " and " + to;
		List<Ayah> surahList = new ArrayList<>();
		if (db != null) {
			Cursor cursor = db.rawQuery(selectQuery, null);
			surahList = setAyatData(cursor);
			cursor.close();

		}
		return surahList;
	}
	/**
	 * Picks one of three queries. With one surah it is a verse BETWEEN. With adjacent surahs it is
	 * the tail of the first plus the head of the second. Otherwise it adds every surah in between.
	 * Examples: (2,2,1,5) gives 2:1–2:5; (2,3,250,10) gives 2:250 onward plus 3:1–3:10;
	 * (2,5,250,10) also includes all of surahs 3 and 4.
	 */
	public List<Ayah> getAyatInRange(int from, int to, int fromAya, int toAya) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(QURAN_DB);
		String selectQuery;

		if(from == to){
			selectQuery = "SELECT * FROM "+Ayah.Companion.getTABLE_NAME()+" WHERE "+Ayah.Companion.getCOLUMN_SOURAH_ID()+" = "+from
					+" AND "+Ayah.Companion.getCOLUMN_VERSE()+" BETWEEN "+fromAya+" AND "+toAya;
		}else if (to - from  ==  1){
			selectQuery = "SELECT * FROM "+Ayah.Companion.getTABLE_NAME()+" WHERE "+Ayah.Companion.getCOLUMN_SOURAH_ID()+" IN ("+from+", "+to + ") AND " +
					"((" + Ayah.Companion.getCOLUMN_SOURAH_ID() + " = " + from + " AND " + Ayah.Companion.getCOLUMN_VERSE() + " >= " + fromAya + ") OR " +
					"(" + Ayah.Companion.getCOLUMN_SOURAH_ID() + " = " + to + " AND " + Ayah.Companion.getCOLUMN_VERSE() + " <= " + toAya + "))";
		}
		else{
			selectQuery = "SELECT * From "+Ayah.Companion.getTABLE_NAME()+" WHERE ( "+Ayah.Companion.getCOLUMN_SOURAH_ID()+" = "+from+
					" AND "+Ayah.Companion.getCOLUMN_VERSE()+" >= "+fromAya+" ) OR ( "+Ayah.Companion.getCOLUMN_SOURAH_ID()+" > "+from+
					" AND "+Ayah.Companion.getCOLUMN_SOURAH_ID()+" < "+to+" ) OR ( "+Ayah.Companion.getCOLUMN_SOURAH_ID()+" = "+to+
					" AND "+Ayah.Companion.getCOLUMN_VERSE()+" <= "+toAya+" ) " ;
		}

		List<Ayah> surahList = new ArrayList<>();
		if (db != null) {
			Cursor cursor = db.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) {
				do {
					int ayahId = cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID()));
					int verse = cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE()));
					String audioId = cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AUDIO_ID()));
					int sourahId = cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOURAH_ID()));
					// Only id, verse, surah id and audio id are filled. The text fields are not
					// loaded for this range.
					surahList.add(new Ayah(ayahId, verse, sourahId, audioId, null));
				} while (cursor.moveToNext());
			}
			cursor.close();

		}
		closeDataB(QURAN_DB);
		return surahList;
	}

	/**
	 * One surah only. Verses fromAyah to toAyah are joined with Sura for names and ayah count, and
	 * a page is not attached.
	 */
	public ArrayList<Ayah> getAllNewAyatWords(int from, int fromAyah, int toAyah) {
		String query = "SELECT Ayat.*,Sura.* FROM Ayat INNER JOIN Sura on Ayat.sura_id = Sura.ID " +" WHERE " + Ayah.Companion.getCOLUMN_SOURAH_ID() + " = " + from +
				" AND " + Ayah.Companion.getCOLUMN_VERSE() + " BETWEEN " + fromAyah + " AND " + toAyah;
		SQLiteDatabase db = getCurrentSqLiteDatabase(QURAN_DB);
		ArrayList<Ayah> surahList = new ArrayList<>();
		if (db == null) {
			return surahList;
		}
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				Ayah ayah = new Ayah();
				Surah surah = new Surah();
				ayah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setAyaNo(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO())));
				ayah.setOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ORIGINAL_TEXT())));
				ayah.setAyahOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_ORIGINAL_TEXT())).replace("$", "\n"));
				ayah.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
				ayah.setFont(cursor.getString(cursor.getColumnIndexOrThrow("Font")));
				ayah.setAudioId(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AUDIO_ID())));
				String ayaWords = cursor.getString(cursor.getColumnIndexOrThrow("ayaWords"));
				String[] wordsList = ayaWords.split(",");
				ayah.setWordsList(wordsList);
				ayah.setEnglishText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ENGLISH_TEXT())));
				ayah.setIndoText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_INDO_TEXT())));
				ayah.setSorahID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOURAH_ID())));
				surah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.COLUMN_ID)));
				surah.setArabicName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)));
				surah.setEnglishName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)));
				surah.setAyatNumber(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)));
				surah.setIndoName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.INDO_NAME)));
				ayah.setSorah(surah);
				surahList.add(ayah);
			} while (cursor.moveToNext());
		}
		cursor.close();
		closeDataB(QURAN_DB);
		return surahList;
	}
	/**
	 * Page-based version of the full-text mapping, built on selectAyatWords(int, int).
	 */
	public ArrayList<Ayah> getAllNewAyatWords(int pageId) {

		ArrayList<Ayah> ayat = new ArrayList<Ayah>();
		Cursor cursor = selectAyatWords(QURAN_DB, pageId);
		if (cursor.moveToFirst()) {
			do {
				Ayah ayah = new Ayah();
				Page page = new Page();
				Surah surah=new Surah();
				ayah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setAyaNo(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO())));
				ayah.setAyahOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_ORIGINAL_TEXT())).replace("$", "\n"));
				ayah.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
				ayah.setFont(cursor.getString(cursor.getColumnIndexOrThrow("Font")));
				ayah.setOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ORIGINAL_TEXT())));
				String ayaWords = cursor.getString(cursor.getColumnIndexOrThrow("ayaWords"));
				String[] wordsList = ayaWords.split(",");
				ayah.setWordsList(wordsList);
				ayah.setEnglishText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ENGLISH_TEXT())));
				ayah.setIndoText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_INDO_TEXT())));
				ayah.setSorahID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOURAH_ID())));
				page.setId(cursor.getInt(cursor.getColumnIndexOrThrow("Id")));
				surah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.COLUMN_ID)));
				surah.setArabicName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)));
				surah.setEnglishName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)));
				surah.setIndoName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.INDO_NAME)));
				ayah.setPage(page);
				ayah.setSorah(surah);
				ayah.setAudioId((cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AUDIO_ID()))));
				surah.setAyatNumber(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)));
				ayat.add(ayah);
			} while (cursor.moveToNext());
		}

		cursor.close();
		closeDataB(QURAN_DB);
		return ayat;
	}



	/**
	 * Returns a list holding at most one ayah, since _id is matched exactly.
	 */
	public List<Ayah> getAyahByAyahId(int ayahId) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(QURAN_DB);
		String selectQuery = "select * from ayat where ayat._id = " + ayahId;
		List<Ayah> surahList = new ArrayList<>();
		if (db != null) {
			Cursor cursor = db.rawQuery(selectQuery, null);
			surahList = setAyatData(cursor);
			cursor.close();

		}
		return surahList;
	}

	/**
	 * First row SQLite returns for that surah, with no ORDER BY. Returns null when the surah has
	 * no ayat.
	 */
	public Ayah getSurahStartAyah(int surahId) {
		Cursor c = select(QURAN_DB, Ayah.Companion.getTABLE_NAME(), false, "" + surahId, Ayah.Companion.getCOLUMN_SOURAH_ID());
		List<Ayah> ayat = setAyatData(c);
		closeDataB(QURAN_DB);
		c.close();
		if (!ayat.isEmpty()) {
			return ayat.get(0);
		} else {
			return null;
		}
	}

	public List<Ayah> getAyatByPageID( int pageId){
		SQLiteDatabase db=getCurrentSqLiteDatabase(QURAN_DB);
		// Same join and order as selectAyat(int, int), mapped with setAyatDataWithSurahNames.
		String query="SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID WHERE Ayat.page_id ="+pageId+" ORDER BY Ayat._id ASC";
		List<Ayah> ayat = new ArrayList<Ayah>();
		Cursor c;
		if (db != null){
			c=db.rawQuery(query,null);
			ayat =setAyatDataWithSurahNames(c);
			c.close();
		}
		return ayat;
	}

	/**
	 * Returns ayat with page and surah columns for one page, in ayah-id order.
	 */
	public Cursor selectAyat(int DB, int pageNumber) {
		String query = "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID WHERE Ayat.page_id = " + pageNumber + " ORDER BY Ayat._id ASC ";
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(query, null);
		else
			return null;
	}
	/**
	 * All surahs in table order.
	 */
	public List<Surah> getAllSowar() {
		Cursor c = select(QURAN_DB, Surah.TABLENAME);
		List<Surah> sowar = setSowarData(c);
		c.close();
		closeDataB(QURAN_DB);
		return sowar;
	}
	/**
	 * Returns null rather than an empty list when no surah has that number.
	 */
	public List<Surah> getSorahBySorahNum(int sorahNum) {
		Cursor c = select(QURAN_DB, Surah.TABLENAME, false, "" + sorahNum, Surah.COLUMN_ID);
		List<Surah> sowar = setSowarData(c);
		c.close();
		closeDataB(QURAN_DB);
		if (!sowar.isEmpty()) {
			return sowar;
		} else {
			return null;
		}

	}
	/**
	 * Matches the text in either the English name or the English name-text column.
	 */
	public List<Surah> getSowarByEnglishText(String text ) {
		Cursor c = select(QURAN_DB, Surah.TABLENAME, Surah.ENGLISH_NAME, Surah.ENGLISH_NAME_TEXT, text);
		List<Surah> sowar = setSowarData(c);
		c.close();
		closeDataB(QURAN_DB);
		return sowar;
	}
	/**
	 * Matches against the Arabic name-text column only.
	 */
	public List<Surah> getSowarByText(String text) {
		Cursor c = select(QURAN_DB, Surah.TABLENAME, Surah.ARABIC_NAME_TEXT, null, text);
		List<Surah> sowar = setSowarData(c);
		c.close();
		closeDataB(QURAN_DB);
		return sowar;
	}
	/**
	 * Matches against the Indonesian name column only.
	 */
	public List<Surah> getSowarByIndoText( String text ) {
		Cursor c = select(QURAN_DB, Surah.TABLENAME, Surah.INDO_NAME, null, text);
		List<Surah> sowar = setSowarData(c);
		c.close();
		closeDataB(QURAN_DB);
		return sowar;
	}
	/**
	 * Surahs reached from a hezb through the link tables. A surah linked through several rows
	 * appears more than once.
	 */
	public List<Surah> getSowarByHezpId(int hezpId) {
		Cursor c = selectByInnerJoin(QURAN_DB,Surah.TABLENAME,"sowar_pages","sowar_pages_quarters_ahzap",QuranQuarter.TABLENAME
				,"ahzap",Surah.COLUMN_ID,"sorahID","_id","sorah_PageID","quarter_HezpID",QuranQuarter.COLUMN_ID,QuranQuarter.COLUMN_HEZB_ID,"_id",new String[]{""+hezpId});
		List<Surah> sowar = setSowarData(c);
		c.close();
		closeDataB(QURAN_DB);
		return sowar;
	}

	/**
	 * Returns a Page whose id is the ayah's page_id. The Page is left empty when the ayah does not
	 * exist.
	 */
	public Page getPageIdByAyahId(int ayahId) {
		Page page = new Page();
		Cursor cursor = select(QURAN_DB, Ayah.Companion.getTABLE_NAME(), false, "" + ayahId, Ayah.Companion.getCOLUMN_ID());
		if (cursor.moveToFirst()) {
			do {
				page.setId(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_PAGE_ID())));
			} while (cursor.moveToNext());
		}
		cursor.close();
		closeDataB(QURAN_DB);
		return page;
	}


	/**
	 * Sura is joined to sowar_pages on sorahID, and sowar_pages to ayat on the ayah's sowar-pages
	 * id, keeping the surah of that single ayah. setBookmarksDataForUpgrade reads get(0) of this
	 * result.
	 */
	public List<Surah> getSowarByAyahId(int ayahId) {
		Cursor c = selectByInnerJoinWithC(QURAN_DB, Surah.TABLENAME, "sowar_pages", Ayah.Companion.getTABLE_NAME(),
				Surah.COLUMN_ID, "sorahID", "_id", Ayah.Companion.getCOLUMN_SOWAR_PAGES_ID(), Ayah.Companion.getCOLUMN_ID(),"" + ayahId);
		List<Surah> sowar = setSowarData(c);
		c.close();
		return sowar;
	}



	/**
	 * Surahs whose page link points at the given Page Id, possibly repeated.
	 */
	public List<Surah> getSowarByPageID( int pageId){
		Cursor c=selectByInnerJoin(QURAN_DB,Surah.TABLENAME,"sowar_pages", Page.TABLENAME,Surah.COLUMN_ID,"sorahID", "pageID","Id",""+pageId);
		List<Surah> sowar = setSowarData(c);
		c.close();
		closeDataB(QURAN_DB);
		return sowar;
	}
	/**
	 * Same three-join chain as getPageByQuarterIdHezpId, starting from Sura instead of Page.
	 */
	public List<Surah> getSowarByQuarterIdHezpId(int quarterId,int hezpId){
		Cursor c = selectByInnerJoin2C(QURAN_DB,Surah.TABLENAME,"sowar_pages","sowar_pages_quarters_ahzap",QuranQuarter.TABLENAME,Surah.COLUMN_ID, "sorahID","_id","sorah_PageID","quarter_HezpID", QuranQuarter.COLUMN_ID,QuranQuarter.COLUMN_QUARTER_ID,QuranQuarter.COLUMN_HEZB_ID, new String[]{""+quarterId,""+hezpId});
		List<Surah> sowar = setSowarData(c);
		c.close();
		closeDataB(QURAN_DB);
		return sowar;
	}
	/**
	 * Two-join chain filtered on inner2.column5, a column that need not be a join column.
	 */
	public Cursor selectByInnerJoinWithC(int DB, String tableName, String inner,
																				String inner2, String column1, String column2, String column3, String column4, String column5, String value) {

		String query = "SELECT " + tableName + ".* FROM " + tableName +
				" INNER JOIN " + inner + " on " + tableName + "." + column1 + " = " + inner + "." + column2 +
				" INNER JOIN " + inner2 + " on " + inner + "." + column3 + " = " + inner2 + "." + column4 +
				" WHERE " + inner2 + "." +column5+
				"=?";

		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(query, new String[]{value});
		else
			return null;
	}
	/**
	 * Two-join chain whose filter reuses column4, the join column of inner2. For getSowarByPageID
	 * that makes the filter Page.Id = ?.
	 */
	public Cursor selectByInnerJoin(int DB, String tableName, String inner,
																	 String inner2, String column1, String column2, String column3, String column4, String value) {

		String query = "SELECT " + tableName + ".* FROM " + tableName +
				" INNER JOIN " + inner + " on " + tableName + "." + column1 + " = " + inner + "." + column2 +
				" INNER JOIN " + inner2 + " on " + inner + "." + column3 + " = " + inner2 + "." + column4 +
				" WHERE " + inner2 + "." + column4 +
				"=?";

		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(query, new String[]{value});
		else
			return null;
	}

	public List<Quarter> getQuartersByHezpId(int hezpId) {
		// quarters._id = QuranQuarter's quarter column, QuranQuarter's hezb column = ahzap._id,
		// keeping rows where ahzap._id equals hezpId.
		Cursor c = selectByInnerJoin(QURAN_DB, "quarters", QuranQuarter.TABLENAME, "ahzap", "_id", QuranQuarter.COLUMN_QUARTER_ID,QuranQuarter.COLUMN_HEZB_ID,"_id",""+hezpId);
		List<Quarter> quartersData = setQuartersData(c);
		c.close();
		closeDataB(QURAN_DB);
		return quartersData;

	}

	public Page getQuranPageById(int pageId) {
		// Ids above 604 are lowered to 604; for example, 610 reads page 604. Zero and negative ids
		// are not adjusted and return null when no such row exists.
		if (pageId > 604) {
			pageId = 604;
		}
		ArrayList<Page> page = new ArrayList<Page>();
		Cursor cursor = select(QURAN_DB, Page.TABLENAME, false, "" + pageId, "Id");
		if (cursor.moveToFirst()) {
			do {
				Page p = new Page();
				p.setId(cursor.getInt(cursor.getColumnIndexOrThrow("Id")));
				p.setStartAyah((cursor.getInt(cursor.getColumnIndexOrThrow("Start_Ayah"))));
				p.setStartSurah(cursor.getInt(cursor.getColumnIndexOrThrow("Start_Surah")));
				p.setEndSurah(cursor.getInt(cursor.getColumnIndexOrThrow("End_Surah")));
				p.setEndAyah(cursor.getInt(cursor.getColumnIndexOrThrow("End_Ayah")));
				page.add(p);
			} while (cursor.moveToNext());
		}
		cursor.close();
		closeDataB(QURAN_DB);
		try {
			// get(0) on an empty list throws, which this catch turns into a null result.
			return page.get(0);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns an empty Surah rather than null when the ID is not found.
	 */
	public Surah getSurah(int surahNum) {

		Surah consultants = new Surah();
		Cursor cursor = selectSurah(QURAN_DB, Surah.TABLENAME, surahNum);
		if (cursor.moveToFirst()) {
			do {
				consultants = new Surah();
				consultants.setEnglishName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)));
				consultants.setEnglishNameText(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME_TEXT)));
				consultants.setArabicName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)));
				consultants.setArabicNameText(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME_TEXT)));
				consultants.setEndPage(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.END_PAGE)));
				consultants.setStartPage(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.START_PAGE)));
				consultants.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.COLUMN_ID)));
				consultants.setIndoName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.INDO_NAME)));
			} while (cursor.moveToNext());
		}
		cursor.close();
		closeDataB(QURAN_DB);
		return consultants;
	}

	public Cursor selectSurah(int DB, String tableName, int surahId) {
		// The surah id is placed in the SQL text directly.
		String query = "select * from " + tableName + " where ID = " + surahId;
		SQLiteDatabase db = getCurrentSqLiteDatabase(DB);
		if (db != null)
			return db.rawQuery(query, null);
		else
			return null;
	}

	/**
	 * Requires every listed Sura column in the cursor, because getColumnIndexOrThrow throws
	 * IllegalArgumentException for an absent one. The callers select Sura.* for that reason. The
	 * caller closes the cursor.
	 */
	private List<Surah> setSowarData(Cursor cursor) {
		List<Surah> surahList = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				Surah surah = new Surah();
				surah.setID((cursor.getInt(cursor.getColumnIndexOrThrow(Surah.COLUMN_ID))));
				surah.setArabicName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)));
				surah.setArabicNameText(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME_TEXT)));
				surah.setEnglishName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)));
				surah.setEnglishNameText(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME_TEXT)));
				surah.setAyatNumber(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)));
				surah.setType(cursor.getString(cursor.getColumnIndexOrThrow(Surah.TYPE)));
				surah.setStartPage(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.START_PAGE)));
				surah.setIndoName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.INDO_NAME)));
				surahList.add(surah);

			} while (cursor.moveToNext());
		}

		return surahList;
	}

	/**
	 * Fills aya number from the _id column, not from aya_no. The surah and page objects carry only
	 * their ids, taken from the ayah row.
	 */
	private List<Ayah> setAyatData(Cursor cursor) {
		List<Ayah> ayat = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				Ayah ayah = new Ayah();
				Surah surah =new Surah();
				Page page = new Page();
				ayah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setAyaNo(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setSowarPagesID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOWAR_PAGES_ID())));
				ayah.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
				ayah.setAyahOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_ORIGINAL_TEXT())));
				ayah.setText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_TEXT())));
				ayah.setEnglishText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ENGLISH_TEXT())));
				ayah.setOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ORIGINAL_TEXT())));
				ayah.setIndoText((cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_INDO_TEXT()))));
				ayah.setFont(cursor.getString(cursor.getColumnIndexOrThrow("Font")));
				String ayaWords = cursor.getString(cursor.getColumnIndexOrThrow("ayaWords"));
				String[] wordsList = ayaWords.split(",");
				ayah.setWordsList(wordsList);
				surah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOURAH_ID())));
				page.setId(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_PAGE_ID())));
				ayah.setSorah(surah);
				ayah.setPage(page);
				ayat.add(ayah);
			} while (cursor.moveToNext());
		}
		return ayat;
	}
	/**
	 * Reads the column names produced by getChapterIndeces' inner select, including the renamed
	 * ayahID source and sowar_pages.pageID.
	 */
	private List<ChapterIndex> setChapterIndicesData(Cursor cursor) {
		List<ChapterIndex> indices = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				ChapterIndex index = new ChapterIndex();
				Ayah ayah = new Ayah();
				Surah surah = new Surah();
				Quarter quarter = new Quarter();
				Chapter chapter = new Chapter();
				Hezp hezp = new Hezp();
				Page page = new Page();
				hezp.setHezpID(cursor.getInt(cursor.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEZB_ID)));
				hezp.setHezpName(cursor.getString(cursor.getColumnIndexOrThrow("hezp_name")));
				quarter.setID(cursor.getInt(cursor.getColumnIndexOrThrow(QuranQuarter.COLUMN_QUARTER_ID)));
				quarter.setName(cursor.getString(cursor.getColumnIndexOrThrow(QuranQuarter.COLUMN_AYAH_TEXT)));
				chapter.setChapterNo(cursor.getInt(cursor.getColumnIndexOrThrow("chapter_no")));
				chapter.setName(cursor.getString(cursor.getColumnIndexOrThrow("chapter_name")));
				surah.setArabicName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)));
				surah.setArabicNameText(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME_TEXT)));
				surah.setEnglishNameText(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME_TEXT)));
				ayah.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
				ayah.setAyaNo(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO())));
				ayah.setEnglishText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ENGLISH_TEXT())));
				ayah.setIndoText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_INDO_TEXT())));
				page.setId(cursor.getInt(cursor.getColumnIndexOrThrow("pageID")));
				index.setAyah(ayah);
				index.setChapter(chapter);
				index.setHezp(hezp);
				index.setQuarter(quarter);
				index.setSorah(surah);
				index.setPage(page);
				indices.add(index);
			} while (cursor.moveToNext());
		}
		return indices;
	}
	/**
	 * Reads _id, chapter_no and chapter_name. The caller closes the cursor.
	 */
	private List<Chapter> setChaptersData(Cursor cursor) {
		List<Chapter> chapters = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				Chapter chapter = new Chapter();
				chapter.setID(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
				chapter.setChapterNo(cursor.getInt(cursor.getColumnIndexOrThrow("chapter_no")));
				chapter.setName(cursor.getString(cursor.getColumnIndexOrThrow("chapter_name")));
				chapters.add(chapter);

			} while (cursor.moveToNext());
		}
		return chapters;
	}
	/**
	 * Like setAyatData, but also fills the Arabic, English and Indonesian surah names. The cursor
	 * must include Sura columns.
	 */
	private List<Ayah> setAyatDataWithSurahNames(Cursor cursor) {
		List<Ayah> ayat = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				Ayah ayah = new Ayah();
				Surah surah =new Surah();
				Page page = new Page();
				ayah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setAyaNo(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setSowarPagesID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOWAR_PAGES_ID())));
				ayah.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
				ayah.setOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ORIGINAL_TEXT())));
				ayah.setText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_TEXT())));
				ayah.setEnglishText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ENGLISH_TEXT())));
				ayah.setIndoText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_INDO_TEXT())));
				ayah.setFont(cursor.getString(cursor.getColumnIndexOrThrow("Font")));
				String ayaWords = cursor.getString(cursor.getColumnIndexOrThrow("ayaWords"));
				String[] wordsList = ayaWords.split(",");
				ayah.setWordsList(wordsList);
				surah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOURAH_ID())));
				surah.setArabicName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)));
				surah.setEnglishName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)));
				surah.setIndoName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.INDO_NAME)));
				page.setId(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_PAGE_ID())));
				ayah.setSorah(surah);
				ayah.setPage(page);
				ayat.add(ayah);
			} while (cursor.moveToNext());
		}
		return ayat;
	}
	/**
	 * Only the Id column is read, so returned pages carry no start or end bounds.
	 */
	private List<Page> setPagesData(Cursor cursor) {
		List<Page> pages = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				Page page = new Page();
				page.setId(cursor.getInt(cursor.getColumnIndexOrThrow("Id")));
				pages.add(page);
			} while (cursor.moveToNext());
		}
		return pages;
	}
	/**
	 * Reads _id, hezpID and chapterID from ahzap rows.
	 */
	private List<Hezp> setAhzapData(Cursor cursor) {
		List<Hezp> ahzap = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				Hezp hezp = new Hezp();
				hezp.setID(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
				hezp.setHezpID(cursor.getInt(cursor.getColumnIndexOrThrow("hezpID")));
				hezp.setChapterID(cursor.getInt(cursor.getColumnIndexOrThrow("chapterID")));
				ahzap.add(hezp);
			} while (cursor.moveToNext());
		}
		return ahzap;
	}
	/**
	 * Reads _id, quarter_no and quarter_name from quarters rows.
	 */
	private List<Quarter> setQuartersData(Cursor cursor) {
		List<Quarter> quarter = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				Quarter q = new Quarter();
				q.setID(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
				q.setQuraterNo(cursor.getInt(cursor.getColumnIndexOrThrow("quarter_no")));
				q.setName(cursor.getString(cursor.getColumnIndexOrThrow("quarter_name")));
				quarter.add(q);
			} while (cursor.moveToNext());
		}
		return quarter;
	}

	/**
	 * Expects the select list built by searchAyatByText: ayat.*, Page.Id and the chosen Sura
	 * columns. A different select list would make getColumnIndexOrThrow throw.
	 */
	private List<Ayah> setAyatSearchData(Cursor cursor){
		List<Ayah> ayat = new ArrayList<>();
		if (cursor.moveToFirst())
		{
			do
			{
				Ayah ayah = new Ayah();
				Page page = new Page();
				Surah surah=new Surah();
				ayah.setID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setAyaNo(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ID())));
				ayah.setSowarPagesID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOWAR_PAGES_ID())));
				ayah.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
				ayah.setAyahOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_ORIGINAL_TEXT())));
				ayah.setText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_TEXT())));
				ayah.setEnglishText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ENGLISH_TEXT())));
				ayah.setIndoText((cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_INDO_TEXT()))));
				ayah.setQuarterHezpId(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_QUARTER_HEZP_ID())));
				ayah.setSorahPageQuarterHezp(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SORAH_PAGE_QUARTER_HEZP_ID())));

				ayah.setAudioId((cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AUDIO_ID()))));
				page.setId(cursor.getInt(cursor.getColumnIndexOrThrow("Id")));
				surah.setArabicName(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)));
				surah.setArabicNameText(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME_TEXT)));
				surah.setEnglishNameText(cursor.getString(cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME_TEXT)));
				surah.setAyatNumber(cursor.getInt(cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)));
				surah.setType(cursor.getString(cursor.getColumnIndexOrThrow(Surah.TYPE)));

				ayah.setPage(page);
				ayah.setSorah(surah);
				ayat.add(ayah);

			}
			while (cursor.moveToNext());
		}
		return ayat;
	}

	/**
	 * Returns an empty Bookmark when there is no row. The finally block closes the cursor even
	 * when mapping throws.
	 */
	private Bookmark setBookmarkData(Cursor cursor) {
		Bookmark bookMark = new Bookmark();
		try {
			if (cursor.moveToFirst()) {
				bookMark.setId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
				bookMark.setAyaId(cursor.getInt(cursor.getColumnIndexOrThrow("ayahId")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return bookMark;
	}

	/**
	 * Like fillList, plus ID and the start surah and ayah. Returns every row of the progress
	 * table, or what was read before a SQLiteException.
	 */
	public ArrayList<LastPageInfo> getDefaultKhatmat() {
		ArrayList<LastPageInfo> list = new ArrayList<LastPageInfo>();
		try {
			Cursor cursor = selectDefaultPageData(ALL_SETTINGS_DB, LastPageInfo.TABLENAME);
			if (cursor.moveToFirst()) {
				do {
					LastPageInfo pageInfo = new LastPageInfo();
					pageInfo.setID(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
                    pageInfo.setStartSurah(cursor.getInt(cursor.getColumnIndexOrThrow("Start_Surah")));
					pageInfo.setStartAyah(cursor.getInt(cursor.getColumnIndexOrThrow("Start_Ayah")));
					pageInfo.setCurrentSurah(cursor.getInt(cursor.getColumnIndexOrThrow("C_Surah")));
					pageInfo.setCurrentAyah(cursor.getInt(cursor.getColumnIndexOrThrow("C_Ayah")));
					pageInfo.setCurrentPage(cursor.getInt(cursor.getColumnIndexOrThrow("currentPage")));
					if(cursor.getColumnIndexOrThrow("selected_aya_id") > -1)
						pageInfo.setSelectedAyaId(cursor.getLong(cursor.getColumnIndexOrThrow("selected_aya_id")));
					list.add(pageInfo);
				} while (cursor.moveToNext());
			}
			cursor.close();
			closeDataB(ALL_SETTINGS_DB);
		} catch (SQLiteException e) {
			Log.e(TAG, "getDefaultKhatmat: " + e.getMessage());
		}
		return list;
	}

	/**
	 * Returns the row with that ID, or null when none exists or a SQLiteException occurs. The id
	 * is placed in the SQL text directly.
	 */
	public LastPageInfo getLastPgeInfo(int id) {
		ArrayList<LastPageInfo> list = new ArrayList<LastPageInfo>();
		try {
			String query = "select *  from " + LastPageInfo.TABLENAME + " WHERE ID = " + id;
			SQLiteDatabase db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB);
			Cursor cursor = null;
			if (db != null) {
				cursor = db.rawQuery(query, null);
			}
			if (cursor != null && cursor.moveToFirst()) {
				do {
					LastPageInfo pageInfo = new LastPageInfo();
					pageInfo.setID(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
					pageInfo.setStartSurah(cursor.getInt(cursor.getColumnIndexOrThrow("Start_Surah")));
					pageInfo.setStartAyah(cursor.getInt(cursor.getColumnIndexOrThrow("Start_Ayah")));
					pageInfo.setCurrentSurah(cursor.getInt(cursor.getColumnIndexOrThrow("C_Surah")));
					pageInfo.setCurrentAyah(cursor.getInt(cursor.getColumnIndexOrThrow("C_Ayah")));
					pageInfo.setCurrentPage(cursor.getInt(cursor.getColumnIndexOrThrow("currentPage")));
					if(cursor.getColumnIndexOrThrow("selected_aya_id")>-1)
					pageInfo.setSelectedAyaId(cursor.getLong(cursor.getColumnIndexOrThrow("selected_aya_id")));
					list.add(pageInfo);
				} while (cursor.moveToNext());
				cursor.close();
			}

			closeDataB(ALL_SETTINGS_DB);
		} catch (SQLiteException e) {
			Log.e(TAG, "getLastPgeInfo: " + e.getMessage());
		}
		if(!list.isEmpty())
			return list.get(0);
		else
			return null;
	}

	/* insert the khatma info into data base*/
	public long insertKhatma(LastPageInfo newInfo) {
		// Returns the new row id, or -1 from insert when the row is rejected, for example on a
		// repeated webId.
		SQLiteDatabase db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB);
		long insertId = insert(db, LastPageInfo.TABLENAME, LastPageInfo.ALLFields, newInfo.getAllValues());
		closeDataB(ALL_SETTINGS_DB);
		return insertId;
	}

	/**
	 * Clears every stored configuration and keeps the table.
	 */
	public void deleteAppConfigurations() {
		deleteAll(DatabaseAdapterKK.ALL_SETTINGS_DB, "AppConfigurations");
	}

	// databases stay open, nothing is closed here
	public void closeDataB(int dbName) {
	}

	/**
	 * Inserts one row per configuration, in list order. The null key column makes the read-back
	 * cursor hold a single null, and that cursor is closed straight away.
	 */
	public void insertAppConfigurations(ArrayList<AppConfiguration> configurationsNewData) {
		for (int j = 0; j < configurationsNewData.size(); j++) {
			Cursor cursor = insert(DatabaseAdapterKK.ALL_SETTINGS_DB, "AppConfigurations", AppConfiguration.getFields(), configurationsNewData.get(j).getValues(), null);
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Maps id, feature and value for every configuration row. expirationPeriodInseconds is not
	 * read here.
	 */
	public ArrayList<AppConfiguration> getAppConfigurations() {
		ArrayList<AppConfiguration> configurations = new ArrayList<>();
		Cursor cursor = selectAppConfigurations(ALL_SETTINGS_DB);
		if (cursor.moveToFirst()) {
			do {
				AppConfiguration appConfiguration = new AppConfiguration();
				appConfiguration.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
				appConfiguration.setFeature(cursor.getString(cursor.getColumnIndexOrThrow("feature")));
				appConfiguration.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
				configurations.add(appConfiguration);
			}
			while (cursor.moveToNext());
		}
		cursor.close();
		closeDataB(ALL_SETTINGS_DB);
		return configurations;
	}

	/**
	 * Full read of AppConfigurations, or null when the code gives no database.
	 */
	public Cursor selectAppConfigurations(int databaseName) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(databaseName);
		if (db != null) {
			return db.rawQuery("select *  from AppConfigurations", null);
		} else {
			return null;
		}
	}

	/**
	 * The settings store comes from the parent helper's getWritableDatabase, which creates or
	 * upgrades the schema on first use. The Quran and duaa stores come from the cached SQLCipher
	 * connections.
	 */
	private @Nullable
	SQLiteDatabase getCurrentSqLiteDatabase(int databaseName) {

		if (databaseName == QURAN_DB)
			return QurandbHelper.getEncryptedWritableDatabase();
		else if (databaseName == ALL_SETTINGS_DB)
			return SettingsdbHelper.getWritableDatabase();
		else if (databaseName == DUAA_DB)
			return duaaDatabaseHelper.getEncryptedWritableDatabase();
		else {
			return null;
		}
	}

	/**
	 * Runs a full read on the connection the caller passes. getPageInfo uses it for the progress
	 * table.
	 */
	public Cursor selectKhatmaData(SQLiteDatabase databaseName, String tableName) {
		String MY_QUERY = "select * from " + tableName;
		return databaseName.rawQuery(MY_QUERY, null);
	}

	/**
	 * For each ayah row, loads the bookmark with that aya id, refreshes page, verse, text and
	 * surah name from the Quran database, and writes it back by _id. An exception on any row,
	 * including get(0) on an empty surah list, ends the loop for the rest. The returned list holds
	 * the bookmarks updated.
	 */
	public List<Bookmark> setBookmarksDataForUpgrade(Cursor cursor) {
		List<Bookmark> bookmarks = new ArrayList<>();
		try {
			if (cursor.moveToFirst()) {
				do {
					// getColumnIndexOrThrow does not return -1, so this test passes whenever the
					// column exists; otherwise the throw ends the loop.
					if (cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO()) != -1) {
						Ayah ayah = new Ayah();
						Page page = new Page();
						Surah surah=new Surah();
						ayah.setAyaNo(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO())));
						// Looks up the stored bookmark for this ayah. When none exists, the empty
						// Bookmark that comes back is still filled and written below.
						Bookmark bookmark = getBookmarkByAyahId(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO())));
						ayah.setSowarPagesID(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SOWAR_PAGES_ID())));
						ayah.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
						ayah.setOriginalText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ORIGINAL_TEXT())));
						ayah.setText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_TEXT())));
						ayah.setEnglish_text(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ENGLISH_TEXT())));
						ayah.setQuarterHezpId(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_QUARTER_HEZP_ID())));
						ayah.setSorahPageQuarterHezp(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_SORAH_PAGE_QUARTER_HEZP_ID())));
						page.setId(cursor.getInt(cursor.getColumnIndexOrThrow("page_id")));
						surah.setID(cursor.getInt(cursor.getColumnIndexOrThrow("sorah_no")));
						ayah.setPage(page);
						// The surah name comes from a second query per row, through
						// getSowarByAyahId, rather than from this cursor.
						surah.setArabicName(getSowarByAyahId(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO()))).get(0).getArabicName());
						ayah.setSorah(surah);
						bookmark.setAyaId(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_AYAH_NO())));
						bookmark.setPageId(cursor.getInt(cursor.getColumnIndexOrThrow("page_id")));
						bookmark.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_VERSE())));
						bookmark.setAyaText(cursor.getString(cursor.getColumnIndexOrThrow(Ayah.Companion.getCOLUMN_ORIGINAL_TEXT())));
						bookmark.setSourahName(surah.getArabicName());
						// Writes back by the bookmark's _id, so the refreshed values land on the
						// row found at the top of this iteration.
						updateBookmarksUpgrade(bookmark);
						bookmarks.add(bookmark);
					}
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return bookmarks;

	}

	/**
	 * Returns the start surah and ayah of one quarter, or an empty list when the store or the
	 * QuranQuarter table is absent.
	 */
	public ArrayList<LastPageInfo> setSurahAyahFromQuarter(int id, int hizb_num) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(QURAN_DB);
		ArrayList<LastPageInfo> surahList = new ArrayList<>();
		if (db == null || !doesTableExist(db, "QuranQuarter")) {
			return surahList;
		}
		int quarterId = 0;
		if (hizb_num >= 1 && hizb_num <= 8) {
			// Maps a position 1 to 8 within chapter id to a global quarter id. For example, id 3
			// and hizb_num 2 give 24 - 6 = 18. Values outside 1 to 8 leave 0.
			quarterId = (id * 8) - (8 - hizb_num);
		}
		// The numbers are quoted as text, and the comparison still matches integer columns through
		// numeric affinity.
		Cursor cursor = db.rawQuery(" SELECT Start_Surah,Start_Ayah FROM QuranQuarter" +
				" where chapter_ID = '" + id + "' and Id" +
				" = '" + quarterId + "'", null);
		if (cursor.moveToFirst()) {
			do {
				LastPageInfo info = new LastPageInfo();
				info.setStartAyah(cursor.getInt(cursor.getColumnIndexOrThrow("Start_Ayah")));
				info.setStartSurah(cursor.getInt(cursor.getColumnIndexOrThrow("Start_Surah")));
				surahList.add(info);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return surahList;
	}

	/**
	 * Returns null when the code gives no database or when rawQuery throws, since the exception is
	 * dropped. Callers must check for null.
	 */
	public Cursor runSelectQuery(int databaseName, String query) {
		Cursor cursor = null;
		try {
			SQLiteDatabase db = getCurrentSqLiteDatabase(databaseName);
			if (db != null) {
				cursor = db.rawQuery(query, null);
			}
		} catch (Exception e) {
		}
		return cursor;

	}

	/**
	 * The inner join leaves out readers whose catId has no VoiceCategory row. The rest are sorted
	 * by category.
	 */
	public Cursor selectReaders(int databasename) {
		String MY_QUERY = "SELECT Readers.*, VoiceCategory.arName, VoiceCategory.enName, VoiceCategory.inName FROM Readers INNER JOIN VoiceCategory ON Readers.catId = VoiceCategory.id ORDER BY Readers.catId ASC";
		SQLiteDatabase db = getCurrentSqLiteDatabase(databasename);
		if (db != null)
			return db.rawQuery(MY_QUERY, null);
		else
			return null;
	}

	/**
	 * Errors are logged and the readers mapped so far are returned. A null cursor also lands in
	 * the catch, and the finally block skips closing it.
	 */
	public List<Reader> getReaders() {
		Cursor cursor = selectReaders(QURAN_DB);
		List<Reader> readers = new ArrayList<>();
		try {
			if (cursor.moveToFirst()) {
				do {
					Reader reader = new Reader();
					QuranVoiceCategory category = new QuranVoiceCategory();
					reader.setId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
					reader.setReaderArName(cursor.getString(cursor.getColumnIndexOrThrow("arabic_name")));
					reader.setReaderEngName(cursor.getString(cursor.getColumnIndexOrThrow("english_name")));
					reader.setReaderIndoName(cursor.getString(cursor.getColumnIndexOrThrow("indonesia_name")));
					reader.setReaderWebId(cursor.getString(cursor.getColumnIndexOrThrow("webId")));
					category.setId(cursor.getInt(cursor.getColumnIndexOrThrow("catId")));
					category.setArName(cursor.getString(cursor.getColumnIndexOrThrow("arName")));
					category.setEnName(cursor.getString(cursor.getColumnIndexOrThrow("enName")));
					category.setInName(cursor.getString(cursor.getColumnIndexOrThrow("inName")));
					reader.setCategory(category);
					readers.add(reader);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			Log.e(TAG, "getReaders: " + e.getMessage());
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return readers;
	}

	/**
	 * Returns an empty list when the store or the ShiftedAyat table is absent. A nonzero
	 * shiftedBackward becomes true.
	 */
	public List<ShiftedAyat> getShiftedAyat() {
		ArrayList<ShiftedAyat> shiftedAyatsList = new ArrayList<>();
		SQLiteDatabase db = getCurrentSqLiteDatabase(QURAN_DB);
		if (db == null || !doesTableExist(db, "ShiftedAyat")) {
			return new ArrayList<>();
		}
		Cursor cursor = select(QURAN_DB, "ShiftedAyat");
		if (cursor == null) {
			return shiftedAyatsList;
		}
		if (cursor.moveToFirst()) {
			do {
				ShiftedAyat shiftedAyat = new ShiftedAyat();

				shiftedAyat.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
				shiftedAyat.setFromAyahId(cursor.getString(cursor.getColumnIndexOrThrow("fromAyahId")));
				shiftedAyat.setToAyahId(cursor.getString(cursor.getColumnIndexOrThrow("toAyahId")));
				shiftedAyat.setShiftedBy(cursor.getInt(cursor.getColumnIndexOrThrow("shiftedBy")));
				shiftedAyat.setReaderId(cursor.getString(cursor.getColumnIndexOrThrow("readerId")));
				shiftedAyat.setShiftedBackward(cursor.getInt(cursor.getColumnIndexOrThrow("shiftedBackward")) != 0);

				shiftedAyatsList.add(shiftedAyat);
			} while (cursor.moveToNext());
		}

		cursor.close();
		closeDataB(QURAN_DB);
		return shiftedAyatsList;
	}

	/**
	 * Deletes every row and then inserts the new list one row at a time, without a transaction. An
	 * interrupted run leaves a partial table. These rows sit in the Quran file, which
	 * createDataBase replaces whenever QURAN_VERSION changes.
	 */
	public void updateShiftedAyat(List<ShiftedAyat> shiftedAyatsList) {
		deleteAll(QURAN_DB, "ShiftedAyat");
		shiftedAyatsList.forEach(shiftedAyat -> {
			insert(QURAN_DB, "ShiftedAyat", ShiftedAyat.Companion.getFIELDS(), shiftedAyat.getValues());
		});
		closeDataB(QURAN_DB);
	}

	/**
	 * Returns an empty list when the store or the MissingAyat table is absent. A nonzero updated
	 * becomes true.
	 */
	public List<MissingAyat> getMissingAyat() {
		ArrayList<MissingAyat> missingAyatList = new ArrayList<>();
		SQLiteDatabase db = getCurrentSqLiteDatabase(QURAN_DB);
		if (db == null || !doesTableExist(db, "MissingAyat")) {
			return new ArrayList<>();
		}
		Cursor cursor = db.rawQuery("select *  from MissingAyat", null);
		if (cursor == null) {
			return missingAyatList;
		}
		if (cursor.moveToFirst()) {
			do {
				MissingAyat missingAyat = new MissingAyat();

				missingAyat.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
				missingAyat.setReaderId(cursor.getString(cursor.getColumnIndexOrThrow("readerId")));
				missingAyat.setAyahId(cursor.getString(cursor.getColumnIndexOrThrow("ayahId")));
				missingAyat.setUpdated(cursor.getInt(cursor.getColumnIndexOrThrow("updated")) != 0);
				missingAyatList.add(missingAyat);
			} while (cursor.moveToNext());
		}

		cursor.close();
		closeDataB(QURAN_DB);
		return missingAyatList;
	}

	/**
	 * Same delete-then-insert pattern as updateShiftedAyat, applied to MissingAyat.
	 */
	public void updateMissingAyat(List<MissingAyat> missingAyatList) {
		deleteAll(QURAN_DB, "MissingAyat");
		missingAyatList.forEach(ayah -> {
			insert(QURAN_DB, "MissingAyat", MissingAyat.Companion.getFIELDS(), ayah.getValues());
		});
		closeDataB(QURAN_DB);
	}

	/**
	 * Sets updated to 1 on the rows matching both readerId and ayahId. Nothing changes when no row
	 * matches or the store cannot be obtained.
	 */
	public void updateMissedAyahState(String readerId, String ayaId) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(QURAN_DB);
		ContentValues values = new ContentValues();
		values.put("updated", 1);
		String whereClause = "readerId = ? AND ayahId = ?";
		String[] whereArgs = {readerId, ayaId};
		if (db != null)
			db.update("MissingAyat", values, whereClause, whereArgs);

	}

	/**
	 * Returns every QuranQuarter row whose start page equals pageId, with all its mark fields.
	 */
	public List<QuranQuarter> getMarksByPageId(int pageId) {
		List<QuranQuarter> quranQuarters = new ArrayList<>();
		Cursor c = select(QURAN_DB, QuranQuarter.TABLENAME, false, "" + pageId, QuranQuarter.COLUMN_START_PAGE);
		if (c.moveToFirst()) {
			do {
				QuranQuarter qurter = new QuranQuarter();
				qurter.setID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_ID)));
				qurter.setQuarterID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_QUARTER_ID)));
				qurter.setHezbID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEZB_ID)));
				qurter.setChapteID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_CHAPTER_ID)));
				qurter.setStartPage(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_PAGE)));
				qurter.setStartAyahId(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH_ID)));
				qurter.setType(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_TYPE)));
				qurter.setAyaText((c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_AYAH_TEXT))));
				qurter.setMark(c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_MARK)));
				qurter.setHexStr(c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEX_STR)));
				quranQuarters.add(qurter);
			} while (c.moveToNext());
		}
		c.close();
		return quranQuarters;
	}

	// duaa
	public List<Duaa> getDuaaByType(int type) {
		// Reads the Arabic rows of one werdType, keeping only the text and the fadl text. Returns
		// an empty list when the table is absent.
		List<Duaa> duaaList = new ArrayList<>();
		SQLiteDatabase db = getCurrentSqLiteDatabase(DUAA_DB);
		if (db != null && doesTableExist(db, Constants.DUAA_TABLENAME)) {
			Cursor cursor = db.rawQuery("SELECT * from " + Constants.DUAA_TABLENAME + " where lang = 'ar' and werdType= " + type, null);
			if (cursor.moveToFirst()) {
				do {
					Duaa duaa = new Duaa();
					duaa.setDuaaText(cursor.getString(cursor.getColumnIndexOrThrow("doaaText")));
					duaa.setFadlText(cursor.getString(cursor.getColumnIndexOrThrow("fadlText")));
					duaaList.add(duaa);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return duaaList;
	}

	public DuaaType getDuaaTypeById(int typeId, String lang) {
		SQLiteDatabase db = getCurrentSqLiteDatabase(DUAA_DB);
		// typeId goes into the SQL text, while lang is bound as an argument.
		String query = "SELECT * from " + Constants.DUAA_TYPE_TABLENAME + " where doaaTypeId =" + typeId + " and lang = ?";
		if (db == null) {
			return null;
		}
		// String.valueOf keeps a null language matching the text 'null' instead of failing the bind
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(lang)});
		DuaaType duaaType = new DuaaType();
		// When several rows match, the single DuaaType ends up holding the last one. Returns null
		// when nothing matches.
		if (cursor.moveToFirst()) {
			do {
				duaaType.setDuaaTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("doaaTypeId")));
				duaaType.setDuaaTypeText(cursor.getString(cursor.getColumnIndexOrThrow("doaaTypeName")));
				duaaType.setDuaaLang(cursor.getString(cursor.getColumnIndexOrThrow("lang")));
			} while (cursor.moveToNext());
			cursor.close();
			return duaaType;
		}
		cursor.close();
		return null;
	}

	/**
	 * Returns null rather than an empty list when the store or the table is absent. Only Arabic
	 * rows are read.
	 */
	public List<DuaaType> getDuaaTypes() {
		List<DuaaType> types = new ArrayList<>();
		SQLiteDatabase db = getCurrentSqLiteDatabase(DUAA_DB);
		if (db != null && doesTableExist(db, Constants.DUAA_TYPE_TABLENAME)) {
			Cursor cursor = db.rawQuery("SELECT * from " + Constants.DUAA_TYPE_TABLENAME + " where lang = 'ar'", null);
			if (cursor.moveToFirst()) {
				do {
					DuaaType duaaType = new DuaaType();
					duaaType.setDuaaTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("doaaTypeId")));
					duaaType.setDuaaTypeText(cursor.getString(cursor.getColumnIndexOrThrow("doaaTypeName")));
					duaaType.setDuaaLang(cursor.getString(cursor.getColumnIndexOrThrow("lang")));
					types.add(duaaType);
				} while (cursor.moveToNext());
			}
			cursor.close();
			return types;
		}
		return null;
	}

	/**
	 * Arabic types except ids 15 and 16. In each name, one fixed Arabic substring is replaced by
	 * another fixed phrase before it is stored. Returns null when the table is absent.
	 */
	public List<DuaaType> getDuaaTypesKhatma() {
		List<DuaaType> types = new ArrayList<>();
		SQLiteDatabase db = getCurrentSqLiteDatabase(DUAA_DB);
		if (db != null && doesTableExist(db, Constants.DUAA_TYPE_TABLENAME)) {
			Cursor cursor = db.rawQuery("SELECT * from " + Constants.DUAA_TYPE_TABLENAME + " where lang = 'ar' and doaaTypeId != 15 and doaaTypeId != 16", null);
			if (cursor.moveToFirst()) {
				do {
					DuaaType duaaType = new DuaaType();
					duaaType.setDuaaTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("doaaTypeId")));
					duaaType.setDuaaTypeText(cursor.getString(cursor.getColumnIndexOrThrow("doaaTypeName"))
							.replace("\u0648\u0631\u062f", "\u062f\u0639\u0627\u0621 \u062e\u062a\u0645\u0629 "));
					duaaType.setDuaaLang(cursor.getString(cursor.getColumnIndexOrThrow("lang")));
					types.add(duaaType);
				} while (cursor.moveToNext());
			}
			cursor.close();
			return types;
		}
		return null;
	}

}
