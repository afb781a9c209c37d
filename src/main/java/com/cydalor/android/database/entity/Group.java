package com.cydalor.android.database.entity;

import java.util.Comparator;
import java.util.List;

/**
 * A checklist, one row of the `CheckList` table: name = title, description = date, color = time,
 * icon = repeat type, sortOrder = card colour, parentId = strip colour, note = edited date,
 * createdAt = timeStamp, expanded = completed and hidden = moved to the recycle bin. The members
 * (its items) are not stored in this row; the list screen attaches them after loading.
 */
public class Group {

    private Integer id;
    private String name;
    private String description;
    private String color;
    private String icon;
    private Integer sortOrder;
    private Integer parentId;
    private String note;
    private Long createdAt;
    private boolean expanded;
    private boolean hidden;
    private transient List<Member> members;

    /** Last modified first. */
    public static final Comparator<Group> byCreatedAtDesc = (a, b) ->
            Long.compare(b.createdAt == null ? 0 : b.createdAt, a.createdAt == null ? 0 : a.createdAt);

    public static final Comparator<Group> byName = (a, b) ->
            String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));

    /** By card colour. */
    public static final Comparator<Group> bySortOrder = (a, b) ->
            Integer.compare(a.sortOrder == null ? 0 : a.sortOrder, b.sortOrder == null ? 0 : b.sortOrder);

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    // Names the checklist card bindings read.

    public Integer getCardColor() {
        return sortOrder;
    }

    public String getDate() {
        return description;
    }

    public String getTime() {
        return color;
    }

    public String getColorCode() {
        return color;
    }

    public String getIconName() {
        return icon;
    }

    public boolean isHighlighted() {
        return expanded;
    }

    public String getModifiedTimestamp() {
        return note;
    }
}
