package com.cydalor.android.database.dao;

import com.cydalor.android.database.entity.Schedule;

import java.util.List;

/**
 * Storage contract for Schedule rows (the `ImageBean` table), the files kept in a folder.
 */
public interface ImageDao {

    long insert(Schedule file);

    void update(Schedule file);

    List<Schedule> getAllByFolder(Integer folderId);

    int countByFolderId(Integer folderId);

    void deleteByFolderId(Integer folderId);

    void deleteByStartedAtAndState(Long startedAt, Integer folderId);
}
