package com.cydalor.android.database.dao;

import com.cydalor.android.database.entity.Reminder;

import java.util.List;

/**
 * Storage contract for Reminder rows (the `Note` table). The lists leave out notes in the recycle
 * bin, which getDeletedNotes returns.
 */
public interface NoteDao2 {

    List<Reminder> getAll();

    List<Reminder> search(String query);

    List<Reminder> getDeletedNotes();

    Reminder getById(Integer id);

    long insert(Reminder note);

    void update(Reminder note);

    void delete(Reminder note);
}
