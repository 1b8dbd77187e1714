/*
 * Checks the brand menu against the real phones.json asset instead of fixed values, then follows a
 * tap into PhoneListActivity and checks its title and row count. PhoneListActivity is also built
 * from hand-made intents to check case-insensitive search, that a tap on a filtered row passes
 * that row's model to PreCameraTutorial, and that unparseable phone data leaves the list without
 * an adapter.
 */
package com.evnotor.endoscopecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MenuAndPhoneListTest {

    /**
     * Builds the phone list from the same two extras that MenuActivity sends.
     */
    private static PhoneListActivity phoneList(String brand, String phones) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneListActivity.class)
                .putExtra("brand", brand).putExtra("phones", phones);
        return Robolectric.buildActivity(PhoneListActivity.class, intent).setup().get();
    }

    @Test
    public void menuListsTheDataFileBrandsAndATapHandsThatBrandOn() throws Exception {
        // The asset is read separately here, so expectations follow the file's contents; using
        // index 1 needs at least two brands in it.
        JSONArray brands = new JSONArray(new String(
                RuntimeEnvironment.getApplication().getAssets().open("phones.json").readAllBytes(), StandardCharsets.UTF_8));
        JSONObject second = brands.getJSONObject(1);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ListView brandList = menu.findViewById(R.id.brandListView);
        assertEquals(brands.length(), brandList.getCount());
        assertEquals(second.getString("brand"), brandList.getItemAtPosition(1));

        shadowOf(brandList).performItemClick(1);
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(PhoneListActivity.class.getName(), started.getComponent().getClassName());
        // Compares JSON text forms, since that is how the phones array travels in the extra.
        assertEquals(second.getJSONArray("phones").toString(), started.getStringExtra("phones"));

        // The started intent itself is used to build the next screen, so the check covers the
        // handoff from both ends.
        PhoneListActivity phones = Robolectric.buildActivity(PhoneListActivity.class, started).setup().get();
        assertEquals("Phones of " + second.getString("brand"), phones.getTitle().toString());
        assertEquals(second.getJSONArray("phones").length(), ((ListView) phones.findViewById(R.id.phoneListView)).getCount());
    }

    @Test
    public void typingFiltersIgnoringCaseAndATapOpensPreCameraWithThatRow() {
        PhoneListActivity activity = phoneList("Samsung",
                "[{\"model\":\"Galaxy S21\"},{\"model\":\"Note 9\"},{\"model\":\"Galaxy A54\"}]");
        ListView list = activity.findViewById(R.id.phoneListView);
        EditText search = activity.findViewById(R.id.searchPhoneEditText);

        // Mixed case "gAL" matches "Galaxy S21" and "Galaxy A54" and not "Note 9", giving 2 rows.
        search.setText("gAL");
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 of the filtered list is "Galaxy A54", while in the unfiltered list it would
        // be "Note 9", so the expected model proves the tap reads the filtered rows.
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreCameraTutorial.class.getName(), started.getComponent().getClassName());
        assertEquals("Galaxy A54", started.getStringExtra("phone_model"));

        // Clearing the filter brings back all three phones.
        search.setText("");
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void phonesThatDoNotParseListNothingAndTypingStillWorks() {
        // "not json" cannot be parsed, so no adapter is set, and typing afterwards must not throw.
        PhoneListActivity activity = phoneList("Samsung", "not json");
        ListView list = activity.findViewById(R.id.phoneListView);
        ((EditText) activity.findViewById(R.id.searchPhoneEditText)).setText("gal");
        assertNull(list.getAdapter());
    }
}
