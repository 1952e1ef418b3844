/*
 * Seeds the recordings table through LuPingDao, then checks that the One tab and VideoListActivity
 * render those rows from the database. Each test first resets the DatabaseManager singleton, then
 * inserts rows and hosts the screen. It waits for the background query, then lays out the
 * RecyclerView so that row views exist. Deletion goes through a long press and the confirm
 * dialog's positive button, after which both the table and the list shrink, and at zero rows the
 * empty hint shows again. Taps start the player with the row's bean in the "data" extra.
 */
package com.seldelix.new_tool_206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_tool_206.dao.DatabaseManager;
import com.seldelix.new_tool_206.dao.LuPingDao;
import com.seldelix.new_tool_206.entitys.LuPingBean;
import com.seldelix.new_tool_206.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_tool_206.ui.mime.main.one.VideoListActivity;
import com.seldelix.new_tool_206.ui.mime.main.one.VideoShowAndShareActivity;
import com.whyt.fansoneszs.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Saved recordings: tab One's list, its delete and empty hint, and the VideoListActivity grid. */
@RunWith(RobolectricTestRunner.class)
public class SavedRecordingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reassigned in freshDatabase before every test, so it always belongs to the instance built
     * for the current test.
     */
    private LuPingDao dao;

    /** DatabaseManager keeps its instance in a static field, which outlives Robolectric's reset. */
    @Before
    public void freshDatabase() throws Exception {
        // Reads the private static field by reflection, so getDeclaredField throws and every test
        // fails if that field is renamed.
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((DatabaseManager) field.get(null)).close();
            field.set(null, null);
        }
        dao = DatabaseManager.getInstance(app).getLuPingDao();
    }

    private void insert(String name) {
        LuPingBean bean = new LuPingBean();
        bean.setVideo_name(name);
        // The path only needs to look like a recording under the files directory, and no file is
        // written. For example, "first" gives <filesDir>/first.mp4.
        bean.setPath(app.getFilesDir() + "/" + name + ".mp4");
        bean.setTime("00:10");
        dao.insert(bean);
    }

    /** Waits (the query runs on Schedulers.io()) for the list to hold n items, then lays it out. */
    private static RecyclerView awaitItems(View root, int n) throws InterruptedException {
        RecyclerView rv = root.findViewById(R.id.data_rec);
        // The adapter count is polled because the rows arrive from another thread. If await
        // returns without the condition holding, the assertEquals reports the actual count.
        DataServerProcess.await(() -> rv.getAdapter().getItemCount() == n);
        assertEquals(n, rv.getAdapter().getItemCount());
        // An explicit measure and layout at 1080x1920 pixels creates the row views, so that
        // getChildCount equals n when all rows fit, as the next assertion requires.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(n, rv.getChildCount());
        return rv;
    }

    /**
     * Reads the title of the i-th laid-out child, so it only works after awaitItems has laid the
     * list out.
     */
    private static String title(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString();
    }

    private static void deleteFirst(RecyclerView rv) {
        // A long press opens the confirm dialog, and its positive button performs the delete.
        // Idling the main looper then runs whatever the delete queued there.
        rv.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Hosts the fragment in a bare FragmentActivity under the content view. commitNow attaches it
     * at once, so its views exist when this returns.
     */
    private static FragmentActivity hostTabOne() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OneMainFragment.newInstance()).commitNow();
        return host;
    }

    @Test
    public void tabOneListsRowsAndLongPressDeletes() throws Exception {
        insert("first");
        insert("second");
        FragmentActivity host = hostTabOne();
        View root = host.findViewById(android.R.id.content);
        RecyclerView rv = awaitItems(root, 2);
        assertEquals("first", title(rv, 0));
        // zwtit is the empty hint; it stays hidden while the list has rows.
        assertEquals(View.GONE, root.findViewById(R.id.zwtit).getVisibility());

        deleteFirst(rv);
        // The table is read directly, not only the list, to prove that the delete reached the
        // database.
        List<LuPingBean> rows = dao.getAll();
        assertEquals(1, rows.size());
        assertEquals("second", rows.get(0).getVideo_name());
        // The list is awaited and laid out again, because the old children belong to the two-row
        // state.
        rv = awaitItems(root, 1);
        assertEquals("second", title(rv, 0));

        // with no rows left the empty hint shows again
        deleteFirst(rv);
        awaitItems(root, 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.zwtit).getVisibility());
        assertTrue(dao.getAll().isEmpty());
    }

    @Test
    public void tapOpensPlayerAndSeeMoreOpensGridOfSameRows() throws Exception {
        insert("first");
        insert("second");
        FragmentActivity host = hostTabOne();
        RecyclerView rv = awaitItems(host.findViewById(android.R.id.content), 2);

        // Taps the second row. The bean in the started intent must be "second", which shows that a
        // row position maps to its own record.
        rv.getChildAt(1).performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoShowAndShareActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("second", ((LuPingBean) play.getSerializableExtra("data")).getVideo_name());

        // see_more starts VideoListActivity, and that intent is then used to build the grid
        // activity itself.
        host.findViewById(R.id.see_more).performClick();
        Intent more = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), more.getComponent().getClassName());

        // The grid reads the same table, and the later check on position 1 shows the rows keep
        // insertion order.
        VideoListActivity grid = Robolectric.buildActivity(VideoListActivity.class, more).setup().get();
        View root = grid.findViewById(android.R.id.content);
        rv = awaitItems(root, 2);
        assertEquals(View.GONE, root.findViewById(R.id.zwtit).getVisibility());
        assertEquals("second", title(rv, 1));
        rv.getChildAt(0).performClick();
        play = shadowOf(grid).getNextStartedActivity();
        assertEquals(VideoShowAndShareActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("first", ((LuPingBean) play.getSerializableExtra("data")).getVideo_name());
    }
}
