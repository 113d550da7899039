/*
 * Shows one tab of search results; the type argument selects which category is requested and how
 * the results are laid out. Each update to the shared keyword LiveData clears the list and asks
 * the presenter for that type, and the presenter answers through OnResultListCallBack or OnError.
 * Results become a flat list of ItemBean rows, and each row's item type decides its click action
 * and grid span. The "all" page (type 0) shows each category as a header, at most two items and a
 * watch-more row, and reports empty results over EventBus; the other pages list every returned
 * item without headers or footers.
 */
package com.galsalor.lib_search.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.adapter.SearchResultAfterAdapter;
import com.galsalor.lib_search.bean.BaseSearchBean;
import com.galsalor.lib_search.bean.ImageSearchBean;
import com.galsalor.lib_search.bean.SearchResultBean;
import com.galsalor.lib_search.bean.VideoSearchBean;
import com.galsalor.lib_search.bean.VideoSearchResult;
import com.galsalor.lib_search.databinding.FragmentSearchResultBinding;
import com.galsalor.lib_search.persenter.NewSearchContract;
import com.galsalor.lib_search.persenter.NewSearchPersenter;
import com.galsalor.lib_search.view_model.NewSearchActivityViewModel;
import com.liji.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchResultFragment extends MBaseFragment<FragmentSearchResultBinding> implements NewSearchContract.ASearchView {
    private NewSearchPersenter mPersenter;
    private SearchResultAfterAdapter mSearchResultAfterAdapter;
    /**
     * Stays 0 when the fragment has no arguments, which gives the "all" layout.
     */
    private int type;
    /**
     * Never changed in this class, so each request asks for page "0" and each error is handled as
     * a first-page error.
     */
    private int pageNum = 0;
    private NewSearchActivityViewModel newSearchActivityViewModel;
    /**
     * Null unless a parent sets it; while it is null, watch-more clicks do nothing.
     */
    private OnWacthMore onWacthMore;

    public void setOnWacthMore(OnWacthMore onWacthMore) {
        this.onWacthMore = onWacthMore;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Built with only this view, unlike the pre-search page, which also passes a type.
        mPersenter = new NewSearchPersenter(this);
    }

    public static SearchResultFragment createSearchResultFragment(int type) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    @Override
    protected void initView() {
        // Activity-scoped, so a keyword set by the pre-search page reaches every result page. A
        // page that starts observing after a keyword was set still receives the current value,
        // because LiveData delivers it to a new active observer.
        newSearchActivityViewModel = new ViewModelProvider(getActivity()).get(NewSearchActivityViewModel.class);
        // Observes with the fragment view as lifecycle owner, so updates stop when the view is
        // destroyed.
        newSearchActivityViewModel.getKeyWord().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each setValue reloads, even if the keyword is unchanged.
                loadData(s);
            }
        });
        initRecyclerView();
    }

    private void loadData(String keyword) {
        // Clearing first makes a new keyword replace the previous results instead of appending to
        // them.
        if (mSearchResultAfterAdapter != null) {
            mSearchResultAfterAdapter.clear();
        }
        // A type outside 0 to 3 leaves this null, and the request is then sent with a null type.
        String searchAllType = null;
        // 0: all, 1: articles, 2: videos, 3: images
        switch (type) {
            case 0:
                searchAllType = "all";
                break;
            case 1:
                searchAllType = "zx";
                break;
            case 2:
                searchAllType = "sp";
                break;
            case 3:
                searchAllType = "tp";
                break;
        }
        mPersenter.requestSearchData(searchAllType, String.valueOf(pageNum), keyword);
    }

    @Override
    protected void onListener() {

    }

    private void initRecyclerView() {
        mSearchResultAfterAdapter = new SearchResultAfterAdapter(mContext);
        mSearchResultAfterAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // 7/8/9: "watch more" items; 1: article, 2: video, 3: image
                if (mSearchResultAfterAdapter.getItem(position).getItem_type() == 7
                        || mSearchResultAfterAdapter.getItem(position).getItem_type() == 8
                        || mSearchResultAfterAdapter.getItem(position).getItem_type() == 9
                ) {
                    // Watch-more rows only delegate to the parent, which switches to the matching
                    // tab.
                    if (onWacthMore != null) {
                        onWacthMore.wachtMore(mSearchResultAfterAdapter.getItem(position).getItem_type());
                    }

                } else {
                    // Article rows open the details screen by its route name, passing the article
                    // id under "news_id". Header rows (4 to 6) and the empty row (-1) match no
                    // branch here, so clicking them does nothing.
                    if (mSearchResultAfterAdapter.getItem(position).getItem_type() == 1) {
                        BaseSearchBean object = (BaseSearchBean) mSearchResultAfterAdapter.getItem(position).getObject();
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id", object.getId());
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);

                    } else if (mSearchResultAfterAdapter.getItem(position).getItem_type() == 2) {
                        VideoSearchResult object = (VideoSearchResult) mSearchResultAfterAdapter.getItem(position).getObject();
                        // A showType of "1" opens the video's article in the details screen, and
                        // "2" plays the short video through the main module's service; any other
                        // value does nothing.
                        if (object.getShowType().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("news_id", object.getArticleVideoObj().getId());
                            ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                        } else if (object.getShowType().equals("2")) {
                            VideoSearchBean shortVideoObj = object.getShortVideoObj();
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, shortVideoObj.getId());
                        }

                    } else if (mSearchResultAfterAdapter.getItem(position).getItem_type() == 3) {
                        // The zoom viewer receives a list that holds only this image's URL.
                        List<String> imgList = new ArrayList<>();
                        imgList.add(((ImageSearchBean) mSearchResultAfterAdapter.getItem(position).getObject()).getImgUrl());
                        ImageZoom.show(mContext, position, imgList);
                    }
                }
            }
        });
        dataBinding.rvList.setAdapter(mSearchResultAfterAdapter);
        // On the "all" page at most two images are shown, so that image row is two-thirds full.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // images take one of three columns, everything else a full row
                if (mSearchResultAfterAdapter.getItem(position).getItem_type() == 3) {
                    return 1;
                } else {
                    return 3;
                }

            }
        });

        dataBinding.rvList.setLayoutManager(gridLayoutManager);
    }

    /**
     * Builds the single type -1 "nothing found" row, whose text quotes the current keyword. A
     * keyword longer than 8 characters is cut, so "abcdefghij" becomes "abcdefgh...". It reads the
     * keyword LiveData, so it relies on that holding a value.
     */
    private ItemBean getEmptyItemBean() {
        String value = newSearchActivityViewModel.getKeyWord().getValue();
        if (value.length() > 8) {
            value = value.substring(0, 8) + "...";
        }
        ItemBean itemBean = new ItemBean();
        itemBean.setItem_type(-1);
        itemBean.setObject(new StringBuffer().append("没有找到“").append(value).append("”相关内容").toString());
        return itemBean;
    }

    @Override
    public void OnResultListCallBack(SearchResultBean searchResultBean) {
        // Treated as empty when the bean is null or all three lists are null or empty; one
        // non-empty category is enough for the result to be rendered.
        if (searchResultBean == null || ((searchResultBean.getArticleList() == null || searchResultBean.getArticleList().size() == 0)
                && (searchResultBean.getImageList() == null || searchResultBean.getImageList().size() == 0)
                && (searchResultBean.getVideoList() == null || searchResultBean.getVideoList().size() == 0))) {
            //搜索为空
            if (type == 0) {
                // Only the "all" page posts this event, which the parent uses to clear the tab
                // highlight.
                EventBus.getDefault().post(new MessageEventEntity(true, "-1", CommonEvent.EVENT_SEARCH_EMPTY));
            }
            // Every page, including "all", then shows the single empty row.
            mSearchResultAfterAdapter.add(getEmptyItemBean());
            return;
        }
        // Shared by all three sections and reassigned in each one before use. For example, with
        // type 0, five articles, no images and one video, the list becomes header 4, two articles,
        // footer 7, header 6, one video, footer 9.
        int count = 0;
        if (searchResultBean.getArticleList() != null && searchResultBean.getArticleList().size() > 0) {
            //资讯列表
            if (type == 0) {
                //搜索类型为全部
                //资讯title显示
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(4);
                // Header rows carry the keyword as their object.
                itemBean.setObject(newSearchActivityViewModel.getKeyWord().getValue());
                mSearchResultAfterAdapter.add(itemBean);

                // This is the smaller of the list size and 2, so five articles give 2 rows and one
                // article gives 1.
                count = searchResultBean.getArticleList().size() >= 2 ? 2 : searchResultBean.getArticleList().size();
            } else {
                // Pages other than "all" show every returned article.
                count = searchResultBean.getArticleList().size();
            }
            for (int i = 0; i < count; i++) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(1);
                itemBean.setObject(searchResultBean.getArticleList().get(i));
                mSearchResultAfterAdapter.add(itemBean);
            }
            if (type == 0) {
                //资讯查看更多
                ItemBean itemBean = new ItemBean();
                // Type 7 footer. Its click switches to the article tab.
                itemBean.setItem_type(7);
                mSearchResultAfterAdapter.add(itemBean);
            }

        }
        // Sections are always added in the order articles, images, videos.
        if (searchResultBean.getImageList() != null && searchResultBean.getImageList().size() > 0) {
            //图片列表显示
            if (type == 0) {
                //搜索类型为全部
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(5);
                itemBean.setObject(newSearchActivityViewModel.getKeyWord().getValue());
                mSearchResultAfterAdapter.add(itemBean);
                count = searchResultBean.getImageList().size() >= 2 ? 2 : searchResultBean.getImageList().size();
            } else {
                count = searchResultBean.getImageList().size();
            }
            for (int i = 0; i < count; i++) {
                ItemBean itemBean = new ItemBean();
                // Image rows are type 3, the only type given a single grid span.
                itemBean.setItem_type(3);
                itemBean.setObject(searchResultBean.getImageList().get(i));
                mSearchResultAfterAdapter.add(itemBean);
            }
            if (type == 0) {
                //图片查看更多
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(8);
                mSearchResultAfterAdapter.add(itemBean);
            }
        }


        if (searchResultBean.getVideoList() != null && searchResultBean.getVideoList().size() > 0) {
            //显示视频
            if (type == 0) {
                //搜索类型为全部
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(6);
                itemBean.setObject(newSearchActivityViewModel.getKeyWord().getValue());
                mSearchResultAfterAdapter.add(itemBean);
                count = searchResultBean.getVideoList().size() >= 2 ? 2 : searchResultBean.getVideoList().size();
            } else {
                count = searchResultBean.getVideoList().size();
            }
            for (int i = 0; i < count; i++) {
                ItemBean itemBean = new ItemBean();
                // The click handler casts this object to VideoSearchResult.
                itemBean.setItem_type(2);
                itemBean.setObject(searchResultBean.getVideoList().get(i));
                mSearchResultAfterAdapter.add(itemBean);
            }
            if (type == 0) {
                //视频查看更多
                ItemBean itemBean = new ItemBean();
                // Type 9 footer. Its click switches to the video tab.
                itemBean.setItem_type(9);
                mSearchResultAfterAdapter.add(itemBean);
            }
        }

    }

    @Override
    public void OnError(String err) {
        ToastUtil.showToast(err);
        // Because pageNum stays 0, every error also shows the empty row, and on the "all" page
        // posts the empty event just as an empty result does.
        if (pageNum == 0) {
            if (type == 0) {
                EventBus.getDefault().post(new MessageEventEntity(true, "-1", CommonEvent.EVENT_SEARCH_EMPTY));
            }
            mSearchResultAfterAdapter.add(getEmptyItemBean());
        }
    }

    /**
     * Receives the item type (7, 8 or 9) of the clicked watch-more row.
     */
    public interface OnWacthMore {
        void wachtMore(int itemType);
    }
}
