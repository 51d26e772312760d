/*
 * Serves files from the app's cache directory to other apps through content URIs under its
 * authority, always read-only. Every other provider operation is a stub that returns 0 or null.
 * onCreate registers a single-segment pattern. openFile checks the URI against that pattern,
 * builds a path from the last segment, and refuses any file whose canonical path falls outside the
 * cache directory.
 */
package com.pellemex.control_pellemex;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CachedFileProvider extends ContentProvider {
	private static final String CLASS_NAME = "CachedFileProvider";
	public static final String AUTHORITY = "com.pellemex.control_2015";
	private UriMatcher uriMatcher;

	@Override
	public boolean onCreate() {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		// The * wildcard matches one path segment of any text, so only URIs of the form
		// authority/name get code 1.
		uriMatcher.addURI(AUTHORITY, "*", 1);
		return true;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
						String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
					  String[] selectionArgs) {
		return 0;
	}

	/**
	 * Opens the file specified by {@code uri} from the cache directory. The only
	 * {@code uri} with support is {@code content://com.pellemex.control_2015/*}
	 */
	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		if (uriMatcher.match(uri) != 1)
		{
			throw new FileNotFoundException("Unsupported uri: " + uri.toString());
		}
		else
		{
			Context context = getContext();
			String path = context.getCacheDir() + File.separator + uri.getLastPathSegment();
			File file = new File(path);
			// The path is checked after it is built, because a segment such as .. would otherwise
			// resolve to a file above the cache directory.
			if (!isInsideDirectory(context.getCacheDir(), file))
			{
				throw new FileNotFoundException("Unsupported uri: " + uri.toString());
			}
			// The mode argument is ignored; the descriptor is always opened read-only.
			return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
		}
	}

	private static boolean isInsideDirectory(File directory, File file) {
		try {
			String base = directory.getCanonicalPath();
			String target = file.getCanonicalPath();
			// The separator is appended so that a sibling such as cache2 does not pass as inside
			// cache, and canonical paths resolve .. and symbolic links before the compare.
			return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			// A path that cannot be resolved counts as outside, so openFile refuses it.
			return false;
		}
	}

}
