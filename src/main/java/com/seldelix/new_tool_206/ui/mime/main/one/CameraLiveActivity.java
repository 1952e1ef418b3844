/*
 * Shows a full-screen live preview from one camera. initView registers a surface callback and asks
 * for camera permission. On grant it opens the first camera facing the requested way; on refusal
 * the screen closes. The preview needs both an open camera and a ready surface, and the two fields
 * camera and surfaceReady record which has happened. Whichever event comes last calls startPreview
 * and succeeds. onDestroy stops and frees the camera.
 */
package com.seldelix.new_tool_206.ui.mime.main.one;

import android.Manifest;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import com.seldelix.new_tool_206.databinding.ActivityCameraLiveBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.whyt.fansoneszs.R;

import java.io.IOException;

/**
 * Camera live: the full-screen preview of the rear camera (type 1) or the front camera (type 2).
 */
public class CameraLiveActivity extends BaseActivity<ActivityCameraLiveBinding, BasePresenter> {

    private Camera camera;
    /**
     * The permission result and surface creation can arrive in either order, so startPreview
     * checks this flag together with camera.
     */
    private boolean surfaceReady = false;

    @Override
    public void initView() {
        // A type extra of 2 selects the front camera; any other value, or no extra, selects the
        // back camera.
        final int facing = getIntent().getIntExtra("type", 1) == 2
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        binding.preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only the preview stops here. The camera stays open, so a new surface can restart
                // it through surfaceCreated.
                surfaceReady = false;
                if (camera != null) {
                    camera.stopPreview();
                }
            }
        });
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "直播需要获取相机权限，点击确认获取权限", true, "未获得相机权限，无法直播",
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean guaranteed) {
                        if (guaranteed) {
                            // Granting may happen before or after the surface exists; startPreview
                            // copes with both.
                            openCamera(facing);
                        } else {
                            finish();
                        }
                    }
                }, Manifest.permission.CAMERA);
        CoreManager.getInstance().attach(this);
    }

    private void openCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // If no camera faces the requested way, the loop ends with camera still null, and no
        // preview ever starts.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                camera = Camera.open(id);
                // Front images are mirrored, so their rotation is inverted. For example,
                // orientation 270 gives (360 - 270) % 360 = 90, and orientation 0 stays 0. A back
                // camera uses its sensor orientation unchanged.
                camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                        ? (360 - info.orientation) % 360 : info.orientation);
                startPreview();
                return;
            }
        }
    }

    private void startPreview() {
        // It returns early until both conditions hold; the later of the two events calls it again.
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(binding.preview.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            VtbLogUtil.e("CameraLive", "preview failed: " + e.getMessage());
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back view closes the screen; clicks from any other view are ignored.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera_live);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Lets the layout draw behind the status bar, which is made transparent, so the
            // preview fills the whole screen.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping comes before release. The field is then set to null, so a surfaceDestroyed that
        // runs afterwards finds no camera and skips stopPreview.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
