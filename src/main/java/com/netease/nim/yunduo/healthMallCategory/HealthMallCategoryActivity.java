/*
 * Shows a two-pane category screen: a RecyclerView of categories on one side and a
 * VerticalViewPager holding one HealthMallCategoryFragment per category. doBusiness creates the
 * presenter, asks it for the category list and reads the wanted category name from the Intent.
 * When the presenter answers through categoryList, both adapters are built over the same list, so
 * list row i and page i always stand for the same category, and the page whose name matches is
 * selected. stateChange keeps the list highlight and the pager in step, whether the user taps a
 * row or swipes a page. Header clicks go back, open search in BrowserActivity, or show a popup
 * anchored to the message icon.
 */
package com.netease.nim.yunduo.healthMallCategory;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.CategoryItemAdapter;
import com.netease.nim.yunduo.adapter.HealthMallCategoryAdapter;
import com.netease.nim.yunduo.adapter.VerticalViewPager;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.bean.CategoryItem;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class HealthMallCategoryActivity extends BaseActivity implements HealthMallCategoryLeftContract.view {
    @BindView(R.id.category_recyclerView)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.et_search)
    TextView editTextsearch;
    @BindView(R.id.vertical_viewPager)
    VerticalViewPager verticalViewPager;
    private HealthMallCategoryLeftPresenter  presenter;
    private Context mContext;
    private CategoryItemAdapter categoryItemAdapter;
    private String categoryUuid=null;
    /**
     * Compared with each item's name in categoryList to choose the starting page; when the extra
     * is absent it is null, equals never matches, and page 0 is kept.
     */
    private String categoryName=null;
    /**
     * Index of the last item whose name equals categoryName, because the loop keeps overwriting
     * it; stays 0 when nothing matches.
     */
    private int selectPosition=0;

    @Override
    public int bindLayout() {
        return R.layout.activity_health_mall_category;
    }

    @Override
    public void doBusiness(Context context) {
        // The activity itself serves as the Context for adapters, the layout manager and Intents.
        this.mContext=this;
        editTextsearch.setText("请输入关键字");
        if (null==presenter){
            presenter=new HealthMallCategoryLeftPresenter(this);
        }
        // onCreate must come before leftCategoryList, since the presenter builds its request
        // object there and the request call uses it directly.
        presenter.onCreate();
        presenter.leftCategoryList("dad30833272447d58bea59126489da01");
        // Only the layout manager is set here; the adapter is attached once categoryList delivers
        // data.
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // These extras are read after the request is issued, so the name match in categoryList
        // relies on the answer arriving after this method returns.
        categoryUuid=getIntent().getStringExtra("categoryUuid");
        categoryName=getIntent().getStringExtra("categoryName");

    }

    @Override
    public void onDestroyView() {
        // The presenter's onDestroy drops its view reference, so a response that arrives later is
        // ignored instead of touching released views.
        if (null!=presenter){
            presenter.onDestroy();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void categoryList(final List<CategoryItem> categoryItemList) {
        // With an empty list nothing is built: the pager and list keep no adapter and
        // categoryItemAdapter stays null.
        if (categoryItemList.size()==0){

            return;
        }
        List<Fragment> fragmentList=new ArrayList<>();
        HealthMallCategoryAdapter healthMallCategoryAdapter=new HealthMallCategoryAdapter(getSupportFragmentManager());
        // Builds one fragment per category from its uuid, with an empty page title. Example: items
        // A, B, C with categoryName "B" give selectPosition 1 and three pages.
        for (int i=0;i<categoryItemList.size();i++){
           if(categoryItemList.get(i).getCategoryName().equals(categoryName)){
               selectPosition=i;
           }
            fragmentList.add(i,HealthMallCategoryFragment.newInstance(categoryItemList.get(i).getUuid()));
            healthMallCategoryAdapter.addItem(fragmentList.get(i),"");

        }
        verticalViewPager.setAdapter(healthMallCategoryAdapter);
        healthMallCategoryAdapter.notifyDataSetChanged();
        // A swipe moves the list highlight through stateChange, so the selected row follows the
        // visible page.
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                stateChange(position,categoryItemList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置分类滑动框
        categoryItemAdapter=new CategoryItemAdapter(mContext,categoryItemList);
        categoryRecyclerView.setAdapter(categoryItemAdapter);
        categoryItemAdapter.notifyDataSetChanged();
        categoryItemAdapter.setOnItemClickListener(new CategoryItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                stateChange(position,categoryItemList);
                verticalViewPager.setCurrentItem(position);

            }
        });
        // The initial selection runs only after categoryItemAdapter is assigned, because
        // stateChange dereferences it.
        stateChange(selectPosition,categoryItemList);
    }

    //点击左右滑动的效果
    public void stateChange(int position,List<CategoryItem> categoryItemList){
        categoryItemAdapter.setThisPosition(position);
        categoryItemAdapter.notifyDataSetChanged();
        verticalViewPager.setCurrentItem(position);
    }

    @Override
    public void requestFail(String desr) {

    }

    @Override
    public void requestSuccess() {

    }

    @OnClick({R.id.iv_left_back,R.id.et_search, R.id.iv_message,R.id.iv_cart})
    public void onViewClicked(View view) {
        // Only the search branch fills this Intent; the others ignore it.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.et_search:
                intent.setClass(mContext, BrowserActivity.class);
                String url="https://new.mall-api.example/api/toSearch/tosearchindex";
                // BrowserActivity receives the page to load under the "param_url" key.
                intent.putExtra("param_url",url);
                startActivity(intent);
                break;
            case R.id.iv_cart:

                break;
            case R.id.iv_message:
                setMessage();
                break;
        }
    }

    /**
     * Replaced by a new popup on every tap of the message icon.
     */
    private EasyPopup mCirclePop;
    /**
     * Builds the popup from its layout with one third of the screen width (a 1080 px wide screen
     * gives 360 px), looks up its four entry rows, attaches click listeners, and shows it anchored
     * to ivMessage.
     */
    private void setMessage() {
        Intent intent=new Intent();
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.popwindow_shop_message)
                .setAnimationStyle(R.style.CirclePopAnim)
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.getScreenWidth(mContext)/3)
                .createPopup();
        LinearLayout homeLayout=(LinearLayout)mCirclePop.getView(R.id.layout_home);
        LinearLayout messageLayout=(LinearLayout) mCirclePop.getView(R.id.layout_message);
        LinearLayout reportLayout=(LinearLayout) mCirclePop.getView(R.id.layout_report);
        LinearLayout meLayout=(LinearLayout) mCirclePop.getView(R.id.layout_me);
        homeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });
        messageLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
        reportLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
        meLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });
        mCirclePop.showAtAnchorView(ivMessage, 2, 3, 0, 0);
    }
}
