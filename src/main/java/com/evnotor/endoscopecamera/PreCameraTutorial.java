/*
 * Shows a screen with two buttons, one opening MainActivity and one opening ManualActivity. Each
 * button finishes this screen after starting its target, so Back does not return here. The root
 * view is padded by the system bar insets so that edge-to-edge content stays clear of the bars.
 */
package com.evnotor.endoscopecamera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PreCameraTutorial extends AppCompatActivity {
    private Button btnGoToCamera;
    private Button btnManual;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_camera_tutorial);
        EdgeToEdge.enable(this);
        // Returning the insets unchanged lets child views receive them as well.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Views must be looked up before listeners are attached, because setupClickListeners reads
        // the fields that initViews sets.
        initViews();
        setupClickListeners();


    }
    private void initViews() {
        try {
            btnGoToCamera = findViewById(R.id.btnGoToCamera);
            btnManual = findViewById(R.id.btnManual);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void setupClickListeners() {
        // findViewById returns null when the layout lacks the id, so each button is wired only if
        // it is present.
        if (btnGoToCamera != null) {
            btnGoToCamera.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(PreCameraTutorial.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            });
        }

        if (btnManual != null) {
            btnManual.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(PreCameraTutorial.this, ManualActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            });
        }
    }
}
