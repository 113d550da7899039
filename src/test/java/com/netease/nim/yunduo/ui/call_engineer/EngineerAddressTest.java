/*
 * Walks from the appliance list through the engineer screen to the address picker and back. It
 * checks that the picker lists one level of areas at a time from the stub server, and that the
 * chosen path comes back as the engineer screen's address text. Robolectric builds these screens
 * apart, so the result is carried from one to the other by hand.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static com.netease.nim.yunduo.health.HealthRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The engineer's service address is picked from the server's areas, level by level. */
@RunWith(RobolectricTestRunner.class)
public class EngineerAddressTest {

    @Test
    public void theAddressIsPickedFromTheServersAreas() {
        // Nothing in the app starts the appliance screen (see the report); it is opened as its chain starts.
        EngineerTypeActivity types = Robolectric.buildActivity(EngineerTypeActivity.class).setup().get();
        RecyclerView kinds = types.findViewById(R.id.rv_engineer_type);
        awaitRow(kinds, "空调").findViewById(R.id.view_engineer_type).performClick();
        SelectEngineerActivity engineers = nextStarted(SelectEngineerActivity.class);
        engineers.findViewById(R.id.view_select_address).performClick();
        // The request is peeked, not taken, so nextStarted can still open the picker from it, and
        // it is kept to answer later.
        ShadowActivity.IntentForResult asked = shadowOf(engineers).peekNextStartedActivityForResult();
        SelectAddressActivity address = nextStarted(SelectAddressActivity.class);
        RecyclerView areas = address.findViewById(R.id.rv_select_address);
        awaitRow(areas, "浙江省");
        // Before a province is tapped, its cities are not listed: row returns null for a missing
        // text, while awaitRow waits for it.
        assertNull(row(areas, "杭州市"));
        awaitRow(areas, "浙江省").performClick();
        awaitRow(areas, "杭州市").performClick();
        awaitRow(areas, "西湖区").performClick();
        awaitRow(areas, "文新街道").performClick();
        // Picking the fourth level, the street, ends the picker with RESULT_OK.
        assertTrue(address.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        // Screens built one by one are not linked, so the picker's result intent is delivered to
        // the engineer screen under the kept request.
        shadowOf(engineers).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        // The always-true condition lets pending main-thread work run once before the address text
        // is read.
        Launch.await(() -> true);
        // The four levels are joined with no separator: province, city, district and street run
        // together.
        assertEquals("浙江省杭州市西湖区文新街道", ((TextView) engineers.findViewById(R.id.tv_select_address)).getText().toString());
    }
}
