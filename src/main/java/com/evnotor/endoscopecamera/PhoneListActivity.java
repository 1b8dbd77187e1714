/*
 * Shows the phone models of one brand, parsed from a JSON array passed in the intent, and narrows
 * them as the user types in a search box. A master copy of the models stays unchanged, while a
 * second list that backs the adapter is refilled on each edit. Tapping a row opens
 * PreCameraTutorial with that model name.
 */
package com.evnotor.endoscopecamera;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneListActivity extends AppCompatActivity {

    ListView phoneListView;

    /**
     * The visible, filtered list. The adapter holds this same instance, so the list is refilled in
     * place rather than replaced.
     */
    ArrayList<String> phoneModels = new ArrayList<>();

    /**
     * The unfiltered master list that filterPhones copies from. Only onCreate fills it.
     */
    ArrayList<String> fullPhoneModels = new ArrayList<>();

    ArrayAdapter<String> adapter;

    JSONArray phonesArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_list);

        // Initialize views
        phoneListView = findViewById(R.id.phoneListView);
        EditText searchPhoneEditText = findViewById(R.id.searchPhoneEditText);

        // Get the phones JSON string from the intent
        String phonesJson = getIntent().getStringExtra("phones");

        // Get the brand name from the intent
        String brandName = getIntent().getStringExtra("brand");
        setTitle("Phones of " + brandName);

        try {
            // Initialize JSONArray and adapter
            phonesArray = new JSONArray(phonesJson);

            // Clear old lists
            phoneModels.clear();
            fullPhoneModels.clear();

            // Extract phone models
            for (int i = 0; i < phonesArray.length(); i++) {
                JSONObject phoneObject = phonesArray.getJSONObject(i);
                // getString throws JSONException when an entry has no model key. That jumps to the
                // catch, so the adapter is never created and the list shows nothing.
                String model = phoneObject.getString("model");
                phoneModels.add(model);
                fullPhoneModels.add(model);
            }

            // Set the adapter
            adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, phoneModels);
            phoneListView.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Add TextWatcher to filter phones
        searchPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so each character typed or deleted filters again from the
                // full list.
                filterPhones(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Set item click listener
        phoneListView.setOnItemClickListener((parent, view, position, id) -> {
            // Create intent to go to PreCameraTutorial
            Intent intent = new Intent(this, PreCameraTutorial.class);

            // Pass the model name
            intent.putExtra("phone_model", phoneModels.get(position));

            // Open the PreCameraTutorial activity
            startActivity(intent);
        });
    }

    /**
     * Rebuilds phoneModels from fullPhoneModels by a case-insensitive substring match, and an
     * empty query restores every model. For example, the query "GAL" keeps "Galaxy S21" but drops
     * "Pixel 7". The click listener reads phoneModels, so a tapped position refers to the filtered
     * list.
     */
    private void filterPhones(String query) {
        phoneModels.clear();

        if (query.isEmpty()) {
            phoneModels.addAll(fullPhoneModels);
        } else {
            for (String model : fullPhoneModels) {
                if (model.toLowerCase().contains(query.toLowerCase())) {
                    phoneModels.add(model);
                }
            }
        }

        // adapter is still null if JSON parsing failed before it was created. The lists are
        // updated anyway, but nothing is displayed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
