/*
 * Checks that CameraLiveActivity opens the camera chosen by the integer "type" extra and releases
 * it when the activity is torn down. Setup registers a rear camera with id 0 and a front camera
 * with id 1 with Robolectric's camera shadow, then grants the camera permission. Each run builds
 * the activity with one extra, checks which id was opened last, and reads the private "camera"
 * field by reflection. It then finishes the activity and drives it through pause, stop and
 * destroy.
 */
package com.seldelix.new_tool_206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;

import com.seldelix.new_tool_206.ui.mime.main.one.CameraLiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;

/** Camera live opens the camera the "type" extra asks for and releases it when the screen goes. */
@RunWith(RobolectricTestRunner.class)
public class CameraLiveTest {
    private static final int REAR_ID = 0;
    private static final int FRONT_ID = 1;

    @Before
    public void cameras() {
        Camera.CameraInfo rear = new Camera.CameraInfo();
        rear.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(REAR_ID, rear);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(FRONT_ID, front);
        // The permission is granted before any activity is built, so opening the camera is not
        // blocked by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void typeChoosesCameraAndLeavingReleasesIt() throws Exception {
        // Type 2 must open the front camera (id 1) and type 1 the rear camera (id 0). The released
        // state is checked only after both runs have torn their activities down.
        Camera front = openWithType(2, FRONT_ID);
        Camera rear = openWithType(1, REAR_ID);
        assertTrue(shadowOf(front).isReleased());
        assertTrue(shadowOf(rear).isReleased());
    }

    private Camera openWithType(int type, int expectedId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraLiveActivity.class).putExtra("type", type);
        ActivityController<CameraLiveActivity> controller = Robolectric.buildActivity(CameraLiveActivity.class, intent).setup();
        assertEquals(expectedId, ShadowCamera.getLastOpenedCameraId());
        // Reading the field by name ties this test to the activity's private field "camera";
        // renaming that field breaks the test.
        Field field = CameraLiveActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(controller.get());
        // While the activity is up the camera must still be held, so a released state seen later
        // can only come from the teardown.
        assertFalse(shadowOf(camera).isReleased());
        controller.get().finish();
        // Going through pause, stop and destroy runs whichever of those callbacks releases the
        // camera.
        controller.pause().stop().destroy();
        return camera;
    }
}
