/*
 * Stores the files kept in folders in the ImageBean table through Room, mapping each row to a
 * Schedule and back. The constructor prepares an insertion adapter, a full-row update adapter
 * keyed on id, and two shared DELETE statements: one for a whole folder and one for a folder plus
 * a timestamp. The reads instead acquire a pooled query on each call and pass cursor rows to the
 * private converter. Every write runs in a transaction that commits only when the statement
 * completes. Columns go through other accessor names: folderId through state, imageArray through
 * payload, timeStamp through startedAt, mimeType through priority and title through label.
 */
package com.cydalor.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydalor.android.database.entity.Schedule;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the ImageBean table, mapping each row to a Schedule (a file kept in a
 * folder). The folder's id is stored in folderId.
 */
public final class ImageDaoImpl implements ImageDao {
  private final RoomDatabase __db;

  /**
   * Reused across insert calls; it binds six values in the column order of its INSERT.
   */
  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfImageBean;

  /**
   * Rewrites every column of the row with the same id as the Schedule passed in.
   */
  private final EntityDeletionOrUpdateAdapter<Schedule> __updateAdapterOfImageBean;

  /**
   * Shared compiled DELETE for a whole folder, acquired and released inside deleteByFolderId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFolderId;

  /**
   * Shared compiled DELETE for the rows that match both a timestamp and a folder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStartedAtAndState;

  public ImageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageBean = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a reused id, throws instead of replacing
        // the row.
        return "INSERT OR ABORT INTO `ImageBean` (`id`,`folderId`,`imageArray`,`timeStamp`,`mimeType`,`title`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Schedule value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getState() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getState());
        }
        // The payload is bound as a blob; a null payload becomes SQL NULL.
        if (value.getPayload() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, value.getPayload());
        }
        if (value.getStartedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getStartedAt());
        }
        // priority is a primitive, so it is always bound as a number and never as NULL.
        statement.bindLong(5, value.getPriority());
        if (value.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLabel());
        }
      }
    };
    this.__updateAdapterOfImageBean = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE and is fed from the same getId, so the row keeps its id
        // and a null id updates nothing.
        return "UPDATE OR ABORT `ImageBean` SET `id` = ?,`folderId` = ?,`imageArray` = ?,`timeStamp` = ?,`mimeType` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Schedule value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getState() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getState());
        }
        if (value.getPayload() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, value.getPayload());
        }
        if (value.getStartedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getStartedAt());
        }
        statement.bindLong(5, value.getPriority());
        if (value.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLabel());
        }
        if (value.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByFolderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every file whose folderId equals the argument.
        return "DELETE FROM imagebean WHERE folderId = ?";
      }
    };
    this.__preparedStmtOfDeleteByStartedAtAndState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only files of that folder with that exact timeStamp are
        // removed; timestamp 1000 in folder 2 leaves a timestamp-1000 file in folder 3 in place.
        return "DELETE FROM imagebean WHERE timeStamp = ? AND folderId = ?";
      }
    };
  }

  @Override
  public long insert(final Schedule file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id SQLite assigned to the new row; if the insert throws, endTransaction rolls
      // it back.
      final long _result = __insertionAdapterOfImageBean.insertAndReturnId(file);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Schedule file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updating a row that does not exist changes nothing and raises no error.
      __updateAdapterOfImageBean.handle(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Schedule> getAllByFolder(final Integer folderId) {
    // Newest first.
    final String _sql = "SELECT * FROM imagebean WHERE folderId = ? ORDER BY timeStamp DESC";
    // One bind slot. A null folderId binds NULL, and folderId = NULL never matches, so the result
    // is empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (folderId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, folderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count so the list does not grow while it fills.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterSchedule(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByFolderId(final Integer folderId) {
    // COUNT(*) always returns exactly one row, so an empty folder yields 0 rather than no result.
    final String _sql = "SELECT COUNT(*) FROM imagebean WHERE folderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (folderId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, folderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The 0 fallback covers only a cursor with no row; a null folderId also gives 0, because
      // nothing matches NULL.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByFolderId(final Integer folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFolderId.acquire();
    // A null folderId binds NULL, which matches no row, so nothing is deleted.
    if (folderId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, folderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteByFolderId.release(_stmt);
    }
  }

  @Override
  public void deleteByStartedAtAndState(final Long startedAt, final Integer folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStartedAtAndState.acquire();
    // startedAt fills the timeStamp slot and folderId fills the second slot; a null in either
    // means no row matches.
    if (startedAt == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, startedAt);
    }
    if (folderId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, folderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStartedAtAndState.release(_stmt);
    }
  }

  /**
   * Called once per row; column indexes are looked up by name, and a missing column throws
   * IllegalArgumentException.
   */
  private Schedule __entityCursorConverterSchedule(Cursor cursor) {
    final Schedule _entity = new Schedule();
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(cursor, "folderId");
    final int _cursorIndexOfImageArray = CursorUtil.getColumnIndexOrThrow(cursor, "imageArray");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    if (cursor.isNull(_cursorIndexOfId)) {
      _entity.setId(null);
    } else {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (cursor.isNull(_cursorIndexOfFolderId)) {
      _entity.setState(null);
    } else {
      _entity.setState(cursor.getInt(_cursorIndexOfFolderId));
    }
    // The blob and title columns are read without a null check, because a NULL cell reads back as
    // null.
    _entity.setPayload(cursor.getBlob(_cursorIndexOfImageArray));
    if (cursor.isNull(_cursorIndexOfTimeStamp)) {
      _entity.setStartedAt(null);
    } else {
      _entity.setStartedAt(cursor.getLong(_cursorIndexOfTimeStamp));
    }
    // mimeType is read as an int into priority, matching the integer bound on write.
    _entity.setPriority(cursor.getInt(_cursorIndexOfMimeType));
    _entity.setLabel(cursor.getString(_cursorIndexOfTitle));
    return _entity;
  }
}
