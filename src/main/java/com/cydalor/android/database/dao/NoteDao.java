/*
 * Declares Task persistence: reads of all, favorite, unsorted, archived, pinned and tagged tasks,
 * single reads by id, key or code, and insert returning a long, update and delete.
 */
package com.cydalor.android.database.dao;

import com.cydalor.android.database.entity.Task;

import java.util.List;

public interface NoteDao {

    List<Task> getAll();

    List<Task> getAllFavorites();

    List<Task> getAllUnsorted();

    List<Task> getAllArchived();

    Task getById(Integer id);

    List<Task> getByTag(String tag);

    Task getByKey(Integer key);

    Task getByCode(Integer code);

    List<Task> getAllPinned();

    void delete(Task task);

    void update(Task task);

    long insert(Task task);

    void deleteById(Integer id);

}
