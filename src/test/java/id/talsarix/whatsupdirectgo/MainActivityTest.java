/*
 * Checks that a country code entered and saved in one launch reappears in a fresh launch. It also
 * checks that the code is written to shared preferences.
 */
package id.talsarix.whatsupdirectgo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import id.talsarix.whatsupdirectgo.data.SharedPref;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void forgetEarlierTestsInstance() {
        // SharedPref's single instance would otherwise keep an earlier test's context.
        ReflectionHelpers.setStaticField(SharedPref.class, "instance", null);
    }

    @Test
    public void savedCountryCodeIsShownOnNextStart() throws Exception {
        Activity first = AppStart.launch();
        EditText field = first.findViewById(R.id.country_code);
        // With nothing saved yet, the field is expected to show 62.
        assertEquals("62", field.getText().toString());

        field.setText("44");
        // The click runs MainActivity's listener, which stores the field's current text.
        first.findViewById(R.id.save).performClick();

        // A second launch builds a new activity, so "44" can only come from stored preferences,
        // not from the first instance's views.
        EditText again = AppStart.launch().findViewById(R.id.country_code);
        assertEquals("44", again.getText().toString());
        // Reads the preferences file directly, pinning the file name and key that the stored value
        // must use.
        assertEquals("44", RuntimeEnvironment.getApplication()
                .getSharedPreferences("MAIN_PREF", Context.MODE_PRIVATE).getString("_.COUNTRY_CODE", null));
    }
}
