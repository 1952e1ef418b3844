package com.seldelix.new_tool_206.entitys;

/**
 * One image of the tips tab, as the data service lists it.
 */
public class ImageEntity {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
