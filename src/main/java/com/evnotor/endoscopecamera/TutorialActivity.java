/*
 * Runs a paged onboarding tutorial of four fixed slides. It appears only after the ad manager
 * finishes initializing and an app open ad has closed or failed to load. A ViewPager2 shows the
 * slides, and a row of dots and the Next button follow the selected page through the shared
 * currentPosition field. Finishing, by Skip or by Next on the last slide, shows another app open
 * ad and then opens MenuActivity.
 */
package com.evnotor.endoscopecamera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class TutorialActivity extends BaseActivity {
    
    private ViewPager2 viewPager;
    private LinearLayout dotsIndicator;
    private Button btnNext;
    private Button btnSkip;
    private List<TutorialItem> tutorialItems;
    private TutorialAdapter adapter;
    /**
     * Index of the selected page. The page callback writes it, and the dots, the Next label and
     * the Next click handler read it.
     */
    private int currentPosition = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set only inside the ad callbacks, so until one of them fires the activity
        // has no content view and none of the view fields are assigned.
        AdManager.getInstance().initialize(this, () -> {
            // Show the app open ad, then build the tutorial screen
            AdManager.getInstance().showAppOpenAd(this, new AdManager.AdShowCallback() {
                @Override
                public void onAdClosed() {
                    setContentView(R.layout.activity_tutorial);
                    initViews();
                    setupTutorialItems();
                    setupViewPager();
                    setupClickListeners();
                }

                @Override
                public void onAdFailedToLoad() {
                    // Same setup as onAdClosed, so the tutorial appears whether or not the ad
                    // shows. The order matters because setupViewPager needs both the views and
                    // tutorialItems.
                    setContentView(R.layout.activity_tutorial);
                    initViews();
                    setupTutorialItems();
                    setupViewPager();
                    setupClickListeners();
                }
            });
        });
    }
    
    private void initViews() {
        viewPager = findViewById(R.id.viewPager);
        dotsIndicator = findViewById(R.id.dotsIndicator);
        btnNext = findViewById(R.id.btnNext);
        btnSkip = findViewById(R.id.btnSkip);
    }
    
    private void setupTutorialItems() {
        tutorialItems = new ArrayList<>();
        tutorialItems.add(new TutorialItem(R.drawable.ic_evnotor, "Welcome to Evnotor", "Professional evnotor camera application for medical and industrial inspection"));
        tutorialItems.add(new TutorialItem(R.drawable.ic_usb, "Connect USB Camera", "Connect your USB evnotor camera to your device and grant necessary permissions"));
        tutorialItems.add(new TutorialItem(R.drawable.ic_barcode_scan, "Barcode Detection", "Automatically detect and decode barcodes in real-time during inspection"));
        tutorialItems.add(new TutorialItem(R.drawable.ic_camera, "Ready to Start", "You're all set! Start using your evnotor camera for professional inspections"));
    }
    
    private void setupViewPager() {
        adapter = new TutorialAdapter(tutorialItems);
        viewPager.setAdapter(adapter);
        
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateDots();
                updateButtons();
            }
        });
        
        // Creates one dot per slide and highlights the current one.
        setupDots();
    }
    
    private void setupDots() {
        dotsIndicator.removeAllViews();
        for (int i = 0; i < tutorialItems.size(); i++) {
            View dot = new View(this);
            // LayoutParams sizes are raw pixels, so each dot is 24 by 24 pixels with 8 pixels on
            // each side, whatever the screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(24, 24);
            params.setMargins(8, 0, 8, 0);
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.dot_inactive);
            dotsIndicator.addView(dot);
        }
        updateDots();
    }
    
    private void updateDots() {
        // Marks only the child at currentPosition as active and resets every other dot, which
        // clears the highlight left from the previous page.
        for (int i = 0; i < dotsIndicator.getChildCount(); i++) {
            View dot = dotsIndicator.getChildAt(i);
            if (i == currentPosition) {
                dot.setBackgroundResource(R.drawable.dot_active);
            } else {
                dot.setBackgroundResource(R.drawable.dot_inactive);
            }
        }
    }
    
    private void updateButtons() {
        // With four slides the last index is 3, so only page 3 shows Get Started.
        if (currentPosition == tutorialItems.size() - 1) {
            btnNext.setText("Get Started");
        } else {
            btnNext.setText("Next");
        }
    }
    
    private void setupClickListeners() {
        btnNext.setOnClickListener(v -> {
            // On the last slide Next finishes the tutorial the same way Skip does. Otherwise it
            // advances one page, and the page callback then updates currentPosition, the dots and
            // the label.
            if (currentPosition == tutorialItems.size() - 1) {
                finishTutorial();
            } else {
                viewPager.setCurrentItem(currentPosition + 1);
            }
        });
        
        btnSkip.setOnClickListener(v -> finishTutorial());
    }
    
    private void finishTutorial() {
        // Show App Open Ad immediately before transitioning to menu
        AdManager.getInstance().showAppOpenAd(this, new AdManager.AdShowCallback() {
            @Override
            public void onAdClosed() {
                // Open Menu after ad is closed
                    startActivity(new Intent(TutorialActivity.this, MenuActivity.class));
                    finish();
            }

            @Override
            public void onAdFailedToLoad() {
                // Delegating here means a failed ad still leads to the menu.
                onAdClosed();
            }
        });
    }
}
