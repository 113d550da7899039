/*
 * Shows one news channel as a single RecyclerView list that mixes header rows with a paged article
 * feed. initData builds the view model from the fragment arguments. initView seeds the header rows
 * and asks for the first page. onListener wires the click, refresh and load-more handlers and the
 * LiveData observers. Each observer finds its row by item type through ItemUtil.getIndex, then
 * fills it, inserts it or removes it. A read-amount event from EventBus updates the article row
 * that was last opened.
 */
package com.galsalor.lib_news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.NewsAdapter;
import com.galsalor.lib_news.bean.AmbassadorResult;
import com.galsalor.lib_news.bean.CategoryResult;
import com.galsalor.lib_news.bean.IndexBean;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.bean.NewsFlashBean;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.FragmentChannelBinding;
import com.galsalor.lib_news.utils.PreLoadImage;
import com.galsalor.lib_news.view_model.NewsActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter rows are told apart only by item type. Type 0 holds the banner list, 1 the index list, 3
 * the news-flash list, and 5 or 6 an ambassador or category result. Types 2 and 4 hold articles,
 * -1 a text message and -2 the end-of-list row.
 */
public class ChannelFragment extends MBaseFragment<FragmentChannelBinding> {

    private NewsAdapter mAdapter;
    NewsActivityViewModel viewModel;
    /**
     * Keys are the header item types 0, 1, 3, 5 and 6. It is handed to ItemUtil.clearOthersList
     * when page 0 reloads, before the fresh articles are appended.
     */
    Map<Integer, Integer> map;
    /**
     * Adapter position of the last type-2 row the user opened. updateItem relies on it to find the
     * row whose read count changed.
     */
    private int clickPosition = 0;

    /**
     * Only the arguments Bundle carries these values, so they are still there after the system
     * recreates the fragment. initData reads them back under the same three keys.
     */
    public static ChannelFragment createChannelFragment(String channelId, String channelName, int recommededType) {
        ChannelFragment fragment = new ChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel_key", channelId);
        bundle.putString("channelName", channelName);
        bundle.putInt("recommededType", recommededType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads viewModel, so initData must already have run, or this throws a NullPointerException.
     * It must also run before onListener, because onListener needs mAdapter to exist.
     */
    @Override
    protected void initView() {
        //设置类型为垂直线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.homeList.setLayoutManager(layoutManager);

        mAdapter = new NewsAdapter(getActivity());
        dataBinding.homeList.setAdapter(mAdapter);

        //刷新头部设置
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //刷新底部设置
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);

        // A banner row with empty fields is added first, so there is always a type-0 row at the
        // top. The banner observer updates this row in place, and the other header rows are
        // inserted right after it.
        ItemBean itemBeanbanner = new ItemBean();
        itemBeanbanner.setItem_type(0);
        NewBannerBean newBannerBean = new NewBannerBean();
        newBannerBean.setImagePath("");
        newBannerBean.setTitle("");
        newBannerBean.setAdLinkType("");
        List<NewBannerBean> bannerList = new ArrayList<>();
        bannerList.add(newBannerBean);
        itemBeanbanner.setObject(bannerList);
        mAdapter.add(itemBeanbanner);

//      HINT: 综合数据项
        if (viewModel.getmRecommededType() == 0) {
            ItemBean itemBeanZhongji = new ItemBean();
            itemBeanZhongji.setItem_type(1);
            mAdapter.add(itemBeanZhongji);

            ItemBean itemBeankuaixun = new ItemBean();
            itemBeankuaixun.setItem_type(3);
            mAdapter.add(itemBeankuaixun);
        } else if (viewModel.getmRecommededType() == 4) {
            ItemBean itemBeanFan = new ItemBean();
            itemBeanFan.setItem_type(6);
            mAdapter.add(itemBeanFan);
        } else if (viewModel.getmRecommededType() != -1) {
            ItemBean itemBeanGuanzhu = new ItemBean();
            itemBeanGuanzhu.setItem_type(5);
            mAdapter.add(itemBeanGuanzhu);
        }

        // Page 0 is set before loadData, so the news-list observer treats the first reply as a
        // fresh list and not as an extra page.
        dataBinding.refreshLayout.setEnableLoadMore(true);
        viewModel.setPageNum(0);
        loadData();
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(NewsActivityViewModel.class);
        //通过bundle接口
        if (getArguments() != null) {
            viewModel.setChannelId(getArguments().getString("channel_key"));
            viewModel.setChannelName(getArguments().getString("channelName"));
            // -1 is the fallback when the key is missing. initView then adds no header row besides
            // the banner.
            viewModel.setmRecommededType(getArguments().getInt("recommededType", -1));
        }
        map = new HashMap<>();
        map.put(0, 0);
        map.put(1, 1);
        map.put(3, 3);
        map.put(5, 5);
        map.put(6, 6);
        // The guard avoids registering twice if initData runs again on the same instance; EventBus
        // rejects a duplicate register. onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_channel;
    }

    /**
     * The observers are bound to this fragment's lifecycle. Each one gets a map keyed "success"
     * when data arrived, and any other content counts as failure.
     */
    @Override
    protected void onListener() {

        //点击事件
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {

                //图文或者是视频
                if (mAdapter.getItemViewType(position) == 2) {
                    ItemBean itemBean = mAdapter.getItem(position);
                    // Remembered before navigating, so the read-amount event that comes back can
                    // find this row again.
                    clickPosition = position;
                    if (itemBean.getObject() instanceof NewspaperBean) {
                        NewspaperBean newspaperBean = (NewspaperBean) itemBean.getObject();
                        // The helper's result is stored unless it equals "0". The new read count
                        // shows once the row is next rebound.
                        String read = StringUtil.isIntegerAddOne(newspaperBean.getRead());
                        if (!read.equals("0")) {
                            newspaperBean.setRead(read);
                        }
                        Bundle mbundle = new Bundle();
                        mbundle.putString("news_id", newspaperBean.getId());
                        mbundle.putString("channel_id", viewModel.getChannelId());
                        mbundle.putString("common_article_tittle", TextUtils.isEmpty(newspaperBean.getTitle()) ? "" : newspaperBean.getTitle());
                        mbundle.putString("common_article_time", TextUtils.isEmpty(newspaperBean.getPublishedDate()) ? "" : newspaperBean.getPublishedDate());
                        mbundle.putString("common_article_original", TextUtils.isEmpty(newspaperBean.getOriginalType()) ? "" : newspaperBean.getOriginalType());
                        mbundle.putString("common_article_author_name", TextUtils.isEmpty(newspaperBean.getAuthor()) ? "" : newspaperBean.getAuthor());
                        mbundle.putString("common_article_read", TextUtils.isEmpty(newspaperBean.getRead()) ? "" : newspaperBean.getRead());

                        // The cover from imageObj is preferred. If imageObj is null or its cover
                        // is empty, the plain image field is used, and an empty string if that is
                        // empty too.
                        if (newspaperBean.getImageObj() == null || TextUtils.isEmpty(newspaperBean.getImageObj().getCover()))
                            mbundle.putString("common_article_img", TextUtils.isEmpty(newspaperBean.getImage()) ? "" : newspaperBean.getImage());
                        else
                            mbundle.putString("common_article_img", newspaperBean.getImageObj().getCover());

                        mbundle.putString("common_article_abstract", TextUtils.isEmpty(newspaperBean.getAbstractX()) ? "" : newspaperBean.getAbstractX());
                        mbundle.putString("common_article_charge", TextUtils.isEmpty(newspaperBean.getCharge()) ? "" : newspaperBean.getCharge());
                        mbundle.putString("common_article_charge", TextUtils.isEmpty(newspaperBean.getCharge()) ? "" : newspaperBean.getCharge());

                        // The activity is given by its fully qualified class name, so this module
                        // needs no compile-time link to the details module.
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", mbundle);
                    }
                } else if (mAdapter.getItemViewType(position) == 5) {
                    //关注，跳转到作者列表

                    if (viewModel.getmRecommededType() == 1) {
                        // Recommended types 1 and 2 open the author list with different second
                        // arguments. Type 4 only logs, and every other type does nothing.
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(mContext, "1", "111");
                    } else if (viewModel.getmRecommededType() == 2) {
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(mContext, "1", "222");
                    } else if (viewModel.getmRecommededType() == 4) {
                        Log.w("ftx", " 4444 ");
                    }
                }
            }
        });

        //刷新banner
        viewModel.getBanner().observe(this, new Observer<Map<String, List<NewBannerBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewBannerBean>> stringListMap) {
                // The type-0 row is assumed to exist, since initView always adds it. If it were
                // gone, getIndex would give -1 and getItem would fail.
                if (stringListMap.containsKey("success")) {
                    List<NewBannerBean> list = stringListMap.get("success");
                    int index = ItemUtil.getIndex(0, mAdapter.getList());

                    ItemBean item = mAdapter.getItem(index);
                    item.setObject(list);
                    mAdapter.notifyItemChanged(index);
                }
            }
        });

        //获取指数数据，类型为1
        viewModel.getIndexs().observe(this, new Observer<Map<String, List<IndexBean>>>() {
            @Override
            public void onChanged(Map<String, List<IndexBean>> data) {
                if (data.containsKey("success")) {
                    // Index data fills the type-1 row. An empty or null list, or a failure,
                    // removes that row. The row may be gone already, so every removal checks for
                    // -1 first.
                    int index = ItemUtil.getIndex(1, mAdapter.getList());
                    List<IndexBean> indexBeanList = data.get("success");
                    if (indexBeanList == null || indexBeanList.size() == 0) {
                        if (index != -1) {
                            mAdapter.removed(index);
                        }
                        return;
                    }
                    if (index != -1) {
                        ItemBean item = mAdapter.getItem(index);
                        item.setObject(indexBeanList);
                        mAdapter.notifyItemChanged(index);
                    } else {
                        // Inserted right after the banner. For example, with the banner at
                        // position 0 the index row lands at 1.
                        int index2 = ItemUtil.getIndex(0, mAdapter.getList());
                        ItemBean itemBeaninde = new ItemBean();
                        itemBeaninde.setObject(indexBeanList);
                        itemBeaninde.setItem_type(1);
                        mAdapter.add(index2 + 1, itemBeaninde);
                    }
                } else {
                    int index = ItemUtil.getIndex(1, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.removed(index);
                    }
                }
            }
        });

        //获取推荐作者，更新关注项
        viewModel.getAmbassadorResult().observe(this, new Observer<Map<String, AmbassadorResult>>() {
            @Override
            public void onChanged(Map<String, AmbassadorResult> mapList) {
                Log.w("ftx", "getAmbassadorResult");
                if (mapList.containsKey("success")) {
                    AmbassadorResult AmbassadorResult = mapList.get("success");
                    // For recommended type 4 the result goes into row type 6, otherwise into row
                    // type 5. Both follow the same rule: update if present, remove on an empty ad
                    // list, insert after the banner if absent and non-empty.
                    if (viewModel.getmRecommededType() == 4) {
                        int index = ItemUtil.getIndex(6, mAdapter.getList());
                        if (index != -1) {
                            // A null result, a null ad list and an empty ad list are all treated
                            // as "nothing to show", so the row is removed.
                            if (AmbassadorResult == null || AmbassadorResult.getAdList() == null || AmbassadorResult.getAdList().size() == 0) {
                                mAdapter.removed(index);
                                return;
                            }
                            ItemBean item = mAdapter.getItem(index);
                            item.setObject(AmbassadorResult);
                            mAdapter.notifyItemChanged(index);
                        } else {
                            if (AmbassadorResult == null || AmbassadorResult.getAdList() == null || AmbassadorResult.getAdList().size() == 0) {
                                return;
                            }
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(6);
                            itemBean.setObject(AmbassadorResult);
                            int index1 = ItemUtil.getIndex(0, mAdapter.getList());
                            mAdapter.add(index1 + 1, itemBean);
                        }
                    } else {
                        int index = ItemUtil.getIndex(5, mAdapter.getList());
                        if (index != -1) {
                            if (AmbassadorResult == null || AmbassadorResult.getAdList() == null || AmbassadorResult.getAdList().size() == 0) {
                                mAdapter.removed(index);
                                return;
                            }
                            ItemBean item = mAdapter.getItem(index);
                            item.setObject(AmbassadorResult);
                            mAdapter.notifyItemChanged(index);
                        } else {
                            if (AmbassadorResult == null || AmbassadorResult.getAdList() == null || AmbassadorResult.getAdList().size() == 0) {
                                return;
                            }
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(5);
                            itemBean.setObject(AmbassadorResult);
                            int index1 = ItemUtil.getIndex(0, mAdapter.getList());
                            mAdapter.add(index1 + 1, itemBean);
                        }
                    }
                } else {
                    int index = ItemUtil.getIndex(5, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.removed(index);
                    }
                    int index3 = ItemUtil.getIndex(6, mAdapter.getList());
                    if (index3 != -1) {
                        mAdapter.removed(index3);
                    }
                }
            }
        });

        //获取分类数据，更新分类项
        viewModel.getCategoryResult().observe(this, new Observer<Map<String, CategoryResult>>() {

            @Override
            public void onChanged(Map<String, CategoryResult> mapList) {
                Log.w("ftx", "getAmbassadorResult");
                if (mapList.containsKey("success")) {
                    CategoryResult categoryResult = mapList.get("success");
                    // Category data also goes into row type 6, the slot the ambassador observer
                    // uses for recommended type 4. Whichever result arrives last is what the row
                    // holds.
                    int index = ItemUtil.getIndex(6, mAdapter.getList());
                    if (index != -1) {
                        if (categoryResult == null || categoryResult.getItems() == null || categoryResult.getItems().size() == 0) {
                            mAdapter.removed(index);
                            return;
                        }
                        ItemBean item = mAdapter.getItem(index);
                        item.setObject(categoryResult);
                        mAdapter.notifyItemChanged(index);
                    } else {
                        if (categoryResult == null || categoryResult.getItems() == null || categoryResult.getItems().size() == 0) {
                            //什么都不用再做
                            return;
                        }
                        //更新ui
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(6);
                        itemBean.setObject(categoryResult);
                        int index1 = ItemUtil.getIndex(0, mAdapter.getList());
                        mAdapter.add(index1 + 1, itemBean);
                    }
                } else {
                    int index = ItemUtil.getIndex(6, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.removed(index);
                    }
                }
            }
        });

        //获取快讯数据，类型为3
        viewModel.getNewsflash().observe(this, new Observer<Map<String, List<NewsFlashBean>>>() {

            @Override
            public void onChanged(Map<String, List<NewsFlashBean>> listMap) {
                if (listMap.containsKey("success")) {
                    int index = ItemUtil.getIndex(3, mAdapter.getList());
                    List<NewsFlashBean> newsFlashBeans = listMap.get("success");
                    if (index != -1) {
                        if (newsFlashBeans == null || newsFlashBeans.size() == 0) {
                            mAdapter.removed(index);
                            return;
                        }
                        ItemBean item = mAdapter.getItem(index);
                        item.setObject(newsFlashBeans);
                        mAdapter.notifyItemChanged(index);
                    } else {
                        if (newsFlashBeans == null || newsFlashBeans.size() == 0) {
                            //什么都不用再做
                            return;
                        }
                        //更新ui
                        ItemBean itemBean = new ItemBean();
                        itemBean.setObject(newsFlashBeans);
                        itemBean.setItem_type(3);
                        // A new news-flash row goes after the index row if there is one, and
                        // otherwise after the banner. For example, with banner 0 and index 1 it
                        // goes to 2; with the banner alone it goes to 1.
                        index = ItemUtil.getIndex(1, mAdapter.getList());
                        if (index != -1) {
                            mAdapter.add(index + 1, itemBean);
                        } else {

                            index = ItemUtil.getIndex(0, mAdapter.getList());
                            if (index != -1) {
                                mAdapter.add(index + 1, itemBean);
                            }
                        }
                    }
                } else {
                    int index = ItemUtil.getIndex(3, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.removed(index);
                    }
                }
            }
        });

        //新闻列表
        viewModel.getNewlist().observe(this, new Observer<Map<String, List<NewspaperBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewspaperBean>> stringListMap) {
                // Both spinners are stopped first. A single observer serves pull-to-refresh and
                // load-more, and either may be the one waiting.
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();
                PreLoadImage mPreLoadImage = new PreLoadImage();
                // The page number is compared as the string "0". Page 0 means the list is rebuilt,
                // and any other page appends.
                if (viewModel.getPageNum().equals("0")) {
                    if (mAdapter != null) {
                        // Runs before any early return, so a refresh first calls clearOthersList
                        // with the header types even if it then fails. The new articles are then
                        // appended after what remains.
                        ItemUtil.clearOthersList(map, mAdapter.getList());
                    }
                    if (stringListMap.containsKey("success")) {
                        List<NewspaperBean> newsBeans = stringListMap.get("success");
                        // A null list on success is shown like a failure. One -1 row carries the
                        // message text, and load-more is turned off until the next refresh turns
                        // it back on.
                        if (newsBeans == null) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("暂无新闻");
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                            mAdapter.add(itemBean);
                            return;
                        }
                        mPreLoadImage.load(newsBeans, mContext);
                        for (int i = 0; i < newsBeans.size(); i++) {
                            NewspaperBean newspaperBean = newsBeans.get(i);
                            ItemBean itemBean = new ItemBean();
                            // mediaType "0" maps to item type 4, and any other value maps to 2,
                            // the only type the click handler opens. mediaType must not be null
                            // here, or equals throws.
                            if (newspaperBean.getMediaType().equals("0")) {
                                itemBean.setItem_type(4);
                                itemBean.setObject(newspaperBean);
                            } else {
                                itemBean.setItem_type(2);
                                itemBean.setObject(newspaperBean);
                            }
                            mAdapter.add(itemBean);
                        }

                        // A page of fewer than 20 items is taken as the last one. For example, 15
                        // items add the -2 end row and turn off load-more, while exactly 20 keep
                        // load-more on.
                        if (newsBeans.size() < 20) {
                            ItemBean itemBean1 = new ItemBean();
                            itemBean1.setItem_type(-2);
                            mAdapter.add(itemBean1);
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject("暂无新闻");
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                        mAdapter.add(itemBean);
                    }
                } else {
                    if (stringListMap.containsKey("success")) {
                        List<NewspaperBean> newsBeans = stringListMap.get("success");
                        // An empty later page ends the list. The isExists check keeps just one -2
                        // row even if several empty pages arrive.
                        if (newsBeans.isEmpty()) {
                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean itemBean1 = new ItemBean();
                                itemBean1.setItem_type(-2);
                                mAdapter.add(itemBean1);
                            }
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        mPreLoadImage.load(newsBeans, mContext);
                        for (int i = 0; i < newsBeans.size(); i++) {
                            NewspaperBean newspaperBean = newsBeans.get(i);
                            ItemBean itemBean = new ItemBean();
                            if (newspaperBean.getMediaType().equals("0")) {
                                itemBean.setItem_type(4);
                                itemBean.setObject(newspaperBean);
                            } else {
                                itemBean.setItem_type(2);
                                itemBean.setObject(newspaperBean);
                            }
                            mAdapter.add(itemBean);
                        }
                        if (newsBeans.size() < 20) {
                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean itemBean1 = new ItemBean();
                                itemBean1.setItem_type(-2);
                                mAdapter.add(itemBean1);
                            }
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // A failed later page is also treated as the end of the list, not as
                        // something to retry: load-more stays off until a pull-to-refresh.
                        if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                            ItemBean itemBean1 = new ItemBean();
                            itemBean1.setItem_type(-2);
                            mAdapter.add(itemBean1);
                        }
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        });

        //下拉刷新
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is turned back on, since an earlier short or failed page may have
                // turned it off. The page reset to 0 makes the observer rebuild the list.
                dataBinding.refreshLayout.setEnableLoadMore(true);
                viewModel.setPageNum(0);
                loadData();
            }
        });

        //上拉加载
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is moved forward inside the view model, so the reply reaches the
                // news-list observer with a page number other than "0" and is appended.
                viewModel.loadMoreList();
            }
        });

        //加载本地数据
        viewModel.loadLocalData();
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register in initData. Without it, EventBus would keep a
        // reference to this destroyed fragment and keep sending it events.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fetches the first page. Callers set the page number to 0 before this, and its result comes
     * back through the getNewlist observer.
     */
    private void loadData() {
        viewModel.refershList();

    }

    //eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent event) {
        //更新ui
        if (event.getType() == CommonEvent.UPDATE_READ_AMOUNT) {
            updateItem(event);
        }
    }

    private void updateItem(MessageEvent event) {
        // The stored position may be stale after a refresh, so it is checked against the list size
        // and the row's object type before use.
        if (clickPosition < mAdapter.getList().size() && mAdapter.getItem(clickPosition).getObject() instanceof NewspaperBean) {
            NewspaperBean newspaperBean = (NewspaperBean) mAdapter.getItem(clickPosition).getObject();
            // The article id must match the event's first string. If the list changed and another
            // article now sits at that position, nothing is updated.
            if (newspaperBean != null && newspaperBean.getId().equals(event.getStr1())) {
                // A null count is ignored, so the current value is kept. Only this one row is
                // redrawn, not the whole list.
                if (event.getStr2() != null) {
                    newspaperBean.setRead(event.getStr2());
                    mAdapter.getItem(clickPosition).setObject(newspaperBean);
                    mAdapter.notifyItemChanged(clickPosition);
                }
            }
        }
    }
}
