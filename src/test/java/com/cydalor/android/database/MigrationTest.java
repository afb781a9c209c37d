package com.cydalor.android.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.cydalor.android.database.entity.Task;
import com.cydalor.android.support.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Older database files open through DatabaseClient at version 10 and keep their rows. */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    /** The tables of a version 1 file: the migrations add the rest. */
    private static final String[] VERSION_1 = {
            "CREATE TABLE `Birthday` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `dob` TEXT, `imageArray` BLOB, `phoneNumber` TEXT, `contactId` INTEGER, `timeStamp` INTEGER, `daysRemaining` INTEGER, `isFromPhoneContact` INTEGER, `isRemainderOn` INTEGER NOT NULL, `age` INTEGER, `gender` TEXT, `isBirthdayDeleted` INTEGER NOT NULL)",
            "CREATE TABLE `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `task` TEXT, `date` TEXT, `time` TEXT, `repeatTaskType` TEXT, `imageBase64` BLOB, `taskCardColor` INTEGER, `taskStripColor` INTEGER, `editedDate` TEXT, `timeStamp` INTEGER, `isTaskCompleted` INTEGER NOT NULL, `isTaskDeleted` INTEGER NOT NULL)",
            "CREATE TABLE `CheckList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `date` TEXT, `time` TEXT, `repeatType` TEXT, `checkListCardColor` INTEGER, `checkListStripColor` INTEGER, `editedDate` TEXT, `timeStamp` INTEGER, `isCheckListCompleted` INTEGER NOT NULL, `isCheckListDeleted` INTEGER NOT NULL)",
            "CREATE TABLE `CheckListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `checkListId` INTEGER, `position` INTEGER, `checkListTitle` TEXT, `itemText` TEXT, `itemType` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL)",
            "CREATE TABLE `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `noteTitle` TEXT, `noteText` TEXT, `noteCardColor` INTEGER, `noteStripColor` INTEGER, `editedDate` TEXT, `timeStamp` INTEGER, `isFavourite` INTEGER NOT NULL, `isNoteDeleted` INTEGER NOT NULL)",
            "CREATE TABLE `FolderBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `folderName` TEXT, `timeStamp` INTEGER)",
            "CREATE TABLE `ImageBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `folderId` INTEGER, `imageArray` BLOB, `timeStamp` INTEGER)"
    };

    /**
     * Supplies the database path for the hand-built file and the context for DatabaseClient and
     * Room.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Runs before each test writes its file, so getInstance is called only after the statics
        // are cleared.
        AppTestSupport.resetStatics();
    }

    private void writeFile(int version, String[] tables, String... rows) {
        // openOrCreateDatabase needs the databases directory to exist, and a fresh test
        // application may not have it yet.
        app.getDatabasePath("notifyMe").getParentFile().mkdirs();
        SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("notifyMe"), null);
        // Tables are created before the inserts run, because the inserts need them.
        for (String sql : tables) file.execSQL(sql);
        for (String sql : rows) file.execSQL(sql);
        // The SQLite user version is what Room reads to decide which migrations to run when the
        // file is opened.
        file.setVersion(version);
        file.close();
    }

    /** name, type, not null, default and key of each column, in order. */
    private static List<String> columns(AppDatabase db, String table) {
        List<String> out = new ArrayList<>();
        // The query returns one row per column: name at index 1, type at 2, not-null flag at 3,
        // default at 4 and primary-key position at 5. A null default becomes the text "null".
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) {
                out.add(c.getString(1) + " " + c.getString(2) + " " + c.getInt(3) + " " + c.getString(4) + " " + c.getInt(5));
            }
        }
        return out;
    }

    @Test
    public void version9File_opensAtVersion10_withItsRows() {
        List<String> tables = new ArrayList<>();
        // The version 9 schema is the current one without the isDateModified column, so opening
        // the file has to add that column.
        for (String sql : AppDatabase_Impl.CREATE_TABLES) tables.add(sql.replace(", `isDateModified` TEXT", ""));
        writeFile(9, tables.toArray(new String[0]),
                "INSERT INTO Birthday (name, dob, contactId, isFromPhoneContact, isRemainderOn, isBirthdayDeleted, eventNotes) VALUES ('Ann', '12/05/1990', 7, 0, 1, 0, 'tulips')",
                "INSERT INTO Task (title, task, isTaskCompleted, isTaskDeleted) VALUES ('Work', 'Call the bank', 0, 0)",
                "INSERT INTO TitleBean (titleName, canDelete) VALUES ('Inbox', 1)");

        // This first open through DatabaseClient is what upgrades the version 9 file.
        AppDatabase db = DatabaseClient.getInstance(app).getDatabase();

        Task ann = db.noteDao().getAll().get(0);
        assertEquals("Ann", ann.getName());
        // The eventNotes column comes back through getColor.
        assertEquals("tulips", ann.getColor());
        // The update writes every mapped column, so it would fail on a table still missing one of
        // them.
        ann.setOwnerName("Yes");
        db.noteDao().update(ann);
        assertEquals("Yes", db.noteDao().getByCode(ann.getId()).getOwnerName());
        assertEquals("Call the bank", db.taskDao().getLabels().get(0).getLocation());
        // isVisible reads true even though the insert set no value for it, so the schema supplies
        // that value.
        assertEquals(true, db.taskDao().getLabels().get(0).isVisible());
        assertEquals("Inbox", db.reminderDao().findNoteByTitle("Inbox").getTitleName());
        assertEquals(10, db.getOpenHelper().getReadableDatabase().getVersion());
    }

    @Test
    public void version1File_migratesToTheColumnsOfAFreshInstall() {
        // Version 1 has only the seven tables above, and the seeds give one note and one image in
        // folder 3.
        writeFile(1, VERSION_1,
                "INSERT INTO Note (noteTitle, noteText, isFavourite, isNoteDeleted) VALUES ('Ideas', 'garden', 0, 0)",
                "INSERT INTO ImageBean (folderId, timeStamp) VALUES (3, 10)");

        AppDatabase migrated = DatabaseClient.getInstance(app).getDatabase();
        // Built under a separate name with no migrations, so its tables are the reference schema.
        // Main-thread queries are allowed because the test runs its queries on its own thread.
        AppDatabase fresh = Room.databaseBuilder(app, AppDatabase.class, "fresh").allowMainThreadQueries().build();

        for (String table : AppDatabase_Impl.TABLES) {
            // The table name is the failure message, so a mismatch names the table.
            assertEquals(table, columns(fresh, table), columns(migrated, table));
        }
        assertEquals("garden", migrated.noteTagDao().search("gard").get(0).getNote());
        // Version 1 Note had no priority column, so the migrated row reads 0.
        assertEquals(0, migrated.noteTagDao().getAll().get(0).getPriority());
        assertEquals(1, migrated.imageDao().countByFolderId(3));
        // Only the reference database is closed here; the migrated one stays with DatabaseClient.
        fresh.close();
    }
}
