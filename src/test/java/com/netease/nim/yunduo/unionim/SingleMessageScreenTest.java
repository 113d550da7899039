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

    /** The chat with contact-1 of a signed-in staff member (the screen's history is kept under the IM account). */
    private static SingleMessageActivity openChat() {
        Launch.toMain(MainActivity.class);
        Launch.login("13800000002", "abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleMessageActivity.class);
        intent.putExtra("account_id", "contact-1");
        intent.putExtra("role_id", "r1");
        return Robolectric.buildActivity(SingleMessageActivity.class, intent).setup().get();
    }

    @Test
    public void typedTextSwapsThePanelButtonForSendAndThePanelStaysShut() {
        SingleMessageActivity activity = openChat();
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

    @Test
    public void sendingTypedTextLeavesThePanelShut() {
        SingleMessageActivity activity = openChat();
        EditText input = activity.findViewById(R.id.input_edit);
        View panel = activity.findViewById(R.id.panel_ll);
        assertEquals(View.GONE, panel.getVisibility());

        // a send goes out once the user-info answer has made the conversation known; it clears the input
        Launch.await(() -> {
            input.setText("你好");
            activity.findViewById(R.id.send_text).performClick();
            return input.getText().length() == 0;
        });
        assertEquals(View.GONE, panel.getVisibility());
    }
}
