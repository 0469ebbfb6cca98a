/*
 * Exercises the app's Room database for alarms: rows written through ResetAlarmsAction and
 * HistoryWriteTask and read back through the alarm DAO. Each test starts from empty tables,
 * cleared on a worker thread. Suspend DAO calls are driven from the test thread with runBlocking.
 * A second test opens hand-made database files to show how Room validates a table that has no Room
 * identity.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.room.database.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Executors;

import alarm.ResetAlarmsAction;
import app.ads.AdManager;
import app.alarm.AlarmEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The alarm table: the app's database, its DAO and the writes the alarm screens run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the manifest's App is not in the build yet
public class AlarmStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AdConfig dao;

    @Before
    public void emptyTable() throws Exception {
        // Room rejects database work on the main thread, so clearing runs on a separate executor
        // and the test blocks on it.
        AppDatabase database = AdManager.getDatabase(context);
        Executors.newSingleThreadExecutor().submit(database::clearAllTables).get();
        dao = database.alarmDao();
    }

    private List<AlarmEntity> alarms() throws Exception {
        // Calls the suspend DAO method directly, passing runBlocking's continuation.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAllAlarms(c));
    }

    private void write(AlarmEntity alarm, int kind) throws Exception {
        // Runs the write task inside a transaction. kind 2 updates the row and kind 1 deletes it,
        // as the assertions below show.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CoroutinesRoom.execute(dao.database, true, new HistoryWriteTask(dao, alarm, kind), c));
    }

    @Test
    public void savedAlarmsAreListedUpdatedAndDeleted() throws Exception {
        // Id 0 leaves the id to the table's autoincrement; the second insert gets the next id.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ResetAlarmsAction(dao, new AlarmEntity(0, 4321, "07:05 PM", false)).run(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ResetAlarmsAction(dao, new AlarmEntity(0, 1234, "06:30 AM", true)).run(c));
        List<AlarmEntity> saved = alarms();
        assertEquals(2, saved.size());
        AlarmEntity first = saved.get(0);
        assertTrue(first.id > 0);
        assertEquals(4321, first.requestCode);
        assertEquals("07:05 PM", first.time);
        assertFalse(first.enabled);
        assertEquals(first.id + 1, saved.get(1).id);

        write(new AlarmEntity(first.id, 4321, "07:05 PM", true), 2);
        // Compares whole entities, so the update must leave every other field and the second row
        // unchanged.
        assertEquals(List.of(new AlarmEntity(first.id, 4321, "07:05 PM", true), saved.get(1)), alarms());

        write(saved.get(1), 1);
        assertEquals(List.of(new AlarmEntity(first.id, 4321, "07:05 PM", true)), alarms());
    }

    /** A file holding the table but no Room identity is checked column by column when opened. */
    @Test
    public void tableWithoutIdentityIsCheckedAgainstTheEntity() throws Exception {
        String good = "CREATE TABLE `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeValue` TEXT NOT NULL, `alarmId` INTEGER NOT NULL, `alarmIsActive` INTEGER NOT NULL)";
        assertTrue(opens("good.db", good));
        // opened again, the file now holds the identity row Room wrote the first time
        assertTrue(opens("good.db", null));
        // A nullable timeValue no longer matches the entity, so opening fails.
        assertFalse(opens("nullable.db", good.replace("`timeValue` TEXT NOT NULL", "`timeValue` TEXT")));
    }

    /**
     * With create set, a plain SQLite file is first written with that table and user version 1.
     * Opening then runs on a worker thread, where Room validates the schema. An
     * IllegalStateException from opening returns false, and any other failure fails the test. The
     * database is closed either way.
     */
    private boolean opens(String name, String create) throws Exception {
        if (create != null) {
            SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
            file.execSQL(create);
            file.setVersion(1);
            file.close();
        }
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, name).build();
        try {
            Executors.newSingleThreadExecutor().submit(() -> database.getOpenHelper().getWritableDatabase()).get();
            return true;
        } catch (java.util.concurrent.ExecutionException e) {
            if (!(e.getCause() instanceof IllegalStateException)) fail(e.toString());
            return false;
        } finally {
            database.close();
        }
    }
}
