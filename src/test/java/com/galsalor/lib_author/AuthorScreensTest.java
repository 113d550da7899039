package com.galsalor.lib_author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galsalor.lib_author.activity.AuthorActivity;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.activity.AuthorSearchResultActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The author screens: the list with its search, the search results and an author's details. */
@RunWith(RobolectricTestRunner.class)
public class AuthorScreensTest {

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void authorListSearchesAndOpensResults() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IAuthorService service = JGServiceFactory.getInstance().getService(IAuthorService.class);
        service.startAuthorListActivity(host, "1", "101");
        AuthorActivity list = open(host, AuthorActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        EditText search = list.findViewById(R.id.et_input);
        search.setText("经 济");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = shadowOf(list).getNextStartedActivity();
        assertEquals(AuthorSearchResultActivity.class.getName(), results.getComponent().getClassName());
        // Spaces are dropped from the keyword.
        assertEquals("经济", results.getStringExtra("keyWord"));
        AuthorSearchResultActivity found = Robolectric.buildActivity(AuthorSearchResultActivity.class, results).setup().get();
        assertEquals("经济", ((EditText) found.findViewById(R.id.et_input)).getText().toString());
        assertNotNull(found.findViewById(R.id.rv_author_list));

        service.startAuthorDetailsActivity(host, "au1", "2");
        assertNotNull(open(host, AuthorDetailsActivity.class).findViewById(R.id.vp_list));
    }
}
