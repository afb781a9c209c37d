/*
 * Declares the note storage operations: listing notes or their titles, inserting with a long
 * result, updating, deleting and finding one by title.
 */
package com.cydalor.android.database.dao;

import com.cydalor.android.database.entity.TitleBean;

import java.util.List;

public interface NoteDao3 {
    List<TitleBean> getAllNotes();

    List<String> getNoteTitles();

    long insertNote(TitleBean title);

    void updateNote(TitleBean title);

    void deleteNote(TitleBean title);

    TitleBean findNoteByTitle(String titleName);
}
