/*
 * Launches the app the way a launcher would, then walks the resulting view tree and prints each
 * visible text. Other tests reuse launch() to get a fully started activity.
 */
package id.talsarix.whatsupdirectgo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of starting the app, with Robolectric as the host: finds the launcher activity
 * through the package manager, starts it and prints each text its screen shows.
 * Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent names, as a launcher would. */
    public static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name is resolved by reflection, so the helper follows whatever activity the
        // manifest declares instead of naming one.
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so
        // isShown() gives real answers.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        print(launch().getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown() also requires every ancestor to be visible, so text inside hidden containers
        // is skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // Children are visited depth first in index order, so output follows the layout's order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
