/*
 * Covers the fixed-background live screen. Choosing a background in SetBackGroundActivity passes
 * its index to FixedBackActivity, which shows the matching large image. Starting the simulated
 * live fills a comment list and runs a clock, then asks for screen capture. Back then saves the
 * recording to the database with its name, size, duration and type. A second test checks that
 * declining the capture, or leaving before it is requested, closes the screen with no further
 * request. saveRules pins the duration and size formats and the FileUtils size rules.
 */
package com.seldelix.new_tool_206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_tool_206.common.BackgroundIcons;
import com.seldelix.new_tool_206.dao.DatabaseManager;
import com.seldelix.new_tool_206.entitys.LuPingBean;
import com.seldelix.new_tool_206.ui.mime.main.one.FixedBackActivity;
import com.seldelix.new_tool_206.ui.mime.main.one.SetBackGroundActivity;
import com.seldelix.new_tool_206.utils.FileUtils;
import com.seldelix.new_tool_206.utils.ScreenRecorder;
import com.seldelix.new_tool_206.utils.VTBStringUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.whyt.fansoneszs.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;

/** Fixed-background live: background choice, start of the simulated live and capture request. */
@RunWith(RobolectricTestRunner.class)
public class FixedBackLiveTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The 3 s tap guard is a static that outlives a test; clear it so the tap is not refused. */
    @Before
    public void clearTapGuard() throws Exception {
        // The field is static, so it is read and written with a null target.
        Field last = FixedBackActivity.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void pickBackgroundStartLiveAndSave() throws Exception {
        Activity grid = Robolectric.buildActivity(SetBackGroundActivity.class).setup().get();
        RecyclerView rv = grid.findViewById(R.id.data_rec);
        // The grid shows one item for each entry of the first icon list.
        assertEquals(BackgroundIcons.getFirstIcons().size(), rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(FixedBackActivity.class.getName(), next.getComponent().getClassName());
        // The tapped position, 1, is passed on as the "index" extra.
        assertEquals(1, next.getIntExtra("index", -1));

        // Storage, microphone and foreground-service permissions are granted before the live
        // screen starts, so starting it is not blocked by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE);
        FixedBackActivity live = Robolectric.buildActivity(FixedBackActivity.class, next).setup().get();
        ImageView back = live.findViewById(R.id.back_ground);
        // The large image comes from the second icon list at the same index that was tapped in the
        // grid.
        assertEquals((int) BackgroundIcons.getSecondIcons().get(1),
                shadowOf(back.getDrawable()).getCreatedFromResId());

        View start = live.findViewById(R.id.ic_kb);
        TextView time = live.findViewById(R.id.tv_time);
        RecyclerView danmu = live.findViewById(R.id.danmu_recycler_view);
        start.performClick();
        // After the tap the start button is hidden and the clock appears in its place.
        assertEquals(View.INVISIBLE, start.getVisibility());
        assertEquals(View.VISIBLE, time.getVisibility());

        // With comments at 1.0, 1.8, 2.6, 3.4, 4.2 and 5.0 s, six have been posted by 5.5 s, so
        // the check for at least five has one to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        // Comments: first at 1 s, then every 800 ms; the clock ticks from 2 s after the tap.
        assertTrue(danmu.getAdapter().getItemCount() >= 5);
        assertEquals("直播中00:00:04", time.getText().toString());
        // By this point the activity has asked for screen capture through startActivityForResult.
        ShadowActivity.IntentForResult capture = shadowOf(live).getNextStartedActivityForResult();
        assertNotNull(capture);
        Intent expected = live.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent();
        assertNotNull(expected.getComponent());
        // The requested intent must equal the platform's own screen-capture intent. filterEquals
        // compares action, data, type, component and categories, but not extras.
        assertTrue(expected.filterEquals(capture.intent));

        // The capture cannot run here, so a recorder of an existing file stands for it: Back saves it.
        File video = new File(VtbFileUtil.getBaseFilePath(live, "Screenshots"), "live.mp4");
        // 2048 bytes must later be stored as "2.00KB".
        sized(video, 2048);
        Field recorder = FixedBackActivity.class.getDeclaredField("mRecorder");
        recorder.setAccessible(true);
        // The recorder goes into the private field mRecorder; only the output path is given, and
        // the other arguments are null.
        recorder.set(live, new ScreenRecorder(null, null, null, video.getPath()));
        // Back must finish the activity and write both the LuPingBean and the history row for the
        // recorded file.
        live.findViewById(R.id.iv_title_back).performClick();
        assertTrue(live.isFinishing());
        DatabaseManager db = DatabaseManager.getInstance(live);
        LuPingBean saved = db.getLuPingDao().getAll().stream()
                .filter(b -> video.getPath().equals(b.getPath())).findFirst().get();
        assertEquals("live.mp4", saved.getVideo_name());
        assertEquals("2.00KB", saved.getSize());
        // The history row keeps the duration shown on the clock, "00:00:04", and the type
        // "screen".
        try (Cursor history = db.query("SELECT duration, type FROM VideoHistoryEntity WHERE path = ?",
                new Object[]{video.getPath()})) {
            assertTrue(history.moveToFirst());
            assertEquals("00:00:04", history.getString(0));
            assertEquals("screen", history.getString(1));
        }
    }

    @Test
    public void backWithoutRecorderCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE);
        // Both runs in this test open the screen with background index 0.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FixedBackActivity.class).putExtra("index", 0);
        // The capture prompt is declined: Back closes the screen and asks for no new capture.
        FixedBackActivity live = Robolectric.buildActivity(FixedBackActivity.class, open).setup().get();
        live.findViewById(R.id.ic_kb).performClick();
        // 1.5 s is past the point at which the capture is requested, so a request is waiting here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ShadowActivity.IntentForResult capture = shadowOf(live).getNextStartedActivityForResult();
        // Returning RESULT_CANCELED acts as the user declining the capture prompt.
        shadowOf(live).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        live.findViewById(R.id.iv_title_back).performClick();
        assertTrue(live.isFinishing());
        // After the decline, pressing Back must not lead to a second capture request.
        assertNull(shadowOf(live).getNextStartedActivityForResult());

        // Back in the second before the capture is asked for: once closed, no capture is asked for.
        clearTapGuard();
        ActivityController<FixedBackActivity> early = Robolectric.buildActivity(FixedBackActivity.class, open).setup();
        early.get().findViewById(R.id.ic_kb).performClick();
        early.get().findViewById(R.id.iv_title_back).performClick();
        // The activity is destroyed before the delayed request is due, and the request must not
        // run afterwards.
        early.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(early.get()).getNextStartedActivityForResult());
    }

    @Test
    public void saveRules() throws Exception {
        // 999 ms is less than one second and truncates to zero.
        assertEquals("00:00:00", VTBStringUtils.millisecondsConvertToHMS(999));
        assertEquals("00:01:05", VTBStringUtils.millisecondsConvertToHMS(65_000));
        // 90,001,000 ms is 90,001 s, which is 25 h 0 min 1 s; hours above 24 are kept as they are.
        assertEquals("25:00:01", VTBStringUtils.millisecondsConvertToHMS(90_001_000L));

        assertEquals("0B", VTBStringUtils.formetFileSize(0));
        // Values just below 1024 stay in bytes and still get two decimals.
        assertEquals("1023.00B", VTBStringUtils.formetFileSize(1023));
        assertEquals("1.50KB", VTBStringUtils.formetFileSize(1536));
        assertEquals("1.00MB", VTBStringUtils.formetFileSize(1L << 20));
        // 2^41 bytes is 2048 GB, because there is no larger unit to move to.
        assertEquals("2048.00GB", VTBStringUtils.formetFileSize(1L << 41));

        File dir = tmp.newFolder("rec");
        File one = new File(dir, "a.mp4");
        sized(one, 1L << 20);
        File sub = new File(dir, "sub");
        assertTrue(sub.mkdir());
        sized(new File(sub, "b.mp4"), 2L << 20);
        // a.mp4 holds 1 MiB: unit 1 returns 1,048,576 and unit 2 returns 1024, so units step by
        // 1024.
        assertEquals(1048576.0, FileUtils.getFileOrFilesSize(one.getPath(), 1), 0);
        assertEquals(1024.0, FileUtils.getFileOrFilesSize(one.getPath(), 2), 0);
        // The directory total of 3 MiB includes the file in sub, so sizes are summed recursively.
        assertEquals(3.0, FileUtils.getFileOrFilesSize(dir.getPath(), 3), 0);
        assertEquals(3072.0, FileUtils.getFileOrFilesSize(dir.getPath(), 2), 0);
        // 3 MiB in unit 4 comes back as exactly 0.0, so the result is rounded and is not the raw
        // quotient.
        assertEquals(0.0, FileUtils.getFileOrFilesSize(dir.getPath(), 4), 0);
        sized(one, (1L << 30) + (1L << 29));
        // 1.5 GiB in unit 4 gives 1.5.
        assertEquals(1.5, FileUtils.getFileOrFilesSize(one.getPath(), 4), 0);
        // A path that does not exist gives 0.0 rather than an exception.
        assertEquals(0.0, FileUtils.getFileOrFilesSize(new File(dir, "none").getPath(), 3), 0);
    }

    private static void sized(File f, long length) throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            // setLength gives the file the exact size wanted without writing its bytes one by one.
            raf.setLength(length);
        }
    }
}
