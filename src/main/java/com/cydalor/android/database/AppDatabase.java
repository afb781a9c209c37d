/*
 * Declares the DAO accessors of the Room database that DatabaseClient builds from this class with
 * Room.databaseBuilder. Accessor names do not follow the DAO types: taskDao returns a LabelDao,
 * which TaskListFragment uses for task events, and canvasDao and folderDao return FolderDao and
 * CanvasDao.
 */
package com.cydalor.android.database;

import androidx.room.RoomDatabase;

import com.cydalor.android.database.dao.CanvasDao;
import com.cydalor.android.database.dao.CheckListDao;
import com.cydalor.android.database.dao.FolderDao;
import com.cydalor.android.database.dao.ImageDao;
import com.cydalor.android.database.dao.ItemDao;
import com.cydalor.android.database.dao.LabelDao;
import com.cydalor.android.database.dao.LocationDao;
import com.cydalor.android.database.dao.NoteDao;
import com.cydalor.android.database.dao.NoteDao2;
import com.cydalor.android.database.dao.NoteDao3;

public abstract class AppDatabase extends RoomDatabase {
    public abstract NoteDao noteDao();

    public abstract NoteDao2 noteTagDao();

    public abstract FolderDao canvasDao();

    public abstract ImageDao imageDao();

    public abstract NoteDao3 reminderDao();

    public abstract LabelDao taskDao();

    public abstract CheckListDao locationDao();

    public abstract CanvasDao folderDao();

    public abstract ItemDao titleDao();

    public abstract LocationDao birthdayDao();

}
