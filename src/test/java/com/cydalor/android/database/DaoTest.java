/*
 * Writes rows through each DAO of AppDatabase under Robolectric and reads them back, checking list
 * order, search matches, soft deletion into a recycle bin, restore and hard deletes. Before each
 * test, open() clears shared statics through AppTestSupport and then takes the database from the
 * DatabaseClient singleton. Builder helpers fill each field with values that differ from one
 * another. assertSameRow compares a written entity with its stored copy by reflection. Several DAO
 * methods are used for what the assertions show they do, not what their names suggest, and
 * trailing comments mark those calls.
 */
package com.cydalor.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydalor.android.database.dao.ImageDao;
import com.cydalor.android.database.dao.ItemDao;
import com.cydalor.android.database.dao.LabelDao;
import com.cydalor.android.database.dao.NoteDao;
import com.cydalor.android.database.dao.NoteDao2;
import com.cydalor.android.database.entity.Alarm;
import com.cydalor.android.database.entity.Attachment;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Member;
import com.cydalor.android.database.entity.Profile;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.database.entity.Schedule;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.database.entity.TitleBean;
import com.cydalor.android.support.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/** Every table written and read back through its DAO, and the rules the lists and searches follow. */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    /**
     * Replaced in open() before every test and used by all the tests through its DAO getters.
     */
    private AppDatabase db;

    @Before
    public void open() {
        // The reset runs before getInstance so the database is looked up only after the shared
        // statics are cleared.
        AppTestSupport.resetStatics();
        db = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getDatabase();
    }

    /** Every getter of the entity gives the same value on both rows (byte arrays by content). */
    static void assertSameRow(Object expected, Object actual) {
        // getDeclaredMethods sees only the entity's own methods, not inherited ones, and any
        // public, non-static method with no arguments is called, not just getters. deepEquals
        // compares byte arrays by content, and the method name becomes the failure message, so a
        // failure names the mismatched field. getMembers is left out of the comparison.
        for (Method m : expected.getClass().getDeclaredMethods()) {
            if (m.getParameterCount() == 0 && Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())
                    && !m.getName().equals("getMembers")) {
                try {
                    assertTrue(m.getName(), Objects.deepEquals(m.invoke(expected), m.invoke(actual)));
                } catch (ReflectiveOperationException e) {
                    // A getter that throws, or a failed invoke, turns into a test failure, so
                    // callers need no checked exceptions.
                    throw new AssertionError(e);
                }
            }
        }
    }

    /**
     * Keeps row order, so an assertion on the result checks both membership and sort order; an
     * empty list gives an empty list.
     */
    static <T> List<String> names(List<T> rows, Function<T, String> name) {
        List<String> out = new ArrayList<>();
        for (T row : rows) out.add(name.apply(row));
        return out;
    }

    /**
     * Each field gets a value unlike the others, so a column bound to the wrong field breaks
     * assertSameRow. The timestamp is the key that getLabelByKey looks up later.
     */
    static Event event(String title, String text, long timestamp) {
        Event e = new Event();
        e.setName(title);
        e.setLocation(text);
        e.setDescription("12/05/2030");
        e.setCategory("09:30");
        e.setColor("Daily");
        e.setImage(new byte[]{1, 2, 3});
        e.setPriority(0xFFEEEEEE);
        e.setDuration(0xFF111111);
        e.setTag("11/05/2030");
        e.setTimestamp(timestamp);
        e.setReminderCount(1);
        e.setVisible(true);
        return e;
    }

    @Test
    public void tasks_swappedWriteNames_trashAndSearch() {
        LabelDao dao = db.taskDao();
        Event call = event("Work", "Call the bank", 100L);
        dao.updateLabel(call);                                   // inserts
        dao.updateLabel(event("Personal", "Buy milk", 200L));

        // updateLabel hands back no id, so the row is found by its timestamp 100 and its id is
        // copied onto call before the comparison.
        Event stored = dao.getLabelByKey(100L);
        call.setId(stored.getId());
        assertSameRow(call, stored);
        assertSameRow(call, dao.getLabelById(stored.getId()));

        // deleteLabel writes the change in place: both rows stay listed, in insertion order.
        stored.setAllDay(true);
        dao.deleteLabel(stored);                                 // updates
        assertEquals(Arrays.asList("Call the bank", "Buy milk"), names(dao.getLabels(), Event::getLocation));
        assertEquals(Arrays.asList("Call the bank"), names(dao.searchLabels("bank"), Event::getLocation));
        // "person" finds Buy milk through its name Personal, so search covers the name as well as
        // the location text and ignores case.
        assertEquals(Arrays.asList("Buy milk"), names(dao.searchLabels("person"), Event::getLocation));

        stored.setRepeating(true);                               // to the recycle bin
        dao.deleteLabel(stored);
        // A row with repeating set leaves getLabelHistory, search and getLabelById, and is listed
        // only by getPinnedLabels.
        assertEquals(Arrays.asList("Buy milk"), names(dao.getLabelHistory(), Event::getLocation));
        assertTrue(dao.searchLabels("bank").isEmpty());
        assertNull(dao.getLabelById(stored.getId()));
        assertEquals(Arrays.asList("Call the bank"), names(dao.getPinnedLabels(), Event::getLocation));

        dao.insertLabel(stored);                                 // deletes
        assertTrue(dao.getPinnedLabels().isEmpty());
    }

    /**
     * Every note built here has pinned set to true and priority 1.
     */
    static Reminder note(String title, String html) {
        Reminder n = new Reminder();
        n.setTitle(title);
        n.setNote(html);
        n.setHour(0xFFFFF9C4);
        n.setMinute(0xFFFBC02D);
        n.setSound("12 May 2030");
        n.setTimeMillis(1000L);
        n.setPinned(true);
        n.setPriority(1);
        return n;
    }

    @Test
    public void notes_searchTitleAndText_recycleBinAndRestore() {
        NoteDao2 dao = db.noteTagDao();
        Reminder shop = note("Shopping", "<p>eggs</p>");
        // insert returns the new row id as a long; it is set on shop so that assertSameRow also
        // compares ids.
        shop.setId((int) dao.insert(shop));
        dao.insert(note("Ideas", "<b>garden</b> shed"));
        assertSameRow(shop, dao.getById(shop.getId()));

        assertEquals(Arrays.asList("Shopping", "Ideas"), names(dao.getAll(), Reminder::getTitle));
        // "garden" sits inside markup in the stored note text, so search matches the raw HTML.
        assertEquals(Arrays.asList("Ideas"), names(dao.search("garden"), Reminder::getTitle));
        assertEquals(Arrays.asList("Shopping"), names(dao.search("shop"), Reminder::getTitle));

        // Setting enabled moves the note to the recycle bin: it leaves getAll and search and shows
        // up in getDeletedNotes. Clearing it later restores the note.
        shop.setEnabled(true);
        dao.update(shop);
        assertEquals(Arrays.asList("Ideas"), names(dao.getAll(), Reminder::getTitle));
        assertTrue(dao.search("eggs").isEmpty());
        assertEquals(Arrays.asList("Shopping"), names(dao.getDeletedNotes(), Reminder::getTitle));

        shop.setEnabled(false);
        dao.update(shop);
        assertEquals(2, dao.getAll().size());
        dao.delete(shop);
        assertEquals(Arrays.asList("Ideas"), names(dao.getAll(), Reminder::getTitle));
    }

    /**
     * The checklist id goes into age, position into role, title into name and item text into
     * email. Only the item at position 0 is active.
     */
    static Member item(int checklist, int position, String title, String text) {
        Member m = new Member();
        m.setAge(checklist);
        m.setRole(position);
        m.setName(title);
        m.setEmail(text);
        m.setRank(1);
        m.setActive(position == 0);
        return m;
    }

    @Test
    public void checklists_itemsInOrder_searchAndTrash() {
        Group trip = new Group();
        trip.setName("Trip");
        trip.setDescription("12/05/2030");
        trip.setColor("09:30");
        trip.setIcon("Weekly");
        trip.setSortOrder(0xFFEEEEEE);
        trip.setParentId(0xFF111111);
        trip.setNote("11/05/2030");
        trip.setCreatedAt(500L);
        // insert returns a Long row id; it is narrowed to int to match the entity's id.
        trip.setId(db.locationDao().insert(trip).intValue());
        assertSameRow(trip, db.locationDao().getById(trip.getId()));
        // getByTimeStamp finds the checklist by its createdAt value, 500.
        assertSameRow(trip, db.locationDao().getByTimeStamp(500L));
        Group home = new Group();
        home.setName("Home");
        home.setId(db.locationDao().insert(home).intValue());

        ItemDao items = db.titleDao();
        Member passport = item(trip.getId(), 0, "Trip", "passport");
        // Items are inserted at positions 2, 0, 1, so the later order passport, tickets, charger
        // shows that getByParentId sorts by position.
        items.insert(item(trip.getId(), 2, "Trip", "charger"));
        items.insert(passport);
        items.insert(item(trip.getId(), 1, "Trip", "tickets"));
        items.insert(item(home.getId(), 0, "Home", "water plants"));
        List<Member> tripItems = items.getByParentId(trip.getId());
        assertEquals(Arrays.asList("passport", "tickets", "charger"), names(tripItems, Member::getEmail));
        passport.setId(tripItems.get(0).getId());
        assertSameRow(passport, tripItems.get(0));

        // one row per matching checklist, by item text or title; its checklist id is getAge()
        List<Member> found = items.getByName("t");
        // All four items contain a "t" (three in Trip, one in Home), yet only two rows come back,
        // one for each checklist.
        assertEquals(2, found.size());
        assertEquals(trip.getId(), items.getByName("trip").get(0).getAge());
        assertEquals(home.getId(), items.getByName("plants").get(0).getAge());

        // deleteById takes a checklist id and removes all of that list's items, leaving Home's
        // single item.
        items.deleteById(trip.getId());
        assertTrue(items.getByParentId(trip.getId()).isEmpty());
        assertEquals(1, items.getByParentId(home.getId()).size());

        // An expanded checklist still appears in getActiveSortedCheckLists, ahead of Home.
        trip.setExpanded(true);
        db.locationDao().update(trip);
        assertEquals(Arrays.asList("Trip", "Home"), names(db.locationDao().getActiveSortedCheckLists(), Group::getName));
        // Setting hidden trashes the checklist: it leaves getActiveCheckLists and getById and is
        // listed by getDeletedCheckLists until delete removes it.
        trip.setHidden(true);
        db.locationDao().update(trip);
        assertEquals(Arrays.asList("Home"), names(db.locationDao().getActiveCheckLists(), Group::getName));
        assertNull(db.locationDao().getById(trip.getId()));
        assertEquals(Arrays.asList("Trip"), names(db.locationDao().getDeletedCheckLists(), Group::getName));
        db.locationDao().delete(trip);
        assertTrue(db.locationDao().getDeletedCheckLists().isEmpty());
    }

    /**
     * The contact id goes into contactId, type into priority, the contact flag into done (nullable
     * Boolean) and notes into color.
     */
    static Task birthday(String name, int contactId, int type, Boolean contact, String notes) {
        Task t = new Task();
        t.setName(name);
        t.setDescription("12/05/1990");
        t.setImage(new byte[]{4, 5});
        t.setContactId(contactId);
        t.setDuration(1000);
        t.setStartTime(12);
        t.setDone(contact);
        t.setFlagged(true);
        t.setAge(40);
        t.setNotes("Female");
        t.setPriority(type);
        t.setColor(notes);
        t.setOwnerName("Yes");
        return t;
    }

    @Test
    public void birthdays_lookupsByRowAndContact_searchSkipsTrashedAndHidden() {
        NoteDao dao = db.noteDao();
        Task ann = birthday("Ann", 7, 0, true, "likes tulips");
        ann.setId((int) dao.insert(ann));
        // getByCode looks up by row id, and getById(7) by contact id.
        assertSameRow(ann, dao.getByCode(ann.getId()));
        assertSameRow(ann, dao.getById(7));
        // getByKey finds only the type 1 row of a contact: it is null while Ann is the only row
        // for contact 7, and it returns the wedding once that row exists.
        assertNull(dao.getByKey(7));
        Task wedding = birthday("Ann & Bo", 7, 1, true, null);
        wedding.setId((int) dao.insert(wedding));
        assertEquals(wedding.getId(), dao.getByKey(7).getId());
        Task carl = birthday("Carl", 0, 0, false, "met at tulip show");
        carl.setId((int) dao.insert(carl));

        // Ann and Carl match on their notes. Ann & Bo has null notes and is left out.
        assertEquals(Arrays.asList("Ann", "Carl"), names(dao.getByTag("tulip"), Task::getName));
        // getAll lists only Carl, the row built with contact false and contactId 0; the next two
        // queries return all three rows.
        assertEquals(Arrays.asList("Carl"), names(dao.getAll(), Task::getName));
        assertEquals(3, dao.getAllArchived().size());
        assertEquals(3, dao.getAllPinned().size());

        // Carl is trashed and Ann is hidden, and the next lines check how each query treats those
        // two states.
        carl.setDeleted(true);
        dao.update(carl);
        ann.setHidden(true);
        dao.update(ann);
        assertTrue(dao.getByTag("Carl").isEmpty());              // name matches skip trashed rows
        assertTrue(dao.getByTag("tulip").isEmpty());             // and so do note matches, hidden rows too
        assertNull(dao.getByCode(carl.getId()));
        // The trashed Carl is listed by getAllUnsorted, the hidden Ann by getAllFavorites, and
        // getAllArchived keeps only Ann & Bo.
        assertEquals(Arrays.asList("Carl"), names(dao.getAllUnsorted(), Task::getName));
        assertEquals(Arrays.asList("Ann"), names(dao.getAllFavorites(), Task::getName));
        assertEquals(Arrays.asList("Ann & Bo"), names(dao.getAllArchived(), Task::getName));

        dao.deleteById(2000);                                    // stale contact rows
        // After deleteById(2000) the contact 7 wedding row is gone, while the trashed Carl, with
        // contactId 0, stays.
        assertNull(dao.getByKey(7));
        assertEquals(Arrays.asList("Carl"), names(dao.getAllUnsorted(), Task::getName));
        dao.delete(carl);
        assertTrue(dao.getAllUnsorted().isEmpty());
    }

    /**
     * The folder id goes into state and the type into priority. The label is "IMG_" plus
     * startedAt, so label order shows the sort by time.
     */
    static Schedule file(int folder, long startedAt, int type) {
        Schedule s = new Schedule();
        s.setState(folder);
        s.setPayload(new byte[]{9});
        s.setStartedAt(startedAt);
        s.setLabel("IMG_" + startedAt);
        s.setPriority(type);
        return s;
    }

    @Test
    public void foldersAndFiles_newestFirst_countAndDeletes() {
        Alarm folder = new Alarm();
        folder.setLabel("Receipts");
        folder.setTime(300L);
        folder.setEnabled(true);
        folder.setRepeat(true);
        folder.setId((int) db.canvasDao().insert(folder));
        // This is the only folder row, so getAll().get(0) is the one just inserted.
        assertSameRow(folder, db.canvasDao().getAll().get(0));
        folder.setLabel("Bills");
        db.canvasDao().update(folder);
        assertEquals("Bills", db.canvasDao().getAll().get(0).getLabel());

        ImageDao files = db.imageDao();
        Schedule pdf = file(folder.getId(), 20L, Schedule.STATUS_ACTIVE);
        pdf.setId((int) files.insert(pdf));
        files.insert(file(folder.getId(), 10L, Schedule.STATUS_IDLE));
        files.insert(file(folder.getId(), 30L, Schedule.STATUS_IDLE));
        // This file sits in a different folder (id + 1) and must stay out of this folder's lists
        // and counts.
        files.insert(file(folder.getId() + 1, 40L, Schedule.STATUS_IDLE));
        List<Schedule> inFolder = files.getAllByFolder(folder.getId());
        // Newest first by startedAt: 30, 20, 10. The file at 40 belongs to the other folder and is
        // excluded.
        assertEquals(Arrays.asList("IMG_30", "IMG_20", "IMG_10"), names(inFolder, Schedule::getLabel));
        assertSameRow(pdf, inFolder.get(1));
        pdf.setLabel("bill.pdf");
        files.update(pdf);
        assertEquals("bill.pdf", files.getAllByFolder(folder.getId()).get(1).getLabel());

        // The second argument is the folder id. Removing the file at 20 leaves a count of 3 - 1 =
        // 2.
        files.deleteByStartedAtAndState(20L, folder.getId());
        assertEquals(2, files.countByFolderId(folder.getId()));
        // Removes the remaining two files in this folder; the other folder's file still counts 1.
        files.deleteByFolderId(folder.getId());
        assertEquals(0, files.countByFolderId(folder.getId()));
        assertEquals(1, files.countByFolderId(folder.getId() + 1));
        db.canvasDao().delete(folder);
        assertTrue(db.canvasDao().getAll().isEmpty());
    }

    @Test
    public void locationsDrawingsAndCategories_roundTrip_duplicateNameLookup() {
        Profile place = new Profile();
        place.setName("Office");
        place.setColor("1 Main St");
        place.setIcon("51.5");
        place.setSound("-0.12");
        place.setCreatedAt(5L);
        place.setPriority(12);
        db.birthdayDao().insert(place);
        // The table holds only this row, and its id is taken from the stored copy.
        Profile stored = db.birthdayDao().getAllLocations().get(0);
        place.setId(stored.getId());
        assertSameRow(place, stored);
        place.setName("Old office");
        db.birthdayDao().update(place);
        assertEquals("Old office", db.birthdayDao().getLocation(place.getId()).getName());
        db.birthdayDao().delete(place);
        assertTrue(db.birthdayDao().getAllLocations().isEmpty());

        Attachment drawing = new Attachment();
        drawing.setPath("Sketch");
        drawing.setData(new byte[]{7, 7});
        drawing.setSize(8L);
        drawing.setType(1);
        drawing.setParentId(0xFFFFFFFF);
        db.folderDao().insert(drawing);
        // insert returns nothing used here, so the id is read from the only stored drawing.
        drawing.setId(db.folderDao().getAll().get(0).getId());
        assertSameRow(drawing, db.folderDao().getById(drawing.getId()));

        TitleBean work = new TitleBean();
        work.setTitle("Work");
        work.setEditable(false);
        work.setId((int) db.reminderDao().insertNote(work));
        TitleBean gym = new TitleBean();
        gym.setTitleName("Gym");
        gym.setCanDelete(true);
        gym.setId((int) db.reminderDao().insertNote(gym));
        assertSameRow(work, db.reminderDao().findNoteByTitle("Work"));
        // The title lookup needs an exact match: the prefix "Wor" finds nothing.
        assertNull(db.reminderDao().findNoteByTitle("Wor"));
        // Titles come back in insertion order.
        assertEquals(Arrays.asList("Work", "Gym"), db.reminderDao().getNoteTitles());
        gym.setTitleName("Sport");
        db.reminderDao().updateNote(gym);
        db.reminderDao().deleteNote(work);
        // After the rename and the delete, only Gym remains, listed under its new name Sport.
        assertEquals(Arrays.asList("Sport"), names(db.reminderDao().getAllNotes(), TitleBean::getTitleName));
    }
}
