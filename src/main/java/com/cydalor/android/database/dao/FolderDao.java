package com.cydalor.android.database.dao;

import com.cydalor.android.database.entity.Alarm;

import java.util.List;

/**
 * Storage contract for Alarm rows (the `FolderBean` table); insert returns the new row id.
 */
public interface FolderDao {

    List<Alarm> getAll();

    long insert(Alarm folder);

    void update(Alarm folder);

    void delete(Alarm folder);
}
