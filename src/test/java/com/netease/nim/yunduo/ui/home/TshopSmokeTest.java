package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.ui.health_shop.HealthShopActivity;
import com.netease.nim.yunduo.ui.health_shop.MallCategoryActivity;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.product.CustomerService2Activity;
import com.netease.nim.yunduo.ui.product.ExperienceReadingActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;
import com.netease.nim.yunduo.ui.search.SearchActivity;
import com.netease.nim.yunduo.ui.search.SearchListActivity;
import com.netease.nim.yunduo.ui.search.SearchProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TshopSmokeTest {
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        if (i == null) i = new Intent();
        i.setClass(RuntimeEnvironment.getApplication(), c);
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("OPENED " + c.getSimpleName() + " finishing=" + a.isFinishing());
        return a;
    }
    @Test public void main() { open(MainActivity.class, null); }
    @Test public void moreTrain() { open(MoreTrainListActivity.class, null); }
    @Test public void exhibition() { open(ExhibitionActivity.class, new Intent().putExtra("uuid", "u1")); }
    @Test public void trainVideo() { TrainHomeBean b = new TrainHomeBean(); b.setTitle("课"); b.setUrl("http://localhost:1/v.mp4"); open(TrainVideoPlayActivity.class, new Intent().putExtra("model", b)); }
    @Test public void scan() { open(ScanActivity.class, null); }
    @Test public void detail() { open(ProductDetailActivity.class, new Intent().putExtra("uuid", "p1").putExtra("image_url", "")); }
    @Test public void cs2() { open(CustomerService2Activity.class, new Intent().putExtra("title", "客服").putExtra("url", "about:blank")); }
    @Test public void reading() { open(ExperienceReadingActivity.class, new Intent().putExtra("fileName", "a.pdf").putExtra("fileUrl", "http://localhost:1/a.pdf")); }
    @Test public void category() { open(ProductCategoryActivity.class, new Intent().putExtra("parentUuid", "p").putExtra("title", "t").putExtra("categoryUuid", "c")); }
    @Test public void search() { open(SearchActivity.class, null); }
    @Test public void searchList() { open(SearchListActivity.class, new Intent().putExtra("type", "0").putExtra("uuid", "u").putExtra("name", "n")); }
    @Test public void searchProduct() { open(SearchProductActivity.class, new Intent().putExtra("searchTag", "k").putExtra("layout", "column2").putExtra("categoryUuids", "").putExtra("needKeyWord", true)); }
    @Test public void healthShop() { open(HealthShopActivity.class, null); }
    @Test public void mallCategory() { open(MallCategoryActivity.class, null); }
}
