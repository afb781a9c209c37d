/*
 * Declares insert, update, delete and read operations on Attachment rows, reading one by id or all
 * of them.
 */
package com.cydalor.android.database.dao;

import com.cydalor.android.database.entity.Attachment;

import java.util.List;

public interface CanvasDao {

    void insert(Attachment item);

    void delete(Attachment item);

    void update(Attachment item);

    List<Attachment> getAll();

    Attachment getById(Integer id);

}
