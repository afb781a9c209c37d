/*
 * Holds one birthday or anniversary row, along with the comparators the lists sort by. Most fields
 * have two sets of accessors, one column-named and one screen-named, that read and write the same
 * private field, so a value set through either is seen by both. Some screen names exist only as a
 * setter or only as a getter. The comparators treat a null day count or event type as 0, so such a
 * row sorts with those due today or with the birthdays.
 */
package com.cydalor.android.database.entity;

import java.util.Comparator;

/**
 * A birthday or anniversary, one row of the `Birthday` table. The DAO uses the column names; the
 * screens use a second set of names for the same fields: description = dob, image = imageArray,
 * sortOrder = contactId, duration = timeStamp (sync time), startTime = daysRemaining,
 * done = isFromPhoneContact, flagged = isRemainderOn, notes = gender, priority = eventType
 * (0 birthday, 1 anniversary), starred/archived = isHidden, color = eventNotes and
 * ownerName = isDateModified ("Yes" when the contact's date had no year).
 */
public class Task {

    private Integer id;
    private String name;
    private String dob;
    private byte[] imageArray;
    private String phoneNumber;
    private Integer contactId;
    private Integer timeStamp;
    /**
     * byStartTime sorts on this field in ascending order. Example: for values 3, 0 and null, the 0
     * and the null tie as 0 and both come before 3.
     */
    private Integer daysRemaining;
    /**
     * This is boxed, so it can be null. isContact reads null as false, while getIsFromPhoneContact
     * and getDone return it unchanged.
     */
    private Boolean isFromPhoneContact;
    private boolean remainderOn;
    private Integer age;
    private String gender;
    private boolean birthdayDeleted;
    private Integer eventType;
    private boolean hidden;
    private String eventNotes;
    private String isDateModified;

    /**
     * A null name compares as the text "null" through String.valueOf, so it does not throw.
     */
    public static final Comparator<Task> byName = (a, b) ->
            String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));

    /** Fewest days left first. */
    public static final Comparator<Task> byStartTime = (a, b) ->
            Integer.compare(a.daysRemaining == null ? 0 : a.daysRemaining, b.daysRemaining == null ? 0 : b.daysRemaining);

    /** Birthdays before anniversaries. */
    public static final Comparator<Task> byCategory = (a, b) ->
            Integer.compare(a.eventType == null ? 0 : a.eventType, b.eventType == null ? 0 : b.eventType);

    /** Anniversaries before birthdays. */
    public static final Comparator<Task> byPriorityDesc = (a, b) ->
            Integer.compare(b.eventType == null ? 0 : b.eventType, a.eventType == null ? 0 : a.eventType);

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public byte[] getImageArray() {
        return imageArray;
    }

    public void setImageArray(byte[] imageArray) {
        this.imageArray = imageArray;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getContactId() {
        return contactId;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    public Integer getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Integer timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Integer getDaysRemaining() {
        return daysRemaining;
    }

    public void setDaysRemaining(Integer daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public Boolean getIsFromPhoneContact() {
        return isFromPhoneContact;
    }

    public void setIsFromPhoneContact(Boolean isFromPhoneContact) {
        this.isFromPhoneContact = isFromPhoneContact;
    }

    public boolean isRemainderOn() {
        return remainderOn;
    }

    public void setRemainderOn(boolean remainderOn) {
        this.remainderOn = remainderOn;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isBirthdayDeleted() {
        return birthdayDeleted;
    }

    public void setBirthdayDeleted(boolean birthdayDeleted) {
        this.birthdayDeleted = birthdayDeleted;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getEventNotes() {
        return eventNotes;
    }

    public void setEventNotes(String eventNotes) {
        this.eventNotes = eventNotes;
    }

    public String getIsDateModified() {
        return isDateModified;
    }

    public void setIsDateModified(String isDateModified) {
        this.isDateModified = isDateModified;
    }

    // Names the screens and bindings use for the same fields.

    public String getDescription() {
        return dob;
    }

    public void setDescription(String description) {
        this.dob = description;
    }

    /**
     * Returns the same array object as getImageArray, not a copy.
     */
    public byte[] getImage() {
        return imageArray;
    }

    public void setImage(byte[] image) {
        this.imageArray = image;
    }

    /**
     * Writes phoneNumber; there is no getCategory, so the value is read back through
     * getPhoneNumber.
     */
    public void setCategory(String category) {
        this.phoneNumber = category;
    }

    /**
     * This and setDuration are write-only screen names; their values are read back only through
     * getContactId and getTimeStamp.
     */
    public void setSortOrder(Integer sortOrder) {
        this.contactId = sortOrder;
    }

    public void setDuration(Integer duration) {
        this.timeStamp = duration;
    }

    public Integer getStartTime() {
        return daysRemaining;
    }

    public void setStartTime(Integer startTime) {
        this.daysRemaining = startTime;
    }

    public Boolean getDone() {
        return isFromPhoneContact;
    }

    /**
     * Writes isFromPhoneContact, so setting done to true also makes isContact return true.
     */
    public void setDone(Boolean done) {
        this.isFromPhoneContact = done;
    }

    /**
     * Null-safe view of isFromPhoneContact: null and false both give false, and only true gives
     * true.
     */
    public boolean isContact() {
        return isFromPhoneContact != null && isFromPhoneContact;
    }

    public boolean isFlagged() {
        return remainderOn;
    }

    public void setFlagged(boolean flagged) {
        this.remainderOn = flagged;
    }

    public String getNotes() {
        return gender;
    }

    public void setNotes(String notes) {
        this.gender = notes;
    }

    /**
     * Sets the same flag as setBirthdayDeleted, which is read back through isBirthdayDeleted.
     */
    public void setDeleted(boolean deleted) {
        this.birthdayDeleted = deleted;
    }

    /**
     * Returns eventType (0 birthday, 1 anniversary). It is boxed and may be null, which the
     * comparators read as a birthday.
     */
    public Integer getPriority() {
        return eventType;
    }

    public void setPriority(Integer priority) {
        this.eventType = priority;
    }

    /**
     * setStarred, setHidden and isArchived all touch the one hidden flag, so a row starred through
     * this name reads as both archived and hidden.
     */
    public void setStarred(boolean starred) {
        this.hidden = starred;
    }

    public boolean isArchived() {
        return hidden;
    }

    /**
     * Returns the event notes text, not a colour value.
     */
    public String getColor() {
        return eventNotes;
    }

    public void setColor(String color) {
        this.eventNotes = color;
    }

    public String getOwnerName() {
        return isDateModified;
    }

    public void setOwnerName(String ownerName) {
        this.isDateModified = ownerName;
    }

    /**
     * Same value as getName.
     */
    public String getContactName() {
        return name;
    }

    /**
     * Returns dob, the same text as getDescription and getDob.
     */
    public String getEventName() {
        return dob;
    }
}
