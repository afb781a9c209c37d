/*
 * Keeps folder records in the FolderBean table through Room, mapping each row to an Alarm and
 * back. The constructor prepares three adapters against the given RoomDatabase: insert, delete by
 * id and full-row update, the last two keyed on id. insert, update and delete each wrap one
 * adapter call in a transaction that commits only if the call completes, while getAll reads the
 * whole table through a pooled query and the private cursor converter. Columns are reached through
 * differently named accessors: folderName through label, timeStamp through time, isLocked through
 * enabled and isFavourite through repeat.
 */
package com.cydalor.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydalor.android.database.entity.Alarm;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the FolderBean table, mapping each row to an Alarm (a personal folder).
 */
public final class FolderDaoImpl implements FolderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alarm> __insertionAdapterOfFolderBean;

  /**
   * Deletes by primary key only; the other fields of the Alarm passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Alarm> __deletionAdapterOfFolderBean;

  /**
   * Rewrites every column of the row whose id matches the Alarm's id.
   */
  private final EntityDeletionOrUpdateAdapter<Alarm> __updateAdapterOfFolderBean;

  public FolderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderBean = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // A constraint conflict, such as an id already in use, aborts the insert and throws.
        return "INSERT OR ABORT INTO `FolderBean` (`id`,`folderName`,`timeStamp`,`isLocked`,`isFavourite`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Alarm value) {
        // Nullable wrappers become SQL NULL rather than being unboxed; enabled and repeat are
        // primitives and are stored as 1 or 0.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLabel());
        }
        if (value.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getTime());
        }
        statement.bindLong(4, value.isEnabled() ? 1 : 0);
        statement.bindLong(5, value.isRepeat() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfFolderBean = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FolderBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Alarm value) {
        // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFolderBean = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and used in the WHERE clause, bound from the same value, so the row
        // keeps its id and only the other four columns change.
        return "UPDATE OR ABORT `FolderBean` SET `id` = ?,`folderName` = ?,`timeStamp` = ?,`isLocked` = ?,`isFavourite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Alarm value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLabel());
        }
        if (value.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getTime());
        }
        statement.bindLong(4, value.isEnabled() ? 1 : 0);
        statement.bindLong(5, value.isRepeat() ? 1 : 0);
        // Slot 6 is the WHERE id; with a null id the update matches no row.
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getId());
        }
      }
    };
  }

  @Override
  public List<Alarm> getAll() {
    // With no WHERE and no ORDER BY, this returns every folder in whatever order SQLite yields; an
    // empty table gives an empty list.
    final String _sql = "SELECT * FROM folderbean";
    // It has zero bind arguments but is still a pooled query, so it must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAlarm(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Alarm folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the new row id, for example 5 when SQLite assigns rowid 5. If the
      // insert throws, the transaction rolls back and nothing is returned.
      final long _result = __insertionAdapterOfFolderBean.insertAndReturnId(folder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Alarm folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once for this Alarm; a row that no longer exists is not changed,
      // and no error is raised.
      __updateAdapterOfFolderBean.handle(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Alarm folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an Alarm whose id is not in the table leaves the table unchanged without an
      // error.
      __deletionAdapterOfFolderBean.handle(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Called once per row; indexes are found by column name, so a missing column throws
   * IllegalArgumentException.
   */
  private Alarm __entityCursorConverterAlarm(Cursor cursor) {
    final Alarm _entity = new Alarm();
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(cursor, "folderName");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
    final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
    if (cursor.isNull(_cursorIndexOfId)) {
      _entity.setId(null);
    } else {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    _entity.setLabel(cursor.getString(_cursorIndexOfFolderName));
    if (cursor.isNull(_cursorIndexOfTimeStamp)) {
      _entity.setTime(null);
    } else {
      // timeStamp is read as a long, so values beyond the int range survive the round trip.
      _entity.setTime(cursor.getLong(_cursorIndexOfTimeStamp));
    }
    // Flags are stored as integers, and any nonzero value reads as true.
    _entity.setEnabled(cursor.getInt(_cursorIndexOfIsLocked) != 0);
    _entity.setRepeat(cursor.getInt(_cursorIndexOfIsFavourite) != 0);
    return _entity;
  }
}
