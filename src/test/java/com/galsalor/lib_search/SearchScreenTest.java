package com.galsalor.lib_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISearchService;
import com.galsalor.lib_search.activity.NewSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The module search screen: history and hot words first, the result pages after a search, back to the start. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    @Test
    public void searchSwapsInResultsAndBackReturns() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JGServiceFactory.getInstance().getService(ISearchService.class).startSearchActivity(host, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NewSearchActivity.class.getName(), intent.getComponent().getClassName());
        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class, intent).setup().get();
        assertNotNull(search.findViewById(R.id.rv_search_list));

        EditText input = search.findViewById(R.id.et_input);
        input.setText("   ");
        search.findViewById(R.id.btn_search).performClick();
        // Spaces alone are no keyword: the screen stays as it was.
        assertNotNull(search.findViewById(R.id.rv_search_list));
        assertNull(search.findViewById(R.id.rv_search_result));

        input.setText("股 票");
        search.findViewById(R.id.btn_search).performClick();
        search.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(search.findViewById(R.id.rv_search_result));
        assertEquals("股票", input.getText().toString());

        search.findViewById(R.id.btn_back).performClick();
        search.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(search.findViewById(R.id.rv_search_list));
        assertEquals("", input.getText().toString());
    }
}
