/*
 * Checks the Mine tab fragment, hosted through DataTabsTest.host. Its switch must mirror
 * CoreManager's personalised flag and write changes back to it. Each row click must start the
 * expected activity with its extras. The feedback page must store only non-blank text, in a file
 * under the files directory, before it closes.
 */
package com.seldelix.new_tool_206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;

import com.seldelix.new_tool_206.common.App;
import com.seldelix.new_tool_206.ui.mime.main.fra.MyMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.whyt.fansoneszs.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab's switch, its rows and the feedback page. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void switchShowsAndStoresThePersonalisedSetting() {
        // The flag is set before the fragment is hosted, so the unchecked switch below shows that
        // the view takes its initial state from CoreManager.
        CoreManager.getInstance().setPersonalizedEnabled(app, false);
        Switch sw = DataTabsTest.host(MyMainFragment.newInstance()).findViewById(R.id.st_gxh);
        assertFalse(sw.isChecked());
        // Each click toggles the switch, and, as the next assertion checks, writes the new value
        // back to CoreManager at once.
        sw.performClick();
        assertTrue(CoreManager.getInstance().isPersonalizedEnabled(app));
        sw.performClick();
        assertFalse(CoreManager.getInstance().isPersonalizedEnabled(app));
    }

    @Test
    public void eachRowStartsItsPage() {
        FragmentActivity host = DataTabsTest.host(MyMainFragment.newInstance());
        assertEquals(AboutActivity.class.getName(), tap(host, R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), tap(host, R.id.ll_mine_message).getComponent().getClassName());
        Intent privacy = tap(host, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy row sends type "privacy" with the URL under app_privacy, while the terms row
        // below sends "agreement" with app_terms, so both rows open the same activity class.
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));
        Intent terms = tap(host, R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.TERMS_URL, terms.getStringExtra("app_terms"));
    }

    /**
     * Clicks a row and returns the intent it started. getNextStartedActivity takes the recorded
     * intent off the queue, so each call sees only the start its own click caused, or null if the
     * click started nothing.
     */
    private static Intent tap(FragmentActivity host, int row) {
        host.findViewById(row).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void feedbackKeepsOnlyNonEmptyTextAndThenCloses() throws Exception {
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        File kept = new File(page.getFilesDir(), FeedbackActivity.FILE_NAME);
        // Whitespace-only text counts as empty: the page stays open and no file is created.
        page.input.setText("   ");
        page.submit.performClick();
        assertFalse(page.isFinishing());
        assertFalse(kept.exists());

        page.input.setText("more filters please");
        page.submit.performClick();
        assertTrue(page.isFinishing());
        // The stored text is followed by a newline added on save.
        assertEquals("more filters please\n", Files.readString(kept.toPath()));
    }
}
