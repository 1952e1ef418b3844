package com.seldelix.new_tool_206.common;

import com.whyt.fansoneszs.R;

import java.util.Arrays;
import java.util.List;

/**
 * The fixed live backgrounds: the grid's thumbnails and the full-screen images, in the same order.
 */
public class BackgroundIcons {
    public static List<Integer> getFirstIcons() {
        return Arrays.asList(R.drawable.bg_thumb_1, R.drawable.bg_thumb_2, R.drawable.bg_thumb_3,
                R.drawable.bg_thumb_4, R.drawable.bg_thumb_5, R.drawable.bg_thumb_6);
    }

    public static List<Integer> getSecondIcons() {
        return Arrays.asList(R.drawable.bg_full_1, R.drawable.bg_full_2, R.drawable.bg_full_3,
                R.drawable.bg_full_4, R.drawable.bg_full_5, R.drawable.bg_full_6);
    }
}
