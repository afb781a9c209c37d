/*
 * Keeps saved locations in the LocationBean table through Room, mapping each row to a Profile and
 * back. The constructor prepares an insertion adapter, a delete adapter and a full-row update
 * adapter, the last two keyed on id. insert, update and delete each wrap one adapter call in a
 * transaction that commits only on success. getAllLocations and getLocation run pooled read
 * queries and turn rows into Profiles through one private converter. Columns travel under other
 * accessor names: locationHeading through name, locationAddress through color, latitude through
 * icon, longitude through sound, timeStamp through createdAt and iconType through priority.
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

import com.cydalor.android.database.entity.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the LocationBean table, mapping each row to a Profile (a saved location).
 */
public final class LocationDaoImpl implements LocationDao {
  private final RoomDatabase __db;

  /**
   * Reused across insert calls; it binds seven values in the order of its column list.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfLocationBean;

  /**
   * Deletes by primary key, so only the Profile's id is read.
   */
  private final EntityDeletionOrUpdateAdapter<Profile> __deletionAdapterOfLocationBean;

  /**
   * Rewrites all seven columns of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfLocationBean;

  public LocationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationBean = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a conflict such as a duplicate id throws and leaves the table unchanged.
        return "INSERT OR ABORT INTO `LocationBean` (`id`,`locationHeading`,`locationAddress`,`latitude`,`longitude`,`timeStamp`,`iconType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Profile value) {
        // Every field here is a wrapper, so each one may be bound as SQL NULL. Latitude and
        // longitude are bound as strings from the icon and sound accessors.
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
        if (value.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColor());
        }
        if (value.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIcon());
        }
        if (value.getSound() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSound());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getCreatedAt());
        }
        if (value.getPriority() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getPriority());
        }
      }
    };
    this.__deletionAdapterOfLocationBean = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocationBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Profile value) {
        // A null id binds NULL, which matches no row, so the delete does nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLocationBean = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // The id in SET and the id in WHERE are bound from the same value, so the row keeps its
        // id.
        return "UPDATE OR ABORT `LocationBean` SET `id` = ?,`locationHeading` = ?,`locationAddress` = ?,`latitude` = ?,`longitude` = ?,`timeStamp` = ?,`iconType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Profile value) {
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
        if (value.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColor());
        }
        if (value.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIcon());
        }
        if (value.getSound() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSound());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getCreatedAt());
        }
        if (value.getPriority() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getPriority());
        }
        // Slot 8 is the WHERE id; with a null id no row is updated.
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Profile location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id assigned by SQLite is not handed back to the caller here, unlike the long-returning
      // inserts.
      __insertionAdapterOfLocationBean.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Profile location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is left alone without an error.
      __updateAdapterOfLocationBean.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Profile location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocationBean.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Profile> getAllLocations() {
    // Returns every saved location in SQLite's order; an empty table gives an empty list.
    final String _sql = "SELECT * FROM locationbean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterProfile(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Profile getLocation(final int id) {
    final String _sql = "SELECT * FROM locationbean WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The primitive id is bound directly, so there is no null case.
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is turned into a Profile; getLocation(7) gives the location
      // with id 7, or null when there is none.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverterProfile(_cursor);
      }
      return null;
    } finally {
      // Runs in finally, so the early return still closes the cursor and releases the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Column indexes are found by name on each call; a missing column throws
   * IllegalArgumentException.
   */
  private Profile __entityCursorConverterProfile(Cursor cursor) {
    final Profile _entity = new Profile();
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfLocationHeading = CursorUtil.getColumnIndexOrThrow(cursor, "locationHeading");
    final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndexOrThrow(cursor, "locationAddress");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
    final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(cursor, "iconType");
    if (cursor.isNull(_cursorIndexOfId)) {
      _entity.setId(null);
    } else {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    _entity.setName(cursor.getString(_cursorIndexOfLocationHeading));
    _entity.setColor(cursor.getString(_cursorIndexOfLocationAddress));
    // latitude and longitude are read back as strings, matching how they are bound on write.
    _entity.setIcon(cursor.getString(_cursorIndexOfLatitude));
    _entity.setSound(cursor.getString(_cursorIndexOfLongitude));
    if (cursor.isNull(_cursorIndexOfTimeStamp)) {
      _entity.setCreatedAt(null);
    } else {
      _entity.setCreatedAt(cursor.getLong(_cursorIndexOfTimeStamp));
    }
    // A NULL iconType is kept as a null priority instead of becoming 0.
    if (cursor.isNull(_cursorIndexOfIconType)) {
      _entity.setPriority(null);
    } else {
      _entity.setPriority(cursor.getInt(_cursorIndexOfIconType));
    }
    return _entity;
  }
}
