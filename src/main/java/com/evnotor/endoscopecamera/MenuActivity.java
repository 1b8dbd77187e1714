/*
 * Reads the whole phones.json asset as a JSON array of objects, each with a "brand" string and a
 * "phones" array, and lists the brand names in file order. A tap looks up the object at the same
 * index and starts PhoneListActivity with the brand name and that brand's phones array, both as
 * string extras. If reading or parsing fails, the stack trace is printed and the list gets no
 * adapter, so it stays empty.
 */
package com.evnotor.endoscopecamera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the phone brands of assets/phones.json; a tapped brand opens PhoneListActivity with its
 * name and its phones.
 */
public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        ListView brandListView = findViewById(R.id.brandListView);

        try (InputStream in = getAssets().open("phones.json")) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // stream as one token.
            JSONArray brands = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            ArrayList<String> brandNames = new ArrayList<>();
            for (int i = 0; i < brands.length(); i++) {
                brandNames.add(brands.getJSONObject(i).getString("brand"));
            }
            brandListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, brandNames));

            // The position is used as an index into brands because brandNames was filled in the
            // same order.
            brandListView.setOnItemClickListener((parent, view, position, id) -> {
                JSONObject brand = brands.optJSONObject(position);
                Intent intent = new Intent(this, PhoneListActivity.class);
                intent.putExtra("brand", brand.optString("brand"));
                // The array is sent in its JSON text form because it travels as a String extra;
                // the receiving screen reads it back from that text.
                intent.putExtra("phones", brand.optJSONArray("phones").toString());
                startActivity(intent);
            });
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
