/*
 * Checks the launcher's privacy-consent flow. On first start a PermissionsDialog is shown.
 * Agreeing stores consent, starts MainActivity and finishes the launcher. Disagreeing finishes the
 * launcher and kills the process without storing consent or starting anything. The agreement and
 * privacy links open their pages while the dialog stays up. Once consent is stored, a later start
 * goes straight to MainActivity without the dialog.
 */
package com.seldelix.new_tool_206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;

import com.seldelix.new_tool_206.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_tool_206.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Robolectric gives each test a fresh application with empty preferences, so every test starts
 * without stored consent unless it sets it.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void firstStartAsksConsentAndAgreeGoesToMain() {
        // setupActivity takes the activity through create, start and resume, which is when the
        // consent dialog appears.
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());

        ((PermissionsDialog) dialog).agreeButton.performClick();

        // Agreeing must store the consent flag that later starts read.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // The flag is stored before the activity is built, so the launcher sees consent already
        // given.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeEndsTheAppAndStoresNothing() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        PermissionsDialog dialog = (PermissionsDialog) ShadowDialog.getLatestDialog();
        dialog.disagreeButton.performClick();
        assertTrue(controller.get().isFinishing());
        // ShadowProcess records the kill of the app's own pid instead of really ending the test
        // process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(controller.get()));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void linksOpenTheAgreementAndPrivacyPages() {
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        PermissionsDialog dialog = (PermissionsDialog) ShadowDialog.getLatestDialog();
        dialog.agreementLink.performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        // Both links open the same page, which is told apart by the "type" extra; the agreement
        // page also receives "app_terms" text.
        assertEquals("agreement", terms.getStringExtra("type"));
        assertNotNull(terms.getStringExtra("app_terms"));
        dialog.privacyLink.performClick();
        assertEquals("privacy", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
        // Following a link does not dismiss the dialog, so the user must still agree or disagree.
        assertTrue(dialog.isShowing());
    }
}
