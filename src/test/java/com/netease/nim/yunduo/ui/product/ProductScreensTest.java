/*
 * Robolectric tests for two product screens, each started by open with an Intent carrying its
 * extras. The reading screen must finish at once when its fileName extra climbs out of external
 * storage, and must stay open with its PDF view shown otherwise. The customer-service screen must
 * show its title extra unchanged in its title view.
 */
package com.netease.nim.yunduo.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdRecommendProductBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Experience reading; customer service. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    /**
     * Builds the activity through create, start and resume via setup, then drains the main looper
     * so work posted during startup has run before the caller asserts anything.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void experienceReadingOnlyReadsFilesInsideExternalStorage() {
        // The two ".." segments make the file resolve to a path above the external storage
        // directory, so the screen must finish rather than read it.
        Intent outside = new Intent(RuntimeEnvironment.getApplication(), ExperienceReadingActivity.class)
                .putExtra("fileName", "../../data/secret.pdf").putExtra("fileUrl", "http://localhost:1/a.pdf");
        assertTrue(open(ExperienceReadingActivity.class, outside).isFinishing());
        Intent inside = new Intent(RuntimeEnvironment.getApplication(), ExperienceReadingActivity.class)
                .putExtra("fileName", "book.pdf").putExtra("fileUrl", "http://localhost:1/book.pdf");
        ExperienceReadingActivity reading = open(ExperienceReadingActivity.class, inside);
        assertFalse(reading.isFinishing());
        // isShown is true only when the view and every ancestor are visible, so this also checks
        // that nothing around the PDF view was hidden.
        assertTrue(reading.findViewById(R.id.pdf_view).isShown());
    }

    @Test
    public void customerServiceShowsTheTitleItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerService2Activity.class)
                .putExtra("title", "健康客服").putExtra("url", "about:blank");
        CustomerService2Activity service = open(CustomerService2Activity.class, intent);
        assertEquals("健康客服", ((TextView) service.findViewById(R.id.title)).getText().toString());
    }
}
