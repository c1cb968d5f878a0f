/*
 * Shows the saved country code in an editable field when the screen is created, and writes the
 * field's text back through SharedPref when the save button is clicked.
 */
package id.talsarix.whatsupdirectgo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import id.talsarix.whatsupdirectgo.data.SharedPref;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SharedPref pref = SharedPref.getInstance(getApplicationContext());
        EditText countryCode = findViewById(R.id.country_code);
        countryCode.setText(pref.getCountryCode());
        // The code is stored only on click; leaving the screen without pressing save keeps the
        // earlier value.
        findViewById(R.id.save).setOnClickListener(v -> pref.setCountryCode(countryCode.getText().toString()));
    }
}
