/*
 * Turns TitleBean objects into rows of the TitleBean table and back. Three Room adapters built in
 * the constructor handle insert, update and delete, each inside a transaction. The read methods
 * run pooled queries, map rows through __entityCursorConverterTitleBean or read a single column,
 * and release the cursor and the query in finally. Every statement and the converter use the same
 * three columns: id, titleName and canDelete. No read filters rows, so every stored title is
 * visible.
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

import com.cydalor.android.database.entity.TitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the TitleBean table, the category titles.
 */
public final class TitleDaoImpl implements NoteDao3 {
  private final RoomDatabase __db;

  /**
   * Built once and reused by insertNote; its bind fills the three columns in the order of the
   * INSERT text.
   */
  private final EntityInsertionAdapter<TitleBean> __insertionAdapterOfTitleBean;

  private final EntityDeletionOrUpdateAdapter<TitleBean> __deletionAdapterOfTitleBean;

  private final EntityDeletionOrUpdateAdapter<TitleBean> __updateAdapterOfTitleBean;

  public TitleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTitleBean = new EntityInsertionAdapter<TitleBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw instead of overwriting an existing row.
        return "INSERT OR ABORT INTO `TitleBean` (`id`,`titleName`,`canDelete`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TitleBean value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getTitleName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitleName());
        }
        // canDelete is stored as 1 or 0, and the converter reads it back with != 0.
        statement.bindLong(3, value.isCanDelete() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfTitleBean = new EntityDeletionOrUpdateAdapter<TitleBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TitleBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TitleBean value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTitleBean = new EntityDeletionOrUpdateAdapter<TitleBean>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key, both from getId, so the row
        // keeps its id. A null id matches nothing.
        return "UPDATE OR ABORT `TitleBean` SET `id` = ?,`titleName` = ?,`canDelete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TitleBean value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getTitleName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitleName());
        }
        statement.bindLong(3, value.isCanDelete() ? 1 : 0);
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public List<TitleBean> getAllNotes() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields; an empty table
    // gives an empty list.
    final String _sql = "SELECT * FROM titlebean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TitleBean> _result = new ArrayList<TitleBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterTitleBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getNoteTitles() {
    // Only one column is selected, so each row is read at index 0 instead of through the
    // converter, and a NULL titleName appears in the list as null.
    final String _sql = "SELECT titleName FROM titlebean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertNote(final TitleBean title) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new title; a throwing insert skips the commit and is rolled back.
      final long _result = __insertionAdapterOfTitleBean.insertAndReturnId(title);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(final TitleBean title) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so updating a title that was already removed does
      // nothing and reports nothing.
      __updateAdapterOfTitleBean.handle(title);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNote(final TitleBean title) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id alone, whatever canDelete holds.
      __deletionAdapterOfTitleBean.handle(title);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TitleBean findNoteByTitle(final String titleName) {
    // This is exact equality, not LIKE, so "Work" does not match "Work " with a trailing space; a
    // null name matches nothing.
    final String _sql = "SELECT * FROM titlebean WHERE titleName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (titleName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, titleName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // When several rows share the name, only the first one returned is mapped; no match gives
      // null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverterTitleBean(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row to a new TitleBean without moving the cursor; columns are found
   * by name, and a missing one throws.
   */
  private TitleBean __entityCursorConverterTitleBean(Cursor cursor) {
    final TitleBean _entity = new TitleBean();
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(cursor, "titleName");
    final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(cursor, "canDelete");
    if (cursor.isNull(_cursorIndexOfId)) {
      _entity.setId(null);
    } else {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    _entity.setTitleName(cursor.getString(_cursorIndexOfTitleName));
    _entity.setCanDelete(cursor.getInt(_cursorIndexOfCanDelete) != 0);
    return _entity;
  }
}
