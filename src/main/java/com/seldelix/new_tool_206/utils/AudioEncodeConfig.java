/*
 * Immutable audio encoder settings. toMediaFormat turns them into a MediaFormat for
 * MediaCodec.configure. ScreenRecorder also reads sampleRate and channelCount directly, to set up
 * AudioRecord and to compute sample timestamps.
 */
package com.seldelix.new_tool_206.utils;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

/**
 * Settings for the microphone AAC encoder.
 */
public class AudioEncodeConfig {
    public final String codecName;
    public final String mimeType;
    public final int bitRate;
    public final int sampleRate;
    public final int channelCount;
    public final int profile;

    public AudioEncodeConfig(String codecName, String mimeType, int bitRate, int sampleRate,
                             int channelCount, int profile) {
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile;
    }

    public MediaFormat toMediaFormat() {
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
        // A profile of 0 or below falls back to AAC-LC, so a caller can pass 0 to mean the default
        // profile.
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, profile > 0 ? profile
                : MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        // Caps each encoder input buffer at 16 KiB; ScreenRecorder reads at most 4096 bytes into
        // each one.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16 * 1024);
        return format;
    }

    @Override
    public String toString() {
        return "AudioEncodeConfig{codecName='" + codecName + "', mimeType='" + mimeType + "'"
                + ", bitRate=" + bitRate + ", sampleRate=" + sampleRate
                + ", channelCount=" + channelCount + ", profile=" + profile + "}";
    }
}
