/*
 * Runs a screen recording behind a simulated live-stream screen, with scrolling chat icons and
 * looping overlay animations drawn over a chosen background. A tap on the start button asks for
 * permissions, starts the overlays and, after a one-second countdown, requests screen capture
 * through the launcher. The granted projection feeds a virtual display that a ScreenRecorder
 * encodes to an mp4 file, using settings read from the "MY_SETTINGS" preferences. Stopping,
 * whether from the back button, the stop broadcast or the projection's own stop, goes through
 * stopRecorder, and a user stop also saves the file into two database tables and closes the
 * screen. The fields mRecorder, mMediaProjection, nowStart and time are shared state that decides
 * which step each click takes.
 */
package com.seldelix.new_tool_206.ui.mime.main.one;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodecInfo;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_tool_206.common.BackgroundIcons;
import com.seldelix.new_tool_206.dao.DatabaseManager;
import com.seldelix.new_tool_206.dao.VideoHistoryDao;
import com.seldelix.new_tool_206.databinding.ActivityFixedBackBinding;
import com.seldelix.new_tool_206.entitys.LuPingBean;
import com.seldelix.new_tool_206.entitys.VideoHistoryEntity;
import com.seldelix.new_tool_206.ui.adapter.DanmuAdapter;
import com.seldelix.new_tool_206.utils.AudioEncodeConfig;
import com.seldelix.new_tool_206.utils.FileUtils;
import com.seldelix.new_tool_206.utils.MediaService;
import com.seldelix.new_tool_206.utils.Notifications;
import com.seldelix.new_tool_206.utils.ScreenRecorder;
import com.seldelix.new_tool_206.utils.Utils;
import com.seldelix.new_tool_206.utils.VTBStringUtils;
import com.seldelix.new_tool_206.utils.VTBTimeUtils;
import com.seldelix.new_tool_206.utils.VideoEncodeConfig;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.whyt.fansoneszs.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FixedBackActivity extends BaseActivity<ActivityFixedBackBinding, BasePresenter> {

    /**
     * Non-null only while a capture is running; onButtonClick and the back button use it to tell
     * whether a click should stop or start.
     */
    private ScreenRecorder mRecorder;
    /**
     * Created once by getOrCreateVirtualDisplay and reused or resized for later recordings;
     * released in onDestroy.
     */
    private VirtualDisplay mVirtualDisplay;
    private MediaProjectionManager mMediaProjectionManager;
    /**
     * Kept after the first grant so a later start can call startCapturing directly without asking
     * the user again.
     */
    private MediaProjection mMediaProjection;
    private Notifications mNotifications;
    private VideoHistoryDao dao;
    /**
     * True until startAu runs; startZhiBo only requests permissions while it is true, and the back
     * button only stops a recording when it is false.
     */
    private boolean nowStart = true;
    /**
     * Elapsed live time in milliseconds, reset by startAu, advanced by runnable and stored as the
     * duration of the saved video.
     */
    private long time = 0;
    /**
     * Countdown ticks left before capture starts; reset to 1 after each countdown so the next
     * start waits the same one second.
     */
    private int countdownValue = 1;
    /**
     * With its initial value true, isLandscape returns false and createVideoConfig builds a
     * portrait size.
     */
    private boolean isOrientation = true;
    /**
     * The view that triggered the start, kept so the countdown handler can pass it on to startAu
     * later.
     */
    private View nowView;
    /**
     * Type tag written on every VideoHistoryEntity saved by this screen.
     */
    private final String TYPE_SCREEN = "screen";
    /**
     * Kept so onDestroy can stop the same MediaService that initView started.
     */
    private Intent serIntent;

    /**
     * Returns the name of the video encoder used for recording.
     *
     * @return codec string name
     */
    private String getSelectedVideoCodec() {
        return "OMX.google.h264.encoder";
    }


    /**
     * Returns the name of the AAC audio encoder used for recording.
     *
     * @return codec string name
     */
    private String getSelectedAudioCodec() {

        return "OMX.google.aac.encoder";
    }

    /**
     * Return selected frame rate to be used for recording
     *
     * @return int value of frame rate
     */
    private int getSelectedFramerate() {
        // Maps the stored "funZeng" index to frames per second: 0 gives 30, 1 gives 45, 2 gives 60
        // and any other value falls back to 30.
        int indexInt = 0;
        SharedPreferences localSharedPreferences = getSharedPreferences("MY_SETTINGS", Context.MODE_PRIVATE);
        if (localSharedPreferences != null)
            indexInt = localSharedPreferences.getInt("funZeng", 0);
        switch (indexInt) {
            case 0:
                return 30;
            case 1:
                return 45;
            case 2:
                return 60;

            default:
                return 30;
        }
    }

    /**
     * Return selected bitrate to be used for recording
     *
     * @return The bits/second at which to encode the video
     */
    private int getSelectedVideoBitrate() {
        // Maps the stored "funBi" index to bits per second: 0 gives 800,000, 1 gives 5,000,000, 2
        // gives 10,000,000 and any other value also gives 10,000,000.
        int indexInt = 0;
        SharedPreferences localSharedPreferences = getSharedPreferences("MY_SETTINGS", Context.MODE_PRIVATE);
        if (localSharedPreferences != null)
            indexInt = localSharedPreferences.getInt("funBi", 0);
        switch (indexInt) {
            case 0:
                return 800 * 1000;
            case 1:
                return 5 * 1000 * 1000;
            case 2:
                return 10 * 1000 * 1000;
            default:
                return 10 * 1000 * 1000;
        }
    }

    /**
     * Return the profile level to be used for recording
     *
     * @return The MediaCodecInfo.CodecProfileLevel for the "Default" profile
     */
    private MediaCodecInfo.CodecProfileLevel getSelectedProfileLevel() {
        return Utils.toProfileLevel("Default");
    }

    /**
     * Return selected Iframe rate to be used for recording
     *
     * @return The number of seconds between each key frame
     */
    private int getSelectedIFrameInterval() {

        return 5;
    }

    /**
     * Return selected bitrate to be used for audio recording
     *
     * @return The bits/second at which to encode the audio
     */
    private int getSelectedAudioBitrate() {

        return 80000;
    }

    /**
     * Return selected sample rate to be used for audio recording
     *
     * @return The sample rate to use during audio recording
     */
    private int getSelectedAudioSampleRate() {

        return 44100;
    }

    /**
     * Return selected channel count to be used for audio recording
     *
     * @return The number of audio channels to use for audio recording. 1 is
     * mono, 2 is stereo, and so on.
     */
    private int getSelectedAudioChannelCount() {

        return 1;
    }

    /**
     * Return selected AAC audio profile to be used for audio recording.
     *
     * @return The AAC profile value
     */
    private int getSelectedAudioProfile() {

        return MediaCodecInfo.CodecProfileLevel.AACObjectMain;
    }

    /**
     * Return selected video dimensions to be used for video recording.
     *
     * @return The int[] to use for video Width x Height
     */
    private int[] getSelectedWithHeight() {
        // Maps the stored "funFen" index to a landscape-ordered size: 0 gives 720x480, 1 gives
        // 1280x720, 2 gives 1920x1080 and any other value gives 720x480.
        int spinner_res = 0;
        int int_width;
        int int_height;
        SharedPreferences localSharedPreferences = getSharedPreferences("MY_SETTINGS", Context.MODE_PRIVATE);
        if (localSharedPreferences != null)
            spinner_res = localSharedPreferences.getInt("funFen", 0);
        switch (spinner_res) {
            case 0:
                int_width = 720;
                int_height = 480;
                break;
            case 1:
                int_width = 1280;
                int_height = 720;
                break;
            case 2:
                int_width = 1920;
                int_height = 1080;
                break;
            default:
                int_width = 720;
                int_height = 480;
                break;
        }

        return new int[]{int_width, int_height};
    }

    /**
     * Create a new VideoEncodeConfig class object based on user selections
     *
     * @return new VideoEncodeConfig with user defined settings
     */
    private VideoEncodeConfig createVideoConfig() {
        final String videoCodec = getSelectedVideoCodec();

        if (videoCodec == null) {
            // Unable to identify user selected encoding profile
            return null;
        }
        int[] selectedWithHeight = getSelectedWithHeight();

        // The pair from getSelectedWithHeight is ordered wide side first, so this index decides
        // whether the sides get swapped. In portrait, chooseIndex is 0 and a 1280x720 choice
        // becomes width 720 and height 1280. In landscape, chooseIndex is 1 and it stays 1280x720.
        int chooseIndex = isLandscape() ? 1 : 0;

        final int width = selectedWithHeight[1 - chooseIndex];
        final int height = selectedWithHeight[chooseIndex];
        final int framerate = getSelectedFramerate();
        final int iframe = getSelectedIFrameInterval();
        final int bitrate = getSelectedVideoBitrate();
        final String mimeType = "video/avc";
        MediaCodecInfo.CodecProfileLevel codecProfileLevel = getSelectedProfileLevel();

        return new VideoEncodeConfig(width, height, bitrate, framerate, iframe, videoCodec, mimeType, codecProfileLevel);
    }


    /**
     * Create a new AudioEncodeConfig class object based on user selections
     *
     * @return new AudioEncodeConfig with user defined settings
     */
    private AudioEncodeConfig createAudioConfig() {
        final String audioCodec = getSelectedAudioCodec();

        if (audioCodec == null) {
            // Unable to identify user selected encoding profile
            return null;
        }

        // AAC in an MP4-compatible stream; the result is passed to ScreenRecorder alongside the
        // video config.
        final String mimeType = "audio/mp4a-latm";
        final int bitrate = getSelectedAudioBitrate();
        final int samplerate = getSelectedAudioSampleRate();
        final int channelCount = getSelectedAudioChannelCount();
        int profile = getSelectedAudioProfile();
        return new AudioEncodeConfig(audioCodec, mimeType, bitrate, samplerate, channelCount, profile);
    }

    /**
     * Derived only from isOrientation: true means portrait and false means landscape.
     */
    private boolean isLandscape() {
        if (isOrientation) {
            return false;
        }
        return true;
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. The callback turns the capture grant into a MediaProjection.
     * A declined prompt yields null, which is logged and leaves mRecorder null, so the back button
     * then simply closes.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult activityResult) {
                    MediaProjection localMediaProjection = mMediaProjectionManager.getMediaProjection
                            (activityResult.getResultCode(), activityResult.getData());
                    if (null == localMediaProjection) {
                        Log.e("@@", "media projection is null");
                        return;
                    }
                    mMediaProjection = localMediaProjection;
                    // The callback lets a projection stopped by the system or the user tear down
                    // the recorder through mProjectionCallback.
                    mMediaProjection.registerCallback(mProjectionCallback, new Handler());
                    startCapturing(localMediaProjection);

                }
            });
    /**
     * Runs on the main looper because it writes to a view. Message 10000, sent once per second by
     * runnable, shows the label prefix followed by time formatted as hours, minutes and seconds.
     */
    Handler handlerZb = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    binding.tvTime.setText("直播中" + VTBStringUtils.millisecondsConvertToHMS(time));
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Counts down one tick per second. With countdownValue at 1, the first message decrements it
     * to 0 and reschedules, and the second message, about 1000 ms later, resets it to 1 and calls
     * startAu.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (countdownValue > 0) {
                countdownValue--;
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                // 倒计时结束
                countdownValue = 1;
               startAu(nowView);
            }
        }
    };
    /**
     * Broadcasts with this action are caught by mStopActionReceiver, which is registered only
     * while a recorder is running.
     */
    public static final String ACTION_STOP = "androidx.multidex.action.STOP";

    @Override
    public void onClickCallback(View v) {
        // Click entry point for every view in the layout, wired through bindEvent.
        int id = v.getId();
        if (id == R.id.ic_kb) {
            startZhiBo(v);
        } else if (id == R.id.iv_title_back) {
            // nowStart is true before live mode starts, and mRecorder is null when no capture runs
            // (prompt declined or recorder cancelled), so back simply closes. Otherwise it stops
            // and saves the recording, stops the timer and restores the start button.
            if (nowStart || mRecorder == null) {
                finish();
            } else {
                // With a recorder present, this stops and saves through stopRecordingAndOpenFile,
                // which also calls finish.
                onButtonClick(v);
                handlerZb.removeCallbacks(runnable);
                nowStart = true;
                binding.tvTime.setText("直播中00:00:00");
                binding.tvTime.setVisibility(View.INVISIBLE);
                binding.icKb.setVisibility(View.VISIBLE);
            }

        }
    }
    private void startZhiBo(View v) {
        // Checked before nowStart, so a second tap within three seconds is rejected even after
        // recording has started.
        if (isFastClick()) {
            Toast.makeText(mContext, "点击过快请稍后点击哦~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (nowStart) {
            // Requests storage, audio and foreground-service permissions behind a confirmation
            // prompt; nothing happens on this screen if they are refused.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(FixedBackActivity.this, true, true, "", "录屏需要获取权限，点击确认获取权限", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean guaranteed) {
                            if (guaranteed) {

                                // Queued before nowView is assigned. This is safe because startAu,
                                // which reads nowView, runs only on the second message, one second
                                // later.
                                countdownHandler.sendEmptyMessage(0);
                                nowView = v;
                                binding.icKb.setVisibility(View.INVISIBLE);
                                binding.tvTime.setVisibility(View.VISIBLE);
                                startPlay();

                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE);
        }
    }
    /**
     * Starts the decorative part of the fake live screen. A fresh DanmuAdapter gets one icon
     * appended every 800 ms after a 1 s delay, cycling through the 16 icons by index modulo 16, so
     * the 17th entry reuses the first icon. It then starts the four looping overlay animations.
     */
    private void startPlay() {
        binding.danmuRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DanmuAdapter adapter = new DanmuAdapter(mContext, null, R.layout.rec_item_lj);
        binding.danmuRecyclerView.setAdapter(adapter);
        // 模拟添加弹幕
        int[] icons = {
                R.mipmap.aa_lt_ic1,
                R.mipmap.aa_lt_ic2,
                R.mipmap.aa_lt_ic3,
                R.mipmap.aa_lt_ic4,
                R.mipmap.aa_lt_ic5,
                R.mipmap.aa_lt_ic6,
                R.mipmap.aa_lt_ic7,
                R.mipmap.aa_lt_ic8,
                R.mipmap.aa_lt_ic9,
                R.mipmap.aa_lt_ic10,
                R.mipmap.aa_lt_ic11,
                R.mipmap.aa_lt_ic12,
                R.mipmap.aa_lt_ic13,
                R.mipmap.aa_lt_ic14,
                R.mipmap.aa_lt_ic15,
                R.mipmap.aa_lt_ic16,
        };
        new Handler().postDelayed(new Runnable() {
            private int index = 0;

            @Override
            public void run() {
                adapter.addDanmu(icons[index % icons.length]);
                // Scrolls to the newest entry so the list behaves like a live chat feed.
                binding.danmuRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                index++;
                binding.danmuRecyclerView.postDelayed(this, 800); // 每800毫秒添加一条弹幕
            }
        }, 1000);
        startLoopingSlideAnimation(binding.icDm1);
        startLoopingLeftSlideAnimation(binding.icLw1);
        startLoopingLeftSlideAnimationTwo(binding.icLw2);
        startLoopingShowAndHide(binding.icWm);
    }
    /**
     * Called by countdownHandler once the countdown ends. With no recorder and no projection yet,
     * onButtonClick requests capture; afterwards this marks the screen as started, zeroes time and
     * starts the one-second timer.
     */
    private void startAu(View v) {
        onButtonClick(v);
        nowStart = false;
        time = 0;
        binding.tvTime.setText("直播中00:00:00");
        binding.icKb.setVisibility(View.INVISIBLE);
        handlerZb.postDelayed(runnable, 1000);
    }
    /**
     * Request the MediaProjection instance from the user. The result will be
     * returned to the launcher callback where recording will be started.
     */
    private void requestMediaProjection() {
        // The result comes back through launcher, whose callback calls startCapturing.
        Intent captureIntent = mMediaProjectionManager.createScreenCaptureIntent();
        launcher.launch(captureIntent);
    }

    // Advances the live timer every second
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Adds one second per tick and asks handlerZb to redraw, so after three ticks the
            // label shows 00:00:03. It reposts itself until removed in the back handler or
            // onDestroy.
            time = time + 1000;
            handlerZb.sendEmptyMessage(10000);
            handlerZb.postDelayed(this, 1000);
        }
    };

    private MediaProjection.Callback mProjectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            // Stops only if a recorder still exists, since the user may already have stopped it.
            if (mRecorder != null) {
                stopRecorder();
            }
        }
    };
    private BroadcastReceiver mStopActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_STOP triggers a save; other actions are ignored.
            if (ACTION_STOP.equals(intent.getAction())) {
                stopRecordingAndOpenFile(context);
                return;
            }
        }
    };

    @Override
    public void initView() {
        // Sets up the history DAO, starts MediaService and gets the projection manager and
        // notification helper that later recording steps rely on.
        dao = DatabaseManager.getInstance(mContext).getVideoHistoryDao();
        serIntent = new Intent(mContext, MediaService.class);
        mContext.startService(serIntent);


        mMediaProjectionManager = (MediaProjectionManager) mContext.getApplicationContext()
                .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mNotifications = new Notifications(mContext.getApplicationContext());

        // The caller must pass an "index" extra that is a valid position in
        // BackgroundIcons.getSecondIcons(); the fallback -1 is passed straight to get.
        int index = getIntent().getIntExtra("index", -1);
        binding.backGround.setImageResource(BackgroundIcons.getSecondIcons().get(index));
        CoreManager.getInstance().attach(this);
    }

    @SuppressLint("SimpleDateFormat")
    private void startCapturing(MediaProjection mp) {
        // Builds the encoder settings, makes sure the output directory exists and names the file
        // "Screenshots-" plus a yyyyMMdd-HHmmss timestamp and the size, for example ending in
        // "-720x1280.mp4". It then creates the recorder and starts it only if audio and storage
        // permissions are held.
        VideoEncodeConfig video = createVideoConfig();
        AudioEncodeConfig audio = createAudioConfig(); // audio can be null

        if (video == null) {
            toast(getString(R.string.create_screenRecorder_failure));
            return;
        }

        File dir = getSavingDir();
        // getSavingDir has already tried mkdir once; mkdirs here also creates missing parent
        // folders before giving up.
        if (!dir.exists() && !dir.mkdirs()) {
            cancelRecorder();
            return;
        }
        // Locale.US keeps the digits in the file name ASCII regardless of the device language.
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
        final File file = new File(dir, "Screenshots-" + format.format(new Date())
                + "-" + video.width + "x" + video.height + ".mp4");
        Log.d("@@", "Create recorder with :" + video + " \n " + audio + "\n " + file);
        mRecorder = newRecorder(mp, video, audio, file);
        if (hasPermissions()) {
            startRecorder();
        } else {
            cancelRecorder();
        }
    }
    private boolean hasPermissions() {
        PackageManager pm = mContext.getPackageManager();
        String packageName = mContext.getPackageName();
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the bitwise OR equals 0 only
        // when both permissions are granted; one denial makes it -1.
        int granted = pm.checkPermission(Manifest.permission.RECORD_AUDIO, packageName) | pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, packageName);
        return granted == PackageManager.PERMISSION_GRANTED;
    }
    private File getSavingDir() {
        File dir = new File(VtbFileUtil.getBaseFilePath(mContext, "Screenshots"));
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private ScreenRecorder newRecorder(MediaProjection mediaProjection, VideoEncodeConfig video,
                                       AudioEncodeConfig audio, final File output) {
        // The virtual display is created at the encoder's width and height so captured frames
        // match the output size.
        final VirtualDisplay display = getOrCreateVirtualDisplay(mediaProjection, video);
        ScreenRecorder r = new ScreenRecorder(video, audio, display, output.getAbsolutePath());
        r.setCallback(new ScreenRecorder.Callback() {
            long startTime = 0;

            @Override
            public void onStop(Throwable error) {
                // The recorder reports stop from its own thread, so cleanup is moved to the UI
                // thread.
                mContext.runOnUiThread(() -> stopOnUiThread());

                if (error != null) {
                    toast("Recorder error ! See logcat for more details");
                    error.printStackTrace();
                    // A failed recording deletes its partial file. A successful one is announced
                    // to the media scanner so galleries can list it.
                    output.delete();
                } else {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            .addCategory(Intent.CATEGORY_DEFAULT)
                            .setData(Uri.fromFile(output));
                    mContext.sendBroadcast(intent);
                }
            }

            private void stopOnUiThread() {
                stopRecorder();
            }

            @Override
            public void onStart() {
                mNotifications.recording(0);
            }

            @Override
            public void onRecording(long presentationTimeUs) {
                // The first presentation time becomes the base. For example, a base of 2,000,000
                // us and a frame at 5,000,000 us give (5,000,000 - 2,000,000) / 1000 = 3000 ms for
                // the notification.
                if (startTime <= 0) {
                    startTime = presentationTimeUs;
                }
                long time = (presentationTimeUs - startTime) / 1000;
                mNotifications.recording(time);
            }
        });
        return r;
    }
    @Override
    public void bindEvent() {
        // Routes clicks from the binding to onClickCallback, which dispatches by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_fixed_back);

        // On API 21 and later, lays the content out behind a transparent status bar so the
        // background fills the whole screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each looping animation reposts itself on handler, so the loops must be removed here or
        // they keep running against a closed screen.
        handler.removeCallbacks(animationRunnable);
        handler.removeCallbacks(lw1Runnable);
        handler.removeCallbacks(lw2Runnable);
        handler.removeCallbacks(wmRunnable);
        // A countdown still pending would ask for a capture after the screen has closed.
        countdownHandler.removeCallbacksAndMessages(null);
        // Stops any running recorder before the virtual display and projection it draws from are
        // released.
        stopRecorder();
        if (mVirtualDisplay != null) {
            // Detaching the surface before release leaves the display with no output when it is
            // torn down.
            mVirtualDisplay.setSurface(null);
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            // The callback is unregistered before stop so that stopping the projection does not
            // re-enter stopRecorder through mProjectionCallback.
            mMediaProjection.unregisterCallback(mProjectionCallback);
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        handlerZb.removeCallbacks(runnable);
        mContext.stopService(serIntent);
    }
    /**
     * Toggles recording. If a recorder exists it stops and saves; otherwise it starts, asking for
     * a projection only the first time and reusing a granted one afterwards.
     */
    private void onButtonClick(View v) {

        if (mRecorder != null) {
            stopRecordingAndOpenFile(v.getContext());
        } else {
            if (mMediaProjection == null) {
                requestMediaProjection();
            } else {
                startCapturing(mMediaProjection);
            }
        }
    }
    private void startRecorder() {
        if (mRecorder == null) return;
        mRecorder.start();
        // The stop receiver is registered only once the recorder starts, so stopRecorder may later
        // find it unregistered.
        mContext.registerReceiver(mStopActionReceiver, new IntentFilter(ACTION_STOP));
    }

    private void cancelRecorder() {
        if (mRecorder == null) return;
        // Shows the cancellation message only when a recorder exists.
        Toast.makeText(mContext, getString(R.string.permission_denied_screen_recorder_cancel), Toast.LENGTH_SHORT).show();
        stopRecorder();
    }
    private void stopRecorder() {
        // Clears the notification and quits the recorder, and leaves mRecorder null so later
        // clicks start rather than stop.
        mNotifications.clear();
        if (mRecorder != null) {
            mRecorder.quit();
        }
        mRecorder = null;
        try {
            // unregisterReceiver throws when the receiver was never registered, for example when a
            // recording was cancelled or onDestroy runs with nothing recording, so the exception
            // is swallowed.
            mContext.unregisterReceiver(mStopActionReceiver);
        } catch (Exception e) {
            //ignored
        }
    }
    private void stopRecordingAndOpenFile(Context context) {
        // Reads the path before stopRecorder sets mRecorder to null; called when no recorder
        // exists, this line would dereference null.
        File file = new File(mRecorder.getSavedPath());
        stopRecorder();
        Toast.makeText(context, getString(R.string.recorder_stopped_saved_file) + " " +
                file, Toast.LENGTH_LONG).show();
        // Saves the current StrictMode VM policy, installs an empty one around the log call and
        // restores the saved one in finally.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        LuPingBean luPingBean = new LuPingBean();
        luPingBean.setVideo_name(file.getName());
        luPingBean.setPath(file.getPath());
        luPingBean.setSize(VTBStringUtils.formetFileSize(file.length()));
        luPingBean.setTime(VTBTimeUtils.getCurrentDate());
        // The recording is stored twice: as a LuPingBean in its own DAO and, below, as a
        // VideoHistoryEntity whose duration comes from the live timer rather than the file.
        DatabaseManager.getInstance(mContext).getLuPingDao().insert(luPingBean);
        VtbFileUtil.saveVideoToAlbum(mContext, file.getPath());
        try {
            VtbLogUtil.e("--------------", file.getPath());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
        VideoHistoryEntity videoHistoryEntity = new VideoHistoryEntity();
        videoHistoryEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        videoHistoryEntity.setPath(file.getPath());
        videoHistoryEntity.setDuration(VTBStringUtils.millisecondsConvertToHMS(time));
        videoHistoryEntity.setName(file.getName());
        // Size is taken as a unit-3 figure with "MB" appended, while the LuPingBean size above
        // uses formetFileSize on the byte length.
        videoHistoryEntity.setSize(FileUtils.getFileOrFilesSize(file.getPath(), 3)+"MB");
        videoHistoryEntity.setType(TYPE_SCREEN);
        dao.insert(videoHistoryEntity);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        // Closes the screen after saving, so each visit records at most one saved video.
        finish();
    }
    private void toast(String message, Object... args) {
        Toast toast;
        int length;

        // Uses a long duration when the device locale's country is BR and a short one otherwise.
        if (Locale.getDefault().getCountry().equals("BR")) {
            length = Toast.LENGTH_LONG;
        } else {
            length = Toast.LENGTH_SHORT;
        }

        // Formats only when arguments are given, so a message containing a percent sign is safe to
        // pass without args.
        if (args.length == 0) {
            toast = Toast.makeText(mContext, message, length);
        } else {
            toast = Toast.makeText(mContext, String.format(Locale.US, message, args), length);
        }

        // Toasts must be shown from the main thread, so calls from the recorder callback thread
        // are posted to the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mContext.runOnUiThread(toast::show);
        } else {
            toast.show();
        }
    }
    /**
     * 获得屏幕图像
     *
     * @param mediaProjection
     * @param video
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)

    private VirtualDisplay getOrCreateVirtualDisplay(MediaProjection mediaProjection, VideoEncodeConfig video) {
        // Creates the display once at density 1 with no surface attached; later calls reuse it and
        // resize it only when the requested encoder size differs, for example from 720x1280 to
        // 1080x1920.
        if (mVirtualDisplay == null) {
            mVirtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecorder-display0",
                    video.width, video.height, 1 //You don't need to modify the DPI
                    , DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                    null /*Surface*/, null, null);
        } else {
            // resize if size not matched
            Point size = new Point();
            mVirtualDisplay.getDisplay().getSize(size);
            if (size.x != video.width || size.y != video.height) {
                mVirtualDisplay.resize(video.width, video.height, 1);
            }
        }

        return mVirtualDisplay;
    }
    /**
     * Main-thread handler shared by all four overlay loops; onDestroy removes their runnables from
     * it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 弹幕
     *
     * @param view
     */
    private void startLoopingSlideAnimation(final ImageView view) {
        // Loop cycle: the first run comes 1 s after start; the view slides in, slides out 2 s
        // later and is hidden when the out animation ends; the whole cycle repeats every 10 s.
        final Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        final Animation slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        animationRunnable = new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                view.startAnimation(slideInAnimation);
                handler.postDelayed(() -> {
                    view.startAnimation(slideOutAnimation);
                    slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            view.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }, 2000);
                // Reposting at 10 s, well past the 2 s slide-out, keeps one in/out pair from
                // overlapping the next.
                handler.postDelayed(this, 10000);
            }
        };
        handler.postDelayed(animationRunnable, 1000);
    }

    /**
     * Kept in a field so onDestroy can remove this loop from handler.
     */
    private Runnable animationRunnable;

    private void startLoopingLeftSlideAnimation(final ImageView view) {
        // Same pattern as startLoopingSlideAnimation, from the left with a fast exit: first run
        // after 0.5 s, slide-out at 1.5 s, repeating every 3 s.
        final Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        final Animation slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left_fast);
        lw1Runnable = new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                view.startAnimation(slideInAnimation);
                handler.postDelayed(() -> {
                    view.startAnimation(slideOutAnimation);
                    slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            view.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }, 1500);
                handler.postDelayed(this, 3000);
            }
        };
        handler.postDelayed(lw1Runnable, 500);
    }

    /**
     * Hold the loops started by the left slide and show-and-hide helpers so onDestroy can cancel
     * them.
     */
    private Runnable lw1Runnable, lw2Runnable, wmRunnable;

    private void startLoopingLeftSlideAnimationTwo(final ImageView view) {
        // Same timing as startLoopingLeftSlideAnimation except that the cycle repeats every 5 s,
        // so the two left-sliding views fall out of step.
        final Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        final Animation slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left_fast);
        lw2Runnable = new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                view.startAnimation(slideInAnimation);
                handler.postDelayed(() -> {
                    view.startAnimation(slideOutAnimation);
                    slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            view.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }, 1500);
                handler.postDelayed(this, 5000);
            }
        };
        handler.postDelayed(lw2Runnable, 500);
    }

    private void startLoopingShowAndHide(final ImageView view) {
        // No animation here: the view becomes visible, is hidden 10 s later and is shown again 5 s
        // after that, so the first showing comes 5 s after start and the cycle is 15 s long.
        wmRunnable = new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                handler.postDelayed(() -> {
                    view.setVisibility(View.INVISIBLE);
                    handler.postDelayed(wmRunnable, 5000); // 设置循环动画间隔时间
                }, 10000); // 在10秒后隐藏视图
            }
        };
        handler.postDelayed(wmRunnable, 5000); // 设置循环动画间隔时间
    }

    /**
     * Returns true when less than MIN_DELAY_TIME has passed since the previous call. lastClickTime
     * is updated on every call, rejected taps included, so taps at 0, 2000 and 4000 ms are all
     * judged fast after the first, since each gap is 2000 ms. The state is static, so it is shared
     * by every instance.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;

    }

    private static final int MIN_DELAY_TIME = 3000;  // 两次点击间隔不能少于3000ms
    /**
     * Starts at 0, so the first call in the process is never judged fast.
     */
    private static long lastClickTime;
}
