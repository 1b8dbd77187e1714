package com.evnotor.endoscopecamera;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen, which TutorialActivity extends.
 */
public class BaseActivity extends AppCompatActivity {
}
