package com.netease.nim.yunduo.unionim;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat with one contact, opened from the temporary chat list. */
@RunWith(RobolectricTestRunner.class)
public class SingleMessageScreenTest {

    @Test
    public void typedTextSwapsThePanelButtonForSendAndThePanelStaysShut() {
        // a signed-in staff member (the screen's history is kept under the IM account)
        Launch.toMain(MainActivity.class);
        Launch.login("13800000002", "abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleMessageActivity.class);
        intent.putExtra("account_id", "contact-1");
        intent.putExtra("role_id", "r1");
        SingleMessageActivity activity = Robolectric.buildActivity(SingleMessageActivity.class, intent).setup().get();
        View send = activity.findViewById(R.id.send_text);
        View open = activity.findViewById(R.id.open_img);
        View panel = activity.findViewById(R.id.panel_ll);

        ((EditText) activity.findViewById(R.id.input_edit)).setText("你好");
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.GONE, open.getVisibility());

        ((EditText) activity.findViewById(R.id.input_edit)).setText("");
        assertEquals(View.GONE, send.getVisibility());
        assertEquals(View.VISIBLE, open.getVisibility());
        int shut = panel.getVisibility();
        open.performClick();
        assertEquals(shut == View.VISIBLE ? View.GONE : View.VISIBLE, panel.getVisibility());
        // the screen's user-info answer and the page load it schedules run in this test, not a later one
        int[] turns = {0};
        Launch.await(() -> ++turns[0] > 50);
    }
}
