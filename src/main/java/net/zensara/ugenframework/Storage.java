/*
 * Stores values at three levels: a static in-memory map for the process, JSON strings in the
 * private "simpleDb" SharedPreferences file, and an xUtils DbUtils database. Preference values are
 * turned into JSON by Gson on write and read back into a class the caller names, so reads must
 * name a class that matches what was stored.
 */
package net.zensara.ugenframework;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lidroid.xutils.DbUtils;

import java.util.HashMap;

public class Storage {

  /**
   * Process-wide static map; entries stay until remove4mem or removeAll4mem runs or the process
   * ends.
   */
  private static HashMap<String, Object> memStore = new HashMap<String, Object>();  
  
  public static Object get4mem(String key) {
    return memStore.get(key);
  }
  
  public static void put4mem(String key, Object obj) {
    memStore.put(key, obj);
  }
  
  public static void remove4mem(String key) {
    memStore.remove(key);
  }
  
  public static void removeAll4mem() {
    memStore.clear();
    memStore = null;
    // After clearing, the field points to a fresh empty map.
    memStore = new HashMap<String, Object>();  
  }
  
  public static void put4prefs(Context context, String key, Object obj) {
    SharedPreferences mPrefs = context.getSharedPreferences("simpleDb", Context.MODE_PRIVATE);
    SharedPreferences.Editor prefsEditor = mPrefs.edit();
    Gson gson = new Gson();
    String json = gson.toJson(obj);
    prefsEditor.putString(key, json);
    // commit writes synchronously, and its success flag is not returned.
    prefsEditor.commit();
  }

  public static Object get4prefs(Context context, String key, Class<?> classOfT) {
    SharedPreferences mPrefs = context.getSharedPreferences("simpleDb", Context.MODE_PRIVATE);
    // A missing key yields "", which Gson turns into null, so callers get null for absent entries.
    String json = mPrefs.getString(key, "");
    Gson gson = new Gson();
    return gson.fromJson(json, classOfT);
  }
  
  public static DbUtils createDB(Context context) {
    return DbUtils.create(context);
  }
  
}
