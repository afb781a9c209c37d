/*
 * Turns Reminder objects into rows of the Note table and back. The constructor builds one insert,
 * one update and one delete adapter over the shared database, and each write method runs its
 * adapter inside a transaction. Each read method acquires a pooled query, maps every row through
 * __entityCursorConverterReminder, and releases the cursor and the query in finally. Reminder
 * accessors are stored under differently named columns, so the bind code and the converter must
 * keep the same pairing for a written row to read back unchanged.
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

import com.cydalor.android.database.entity.Reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the Note table, mapping each row to a Reminder (a note). Notes moved to the
 * recycle bin (isNoteDeleted = 1) are left out of the lists and returned by getDeletedNotes.
 */
public final class NoteDaoImpl implements NoteDao2 {
  /**
   * Every query, adapter and transaction in this class runs against this database, which is set
   * once in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfNote;

  public NoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement with an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `Note` (`id`,`noteTitle`,`noteText`,`noteCardColor`,`noteStripColor`,`editedDate`,`timeStamp`,`isFavourite`,`isNoteDeleted`,`isNotedLocked`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Reminder value) {
        // Each nullable wrapper is bound as SQL NULL when it is null, because bindLong and
        // bindString take only non-null values; positions 1 to 10 follow the column order in the
        // INSERT text.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getNote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNote());
        }
        // Hour is stored in noteCardColor, minute in noteStripColor, sound in editedDate and
        // timeMillis in timeStamp. The converter reads those same columns back into the matching
        // setters, so changing only one side would swap values on the next load.
        if (value.getHour() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getHour());
        }
        if (value.getMinute() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getMinute());
        }
        if (value.getSound() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSound());
        }
        if (value.getTimeMillis() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getTimeMillis());
        }
        // Booleans are stored as 1 or 0. Pinned goes to isFavourite and enabled goes to
        // isNoteDeleted, so a Reminder with isEnabled true appears in getDeletedNotes and not in
        // getAll.
        statement.bindLong(8, value.isPinned() ? 1 : 0);
        statement.bindLong(9, value.isEnabled() ? 1 : 0);
        statement.bindLong(10, value.getPriority());
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the row whose id matches is removed whatever the object's other
        // fields hold; a null id matches no row, because id = NULL is never true in SQL.
        return "DELETE FROM `Note` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Reminder value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // Every column of the row is rewritten. The id is bound twice, as the new value at
        // position 1 and as the WHERE key at position 11, both from getId, so the key never
        // changes. When no row matches, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `Note` SET `id` = ?,`noteTitle` = ?,`noteText` = ?,`noteCardColor` = ?,`noteStripColor` = ?,`editedDate` = ?,`timeStamp` = ?,`isFavourite` = ?,`isNoteDeleted` = ?,`isNotedLocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Reminder value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getNote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNote());
        }
        if (value.getHour() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getHour());
        }
        if (value.getMinute() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getMinute());
        }
        if (value.getSound() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSound());
        }
        if (value.getTimeMillis() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getTimeMillis());
        }
        statement.bindLong(8, value.isPinned() ? 1 : 0);
        statement.bindLong(9, value.isEnabled() ? 1 : 0);
        statement.bindLong(10, value.getPriority());
        if (value.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getId());
        }
      }
    };
  }

  @Override
  public List<Reminder> getAll() {
    // A row whose isNoteDeleted is NULL matches neither this query nor the one in getDeletedNotes.
    final String _sql = "SELECT * FROM note WHERE isNoteDeleted = 0";
    // The second argument is the number of ? placeholders; the query object comes from a pool and
    // is returned by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without first copying it into memory, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterReminder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reminder> search(final String query) {
    // The same text fills both placeholders, so a match in the title or in the body counts. For
    // example, "milk" matches "Buy milk". SQLite's LIKE ignores ASCII case by default, and any %
    // or _ in the query acts as a wildcard.
    final String _sql = "SELECT * FROM note WHERE isNoteDeleted = 0 AND (noteTitle LIKE '%' || ? || '%' OR noteText LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null query makes the whole pattern NULL, and LIKE NULL matches nothing, so search(null)
    // returns an empty list.
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    if (query == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterReminder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reminder> getDeletedNotes() {
    final String _sql = "SELECT * FROM note WHERE isNoteDeleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterReminder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Reminder getById(final Integer id) {
    // There is no isNoteDeleted filter here, so a note in the recycle bin can still be fetched by
    // its id.
    final String _sql = "SELECT * FROM note WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is mapped; an unknown id or a null id yields null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverterReminder(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Reminder note) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the work
    // back before the exception propagates.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNote.insertAndReturnId(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so updating a note that no longer exists does
      // nothing and reports nothing.
      __updateAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reminder note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This removes the row itself, so the note disappears from getDeletedNotes as well as from
      // getAll.
      __deletionAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds one Reminder from the cursor's current row without moving the cursor. Columns are
   * looked up by name, so column order does not matter, but a missing column throws
   * IllegalArgumentException.
   */
  private Reminder __entityCursorConverterReminder(Cursor cursor) {
    final Reminder _entity = new Reminder();
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfNoteTitle = CursorUtil.getColumnIndexOrThrow(cursor, "noteTitle");
    final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(cursor, "noteText");
    final int _cursorIndexOfNoteCardColor = CursorUtil.getColumnIndexOrThrow(cursor, "noteCardColor");
    final int _cursorIndexOfNoteStripColor = CursorUtil.getColumnIndexOrThrow(cursor, "noteStripColor");
    final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(cursor, "editedDate");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
    final int _cursorIndexOfIsNoteDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isNoteDeleted");
    final int _cursorIndexOfIsNotedLocked = CursorUtil.getColumnIndexOrThrow(cursor, "isNotedLocked");
    // Integer and Long fields are checked with isNull first, so a NULL stays null instead of
    // becoming a number; getString already returns null for NULL.
    if (cursor.isNull(_cursorIndexOfId)) {
      _entity.setId(null);
    } else {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    _entity.setTitle(cursor.getString(_cursorIndexOfNoteTitle));
    _entity.setNote(cursor.getString(_cursorIndexOfNoteText));
    if (cursor.isNull(_cursorIndexOfNoteCardColor)) {
      _entity.setHour(null);
    } else {
      _entity.setHour(cursor.getInt(_cursorIndexOfNoteCardColor));
    }
    if (cursor.isNull(_cursorIndexOfNoteStripColor)) {
      _entity.setMinute(null);
    } else {
      _entity.setMinute(cursor.getInt(_cursorIndexOfNoteStripColor));
    }
    _entity.setSound(cursor.getString(_cursorIndexOfEditedDate));
    if (cursor.isNull(_cursorIndexOfTimeStamp)) {
      _entity.setTimeMillis(null);
    } else {
      _entity.setTimeMillis(cursor.getLong(_cursorIndexOfTimeStamp));
    }
    // A stored value of 0 becomes false and any other value becomes true, which mirrors the 1-or-0
    // binding in the adapters.
    _entity.setPinned(cursor.getInt(_cursorIndexOfIsFavourite) != 0);
    _entity.setEnabled(cursor.getInt(_cursorIndexOfIsNoteDeleted) != 0);
    _entity.setPriority(cursor.getInt(_cursorIndexOfIsNotedLocked));
    return _entity;
  }
}
