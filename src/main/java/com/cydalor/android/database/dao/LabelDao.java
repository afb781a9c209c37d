package com.cydalor.android.database.dao;

import com.cydalor.android.database.entity.Event;

import java.util.List;

/**
 * Storage contract for Event rows (the `Task` table). The write names do not match what they do:
 * insertLabel deletes the row, deleteLabel updates it and updateLabel inserts it.
 */
public interface LabelDao {

    List<Event> getLabels();

    List<Event> getLabelHistory();

    List<Event> searchLabels(String query);

    List<Event> getPinnedLabels();

    Event getLabelById(Integer id);

    Event getLabelByKey(Long key);

    void insertLabel(Event event);

    void deleteLabel(Event event);

    void updateLabel(Event event);
}
