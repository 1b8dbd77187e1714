/*
 * Builds the manual's four sections in a fixed order and shows them as a vertical RecyclerView
 * list through ManualAdapter. The list must exist before the adapter is created, because the
 * adapter receives it when it is constructed.
 */
package com.evnotor.endoscopecamera;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ManualActivity extends AppCompatActivity {

    private List<ManualItem> manualItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);
        // This must run before the adapter is created below, or the adapter would receive null.
        setupManualItems();

        RecyclerView recyclerView = findViewById(R.id.recyclerViewManual);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ManualAdapter(manualItems));
    }

    private void setupManualItems() {
        // Rows appear in the order they are added; each entry holds a title, a subtitle and the
        // body text.
        manualItems = new ArrayList<>();
        manualItems.add(new ManualItem("Connecting the camera", "USB OTG", "Plug the endoscope camera into your phone's USB port, through an OTG adapter if your phone needs one."));
        manualItems.add(new ManualItem("Camera permission", "First start", "Allow camera access when the app asks for it: without it no picture can be shown."));
        manualItems.add(new ManualItem("Live picture", "Camera screen", "Open the camera screen to see what the endoscope sees. Turn up the LEDs on the cable if the picture is dark."));
        manualItems.add(new ManualItem("Troubleshooting", "No camera connected", "Unplug the camera, plug it in again and reopen the camera screen."));
    }
}
