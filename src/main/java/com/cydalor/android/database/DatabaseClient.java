/*
 * Keeps one process-wide Room database named "notifyMe" behind a synchronized, lazily built
 * singleton and lets it be closed and reopened. On its first call, getInstance builds the database
 * with main-thread queries allowed and the migrations from version 1 to 10. close drops the
 * instance, so the next getInstance builds a new one from the files on disk.
 */
package com.cydalor.android.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DatabaseClient {
    /**
     * Null until the first getInstance and again after close; guarded by the class lock that both
     * synchronized static methods share.
     */
    private static DatabaseClient instance;
    private AppDatabase database;

    /**
     * The first caller's context is the one given to Room; callers shown here pass the application
     * context.
     */
    private DatabaseClient(Context context) {
        RoomDatabase.Builder builder =
                Room.databaseBuilder(context, AppDatabase.class, "notifyMe");
        // Lets DAO calls run on the main thread without Room throwing, which
        // LoadTasksTask.applyTasks relies on.
        builder.allowMainThreadQueries();
        // Room applies these in order from the stored version upward: a version 7 file goes
        // through 7_8, 8_9 and 9_10.
        builder.addMigrations(MIGRATION_1_2);
        builder.addMigrations(MIGRATION_2_3);
        builder.addMigrations(MIGRATION_3_4);
        builder.addMigrations(MIGRATION_4_5);
        builder.addMigrations(MIGRATION_5_6);
        builder.addMigrations(MIGRATION_6_7);
        builder.addMigrations(MIGRATION_7_8);
        builder.addMigrations(MIGRATION_8_9);
        builder.addMigrations(MIGRATION_9_10);
        database = (AppDatabase) builder.build();
    }

    public synchronized static DatabaseClient getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseClient(context);
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    /**
     * Closes the database, so the next getInstance opens its files again, as after a restore.
     */
    public synchronized static void close() {
        if (instance != null) {
            // Closed before the reference is dropped, so a later getInstance never hands out a
            // closed database.
            instance.database.close();
            instance = null;
        }
    }
    /**
     * Static migrations are created at class initialization, before the constructor can run, even
     * though they are declared below it.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE CanvasBean (id INTEGER PRIMARY KEY, canvasTitle TEXT, imageArray BLOB, timeStamp INTEGER, itemType INTEGER, canvasBackgroundColor INTEGER);");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE ImageBean ADD COLUMN mimeType INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE ImageBean ADD COLUMN title TEXT");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DEFAULT with NOT NULL fills existing Note rows with 0.
            database.execSQL("ALTER TABLE Note ADD COLUMN isNotedLocked INTEGER DEFAULT 0 NOT NULL");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rows get 0 in all five new columns, but eventType lacks NOT NULL, so only
            // it may hold null later.
            database.execSQL("ALTER TABLE Birthday ADD COLUMN eventType INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE Birthday ADD COLUMN isHidden INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE Task ADD COLUMN notifyType INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FolderBean ADD COLUMN isLocked INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE FolderBean ADD COLUMN isFavourite INTEGER DEFAULT 0 NOT NULL");
        }
    };
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE LocationBean (id INTEGER PRIMARY KEY, locationHeading TEXT, locationAddress TEXT, latitude TEXT, longitude TEXT, timeStamp INTEGER, iconType INTEGER);");
        }
    };


    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing Task rows get 1 for isRemindMe, unlike the columns added elsewhere, which
            // default to 0.
            database.execSQL("ALTER TABLE Task ADD COLUMN isRemindMe INTEGER DEFAULT 1 NOT NULL");
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE TitleBean (id INTEGER PRIMARY KEY, titleName TEXT, canDelete INTEGER DEFAULT 0 NOT NULL);");
        }
    };

    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No default, so existing Birthday rows get null in eventNotes.
            database.execSQL("ALTER TABLE Birthday ADD COLUMN eventNotes TEXT");
        }
    };
    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Also no default, so existing Birthday rows get null in isDateModified.
            database.execSQL("ALTER TABLE Birthday ADD COLUMN isDateModified TEXT");
        }
    };

}
