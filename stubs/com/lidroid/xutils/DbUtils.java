// Stand-in for xUtils 2's DbUtils, which no registry here serves: opens the app's database.
package com.lidroid.xutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbUtils {

  private final SQLiteDatabase database;

  private DbUtils(SQLiteDatabase database) {
    this.database = database;
  }

  public static DbUtils create(Context context) {
    return new DbUtils(context.openOrCreateDatabase(context.getPackageName() + ".db", Context.MODE_PRIVATE, null));
  }
}
