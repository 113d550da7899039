/*
 * Runs a two-pane category screen from doBusiness. It reads the parent, title and preselected
 * category from the intent. It fills the left list at once from a cached copy, if there is one,
 * then posts the parent uuid to the level-one endpoint and caches and shows any non-empty reply.
 * showCategories replaces the shared categories list and picks the row to select. select records
 * the choice in selected and categoryUuid, redraws the adapter and swaps the right-hand fragment.
 * The adapter reads the same list and index, and its taps go back through select.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.fragment.HomeNewspaperFragment;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategoryNamesBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Product categories: the level-one categories under a parent on the left, the selected one's
 * goods (ProductCategoryFragment, or a periodical's HomeNewspaperFragment) on the right. The left
 * list shows from the parent's cache (the default parent's is the one PreloadingData fills) and is
 * then refreshed from the server.
 */
public class ProductCategoryActivity extends BaseActivity {

    /**
     * These are the intent extra keys; KEY_PARENT_UUID also names the request parameter.
     */
    private static final String KEY_PARENT_UUID = "parentUuid";
    private static final String KEY_TITLE = "title";
    private static final String KEY_CATEGORY_UUID = "categoryUuid";
    private static final String LEFT_CACHE_KEY = "category_left_data";
    private static final String URL_LEVEL_ONE = "https://api.shop.example/api/products/categorys/v0/getLevelOneCategorys/app";

    private RecyclerView leftRecyclerView;
    private final List<ProductCategoryNamesBean> categories = new ArrayList<>();
    private String categoryUuid;
    /**
     * -1 means nothing is selected yet; since select only accepts positions of 0 or more, its
     * first call always goes through.
     */
    private int selected = -1;
    private BasePostRequest basePostRequest;

    /**
     * Opens the categories under parentUuid with the one whose uuid is categoryUuid (or, failing
     * that, whose name is title) selected.
     */
    public static void startProductCategoryActivity(Context context, String parentUuid, String title, String categoryUuid) {
        Intent intent = new Intent(context, ProductCategoryActivity.class);
        intent.putExtra(KEY_PARENT_UUID, parentUuid);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_CATEGORY_UUID, categoryUuid);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_product_category;
    }

    @Override
    public void doBusiness(Context mContext) {
        String parentUuid = getIntent().getStringExtra(KEY_PARENT_UUID);
        String title = getIntent().getStringExtra(KEY_TITLE);
        // Kept in a field because select overwrites it with each picked uuid. When the server
        // reply arrives, the user's current pick is reselected, not the one from the intent.
        categoryUuid = getIntent().getStringExtra(KEY_CATEGORY_UUID);
        ImageView back = findViewById(R.id.img_head_left);
        back.setOnClickListener(v -> finish());
        TextView titleView = findViewById(R.id.tv_head_center);
        titleView.setText(TextUtils.isEmpty(title) ? getString(R.string.productCategory) : title);
        leftRecyclerView = findViewById(R.id.rv_prod_cat_left);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        leftRecyclerView.setAdapter(new CategoryAdapter());

        // each parent's categories are cached under a key of their own, so no parent shows or
        // overwrites another's
        String cacheKey = CommonConstants.DEFAULT_CATEGORY.equals(parentUuid) ? LEFT_CACHE_KEY : LEFT_CACHE_KEY + "_" + parentUuid;
        // Anything other than a List is ignored. The cast is unchecked, so the cached list must
        // hold ProductCategoryNamesBean items.
        Object cache = LocalCacheUtils.getCacheData(cacheKey);
        if (cache instanceof List) {
            showCategories((List<ProductCategoryNamesBean>) cache, title);
        }
        basePostRequest = new BasePostRequest();
        Map<String, String> map = new HashMap<>();
        map.put(KEY_PARENT_UUID, parentUuid);
        basePostRequest.requestString(URL_LEVEL_ONE, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String json, String message, String code) {
                // isFinishing stops a late reply from updating a screen that is closing.
                if (TextUtils.isEmpty(json) || isFinishing()) {
                    return;
                }
                List<ProductCategoryNamesBean> list = GsonUtil.changeGsonToList(json, ProductCategoryNamesBean.class);
                // An empty or null list keeps whatever the cache showed; the cache is overwritten
                // only with a non-empty list.
                if (list != null && !list.isEmpty()) {
                    LocalCacheUtils.saveCacheData(cacheKey, list);
                    showCategories(list, title);
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    private void showCategories(List<ProductCategoryNamesBean> list, String title) {
        // The list is copied into the shared categories rather than kept, so the adapter always
        // reads one list instance.
        categories.clear();
        categories.addAll(list);
        int position = 0;
        for (int i = 0; i < categories.size(); i++) {
            ProductCategoryNamesBean bean = categories.get(i);
            // The code matches by uuid when one is known, otherwise by a name equal to title. With
            // neither, or with no match, the first row is selected. Example: categoryUuid empty,
            // title "Books", names [Toys, Books] gives position 1.
            if (!TextUtils.isEmpty(categoryUuid) && categoryUuid.equals(bean.getUuid())
                    || TextUtils.isEmpty(categoryUuid) && !TextUtils.isEmpty(title) && title.equals(bean.getCategoryName())) {
                position = i;
                break;
            }
        }
        // Resetting selected makes select rebuild the fragment even when the same row is chosen
        // again, since the list contents may have changed.
        selected = -1;
        select(position);
    }

    private void select(int position) {
        // This ignores taps on the current row and out-of-range positions, including the -1 that
        // getAdapterPosition returns for a holder being removed.
        if (position == selected || position < 0 || position >= categories.size()) {
            return;
        }
        selected = position;
        ProductCategoryNamesBean bean = categories.get(position);
        categoryUuid = bean.getUuid();
        // A full redraw, so both the old and the new selected row change colour.
        leftRecyclerView.getAdapter().notifyDataSetChanged();
        // a periodical category (showType 9 to 12, as HomeNewspaperFragment reads them) shows its newspapers
        boolean periodical = Arrays.asList("9", "10", "11", "12").contains(bean.getShowType());
        // replace drops the previous category's fragment. commitAllowingStateLoss lets a late
        // network reply switch fragments even after state was saved; that change is then not
        // restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_prod_cat_container, periodical ? HomeNewspaperFragment.buildNewspaperFragment(bean.getUuid(), bean.getShowType())
                        : ProductCategoryFragment.buildFragment(bean.getUuid(), bean.getShowType()))
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        basePostRequest = null;
    }

    /** The level-one category names; a tap shows that category's goods. */
    private class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform single-line item, so itemView is itself the TextView cast below.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(categories.get(position).getCategoryName());
            textView.setTextColor(position == selected ? Color.parseColor("#D6000F") : Color.parseColor("#333333"));
            textView.setBackgroundColor(position == selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
            // The position is read at click time, not at bind time, so it stays right after items
            // move.
            holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
