/*
 * Runs the videos tab and the tips tab against the stub data server and compares what they show
 * with the server's JSON list files read straight from disk. host attaches a fragment to a bare
 * FragmentActivity. Each test opens a DataServerProcess in try-with-resources, waits with await
 * for rows or a toast, and then checks item counts, texts and the activity a tap starts. The tall
 * screen qualifier lets the RecyclerView lay out many rows at once, so child index i is adapter
 * position i.
 */
package com.seldelix.new_tool_206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_tool_206.entitys.VideoEntity;
import com.seldelix.new_tool_206.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_tool_206.ui.mime.main.fra.TwoMainFragment;
import com.seldelix.new_tool_206.ui.mime.main.three.StrategyShowActivity;
import com.seldelix.new_tool_206.ui.mime.main.two.VideoShowActivity;
import com.whyt.fansoneszs.R;

import cn.jzvd.JZVideoPlayerStandard;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The videos and tips tabs against the stub data service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DataTabsTest {
    /**
     * This dataId is the name of the video list file, and it also appears in the server's error
     * message when that file is missing.
     */
    private static final String VIDEOS = "CDEQNHLB1124765019435970560";

    /**
     * commitNow attaches the fragment synchronously, so its views can be found as soon as this
     * returns.
     */
    static FragmentActivity host(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    private static JsonArray listFile(String dataId) throws Exception {
        // Reads stubs/data-server/data/<id>.json, the folder the server uses when given no data
        // folder, so the expected values are exactly what it serves.
        return JsonParser.parseString(Files.readString(Paths.get("stubs/data-server/data", dataId + ".json"))).getAsJsonArray();
    }

    private static String text(Object view) {
        // Surrounding whitespace in the shown text is ignored when comparing.
        return ((TextView) view).getText().toString().trim();
    }

    @Test
    public void videosTabListsTheServersVideosAndATapPlaysIt() throws Exception {
        JsonArray list = listFile(VIDEOS);
        try (DataServerProcess server = new DataServerProcess(null)) {
            FragmentActivity host = host(TwoMainFragment.newInstance());
            RecyclerView rv = host.findViewById(R.id.data_rec);
            // Waits for more than one child so that the row at position 1 exists to be tapped.
            DataServerProcess.await(() -> rv.getChildCount() > 1);
            // The adapter count equal to the file's list size shows that every entry reached the
            // list.
            assertEquals(list.size(), rv.getAdapter().getItemCount());

            rv.getChildAt(1).performClick();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(VideoShowActivity.class.getName(), intent.getComponent().getClassName());
            // The tapped row's VideoEntity travels as a Serializable in the "data" extra, and its
            // name must match entry 1 of the file.
            VideoEntity video = (VideoEntity) intent.getSerializableExtra("data");
            assertEquals(list.get(1).getAsJsonObject().get("name").getAsString(), video.getName());
            // The player is built from the same intent, and its video view must have loaded the
            // entity's video URL.
            VideoShowActivity player = Robolectric.buildActivity(VideoShowActivity.class, intent).setup().get();
            assertEquals(video.getVideoUrl(), ((JZVideoPlayerStandard) player.findViewById(R.id.mJC)).getCurrentUrl());
        }
    }

    @Test
    public void videosTabWithUnknownDataIdShowsNothingAndToastsTheServersMsg() throws Exception {
        // An empty temporary folder gives the server no list file, so the request for VIDEOS
        // fails.
        Path empty = Files.createTempDirectory("no-data");
        try (DataServerProcess server = new DataServerProcess(empty.toString())) {
            RecyclerView rv = host(TwoMainFragment.newInstance()).findViewById(R.id.data_rec);
            DataServerProcess.await(() -> ShadowToast.getTextOfLatestToast() != null);
            // The toast shows the server's message text unchanged, and no rows are added.
            assertEquals("unknown dataId: " + VIDEOS, ShadowToast.getTextOfLatestToast());
            assertEquals(0, rv.getAdapter().getItemCount());
        } finally {
            // Deleting in finally works only because the folder is still empty.
            Files.delete(empty);
        }
    }

    @Test
    public void tipsTabListsStrategiesAndOpensOneWithItsBlocks() throws Exception {
        JsonArray list = listFile("TOBJXPDM1124764955179233280");
        try (DataServerProcess server = new DataServerProcess(null)) {
            FragmentActivity host = host(ThreeMainFragment.newInstance());
            RecyclerView rv = host.findViewById(R.id.data_rec);
            // Waits until every entry has a laid-out row, which the tall screen makes possible
            // without scrolling.
            DataServerProcess.await(() -> rv.getChildCount() == list.size());
            for (int i = 0; i < list.size(); i++) {
                // Row i's title view must show entry i's "title", so the order is kept.
                assertEquals(list.get(i).getAsJsonObject().get("title").getAsString(), text(rv.getChildAt(i).findViewById(R.id.title)));
            }

            rv.getChildAt(0).performClick();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(StrategyShowActivity.class.getName(), intent.getComponent().getClassName());
            StrategyShowActivity page = Robolectric.buildActivity(StrategyShowActivity.class, intent).setup().get();
            JsonObject first = list.get(0).getAsJsonObject();
            JsonArray content = first.getAsJsonArray("content");
            LinearLayout blocks = page.findViewById(R.id.container_layout);
            // The detail page adds one child view to container_layout for each block in the
            // strategy's "content" array.
            assertEquals(content.size(), blocks.getChildCount());
            for (int i = 0; i < content.size(); i++) {
                JsonObject block = content.get(i).getAsJsonObject();
                // A block of type "1" must appear as a RoundedImageView; any other type must
                // appear as text equal to its "ct" field.
                if ("1".equals(block.get("type").getAsString())) {
                    assertTrue(blocks.getChildAt(i) instanceof RoundedImageView);
                } else {
                    assertEquals(block.get("ct").getAsString(), text(blocks.getChildAt(i)));
                }
            }
            assertEquals(first.get("title").getAsString(), text(page.findViewById(R.id.teach_title)));
        }
    }
}
