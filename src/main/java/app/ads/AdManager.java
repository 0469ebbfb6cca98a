package app.ads;

import android.content.Context;

import androidx.room.Room;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.room.database.AppDatabase;

/**
 * Holds the app's one alarm database (not an ads class, despite its name).
 */
public final class AdManager {
    private static volatile AppDatabase instance;

    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "alarm_database").build();
                }
            }
        }
        return instance;
    }
}
