/*
 * Room entity holding a creation time as a long and path, duration, name, size and type as
 * strings, keyed by a generated integer. It has only getters and setters and no logic of its own.
 */
package com.seldelix.new_tool_206.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The history row written for each saved recording.
 */
@Entity
public class VideoHistoryEntity {
    /**
     * An id of 0 on insert lets Room generate the key; a nonzero id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private long createTime;
    private String path;
    /**
     * Duration and size are stored as preformatted text, so a query cannot sort or sum them as
     * numbers.
     */
    private String duration;
    private String name;
    private String size;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
