/*
 * Room entity with a name, a file path, and size and time kept as text. It is Serializable, so a
 * row can travel whole inside an Intent or Bundle.
 */
package com.seldelix.new_tool_206.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One saved screen recording.
 */
@Entity
public class LuPingBean implements Serializable {
    /**
     * When the id is left at 0 on insert, Room generates it, so new rows need not set it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String video_name;
    private String path;
    private String size;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
