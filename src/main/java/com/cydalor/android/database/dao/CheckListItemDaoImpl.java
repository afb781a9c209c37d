/*
 * Stores and reads checklist items in the CheckListItem table through Room, turning each row into
 * a Member and back. The constructor builds one insertion adapter and one shared delete statement
 * against the given RoomDatabase, which insert and deleteById reuse on every call. The reads
 * acquire a pooled query per call, run it through DBUtil.query and feed each cursor row to the
 * private converter. Writes run inside a transaction that commits only when the statement
 * completes. Columns travel under other accessor names: checkListId through age, position through
 * role, checkListTitle through name, itemText through email, itemType through rank and isChecked
 * through active.
 */
package com.cydalor.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydalor.android.database.entity.Member;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the CheckListItem table, mapping each row to a Member (one checklist item).
 * checkListId holds the id of the checklist the item belongs to.
 */
public final class CheckListItemDaoImpl implements ItemDao {
  /**
   * Database that every statement and query here runs against; it also supplies the transaction
   * calls.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused across insert calls, so its statement is compiled once.
   */
  private final EntityInsertionAdapter<Member> __insertionAdapterOfCheckListItem;

  /**
   * A single compiled DELETE shared across deleteById calls; it must be acquired before each use
   * and released after.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CheckListItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckListItem = new EntityInsertionAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, fail the statement and
        // throw, which ends the caller's transaction without a commit.
        return "INSERT OR ABORT INTO `CheckListItem` (`id`,`checkListId`,`position`,`checkListTitle`,`itemText`,`itemType`,`isChecked`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Member value) {
        // Each nullable Integer is bound as SQL NULL rather than unboxed, which would throw. Slots
        // 1 to 7 follow the column order of the INSERT above.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getAge() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getAge());
        }
        if (value.getRole() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getRole());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmail());
        }
        // rank and active are primitives here, so they are never bound as NULL; active is stored
        // as 1 or 0.
        statement.bindLong(6, value.getRank());
        statement.bindLong(7, value.isActive() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every item of one checklist, not a single row, because the argument is matched
        // against checkListId.
        return "DELETE FROM checklistitem WHERE checkListId = ?";
      }
    };
  }

  @Override
  public void insert(final Member item) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
      // back.
      __insertionAdapterOfCheckListItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Member> getByParentId(final Integer parent) {
    // Returns the items of one checklist in ascending position order. A null parent is bound as
    // NULL, and checkListId = NULL is never true in SQL, so it yields an empty list.
    final String _sql = "SELECT * FROM checklistitem WHERE checkListId = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (parent == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, parent);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list does not grow while it fills.
      final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterMember(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, because release lets the query
      // object be handed out again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Member> getByName(final String name) {
    // One row for each checklist with a matching item text or title.
    final String _sql = "SELECT * FROM checklistitem WHERE itemText LIKE '%' || ? || '%' OR checkListTitle LIKE '%' || ? || '%' GROUP BY checkListId";
    // Two bind slots, both filled with the same name, one for each LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The name is bound unescaped, so % or _ inside it act as wildcards, and SQLite's LIKE ignores
    // ASCII case; name "milk" matches itemText "Buy MILK today". A null name makes both patterns
    // NULL, so no row matches and the list is empty.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    if (name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterMember(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The id is matched against checkListId, so deleteById(3) removes all items of checklist 3 and
    // does nothing when there are none.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete throws, so the shared statement
      // is free for the next call.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Called once per row. Column indexes are looked up by name, so the converter does not depend on
   * the column order of SELECT *; a missing column throws IllegalArgumentException.
   */
  private Member __entityCursorConverterMember(Cursor cursor) {
    final Member _entity = new Member();
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(cursor, "checkListId");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
    final int _cursorIndexOfCheckListTitle = CursorUtil.getColumnIndexOrThrow(cursor, "checkListTitle");
    final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(cursor, "itemText");
    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
    if (cursor.isNull(_cursorIndexOfId)) {
      _entity.setId(null);
    } else {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (cursor.isNull(_cursorIndexOfCheckListId)) {
      _entity.setAge(null);
    } else {
      _entity.setAge(cursor.getInt(_cursorIndexOfCheckListId));
    }
    if (cursor.isNull(_cursorIndexOfPosition)) {
      _entity.setRole(null);
    } else {
      _entity.setRole(cursor.getInt(_cursorIndexOfPosition));
    }
    // The string columns need no null check, because getString yields null for a NULL cell.
    _entity.setName(cursor.getString(_cursorIndexOfCheckListTitle));
    _entity.setEmail(cursor.getString(_cursorIndexOfItemText));
    _entity.setRank(cursor.getInt(_cursorIndexOfItemType));
    // Any nonzero stored value reads back as true: 1 gives true and 0 gives false.
    _entity.setActive(cursor.getInt(_cursorIndexOfIsChecked) != 0);
    return _entity;
  }
}
