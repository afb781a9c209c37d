/*
 * Stores and reads Attachment objects in the CanvasBean table through Room. The constructor builds
 * three statement adapters on one RoomDatabase. Insert, delete and update each run one adapter
 * inside a transaction that commits only if the adapter returns without throwing. Reads take a
 * pooled query, run it, and copy six columns per row onto a new Attachment by column name, then
 * close the cursor and release the query in a finally block. Column names differ from the
 * Attachment accessors they feed, so the bind slots in the adapters and the setter calls in the
 * readers must stay in step.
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

import com.cydalor.android.database.entity.Attachment;

import java.util.ArrayList;
import java.util.List;

public final class CanvasDaoImpl implements CanvasDao {
  /**
   * Shared by every method and by the three adapters, which compile and reuse their statements
   * against this database.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter pairs a fixed SQL string with a bind routine; insert and handle acquire the
   * statement, bind the entity, execute it and release it.
   */
  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfCanvasBean;

  private final EntityDeletionOrUpdateAdapter<Attachment> __deletionAdapterOfCanvasBean;

  private final EntityDeletionOrUpdateAdapter<Attachment> __updateAdapterOfCanvasBean;

  public CanvasDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCanvasBean = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // Slots follow the column list: id from getId, canvasTitle from getPath, imageArray from
        // getData, timeStamp from getSize, itemType from getType, canvasBackgroundColor from
        // getParentId; reordering either the list or the binds sends data into the wrong column.
        return "INSERT OR ABORT INTO `CanvasBean` (`id`,`canvasTitle`,`imageArray`,`timeStamp`,`itemType`,`canvasBackgroundColor`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Attachment value) {
        // Boxed values can be null, so each slot binds SQL NULL instead of unboxing, which would
        // throw a NullPointerException.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPath());
        }
        if (value.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, value.getData());
        }
        if (value.getSize() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getSize());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getType());
        }
        if (value.getParentId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getParentId());
        }
      }
    };
    this.__deletionAdapterOfCanvasBean = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; a null id binds NULL, and since id = NULL is never true in SQL, no
        // row is deleted and no error is raised.
        return "DELETE FROM `CanvasBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Attachment value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCanvasBean = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all six columns of the row whose id matches; slot 7 repeats the id for the
        // WHERE clause, so slot 1 writes back the same id and the key does not change.
        return "UPDATE OR ABORT `CanvasBean` SET `id` = ?,`canvasTitle` = ?,`imageArray` = ?,`timeStamp` = ?,`itemType` = ?,`canvasBackgroundColor` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Attachment value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPath());
        }
        if (value.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, value.getData());
        }
        if (value.getSize() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getSize());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getType());
        }
        if (value.getParentId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getParentId());
        }
        // id for the WHERE clause
        if (value.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Attachment item) {
    // Fails fast when called from within a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, for example on a constraint conflict under OR ABORT,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    try {
      __insertionAdapterOfCanvasBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Attachment item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so callers cannot tell a
      // deleted row from a missing one.
      __deletionAdapterOfCanvasBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Attachment item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded; an Attachment whose id is absent or
      // null updates nothing and raises no error.
      __updateAdapterOfCanvasBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Attachment> getAll() {
    // SQLite table names are case-insensitive, so canvasbean reaches the CanvasBean table the
    // adapters write.
    final String _sql = "SELECT * FROM canvasbean";
    // Takes a query object sized for zero arguments from a shared pool; it goes back to the pool
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied, and the null argument means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCanvasTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasTitle");
      final int _cursorIndexOfImageArray = CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfCanvasBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasBackgroundColor");
      // getCount presizes the list; an empty table gives an empty list, never null.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attachment _item;
        _item = new Attachment();
        final Integer _tmpId;
        // Numeric columns are checked with isNull first because getInt reads NULL as 0, which
        // would turn an unset id into id 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCanvasTitle;
        // getString and getBlob hand back null for a NULL field, so text and blob columns need no
        // isNull check.
        _tmpCanvasTitle = _cursor.getString(_cursorIndexOfCanvasTitle);
        _item.setPath(_tmpCanvasTitle);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _item.setData(_tmpImageArray);
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        // The timeStamp column is read as a Long and stored through setSize, mirroring slot 4 of
        // the insert adapter.
        _item.setSize(_tmpTimeStamp);
        final Integer _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        }
        _item.setType(_tmpItemType);
        final Integer _tmpCanvasBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfCanvasBackgroundColor)) {
          _tmpCanvasBackgroundColor = null;
        } else {
          _tmpCanvasBackgroundColor = _cursor.getInt(_cursorIndexOfCanvasBackgroundColor);
        }
        _item.setParentId(_tmpCanvasBackgroundColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception; the cursor is closed before the query returns to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Attachment getById(final Integer id) {
    final String _sql = "SELECT * FROM canvasbean WHERE id = ?";
    // One argument slot; _argIndex 1 is the single question mark in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; id = NULL matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCanvasTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasTitle");
      final int _cursorIndexOfImageArray = CursorUtil.getColumnIndexOrThrow(_cursor, "imageArray");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfCanvasBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasBackgroundColor");
      final Attachment _result;
      // Only the first row is read; for a missing id moveToFirst is false and the result is null
      // rather than an exception.
      if (_cursor.moveToFirst()) {
        _result = new Attachment();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCanvasTitle;
        _tmpCanvasTitle = _cursor.getString(_cursorIndexOfCanvasTitle);
        _result.setPath(_tmpCanvasTitle);
        final byte[] _tmpImageArray;
        _tmpImageArray = _cursor.getBlob(_cursorIndexOfImageArray);
        _result.setData(_tmpImageArray);
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setSize(_tmpTimeStamp);
        final Integer _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        }
        _result.setType(_tmpItemType);
        final Integer _tmpCanvasBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfCanvasBackgroundColor)) {
          _tmpCanvasBackgroundColor = null;
        } else {
          _tmpCanvasBackgroundColor = _cursor.getInt(_cursorIndexOfCanvasBackgroundColor);
        }
        _result.setParentId(_tmpCanvasBackgroundColor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
