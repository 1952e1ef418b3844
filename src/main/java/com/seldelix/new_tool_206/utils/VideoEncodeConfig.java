/*
 * Holds an immutable set of video encoder settings and turns them into a MediaFormat for a
 * MediaCodec encoder that takes its frames from an input surface. toMediaFormat copies size,
 * bitrate, frame rate and key-frame interval into the format, and adds profile and level only when
 * a pair is given and both of its values are non-zero. toString prints "default" when no pair is
 * set.
 */
package com.seldelix.new_tool_206.utils;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

/**
 * Settings for the screen video encoder.
 */
public class VideoEncodeConfig {
    public final int width;
    public final int height;
    public final int bitrate;
    public final int framerate;
    public final int iframeInterval;
    public final String codecName;
    public final String mimeType;
    public final MediaCodecInfo.CodecProfileLevel codecProfileLevel;

    public VideoEncodeConfig(int width, int height, int bitrate, int framerate, int iframeInterval,
                             String codecName, String mimeType,
                             MediaCodecInfo.CodecProfileLevel codecProfileLevel) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.framerate = framerate;
        this.iframeInterval = iframeInterval;
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.codecProfileLevel = codecProfileLevel;
    }

    /**
     * Builds the format for an encoder fed through its input surface.
     */
    public MediaFormat toMediaFormat() {
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
        // COLOR_FormatSurface declares that frames arrive through the codec's input Surface, not
        // through byte buffers filled by the caller.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iframeInterval);
        // A zero profile or level counts as unset, so a CodecProfileLevel built with new and left
        // at its default zero fields adds no keys to the format.
        if (codecProfileLevel != null && codecProfileLevel.profile != 0 && codecProfileLevel.level != 0) {
            format.setInteger(MediaFormat.KEY_PROFILE, codecProfileLevel.profile);
            format.setInteger("level", codecProfileLevel.level);
        }
        return format;
    }

    @Override
    public String toString() {
        // The pair is printed as its raw numbers joined by a dash, not as constant names.
        return "VideoEncodeConfig{width=" + width + ", height=" + height + ", bitrate=" + bitrate
                + ", framerate=" + framerate + ", iframeInterval=" + iframeInterval
                + ", codecName='" + codecName + "', mimeType='" + mimeType + "'"
                + ", codecProfileLevel=" + (codecProfileLevel == null ? "default"
                : codecProfileLevel.profile + "-" + codecProfileLevel.level) + "}";
    }
}
