/*
 * Declares Group persistence: an insert returning a Long, update and delete, list reads by deleted
 * state or in sorted order, and single reads by id or timestamp.
 */
package com.cydalor.android.database.dao;

import com.cydalor.android.database.entity.Group;

import java.util.List;

public interface CheckListDao {

    Long insert(Group checkList);

    void delete(Group checkList);

    void update(Group checkList);

    List<Group> getActiveSortedCheckLists();

    List<Group> getDeletedCheckLists();

    List<Group> getActiveCheckLists();

    Group getById(Integer number);

    Group getByTimeStamp(Long timeStamp);

}
