/*
 * Stores and reads Group objects in the CheckList table through Room. Three statement adapters
 * built in the constructor serve insert, update and delete. Each runs inside a transaction on the
 * shared RoomDatabase that commits only when the adapter returns normally. Each read binds its
 * arguments to a pooled query, filters on the isCheckListDeleted flag, and copies eleven columns
 * per row onto a new Group through the same name-to-setter mapping, closing the cursor and
 * releasing the query in finally. Bind slots in the adapters and setter calls in the readers must
 * stay in step, since column names differ from the Group accessors.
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

import com.cydalor.android.database.entity.Group;

import java.util.ArrayList;
import java.util.List;

public final class CheckListDaoImpl implements CheckListDao {
  /**
   * The single database behind every method here and the three adapters.
   */
  private final RoomDatabase __db;

  /**
   * Builds a statement that inserts all eleven columns; insertAndReturnId binds a Group, runs the
   * statement and yields the new row id.
   */
  private final EntityInsertionAdapter<Group> __insertionAdapterOfCheckList;

  /**
   * Removes a row by id alone; the other fields of the passed Group are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfCheckList;

  /**
   * Overwrites every column of the row whose id matches the passed Group.
   */
  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfCheckList;

  /**
   * All three adapters are created once here and hold this database, so their SQL and bind
   * routines are reused by every call on this instance.
   */
  public CheckListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckList = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Slot order follows the column list: id from getId, title from getName, date from
        // getDescription, time from getColor, repeatType from getIcon, checkListCardColor from
        // getSortOrder, checkListStripColor from getParentId, editedDate from getNote, timeStamp
        // from getCreatedAt, isCheckListCompleted from isExpanded and isCheckListDeleted from
        // isHidden.
        return "INSERT OR ABORT INTO `CheckList` (`id`,`title`,`date`,`time`,`repeatType`,`checkListCardColor`,`checkListStripColor`,`editedDate`,`timeStamp`,`isCheckListCompleted`,`isCheckListDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Group value) {
        // Each boxed getter is tested for null and bound as SQL NULL, since unboxing a null would
        // throw.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getColor());
        }
        if (value.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIcon());
        }
        if (value.getSortOrder() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getSortOrder());
        }
        if (value.getParentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getParentId());
        }
        if (value.getNote() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getNote());
        }
        // getCreatedAt is a Long bound with bindLong, so a value such as 5000000000, larger than
        // Integer.MAX_VALUE, is stored whole.
        if (value.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getCreatedAt());
        }
        // Booleans are stored as 1 or 0: isHidden true binds 1 into isCheckListDeleted, which is
        // what getDeletedCheckLists matches and the other reads exclude.
        final int _tmp;
        _tmp = value.isExpanded() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
      }
    };
    this.__deletionAdapterOfCheckList = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Deletes the row outright; by contrast, a Group whose isHidden is set and written through
        // update stays in the table but drops out of every read except getDeletedCheckLists.
        return "DELETE FROM `CheckList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Group value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCheckList = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Twelve slots: eleven SET values in the insert order, then the id again for WHERE, so the
        // key written in slot 1 equals the one matched.
        return "UPDATE OR ABORT `CheckList` SET `id` = ?,`title` = ?,`date` = ?,`time` = ?,`repeatType` = ?,`checkListCardColor` = ?,`checkListStripColor` = ?,`editedDate` = ?,`timeStamp` = ?,`isCheckListCompleted` = ?,`isCheckListDeleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Group value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getColor());
        }
        if (value.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIcon());
        }
        if (value.getSortOrder() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getSortOrder());
        }
        if (value.getParentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getParentId());
        }
        if (value.getNote() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getNote());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getCreatedAt());
        }
        // Same 1-or-0 encoding as the insert adapter, so an update can move a row between the
        // active and deleted reads by flipping isHidden.
        final int _tmp;
        _tmp = value.isExpanded() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        // id for the WHERE clause
        if (value.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getId());
        }
      }
    };
  }

  @Override
  public Long insert(final Group checkList) {
    // Fails fast when called inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row; under OR ABORT a constraint conflict throws instead,
      // which skips setTransactionSuccessful so that endTransaction rolls back.
      final Long _result = __insertionAdapterOfCheckList.insertAndReturnId(checkList);
      __db.setTransactionSuccessful();
      // Returning from try still runs finally, so endTransaction commits before the caller
      // receives the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete adapter in its own transaction, committing only if handle returns without
   * throwing.
   */
  @Override
  public void delete(final Group checkList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle yields the number of deleted rows, dropped here, so deleting an absent or null id
      // is silent.
      __deletionAdapterOfCheckList.handle(checkList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as delete: an exception inside handle leaves the row as it was.
   */
  @Override
  public void update(final Group checkList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; because slot 12 repeats the id, a Group with a null
      // or absent id updates nothing and raises no error.
      __updateAdapterOfCheckList.handle(checkList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Group> getActiveSortedCheckLists() {
    // Keeps rows whose flag is 0 and puts completed rows first: stored flags 0, 1, 0 come back
    // with the 1 row leading, and rows with equal flags have no fixed order.
    final String _sql = "SELECT * FROM checkList WHERE isCheckListDeleted = 0 ORDER BY isCheckListCompleted DESC";
    // Pooled query with no arguments, returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument skips copying the cursor into memory, and the null argument gives no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per query; a missing column throws
      // IllegalArgumentException instead of mapping the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfCheckListCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListCardColor");
      final int _cursorIndexOfCheckListStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListStripColor");
      final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsCheckListCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckListCompleted");
      final int _cursorIndexOfIsCheckListDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckListDeleted");
      // Presized from getCount; when no rows match, the result is an empty list, not null.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once; with no rows the loop
      // body never runs.
      while (_cursor.moveToNext()) {
        final Group _item;
        // A new Group per row, so list entries share no state.
        _item = new Group();
        final Integer _tmpId;
        // Integer and Long columns check isNull first because getInt and getLong return 0 for
        // NULL, which would turn an unset value into a real 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        // getString returns null for a NULL field, so text columns are copied without a check.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setName(_tmpTitle);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDescription(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setColor(_tmpTime);
        final String _tmpRepeatType;
        _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        _item.setIcon(_tmpRepeatType);
        final Integer _tmpCheckListCardColor;
        if (_cursor.isNull(_cursorIndexOfCheckListCardColor)) {
          _tmpCheckListCardColor = null;
        } else {
          _tmpCheckListCardColor = _cursor.getInt(_cursorIndexOfCheckListCardColor);
        }
        // checkListCardColor feeds setSortOrder and checkListStripColor feeds setParentId,
        // matching slots 6 and 7 of the adapters.
        _item.setSortOrder(_tmpCheckListCardColor);
        final Integer _tmpCheckListStripColor;
        if (_cursor.isNull(_cursorIndexOfCheckListStripColor)) {
          _tmpCheckListStripColor = null;
        } else {
          _tmpCheckListStripColor = _cursor.getInt(_cursorIndexOfCheckListStripColor);
        }
        _item.setParentId(_tmpCheckListStripColor);
        final String _tmpEditedDate;
        _tmpEditedDate = _cursor.getString(_cursorIndexOfEditedDate);
        _item.setNote(_tmpEditedDate);
        // timeStamp is read as a Long, so values past Integer.MAX_VALUE, such as 5000000000, keep
        // all their digits.
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setCreatedAt(_tmpTimeStamp);
        final boolean _tmpIsCheckListCompleted;
        final int _tmp;
        // Any nonzero value reads as true, so a stored 2 would decode as true; a NULL reads as 0
        // and becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfIsCheckListCompleted);
        _tmpIsCheckListCompleted = _tmp != 0;
        // isCheckListCompleted feeds setExpanded, matching slot 10 of the adapters.
        _item.setExpanded(_tmpIsCheckListCompleted);
        final boolean _tmpIsCheckListDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckListDeleted);
        _tmpIsCheckListDeleted = _tmp_1 != 0;
        // Every row here matched isCheckListDeleted = 0, so setHidden receives false.
        _item.setHidden(_tmpIsCheckListDeleted);
        _result.add(_item);
      }
      // Rows keep the ORDER BY order, completed ones first.
      return _result;
    } finally {
      // Runs on success and on any exception; the cursor is closed before the query returns to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Group> getDeletedCheckLists() {
    // Matches only the value 1, so a stored 2 is not returned even though it would decode as true;
    // with no ORDER BY, row order is not fixed.
    final String _sql = "SELECT * FROM checkList WHERE isCheckListDeleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfCheckListCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListCardColor");
      final int _cursorIndexOfCheckListStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListStripColor");
      final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsCheckListCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckListCompleted");
      final int _cursorIndexOfIsCheckListDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckListDeleted");
      // When no row carries the deleted flag, the result is an empty list.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setName(_tmpTitle);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDescription(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setColor(_tmpTime);
        final String _tmpRepeatType;
        _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        _item.setIcon(_tmpRepeatType);
        final Integer _tmpCheckListCardColor;
        if (_cursor.isNull(_cursorIndexOfCheckListCardColor)) {
          _tmpCheckListCardColor = null;
        } else {
          _tmpCheckListCardColor = _cursor.getInt(_cursorIndexOfCheckListCardColor);
        }
        _item.setSortOrder(_tmpCheckListCardColor);
        final Integer _tmpCheckListStripColor;
        if (_cursor.isNull(_cursorIndexOfCheckListStripColor)) {
          _tmpCheckListStripColor = null;
        } else {
          _tmpCheckListStripColor = _cursor.getInt(_cursorIndexOfCheckListStripColor);
        }
        _item.setParentId(_tmpCheckListStripColor);
        final String _tmpEditedDate;
        _tmpEditedDate = _cursor.getString(_cursorIndexOfEditedDate);
        _item.setNote(_tmpEditedDate);
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setCreatedAt(_tmpTimeStamp);
        final boolean _tmpIsCheckListCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheckListCompleted);
        _tmpIsCheckListCompleted = _tmp != 0;
        _item.setExpanded(_tmpIsCheckListCompleted);
        final boolean _tmpIsCheckListDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckListDeleted);
        _tmpIsCheckListDeleted = _tmp_1 != 0;
        // Rows here matched isCheckListDeleted = 1, so setHidden receives true.
        _item.setHidden(_tmpIsCheckListDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Group> getActiveCheckLists() {
    // Same filter as getActiveSortedCheckLists but without ORDER BY, so completed and open rows
    // come back in no fixed order.
    final String _sql = "SELECT * FROM checkList WHERE isCheckListDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes come from names because SELECT * returns whatever columns the table has, so adding
      // a column does not shift these lookups.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfCheckListCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListCardColor");
      final int _cursorIndexOfCheckListStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListStripColor");
      final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsCheckListCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckListCompleted");
      final int _cursorIndexOfIsCheckListDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckListDeleted");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setName(_tmpTitle);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDescription(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setColor(_tmpTime);
        final String _tmpRepeatType;
        _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        _item.setIcon(_tmpRepeatType);
        final Integer _tmpCheckListCardColor;
        if (_cursor.isNull(_cursorIndexOfCheckListCardColor)) {
          _tmpCheckListCardColor = null;
        } else {
          _tmpCheckListCardColor = _cursor.getInt(_cursorIndexOfCheckListCardColor);
        }
        _item.setSortOrder(_tmpCheckListCardColor);
        final Integer _tmpCheckListStripColor;
        if (_cursor.isNull(_cursorIndexOfCheckListStripColor)) {
          _tmpCheckListStripColor = null;
        } else {
          _tmpCheckListStripColor = _cursor.getInt(_cursorIndexOfCheckListStripColor);
        }
        _item.setParentId(_tmpCheckListStripColor);
        final String _tmpEditedDate;
        _tmpEditedDate = _cursor.getString(_cursorIndexOfEditedDate);
        _item.setNote(_tmpEditedDate);
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setCreatedAt(_tmpTimeStamp);
        final boolean _tmpIsCheckListCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheckListCompleted);
        _tmpIsCheckListCompleted = _tmp != 0;
        _item.setExpanded(_tmpIsCheckListCompleted);
        final boolean _tmpIsCheckListDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckListDeleted);
        _tmpIsCheckListDeleted = _tmp_1 != 0;
        // Filtered to flag 0, so setHidden is false for every row.
        _item.setHidden(_tmpIsCheckListDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Group getById(final Integer number) {
    // Both conditions must hold: a row with a matching id but isCheckListDeleted = 1 yields null,
    // as if it did not exist.
    final String _sql = "SELECT * FROM checkList WHERE id = ? AND isCheckListDeleted = 0";
    // One argument slot, bound at index 1 for the single question mark.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number binds NULL, which matches no id, so the result is null.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    // The same pooled-query and cursor pattern as the list reads; both are released in finally
    // even when mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfCheckListCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListCardColor");
      final int _cursorIndexOfCheckListStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListStripColor");
      final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsCheckListCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckListCompleted");
      final int _cursorIndexOfIsCheckListDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckListDeleted");
      final Group _result;
      // Only the first row is mapped; with no match, moveToFirst is false and the method returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = new Group();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setName(_tmpTitle);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDescription(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setColor(_tmpTime);
        final String _tmpRepeatType;
        _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        _result.setIcon(_tmpRepeatType);
        final Integer _tmpCheckListCardColor;
        if (_cursor.isNull(_cursorIndexOfCheckListCardColor)) {
          _tmpCheckListCardColor = null;
        } else {
          _tmpCheckListCardColor = _cursor.getInt(_cursorIndexOfCheckListCardColor);
        }
        _result.setSortOrder(_tmpCheckListCardColor);
        final Integer _tmpCheckListStripColor;
        if (_cursor.isNull(_cursorIndexOfCheckListStripColor)) {
          _tmpCheckListStripColor = null;
        } else {
          _tmpCheckListStripColor = _cursor.getInt(_cursorIndexOfCheckListStripColor);
        }
        _result.setParentId(_tmpCheckListStripColor);
        final String _tmpEditedDate;
        _tmpEditedDate = _cursor.getString(_cursorIndexOfEditedDate);
        _result.setNote(_tmpEditedDate);
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setCreatedAt(_tmpTimeStamp);
        final boolean _tmpIsCheckListCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheckListCompleted);
        _tmpIsCheckListCompleted = _tmp != 0;
        _result.setExpanded(_tmpIsCheckListCompleted);
        final boolean _tmpIsCheckListDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckListDeleted);
        _tmpIsCheckListDeleted = _tmp_1 != 0;
        _result.setHidden(_tmpIsCheckListDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Group getByTimeStamp(final Long timeStamp) {
    // Looks up a live row by its timeStamp column, the value that setCreatedAt receives on read.
    final String _sql = "SELECT * FROM checkList WHERE timeStamp = ? AND isCheckListDeleted = 0";
    // Acquired with one slot for the timestamp argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null timeStamp binds NULL; timeStamp = NULL is never true, so null comes back even for
    // rows whose timeStamp is NULL.
    if (timeStamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      // bindLong takes the whole 64-bit timestamp, so the value is not narrowed on its way to SQL.
      _statement.bindLong(_argIndex, timeStamp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfCheckListCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListCardColor");
      final int _cursorIndexOfCheckListStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListStripColor");
      final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfIsCheckListCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckListCompleted");
      final int _cursorIndexOfIsCheckListDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckListDeleted");
      final Group _result;
      // If several live rows share a timestamp, only the first is returned, and without ORDER BY,
      // which one that is is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new Group();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setName(_tmpTitle);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDescription(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setColor(_tmpTime);
        final String _tmpRepeatType;
        _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        _result.setIcon(_tmpRepeatType);
        final Integer _tmpCheckListCardColor;
        if (_cursor.isNull(_cursorIndexOfCheckListCardColor)) {
          _tmpCheckListCardColor = null;
        } else {
          _tmpCheckListCardColor = _cursor.getInt(_cursorIndexOfCheckListCardColor);
        }
        _result.setSortOrder(_tmpCheckListCardColor);
        final Integer _tmpCheckListStripColor;
        if (_cursor.isNull(_cursorIndexOfCheckListStripColor)) {
          _tmpCheckListStripColor = null;
        } else {
          _tmpCheckListStripColor = _cursor.getInt(_cursorIndexOfCheckListStripColor);
        }
        _result.setParentId(_tmpCheckListStripColor);
        final String _tmpEditedDate;
        _tmpEditedDate = _cursor.getString(_cursorIndexOfEditedDate);
        _result.setNote(_tmpEditedDate);
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setCreatedAt(_tmpTimeStamp);
        final boolean _tmpIsCheckListCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheckListCompleted);
        _tmpIsCheckListCompleted = _tmp != 0;
        _result.setExpanded(_tmpIsCheckListCompleted);
        final boolean _tmpIsCheckListDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckListDeleted);
        _tmpIsCheckListDeleted = _tmp_1 != 0;
        _result.setHidden(_tmpIsCheckListDeleted);
      } else {
        // Null when no live row has this timestamp.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
