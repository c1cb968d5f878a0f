/*
 * Checks that dimensions from the sdp library equal plain dp at the default screen width and grow
 * in a 600dp-wide configuration. It checks this both for raw resources and for padding in the
 * library's two example layouts.
 */
package id.talsarix.whatsupdirectgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.intuit.sdp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdpResourcesTest {

    @Test
    public void sdpDimensionsFollowScreenWidth() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Density converts dp to pixels; at density 2.0 the expected _10sdp is 20 pixels, within
        // 0.01.
        float dp = res.getDisplayMetrics().density;
        assertEquals(10 * dp, res.getDimension(R.dimen._10sdp), 0.01f);
        assertEquals(-10 * dp, res.getDimension(R.dimen._minus10sdp), 0.01f);

        // Changing qualifiers replaces the configuration, so resources are fetched again before
        // reading.
        RuntimeEnvironment.setQualifiers("sw600dp");
        res = RuntimeEnvironment.getApplication().getResources();
        assertTrue(res.getDimension(R.dimen._10sdp) > 10 * res.getDisplayMetrics().density);
    }

    @Test
    public void exampleLayoutsInflateAndOnlySdpOneScales() {
        // Both paddings are measured at the default width first, as the baseline.
        int dpPadding = mainLayoutPadding(R.layout.dp_example);
        int sdpPadding = mainLayoutPadding(R.layout.sdp_example);

        RuntimeEnvironment.setQualifiers("sw600dp");
        assertEquals(dpPadding, mainLayoutPadding(R.layout.dp_example));
        // Only the sdp layout's padding must grow with the wider screen.
        assertTrue(mainLayoutPadding(R.layout.sdp_example) > sdpPadding);
    }

    private static int mainLayoutPadding(int layout) {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
        // All four ids must exist, so a layout missing one fails here instead of later with a null
        // view.
        for (int id : new int[] {R.id.give_us_a_review_landmine_main_layout, R.id.give_us_a_review_landmine_text_1,
                R.id.give_us_a_review_landmine_text_2, R.id.give_us_a_review_landmine_button}) {
            assertNotNull(root.findViewById(id));
        }
        // Returns the left padding in pixels, as resolved for the current qualifiers.
        return root.findViewById(R.id.give_us_a_review_landmine_main_layout).getPaddingLeft();
    }
}
