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

/** Product detail with its price, promotion and recommendation parts; experience reading; customer service. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ProductDetailActivity openDetail() {
        // as the news, IM and newspaper screens start it through the main service
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ProductDetailActivity.startProductDetailActivity(caller, "", "p-1");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals("p-1", intent.getStringExtra("uuid"));
        return open(ProductDetailActivity.class, intent);
    }

    private static ProdPriceDetailBean price(String name, String value) {
        ProdPriceDetailBean bean = new ProdPriceDetailBean();
        bean.setName(name);
        bean.setPrice(value);
        return bean;
    }

    private static ProdPriceBean prices(int type, String member, String retail) {
        ProdPriceBean bean = new ProdPriceBean();
        bean.setType(type);
        bean.setMemberPrice(price("会员价", member));
        bean.setRetailPrice(price("零售价", retail));
        return bean;
    }

    private static String struck(TextView view) {
        Spanned text = (Spanned) view.getText();
        StrikethroughSpan[] spans = text.getSpans(0, text.length(), StrikethroughSpan.class);
        return spans.length == 0 ? "" : text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString();
    }

    @Test
    public void productDetailShowsPricesAndRecommendations() {
        ProductDetailActivity detail = openDetail();
        assertFalse(detail.isFinishing());
        TextView price = detail.findViewById(R.id.tv_prod_detail_price1);

        detail.onPriceDataBack(prices(0, "99", "129"), null);
        assertEquals("￥99￥129", price.getText().toString());
        assertEquals("129", struck(price));
        // a retail price equal to the member price is not shown, so nothing is struck through
        detail.onPriceDataBack(prices(0, "99", "99"), null);
        assertEquals("￥99", price.getText().toString());
        assertEquals("", struck(price));
        // a promotion (type 1) labels the first price and strikes the last
        detail.onPriceDataBack(prices(1, "99", "129"), null);
        assertEquals("会员价￥99￥129", price.getText().toString());
        assertEquals("129", struck(price));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_prod_detail_commission_container).getVisibility());

        ProdRecommendProductBean.RecommendProductDetailBean liked = new ProdRecommendProductBean.RecommendProductDetailBean();
        liked.setProductName("血压计");
        ArrayList<ProdRecommendProductBean.RecommendProductDetailBean> list = new ArrayList<>();
        list.add(liked);
        detail.onProductRecommendDataBack("like", "", list);
        View recommend = detail.findViewById(R.id.ll_prod_detail_like_recommend_container);
        assertEquals(View.VISIBLE, recommend.getVisibility());
        assertEquals("商品推荐", ((TextView) recommend.findViewById(R.id.tv_ltto_title)).getText().toString());
    }

    @Test
    public void experienceReadingOnlyReadsFilesInsideExternalStorage() {
        Intent outside = new Intent(RuntimeEnvironment.getApplication(), ExperienceReadingActivity.class)
                .putExtra("fileName", "../../data/secret.pdf").putExtra("fileUrl", "http://localhost:1/a.pdf");
        assertTrue(open(ExperienceReadingActivity.class, outside).isFinishing());
        Intent inside = new Intent(RuntimeEnvironment.getApplication(), ExperienceReadingActivity.class)
                .putExtra("fileName", "book.pdf").putExtra("fileUrl", "http://localhost:1/book.pdf");
        ExperienceReadingActivity reading = open(ExperienceReadingActivity.class, inside);
        assertFalse(reading.isFinishing());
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
