package id.talsarix.whatsupdirectgo.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private static final String COUNTRY_CODE = "_.COUNTRY_CODE";
    private SharedPreferences pref;
    private static SharedPref instance;
    private static Context context;

    SharedPreferences.Editor editor;
    public SharedPref(Context context) {
        this.context = context;
        pref = context.getSharedPreferences("MAIN_PREF", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Only the first call's context is used; later calls return that same instance and ignore
     * their argument.
     */
    public static SharedPref getInstance(Context context){
        if(instance == null){
            instance = new SharedPref(context);
        }
        return instance;
    }

    public String getCountryCode() {
        // Returns "62" until setCountryCode has stored a value.
        return pref.getString(COUNTRY_CODE, "62");
    }

    public void setCountryCode(String countryCode) {
        pref.edit().putString(COUNTRY_CODE, countryCode).apply();
    }
}
