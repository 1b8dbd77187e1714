/*
 * Shows a live camera2 preview from the external camera, or the first camera listed, in the
 * screen's SurfaceView, and reports each step in a status line. openCamera runs only once three
 * things hold: the preview surface exists, no device is held, and CAMERA permission is granted. It
 * is called both when the surface is created and when permission is granted, so whichever comes
 * second actually opens the camera. Opening, session setup and errors arrive as callbacks on a
 * main-looper handler, and they chain onOpened to startPreview to onConfigured. Losing the
 * surface, destroying the screen or any camera error leads to closeCamera, which releases the
 * session and then the device.
 */
package com.evnotor.endoscopecamera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Collections;

/**
 * The camera screen: a live preview of the USB endoscope camera through camera2. The camera opens
 * once the CAMERA permission is granted and the preview surface exists, and closes when either
 * goes away.
 */
public class MainActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * onRequestPermissionsResult compares against this code, so answers to any other request leave
     * the camera alone.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 1;

    private SurfaceView cameraView;
    private TextView statusTextView;
    /**
     * Camera and session callbacks are posted on the main thread, the same thread as the lifecycle
     * and surface callbacks, so they can touch the fields and the status view directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True only between surfaceCreated and surfaceDestroyed; openCamera refuses to run without it
     * because the preview needs this surface as its target.
     */
    private boolean surfaceReady;
    /**
     * Set only in onOpened and cleared only by closeCamera; openCamera treats a non-null value as
     * "already open" and returns.
     */
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        cameraView = findViewById(R.id.camera_view);
        statusTextView = findViewById(R.id.statusTextView);
        cameraView.getHolder().addCallback(this);

        // With permission already held, nothing happens here and surfaceCreated opens the camera;
        // otherwise the answer arrives in onRequestPermissionsResult.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        // An empty result array, as when the request is cancelled, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            statusTextView.setText("Camera permission refused");
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The flag must be set before openCamera, whose guard reads it.
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The preview target is gone, so the session and device are released; the next
        // surfaceCreated opens them again.
        surfaceReady = false;
        closeCamera();
    }

    @Override
    protected void onDestroy() {
        closeCamera();
        super.onDestroy();
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the external (USB) camera, or else the first camera listed.
     */
    private void openCamera() {
        // Example: the permission answer arrives before the surface exists, so this returns, and
        // the later surfaceCreated call passes every check.
        if (!surfaceReady || cameraDevice != null || !hasCameraPermission()) {
            return;
        }
        CameraManager manager = getSystemService(CameraManager.class);
        try {
            String[] cameraIds = manager.getCameraIdList();
            if (cameraIds.length == 0) {
                statusTextView.setText("No camera connected");
                return;
            }
            // Defaults to the first id, and the loop swaps in the first external one; ids "0"
            // (back) and "1" (external) give "1", and with no external camera "0" stays.
            String cameraId = cameraIds[0];
            for (String id : cameraIds) {
                // LENS_FACING may be absent, hence the null check before unboxing.
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_EXTERNAL) {
                    cameraId = id;
                    break;
                }
            }
            statusTextView.setText("Opening camera " + cameraId);
            // The open is asynchronous: the device arrives later in onOpened on the handler, and
            // until then cameraDevice is still null.
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // The device passed in is closed directly because cameraDevice may not be set
                    // yet, for example when the disconnect comes before onOpened; closeCamera then
                    // clears whatever is held.
                    camera.close();
                    closeCamera();
                    statusTextView.setText("Camera disconnected");
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    camera.close();
                    closeCamera();
                    statusTextView.setText("Camera error " + error);
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            statusTextView.setText("Camera error: " + e.getMessage());
        }
    }

    /**
     * Called only from onOpened, so cameraDevice is set. The request targets the same single
     * surface the session is configured with, because a request whose targets are outside the
     * session's outputs cannot be submitted.
     */
    private void startPreview() {
        try {
            Surface surface = cameraView.getHolder().getSurface();
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    captureSession = session;
                    try {
                        // The repeating request keeps frames flowing into the surface until the
                        // session is closed; no per-frame capture callback is needed.
                        session.setRepeatingRequest(builder.build(), null, handler);
                        statusTextView.setText("Previewing camera " + session.getDevice().getId());
                    } catch (CameraAccessException e) {
                        closeCamera();
                        statusTextView.setText("Camera error: " + e.getMessage());
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    closeCamera();
                    statusTextView.setText("Camera preview could not start");
                }
            }, handler);
        } catch (CameraAccessException e) {
            closeCamera();
            statusTextView.setText("Camera error: " + e.getMessage());
        }
    }

    /**
     * The session is closed before its device. Each field is checked for null and then cleared, so
     * repeated calls, such as surfaceDestroyed followed by onDestroy, do nothing the second time.
     */
    private void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }
}
