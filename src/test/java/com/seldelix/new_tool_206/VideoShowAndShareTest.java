package com.seldelix.new_tool_206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.seldelix.new_tool_206.entitys.LuPingBean;
import com.seldelix.new_tool_206.ui.mime.main.one.VideoShowAndShareActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.whyt.fansoneszs.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Play and share a recording: the share chooser carries a FileProvider stream; a missing file toasts. */
@RunWith(RobolectricTestRunner.class)
public class VideoShowAndShareTest {

    /**
     * Sets only the name and path on the bean, then runs the activity through setup to the resumed
     * state.
     */
    private static ActivityController<VideoShowAndShareActivity> open(String path) {
        LuPingBean bean = new LuPingBean();
        bean.setVideo_name("rec");
        bean.setPath(path);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoShowAndShareActivity.class)
                .putExtra("data", bean);
        return Robolectric.buildActivity(VideoShowAndShareActivity.class, intent).setup();
    }

    @Test
    public void shareOpensChooserWithFileProviderStream() throws Exception {
        File file = new File(VtbFileUtil.getBaseFilePath(RuntimeEnvironment.getApplication(), "Screenshots"), "rec.mp4");
        // Four bytes are enough, because the share path needs only an existing file.
        Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
        ActivityController<VideoShowAndShareActivity> controller = open(file.getAbsolutePath());
        Activity activity = controller.get();

        activity.findViewById(R.id.tv_title_right).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // The read grant lets the app that receives the send open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.whyt.fansoneszs.fileProvider", stream.getAuthority());
        // Only the file name at the end of the URI path is checked, which leaves the provider's
        // path mapping free.
        assertTrue(stream.getPath().endsWith("/rec.mp4"));

        // leaving the screen releases the player (onPause -> JZVideoPlayer.releaseAllVideos)
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // onBackPressed only marks the activity as finishing. The controller then runs pause, stop
        // and destroy, so the release described above actually happens.
        controller.pause().stop().destroy();
    }

    @Test
    public void missingFileToastsAndStartsNothing() {
        // Nothing is written here, so this path does not exist on disk.
        File gone = new File(VtbFileUtil.getBaseFilePath(RuntimeEnvironment.getApplication(), "Screenshots"), "gone.mp4");
        ActivityController<VideoShowAndShareActivity> controller = open(gone.getAbsolutePath());
        Activity activity = controller.get();

        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("视频文件不存在", ShadowToast.getTextOfLatestToast());
        // null means that no chooser or other activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.pause().stop().destroy();
    }
}
