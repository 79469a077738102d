/*
 * Tests for the Storage helper's three backends: a static in-memory key store, SharedPreferences
 * in the "simpleDb" file holding values as JSON text, and creation of the app database. The memory
 * store is reached through static calls, so the first test clears it at its end with
 * removeAll4mem.
 */
package net.zensara.ugenframework;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void memStoreRemovesOneKeyOrAll() {
    Storage.put4mem("a", 1);
    Storage.put4mem("b", 2);
    assertEquals(1, Storage.get4mem("a"));
    Storage.remove4mem("a");
    assertNull(Storage.get4mem("a"));
    assertEquals(2, Storage.get4mem("b"));
    Storage.removeAll4mem();
    assertNull(Storage.get4mem("b"));
  }

  @Test
  public void prefsStoreJsonAndMissingKeyGivesNull() {
    Storage.put4prefs(activity, "nums", new int[] {1, 2});
    // Reading the raw preference pins the stored format: the int array is written as the JSON text
    // "[1,2]".
    assertEquals("[1,2]", activity.getSharedPreferences("simpleDb", Context.MODE_PRIVATE).getString("nums", null));
    // The class argument gives the target type for parsing the JSON, and an absent key yields null
    // rather than an exception.
    assertArrayEquals(new int[] {1, 2}, (int[]) Storage.get4prefs(activity, "nums", int[].class));
    assertNull(Storage.get4prefs(activity, "missing", int[].class));
  }

  @Test
  public void createDBLeavesDatabaseFile() {
    assertNotNull(Storage.createDB(activity));
    // The database file is named after the package with a ".db" suffix.
    assertTrue(activity.getDatabasePath(activity.getPackageName() + ".db").exists());
  }
}
