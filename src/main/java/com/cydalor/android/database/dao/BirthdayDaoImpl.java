/*
 * Stores and reads Task objects as rows of the Birthday table through Room. Writes go through
 * prepared objects built once in the constructor: an insert adapter, an update adapter, a
 * delete-by-id adapter, and a shared delete statement keyed on a time-stamp cutoff. Each write
 * runs in its own transaction. Each read takes a pooled RoomSQLiteQuery, runs it, copies all
 * seventeen columns of each row into a new Task, and then closes the cursor and releases the
 * statement in a finally block. The reads differ only in their WHERE and ORDER BY clauses and in
 * whether they return a list or just the first row. Boolean fields are stored as 0 or 1 and read
 * back so that any nonzero value means true.
 */
package com.cydalor.android.database.dao;

import android.database.Cursor;

import com.cydalor.android.database.entity.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member except the database is created once in the constructor and reused by each call, so
 * one instance serves all operations on the Birthday table. The column list appears in several
 * places: the insert SQL, the update SQL, both bind methods and every row-mapping block. A schema
 * change has to touch all of them together, or indexes and placeholders fall out of step.
 */
public final class BirthdayDaoImpl implements NoteDao {

  /**
   * Provides transactions, query execution and statement compilation for every method. The same
   * instance is handed to each adapter and to the shared statement, so they all work on one
   * connection pool.
   */
  private final androidx.room.RoomDatabase database;

  /**
   * Writes a whole new row from a Task. Its SQL lists all seventeen columns in a fixed order, and
   * its bind method fills placeholders 1 to 17 in that same order.
   */
  private final androidx.room.EntityInsertionAdapter<Task> insertionAdapter;

  /**
   * Removes one row by its id. Only the Task's id is read when binding; every other field of the
   * passed object is ignored.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<Task> deletionAdapter;

  /**
   * Rewrites all seventeen columns of the row whose id matches the Task's id. It takes eighteen
   * parameters: seventeen for the SET list and one for the WHERE clause.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<Task> updateAdapter;

  /**
   * One-parameter statement shared across calls to deleteById. Room hands out the same compiled
   * statement when it is free, so the bound cutoff from one call is overwritten by the next.
   */
  private final androidx.room.SharedSQLiteStatement deleteStatement;

  /**
   * Only builds the four prepared objects and keeps the database. No SQL runs here; each object
   * supplies its SQL through createQuery when Room first needs a statement for it.
   */
  public BirthdayDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    // The insert adapter pairs the INSERT text with a bind method. insertAndReturnId in insert()
    // calls bind on a compiled statement and then executes it.
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Task>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite abort this statement and raise an error on a constraint conflict,
        // for example an id that already exists. That error propagates out of insert(), and the
        // surrounding transaction is not marked successful. The position of each column name here
        // fixes its bind index below: id is 1 and isDateModified is 17.
        return "INSERT OR ABORT INTO `Birthday` (`id`,`name`,`dob`,`imageArray`,`phoneNumber`,`contactId`,`timeStamp`,`daysRemaining`,`isFromPhoneContact`,`isRemainderOn`,`age`,`gender`,`isBirthdayDeleted`,`eventType`,`isHidden`,`eventNotes`,`isDateModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds all seventeen columns by 1-based index. Nullable wrapper fields are checked before
      // binding because unboxing a null Integer for bindLong would throw NullPointerException.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Task value) {
        // A null id is written as SQL NULL and not as 0. The rows read back later carry whatever
        // id the table actually holds for that row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDob() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDob());
        }
        if (value.getImageArray() == null) {
          stmt.bindNull(4);
        } else {
          // The image bytes go in as a BLOB unchanged. The readers below return them with getBlob,
          // which gives null for a NULL column.
          stmt.bindBlob(4, value.getImageArray());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getContactId());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTimeStamp());
        }
        if (value.getDaysRemaining() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDaysRemaining());
        }
        // isFromPhoneContact is three-valued: a null Boolean becomes NULL, true becomes 1 and
        // false becomes 0. This matters because getAll filters on isFromPhoneContact = 0 and the
        // shared delete on = 1. A row stored as NULL satisfies neither, since comparing NULL with
        // a number is never true in SQL.
        final Integer _tmpFromPhoneContactValue;
        if (value.getIsFromPhoneContact() == null) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = value.getIsFromPhoneContact() ? 1 : 0;
        }
        if (_tmpFromPhoneContactValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpFromPhoneContactValue);
        }
        // isRemainderOn is a primitive boolean, so this column is always written as exactly 0 or 1
        // and never NULL. getAllPinned's isRemainderOn != 0 test therefore behaves like = 1 for
        // rows written here.
        final int _tmpRemainderOnValue;
        _tmpRemainderOnValue = value.isRemainderOn() ? 1 : 0;
        stmt.bindLong(10, _tmpRemainderOnValue);
        if (value.getAge() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAge());
        }
        if (value.getGender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGender());
        }
        // The deleted flag is also always 0 or 1. Every read except getAllUnsorted requires 0, and
        // getAllUnsorted requires 1, so this single flag decides which group of queries can see
        // the row.
        final int _tmpDeletedValue;
        _tmpDeletedValue = value.isBirthdayDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmpDeletedValue);
        if (value.getEventType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEventType());
        }
        // The hidden flag is stored as 0 or 1. getAllFavorites selects rows with 1, while
        // getByTag, getAllArchived and getAllPinned exclude them.
        final int _tmpHiddenValue;
        _tmpHiddenValue = value.isHidden() ? 1 : 0;
        stmt.bindLong(15, _tmpHiddenValue);
        if (value.getEventNotes() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEventNotes());
        }
        // isDateModified is bound as text through bindString, and the readers read it back with
        // getString.
        if (value.getIsDateModified() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIsDateModified());
        }
      }
    };
    // The delete adapter binds only the primary key. handle() in delete() uses it to run one
    // DELETE per Task.
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Task>(database) {
      @Override
      public String createQuery() {
        // This is a hard delete of the row, unlike the isBirthdayDeleted flag that the read
        // queries test.
        return "DELETE FROM `Birthday` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Task value) {
        // With a null id the clause becomes id = NULL, which matches no row, so deleting a Task
        // that was never stored removes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The update adapter reuses the exact column order of the insert adapter for indexes 1 to 17
    // and adds index 18 for the key in the WHERE clause.
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Task>(database) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE. Both take the same Task id, so the key is written
        // back unchanged. OR ABORT raises an error on a constraint conflict, and that error leaves
        // update() through its finally block without committing.
        return "UPDATE OR ABORT `Birthday` SET `id` = ?,`name` = ?,`dob` = ?,`imageArray` = ?,`phoneNumber` = ?,`contactId` = ?,`timeStamp` = ?,`daysRemaining` = ?,`isFromPhoneContact` = ?,`isRemainderOn` = ?,`age` = ?,`gender` = ?,`isBirthdayDeleted` = ?,`eventType` = ?,`isHidden` = ?,`eventNotes` = ?,`isDateModified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Task value) {
        // Indexes 1 to 17 must stay in step with the SET list above. Shifting one of them would
        // write a value into the wrong column without any error whenever the types are compatible.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDob() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDob());
        }
        if (value.getImageArray() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getImageArray());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getContactId());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTimeStamp());
        }
        if (value.getDaysRemaining() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDaysRemaining());
        }
        final Integer _tmpFromPhoneContactValue;
        if (value.getIsFromPhoneContact() == null) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = value.getIsFromPhoneContact() ? 1 : 0;
        }
        if (_tmpFromPhoneContactValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpFromPhoneContactValue);
        }
        final int _tmpRemainderOnValue;
        _tmpRemainderOnValue = value.isRemainderOn() ? 1 : 0;
        stmt.bindLong(10, _tmpRemainderOnValue);
        if (value.getAge() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAge());
        }
        if (value.getGender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGender());
        }
        final int _tmpDeletedValue;
        _tmpDeletedValue = value.isBirthdayDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmpDeletedValue);
        if (value.getEventType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEventType());
        }
        final int _tmpHiddenValue;
        _tmpHiddenValue = value.isHidden() ? 1 : 0;
        stmt.bindLong(15, _tmpHiddenValue);
        if (value.getEventNotes() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEventNotes());
        }
        if (value.getIsDateModified() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIsDateModified());
        }
        // Index 18 feeds the WHERE clause. A null id binds NULL, so id = NULL matches nothing and
        // the update changes no rows without reporting it.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    // Removes non-deleted phone-contact entries whose time stamp is older than the bound value
    this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
      // The shared statement has no bind method of its own. deleteById binds its single parameter
      // directly on the acquired statement.
      @Override
      public String createQuery() {
        // For example, with a cutoff of 100, a row with timeStamp 99, isFromPhoneContact 1 and
        // isBirthdayDeleted 0 is removed, while a row with timeStamp 100 stays. Rows with a NULL
        // timeStamp or a NULL isFromPhoneContact also stay, because those comparisons are never
        // true.
        final String _query = "DELETE FROM birthday WHERE timeStamp < ? AND isFromPhoneContact = 1 AND isBirthdayDeleted = 0";
        return _query;
      }
    };
  }

  /**
   * Inserts the Task and returns the row id that SQLite assigned to the new row. The insert runs
   * in its own transaction, which rolls back if binding or execution throws.
   */
  @Override
  public long insert(Task note) {
    // Room's guard against running this blocking call inside a suspending transaction from another
    // thread.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insertAndReturnId binds the Task through the insertion adapter and executes it. A conflict
      // under OR ABORT surfaces here as an exception, so the next line is skipped.
      long _result = this.insertionAdapter.insertAndReturnId(note);
      // Marking success is the only thing that makes endTransaction commit. If the insert throws
      // before this point, the transaction is rolled back.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction sits in finally so the transaction is always closed, whether it commits or
      // rolls back, and the connection is never left inside an open transaction.
      this.database.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the same id as the Task. The number of rows changed is not
   * returned, so a Task whose id has no row passes through without error and without effect.
   */
  @Override
  public void update(Task note) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle binds all eighteen parameters through the update adapter and executes the
      // statement. It returns an affected-row count, which is discarded here.
      this.updateAdapter.handle(note);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Hard-deletes the row matching the Task's id, inside a transaction like insert and update. Only
   * the id field of the argument matters.
   */
  @Override
  public void delete(Task note) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle returns how many rows were removed, 0 or 1 for a primary key. The count is not
      // passed back to the caller.
      this.deletionAdapter.handle(note);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns rows that are neither from phone contacts nor flagged deleted. Hidden rows are
   * included because isHidden is not tested. Rows with a NULL isFromPhoneContact are left out,
   * since NULL = 0 is not true. There is no ORDER BY, so the list comes back in whatever order
   * SQLite produces.
   */
  @Override
  public List<Task> getAll() {
    final String _sql = "SELECT * FROM birthday WHERE isFromPhoneContact = 0 AND isBirthdayDeleted = 0";
    // acquire takes a pooled query object sized for zero arguments. It must be released after use
    // so the pool can hand it out again, which the finally block does.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The false and null arguments ask for no in-memory copy of the cursor and no cancellation
    // signal. The cursor reads rows lazily as moveToNext advances it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop and reused for every row. If a column
      // were missing from the table, getColumnIndexOrThrow would throw before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfImageArray = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfContactId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDaysRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daysRemaining");
      final int _cursorIndexOfIsFromPhoneContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFromPhoneContact");
      final int _cursorIndexOfIsRemainderOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRemainderOn");
      final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthdayDeleted");
      final int _cursorIndexOfEventType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventNotes");
      final int _cursorIndexOfIsDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDateModified");
      // The list is presized to the cursor's row count. An empty result yields an empty list,
      // never null.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final Integer _tmpId;
        // isNull is checked before getInt because getInt on a NULL column returns 0. Without the
        // check, an absent id would become indistinguishable from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        // getString returns null for a NULL column, so string columns need no separate isNull
        // test.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _item.setDob(_tmpDob);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _item.setImageArray(_tmpImageArray);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final Integer _tmpContactId;
        // contactId gets the same isNull guard, so a row without a contact keeps a null contactId
        // and not 0. getById and getByKey depend on this column.
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        }
        _item.setContactId(_tmpContactId);
        final Integer _tmpTimeStamp;
        // timeStamp is read with getInt into an Integer. NULL stays null, so a row that the shared
        // delete cannot match because of a NULL time stamp also shows null here.
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpDaysRemaining;
        if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
          _tmpDaysRemaining = null;
        } else {
          _tmpDaysRemaining = _cursor.getInt(_cursorIndexOfDaysRemaining);
        }
        _item.setDaysRemaining(_tmpDaysRemaining);
        final Boolean _tmpIsFromPhoneContact;
        final Integer _tmpFromPhoneContactValue;
        // Reverses the three-valued encoding used when binding. NULL gives a null Boolean, 0 gives
        // false, and any other number gives true; for example, 2 reads as true.
        if (_cursor.isNull(_cursorIndexOfIsFromPhoneContact)) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = _cursor.getInt(_cursorIndexOfIsFromPhoneContact);
        }
        if (_tmpFromPhoneContactValue == null) {
          _tmpIsFromPhoneContact = null;
        } else {
          _tmpIsFromPhoneContact = _tmpFromPhoneContactValue != 0;
        }
        _item.setIsFromPhoneContact(_tmpIsFromPhoneContact);
        final boolean _tmpIsRemainderOn;
        final int _tmpRemainderOnValue;
        // isRemainderOn is read without a NULL check. A NULL in this column would read as 0 and
        // therefore false.
        _tmpRemainderOnValue = _cursor.getInt(_cursorIndexOfIsRemainderOn);
        _tmpIsRemainderOn = _tmpRemainderOnValue != 0;
        _item.setRemainderOn(_tmpIsRemainderOn);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final boolean _tmpIsDeleted;
        final int _tmpDeletedValue;
        // Always 0 in this query because of the WHERE clause, but the mapping is kept the same for
        // every reader so each Task is fully populated.
        _tmpDeletedValue = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmpDeletedValue != 0;
        _item.setBirthdayDeleted(_tmpIsDeleted);
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final boolean _tmpHidden;
        final int _tmpHiddenValue;
        _tmpHiddenValue = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmpHiddenValue != 0;
        _item.setHidden(_tmpHidden);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setEventNotes(_tmpNotes);
        final String _tmpIsDateModified;
        // isDateModified is copied as text exactly as stored.
        _tmpIsDateModified = _cursor.getString(_cursorIndexOfIsDateModified);
        _item.setIsDateModified(_tmpIsDateModified);
        // Each row produces a fresh Task; no object is shared between rows or between calls.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally so an
      // exception while mapping rows does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches name and eventNotes for the tag as a substring, excluding rows flagged deleted or
   * hidden, and sorts by name ascending. For example, tag "ann" matches a name "Joanna" through
   * '%ann%'. SQLite's LIKE ignores case for ASCII letters by default, so "ANNA" also matches. An
   * empty tag gives '%%', which matches any non-null name or notes. The % and _ characters inside
   * the tag act as wildcards because nothing escapes them.
   */
  @Override
  public List<Task> getByTag(String tag) {
    final String _sql = "SELECT * FROM birthday WHERE isBirthdayDeleted = 0 AND isHidden = 0 AND (name LIKE  '%' || ? || '%' OR eventNotes LIKE  '%' || ? || '%') ORDER BY name ASC";
    // The query has two placeholders, one for the name test and one for the notes test. Both
    // receive the same tag.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    // A null tag is bound as NULL. '%' || NULL || '%' is NULL and LIKE NULL is never true, so a
    // null tag returns an empty list instead of throwing.
    if (tag == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tag);
    }
    // Second binding of the same value, this time for the eventNotes LIKE.
    if (tag == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, tag);
    }
    this.database.assertNotSuspendingTransaction();
    // The bound arguments stay on the pooled query until release, which resets it for the next
    // caller.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfImageArray = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfContactId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDaysRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daysRemaining");
      final int _cursorIndexOfIsFromPhoneContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFromPhoneContact");
      final int _cursorIndexOfIsRemainderOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRemainderOn");
      final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthdayDeleted");
      final int _cursorIndexOfEventType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventNotes");
      final int _cursorIndexOfIsDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDateModified");
      // The order comes from ORDER BY name ASC, in which SQLite puts NULL names first. A row with
      // a NULL name can match only through its notes.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // Read the same way as in getAll. Rows flagged hidden never reach this point because of
          // the WHERE clause.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _item.setDob(_tmpDob);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _item.setImageArray(_tmpImageArray);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final Integer _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        }
        _item.setContactId(_tmpContactId);
        final Integer _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpDaysRemaining;
        if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
          _tmpDaysRemaining = null;
        } else {
          _tmpDaysRemaining = _cursor.getInt(_cursorIndexOfDaysRemaining);
        }
        _item.setDaysRemaining(_tmpDaysRemaining);
        final Boolean _tmpIsFromPhoneContact;
        final Integer _tmpFromPhoneContactValue;
        if (_cursor.isNull(_cursorIndexOfIsFromPhoneContact)) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = _cursor.getInt(_cursorIndexOfIsFromPhoneContact);
        }
        if (_tmpFromPhoneContactValue == null) {
          _tmpIsFromPhoneContact = null;
        } else {
          // Same three-valued decoding as in getAll; any nonzero value in isFromPhoneContact reads
          // as true.
          _tmpIsFromPhoneContact = _tmpFromPhoneContactValue != 0;
        }
        _item.setIsFromPhoneContact(_tmpIsFromPhoneContact);
        final boolean _tmpIsRemainderOn;
        final int _tmpRemainderOnValue;
        _tmpRemainderOnValue = _cursor.getInt(_cursorIndexOfIsRemainderOn);
        _tmpIsRemainderOn = _tmpRemainderOnValue != 0;
        _item.setRemainderOn(_tmpIsRemainderOn);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final boolean _tmpIsDeleted;
        final int _tmpDeletedValue;
        _tmpDeletedValue = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmpDeletedValue != 0;
        _item.setBirthdayDeleted(_tmpIsDeleted);
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final boolean _tmpHidden;
        final int _tmpHiddenValue;
        _tmpHiddenValue = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmpHiddenValue != 0;
        _item.setHidden(_tmpHidden);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setEventNotes(_tmpNotes);
        final String _tmpIsDateModified;
        _tmpIsDateModified = _cursor.getString(_cursorIndexOfIsDateModified);
        _item.setIsDateModified(_tmpIsDateModified);
        _result.add(_item);
      }
      // Empty when no name or note contains the tag, or when the tag is null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row that is neither flagged deleted nor hidden, whatever its isFromPhoneContact
   * value, NULL included. Unlike getAll, rows imported from phone contacts are part of the result.
   * No ORDER BY is given, so order is not defined.
   */
  @Override
  public List<Task> getAllArchived() {
    final String _sql = "SELECT * FROM birthday WHERE isBirthdayDeleted = 0 AND isHidden = 0";
    // No arguments are bound; the filter is fixed in the SQL.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfImageArray = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfContactId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDaysRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daysRemaining");
      final int _cursorIndexOfIsFromPhoneContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFromPhoneContact");
      final int _cursorIndexOfIsRemainderOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRemainderOn");
      final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthdayDeleted");
      final int _cursorIndexOfEventType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventNotes");
      final int _cursorIndexOfIsDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDateModified");
      // Presized list; empty, not null, when no row passes the filter.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _item.setDob(_tmpDob);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _item.setImageArray(_tmpImageArray);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final Integer _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        }
        _item.setContactId(_tmpContactId);
        final Integer _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpDaysRemaining;
        if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
          _tmpDaysRemaining = null;
        } else {
          _tmpDaysRemaining = _cursor.getInt(_cursorIndexOfDaysRemaining);
        }
        _item.setDaysRemaining(_tmpDaysRemaining);
        final Boolean _tmpIsFromPhoneContact;
        final Integer _tmpFromPhoneContactValue;
        if (_cursor.isNull(_cursorIndexOfIsFromPhoneContact)) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = _cursor.getInt(_cursorIndexOfIsFromPhoneContact);
        }
        if (_tmpFromPhoneContactValue == null) {
          _tmpIsFromPhoneContact = null;
        } else {
          _tmpIsFromPhoneContact = _tmpFromPhoneContactValue != 0;
        }
        _item.setIsFromPhoneContact(_tmpIsFromPhoneContact);
        final boolean _tmpIsRemainderOn;
        final int _tmpRemainderOnValue;
        _tmpRemainderOnValue = _cursor.getInt(_cursorIndexOfIsRemainderOn);
        _tmpIsRemainderOn = _tmpRemainderOnValue != 0;
        _item.setRemainderOn(_tmpIsRemainderOn);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final boolean _tmpIsDeleted;
        final int _tmpDeletedValue;
        _tmpDeletedValue = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmpDeletedValue != 0;
        _item.setBirthdayDeleted(_tmpIsDeleted);
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final boolean _tmpHidden;
        final int _tmpHiddenValue;
        _tmpHiddenValue = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmpHiddenValue != 0;
        _item.setHidden(_tmpHidden);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setEventNotes(_tmpNotes);
        final String _tmpIsDateModified;
        _tmpIsDateModified = _cursor.getString(_cursorIndexOfIsDateModified);
        _item.setIsDateModified(_tmpIsDateModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in the same order as the other readers, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite its parameter name, this matches the argument against contactId, not id, and also
   * requires eventType = 0 and a row not flagged deleted. It returns the first matching row or
   * null. Several rows may share a contactId, and without an ORDER BY, which one comes first is
   * not defined.
   */
  @Override
  public Task getById(Integer id) {
    final String _sql = "SELECT * FROM birthday WHERE contactId = ? AND isBirthdayDeleted = 0 AND eventType = 0";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, contactId = NULL is never true, and the method returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfImageArray = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfContactId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDaysRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daysRemaining");
      final int _cursorIndexOfIsFromPhoneContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFromPhoneContact");
      final int _cursorIndexOfIsRemainderOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRemainderOn");
      final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthdayDeleted");
      final int _cursorIndexOfEventType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventNotes");
      final int _cursorIndexOfIsDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDateModified");
      final Task _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. Only
      // the first row is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Task();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _result.setDob(_tmpDob);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _result.setImageArray(_tmpImageArray);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final Integer _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        }
        _result.setContactId(_tmpContactId);
        final Integer _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpDaysRemaining;
        if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
          _tmpDaysRemaining = null;
        } else {
          _tmpDaysRemaining = _cursor.getInt(_cursorIndexOfDaysRemaining);
        }
        _result.setDaysRemaining(_tmpDaysRemaining);
        final Boolean _tmpIsFromPhoneContact;
        final Integer _tmpFromPhoneContactValue;
        if (_cursor.isNull(_cursorIndexOfIsFromPhoneContact)) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = _cursor.getInt(_cursorIndexOfIsFromPhoneContact);
        }
        if (_tmpFromPhoneContactValue == null) {
          _tmpIsFromPhoneContact = null;
        } else {
          _tmpIsFromPhoneContact = _tmpFromPhoneContactValue != 0;
        }
        _result.setIsFromPhoneContact(_tmpIsFromPhoneContact);
        final boolean _tmpIsRemainderOn;
        final int _tmpRemainderOnValue;
        _tmpRemainderOnValue = _cursor.getInt(_cursorIndexOfIsRemainderOn);
        _tmpIsRemainderOn = _tmpRemainderOnValue != 0;
        _result.setRemainderOn(_tmpIsRemainderOn);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _result.setAge(_tmpAge);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final boolean _tmpIsDeleted;
        final int _tmpDeletedValue;
        _tmpDeletedValue = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmpDeletedValue != 0;
        _result.setBirthdayDeleted(_tmpIsDeleted);
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          // Always 0 here because the WHERE clause fixed it, but it is read back like every other
          // column.
          _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        }
        _result.setEventType(_tmpEventType);
        final boolean _tmpHidden;
        final int _tmpHiddenValue;
        _tmpHiddenValue = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmpHiddenValue != 0;
        _result.setHidden(_tmpHidden);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setEventNotes(_tmpNotes);
        final String _tmpIsDateModified;
        _tmpIsDateModified = _cursor.getString(_cursorIndexOfIsDateModified);
        _result.setIsDateModified(_tmpIsDateModified);
      } else {
        // No match is reported as null, not as an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getById but for eventType = 1. The same contactId can thus yield different rows
   * from the two methods, and rows with a NULL or any other eventType are found by neither.
   */
  @Override
  public Task getByKey(Integer id) {
    final String _sql = "SELECT * FROM birthday WHERE contactId = ? AND isBirthdayDeleted = 0 AND eventType = 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      // The Integer is widened to long for bindLong. Only a null argument takes the bindNull
      // branch.
      _statement.bindLong(1, id);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfImageArray = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfContactId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDaysRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daysRemaining");
      final int _cursorIndexOfIsFromPhoneContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFromPhoneContact");
      final int _cursorIndexOfIsRemainderOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRemainderOn");
      final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthdayDeleted");
      final int _cursorIndexOfEventType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventNotes");
      final int _cursorIndexOfIsDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDateModified");
      final Task _result;
      // The first matching row wins; later rows with the same contactId and eventType are skipped.
      if(_cursor.moveToFirst()) {
        _result = new Task();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _result.setDob(_tmpDob);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _result.setImageArray(_tmpImageArray);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final Integer _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        }
        _result.setContactId(_tmpContactId);
        final Integer _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpDaysRemaining;
        if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
          _tmpDaysRemaining = null;
        } else {
          _tmpDaysRemaining = _cursor.getInt(_cursorIndexOfDaysRemaining);
        }
        _result.setDaysRemaining(_tmpDaysRemaining);
        final Boolean _tmpIsFromPhoneContact;
        final Integer _tmpFromPhoneContactValue;
        if (_cursor.isNull(_cursorIndexOfIsFromPhoneContact)) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = _cursor.getInt(_cursorIndexOfIsFromPhoneContact);
        }
        if (_tmpFromPhoneContactValue == null) {
          _tmpIsFromPhoneContact = null;
        } else {
          _tmpIsFromPhoneContact = _tmpFromPhoneContactValue != 0;
        }
        _result.setIsFromPhoneContact(_tmpIsFromPhoneContact);
        final boolean _tmpIsRemainderOn;
        final int _tmpRemainderOnValue;
        _tmpRemainderOnValue = _cursor.getInt(_cursorIndexOfIsRemainderOn);
        _tmpIsRemainderOn = _tmpRemainderOnValue != 0;
        _result.setRemainderOn(_tmpIsRemainderOn);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _result.setAge(_tmpAge);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final boolean _tmpIsDeleted;
        final int _tmpDeletedValue;
        _tmpDeletedValue = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmpDeletedValue != 0;
        _result.setBirthdayDeleted(_tmpIsDeleted);
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        }
        _result.setEventType(_tmpEventType);
        final boolean _tmpHidden;
        final int _tmpHiddenValue;
        _tmpHiddenValue = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmpHiddenValue != 0;
        _result.setHidden(_tmpHidden);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setEventNotes(_tmpNotes);
        final String _tmpIsDateModified;
        _tmpIsDateModified = _cursor.getString(_cursorIndexOfIsDateModified);
        _result.setIsDateModified(_tmpIsDateModified);
      } else {
        // Null when no row has this contactId with eventType 1, or when every such row is flagged
        // deleted.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a row up by its id, skipping it if flagged deleted; hidden rows are still returned. A
   * row that getAllUnsorted lists, which all have isBirthdayDeleted = 1, cannot be fetched through
   * this method.
   */
  @Override
  public Task getByCode(Integer id) {
    final String _sql = "SELECT * FROM birthday WHERE id = ? AND isBirthdayDeleted = 0";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // A null id matches nothing and yields null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfImageArray = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfContactId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDaysRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daysRemaining");
      final int _cursorIndexOfIsFromPhoneContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFromPhoneContact");
      final int _cursorIndexOfIsRemainderOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRemainderOn");
      final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthdayDeleted");
      final int _cursorIndexOfEventType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventNotes");
      final int _cursorIndexOfIsDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDateModified");
      final Task _result;
      // Since id is the key that insert, update and delete use, at most one row is expected here,
      // and moveToFirst takes it.
      if(_cursor.moveToFirst()) {
        _result = new Task();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _result.setDob(_tmpDob);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _result.setImageArray(_tmpImageArray);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final Integer _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        }
        _result.setContactId(_tmpContactId);
        final Integer _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpDaysRemaining;
        if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
          _tmpDaysRemaining = null;
        } else {
          _tmpDaysRemaining = _cursor.getInt(_cursorIndexOfDaysRemaining);
        }
        _result.setDaysRemaining(_tmpDaysRemaining);
        final Boolean _tmpIsFromPhoneContact;
        final Integer _tmpFromPhoneContactValue;
        if (_cursor.isNull(_cursorIndexOfIsFromPhoneContact)) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = _cursor.getInt(_cursorIndexOfIsFromPhoneContact);
        }
        if (_tmpFromPhoneContactValue == null) {
          _tmpIsFromPhoneContact = null;
        } else {
          _tmpIsFromPhoneContact = _tmpFromPhoneContactValue != 0;
        }
        _result.setIsFromPhoneContact(_tmpIsFromPhoneContact);
        final boolean _tmpIsRemainderOn;
        final int _tmpRemainderOnValue;
        _tmpRemainderOnValue = _cursor.getInt(_cursorIndexOfIsRemainderOn);
        _tmpIsRemainderOn = _tmpRemainderOnValue != 0;
        _result.setRemainderOn(_tmpIsRemainderOn);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _result.setAge(_tmpAge);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final boolean _tmpIsDeleted;
        final int _tmpDeletedValue;
        _tmpDeletedValue = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmpDeletedValue != 0;
        _result.setBirthdayDeleted(_tmpIsDeleted);
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        }
        _result.setEventType(_tmpEventType);
        final boolean _tmpHidden;
        final int _tmpHiddenValue;
        _tmpHiddenValue = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmpHiddenValue != 0;
        _result.setHidden(_tmpHidden);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setEventNotes(_tmpNotes);
        final String _tmpIsDateModified;
        _tmpIsDateModified = _cursor.getString(_cursorIndexOfIsDateModified);
        _result.setIsDateModified(_tmpIsDateModified);
      } else {
        // Null also covers a row that exists but is flagged deleted.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with a nonzero isRemainderOn that are neither flagged deleted nor hidden. Because
   * writes store only 0 or 1, != 0 selects the rows written with true; a NULL value would be
   * excluded because NULL != 0 is not true. There is no ORDER BY.
   */
  @Override
  public List<Task> getAllPinned() {
    final String _sql = "SELECT * FROM birthday WHERE isBirthdayDeleted = 0 AND isRemainderOn != 0 AND isHidden = 0";
    // Fixed filter with no bound arguments.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfImageArray = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfContactId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDaysRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daysRemaining");
      final int _cursorIndexOfIsFromPhoneContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFromPhoneContact");
      final int _cursorIndexOfIsRemainderOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRemainderOn");
      final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthdayDeleted");
      final int _cursorIndexOfEventType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventNotes");
      final int _cursorIndexOfIsDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDateModified");
      // Presized to the row count; empty when no row has its flag on.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _item.setDob(_tmpDob);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _item.setImageArray(_tmpImageArray);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final Integer _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        }
        _item.setContactId(_tmpContactId);
        final Integer _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpDaysRemaining;
        if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
          _tmpDaysRemaining = null;
        } else {
          _tmpDaysRemaining = _cursor.getInt(_cursorIndexOfDaysRemaining);
        }
        _item.setDaysRemaining(_tmpDaysRemaining);
        final Boolean _tmpIsFromPhoneContact;
        final Integer _tmpFromPhoneContactValue;
        if (_cursor.isNull(_cursorIndexOfIsFromPhoneContact)) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = _cursor.getInt(_cursorIndexOfIsFromPhoneContact);
        }
        if (_tmpFromPhoneContactValue == null) {
          _tmpIsFromPhoneContact = null;
        } else {
          _tmpIsFromPhoneContact = _tmpFromPhoneContactValue != 0;
        }
        _item.setIsFromPhoneContact(_tmpIsFromPhoneContact);
        final boolean _tmpIsRemainderOn;
        final int _tmpRemainderOnValue;
        // Always nonzero here because of the WHERE clause, so every Task in this list has
        // isRemainderOn true.
        _tmpRemainderOnValue = _cursor.getInt(_cursorIndexOfIsRemainderOn);
        _tmpIsRemainderOn = _tmpRemainderOnValue != 0;
        _item.setRemainderOn(_tmpIsRemainderOn);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final boolean _tmpIsDeleted;
        final int _tmpDeletedValue;
        _tmpDeletedValue = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmpDeletedValue != 0;
        _item.setBirthdayDeleted(_tmpIsDeleted);
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final boolean _tmpHidden;
        final int _tmpHiddenValue;
        _tmpHiddenValue = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmpHiddenValue != 0;
        _item.setHidden(_tmpHidden);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setEventNotes(_tmpNotes);
        final String _tmpIsDateModified;
        _tmpIsDateModified = _cursor.getString(_cursorIndexOfIsDateModified);
        _item.setIsDateModified(_tmpIsDateModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows flagged deleted (isBirthdayDeleted = 1), hidden or not, sorted by name
   * ascending with NULL names first. Because the test is = 1, a stored value such as 2 would be
   * left out even though the mapping below would read it as true; writes from this class store
   * only 0 or 1.
   */
  @Override
  public List<Task> getAllUnsorted() {
    // Sorting is done by SQLite with its default comparison for text, which is byte order and so
    // puts uppercase letters before lowercase.
    final String _sql = "SELECT * FROM birthday WHERE isBirthdayDeleted = 1 ORDER BY name ASC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfImageArray = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfContactId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDaysRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daysRemaining");
      final int _cursorIndexOfIsFromPhoneContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFromPhoneContact");
      final int _cursorIndexOfIsRemainderOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRemainderOn");
      final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthdayDeleted");
      final int _cursorIndexOfEventType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventNotes");
      final int _cursorIndexOfIsDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDateModified");
      // Empty when nothing is flagged deleted.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _item.setDob(_tmpDob);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _item.setImageArray(_tmpImageArray);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final Integer _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        }
        _item.setContactId(_tmpContactId);
        final Integer _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpDaysRemaining;
        if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
          _tmpDaysRemaining = null;
        } else {
          _tmpDaysRemaining = _cursor.getInt(_cursorIndexOfDaysRemaining);
        }
        _item.setDaysRemaining(_tmpDaysRemaining);
        final Boolean _tmpIsFromPhoneContact;
        final Integer _tmpFromPhoneContactValue;
        if (_cursor.isNull(_cursorIndexOfIsFromPhoneContact)) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = _cursor.getInt(_cursorIndexOfIsFromPhoneContact);
        }
        if (_tmpFromPhoneContactValue == null) {
          _tmpIsFromPhoneContact = null;
        } else {
          _tmpIsFromPhoneContact = _tmpFromPhoneContactValue != 0;
        }
        _item.setIsFromPhoneContact(_tmpIsFromPhoneContact);
        final boolean _tmpIsRemainderOn;
        final int _tmpRemainderOnValue;
        _tmpRemainderOnValue = _cursor.getInt(_cursorIndexOfIsRemainderOn);
        _tmpIsRemainderOn = _tmpRemainderOnValue != 0;
        _item.setRemainderOn(_tmpIsRemainderOn);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final boolean _tmpIsDeleted;
        final int _tmpDeletedValue;
        // Always true in this list because of the WHERE clause.
        _tmpDeletedValue = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmpDeletedValue != 0;
        _item.setBirthdayDeleted(_tmpIsDeleted);
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final boolean _tmpHidden;
        final int _tmpHiddenValue;
        _tmpHiddenValue = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmpHiddenValue != 0;
        _item.setHidden(_tmpHidden);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setEventNotes(_tmpNotes);
        final String _tmpIsDateModified;
        _tmpIsDateModified = _cursor.getString(_cursorIndexOfIsDateModified);
        _item.setIsDateModified(_tmpIsDateModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows flagged hidden that are not flagged deleted. For rows written by this class,
   * this is exactly the set of non-deleted rows that getAllArchived leaves out, since isHidden is
   * stored as 0 or 1. There is no ORDER BY.
   */
  @Override
  public List<Task> getAllFavorites() {
    final String _sql = "SELECT * FROM birthday WHERE isBirthdayDeleted = 0 AND isHidden = 1";
    // No arguments; the filter is fixed.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfImageArray = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfContactId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDaysRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daysRemaining");
      final int _cursorIndexOfIsFromPhoneContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFromPhoneContact");
      final int _cursorIndexOfIsRemainderOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRemainderOn");
      final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthdayDeleted");
      final int _cursorIndexOfEventType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventNotes");
      final int _cursorIndexOfIsDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDateModified");
      // Empty, not null, when no row is hidden.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _item.setDob(_tmpDob);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _item.setImageArray(_tmpImageArray);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final Integer _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        }
        _item.setContactId(_tmpContactId);
        final Integer _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpDaysRemaining;
        if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
          _tmpDaysRemaining = null;
        } else {
          _tmpDaysRemaining = _cursor.getInt(_cursorIndexOfDaysRemaining);
        }
        _item.setDaysRemaining(_tmpDaysRemaining);
        final Boolean _tmpIsFromPhoneContact;
        final Integer _tmpFromPhoneContactValue;
        if (_cursor.isNull(_cursorIndexOfIsFromPhoneContact)) {
          _tmpFromPhoneContactValue = null;
        } else {
          _tmpFromPhoneContactValue = _cursor.getInt(_cursorIndexOfIsFromPhoneContact);
        }
        if (_tmpFromPhoneContactValue == null) {
          _tmpIsFromPhoneContact = null;
        } else {
          _tmpIsFromPhoneContact = _tmpFromPhoneContactValue != 0;
        }
        _item.setIsFromPhoneContact(_tmpIsFromPhoneContact);
        final boolean _tmpIsRemainderOn;
        final int _tmpRemainderOnValue;
        _tmpRemainderOnValue = _cursor.getInt(_cursorIndexOfIsRemainderOn);
        _tmpIsRemainderOn = _tmpRemainderOnValue != 0;
        _item.setRemainderOn(_tmpIsRemainderOn);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final boolean _tmpIsDeleted;
        final int _tmpDeletedValue;
        _tmpDeletedValue = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmpDeletedValue != 0;
        _item.setBirthdayDeleted(_tmpIsDeleted);
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final boolean _tmpHidden;
        final int _tmpHiddenValue;
        _tmpHiddenValue = _cursor.getInt(_cursorIndexOfHidden);
        // Always true here because the WHERE clause requires isHidden = 1.
        _tmpHidden = _tmpHiddenValue != 0;
        _item.setHidden(_tmpHidden);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setEventNotes(_tmpNotes);
        final String _tmpIsDateModified;
        _tmpIsDateModified = _cursor.getString(_cursorIndexOfIsDateModified);
        _item.setIsDateModified(_tmpIsDateModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The argument is bound as the time-stamp cutoff of the shared statement, so it is compared with
   * timeStamp, not with id. For example, deleteById(500) hard-deletes every phone-contact row not
   * flagged deleted whose timeStamp is below 500. A null argument binds NULL, timeStamp < NULL is
   * never true, and nothing is deleted.
   */
  @Override
  public void deleteById(Integer id) {
    this.database.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement if it is free, or a new one otherwise. Binding
    // below replaces whatever value an earlier call left on it.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    // The transaction starts after binding. If binding threw, no transaction would be open, but
    // the statement would also not be released, since release sits in the finally of the try that
    // follows.
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded, so callers
      // cannot tell how many rows the cutoff matched.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // Commits if the delete completed and was marked successful, and rolls back otherwise.
      this.database.endTransaction();
      // Releasing after endTransaction returns the statement to the shared slot so the next
      // deleteById can reuse it instead of compiling the SQL again.
      this.deleteStatement.release(_stmt);
    }
  }
}
