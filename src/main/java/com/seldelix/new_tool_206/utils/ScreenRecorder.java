/*
 * Video frames reach the encoder through an input surface attached to the virtual display, and
 * feedAudio pushes microphone PCM into the audio encoder. Both encoders are drained into a
 * MediaMuxer. The muxer starts only after every expected track has reported its output format.
 * Samples encoded before that are copied into a pending list and written when it starts. release
 * then detaches the display, stops all sources and finishes the file. Its error is reported only
 * if recording itself did not fail.
 */
package com.seldelix.new_tool_206.utils;

import android.hardware.display.VirtualDisplay;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Records what a virtual display shows (and, optionally, the microphone) into an MP4 file.
 * All encoding and muxing happens on one worker thread; quit() waits for it to finish,
 * so the file is complete when quit() returns. onStart/onRecording are called on the
 * worker thread, onStop is posted to the main thread.
 */
public class ScreenRecorder {
    private static final String TAG = "ScreenRecorder";
    private static final long TIMEOUT_US = 10000;

    public interface Callback {
        void onStop(Throwable error);

        void onStart();

        void onRecording(long presentationTimeUs);
    }

    private final VideoEncodeConfig mVideo;
    private final AudioEncodeConfig mAudio;
    private final VirtualDisplay mDisplay;
    private final String mDstPath;
    private Callback mCallback;

    /**
     * Volatile because quit() clears it from the caller's thread while the worker loop and drain
     * read it.
     */
    private volatile boolean mRunning;
    private Thread mWorker;
    private MediaCodec mVideoEncoder;
    private MediaCodec mAudioEncoder;
    private AudioRecord mAudioRecord;
    private Surface mSurface;
    private MediaMuxer mMuxer;
    private MediaFormat mVideoFormat;
    private MediaFormat mAudioFormat;
    /**
     * Set by addTrack when the muxer starts; the value stays -1 until then.
     */
    private int mVideoTrack = -1;
    private int mAudioTrack = -1;
    private boolean mMuxerStarted;
    /**
     * Set by the first written sample; release uses it to decide whether a failing muxer stop
     * counts as an error.
     */
    private boolean mWroteSample;
    /**
     * Microsecond start of the audio clock, taken from nanoTime at the first read; -1 means no
     * audio has been read yet.
     */
    private long mAudioStartUs = -1;
    private long mAudioFrames;
    /**
     * Shared by every drain call and overwritten by each dequeue, which is why pending samples get
     * their own BufferInfo.
     */
    private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
    /** Encoded samples that arrived before the muxer could start: {isVideo, data, info}. */
    private final List<Object[]> mPending = new ArrayList<>();

    public ScreenRecorder(VideoEncodeConfig video, AudioEncodeConfig audio, VirtualDisplay display, String dstPath) {
        mVideo = video;
        mAudio = audio;
        mDisplay = display;
        mDstPath = dstPath;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public String getSavedPath() {
        return mDstPath;
    }

    public synchronized void start() {
        // A recorder runs only once. mWorker is never cleared, so a second start always throws,
        // even after quit.
        if (mWorker != null) {
            throw new IllegalStateException("already started");
        }
        mRunning = true;
        mWorker = new Thread(new Runnable() {
            @Override
            public void run() {
                record();
            }
        }, "ScreenRecorder");
        mWorker.start();
    }

    /**
     * Stops recording and waits (up to a few seconds) until everything is released.
     */
    public void quit() {
        mRunning = false;
        Thread worker;
        synchronized (this) {
            worker = mWorker;
        }
        // Skips the join when quit is called on the worker itself, for example from onStart or
        // onRecording. Otherwise it would wait the full timeout on its own thread.
        if (worker != null && worker != Thread.currentThread()) {
            try {
                // If the worker needs more than 3000 ms, quit returns while the worker is still
                // running.
                worker.join(3000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void record() {
        Throwable error = null;
        try {
            prepare();
            // With audio, each turn feeds one PCM chunk and then drains both encoders without
            // waiting; the waits in feedAudio pace the loop. Without audio, the video drain itself
            // waits up to TIMEOUT_US for output.
            while (mRunning) {
                if (mAudioRecord != null) {
                    feedAudio();
                    drain(mAudioEncoder, false, 0);
                    drain(mVideoEncoder, true, 0);
                } else {
                    drain(mVideoEncoder, true, TIMEOUT_US);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "recording failed", e);
            error = e;
        }
        Throwable releaseError = release();
        // A recording error takes precedence over a release error, so the reported cause is the
        // first failure.
        final Throwable result = error != null ? error : releaseError;
        // onStop goes to the main thread, where the receiver may show toasts.
        final Callback callback = mCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onStop(result);
                }
            });
        }
    }

    private void prepare() throws IOException {
        mMuxer = new MediaMuxer(mDstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        mVideoEncoder = createCodec(mVideo.codecName, mVideo.mimeType);
        mVideoEncoder.configure(mVideo.toMediaFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface must be created after configure and before start. The display is
        // pointed at it only once the encoder is running.
        mSurface = mVideoEncoder.createInputSurface();
        mVideoEncoder.start();
        mDisplay.setSurface(mSurface);
        // With no audio settings the recording is video only, and startMuxerIfReady waits for the
        // video format alone.
        if (mAudio == null) {
            return;
        }
        mAudioEncoder = createCodec(mAudio.codecName, mAudio.mimeType);
        MediaFormat format = mAudio.toMediaFormat();
        try {
            mAudioEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (RuntimeException e) {
            // Some encoders only take AAC-LC, so retry with it.
            Log.w(TAG, "audio configure failed, retrying with AAC-LC", e);
            // reset() returns the codec to its uninitialized state so configure may be called
            // again.
            mAudioEncoder.reset();
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            mAudioEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }
        mAudioEncoder.start();
        int channelConfig = mAudio.channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int minSize = AudioRecord.getMinBufferSize(mAudio.sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code for an unsupported combination of rate
        // and channels.
        if (minSize <= 0) {
            throw new IllegalStateException("bad audio parameters: " + mAudio);
        }
        // Twice the minimum size gives the microphone buffer room to fill between reads without
        // overflowing.
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, mAudio.sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT, minSize * 2);
        if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            throw new IllegalStateException("AudioRecord not initialized");
        }
        mAudioRecord.startRecording();
    }

    private static MediaCodec createCodec(String name, String mime) throws IOException {
        // A named codec that cannot be created falls back to any encoder for the MIME type; a null
        // name goes straight to that fallback.
        if (name != null) {
            try {
                return MediaCodec.createByCodecName(name);
            } catch (IOException | IllegalArgumentException e) {
                Log.w(TAG, "codec " + name + " not available, using " + mime);
            }
        }
        return MediaCodec.createEncoderByType(mime);
    }

    /** Moves one chunk of microphone PCM into the audio encoder, if it has a free buffer. */
    private void feedAudio() {
        int index = mAudioEncoder.dequeueInputBuffer(TIMEOUT_US);
        if (index < 0) {
            return;
        }
        ByteBuffer buffer = mAudioEncoder.getInputBuffer(index);
        buffer.clear();
        // Reads at most 4096 bytes. A negative error code becomes an empty buffer, so the input
        // slot is still handed back to the codec.
        int read = mAudioRecord.read(buffer, Math.min(buffer.remaining(), 4096));
        if (read < 0) {
            read = 0;
        }
        if (mAudioStartUs < 0) {
            mAudioStartUs = System.nanoTime() / 1000;
        }
        // Timestamps come from frames counted, not from wall time, so they stay evenly spaced. For
        // example, at 44100 Hz stereo, 4096 bytes is 4096 / (2 * 2) = 1024 frames, so the next
        // buffer is stamped 1024 * 1000000 / 44100 = 23219 us later.
        long ptsUs = mAudioStartUs + mAudioFrames * 1000000L / mAudio.sampleRate;
        // Each frame is 2 bytes per channel, since the samples are 16-bit PCM.
        mAudioFrames += read / (2 * mAudio.channelCount);
        mAudioEncoder.queueInputBuffer(index, 0, read, ptsUs, 0);
    }

    /** Takes every ready output buffer of an encoder and hands it to the muxer. */
    private void drain(MediaCodec codec, boolean video, long timeoutUs) {
        while (mRunning) {
            int index = codec.dequeueOutputBuffer(mInfo, timeoutUs);
            // Each encoder reports its format once, before its first data. The muxer may start
            // here, and draining then continues.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (video) {
                    mVideoFormat = codec.getOutputFormat();
                } else {
                    mAudioFormat = codec.getOutputFormat();
                }
                startMuxerIfReady();
                continue;
            }
            if (index < 0) {
                return;
            }
            ByteBuffer data = codec.getOutputBuffer(index);
            // Codec config buffers are skipped because the muxer takes that data from the track
            // format; empty buffers have nothing to write.
            if ((mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && mInfo.size > 0 && data != null) {
                data.position(mInfo.offset);
                data.limit(mInfo.offset + mInfo.size);
                if (mMuxerStarted) {
                    write(video, data, mInfo);
                } else {
                    // The codec reuses its buffer after release, so a sample kept for later needs
                    // its own copy, rebased to offset 0.
                    ByteBuffer copy = ByteBuffer.allocate(mInfo.size);
                    copy.put(data);
                    copy.flip();
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    info.set(0, mInfo.size, mInfo.presentationTimeUs, mInfo.flags);
                    mPending.add(new Object[]{video, copy, info});
                }
            }
            codec.releaseOutputBuffer(index, false);
        }
    }

    private void startMuxerIfReady() {
        // Waits until the video format and, when audio is configured, the audio format are both
        // known, because tracks cannot be added after start.
        if (mMuxerStarted || mVideoFormat == null || (mAudio != null && mAudioFormat == null)) {
            return;
        }
        mVideoTrack = mMuxer.addTrack(mVideoFormat);
        if (mAudioFormat != null) {
            mAudioTrack = mMuxer.addTrack(mAudioFormat);
        }
        mMuxer.start();
        mMuxerStarted = true;
        if (mCallback != null) {
            mCallback.onStart();
        }
        for (Object[] sample : mPending) {
            write((Boolean) sample[0], (ByteBuffer) sample[1], (MediaCodec.BufferInfo) sample[2]);
        }
        mPending.clear();
    }

    private void write(boolean video, ByteBuffer data, MediaCodec.BufferInfo info) {
        mMuxer.writeSampleData(video ? mVideoTrack : mAudioTrack, data, info);
        mWroteSample = true;
        if (video && mCallback != null) {
            mCallback.onRecording(info.presentationTimeUs);
        }
    }

    /** Releases everything; returns an error only if finishing the file failed. */
    private Throwable release() {
        Throwable error = null;
        try {
            // The display is detached first, so it stops drawing into a surface that is about to
            // be released.
            mDisplay.setSurface(null);
        } catch (RuntimeException e) {
            Log.w(TAG, "detach surface failed", e);
        }
        if (mAudioRecord != null) {
            try {
                mAudioRecord.stop();
            } catch (RuntimeException e) {
                Log.w(TAG, "AudioRecord stop failed", e);
            }
            mAudioRecord.release();
        }
        releaseCodec(mVideoEncoder);
        releaseCodec(mAudioEncoder);
        if (mSurface != null) {
            mSurface.release();
        }
        if (mMuxer != null) {
            try {
                // stop() is only valid after start(); a muxer that never started is simply
                // released.
                if (mMuxerStarted) {
                    mMuxer.stop();
                }
            } catch (RuntimeException e) {
                // stop() fails when no sample was written; that is only an error otherwise.
                Log.w(TAG, "muxer stop failed", e);
                if (mWroteSample) {
                    error = e;
                }
            }
            mMuxer.release();
        }
        mAudioRecord = null;
        mVideoEncoder = null;
        mAudioEncoder = null;
        mSurface = null;
        mMuxer = null;
        return error;
    }

    private static void releaseCodec(MediaCodec codec) {
        if (codec == null) {
            return;
        }
        try {
            // A failing stop is only logged, so the codec is still released.
            codec.stop();
        } catch (RuntimeException e) {
            Log.w(TAG, "codec stop failed", e);
        }
        codec.release();
    }
}
