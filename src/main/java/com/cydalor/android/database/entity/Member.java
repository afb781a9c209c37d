package com.cydalor.android.database.entity;

/**
 * One item of a checklist, a row of the `CheckListItem` table: age = the checklist's id,
 * role = position in the list, name = the checklist's title, email = the item text,
 * rank = row kind (1 item, 2 the "add item" row, which is never saved) and active = ticked.
 */
public class Member {

    private Integer id;
    private Integer age;
    private Integer role;
    private String name;
    private String email;
    private int rank;
    private boolean active;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
