package com.cydalor.android.database.dao;

import com.cydalor.android.database.entity.Profile;

import java.util.List;

/**
 * Storage contract for Profile rows (the `LocationBean` table).
 */
public interface LocationDao {

    void insert(Profile location);

    void update(Profile location);

    void delete(Profile location);

    List<Profile> getAllLocations();

    Profile getLocation(int id);
}
