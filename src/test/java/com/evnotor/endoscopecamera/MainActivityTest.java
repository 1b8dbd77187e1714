/*
 * Drives MainActivity against Robolectric's fake camera manager: cameras are registered with only
 * a lens-facing value, surface creation is played by calling the holder's callbacks, and
 * permission answers are fed back through onRequestPermissionsResult. Camera callbacks are posted
 * to the main looper, so every status read first drains that looper. Together the tests cover
 * choosing the external camera, disconnecting, having no camera and a refused permission.
 */
package com.evnotor.endoscopecamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ShadowCameraManager cameras =
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class));

    /**
     * Sets only LENS_FACING, the one characteristic openCamera reads when choosing a camera.
     */
    private void addCamera(String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        cameras.addCamera(id, characteristics);
    }

    /** Plays the platform's part: the preview surface is created. */
    private static String createSurfaceAndReadStatus(MainActivity activity) {
        // The activity registered itself on this holder in onCreate, so calling every callback
        // reaches its surfaceCreated.
        SurfaceHolder holder = ((SurfaceView) activity.findViewById(R.id.camera_view)).getHolder();
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return status(activity);
    }

    /**
     * Idling first lets the posted open and session callbacks run, so the text reflects their
     * outcome.
     */
    private static String status(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.statusTextView)).getText().toString();
    }

    /**
     * Checks that the last request asked for CAMERA alone. For a grant, the permission is given to
     * the app first, so that the hasCameraPermission check inside openCamera passes. The
     * activity's own request code is passed back so its code check accepts the answer.
     */
    private static void answerPermission(MainActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    @Test
    public void grantedPermissionOpensTheExternalCameraAndPreviewsUntilItDisconnects() {
        // The back camera is listed first, so "Previewing camera 1" proves the external camera is
        // preferred over list order.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_EXTERNAL);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The surface comes first: openCamera returns early for lack of permission, and the later
        // grant is what opens the camera.
        createSurfaceAndReadStatus(activity);
        answerPermission(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals("Previewing camera 1", status(activity));

        // The fake raises onDisconnected, which closes the camera and sets the status.
        cameras.triggerDisconnect();
        assertEquals("Camera disconnected", status(activity));
    }

    @Test
    public void withoutACameraTheStatusSaysSo() {
        // Granted before the activity is built, so onCreate makes no request and surfaceCreated
        // opens directly; with no cameras registered, the id list is empty.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No camera connected", createSurfaceAndReadStatus(activity));
    }

    @Test
    public void refusedPermissionOpensNoCamera() {
        addCamera("0", CameraCharacteristics.LENS_FACING_EXTERNAL);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        createSurfaceAndReadStatus(activity);
        // With no grant, openCamera is never reached, so the status shows the refusal.
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("Camera permission refused", status(activity));
    }
}
