// Stand-in for the maker's app framework (com.viterbi.common), not served by any registry:
// asks for runtime permissions after a confirm dialog.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissionManager {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean guaranteed);
    }

    private XXPermissionManager() {
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(final FragmentActivity activity, boolean showPrompt,
            boolean showSetting, String title, String content, boolean cancelable, final String prompt,
            final PermissionListener listener, final String... permissions) {
        if (allGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.requestResult(false);
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request(activity, prompt, listener, permissions);
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (cancelable) {
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    listener.requestResult(false);
                }
            });
        }
        builder.show();
    }

    private static void request(final FragmentActivity activity, final String prompt,
            final PermissionListener listener, String[] permissions) {
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(
                "xxpermission_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        holder[0].unregister();
                        boolean granted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
                        if (!granted && !TextUtils.isEmpty(prompt)) {
                            Toast.makeText(activity, prompt, Toast.LENGTH_SHORT).show();
                        }
                        listener.requestResult(granted);
                    }
                });
        holder[0].launch(permissions);
    }

    private static boolean allGranted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
