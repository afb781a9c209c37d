/*
 * Builds the open helper for the app database. A RoomOpenHelper delegate creates the tables from
 * CREATE_TABLES and records the identity hash. The TABLES list drives dropping, clearing and
 * change tracking. Each DAO getter creates its object on the first call and caches it in a
 * volatile field, so later calls on the same database return that same object.
 */
package com.cydalor.android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cydalor.android.database.dao.BirthdayDaoImpl;
import com.cydalor.android.database.dao.CanvasDao;
import com.cydalor.android.database.dao.CanvasDaoImpl;
import com.cydalor.android.database.dao.CheckListDao;
import com.cydalor.android.database.dao.CheckListDaoImpl;
import com.cydalor.android.database.dao.CheckListItemDaoImpl;
import com.cydalor.android.database.dao.FolderDao;
import com.cydalor.android.database.dao.FolderDaoImpl;
import com.cydalor.android.database.dao.ImageDao;
import com.cydalor.android.database.dao.ImageDaoImpl;
import com.cydalor.android.database.dao.ItemDao;
import com.cydalor.android.database.dao.LabelDao;
import com.cydalor.android.database.dao.LocationDao;
import com.cydalor.android.database.dao.LocationDaoImpl;
import com.cydalor.android.database.dao.NoteDao;
import com.cydalor.android.database.dao.NoteDao2;
import com.cydalor.android.database.dao.NoteDao3;
import com.cydalor.android.database.dao.NoteDaoImpl;
import com.cydalor.android.database.dao.TaskDaoImpl;
import com.cydalor.android.database.dao.TitleDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * The implementation Room loads for AppDatabase (by the name AppDatabase_Impl). It creates the
 * schema at version 10 exactly as the migrations in DatabaseClient leave an older file, so a fresh
 * install and an upgraded one have the same columns, and it hands out one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {

  /**
   * The tables at version 10. Columns added by a migration keep the form that migration gives
   * them.
   */
  static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `Birthday` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `dob` TEXT, `imageArray` BLOB, `phoneNumber` TEXT, `contactId` INTEGER, `timeStamp` INTEGER, `daysRemaining` INTEGER, `isFromPhoneContact` INTEGER, `isRemainderOn` INTEGER NOT NULL, `age` INTEGER, `gender` TEXT, `isBirthdayDeleted` INTEGER NOT NULL, `eventType` INTEGER DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `eventNotes` TEXT, `isDateModified` TEXT)",
      "CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `task` TEXT, `date` TEXT, `time` TEXT, `repeatTaskType` TEXT, `imageBase64` BLOB, `taskCardColor` INTEGER, `taskStripColor` INTEGER, `editedDate` TEXT, `timeStamp` INTEGER, `isTaskCompleted` INTEGER NOT NULL, `isTaskDeleted` INTEGER NOT NULL, `notifyType` INTEGER DEFAULT 0, `isRemindMe` INTEGER NOT NULL DEFAULT 1)",
      "CREATE TABLE IF NOT EXISTS `CheckList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `date` TEXT, `time` TEXT, `repeatType` TEXT, `checkListCardColor` INTEGER, `checkListStripColor` INTEGER, `editedDate` TEXT, `timeStamp` INTEGER, `isCheckListCompleted` INTEGER NOT NULL, `isCheckListDeleted` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `CheckListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `checkListId` INTEGER, `position` INTEGER, `checkListTitle` TEXT, `itemText` TEXT, `itemType` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `noteTitle` TEXT, `noteText` TEXT, `noteCardColor` INTEGER, `noteStripColor` INTEGER, `editedDate` TEXT, `timeStamp` INTEGER, `isFavourite` INTEGER NOT NULL, `isNoteDeleted` INTEGER NOT NULL, `isNotedLocked` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `FolderBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `folderName` TEXT, `timeStamp` INTEGER, `isLocked` INTEGER NOT NULL DEFAULT 0, `isFavourite` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ImageBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `folderId` INTEGER, `imageArray` BLOB, `timeStamp` INTEGER, `mimeType` INTEGER NOT NULL DEFAULT 0, `title` TEXT)",
      "CREATE TABLE IF NOT EXISTS `CanvasBean` (id INTEGER PRIMARY KEY, canvasTitle TEXT, imageArray BLOB, timeStamp INTEGER, itemType INTEGER, canvasBackgroundColor INTEGER)",
      "CREATE TABLE IF NOT EXISTS `LocationBean` (id INTEGER PRIMARY KEY, locationHeading TEXT, locationAddress TEXT, latitude TEXT, longitude TEXT, timeStamp INTEGER, iconType INTEGER)",
      "CREATE TABLE IF NOT EXISTS `TitleBean` (id INTEGER PRIMARY KEY, titleName TEXT, canDelete INTEGER DEFAULT 0 NOT NULL)"
  };

  /**
   * Same tables in the same order as CREATE_TABLES. room_master_table is not in the list, so drop
   * and clear leave it alone.
   */
  static final String[] TABLES = {"Birthday", "Task", "CheckList", "CheckListItem", "Note",
      "FolderBean", "ImageBean", "CanvasBean", "LocationBean", "TitleBean"};

  /**
   * Each field is volatile, so a DAO built under the lock is seen fully built by threads that read
   * the field without the lock.
   */
  private volatile NoteDao _noteDao;
  private volatile NoteDao2 _noteDao2;
  private volatile FolderDao _folderDao;
  private volatile ImageDao _imageDao;
  private volatile NoteDao3 _noteDao3;
  private volatile LabelDao _labelDao;
  private volatile CheckListDao _checkListDao;
  private volatile CanvasDao _canvasDao;
  private volatile ItemDao _itemDao;
  private volatile LocationDao _locationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 10 is what RoomOpenHelper compares with the file's stored version to choose between
    // creating and upgrading. The same hash string is passed as both the identity hash and the
    // legacy hash, and it matches the value createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so a table that already exists is left as it is.
        for (String _sql : CREATE_TABLES) {
          _db.execSQL(_sql);
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps a single row with id 42. INSERT OR REPLACE overwrites that row
        // instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1b0d3e9a7f4e2b8d6a1c0f3e9b7a51')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each name from TABLES is quoted with backticks.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      // Nothing extra is done after the tables are created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is kept for the base class to use, and change tracking then starts
        // on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as matching without inspecting any table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1b0d3e9a7f4e2b8d6a1c0f3e9b7a51", "5c1b0d3e9a7f4e2b8d6a1c0f3e9b7a51");
    // The open helper takes the database name from the configuration and routes create, open and
    // upgrade events to the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides which SQLite open helper is used.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no shadow tables and no views, so only the names in TABLES are tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting every row can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      for (String _table : TABLES) {
        // DELETE keeps the tables and their columns and removes only rows.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // The cleanup below runs even when a delete throws.
      super.endTransaction();
      // A full WAL checkpoint writes pending changes back to the main file before VACUUM. The
      // cursor is closed at once because no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    // The unlocked check lets later calls return the cached DAO without taking the lock. The
    // second check inside the lock stops two threads from each building one.
    if (_noteDao == null) {
      synchronized (this) {
        if (_noteDao == null) {
          _noteDao = new BirthdayDaoImpl(this);
        }
      }
    }
    // Returns the same instance on every call for the life of this database object.
    return _noteDao;
  }

  @Override
  public NoteDao2 noteTagDao() {
    if (_noteDao2 == null) {
      synchronized (this) {
        if (_noteDao2 == null) {
          _noteDao2 = new NoteDaoImpl(this);
        }
      }
    }
    return _noteDao2;
  }

  @Override
  public FolderDao canvasDao() {
    if (_folderDao == null) {
      synchronized (this) {
        if (_folderDao == null) {
          _folderDao = new FolderDaoImpl(this);
        }
      }
    }
    return _folderDao;
  }

  @Override
  public ImageDao imageDao() {
    if (_imageDao == null) {
      synchronized (this) {
        if (_imageDao == null) {
          _imageDao = new ImageDaoImpl(this);
        }
      }
    }
    return _imageDao;
  }

  @Override
  public NoteDao3 reminderDao() {
    // Uses the same two-step check as noteDao. Every getter locks on this database object, so no
    // two DAOs are ever built at the same moment.
    if (_noteDao3 == null) {
      synchronized (this) {
        if (_noteDao3 == null) {
          _noteDao3 = new TitleDaoImpl(this);
        }
      }
    }
    return _noteDao3;
  }

  @Override
  public LabelDao taskDao() {
    if (_labelDao == null) {
      synchronized (this) {
        if (_labelDao == null) {
          _labelDao = new TaskDaoImpl(this);
        }
      }
    }
    return _labelDao;
  }

  @Override
  public CheckListDao locationDao() {
    // A caller that finds the field already set never enters the synchronized block.
    if (_checkListDao == null) {
      synchronized (this) {
        if (_checkListDao == null) {
          _checkListDao = new CheckListDaoImpl(this);
        }
      }
    }
    return _checkListDao;
  }

  @Override
  public CanvasDao folderDao() {
    if (_canvasDao == null) {
      synchronized (this) {
        if (_canvasDao == null) {
          _canvasDao = new CanvasDaoImpl(this);
        }
      }
    }
    return _canvasDao;
  }

  @Override
  public ItemDao titleDao() {
    if (_itemDao == null) {
      synchronized (this) {
        if (_itemDao == null) {
          _itemDao = new CheckListItemDaoImpl(this);
        }
      }
    }
    return _itemDao;
  }

  @Override
  public LocationDao birthdayDao() {
    if (_locationDao == null) {
      synchronized (this) {
        // The field starts null and is never reset here, so the first instance built stays for
        // this object's lifetime.
        if (_locationDao == null) {
          _locationDao = new LocationDaoImpl(this);
        }
      }
    }
    return _locationDao;
  }
}
