/*
 * Builds the ESG channel screen as one vertical list that mixes a banner row, a top-image row, a
 * title row and news rows, each marked by an item type number on an ItemBean. Placeholder rows for
 * types 0, 2 and 8 are added first, and the view model observers later find them with
 * ItemUtil.getIndex and fill, replace or remove them. A refresh clears the list, resets the view
 * model counters and asks for banner and carousel data again; the carousel response then requests
 * the news list. Loading more pages raises the news page counter by one, and a short or empty page
 * turns load-more off. Taps on news rows open a details screen, and taps on the title row open
 * EsgValueActivity.
 */
package com.galsalor.lib_news.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.EsgValueActivity;
import com.galsalor.lib_news.adapter.EsgAdapter;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.FragmentEsgBinding;
import com.galsalor.lib_news.view_model.EsgFragmentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class EsgFragment extends MBaseFragment<FragmentEsgBinding> {

    /**
     * Created in initData and read by initView and every listener, so initData has to run before
     * initView. It also holds the channel id, the news page counter and the last known title.
     */
    EsgFragmentViewModel esgFragmentViewModel;

    private EsgAdapter mAdapter;

    @Override
    protected void initView() {
        mAdapter = new EsgAdapter(mContext);
        dataBinding.rvEsg.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvEsg.setLayoutManager(manager);

        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        dataBinding.refreshLayout.setDisableContentWhenLoading(true);

        // Placeholder rows for types 0, 2 and 8 let the banner, top-image and title observers find
        // their rows by type and update them in place instead of inserting new ones.
        ItemBean itemBean = new ItemBean();
        itemBean.setItem_type(0);
        mAdapter.add(itemBean);

        ItemBean itemBean1 = new ItemBean();
        itemBean1.setItem_type(2);
        mAdapter.add(itemBean1);

        ItemBean itemBean2 = new ItemBean();
        itemBean2.setItem_type(8);
        mAdapter.add(itemBean2);

        // The news page counter starts at 0 and is passed to the request as a string, so the first
        // request asks for page "0".
        esgFragmentViewModel.setNewsNum(0);
        esgFragmentViewModel.requestNewsList(String.valueOf(esgFragmentViewModel.getNewsNum()));
        esgFragmentViewModel.requestHomeBannerListData();
        esgFragmentViewModel.requestEsgCaraouselImage();

    }

    @Override
    protected void initData() {
        // The ViewModel is scoped to this fragment. The channel id comes from the "channel_key"
        // argument that NewsFragment puts in the bundle, so the fragment must be created with that
        // argument.
        esgFragmentViewModel = new ViewModelProvider(this).get(EsgFragmentViewModel.class);
        esgFragmentViewModel.setChannelId(getArguments().getString("channel_key"));

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_esg;
    }

    @Override
    protected void onListener() {

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // A refresh empties every row and resets both counters. It also turns load-more
                // back on, because an earlier short page may have turned it off, and it rebuilds
                // the same three placeholder rows as initView. The news list is not requested
                // here: it follows once the carousel result arrives.
                mAdapter.clear();

                esgFragmentViewModel.setNewsNum(0);
                esgFragmentViewModel.setPageNum(1);
                esgFragmentViewModel.clearData();
                dataBinding.refreshLayout.setEnableLoadMore(true);

                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(0);
                mAdapter.add(itemBean);

                ItemBean itemBean1 = new ItemBean();
                itemBean1.setItem_type(2);
                mAdapter.add(itemBean1);

                ItemBean itemBean2 = new ItemBean();
                itemBean2.setItem_type(8);
                mAdapter.add(itemBean2);


                esgFragmentViewModel.requestHomeBannerListData();
                esgFragmentViewModel.requestEsgCaraouselImage();

            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {

                // Load-more moves the counter to the next page before requesting it, so after the
                // first page it asks for "1", then "2", and so on.
                esgFragmentViewModel.setNewsNum(esgFragmentViewModel.getNewsNum() + 1);
                esgFragmentViewModel.requestNewsList(String.valueOf(esgFragmentViewModel.getNewsNum()));

            }
        });

        esgFragmentViewModel.getBanner().observe(this, new Observer<Map<String, List<NewBannerBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewBannerBean>> map) {
                // The banner result goes into the type 0 row when one exists. An empty or null
                // list removes that row.
                if (map.containsKey("success")) {
                    List<NewBannerBean> data = map.get("success");
                    int position = ItemUtil.getIndex(0, mAdapter.getList());
                    if (position != -1) {
                        if (data != null && data.size() > 0) {
                            mAdapter.getItem(position).setObject(data);
                            mAdapter.notifyItemChanged(position);
                        } else {
                            mAdapter.remove(position);
                        }
                    } else {
                        if (data != null && data.size() > 0) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(2);
                            itemBean.setObject(data);
                            mAdapter.add(0, itemBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        esgFragmentViewModel.EsgCaraouselResult.observe(this, new Observer<Map<String, EsgCaraouselResult>>() {
            @Override
            public void onChanged(Map<String, EsgCaraouselResult> map) {
                // The pull-to-refresh indicator stops on any carousel response, whether it
                // succeeded or not, because a refresh only ever requests banner and carousel data
                // itself.
                dataBinding.refreshLayout.finishRefresh();
                if (map.containsKey("success")) {
                    EsgCaraouselResult result = map.get("success");
                    if (result == null) {
                        return;
                    }
                    // The image value is preferred and the text title is the fallback. The stored
                    // title is only replaced when the chosen value is non-empty, so an empty
                    // result keeps the earlier title for the click handler.
                    String tittle = TextUtils.isEmpty(result.getCompanyTitleImage()) ? result.getCompanyTitle() : result.getCompanyTitleImage();
                    if (!TextUtils.isEmpty(tittle)) {
                        esgFragmentViewModel.setTittle(tittle);
                    }

                    // The title row of type 8 receives the chosen value, even when it is empty. If
                    // no such row exists, a new one is appended at the end of the list.
                    int index = ItemUtil.getIndex(8, mAdapter.getList());
                    if (index != -1) {

                        mAdapter.getItem(index).setObject(tittle);
                        mAdapter.notifyItemChanged(index);

                    } else {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(8);
                        itemBean.setObject(tittle);
                        mAdapter.add(itemBean);
                        mAdapter.notifyDataSetChanged();
                    }

                    // An existing top-image row of type 2 is dropped when the result has no images
                    // and is filled otherwise. A missing row is created only when there are
                    // images, and it goes at position 1 if a type 1 row exists, otherwise at
                    // position 0.
                    int index1 = ItemUtil.getIndex(2, mAdapter.getList());
                    if (index1 != -1) {
                        if (result.getTopImages() == null || result.getTopImages().size() == 0) {
                            mAdapter.removed(index1);
                        } else {
                            mAdapter.getItem(index1).setObject(result.getTopImages());
                            mAdapter.notifyItemChanged(index1);
                        }
                    } else {
                        if (result.getTopImages() != null && result.getTopImages().size() != 0) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(2);
                            itemBean.setObject(result.getTopImages());
                            if (ItemUtil.getIndex(1, mAdapter.getList()) != -1) {
                                mAdapter.add(1, itemBean);
                            } else {
                                mAdapter.add(0, itemBean);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    //标题返回成功后，再请求列表和横幅数据
                    esgFragmentViewModel.requestNewsList(String.valueOf(esgFragmentViewModel.getNewsNum()));
                    esgFragmentViewModel.requestHomeBannerListData();
                }
            }
        });


        esgFragmentViewModel.newlist.observe(this, new Observer<Map<String, List<NewspaperBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewspaperBean>> map) {
                // The load-more indicator stops on every response. A failure or an empty list
                // means no further pages are requested.
                dataBinding.refreshLayout.finishLoadMore();
                if (map.containsKey("success")) {
                    List<NewspaperBean> list = map.get("success");
                    if (list == null || list.size() == 0) {
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        // Page 0 can be requested both from initView and after each carousel
                        // result, so earlier type 7 news rows are removed first to avoid showing
                        // them twice.
                        if (esgFragmentViewModel.getNewsNum() == 0) {
                            ItemUtil.clearCurrentList(7, mAdapter.getList());
                            mAdapter.notifyDataSetChanged();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            ItemBean item = new ItemBean();
                            item.setItem_type(7);
                            item.setObject(list.get(i));
                            mAdapter.add(item);
                        }
                        // A page with fewer than 20 rows is treated as the last one. For example,
                        // 13 rows turns load-more off; exactly 20 keeps it on, and if the next
                        // page comes back empty, the branch above turns it off.
                        if (list.size() < 20) {
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }
                } else {
                    dataBinding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                // For a news row, the read count is replaced with the value from
                // StringUtil.isIntegerAddOne unless that value is "0", and the row is redrawn. The
                // details screen is then opened by class name with the news id and this channel
                // id.
                ItemBean item = mAdapter.getItem(pos);
                if (item.getItem_type() == 7) {
                    if (item.getObject() instanceof NewspaperBean) {
                        NewspaperBean data = (NewspaperBean) item.getObject();
                        String add = StringUtil.isIntegerAddOne(data.getRead());
                        if (!add.equals("0")) {
                            data.setRead(add);
                            mAdapter.getItem(pos).setObject(data);
                            mAdapter.notifyItemChanged(pos);
                        }
                        Bundle args = new Bundle();
                        args.putString("news_id", data.getId());
                        args.putString("channel_id", esgFragmentViewModel.getChannelId());
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", args);
                    }
                } else if (item.getItem_type() == 8) {
                    // The title row opens the value screen with the channel id and the stored
                    // title, or with a fixed fallback title when none has been stored yet.
                    EsgValueActivity.startEsgValueActivity(mContext, esgFragmentViewModel.getChannelId(), TextUtils.isEmpty(esgFragmentViewModel.getTittle()) ? "中国上市公司ESG价值体系" : esgFragmentViewModel.getTittle());
                }
            }
        });
        // Called after every observer above is attached, so the values it posts reach those
        // handlers.
        esgFragmentViewModel.loadLocalData();
    }
}
