/*
 * Runs a product search screen with three parts: a keyword bar that switches between a fixed
 * keyword label and an editable input, a horizontal row of sort and brand tabs, and a right-side
 * drawer of category-tag and price-range filters. Each user action edits shared request fields,
 * then startSearchProduct sends all of them to the presenter. The fields are the sort flags,
 * brand, keyword, the price bounds and the comma-joined subFilterTags builder. The presenter
 * answers through the view callbacks, which rebuild the list, the tab sub-lists, the drawer blocks
 * and the history/hot tag panel. before2StartSearchProduct starts each new keyword: it reloads
 * brands and category tags only when the keyword differs from oldKeyword, and doBusiness calls it
 * once with the launch extras. Load-more paging reuses whatever filter fields are currently set.
 */
package com.netease.nim.yunduo.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.BrandBean;
import com.netease.nim.yunduo.author.bean.search.CategoryTagBean;
import com.netease.nim.yunduo.author.bean.search.FilterKeywordBean;
import com.netease.nim.yunduo.author.bean.search.PriceBean;
import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import com.netease.nim.yunduo.ui.product.AutoFlexableLayout;
import com.netease.nim.yunduo.ui.product.SpaceItemDecoration;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the editor-action listener of the search input, so IME
 * search presses arrive in onEditorAction.
 */
public class SearchProductActivity extends BaseActivity implements SearchProductContract.View, TextView.OnEditorActionListener {
    /**
     * Values of currentLayout, passed in through the "layout" extra; the sort tab flips between
     * them and onProductDataBack compares against LAYOUT_TWO_COLUMN to choose a two-column grid or
     * a single-column list.
     */
    public static final String LAYOUT_TWO_COLUMN = "column2";
    public static final String LAYOUT_ONE_COLUMN = "column1";
    /**
     * Intent extra key for the initial keyword, written by startSearchProductActivity and read in
     * doBusiness.
     */
    private static final String KEY_SEARCH_TAG = "searchTag";
    @BindView(R.id.imgv_lsb_back)
    ImageView imgv_lsb_back;
    @BindView(R.id.tv_lsb_tag)
    TextView tv_lsb_tag;
    @BindView(R.id.edt_lsb_input_text)
    EditText edt_lsb_input_text;
    @BindView(R.id.imgv_lsb_search_icon)
    ImageView imgv_lsb_search_icon;
    @BindView(R.id.tv_lsb_search)
    TextView tv_lsb_search;
    @BindView(R.id.ll_search_prod_search_tip_container)
    LinearLayout ll_search_prod_search_tip_container;
    @BindView(R.id.rl_search_prod_filter_container)
    LinearLayout rl_search_prod_filter_container;
    @BindView(R.id.rlv_search_prod_filter_container)
    RecyclerView rlv_search_prod_filter_container;
    @BindView(R.id.srl_search_prod_list_container)
    SmartRefreshLayout srl_search_prod_list_container;
    @BindView(R.id.rlv_search_prod_list)
    RecyclerView rlv_search_prod_list;
    @BindView(R.id.dl_search_prod_container)
    DrawerLayout dl_search_prod_container;
    @BindView(R.id.tv_search_prod_nodata_hint)
    TextView tv_search_prod_nodata_hint;
    @BindView(R.id.imgv_search_prod_nodata)
    ImageView imgv_search_prod_nodata;
    @BindView(R.id.ll_search_prod_right_filter_container)
    LinearLayout ll_search_prod_right_filter_container;


    @BindView(R.id.tv_search_prod_filter_text)
    TextView tv_search_prod_filter_text;
    /**
     * Min/max price inputs of the drawer's price block; they stay null until
     * onPriceSectionDataBack inflates that block, which is why every use checks for null.
     */
    private EditText edt_lttbl_region_min;
    private EditText edt_lttbl_region_max;
    /**
     * The sort/brand popup currently on screen; hideConditionPopupWindow dismisses it and drops
     * the reference before a new one is built.
     */
    private PopupWindow conditionPopupWindow;
    /**
     * Tab beans in display order: synthesize (two sub-items), sales, price, brand, sort. The click
     * handlers rely on that order: position 1 is sales, 2 is price and 3 is brand.
     */
    List<FilterKeywordBean> arrayList;
    SearchTitleAdapter searchTitleAdapter;


    /**
     * Kept so onClearAllHistoryTagResultBack can empty the history tags after the presenter
     * reports a successful clear.
     */
    private AutoFlexableLayout afl_lttbt_history_tag;

    private SearchProductContract.Presenter presenter;

    /**
     * Category uuid from the launch extra; addUuid folds it into subFilterTags for every request
     * until resetRightCondition blanks it.
     */
    String uuid;
    /**
     * Sort fields are sent as strings; an empty value means that sort is not applied.
     * resetOuterCondition clears all of them so at most one tab's sort is active. Synthesize
     * starts as "true", so the first search uses the default order.
     */
    String sortByComment;
    String sortBySales;
    String sortByPrice;
    String sortBySynthesize = "true";
    String brand;
    /**
     * Price bounds kept as text; getAllFilterCondition fills them from a preset chip or from the
     * two inputs.
     */
    String minPrice;
    String maxPrice;
    String keyword;
    /**
     * Keyword of the last search. before2StartSearchProduct compares against it to decide whether
     * brands and category tags need reloading, and the cancel button restores it to the label.
     */
    private String oldKeyword;
    /**
     * Comma-joined uuids of the selected drawer tags plus the launch uuid, e.g. tags x and y with
     * uuid u gives "x,y,u". It is cleared and rebuilt by getAllFilterCondition and is sent as the
     * first request argument.
     */
    StringBuilder subFilterTags;
    private String currentLayout;
    private final String TAG = "ftx";
    private ProductListAdapter productListAdapter;
    /**
     * Layout code handed to ProductListAdapter: 0 for two columns, 1 for one column.
     * onProductDataBack overwrites it from currentLayout whenever it builds a new adapter.
     */
    int category = 0;
    /**
     * Ids stored on the tab and sub-item beans; the popup listener compares the chosen item's id
     * with SUB_ZONGHE and COMMENT_DESC to decide which sort field to set.
     */
    private final String SUB_ZONGHE = "subZonghe";
    private final String COMMENT_DESC = "subConment";
    private final String SUB_BRAND = "subBrand";
    private final String SALES_COUNT = "subSales";
    private final String SUB_PRICE = "subPrice";
    private final String PRICE_DESC = "subPriceDesc";
    private final String SORT = "sort";


    /**
     * Kept so the old spacing decoration can be removed before a new one is added; otherwise each
     * layout switch would stack another decoration onto the list.
     */
    private SpaceItemDecoration spaceItemDecoration;
    /**
     * When false, the keyword is blanked in every request, so results depend only on the category
     * uuid and the filters, even though the label still shows the launch keyword.
     */
    private boolean needKeyWord = true;
    private TextView old_tv_iltri_text;
    private ImageView old_imgv_iltri_icon;
    /**
     * Rebuilt for each popup so it captures that popup's tab bean and index.
     */
    private ItemClickListener condition2ItemClickListener;
    /**
     * Tag values stored on a drawer block's list to record whether it is collapsed or expanded;
     * the title click handlers read the tag back to toggle it.
     */
    private final String CLAPSE = "clapse";
    private final String EXPAND = "expand";
    /**
     * Set to false while a preset price chip writes its bounds into the inputs, so the text
     * watchers do not clear the chip just chosen. Touching an input sets it back to true, so typed
     * prices then unselect any preset chip.
     */
    boolean needResetPriceList = true;


    /**
     * Passes the keyword, layout, category uuid and needKeyWord as extras, which doBusiness reads
     * back. The layout must be one of the LAYOUT constants and must not be null, because the sort
     * tab calls equals on it.
     */
    public static void startSearchProductActivity(Activity activity, String uuid, String searchTag, String layout, boolean needKeyWord) {
        Intent intent = new Intent(activity, SearchProductActivity.class);
        intent.putExtra(KEY_SEARCH_TAG, searchTag);
        intent.putExtra("layout", layout);
        intent.putExtra("categoryUuids", uuid);
        intent.putExtra("needKeyWord", needKeyWord);
        activity.startActivity(intent);
    }

    /**
     * Sets up the screen in a fixed order: presenter, load-more and input listeners, the tab list,
     * the extras, the first search, then the drawer listener. The presenter and subFilterTags must
     * exist before before2StartSearchProduct runs, since it uses both.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void doBusiness(Context mContext) {
        presenter = new SearchProductPresenter(this, this);
        presenter.onCreate();
        // The search/cancel text stays hidden until the input is touched; it then becomes a cancel
        // button.
        tv_lsb_search.setVisibility(View.GONE);
        // Tapping the fixed keyword label closes the screen. The MethodInfo enter/end calls
        // bracket the click body here and in the other click listeners.
        tv_lsb_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SearchProductActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        imgv_lsb_search_icon.setVisibility(View.GONE);

        //下拉刷新和上拉加载
        srl_search_prod_list_container.setEnableLoadMore(true);
        // Only manual load-more is allowed; pull-to-refresh and automatic load-more are turned
        // off.
        srl_search_prod_list_container.setEnableRefresh(false);
        srl_search_prod_list_container.setEnableAutoLoadMore(false);
        srl_search_prod_list_container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The keyword is read from the label because the input is cleared after every
                // search.
                keyword = tv_lsb_tag.getText().toString();
                oldKeyword = keyword;

                String requestKeyword = !needKeyWord ? "" : keyword;

                // Puts the launch category uuid back into the builder if a drawer read has just
                // emptied it.
                addUuid();

                if (presenter != null) {
                    presenter.requestLoadMoreProduct(subFilterTags.toString(), sortBySynthesize, sortByComment, sortBySales, sortByPrice, brand, requestKeyword, minPrice, maxPrice);
                }
            }
        });

        // A tap on the input turns the fixed keyword label into editable text and shows the
        // history/hot panel instead of the results.
        edt_lsb_input_text.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Acts only on ACTION_UP, so one tap triggers the swap once rather than on every
                // move event.
                if (action == MotionEvent.ACTION_UP) {
                    // oldKeyword is set to the label text so that cancel can put the same keyword
                    // back; it stays empty if the label was hidden.
                    oldKeyword = "";
                    if (tv_lsb_tag.getVisibility() == View.VISIBLE) {
                        String keywordForEdtInput = tv_lsb_tag.getText().toString();
                        if (TextUtils.isEmpty(keywordForEdtInput))
                            keywordForEdtInput = "";
                        edt_lsb_input_text.setText(keywordForEdtInput);
                        edt_lsb_input_text.setSelection(keywordForEdtInput.length());
                        oldKeyword = keywordForEdtInput;
                    }

                    tv_lsb_tag.setVisibility(View.GONE);
                    edt_lsb_input_text.requestFocus();
                    edt_lsb_input_text.setCursorVisible(true);
                    showKeyboard(edt_lsb_input_text);
                    // Hides the results and asks the presenter for history and hot tags, which
                    // fill the tip panel through their callbacks.
                    switch2SearchTipUi();
                    imgv_lsb_back.setVisibility(View.GONE);

                    // onViewClick compares this text with the cancel string to recognise the
                    // cancel action.
                    tv_lsb_search.setText(getResources().getString(R.string.cancel));
                    tv_lsb_search.setVisibility(View.VISIBLE);
                }
                // Returning false lets the EditText still process the touch for focus and cursor
                // placement.
                return false;
            }
        });
        arrayList = new ArrayList<>();
        // The synthesize tab carries a two-item sub-list (default order and comment count), so
        // tapping it opens a single-column, single-choice popup instead of searching at once.
        FilterKeywordBean filterKeywordBean = new FilterKeywordBean();
        String synthesize = getString(R.string.synthesize);
        filterKeywordBean.setKeyword(synthesize);
        filterKeywordBean.setId(SUB_ZONGHE);
        List<FilterKeywordBean> tempList = new ArrayList<>();
        FilterKeywordBean keywordBean = new FilterKeywordBean();
        keywordBean.setKeyword(getString(R.string.synthesizeRecommend));
        keywordBean.setId(SUB_ZONGHE);
        tempList.add(keywordBean);
        FilterKeywordBean commentNumBean = new FilterKeywordBean();
        commentNumBean.setKeyword(getString(R.string.commentCountDesc));
        commentNumBean.setId(COMMENT_DESC);
        tempList.add(commentNumBean);
        filterKeywordBean.setSubKeyword(tempList);
        arrayList.add(filterKeywordBean);

        // Sales, price, brand and sort tabs start without sub-lists; onBrandsDataBack later
        // attaches brand names to the tab whose id is "brand".
        FilterKeywordBean filterKeywordBean2 = new FilterKeywordBean();
        filterKeywordBean2.setKeyword(getString(R.string.salesCount));
        filterKeywordBean2.setId(SALES_COUNT);
        arrayList.add(filterKeywordBean2);
        FilterKeywordBean filterKeywordBean6 = new FilterKeywordBean();
        filterKeywordBean6.setKeyword(getString(R.string.price));
        filterKeywordBean6.setId(SUB_PRICE);
        arrayList.add(filterKeywordBean6);
        FilterKeywordBean filterKeywordBean3 = new FilterKeywordBean();
        filterKeywordBean3.setKeyword(getString(R.string.brand));
        filterKeywordBean3.setId("brand");
        arrayList.add(filterKeywordBean3);
        FilterKeywordBean filterKeywordBean4 = new FilterKeywordBean();
        filterKeywordBean4.setKeyword(getString(R.string.sort));
        filterKeywordBean4.setId("sort");
        arrayList.add(filterKeywordBean4);


        SearchTitleAdapter.OnItemClickListener onItemClickListener = new SearchTitleAdapter.OnItemClickListener() {
            @Override
            public void onTabSelected(int position, View view, Object data) {
                FilterKeywordBean keywordBean = (FilterKeywordBean) data;
                if (keywordBean.getKeyword().equals("排序")) {
                    if (category == 0) {
                        category = 1;
                    } else {
                        category = 0;
                    }
                    // Flips the layout, e.g. column2 becomes column1, and tells the tab adapter so
                    // its icon can redraw.
                    currentLayout = (currentLayout.equals(LAYOUT_TWO_COLUMN) ? LAYOUT_ONE_COLUMN : LAYOUT_TWO_COLUMN);
                    searchTitleAdapter.setCurrentLayout(currentLayout);
                    searchTitleAdapter.notifyItemChanged(position);
                    // Takes the products already on screen and drops the adapter, so
                    // onProductDataBack builds a new layout manager and decoration for the new
                    // layout without a new request.
                    if (productListAdapter != null && productListAdapter.goodCategoryTitleBeans != null) {
                        List<SearchProductBean> productBeans = productListAdapter.goodCategoryTitleBeans;
                        productListAdapter = null;
                        onProductDataBack(productBeans);
                    }
                } else {
                    LogUtil.e(TAG, "首次点击了:" + keywordBean.getKeyword());

                    // The tab view is a LinearLayout whose tag is matched against the tab ids in
                    // arrayList; for the price tab the same tag later holds the sort direction.
                    LinearLayout linearLayout = (LinearLayout) view;
                    ImageView imgv_iltri_icon = linearLayout.findViewById(R.id.imgv_iltri_icon);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_gray_arrow_up);
                    imgv_iltri_icon.setBackground(drawable);
                    String indexTag = linearLayout.getTag().toString();
                    LogUtil.e(TAG, "indexTag2:" + indexTag);
                    // The matching bean is looked up only for the log line below; the handler goes
                    // on using keywordBean.
                    FilterKeywordBean filterKeywordBean1 = new FilterKeywordBean();
                    for (int i = 0; i < arrayList.size(); i++) {
                        FilterKeywordBean itemBean = arrayList.get(i);
                        if (TextUtils.equals(indexTag, itemBean.getId())) {
                            filterKeywordBean1 = itemBean;
                            break;
                        }
                    }
                    LogUtil.e(TAG, "获取到的子列表id2:" + filterKeywordBean1.getId());

                    // Clears every outer sort and the brand so only the sort chosen now is sent.
                    resetOuterCondition();

                    // Tabs with a sub-list (synthesize, and brand once brands have loaded) open
                    // the popup; their search starts from inside the popup.
                    if (keywordBean.getSubKeyword() != null) {
                        LogUtil.e(TAG, "获取到的子列表2:" + keywordBean.getSubKeyword().size() + ",postion:" + position);
                        showConditionPopupWindow2(rlv_search_prod_filter_container, view, keywordBean, position);
                    } else {
                        // Position 1 sorts sales descending; position 2 sorts price ascending. The
                        // tag is set to "desc" first because onOnly2TagTabSelected2 flips it,
                        // leaving tag and bean id at "asc" to match sortByPrice.
                        if (1 == position) {
                            sortBySales = "desc";
                        } else if (2 == position) {
                            sortByPrice = "asc";
                            linearLayout.setTag("desc");
                            onOnly2TagTabSelected2(linearLayout, keywordBean);
                        }

                        if (searchTitleAdapter != null) {
                            searchTitleAdapter.setSelectedPosition(position, keywordBean.getKeyword());
                        }

                        startSearchProduct();
                    }
                }
            }

            @Override
            public void onTabReselected(int position, View view, Object data) {
                FilterKeywordBean keywordBean = (FilterKeywordBean) data;
                LogUtil.e(TAG, "重复点击了:" + keywordBean.getKeyword());
                if (keywordBean.getSubKeyword() != null) {
                    LogUtil.e(TAG, "获取到的子列表3:" + keywordBean.getSubKeyword().size());
                    // Reopens the popup only when the flag says none is showing; otherwise it just
                    // clears the flag.
                    if (!isShowSubDialog) {
                        showConditionPopupWindow2(rlv_search_prod_filter_container, view, keywordBean, position);
                    } else {
                        isShowSubDialog = false;
                    }
                } else {
                    if (keywordBean.getKeyword().equals("排序")) {
                        if (category == 0) {
                            category = 1;
                        } else {
                            category = 0;
                        }
                        currentLayout = (currentLayout.equals(LAYOUT_TWO_COLUMN) ? LAYOUT_ONE_COLUMN : LAYOUT_TWO_COLUMN);
                        searchTitleAdapter.setCurrentLayout(currentLayout);
                        searchTitleAdapter.notifyItemChanged(position);
                        if (productListAdapter != null && productListAdapter.goodCategoryTitleBeans != null) {
                            List<SearchProductBean> productBeans = productListAdapter.goodCategoryTitleBeans;
                            productListAdapter = null;
                            onProductDataBack(productBeans);
                        }
                    } else {
                        // For the price tab, chooses the direction opposite to the view's tag,
                        // e.g. tag "asc" gives "desc", stores it on the tag and searches. Other
                        // tabs without sub-lists send no new request on a repeat tap.
                        if (2 == position) {
                            String tag = view.getTag().toString();
                            if (TextUtils.equals("asc", tag)) {
                                sortByPrice = "desc";
                            } else {
                                sortByPrice = "asc";
                            }
                            view.setTag(sortByPrice);
                            onOnly2TagTabSelected2(view, keywordBean);

                            startSearchProduct();
                        }
                        keywordBean.setId(sortByPrice);
                        if (searchTitleAdapter != null) {
                            searchTitleAdapter.setSelectedPosition(position, keywordBean.getKeyword());
                        }
                    }
                }
            }
        };

        // The tab row is a horizontal list whose adapter reports clicks through the listener
        // above.
        searchTitleAdapter = new SearchTitleAdapter(this, arrayList);
        searchTitleAdapter.setCurrentLayout(LAYOUT_TWO_COLUMN);
        searchTitleAdapter.setItemClickListener(onItemClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_search_prod_filter_container.setLayoutManager(linearLayoutManager);
        rlv_search_prod_filter_container.setAdapter(searchTitleAdapter);

        tv_search_prod_filter_text.setText(getString(R.string.filter));


        edt_lsb_input_text.setOnEditorActionListener(this);

        // Reads the launch extras. needKeyWord defaults to true when the extra is missing.
        String searchKeyword = "";
        if (getIntent() != null) {
            currentLayout = getIntent().getStringExtra("layout");
            uuid = getIntent().getStringExtra("categoryUuids");
            searchKeyword = getIntent().getStringExtra(KEY_SEARCH_TAG);
            needKeyWord = getIntent().getBooleanExtra("needKeyWord", true);

        }
        // Created before before2StartSearchProduct, because addUuid appends to it.
        subFilterTags = new StringBuilder();
        // The keyword is seeded only when needKeyWord is true. oldKeyword is blanked so the first
        // search always differs from it and loads brands and category tags.
        if (!TextUtils.isEmpty(searchKeyword)) {
            if (needKeyWord) {
                keyword = searchKeyword;
                oldKeyword = "";
            }
        }
        // An empty launch keyword only shows a toast and sends no search.
        before2StartSearchProduct(searchKeyword);
        dl_search_prod_container.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Closing the drawer in any way re-reads the drawer selections into subFilterTags
                // and the prices but sends no search. The label turns red only when some tag is
                // selected or both prices are set; for example, only a min price leaves it black.
                getAllFilterCondition();
                int color;

                if (TextUtils.isEmpty(subFilterTags.toString()) && (TextUtils.isEmpty(minPrice) || TextUtils.isEmpty(maxPrice))) {
                    color = getResources().getColor(R.color.black_4);
                } else {
                    color = getResources().getColor(R.color.red_4);
                }
                tv_search_prod_filter_text.setTextColor(color);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Appends the launch uuid once. With builder "x" and uuid u it becomes "x,u", and a second
     * call sees u already present and leaves it unchanged. The check is a substring match on the
     * joined text.
     */
    private void addUuid() {
        //添加品类的uuid
        if (!TextUtils.isEmpty(uuid)) {
            if (!subFilterTags.toString().contains(uuid)) {
                if (subFilterTags.toString().length() > 0) {
                    subFilterTags.append(",");
                }
                subFilterTags.append(uuid);
            }
        }
    }

    @Override
    public void onBrandsDataBack(List<BrandBean> brandBeans) {
        if (brandBeans != null && brandBeans.size() > 0) {
            List<FilterKeywordBean> tempList = new ArrayList<>();
            for (int i = 0; i < brandBeans.size(); i++) {
                BrandBean brandBean = brandBeans.get(i);
                FilterKeywordBean keywordBean = new FilterKeywordBean();
                keywordBean.setSelectFlag(0);
                keywordBean.setKeyword(brandBean.getBrandName());
                keywordBean.setId(brandBean.getBrandName());
                keywordBean.setUuid(brandBean.getBrandUuid());
                tempList.add(keywordBean);
            }
            for (int i = 0; i < arrayList.size(); i++) {
                FilterKeywordBean filterKeywordBean = arrayList.get(i);
                if (filterKeywordBean.getId().equals("brand")) {
                    filterKeywordBean.setSubKeyword(tempList);
                }
            }
            if (searchTitleAdapter != null) {
                searchTitleAdapter.setBeanList(arrayList);
            }
        }
    }

    /**
     * True from the moment a popup opens until it is dismissed; onTabReselected uses it to decide
     * whether a repeat tap reopens the popup.
     */
    boolean isShowSubDialog;

    /**
     * Builds a popup under the tab row for the given tab. Index 0 (synthesize) is a single-column
     * list without buttons, and a tap applies the choice at once. Other indexes use two columns
     * with reset and confirm buttons, and brands are collected on confirm.
     */
    private void showConditionPopupWindow2(View view, View view2, FilterKeywordBean keywordBean, int index) {
        if (keywordBean == null)
            return;

        isShowSubDialog = true;

        // Only one popup exists at a time; the previous one is dismissed before this one is built.
        hideConditionPopupWindow();

        conditionPopupWindow = new PopupWindow(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View inflate;
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        if (!(layoutInflater instanceof LayoutInflater)) {
            inflate = layoutInflater.inflate(R.layout.layout_recycleview_with_bottom_corner, null);
        } else {
            inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.layout_recycleview_with_bottom_corner, null);
        }
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Lists with more than 14 items are capped at 7 rows of 35dp plus 15dp, i.e. 260dp. For
        // example, 20 brands in two columns make 10 rows, of which about 7 show and the rest
        // scroll.
        if (index == 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            if (keywordBean.getSubKeyword() != null && keywordBean.getSubKeyword().size() > 14) {
                layoutParams.height = SystemUtil.dp2px(mContext, 35) * 7 + SystemUtil.dp2px(mContext, 15);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        recyclerView.setLayoutParams(layoutParams);

        LinearLayout ll_search_prod_bottom_op_container = inflate.findViewById(R.id.ll_search_prod_bottom_op_container);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, index == 0 ? 1 : 2));
        ll_search_prod_bottom_op_container.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        TextView tv_search_reset = inflate.findViewById(R.id.tv_search_reset);
        TextView tv_search_confirm = inflate.findViewById(R.id.tv_search_confirm);
        // A fresh listener is made for each popup so it captures this popup's keywordBean and
        // index.
        if (condition2ItemClickListener != null) {
            condition2ItemClickListener = null;
        }
        condition2ItemClickListener = new ItemClickListener<FilterKeywordBean>() {
            @Override
            public void onClick(int position, FilterKeywordBean data) {
                // The local keyword is cut to its first two characters for the tab label, e.g.
                // "ABCD" shows as "AB". For index 0 the chosen item's id is also copied onto the
                // tab bean.
                String keyword = data.getKeyword();
                if (!TextUtils.isEmpty(keyword)) {
                    if (keyword.length() > 2) {
                        keyword = keyword.substring(0, 2);
                    }
                    data.setShowDropTip(true);
                    if (index == 0) {
                        keywordBean.setId(data.getId());
                    }

                    // Any item choice first clears the other sorts and the brand, then sets only
                    // the field that matches the chosen id.
                    resetOuterCondition();

                    LogUtil.e(TAG, "选中的item的id为:" + data.getId());

                    if (TextUtils.equals(SUB_ZONGHE, data.getId())) {
                        sortBySynthesize = "true";
                    } else if (TextUtils.equals(COMMENT_DESC, data.getId())) {
                        sortByComment = "desc";
                    } else {
                        // Items that are neither synthesize nor comment sort are treated as
                        // brands; the brand field set here is rebuilt from the selection flags
                        // when confirm is pressed.
                        brand = data.getKeyword();
                        keyword = data.getKeyword();
                    }
                } else {
                    keyword = "";
                }

                // Only the single-choice synthesize popup highlights its tab, closes and searches
                // straight away; in the brand popup a tap only changes the item's selection.
                if (index == 0) {
                    if (searchTitleAdapter != null) {
                        searchTitleAdapter.setSelectedPosition(index, keyword);
                    }
                    hideConditionPopupWindow();
                    startSearchProduct();
                }
            }

            @Override
            public void onLongClick(int position, FilterKeywordBean data) {

            }
        };

        if (keywordBean.getSubKeyword() != null) {
            // Each row holder receives the tab's id, whether the popup is single-choice (index 0)
            // and the click listener.
            SuperRcvAdapter superRcvAdapter = new SuperRcvAdapter(keywordBean.getSubKeyword(), this) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    SearchProdCondViewHolder searchProdCondViewHolder = new SearchProdCondViewHolder(SearchProductActivity.this,
                            inflate(R.layout.item_single_text_divider),
                            keywordBean.getId(),
                            index == 0,
                            condition2ItemClickListener);
                    return searchProdCondViewHolder;
                }
            };
            recyclerView.setAdapter(superRcvAdapter);

            // Reset unselects every item, clears the brand and searches at once while the popup
            // stays open.
            tv_search_reset.setOnClickListener(v -> {
                List<FilterKeywordBean> listData = (List<FilterKeywordBean>) superRcvAdapter.getListData();
                for (FilterKeywordBean keywordBean1 : listData) {
                    keywordBean1.setSelectFlag(0);
                }
                superRcvAdapter.notifyDataSetChanged();

                brand = "";

                startSearchProduct();
            });

            // Confirm joins the selected brand names with commas, e.g. A and B give "A,B," and
            // then "A,B". Tab 3 is highlighted when any brand is chosen, otherwise tab 0; then it
            // searches and closes.
            tv_search_confirm.setOnClickListener(v -> {
                brand = "";
                List<FilterKeywordBean> listData = (List<FilterKeywordBean>) superRcvAdapter.getListData();
                for (FilterKeywordBean keywordBean1 : listData) {
                    if (keywordBean1.getSelectFlag() == 1) {
                        brand = brand + keywordBean1.getKeyword() + ",";
                    }
                }

                if (brand.length() > 0 && brand.contains(",")) {
                    brand = brand.substring(0, brand.length() - 1);
                }

                if (searchTitleAdapter != null) {
                    if (TextUtils.isEmpty(brand)) {
                        searchTitleAdapter.setSelectedPosition(0, "");
                    } else {
                        searchTitleAdapter.setSelectedPosition(3, "");
                    }
                }

                startSearchProduct();
                hideConditionPopupWindow();
            });

            inflate.findViewById(R.id.all_view).setOnClickListener(v -> {
                hideConditionPopupWindow();
            });

            // On any dismissal the flags are cleared, and if no brand is chosen the highlight
            // falls back to tab 0.
            conditionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isShowSubDialog = false;
                    if (searchTitleAdapter != null) {
                        searchTitleAdapter.setSubDialogShowing(false);
                        if (TextUtils.isEmpty(brand)) {
                            searchTitleAdapter.setSelectedPosition(0, "");
                        }
                    }
                }
            });

            if (searchTitleAdapter != null) {
                searchTitleAdapter.setSubDialogShowing(true);
            }
            conditionPopupWindow.setContentView(inflate);
            // The popup does not take focus; the empty BitmapDrawable background together with
            // setOutsideTouchable lets a tap outside it dismiss it.
            conditionPopupWindow.setFocusable(false);
            conditionPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            conditionPopupWindow.setOutsideTouchable(true);
            conditionPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            conditionPopupWindow.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * Flips the direction held in the view's tag: "asc" becomes "desc", "desc" becomes "asc", and
     * empty or any other value becomes "asc". It stores the result on both the tag and the bean id
     * and colours the tab text. drawableRes is only logged here.
     */
    private void onOnly2TagTabSelected2(View view, FilterKeywordBean keywordBean) {
        if (view != null) {

            String index = view.getTag().toString();
            LogUtil.e(TAG, "INDEX1:" + index);
            int drawableRes = R.mipmap.icon_check_yellow;
            if (TextUtils.isEmpty(index)) {
                index = "asc";
            } else {
                if (TextUtils.equals("desc", index) || TextUtils.equals("asc", index)) {
                    if (TextUtils.equals("asc", index)) {
                        index = "desc";
                    } else if (TextUtils.equals("desc", index)) {
                        index = "asc";
                    }
                } else {
                    index = "asc";
                }
            }

            view.setTag(index);
            LogUtil.e(TAG, "INDEX2:" + index + ",drwableRes:" + drawableRes);

            keywordBean.setShowDropTip(true);
            keywordBean.setId(index);

            TextView tv_iltri_text = view.findViewById(R.id.tv_iltri_text);
            tv_iltri_text.setTextColor(getResources().getColor(R.color.yellow_10));
        }
    }

    @Override
    public void onProductDataBack(List<SearchProductBean> productBeans) {
        if (productBeans.size() > 0) {
            switch2EmptyUi(false);
            // Both the refresh and load-more indicators are finished, so a load-more page that
            // returns data also stops its spinner.
            srl_search_prod_list_container.finishRefresh();
            srl_search_prod_list_container.finishLoadMore();
            srl_search_prod_list_container.setEnableLoadMore(true);
            if (productListAdapter == null) {
                if (spaceItemDecoration != null) {
                    rlv_search_prod_list.removeItemDecoration(spaceItemDecoration);
                }
                if (TextUtils.equals(LAYOUT_TWO_COLUMN, currentLayout)) {
                    // category is kept in step with the chosen layout, since the adapter takes
                    // both.
                    category = 0;
                    rlv_search_prod_list.setLayoutManager(new GridLayoutManager(this, 2));
                    spaceItemDecoration = new SpaceItemDecoration(SystemUtil.dp2px(mContext, 5), SystemUtil.dp2px(mContext, 5), 2);
                    rlv_search_prod_list.setPadding(SystemUtil.dp2px(mContext, 10), SystemUtil.dp2px(mContext, 5), SystemUtil.dp2px(mContext, 10), 0);
                } else {
                    category = 1;
                    rlv_search_prod_list.setLayoutManager(new LinearLayoutManager(this));
                    spaceItemDecoration = new SpaceItemDecoration(10, 10, 1);
                }
                rlv_search_prod_list.addItemDecoration(spaceItemDecoration);
                productListAdapter = new ProductListAdapter(this, productBeans, currentLayout, category);
                rlv_search_prod_list.setAdapter(productListAdapter);
            } else {
                productListAdapter.setData(productBeans);
            }
        } else {
            switch2EmptyUi(true);
        }
    }

    @Override
    public void onHasNoMoreDataBack(boolean hasData) {
        srl_search_prod_list_container.finishLoadMore();
        if (hasData) {
            srl_search_prod_list_container.setEnableLoadMore(true);
            srl_search_prod_list_container.setNoMoreData(false);
        } else {
            srl_search_prod_list_container.setNoMoreData(true);
            srl_search_prod_list_container.setEnableLoadMore(false);
        }
    }

    /**
     * 重置条件
     */
    private void resetOuterCondition() {
        // Clears the sort fields and the brand, including sortBySynthesize, so no outer sort is
        // sent until one is chosen again.
        sortBySynthesize = "";
        sortBySales = "";
        sortByComment = "";
        sortByPrice = "";
        brand = "";

    }

    private void resetRightCondition() {
        // Clears the drawer-side fields and the launch uuid, so searches after a new typed or
        // tapped keyword are no longer scoped to the launch category.
        minPrice = "";
        maxPrice = "";
        subFilterTags.delete(0, subFilterTags.length());
        uuid = "";

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onPriceSectionDataBack(List<PriceBean> priceBeans) {
        minPrice = "";
        maxPrice = "";
        ScreenUtil.init(this);
        if (priceBeans.size() > 0) {
            for (int i = 0; i < 1; i++) {
                View inflate;
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                if (!(layoutInflater instanceof LayoutInflater)) {
                    inflate = layoutInflater.inflate(R.layout.layout_top_text_bottom_list, null);
                } else {
                    inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.layout_top_text_bottom_list, null);
                }
                TextView tv_lttbl_title = inflate.findViewById(R.id.tv_lttbl_title);
                ImageView imgv_lttbl_left_icon = inflate.findViewById(R.id.imgv_lttbl_left_icon);
                RecyclerView rlv_lttbl_list = inflate.findViewById(R.id.rlv_lttbl_list);
                LinearLayout linearLayout = inflate.findViewById(R.id.ll_lttbl_container);
                LinearLayout ll_lttbl_region_container = inflate.findViewById(R.id.ll_lttbl_region_container);
                ll_lttbl_region_container.setVisibility(View.VISIBLE);
                edt_lttbl_region_min = inflate.findViewById(R.id.edt_lttbl_region_min);
                edt_lttbl_region_max = inflate.findViewById(R.id.edt_lttbl_region_max);
                // A chip fills the inputs with its bounds. needResetPriceList is lowered first so
                // these setText calls do not unselect the same chip, and the keyboard is hidden if
                // either input has focus.
                PriceConditionFilterAdapter priceConditionFilterAdapter = new PriceConditionFilterAdapter(this, priceBeans, new ItemClickListener<PriceBean>() {
                    @Override
                    public void onClick(int position, PriceBean data) {
                        needResetPriceList = false;
                        resetEdt(edt_lttbl_region_min);
                        resetEdt(edt_lttbl_region_max);

                        if (!TextUtils.isEmpty(data.getMinPrice())) {
                            edt_lttbl_region_min.setText(data.getMinPrice());
                        }
                        if (!TextUtils.isEmpty(data.getMaxPrice())) {
                            edt_lttbl_region_max.setText(data.getMaxPrice());
                        }
                        if (edt_lttbl_region_min != null && edt_lttbl_region_min.hasFocus()) {
                            hideKeyboard(edt_lttbl_region_min);
                        } else {
                            if (edt_lttbl_region_max != null && edt_lttbl_region_max.hasFocus()) {
                                hideKeyboard(edt_lttbl_region_max);
                            }
                        }
                    }

                    @Override
                    public void onLongClick(int position, PriceBean data) {

                    }
                });

                // Inputs start empty, so an old typed range is not carried into a new price block.
                resetEdt(edt_lttbl_region_min);
                resetEdt(edt_lttbl_region_max);

                // Touching an input focuses it and raises needResetPriceList, so whatever the user
                // types next unselects the preset chips; returning false lets the EditText handle
                // the touch as usual.
                edt_lttbl_region_min.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        edt_lttbl_region_min.requestFocus();
                        edt_lttbl_region_min.setCursorVisible(true);
                        needResetPriceList = true;
                        return false;
                    }
                });

                edt_lttbl_region_max.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        edt_lttbl_region_max.requestFocus();
                        edt_lttbl_region_max.setCursorVisible(true);
                        needResetPriceList = true;
                        return false;
                    }
                });

                edt_lttbl_region_min.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Typed text unselects the chips, so getAllFilterCondition then reads the
                        // input text instead of a chip.
                        if (needResetPriceList)
                            priceConditionFilterAdapter.reset();
                    }
                });

                edt_lttbl_region_max.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (needResetPriceList)
                            priceConditionFilterAdapter.reset();
                    }
                });

                linearLayout.setPadding(0, ScreenUtil.dip2px(15), 0, 0);
                String title = getString(R.string.priceSection);
                tv_lttbl_title.setText(title);

                //默认控制为展开
                rlv_lttbl_list.setTag(EXPAND);
                imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_up);
                tv_lttbl_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, SearchProductActivity.class);
                        onTitleClick(rlv_lttbl_list, ll_lttbl_region_container, imgv_lttbl_left_icon);
                        MethodInfo.onClickEventEnd();
                    }
                });
                imgv_lttbl_left_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, SearchProductActivity.class);
                        onTitleClick(rlv_lttbl_list, ll_lttbl_region_container, imgv_lttbl_left_icon);
                        MethodInfo.onClickEventEnd();
                    }
                });
                rlv_lttbl_list.setLayoutManager(new GridLayoutManager(this, 3));
                rlv_lttbl_list.setAdapter(priceConditionFilterAdapter);
                if (ll_search_prod_right_filter_container.getChildCount() > 0) {
                    ll_search_prod_right_filter_container.addView(inflate, 1);
                } else {
                    ll_search_prod_right_filter_container.addView(inflate);
                }
            }

        }
    }

    /**
     * The list's tag holds the state. Collapsing hides the chips and the min/max row together;
     * expanding shows both again and points the arrow up.
     */
    private void onTitleClick(RecyclerView rlv_lttbl_list, LinearLayout ll_lttbl_region_container, ImageView imgv_lttbl_left_icon) {
        String tag = rlv_lttbl_list.getTag().toString();
        if (TextUtils.equals(CLAPSE, tag)) {
            rlv_lttbl_list.setVisibility(View.VISIBLE);
            rlv_lttbl_list.setTag(EXPAND);
            ll_lttbl_region_container.setVisibility(View.VISIBLE);
            imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_up);
        } else {
            rlv_lttbl_list.setTag(CLAPSE);
            rlv_lttbl_list.setVisibility(View.GONE);
            imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_down);
            ll_lttbl_region_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCategoryTagsDataBack(List<CategoryTagBean> categoryTagBeans) {
        ScreenUtil.init(this);
        if (categoryTagBeans.size() > 0) {
            for (int i = 0; i < categoryTagBeans.size(); i++) {
                CategoryTagBean categoryTagBean = categoryTagBeans.get(i);
                View inflate;
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                if (!(layoutInflater instanceof LayoutInflater)) {
                    inflate = layoutInflater.inflate(R.layout.layout_top_text_bottom_list, null);
                } else {
                    inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.layout_top_text_bottom_list, null);
                }
                TextView textView = inflate.findViewById(R.id.tv_lttbl_title);
                ImageView imgv_lttbl_left_icon = inflate.findViewById(R.id.imgv_lttbl_left_icon);
                RecyclerView rlv_lttbl_list = inflate.findViewById(R.id.rlv_lttbl_list);


                LinearLayout linearLayout = inflate.findViewById(R.id.ll_lttbl_container);
                linearLayout.setPadding(0, ScreenUtil.dip2px(15), 0, 0);

                String title = categoryTagBean.getCategoryName();

                textView.setText(title);

                //默认控制第一个为展开
                if (i == 0) {
                    rlv_lttbl_list.setTag(EXPAND);
                    imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_up);
                } else {
                    rlv_lttbl_list.setTag(CLAPSE);
                    rlv_lttbl_list.setVisibility(View.GONE);
                    imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_down);
                }

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, SearchProductActivity.class);
                        if (TextUtils.equals(CLAPSE, rlv_lttbl_list.getTag().toString())) {
                            rlv_lttbl_list.setVisibility(View.VISIBLE);
                            rlv_lttbl_list.setTag(EXPAND);
                            imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_up);
                        } else {
                            rlv_lttbl_list.setTag(CLAPSE);
                            rlv_lttbl_list.setVisibility(View.GONE);
                            imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_down);
                        }
                        MethodInfo.onClickEventEnd();
                    }
                };

                textView.setOnClickListener(onClickListener);
                imgv_lttbl_left_icon.setOnClickListener(onClickListener);

                rlv_lttbl_list.setLayoutManager(new GridLayoutManager(this, 3));
                ConditionFilterAdapter conditionFilterAdapter = new ConditionFilterAdapter(this, categoryTagBean.getLevelThreeCategoryList());

                int size = conditionFilterAdapter.getItemCount();
                if (size > 9) {
                    imgv_lttbl_left_icon.setVisibility(View.VISIBLE);
                } else {
                    imgv_lttbl_left_icon.setVisibility(View.GONE);
                }

                rlv_lttbl_list.setAdapter(conditionFilterAdapter);
                // The first block goes to index 0 so it stays above a price block that may already
                // have been added; later blocks are appended.
                if (i == 0) {
                    if (ll_search_prod_right_filter_container.getChildCount() > 0) {
                        ll_search_prod_right_filter_container.addView(inflate, 0);
                    } else {
                        ll_search_prod_right_filter_container.addView(inflate);
                    }
                } else {
                    ll_search_prod_right_filter_container.addView(inflate);
                }
            }

        }
    }

    /**
     * 重置筛选条件
     */
    public void resetFilterCondition() {
        // Clears the selection in every category and price block and empties the price inputs. The
        // request fields are not touched, so callers clear those themselves.
        int childCount = ll_search_prod_right_filter_container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View viewAt = ll_search_prod_right_filter_container.getChildAt(i);
            RecyclerView rlv_lttbl_list = viewAt.findViewById(R.id.rlv_lttbl_list);
            RecyclerView.Adapter adapter = rlv_lttbl_list.getAdapter();
            if (adapter instanceof ConditionFilterAdapter) {
                ConditionFilterAdapter conditionFilterAdapter = (ConditionFilterAdapter) rlv_lttbl_list.getAdapter();
                if (conditionFilterAdapter != null) {
                    conditionFilterAdapter.reset();
                }
            } else if (adapter instanceof PriceConditionFilterAdapter) {
                PriceConditionFilterAdapter priceConditionFilterAdapter = (PriceConditionFilterAdapter) rlv_lttbl_list.getAdapter();
                if (priceConditionFilterAdapter != null) {
                    priceConditionFilterAdapter.reset();
                }

                resetEdt(edt_lttbl_region_min);
                resetEdt(edt_lttbl_region_max);

            }
        }
        tv_search_prod_filter_text.setTextColor(getResources().getColor(R.color.black_4));
    }

    /**
     * Empties, unfocuses and hides the cursor of the given input; null is ignored because the
     * price block may not exist yet.
     */
    private void resetEdt(EditText edt_lttbl_region_min) {
        if (edt_lttbl_region_min != null) {
            edt_lttbl_region_min.setText("");
            edt_lttbl_region_min.clearFocus();
            edt_lttbl_region_min.setCursorVisible(false);
        }
    }

    public void getAllFilterCondition() {
        // Rebuilds the request filters from the drawer in child order, e.g. block one selecting x
        // and y and block two selecting z gives "x,y,z". The launch uuid is not added here;
        // startSearchProduct adds it back. Without a price block, minPrice and maxPrice keep their
        // earlier values.
        subFilterTags.delete(0, subFilterTags.length());
        int childCount = ll_search_prod_right_filter_container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View viewAt = ll_search_prod_right_filter_container.getChildAt(i);
            RecyclerView rlv_lttbl_list = viewAt.findViewById(R.id.rlv_lttbl_list);
            RecyclerView.Adapter adapter = rlv_lttbl_list.getAdapter();
            List<GoodCategoryTitleBean> goodCategoryTitleBeans = null;
            ConditionFilterAdapter conditionFilterAdapter;
            if (adapter instanceof ConditionFilterAdapter) {
                conditionFilterAdapter = (ConditionFilterAdapter) rlv_lttbl_list.getAdapter();
                if (conditionFilterAdapter != null) {
                    goodCategoryTitleBeans = conditionFilterAdapter.getSelectedTags();
                }
                if (goodCategoryTitleBeans != null) {
                    for (int j = 0; j < goodCategoryTitleBeans.size(); j++) {
                        LogUtil.e(TAG, "获取到当前的选中的标签为:" + goodCategoryTitleBeans.get(j).getCategoryName());
                        if (subFilterTags.toString().length() > 0) {
                            subFilterTags.append(",");
                        }
                        subFilterTags.append(goodCategoryTitleBeans.get(j).getCategoryUuid());
                    }
                }
            } else if (adapter instanceof PriceConditionFilterAdapter) {
                PriceConditionFilterAdapter priceConditionFilterAdapter = (PriceConditionFilterAdapter) rlv_lttbl_list.getAdapter();
                List<PriceBean> priceBeans = null;
                if (priceConditionFilterAdapter != null) {
                    priceBeans = priceConditionFilterAdapter.getSelectedTags();
                }
                // When chips are selected, the last one in the list decides both bounds; when none
                // is selected, the input text (possibly empty) is used.
                if (priceBeans != null) {
                    if (priceBeans.size() > 0) {
                        for (int j = 0; j < priceBeans.size(); j++) {
                            minPrice = priceBeans.get(j).getMinPrice();
                            maxPrice = priceBeans.get(j).getMaxPrice();
                        }
                    } else {
                        String minPrice_text = "";
                        String maxPrice_text = "";
                        if (edt_lttbl_region_min != null) {
                            minPrice_text = edt_lttbl_region_min.getText().toString();
                        }
                        if (edt_lttbl_region_max != null) {
                            maxPrice_text = edt_lttbl_region_max.getText().toString();
                        }
                        minPrice = minPrice_text;
                        maxPrice = maxPrice_text;
                    }
                }
            }
        }

    }

    /**
     * Same asc/desc flip as onOnly2TagTabSelected2, but it also sets the check icon on the tab and
     * resets the text colour and icon visibility of the views held in old_tv_iltri_text and
     * old_imgv_iltri_icon.
     */
    private void onOnly2TagTabSelected(LinearLayout linearLayout, FilterKeywordBean filterKeywordBean, String sortBy) {
        if (linearLayout != null) {
            String index = linearLayout.getTag().toString();
            LogUtil.e(TAG, "INDEX1:" + index);
            ImageView imgv_iltri_icon = linearLayout.findViewById(R.id.imgv_iltri_icon);
            if (TextUtils.isEmpty(index)) {
                index = "asc";
            } else {
                if (TextUtils.equals("desc", index) || TextUtils.equals("asc", index)) {
                    if (TextUtils.equals("asc", index)) {
                        index = "desc";
                    } else if (TextUtils.equals("desc", index)) {
                        index = "asc";
                    }
                } else {
                    index = "asc";
                }
            }
            int drawableRes = R.mipmap.icon_check_yellow;

            linearLayout.setTag(index);
            LogUtil.e(TAG, "INDEX2:" + index + ",drwableRes:" + drawableRes);
            if (-1 != drawableRes) {
                Drawable drawable = getResources().getDrawable(drawableRes);
                imgv_iltri_icon.setBackground(drawable);

            }
            filterKeywordBean.setShowDropTip(true);
            filterKeywordBean.setId(index);

            TextView tv_iltri_text = linearLayout.findViewById(R.id.tv_iltri_text);
            tv_iltri_text.setTextColor(getResources().getColor(R.color.yellow_10));

            if (old_tv_iltri_text != null) {
                old_tv_iltri_text.setTextColor(getResources().getColor(R.color.black_4));
            }

            if (old_imgv_iltri_icon != null) {
                old_imgv_iltri_icon.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setNeedKeyWord(boolean b) {
        needKeyWord = b;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            setNeedKeyWord(true);
            resetRightCondition();
            resetOuterCondition();
            oldKeyword = "";
            before2StartSearchProduct(edt_lsb_input_text.getText().toString());
        }
        return false;
    }

    @Override
    public void onHotKeywordTagDataBack(List<SearchKeywordBean> keywordBeans) {
        if (keywordBeans != null && keywordBeans.size() > 0) {
            View divider = new View(this);
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(5)));
            divider.setBackground(getResources().getDrawable(R.color.bgColor));
            ll_search_prod_search_tip_container.addView(divider);
            View inflate;
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            if (!(layoutInflater instanceof LayoutInflater)) {
                inflate = layoutInflater.inflate(R.layout.layout_top_title_bottom_tag, null);
            } else {
                inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.layout_top_title_bottom_tag, null);
            }
            TextView tv_lttbt_title = inflate.findViewById(R.id.tv_lttbt_title);
            tv_lttbt_title.setText(getString(R.string.searchAndFind));
            ImageView imgv_lttbt_left_icon = inflate.findViewById(R.id.imgv_lttbt_left_icon);
            imgv_lttbt_left_icon.setBackground(getResources().getDrawable(R.mipmap.icon_compuse_grey));
            AutoFlexableLayout afl_lttbt_tag = inflate.findViewById(R.id.afl_lttbt_tag);
            setSearchTipTagUi(afl_lttbt_tag, keywordBeans, R.color.black_4, R.drawable.shape_grey_bg_15dp_corner, new ItemClickListener() {
                @Override
                public void onClick(int position, Object data) {
                    if (data instanceof SearchKeywordBean) {
                        SearchKeywordBean keywordBean = (SearchKeywordBean) data;
                        resetRightCondition();
                        setNeedKeyWord(true);
                        before2StartSearchProduct(keywordBean.getKeyword());
                    }
                }

                @Override
                public void onLongClick(int position, Object data) {

                }
            });
            ll_search_prod_search_tip_container.addView(inflate);
        }
        ll_search_prod_search_tip_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchHistoryTagDataBack(List<SearchKeywordBean> keywordBeans) {
        if (keywordBeans != null && keywordBeans.size() > 0) {
            View inflate;
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            if (!(layoutInflater instanceof LayoutInflater)) {
                inflate = layoutInflater.inflate(R.layout.layout_top_title_bottom_tag, null);
            } else {
                inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.layout_top_title_bottom_tag, null);
            }
            TextView tv_lttbt_title = inflate.findViewById(R.id.tv_lttbt_title);
            tv_lttbt_title.setText(getString(R.string.searchHistory));
            ImageView imgv_lttbt_left_icon = inflate.findViewById(R.id.imgv_lttbt_left_icon);
            imgv_lttbt_left_icon.setBackground(getResources().getDrawable(R.mipmap.icon_clock_grey));
            ImageView imgv_tv_lttbt_close = inflate.findViewById(R.id.imgv_tv_lttbt_close);
            imgv_tv_lttbt_close.setVisibility(View.VISIBLE);
            imgv_tv_lttbt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, SearchProductActivity.class);
                    if (presenter != null) {
                        presenter.requestClearAllSearchHistoryTag();
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
            afl_lttbt_history_tag = inflate.findViewById(R.id.afl_lttbt_tag);
            setSearchTipTagUi(afl_lttbt_history_tag, keywordBeans, R.color.black_4, R.drawable.shape_grey_bg_15dp_corner, new ItemClickListener() {
                @Override
                public void onClick(int position, Object data) {
                    if (data instanceof SearchKeywordBean) {
                        SearchKeywordBean keywordBean = (SearchKeywordBean) data;
                        resetRightCondition();
                        setNeedKeyWord(true);
                        before2StartSearchProduct(keywordBean.getKeyword());
                    }
                }

                @Override
                public void onLongClick(int position, Object data) {

                }
            });
            ll_search_prod_search_tip_container.addView(inflate, 0);
        }
        ll_search_prod_search_tip_container.setVisibility(View.VISIBLE);
    }

    /**
     * An empty keyword shows a toast and stops. Otherwise it restores the result view and shows
     * the keyword on the label. Only when the keyword differs from oldKeyword does it clear the
     * drawer and request brands and category tags with the current subFilterTags. It then records
     * the keyword and searches.
     */
    private void before2StartSearchProduct(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(this, "请输入关键字!");
            return;
        }
        switch2EmptyUi(false);
        tv_lsb_search.setVisibility(View.GONE);
        edt_lsb_input_text.clearFocus();
        edt_lsb_input_text.setCursorVisible(false);
        edt_lsb_input_text.setText("");
        tv_lsb_tag.setText(keyword);
        tv_lsb_tag.setVisibility(View.VISIBLE);
        hideKeyboard(edt_lsb_input_text);
        imgv_lsb_back.setVisibility(View.VISIBLE);
        if (!TextUtils.equals(oldKeyword, keyword)) {
            LogUtil.e(TAG, "检查前后两次的关键字是否一致2:" + oldKeyword + " -> " + keyword);
            if (presenter != null) {
                ll_search_prod_right_filter_container.removeAllViews();
                addUuid();
                String requestKeyword = "";
                if (needKeyWord) {
                    requestKeyword = keyword;
                }
                presenter.requestCategoryBrands(subFilterTags.toString(), requestKeyword);
                presenter.requestCategoryTags(subFilterTags.toString(), requestKeyword);
            }
        }
        // The field takes the parameter value so startSearchProduct and load-more send it.
        this.keyword = keyword;
        oldKeyword = keyword;
        startSearchProduct();
    }

    @Override
    public void onClearAllHistoryTagResultBack(boolean success) {
        if (success) {
            if (afl_lttbt_history_tag != null) {
                afl_lttbt_history_tag.removeAllViews();
            }
        } else {
            ToastUtils.showShort(this, getString(R.string.clearFailed));
        }
    }

    private void setSearchTipTagUi(AutoFlexableLayout autoFlexableLayout, List<SearchKeywordBean> keywordBeans, int textColorRes, int backgroundRes, ItemClickListener itemClickListener) {
        // Replaces the layout's children with one centred 14sp TextView per bean, padded 30dp
        // horizontally and 10dp vertically. Each view reports its own position and bean to the
        // listener.
        autoFlexableLayout.removeAllViews();
        for (int i = 0; i < keywordBeans.size(); i++) {
            SearchKeywordBean keywordBean = keywordBeans.get(i);
            TextView textView = new TextView(this);
            textView.setTextSize(14.0F);
            textView.setText(keywordBean.getKeyword());
            textView.setTextColor(getResources().getColor(textColorRes));
            textView.setBackground(getDrawable(backgroundRes));
            int paddingHorizontal = DensityUtil.dip2px(this, 30.0F);
            int paddingVertical = DensityUtil.dip2px(this, 10.0F);
            textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            textView.setGravity(Gravity.CENTER);
            if (itemClickListener != null) {
                // A per-iteration copy of i, since the anonymous listener can capture only an
                // effectively final local.
                int position = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, SearchProductActivity.class);
                        if (itemClickListener != null) {
                            itemClickListener.onClick(position, keywordBean);
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            autoFlexableLayout.addView(textView);
        }
    }

    private void toggleRightSideMenu() {
        // Opens or closes the end-side drawer; the scrim colour is set each time it opens.
        if (dl_search_prod_container != null) {
            if (dl_search_prod_container.isDrawerOpen(Gravity.END)) {
                dl_search_prod_container.closeDrawers();
            } else {
                dl_search_prod_container.openDrawer(Gravity.END);
                dl_search_prod_container.setScrimColor(getResources().getColor(R.color.transparent_black));
            }
        }
    }

    private void hideConditionPopupWindow() {
        // Dismissing triggers the popup's dismiss listener, which clears isShowSubDialog and the
        // tab highlight state.
        if (conditionPopupWindow != null && conditionPopupWindow.isShowing()) {
            conditionPopupWindow.dismiss();
            conditionPopupWindow = null;
        }
    }

    /**
     * Butter Knife binds these ids in the activity layout. The popup's reset and confirm buttons
     * are inflated later and use their own listeners set in showConditionPopupWindow2.
     */
    @OnClick({R.id.imgv_lsb_back, R.id.tv_lsb_search,
            R.id.ll_search_prod_filter_container, R.id.tv_search_confirm, R.id.tv_search_reset})
    public void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.imgv_lsb_back: {
                finish();
                break;
            }
            // Cancel leaves edit mode without searching: it restores the last keyword to the label
            // if there is one, brings back the results view and back arrow, and hides the
            // keyboard.
            case R.id.tv_lsb_search: {
                String tv = tv_lsb_search.getText().toString();
                if (TextUtils.equals(tv, getString(R.string.cancel))) {
                    switch2EmptyUi(false);
                    if (!TextUtils.isEmpty(oldKeyword)) {
                        tv_lsb_tag.setText(oldKeyword);
                        tv_lsb_tag.setVisibility(View.VISIBLE);
                    }
                    tv_lsb_search.setVisibility(View.GONE);
                    imgv_lsb_back.setVisibility(View.VISIBLE);
                    hideKeyboard(edt_lsb_input_text);
                }
                break;
            }
            // The drawer opens only after at least one filter block has been added.
            case R.id.ll_search_prod_filter_container: {
                if (ll_search_prod_right_filter_container != null && ll_search_prod_right_filter_container.getChildCount() > 0) {
                    toggleRightSideMenu();
                }
                break;
            }
            case R.id.tv_search_confirm: {

                getAllFilterCondition();
                // A search needs both prices or at least one tag. For example, min 100 with max 50
                // shows the range error and keeps the drawer open. Only a min price with no tags
                // asks for a max price, while only a min price plus a tag searches with just the
                // min sent.
                boolean hasFilterCondition = !TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) || !TextUtils.isEmpty(subFilterTags.toString());
                if (hasFilterCondition) {
                    if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        int minPrice_int = Integer.parseInt(minPrice);
                        int maxPrice_int = Integer.parseInt(maxPrice);
                        if (minPrice_int > maxPrice_int) {
                            ToastUtils.showShort(this, getString(R.string.errorPriceSectionHint));
                            return;
                        }
                    }
                    // The keyword is re-read from the label because the input was cleared after
                    // the last search.
                    keyword = tv_lsb_tag.getText().toString();

                    dl_search_prod_container.closeDrawers();

                    if (edt_lttbl_region_min != null && edt_lttbl_region_min.hasFocus()) {
                        hideKeyboard(edt_lttbl_region_min);
                    } else {
                        if (edt_lttbl_region_max != null && edt_lttbl_region_max.hasFocus()) {
                            hideKeyboard(edt_lttbl_region_max);
                        }
                    }

                    // Red marks the filter label as active while conditions are in effect.
                    boolean filterApplied = (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) || !TextUtils.isEmpty(subFilterTags);
                    if (filterApplied) {
                        tv_search_prod_filter_text.setTextColor(getResources().getColor(R.color.red_4));
                    }

                    startSearchProduct();
                } else {
                    // With no tags, a missing bound is reported before the general "enter a
                    // condition" hint.
                    if (TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        ToastUtils.showShort(this, getString(R.string.plsInputMinPrice));
                    } else {
                        if (TextUtils.isEmpty(maxPrice) && !TextUtils.isEmpty(minPrice)) {
                            ToastUtils.showShort(this, getString(R.string.plsInputMaxPrice));
                        } else {
                            if (TextUtils.isEmpty(subFilterTags.toString())) {
                                ToastUtils.showShort(this, getString(R.string.plsInputFilterCondition));
                            }
                        }
                    }
                }
                break;
            }
            case R.id.tv_search_reset: {
                // Clears the drawer UI and the filter fields, then searches at once; the drawer
                // stays open.
                resetFilterCondition();
                subFilterTags.delete(0, subFilterTags.length());
                minPrice = "";
                maxPrice = "";
                startSearchProduct();

                break;
            }


        }
    }

    private void startSearchProduct() {
        // Every product request goes through here. The launch uuid is added back, the keyword is
        // blanked when needKeyWord is false, and oldKeyword is recorded. The next
        // before2StartSearchProduct compares against that oldKeyword, so a blanked keyword makes
        // any later keyword reload brands and tags.
        addUuid();
        LogUtil.e(TAG, "开始筛选商品\n" +
                ", sortBySynthesize:" + sortBySynthesize + "\n" +
                ", sortByComment:" + sortByComment + "\n" +
                ", sortBySales:" + sortBySales + "\n" +
                ", sortByPrice:" + sortByPrice + "\n" +
                ", brand:" + brand + "\n" +
                ", keyword:" + keyword + "\n" +
                ", minPrice:" + minPrice + "\n" +
                ", subFilterTags:" + subFilterTags.toString() + "\n" +
                ", maxPrice:" + maxPrice);

        if (!needKeyWord) {
            keyword = "";
        }
        oldKeyword = keyword;
        if (presenter != null) {
            presenter.requestProductByCondition(subFilterTags.toString(), sortBySynthesize, sortByComment, sortBySales, sortByPrice, brand, keyword, minPrice, maxPrice);
        }
    }

    private void switch2SearchTipUi() {
        // The tip panel is emptied before both requests, so the history and hot callbacks rebuild
        // it from nothing. The presenter must already exist, since it is called without a null
        // check.
        rl_search_prod_filter_container.setVisibility(View.GONE);
        srl_search_prod_list_container.setVisibility(View.GONE);
        tv_search_prod_nodata_hint.setVisibility(View.GONE);
        imgv_search_prod_nodata.setVisibility(View.GONE);

        ll_search_prod_search_tip_container.removeAllViews();
        presenter.requestHistorySearchTag();
        presenter.requestHotKeywordTag();
    }

    private void switch2EmptyUi(boolean b) {
        // The tip panel is hidden in both modes. true shows the no-data hint and hides the tabs
        // and list; false does the reverse.
        if (ll_search_prod_search_tip_container != null) {
            ll_search_prod_search_tip_container.setVisibility(View.GONE);
        }
        if (b) {
            rl_search_prod_filter_container.setVisibility(View.GONE);
            srl_search_prod_list_container.setVisibility(View.GONE);
            tv_search_prod_nodata_hint.setVisibility(View.VISIBLE);
            imgv_search_prod_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_search_prod_nodata_hint.setVisibility(View.GONE);
            imgv_search_prod_nodata.setVisibility(View.GONE);
            rl_search_prod_filter_container.setVisibility(View.VISIBLE);
            srl_search_prod_list_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示输入法
     *
     * @param editText 焦点
     */
    public void showKeyboard(View editText) {
        // Focus is requested before showSoftInput, because the input method shows the keyboard
        // only for the focused view.
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * 隐藏输入法
     *
     * @param editText 焦点
     */
    public void hideKeyboard(View editText) {
        // Hides the keyboard by the view's window token, so any view in the same window can be
        // passed.
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public int bindLayout() {
        // Layout bound by BaseActivity; the @BindView fields above come from it.
        return R.layout.activity_search_product;
    }

    @Override
    public void onDestroyView() {
        // Pairs with presenter.onCreate in doBusiness; the presenter is assumed to exist here.
        presenter.onDestroy();
    }
}
