/*
 * Room queries for LuPingBean rows: reading them all in id order, and inserting or deleting one
 * row.
 */
package com.seldelix.new_tool_206.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_tool_206.entitys.LuPingBean;

import java.util.List;

@Dao
public interface LuPingDao {
    @Query("SELECT * FROM LuPingBean ORDER BY id")
    List<LuPingBean> getAll();

    @Insert
    void insert(LuPingBean bean);

    @Delete
    void delete(LuPingBean bean);
}
