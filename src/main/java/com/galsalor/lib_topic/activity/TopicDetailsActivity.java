/*
 * Shows one topic's detail page as a single vertical list whose rows are ItemBean entries tagged
 * with integer item types. The view model delivers results through LiveData maps keyed "success":
 * topic details build the intro, the section menu, the section titles and the image, video and
 * flash blocks, and then start the article and flash requests. The article and flash observers
 * fill rows in under those titles. Row clicks change per-section page numbers kept in the view
 * model and re-emit the article data, while scrolling keeps a horizontal menu and a floating title
 * bar in step with the list.
 */
package com.galsalor.lib_topic.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.IBean.INewsFlashBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.apply.ApplyView;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.adapter.TopicDetailsAdapter;
import com.galsalor.lib_topic.bean.ClassifyListBean;
import com.galsalor.lib_topic.bean.TopicArticleResult;
import com.galsalor.lib_topic.bean.TopicDetailsBean;
import com.galsalor.lib_topic.bean.TopicFlashBean;
import com.galsalor.lib_topic.databinding.ActivityTopicDetailsBinding;
import com.galsalor.lib_topic.view_model.ITopicDetailsViewModel;
import com.galsalor.lib_topic.view_model.TopicDetailsActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Keys, fields and row state are shared by all listeners registered in onListener, so the row
 * layout built by the details observer is what the later article, flash and scroll handlers search
 * through by item type and title.
 */
public class TopicDetailsActivity extends MBaseActivity<ActivityTopicDetailsBinding, ITopicDetailsViewModel> {
    /*参数*/
    /**
     * 获取专题uuid,必填
     */
    public final static String mTopicId = "topicId";
    //跳转参数非必填
    public final static String mTopicName = "topicName";

    /**
     * Key under which the view model is registered in ViewModelBus; finish and the back key clear
     * that entry again.
     */
    public static final String mTag = TopicDetailsActivity.class.getSimpleName();

    private TopicDetailsAdapter mAdapter;

    /**
     * Menu entries shown in the horizontal bar: the topic's classify list followed by the image,
     * video and flash titles that are non-empty. Menu position n is matched to the main list by
     * the title string of entry n.
     */
    private List<ClassifyListBean> classifyList = new ArrayList<>();

    /**
     * Number of articles first shown per section before a type -2 row is added; for example with 8
     * articles only 5 show until that row is clicked.
     */
    private int count = 5;

    /**
     * Layout manager of the main vertical list, used for scroll position queries and for jumping
     * to a section title.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Holds the section index (as a string) of the last clicked -2 or 11 row; when non-empty the
     * article observer only rebuilds that section. The refresh listener resets it to an empty
     * string.
     */
    private String localRefershUuid;

    /**
     * Horizontal layout manager of the menu bar, created each time the view model emits a menu
     * adapter.
     */
    LinearLayoutManager manager;

    private int floatHeight;

    private ApplyView applyView;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected void initData() {
        // Turns the top-right icon into the share button; its click listener is set in onListener.
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_shared);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
        // The intent goes to the view model before the title is formatted, since the topic name is
        // read back from it.
        viewModel.setIntent(getIntent());
        dataBinding.include.tvTitle.setText(String.format("专题 | %s", viewModel.getTopicName()));
    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvTopic.setLayoutManager(linearLayoutManager);
        mAdapter = new TopicDetailsAdapter(mContext);
        dataBinding.rvTopic.setAdapter(mAdapter);
        // autoRefresh starts the pull-to-refresh, whose listener set in onListener clears the list
        // and requests the topic details.
        dataBinding.srlLayout.autoRefresh();
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(TopicDetailsActivityViewModel.class);
        // The activity's view model is registered under mTag so the same instance can be looked up
        // from ViewModelBus.
        ViewModelBus.getInstance().put(mTag, (TopicDetailsActivityViewModel) viewModel);
    }


    @Override
    protected void onListener() {


        //专题详情
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                // The refresh is finished for any result, including one without a "success" key,
                // which leaves the list unchanged.
                dataBinding.srlLayout.finishRefresh();
                Map<String, Object> map = (Map<String, Object>) o;
                if (map.containsKey("success")) {


                    TopicDetailsBean data = (TopicDetailsBean) map.get("success");
                    dataBinding.include.tvTitle.setText(String.format("专题 | %s", data.getName()));

                    //专题已下线,只显示提示信息
                    if (!TextUtils.isEmpty(data.getOnline()) && data.getOnline().equals("0")) {
                      ItemBean  itemBean = new ItemBean();
                      itemBean.setItem_type(-1);
                      itemBean.setObject(data.getMessage());
                        mAdapter.add(itemBean);
                    dataBinding.include.ivMenu.setVisibility(View.INVISIBLE);
                    dataBinding.srlLayout.setEnableRefresh(false);
                    dataBinding.srlLayout.setEnableLoadMore(false);
                    return;
                }
                    // A sign-up value of 1 creates the ApplyView inside applySaveLl with the topic
                    // uuid and its current status and fields.
                    if(data.getSignUp() == 1){
                        applyView = new ApplyView(mContext, dataBinding.applySaveLl,viewModel.getTopicUuid(),"Topic");
                        applyView.setState(data.getSignUpStatus(),data.getSignUpFields());
                    }
                    //简介
                    int itemIndex = ItemUtil.getIndex(1,
                            mAdapter.getList());
                    // An existing type 1 intro row is removed when the visual image is empty,
                    // otherwise updated in place; when no intro row exists yet one is inserted at
                    // index 0 whatever the image value is.
                    if (itemIndex != -1) {
                        //判断简介是否存在
                        if (TextUtils.isEmpty(data.getVisualImg())) {
                            mAdapter.removed(itemIndex);
                        } else {
                            mAdapter.getItem(itemIndex).setObject(data);
                            mAdapter.notifyItemChanged(itemIndex);
                        }
                    } else {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(1);
                        itemBean.setObject(data);
                        mAdapter.add(0, itemBean);
                    }


                    // The menu list is rebuilt from scratch on each result; both branches fill it
                    // the same way and differ only in updating the existing type 7 row or
                    // inserting a new one at index 1. An empty menu adds or changes nothing.
                    int classIndex = ItemUtil.getIndex(7, mAdapter.getList());
                    //菜单

                    classifyList = new ArrayList<>();
                    if (classIndex != -1) {
                        for (ClassifyListBean item : data.getClassifyList()) {
                            classifyList.add(item);
                        }
                        if (!TextUtils.isEmpty(data.getImageTitle())) {
                            classifyList.add(new ClassifyListBean(data.getImageTitle()));
                        }
                        if (!TextUtils.isEmpty(data.getVideoTitle())) {
                            classifyList.add(new ClassifyListBean(data.getVideoTitle()));
                        }
                        if (!TextUtils.isEmpty(data.getFlashTitle())) {
                            classifyList.add(new ClassifyListBean(data.getFlashTitle()));
                        }
                        if (classifyList.size() > 0) {
                            mAdapter.getItem(classIndex).setObject(classifyList);
                            mAdapter.notifyItemChanged(classIndex);
                        }
                    } else {
                        for (ClassifyListBean item : data.getClassifyList()) {
                            classifyList.add(item);
                        }
                        if (!TextUtils.isEmpty(data.getImageTitle())) {
                            classifyList.add(new ClassifyListBean(data.getImageTitle()));
                        }
                        if (!TextUtils.isEmpty(data.getVideoTitle())) {
                            classifyList.add(new ClassifyListBean(data.getVideoTitle()));
                        }
                        if (!TextUtils.isEmpty(data.getFlashTitle())) {
                            classifyList.add(new ClassifyListBean(data.getFlashTitle()));
                        }
                        if (classifyList.size() > 0) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(7);
                            itemBean.setObject(classifyList);
                            mAdapter.add(1, itemBean);
                        }
                    }


                    //文章列表
                    for (int m = 0; m < data.getClassifyList().size(); m++) {
                        viewModel.setPageNum(String.valueOf(m), 0);
                        if (classifyList.size() > 1) {
                            mAdapter.add(new ItemBean(4,
                                    data.getClassifyList().get(m).getTitle()));
                        }
                    }

                    // Articles are requested after the section titles exist, so the article
                    // observer can insert rows right below each title.
                    viewModel.requestTopicArticle();

                    //图片
                    if (data.getImageList() != null && data.getImageList().size() > 0) {
                        if (!TextUtils.isEmpty(data.getImageTitle())) {
                            mAdapter.add(new ItemBean(4,
                                    data.getImageTitle()));
                        }
                        mAdapter.add(new ItemBean(8,
                                data.getImageList()));
                    }

                    //视频
                    if (data.getVideoList() != null && data.getVideoList().size() > 0) {

                        if (!TextUtils.isEmpty(data.getVideoTitle())) {
                            mAdapter.add(new ItemBean(4,
                                    data.getVideoTitle()));
                        }
                        mAdapter.add(new ItemBean(9,
                                data.getVideoList()));
                    }


                    // The flash page is reset to 0 on every details result; load-more increments
                    // it.
                    viewModel.setPageNum("flash", 0);
                    //快报
                    if (!TextUtils.isEmpty(data.getFlashTitle())) {
                        mAdapter.add(new ItemBean(4,
                                data.getFlashTitle()));

                        // Flash items are only requested when the topic has a flash title; the
                        // flash observer appends them at the end of the list.
                        viewModel.requestTopicFlash();
                    }

                    // The title row of the first menu entry gets the "isFirst" value, marking it
                    // apart from the other section titles.
                    if (classifyList.size() > 0) {
                        int itemIndexTitle = getItemIndex(4,
                                classifyList.get(0).getTitle());
                        if (itemIndexTitle != -1) {
                            mAdapter.getItem(itemIndexTitle).setValue("isFirst", true);
                            mAdapter.notifyItemChanged(itemIndexTitle);
                        }
                    }

                }
            }
        });


        //顶部文字
        viewModel.getAdapter().observe(this, new Observer<BaseRecyclerAdapter>() {
            @Override
            public void onChanged(BaseRecyclerAdapter baseRecyclerAdapter) {
                if (baseRecyclerAdapter == null) {
                    return;
                }

                manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.HORIZONTAL);
                dataBinding.rvClass.setLayoutManager(manager);
                dataBinding.rvClass.setAdapter(baseRecyclerAdapter);
                //子View的点击
                baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                        // Selecting a menu entry stores it as the slide position and resets the
                        // adapter's list to itself before jumping to the matching section title.
                        viewModel.setSlidePosition(position);
                        baseRecyclerAdapter.setList(baseRecyclerAdapter.getList());
                        int itemIndex = getItemIndex(4,
                                classifyList.get(position).getTitle());
                        if (itemIndex != -1) {
                            // The jump places the title 42dp below the top, about the height of
                            // the floating title bar shown once the menu row scrolls away.
                            linearLayoutManager.scrollToPositionWithOffset(itemIndex,
                                    0 + DensityUtil.dip2px(mContext, 42));
                        }
                    }
                });

            }
        });

        //返回
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handling is bracketed by the MethodInfo enter and end calls, as in the
                // share button below.
                MethodInfo.onClickEventEnter(v, TopicDetailsActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        //右上角分享
        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TopicDetailsActivity.class);
                //专题详情分享
                JGServiceFactory.getInstance().getService(ISharedService.class)
                        .showSharedBoard(mContext, viewModel.getTopicUuid(),
                                "https://topic-host.example/api//topicAndActive/v1/topicShare/app",
                                "https://topic-host.example/api//topicAndActive/v0/topicPoster/app","Topic");
                MethodInfo.onClickEventEnd();
            }
        });

        //文章列表
        viewModel.getTopicArticleList().observe(this,
                new Observer<Map<String, List<TopicArticleResult>>>() {
                    @Override
                    public void onChanged(Map<String, List<TopicArticleResult>> map) {
                        if (map.containsKey("success")) {
                            List<TopicArticleResult> data = map.get("success");
                            // Index m of the result list is used as the section key, so the result
                            // must be in the same order as the classify list set up by the details
                            // observer.
                            for (int m = 0; m < data.size(); m++) {

                                TopicArticleResult item = data.get(m);
                                //文章数量为0不做处理
                                if (item.getArticleList() == null
                                        || item.getArticleList().size() == 0) {
                                    continue;
                                }
                                //判断更新哪一个标题
                                if (!TextUtils.isEmpty(localRefershUuid)) {
                                    // After a -2 or 11 click only the clicked section is rebuilt;
                                    // the others keep their rows.
                                    if (!String.valueOf(m).equals(localRefershUuid)) {
                                        continue;
                                    }
                                }

                                int titleIndex = getItemIndex(4
                                        , item.getTitle());
                                int pageNum = viewModel.getPageNum(String.valueOf(m));
                                //标题存在

                                if (titleIndex != -1) {
                                    // Page 0 with more than count articles. If an 11 row exists,
                                    // the section was showing everything and is cut back: with 8
                                    // articles and count 5, target is 8 - 5 + 1 = 4, so the 11 row
                                    // and the three articles before it are removed from the end
                                    // backward. Otherwise the first count articles are inserted
                                    // under the title. Either way a -2 row for this section
                                    // follows the fifth article.
                                    if (pageNum == 0 && item.getArticleList().size() > count) {
                                        int loadMoreIndex = getItemIndex(11,
                                                String.valueOf(m));
                                        if (loadMoreIndex != -1) {
                                            int target = (item.getArticleList().size() - count) + 1;
                                            for (int n = 0; n < target; n++) {
                                                mAdapter.removed(loadMoreIndex - n);
                                            }
                                        } else {
                                            for (int n = 0; n < count; n++) {
                                                mAdapter.add(titleIndex + 1 + n,
                                                        new ItemBean(5,
                                                                item.getArticleList().get(n)));
                                            }
                                        }
                                        mAdapter.add(titleIndex + count + 1, new ItemBean(
                                                -2, String.valueOf(m)));
                                    } else {
                                        // Page above 0 inserts articles from index count onward
                                        // right after the first count, then an 11 row after the
                                        // last article. With 8 articles at title 3, articles 5 to
                                        // 7 go to 9 to 11 and the 11 row to 12.
                                        if (pageNum > 0) {
                                            for (int n = count; n < item.getArticleList().size(); n++) {
                                                mAdapter.add(titleIndex + 1 + n,
                                                        new ItemBean(5,
                                                                item.getArticleList().get(n)));
                                            }
                                            mAdapter.add(titleIndex + item.getArticleList().size() + 1,
                                                    new ItemBean(11,
                                                            String.valueOf(m)));
                                        } else {
                                            // Page 0 with count articles or fewer shows them all
                                            // and needs no -2 row.
                                            for (int n = 0; n < item.getArticleList().size(); n++) {
                                                mAdapter.add(titleIndex + 1 + n,
                                                        new ItemBean(5,
                                                                item.getArticleList().get(n)));
                                            }
                                        }
                                        // Any -2 row of this section is removed; after the inserts
                                        // above it sits after the new rows and is found again by
                                        // type and section key.
                                        int refreshIndex = getItemIndex(-2,
                                                String.valueOf(m));
                                        if (refreshIndex != -1) {
                                            mAdapter.removed(refreshIndex);
                                        }
                                    }
                                }else {
                                    // Same rules as the branch above, but without a title row to
                                    // anchor to, rows are appended at the end of the list instead
                                    // of at computed positions.
                                    if (pageNum == 0 && item.getArticleList().size() > count) {
                                        int loadMoreIndex = getItemIndex(11,
                                                String.valueOf(m));
                                        if (loadMoreIndex != -1) {
                                            int target = (item.getArticleList().size() - count) + 1;
                                            for (int n = 0; n < target; n++) {
                                                mAdapter.removed(loadMoreIndex - n);
                                            }
                                        } else {
                                            for (int n = 0; n < count; n++) {
                                                mAdapter.add(
                                                        new ItemBean(5,
                                                                item.getArticleList().get(n)));
                                            }
                                        }
                                        mAdapter.add(
                                                new ItemBean(-2, String.valueOf(m)));
                                    } else {
                                        if (pageNum > 0) {
                                            for (int n = count; n < item.getArticleList().size(); n++) {
                                                mAdapter.add(
                                                        new ItemBean(5,
                                                                item.getArticleList().get(n)));
                                            }
                                            mAdapter.add(
                                                    new ItemBean(11,
                                                            String.valueOf(m)));
                                        } else {
                                            for (int n = 0; n < item.getArticleList().size(); n++) {
                                                mAdapter.add(
                                                        new ItemBean(5,
                                                                item.getArticleList().get(n)));
                                            }
                                        }
                                        int refreshIndex = getItemIndex(-2,
                                                String.valueOf(m));
                                        if (refreshIndex != -1) {
                                            mAdapter.removed(refreshIndex);
                                        }
                                    }
                                }

                            }


                        }
                    }
                });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder,
                                    int position) {
                // Article rows (type 5) bump the read count shown in the row before opening the
                // article; the row is only updated when StringUtil returns something other than
                // "0".
                if (mAdapter.getItemViewType(position) == 5) {
                    IArticleBean articleBean = (IArticleBean)
                            mAdapter.getItem(position).getObject();
                    String readString = StringUtil.isIntegerAddOne(articleBean.getRead());
                    if (!readString.equals("0")) {
                        articleBean.setRead(readString);
                        mAdapter.getItem(position).setObject(articleBean);
                        mAdapter.notifyItemChanged(position);
                    }
                    JGServiceFactory.getInstance().getService(IDetailsService.class)
                            .startDetailsMainActivity(mContext,
                                    articleBean.getId(),articleBean.getTitle());
                } else if (mAdapter.getItemViewType(position) == 10) {
                    INewsFlashBean newsFlashBean = (INewsFlashBean)
                            mAdapter.getItem(position).getObject();
                    JGServiceFactory.getInstance().getService(IDetailsService.class)
                            .startDetailsMainActivity(mContext,
                                    newsFlashBean.getArticleUuid(),
                                    newsFlashBean.getArticleTitle());
                } else if (mAdapter.getItemViewType(position) == -2) {
                    localRefershUuid = (String) mAdapter.getItem(position).getObject();
                    viewModel.setPageNum(localRefershUuid,
                            viewModel.getPageNum(localRefershUuid) + 1);
                    viewModel.getTopicArticleList().setValue(viewModel.getTopicArticleList().getValue());

                } else if (mAdapter.getItemViewType(position) == 11) {
                    localRefershUuid = (String) mAdapter.getItem(position).getObject();
                    viewModel.setPageNum(localRefershUuid,
                            viewModel.getPageNum(localRefershUuid) - 1);
                    viewModel.getTopicArticleList().setValue(viewModel.getTopicArticleList().getValue());
                }
            }
        });

        dataBinding.rvTopic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView,
                                             int newState) {
                // When scrolling changes state, the menu entry whose title is the last one at or
                // above the last fully visible row becomes the slide position. With titles at 2,
                // 10 and 20 and row 12 last visible, entry 1 is chosen; titles not in the list are
                // skipped and entry 0 is the default.
                super.onScrollStateChanged(recyclerView, newState);
                //滑动滑动哪儿个标签
                int sliderPosition = 0;
                for (int n = 0; n < classifyList.size(); n++) {
                    int position = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int titlePosition = getItemIndex(4,
                            classifyList.get(n).getTitle());
                    if (titlePosition == -1) {
                        continue;
                    }
                    if (position >= titlePosition) {
                        sliderPosition = n;
                    }
                }

                viewModel.setSlidePosition(sliderPosition);
                // The menu adapter is redrawn and scrolled to the selected entry only once the
                // view model has emitted one, since manager is created in that observer.
                if (viewModel.getAdapter().getValue() != null) {
                    viewModel.getAdapter().getValue().notifyDataSetChanged();
                    manager.scrollToPosition(sliderPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //分类是否全部pop消失
                int floatPosition = ItemUtil.getIndex(
                        7, mAdapter.getList());
                if (floatPosition != -1) {
                    //是否滑动超过分类
                    int findFirstCompletelyVisibleItemPosition = linearLayoutManager.
                            findFirstCompletelyVisibleItemPosition();
                    if (findFirstCompletelyVisibleItemPosition > floatPosition
                            && viewModel.getAdapter().getValue() != null) {
                        dataBinding.llTitle.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.llTitle.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });


        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // A refresh empties the list and the section filter and allows load-more again,
                // since the offline and short-flash paths turn it off.
                mAdapter.clear();
                localRefershUuid = "";
                dataBinding.srlLayout.setEnableLoadMore(true);
                viewModel.requestTopicDetails();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                //快报
                viewModel.setPageNum("flash", viewModel.getPageNum("flash") + 1);
                viewModel.requestTopicFlash();
            }
        });

        viewModel.getFlashList().observe(this, new Observer<Map<String, List<TopicFlashBean>>>() {
            @Override
            public void onChanged(Map<String, List<TopicFlashBean>> map) {
                // Load-more is finished for every result, and an error result turns load-more off.
                dataBinding.srlLayout.finishLoadMore();
                if (map.containsKey("success")) {
                    List<TopicFlashBean> data = map.get("success");
                    //获取标题
                    Map result = (Map) viewModel.getResult().getValue();
                    TopicDetailsBean success = (TopicDetailsBean) result.get("success");
                    if (success != null) {
                        getItemIndex(4,
                                success.getFlashTitle());
                    }
                    // Flash items are appended at the end of the list in the order received, as
                    // type 10 rows.
                    for (int n = 0; n < data.size(); n++) {
                        TopicFlashBean flashBean = data.get(n);
                        mAdapter.add(new ItemBean(10,
                                flashBean));
                    }

                    // A page with fewer than 20 items is treated as the last one and load-more is
                    // turned off.
                    if (data.size() < 20) {
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }


                } else {
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }

            }
        });
    }


    /**
     * Returns the index of the first row with the given type whose object is a non-empty string
     * equal to title, or -1. It scans the whole list on each call and casts the object to String,
     * so it is only used for types whose rows hold strings: titles (4) and section keys (-2, 11).
     */
    private int getItemIndex(int type, String title) {
        for (int n = 0; n < mAdapter.getList().size(); n++) {
            if (mAdapter.getList().get(n).getItem_type() == type) {
                String item_title = (String) mAdapter.getList().get(n).getObject();
                if (!TextUtils.isEmpty(item_title)) {
                    if (item_title.equals(title)) {
                        return n;
                    }
                }
            }
        }
        return -1;
    }


    @Override
    public void finish() {
        // On closing, the menu adapter LiveData is set to null and the ViewModelBus entry is
        // cleared; the menu observer ignores the null value.
        super.finish();
        viewModel.getAdapter().setValue(null);
        ViewModelBus.getInstance().put(mTag, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does the same clearing as finish before the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.getAdapter().setValue(null);
            ViewModelBus.getInstance().put(mTag, null);
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Starts this activity with the topic uuid and name under the mTopicId and mTopicName keys
     * read back in initData.
     */
    public static void goTopicDetailsActivity(Context context, String topicUuid, String topicName) {
        Intent intent = new Intent(context, TopicDetailsActivity.class);
        intent.putExtra(TopicDetailsActivity.mTopicId, topicUuid);
        intent.putExtra(TopicDetailsActivity.mTopicName, topicName);
        context.startActivity(intent);
    }

}
