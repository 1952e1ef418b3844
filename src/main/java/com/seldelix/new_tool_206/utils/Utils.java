package com.seldelix.new_tool_206.utils;

import android.media.MediaCodecInfo;

public class Utils {

    /**
     * Turns a name like "AVCProfileHigh-4.1" into a profile/level pair, read from the
     * AVCProfile and AVCLevel constants of MediaCodecInfo.CodecProfileLevel.
     *
     * @return null for "Default" or a name that cannot be parsed
     */
    public static MediaCodecInfo.CodecProfileLevel toProfileLevel(String name) {
        if (name == null) {
            return null;
        }
        int dash = name.indexOf('-');
        if (dash <= 0 || dash == name.length() - 1) {
            return null;
        }
        try {
            Class<?> c = MediaCodecInfo.CodecProfileLevel.class;
            int profile = c.getField(name.substring(0, dash)).getInt(null);
            int level = c.getField("AVCLevel" + name.substring(dash + 1).replace(".", "")).getInt(null);
            MediaCodecInfo.CodecProfileLevel result = new MediaCodecInfo.CodecProfileLevel();
            result.profile = profile;
            result.level = level;
            return result;
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            return null;
        }
    }
}
