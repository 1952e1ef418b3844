/*
 * Room access for VideoHistoryEntity that supports inserting one row and nothing else.
 */
package com.seldelix.new_tool_206.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import com.seldelix.new_tool_206.entitys.VideoHistoryEntity;

@Dao
public interface VideoHistoryDao {
    @Insert
    void insert(VideoHistoryEntity entity);
}
