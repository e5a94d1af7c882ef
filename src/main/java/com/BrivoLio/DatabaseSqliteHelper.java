/*
 * Opens a SQLite database named by the given file's path and passes the create and upgrade
 * callbacks to Utils.rL, with the helper, the database, any version numbers and two fixed numeric
 * arguments.
 */
package com.BrivoLio;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.netease.nis.sdkwrapper.Utils;

import java.io.File;

public class DatabaseSqliteHelper extends SQLiteOpenHelper {
private Context mContext;
public DatabaseSqliteHelper(Context context, File file, SQLiteDatabase.CursorFactory factory, int version) {
// A null file becomes the name "null".
super(context, String.valueOf(file), factory, version);
this.mContext = context;
}
public void onCreate(SQLiteDatabase database) {
Utils.rL(new Object[]{this, database, 3, 1665717938275L});
}
public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
Utils.rL(new Object[]{this, database, Integer.valueOf(oldVersion), Integer.valueOf(newVersion), 4, 1665717938276L});
}
}
