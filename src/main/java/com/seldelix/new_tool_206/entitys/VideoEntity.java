package com.seldelix.new_tool_206.entitys;

import java.io.Serializable;

/**
 * One video of the videos tab, as the data service lists it.
 */
public class VideoEntity implements Serializable {
    private String name;
    private String videoUrl;

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
