/*
 * Declares Member persistence: insert, lookups by parent id or by name, and deletion by int id.
 */
package com.cydalor.android.database.dao;

import com.cydalor.android.database.entity.Member;

import java.util.List;

public interface ItemDao {

    void insert(Member item);

    List<Member> getByParentId(Integer parent);

    List<Member> getByName(String name);

    void deleteById(int id);
}
