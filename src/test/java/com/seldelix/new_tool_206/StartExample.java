/*
 * Walks the app from launch the way a user would and prints what it reaches rather than asserting.
 * It builds the launcher activity from a MAIN/LAUNCHER intent and clicks agree on the consent
 * dialog. It starts MainActivity with the intent the launcher sent. It then clicks each of the
 * four tab buttons in turn and prints the visible text and list sizes of that tab's fragment.
 */
package com.seldelix.new_tool_206;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_tool_206.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_tool_206.ui.mime.main.MainActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.whyt.fansoneszs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start example of README.md (run by start.sh, not by the test suite): starts the app from its
 * launcher activity as a user does, agrees to the consent dialog and prints the screens it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Echoes the api.base system property given to the JVM, or null when none was set.
        System.out.println("api.base = " + System.getProperty("api.base"));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The cast assumes the latest dialog is the consent dialog. Any other dialog fails here
        // with ClassCastException, and no dialog at all fails on the next line with
        // NullPointerException.
        PermissionsDialog dialog = (PermissionsDialog) ShadowDialog.getLatestDialog();
        System.out.println("Screen: " + launcher.getClass().getSimpleName() + ", consent dialog shown: " + dialog.isShowing());
        dialog.agreeButton.performClick();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The button order must match the pager pages, because page i's fragment is looked up by
        // the tag "f" + i.
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        for (int page = 0; page < tabs.length; page++) {
            main.findViewById(tabs[page]).performClick();
            // Forty rounds of draining the looper, each with a 50 ms sleep, give background loads
            // about two seconds of real time to post their results back to the main thread.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            StringBuilder screen = new StringBuilder();
            collect(main.getSupportFragmentManager().findFragmentByTag("f" + page).requireView(), screen);
            System.out.println("Screen: " + main.getClass().getSimpleName() + ", tab "
                    + ((TextView) main.findViewById(tabs[page])).getText() + ": " + screen.toString().trim());
        }
    }

    /**
     * Depth-first walk that skips hidden views and everything under them. A RecyclerView is
     * summarised by its adapter count, 0 without an adapter, and non-empty TextViews are quoted. A
     * RecyclerView's children are still visited, so the text of visible rows follows its summary.
     */
    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView) {
            out.append("[list of ").append(((RecyclerView) view).getAdapter() == null ? 0
                    : ((RecyclerView) view).getAdapter().getItemCount()).append(" items] ");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('"').append(((TextView) view).getText()).append("\" ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
