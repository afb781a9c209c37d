/*
 * Maps Event objects to and from rows of the Task table through Room, for the LabelDao operations.
 * Each read builds a pooled RoomSQLiteQuery and runs it through DBUtil.query. It then looks up
 * every column index by name and copies each row into a new Event, closing the cursor and
 * releasing the query in finally. Writes go through three adapters built once in the constructor
 * against the same RoomDatabase. Each write runs inside a transaction that commits only if the
 * adapter call returns without throwing. Every method first asserts it is off the main thread, so
 * callers must use a background thread unless the database permits main-thread queries.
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

import com.cydalor.android.database.entity.Event;

import java.util.ArrayList;
import java.util.List;

public final class TaskDaoImpl implements LabelDao {
    /**
     * Database that every query and adapter in this class runs against; it also supplies the
     * begin, success and end transaction calls used by the write methods.
     */
    private final RoomDatabase database;

    /**
     * Holds the INSERT OR ABORT statement over all fifteen Task columns; built once and reused for
     * every insert on this instance.
     */
    private final EntityInsertionAdapter<Event> insertAdapter;

    /**
     * Holds the delete-by-id statement; only the event's id is bound, so no other field affects
     * which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<Event> deleteAdapter;

    /**
     * Holds the full-row UPDATE OR ABORT statement, keyed on id.
     */
    private final EntityDeletionOrUpdateAdapter<Event> updateAdapter;

    /**
     * Builds the three writers up front against _db, so later writes only bind values and execute.
     * The database must be fully set up before this constructor runs.
     */
    public TaskDaoImpl(final RoomDatabase _db) {
        this.database = _db;
        // Insert writer. Room prepares the SQL from createQuery and calls bind for each entity to
        // fill the fifteen placeholders in the column order listed there. OR ABORT makes a
        // constraint conflict fail the statement with an exception instead of replacing or
        // skipping the row.
        this.insertAdapter = new EntityInsertionAdapter<Event>(_db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Task` (`id`,`title`,`task`,`date`,`time`,`repeatTaskType`,`imageBase64`,`taskCardColor`,`taskStripColor`,`editedDate`,`timeStamp`,`isTaskCompleted`,`isTaskDeleted`,`notifyType`,`isRemindMe`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                // Placeholders are numbered from 1 and must follow the column list exactly. A null
                // boxed id is bound as SQL NULL, because unboxing it inside bindLong would throw
                // NullPointerException. The same null check guards every nullable field below.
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
                if (value.getLocation() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLocation());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategory());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getColor());
                }
                // The image bytes go into the imageBase64 column with bindBlob, and every reader
                // gets them back with getBlob, so the stored value is a byte array, not text.
                if (value.getImage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindBlob(7, value.getImage());
                }
                // Priority and duration are written into the taskCardColor and taskStripColor
                // integer columns; the readers load them back into the same two setters as
                // Integers.
                if (value.getPriority() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getPriority());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getDuration());
                }
                if (value.getTag() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTag());
                }
                // timeStamp is bound as a long from a Long. It is the column getLabelByKey matches
                // on, so a lookup must pass exactly the value written here.
                if (value.getTimestamp() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getTimestamp());
                }
                // SQLite has no boolean type, so each flag is stored as 1 or 0 and read back as
                // true for any nonzero value. Position 12 takes isAllDay() into isTaskCompleted,
                // which getLabels sorts on.
                final int _tmp;
                _tmp = value.isAllDay() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                // Position 13 stores isRepeating() in isTaskDeleted, the column every read filters
                // on. A true value writes 1, which keeps the row out of the isTaskDeleted = 0
                // queries and places it in getPinnedLabels.
                _tmp_1 = value.isRepeating() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                // Unlike the three flags, which are always bound as 0 or 1, the reminder count
                // keeps a null check, so NULL can survive in notifyType.
                if (value.getReminderCount() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getReminderCount());
                }
                final int _tmp_2;
                _tmp_2 = value.isVisible() ? 1 : 0;
                stmt.bindLong(15, _tmp_2);
            }
        };
        // Delete writer. It removes the row whose id equals the event's id. handle returns the
        // number of rows affected, so 0 means nothing matched.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Event>(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Task` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                // With a null id the statement becomes WHERE id = NULL, which SQL never evaluates
                // as true. Nothing is deleted and no error is raised.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        // Update writer. It rewrites all fifteen columns of the row matched by id, including id
        // itself. OR ABORT turns a constraint conflict into an exception rather than a silent
        // skip.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Event>(_db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Task` SET `id` = ?,`title` = ?,`task` = ?,`date` = ?,`time` = ?,`repeatTaskType` = ?,`imageBase64` = ?,`taskCardColor` = ?,`taskStripColor` = ?,`editedDate` = ?,`timeStamp` = ?,`isTaskCompleted` = ?,`isTaskDeleted` = ?,`notifyType` = ?,`isRemindMe` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                // Placeholders 1 to 15 follow the SET list and are bound exactly like the insert
                // writer's. A field added to one writer needs the same change in the other writer
                // and in every reader's column mapping.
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
                if (value.getLocation() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLocation());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategory());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getColor());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindBlob(7, value.getImage());
                }
                if (value.getPriority() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getPriority());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getDuration());
                }
                if (value.getTag() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTag());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getTimestamp());
                }
                final int _tmp;
                _tmp = value.isAllDay() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isRepeating() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                if (value.getReminderCount() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getReminderCount());
                }
                final int _tmp_2;
                _tmp_2 = value.isVisible() ? 1 : 0;
                stmt.bindLong(15, _tmp_2);
                // The 16th placeholder is the WHERE key, bound from the same getId() as
                // placeholder 1, so the id column is set to the value it already had. For example,
                // an event with id 5 changes only the row where id = 5. With a null id no row
                // matches and nothing changes.
                if (value.getId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getId());
                }
            }
        };
    }

    /**
     * Returns every row with isTaskDeleted = 0, those with a nonzero isTaskCompleted first; rows
     * with equal isTaskCompleted come back in no fixed order. For example, rows (id 1, completed
     * 0) and (id 2, completed 1) return id 2 then id 1. An empty result gives an empty list, never
     * null.
     */
    @Override
    public List<Event> getLabels() {
        // The lowercase task in these queries names the same table as `Task` in the writers,
        // because SQLite table names are not case-sensitive.
        final String _sql = "SELECT * FROM task WHERE isTaskDeleted = 0 ORDER BY isTaskCompleted DESC";
        // acquire takes a pooled query object sized for zero arguments. It must be released after
        // use, which the finally block does even when mapping throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The check runs before any database work, so a main-thread call fails at once instead of
        // blocking the UI thread on I/O.
        this.database.assertNotMainThread();
        // false asks Room not to copy the cursor into memory first, and null means the query has
        // no cancellation signal; this method owns the cursor and must close it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are resolved by column name once per query, so the mapping does not depend
            // on the table's column order. A missing column throws IllegalArgumentException before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfRepeatTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTaskType");
            final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBase64");
            final int _cursorIndexOfTaskCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCardColor");
            final int _cursorIndexOfTaskStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStripColor");
            final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfIsTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskCompleted");
            final int _cursorIndexOfIsTaskDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskDeleted");
            final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            final int _cursorIndexOfIsRemindMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemindMe");
            // The list is presized from getCount so adding rows never grows it.
            final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Event _item;
                _item = new Event();
                final Integer _tmpId;
                // Cursor.getInt cannot return null, so without the isNull check a NULL id would
                // come back as a number rather than as null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                // The columns title, task, date, time and repeatTaskType fill name, location,
                // description, category and color in that order. These string reads and the blob
                // read use no isNull check, relying on Android's SQLite cursor returning null for
                // a NULL column.
                _item.setName(_cursor.getString(_cursorIndexOfTitle));
                _item.setLocation(_cursor.getString(_cursorIndexOfTask));
                _item.setDescription(_cursor.getString(_cursorIndexOfDate));
                _item.setCategory(_cursor.getString(_cursorIndexOfTime));
                _item.setColor(_cursor.getString(_cursorIndexOfRepeatTaskType));
                _item.setImage(_cursor.getBlob(_cursorIndexOfImageBase64));
                final Integer _tmpTaskCardColor;
                if (_cursor.isNull(_cursorIndexOfTaskCardColor)) {
                    _tmpTaskCardColor = null;
                } else {
                    _tmpTaskCardColor = _cursor.getInt(_cursorIndexOfTaskCardColor);
                }
                _item.setPriority(_tmpTaskCardColor);
                final Integer _tmpTaskStripColor;
                if (_cursor.isNull(_cursorIndexOfTaskStripColor)) {
                    _tmpTaskStripColor = null;
                } else {
                    _tmpTaskStripColor = _cursor.getInt(_cursorIndexOfTaskStripColor);
                }
                _item.setDuration(_tmpTaskStripColor);
                _item.setTag(_cursor.getString(_cursorIndexOfEditedDate));
                // timeStamp is read with getLong into a Long, matching how it was bound. getInt
                // would cut off values above 2147483647, such as 3000000000.
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                _item.setTimestamp(_tmpTimeStamp);
                final boolean _tmpIsTaskCompleted;
                final int _tmp;
                // Flags are read as plain ints: any nonzero value, for example 2, becomes true,
                // and 0 becomes false.
                _tmp = _cursor.getInt(_cursorIndexOfIsTaskCompleted);
                _tmpIsTaskCompleted = _tmp != 0;
                _item.setAllDay(_tmpIsTaskCompleted);
                final boolean _tmpIsTaskDeleted;
                final int _tmp_1;
                // isTaskDeleted goes into setRepeating, the counterpart of isRepeating() bound at
                // position 13 on write. In this query it is always false, because the WHERE clause
                // keeps only rows holding 0.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTaskDeleted);
                _tmpIsTaskDeleted = _tmp_1 != 0;
                _item.setRepeating(_tmpIsTaskDeleted);
                final Integer _tmpNotifyType;
                if (_cursor.isNull(_cursorIndexOfNotifyType)) {
                    _tmpNotifyType = null;
                } else {
                    _tmpNotifyType = _cursor.getInt(_cursorIndexOfNotifyType);
                }
                _item.setReminderCount(_tmpNotifyType);
                final boolean _tmpIsRemindMe;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemindMe);
                _tmpIsRemindMe = _tmp_2 != 0;
                _item.setVisible(_tmpIsRemindMe);
                _result.add(_item);
            }
            // Each Event is fully copied out of the cursor before the return, so the objects stay
            // usable after the cursor is closed in finally.
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement happen on every exit,
            // including an exception from getColumnIndexOrThrow, so neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same filter and row mapping as getLabels but has no ORDER BY, so callers should not
     * rely on the order of the returned events. An empty table gives an empty list.
     */
    @Override
    public List<Event> getLabelHistory() {
        final String _sql = "SELECT * FROM task WHERE isTaskDeleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each of the six reads repeats this index lookup and row mapping. A change to a
            // column name or a setter must be made in all six copies.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfRepeatTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTaskType");
            final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBase64");
            final int _cursorIndexOfTaskCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCardColor");
            final int _cursorIndexOfTaskStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStripColor");
            final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfIsTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskCompleted");
            final int _cursorIndexOfIsTaskDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskDeleted");
            final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            final int _cursorIndexOfIsRemindMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemindMe");
            final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and ends at
            // once on an empty result.
            while (_cursor.moveToNext()) {
                final Event _item;
                _item = new Event();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _item.setName(_cursor.getString(_cursorIndexOfTitle));
                _item.setLocation(_cursor.getString(_cursorIndexOfTask));
                _item.setDescription(_cursor.getString(_cursorIndexOfDate));
                _item.setCategory(_cursor.getString(_cursorIndexOfTime));
                _item.setColor(_cursor.getString(_cursorIndexOfRepeatTaskType));
                _item.setImage(_cursor.getBlob(_cursorIndexOfImageBase64));
                final Integer _tmpTaskCardColor;
                if (_cursor.isNull(_cursorIndexOfTaskCardColor)) {
                    _tmpTaskCardColor = null;
                } else {
                    _tmpTaskCardColor = _cursor.getInt(_cursorIndexOfTaskCardColor);
                }
                _item.setPriority(_tmpTaskCardColor);
                final Integer _tmpTaskStripColor;
                if (_cursor.isNull(_cursorIndexOfTaskStripColor)) {
                    _tmpTaskStripColor = null;
                } else {
                    _tmpTaskStripColor = _cursor.getInt(_cursorIndexOfTaskStripColor);
                }
                _item.setDuration(_tmpTaskStripColor);
                _item.setTag(_cursor.getString(_cursorIndexOfEditedDate));
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                _item.setTimestamp(_tmpTimeStamp);
                final boolean _tmpIsTaskCompleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsTaskCompleted);
                _tmpIsTaskCompleted = _tmp != 0;
                _item.setAllDay(_tmpIsTaskCompleted);
                final boolean _tmpIsTaskDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTaskDeleted);
                _tmpIsTaskDeleted = _tmp_1 != 0;
                _item.setRepeating(_tmpIsTaskDeleted);
                final Integer _tmpNotifyType;
                if (_cursor.isNull(_cursorIndexOfNotifyType)) {
                    _tmpNotifyType = null;
                } else {
                    _tmpNotifyType = _cursor.getInt(_cursorIndexOfNotifyType);
                }
                _item.setReminderCount(_tmpNotifyType);
                final boolean _tmpIsRemindMe;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemindMe);
                _tmpIsRemindMe = _tmp_2 != 0;
                _item.setVisible(_tmpIsRemindMe);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows with isTaskDeleted = 0 whose task or title contains query anywhere, using
     * SQLite LIKE. LIKE ignores case for ASCII letters by default, so "milk" matches a title of
     * "Buy Milk". A % or _ inside query acts as a LIKE wildcard, since nothing escapes it. The
     * order of the results is not fixed.
     */
    @Override
    public List<Event> searchLabels(String query) {
        // The pattern is built in SQL by concatenating '%' around the bound value, so query is
        // passed as a parameter and never spliced into the SQL text.
        final String _sql = "SELECT * FROM task WHERE isTaskDeleted = 0 AND (task LIKE  '%' || ? || '%' OR title LIKE '%' || ? || '%')";
        // There are two placeholders, one per LIKE, so the same query string is bound twice below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null query binds NULL to both placeholders. '%' || NULL || '%' is NULL in SQL and LIKE
        // NULL is never true, so the result is an empty list.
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
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfRepeatTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTaskType");
            final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBase64");
            final int _cursorIndexOfTaskCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCardColor");
            final int _cursorIndexOfTaskStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStripColor");
            final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfIsTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskCompleted");
            final int _cursorIndexOfIsTaskDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskDeleted");
            final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            final int _cursorIndexOfIsRemindMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemindMe");
            // The list is presized to the number of matching rows; when nothing matches it is
            // returned empty, not null.
            final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Event _item;
                _item = new Event();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _item.setName(_cursor.getString(_cursorIndexOfTitle));
                _item.setLocation(_cursor.getString(_cursorIndexOfTask));
                _item.setDescription(_cursor.getString(_cursorIndexOfDate));
                _item.setCategory(_cursor.getString(_cursorIndexOfTime));
                _item.setColor(_cursor.getString(_cursorIndexOfRepeatTaskType));
                _item.setImage(_cursor.getBlob(_cursorIndexOfImageBase64));
                final Integer _tmpTaskCardColor;
                if (_cursor.isNull(_cursorIndexOfTaskCardColor)) {
                    _tmpTaskCardColor = null;
                } else {
                    _tmpTaskCardColor = _cursor.getInt(_cursorIndexOfTaskCardColor);
                }
                _item.setPriority(_tmpTaskCardColor);
                final Integer _tmpTaskStripColor;
                if (_cursor.isNull(_cursorIndexOfTaskStripColor)) {
                    _tmpTaskStripColor = null;
                } else {
                    _tmpTaskStripColor = _cursor.getInt(_cursorIndexOfTaskStripColor);
                }
                _item.setDuration(_tmpTaskStripColor);
                _item.setTag(_cursor.getString(_cursorIndexOfEditedDate));
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                _item.setTimestamp(_tmpTimeStamp);
                final boolean _tmpIsTaskCompleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsTaskCompleted);
                _tmpIsTaskCompleted = _tmp != 0;
                _item.setAllDay(_tmpIsTaskCompleted);
                final boolean _tmpIsTaskDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTaskDeleted);
                _tmpIsTaskDeleted = _tmp_1 != 0;
                _item.setRepeating(_tmpIsTaskDeleted);
                final Integer _tmpNotifyType;
                if (_cursor.isNull(_cursorIndexOfNotifyType)) {
                    _tmpNotifyType = null;
                } else {
                    _tmpNotifyType = _cursor.getInt(_cursorIndexOfNotifyType);
                }
                _item.setReminderCount(_tmpNotifyType);
                final boolean _tmpIsRemindMe;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemindMe);
                _tmpIsRemindMe = _tmp_2 != 0;
                _item.setVisible(_tmpIsRemindMe);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    /**
     * Returns the rows with isTaskDeleted = 1, which every other read leaves out, in no fixed
     * order. The writers only store 0 or 1 in that column, so each row they write falls into
     * exactly one of the two groups. A row holding another nonzero value would match neither.
     */
    @Override
    public List<Event> getPinnedLabels() {
        final String _sql = "SELECT * FROM task WHERE isTaskDeleted = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfRepeatTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTaskType");
            final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBase64");
            final int _cursorIndexOfTaskCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCardColor");
            final int _cursorIndexOfTaskStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStripColor");
            final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfIsTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskCompleted");
            final int _cursorIndexOfIsTaskDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskDeleted");
            final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            final int _cursorIndexOfIsRemindMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemindMe");
            final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Event _item;
                _item = new Event();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _item.setName(_cursor.getString(_cursorIndexOfTitle));
                _item.setLocation(_cursor.getString(_cursorIndexOfTask));
                _item.setDescription(_cursor.getString(_cursorIndexOfDate));
                _item.setCategory(_cursor.getString(_cursorIndexOfTime));
                _item.setColor(_cursor.getString(_cursorIndexOfRepeatTaskType));
                _item.setImage(_cursor.getBlob(_cursorIndexOfImageBase64));
                final Integer _tmpTaskCardColor;
                if (_cursor.isNull(_cursorIndexOfTaskCardColor)) {
                    _tmpTaskCardColor = null;
                } else {
                    _tmpTaskCardColor = _cursor.getInt(_cursorIndexOfTaskCardColor);
                }
                _item.setPriority(_tmpTaskCardColor);
                final Integer _tmpTaskStripColor;
                if (_cursor.isNull(_cursorIndexOfTaskStripColor)) {
                    _tmpTaskStripColor = null;
                } else {
                    _tmpTaskStripColor = _cursor.getInt(_cursorIndexOfTaskStripColor);
                }
                _item.setDuration(_tmpTaskStripColor);
                _item.setTag(_cursor.getString(_cursorIndexOfEditedDate));
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                _item.setTimestamp(_tmpTimeStamp);
                final boolean _tmpIsTaskCompleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsTaskCompleted);
                _tmpIsTaskCompleted = _tmp != 0;
                _item.setAllDay(_tmpIsTaskCompleted);
                final boolean _tmpIsTaskDeleted;
                final int _tmp_1;
                // This value is always nonzero here because of the WHERE clause, so every returned
                // Event gets setRepeating(true).
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTaskDeleted);
                _tmpIsTaskDeleted = _tmp_1 != 0;
                _item.setRepeating(_tmpIsTaskDeleted);
                final Integer _tmpNotifyType;
                if (_cursor.isNull(_cursorIndexOfNotifyType)) {
                    _tmpNotifyType = null;
                } else {
                    _tmpNotifyType = _cursor.getInt(_cursorIndexOfNotifyType);
                }
                _item.setReminderCount(_tmpNotifyType);
                final boolean _tmpIsRemindMe;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemindMe);
                _tmpIsRemindMe = _tmp_2 != 0;
                _item.setVisible(_tmpIsRemindMe);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one row by id among those with isTaskDeleted = 0, and returns null when none
     * matches. That includes a row that exists with isTaskDeleted = 1, and a null id, since id =
     * NULL is never true.
     */
    @Override
    public Event getLabelById(Integer id) {
        final String _sql = "SELECT * FROM task WHERE id = ? AND isTaskDeleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The null check avoids unboxing a null Integer inside bindLong; NULL is bound instead,
        // which then matches no row.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfRepeatTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTaskType");
            final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBase64");
            final int _cursorIndexOfTaskCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCardColor");
            final int _cursorIndexOfTaskStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStripColor");
            final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfIsTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskCompleted");
            final int _cursorIndexOfIsTaskDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskDeleted");
            final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            final int _cursorIndexOfIsRemindMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemindMe");
            // _result is final and assigned in both branches, so the compiler guarantees it is set
            // before the return.
            final Event _result;
            // moveToFirst returns false on an empty cursor, which turns the not-found case into a
            // null return rather than an exception. Only the first row is mapped, and any further
            // matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new Event();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                _result.setName(_cursor.getString(_cursorIndexOfTitle));
                _result.setLocation(_cursor.getString(_cursorIndexOfTask));
                _result.setDescription(_cursor.getString(_cursorIndexOfDate));
                _result.setCategory(_cursor.getString(_cursorIndexOfTime));
                _result.setColor(_cursor.getString(_cursorIndexOfRepeatTaskType));
                _result.setImage(_cursor.getBlob(_cursorIndexOfImageBase64));
                final Integer _tmpTaskCardColor;
                if (_cursor.isNull(_cursorIndexOfTaskCardColor)) {
                    _tmpTaskCardColor = null;
                } else {
                    _tmpTaskCardColor = _cursor.getInt(_cursorIndexOfTaskCardColor);
                }
                _result.setPriority(_tmpTaskCardColor);
                final Integer _tmpTaskStripColor;
                if (_cursor.isNull(_cursorIndexOfTaskStripColor)) {
                    _tmpTaskStripColor = null;
                } else {
                    _tmpTaskStripColor = _cursor.getInt(_cursorIndexOfTaskStripColor);
                }
                _result.setDuration(_tmpTaskStripColor);
                _result.setTag(_cursor.getString(_cursorIndexOfEditedDate));
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                _result.setTimestamp(_tmpTimeStamp);
                final boolean _tmpIsTaskCompleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsTaskCompleted);
                _tmpIsTaskCompleted = _tmp != 0;
                _result.setAllDay(_tmpIsTaskCompleted);
                final boolean _tmpIsTaskDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTaskDeleted);
                _tmpIsTaskDeleted = _tmp_1 != 0;
                _result.setRepeating(_tmpIsTaskDeleted);
                final Integer _tmpNotifyType;
                if (_cursor.isNull(_cursorIndexOfNotifyType)) {
                    _tmpNotifyType = null;
                } else {
                    _tmpNotifyType = _cursor.getInt(_cursorIndexOfNotifyType);
                }
                _result.setReminderCount(_tmpNotifyType);
                final boolean _tmpIsRemindMe;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemindMe);
                _tmpIsRemindMe = _tmp_2 != 0;
                _result.setVisible(_tmpIsRemindMe);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds a row with isTaskDeleted = 0 by its timeStamp value rather than by id, returning null
     * when nothing matches or key is null. There is no ORDER BY, so if several rows share a
     * timeStamp, the one returned is whichever SQLite yields first.
     */
    @Override
    public Event getLabelByKey(Long key) {
        final String _sql = "SELECT * FROM task WHERE timeStamp = ? AND isTaskDeleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            // key is a Long, so it binds without conversion and must equal, exactly, the long
            // stored by the writers' position 11.
            _statement.bindLong(1, key);
        }
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfRepeatTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTaskType");
            final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBase64");
            final int _cursorIndexOfTaskCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCardColor");
            final int _cursorIndexOfTaskStripColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStripColor");
            final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfIsTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskCompleted");
            final int _cursorIndexOfIsTaskDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskDeleted");
            final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            final int _cursorIndexOfIsRemindMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemindMe");
            final Event _result;
            // Only the first matching row is copied; the other rows stay in the cursor and are
            // discarded when it closes.
            if (_cursor.moveToFirst()) {
                _result = new Event();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                _result.setName(_cursor.getString(_cursorIndexOfTitle));
                _result.setLocation(_cursor.getString(_cursorIndexOfTask));
                _result.setDescription(_cursor.getString(_cursorIndexOfDate));
                _result.setCategory(_cursor.getString(_cursorIndexOfTime));
                _result.setColor(_cursor.getString(_cursorIndexOfRepeatTaskType));
                _result.setImage(_cursor.getBlob(_cursorIndexOfImageBase64));
                final Integer _tmpTaskCardColor;
                if (_cursor.isNull(_cursorIndexOfTaskCardColor)) {
                    _tmpTaskCardColor = null;
                } else {
                    _tmpTaskCardColor = _cursor.getInt(_cursorIndexOfTaskCardColor);
                }
                _result.setPriority(_tmpTaskCardColor);
                final Integer _tmpTaskStripColor;
                if (_cursor.isNull(_cursorIndexOfTaskStripColor)) {
                    _tmpTaskStripColor = null;
                } else {
                    _tmpTaskStripColor = _cursor.getInt(_cursorIndexOfTaskStripColor);
                }
                _result.setDuration(_tmpTaskStripColor);
                _result.setTag(_cursor.getString(_cursorIndexOfEditedDate));
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                _result.setTimestamp(_tmpTimeStamp);
                final boolean _tmpIsTaskCompleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsTaskCompleted);
                _tmpIsTaskCompleted = _tmp != 0;
                _result.setAllDay(_tmpIsTaskCompleted);
                final boolean _tmpIsTaskDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTaskDeleted);
                _tmpIsTaskDeleted = _tmp_1 != 0;
                _result.setRepeating(_tmpIsTaskDeleted);
                final Integer _tmpNotifyType;
                if (_cursor.isNull(_cursorIndexOfNotifyType)) {
                    _tmpNotifyType = null;
                } else {
                    _tmpNotifyType = _cursor.getInt(_cursorIndexOfNotifyType);
                }
                _result.setReminderCount(_tmpNotifyType);
                final boolean _tmpIsRemindMe;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemindMe);
                _tmpIsRemindMe = _tmp_2 != 0;
                _result.setVisible(_tmpIsRemindMe);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs one adapter call inside a transaction. If handle throws, setTransactionSuccessful is
     * skipped and endTransaction in finally rolls the work back; the exception then reaches the
     * caller.
     */
    @Override
    public void insertLabel(Event event) {
        this.database.assertNotMainThread();
        // The transaction opens only after the thread check, so a main-thread call fails without
        // starting a transaction.
        this.database.beginTransaction();
        try {
            deleteAdapter.handle(event);
            // Success must be marked after the adapter call and before endTransaction; otherwise
            // endTransaction discards the change.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern around a single handle call. The changed-row count that
     * handle returns is dropped, so a caller cannot tell whether any row matched.
     */
    @Override
    public void deleteLabel(Event event) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handle binds the event through the adapter's bind method and runs its statement once
            // inside the open transaction.
            updateAdapter.handle(event);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern around a single insert call. That insert form returns
     * nothing, so any row id SQLite assigns is not reported back to the caller.
     */
    @Override
    public void updateLabel(Event event) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // A constraint conflict makes the OR ABORT insert throw here, which skips the success
            // mark so the transaction rolls back.
            insertAdapter.insert(event);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
