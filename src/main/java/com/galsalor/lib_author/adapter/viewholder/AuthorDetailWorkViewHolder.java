/*
 * Builds the works section of an author detail screen: a horizontal row of four tab titles above a
 * ViewPager that holds four two-column grid lists keyed "live", "vdo", "article" and
 * "recommended". The constructor builds all four lists through initViewPager, which resets that
 * key's page number in the shared view model, requests its works and observes the results to fill
 * the list's adapter. For the live and video keys, each result item is also copied by reflection
 * into a player bean kept in list, list_Live_video or list_live, and these lists are bundled when
 * a work is clicked and a player screen is opened. A click also records clickPosition, which a
 * second observer uses to patch read or play counts on the clicked item. init must run after the
 * constructor because its pager adapter wraps the views the constructor has already built.
 */
package com.galsalor.lib_author.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.adapter.ChildWorksListAdapter;
import com.galsalor.lib_author.bean.AllVideoBean;
import com.galsalor.lib_author.bean.ArticleWorkBean;
import com.galsalor.lib_author.bean.LiveWorksBean;
import com.galsalor.lib_author.bean.RecommendedWorkBean;
import com.galsalor.lib_author.bean.VdoWorksBean;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_author.databinding.FragmentChildWorksListBinding;
import com.galsalor.lib_author.databinding.LayoutDetailWorksBinding;
import com.galsalor.lib_author.view_model.AuthorDetailsActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.TitleTypeAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ReflectUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.viewpage.NestedViewPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthorDetailWorkViewHolder extends BaseViewHolder<LayoutDetailWorksBinding> {
    private AuthorDetailsActivityViewModel viewModel;
    private MBaseActivity mBaseActivity;
    private TitleTypeAdapter mTypeAdapter;
    private NestedViewPagerAdapter mCommonPagerAdapter;
    private List<String> mWorksTypeList;
    private List<View> mViews;
    /**
     * Last clicked position in whichever list was clicked; one value is shared by all four lists,
     * so it may point into a different list than the one being updated.
     */
    private int clickPosition = 0;
    /**
     * Class objects resolved by name each time a live or video result is turned into player beans.
     */
    Class<?> videoInfoBeanClass = null, videoLiveInfoBeanClass = null;

    List<AllVideoBean> list_all =new ArrayList<>();
    /**
     * Player beans for the "vdo" list, rebuilt from each successful, non-empty "vdo" response.
     */
    List list = new ArrayList();
    /**
     * Player beans for "live" items whose video state is "2"; they are merged into the lists
     * handed to both player screens.
     */
    List list_Live_video = new ArrayList();
    /**
     * Player beans for "live" items with any other video state; startPlayLive only opens its
     * screen when this list is non-empty.
     */
    List list_live = new ArrayList();

    public AuthorDetailWorkViewHolder(LayoutDetailWorksBinding binding, MBaseActivity baseActivity) {
        super(binding);
        mBaseActivity = baseActivity;
        mWorksTypeList = new ArrayList<>();
        mViews = new ArrayList<>();
        mWorksTypeList.add("直播");
        mWorksTypeList.add("视频");
        mWorksTypeList.add("文章");
        mWorksTypeList.add("推荐");
        // The view model is fetched before the four initViewPager calls because each call uses it
        // to reset its page number, request data and register observers.
        viewModel = (AuthorDetailsActivityViewModel) ViewModelBus.getInstance().get(AuthorDetailsActivity.TAG);

        // Each view's index here matches its index in mViews and in mWorksTypeList, so a tab
        // index, a pager page and a list key all name the same list.
        View viewLive = initViewPager(baseActivity, "live");
        binding.vpList.setObjectForPosition(viewLive, 0);
        mViews.add(viewLive);

        View viewVdo = initViewPager(baseActivity, "vdo");
        binding.vpList.setObjectForPosition(viewVdo, 1);
        mViews.add(viewVdo);

        View viewArticle = initViewPager(baseActivity, "article");
        binding.vpList.setObjectForPosition(viewArticle, 2);
        mViews.add(viewArticle);

        View viewRecommended = initViewPager(baseActivity, "recommended");
        binding.vpList.setObjectForPosition(viewRecommended, 3);
        mViews.add(viewRecommended);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {

        // Every call builds a new title adapter and pager adapter and adds another page listener
        // to vpList; the page views themselves are the ones built once in the constructor.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvWorksTypeList.setLayoutManager(linearLayoutManager);
        mTypeAdapter = new TitleTypeAdapter(context);
        dataBinding.rvWorksTypeList.setAdapter(mTypeAdapter);
        mTypeAdapter.setList(mWorksTypeList);
        Log.e("WorksTab", "切换前---2-" + "是否反应");
        // The pager shows the views already in mViews, in the order live, vdo, article,
        // recommended.
        mCommonPagerAdapter = new NestedViewPagerAdapter(mViews);
        dataBinding.vpList.setAdapter(mCommonPagerAdapter);

        mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // A title click updates the selection and moves the pager. When the page changes,
                // the pager's onPageSelected also runs changeTab, which only repeats the same
                // selection.
                changeTab(position);
                dataBinding.vpList.setCurrentItem(position);
                dataBinding.vpList.resetHeight(position);
            }
        });

        dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The handler body is wrapped in MethodInfo enter and end calls, and the end call
                // comes after the tab and height updates.
                MethodInfo.onPageSelectedEnter(position, AuthorDetailWorkViewHolder.class);
                changeTab(position);
                dataBinding.vpList.resetHeight(position);
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Index 2, the article list, is the starting tab. The listener above is already
        // registered, so a page change here also runs onPageSelected.
        changeTab(2);
        dataBinding.vpList.setCurrentItem(2);
        dataBinding.vpList.resetHeight(2);

    }

    /**
     * Builds one list page for mKey and returns its root view. The adapter, the layout manager and
     * the three listeners all capture mKey and this page's own adapter, so each page reacts only
     * to its own key's data.
     */
    private View initViewPager(Context mContext, String mKey) {
        // Page 0 makes the first result for this key clear the adapter before items are added (see
        // the results observer).
        viewModel.setPageNum(mKey, 0);
        // Inflated with no parent and without attaching, because the pager adds the root view
        // itself.
        FragmentChildWorksListBinding fragmentChildWorksListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_child_works_list, null, false);

        ChildWorksListAdapter mChildWorksListAdapter = new ChildWorksListAdapter(mContext);
        mChildWorksListAdapter.setKey(mKey);
        fragmentChildWorksListBinding.rvWorksList.setAdapter(mChildWorksListAdapter);

        // Two spans per row. For example, a video item returns span 1 and sits beside the next
        // item, while any article, or an item of view type -1 or -2, returns 2 and fills the row
        // alone.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Articles and empty/footer items take the full row, other works are laid out two per row
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mKey.equals("article") || mChildWorksListAdapter.getItemViewType(position) == -1 || mChildWorksListAdapter.getItemViewType(position) == -2) {
                    return 2;
                }

                return 1;
            }
        });
        fragmentChildWorksListBinding.rvWorksList.setLayoutManager(mGridLayoutManager);


        //请求数据
        viewModel.requestAuthorWorks(mKey);

        //回调刷新阅读数，点赞数
        viewModel.getArticleWorkBean().observe(mBaseActivity, new Observer<ArticleWorkBean>() {
            @Override
            public void onChanged(ArticleWorkBean articleWorkBean) {
                // Every page registers its own observer on the same article LiveData, so each
                // update reaches all four observers; mKey picks which branch runs. The activity is
                // the lifecycle owner, so updates arrive only while it is active.
                if (mKey.equals("article")) {
                    // The click position is shared by all tabs, so the item is read only when it
                    // exists in this list and is an ArticleWorkBean.
                    ItemBean itemBean = clickPosition < mChildWorksListAdapter.getItemCount() ? mChildWorksListAdapter.getItem(clickPosition) : null;
                    ArticleWorkBean articleWorkBeanList = itemBean != null && itemBean.getObject() instanceof ArticleWorkBean ? (ArticleWorkBean) itemBean.getObject() : null;
                    // The id check stops a clickPosition recorded in another tab from changing an
                    // unrelated item that happens to sit at the same index.
                    if (articleWorkBeanList != null && articleWorkBeanList.getId().equals(articleWorkBean.getId())) {
                        articleWorkBeanList.setRead(articleWorkBean.getRead());
                        mChildWorksListAdapter.notifyItemChanged(clickPosition);
                    }
                } else if (mKey.equals("live")) {
                    ItemBean itemBean = mChildWorksListAdapter.getItem(clickPosition);
                    if (itemBean.getObject() instanceof LiveWorksBean) {
                        LiveWorksBean liveWorksBean = (LiveWorksBean) itemBean.getObject();
                        // After the ids match, the incoming read count is written to the play
                        // amount when the video state is "2", and to the audience amount
                        // otherwise.
                        if (liveWorksBean != null && liveWorksBean.getId().equals(articleWorkBean.getId())) {
                            if (liveWorksBean.getVideoState().equalsIgnoreCase("2")) { // -----视频
                                liveWorksBean.setPlayAmount(articleWorkBean.getRead());
                            } else { // ---直播
                                liveWorksBean.setAudienceAmount(articleWorkBean.getRead());
                            }
                            mChildWorksListAdapter.notifyItemChanged(clickPosition);
                        }
                    }
                } else if (mKey.equals("vdo")) {
                    ItemBean itemBean = mChildWorksListAdapter.getItem(clickPosition);
                    if (itemBean.getObject() instanceof VdoWorksBean) {
                        VdoWorksBean vdoWorksBean = (VdoWorksBean) itemBean.getObject();
                        // A video item takes the incoming read count as its play amount, but only
                        // when the ids match.
                        if (vdoWorksBean != null && vdoWorksBean.getId().equals(articleWorkBean.getId())) {
                            vdoWorksBean.setPlayAmount(articleWorkBean.getRead());
                            mChildWorksListAdapter.notifyItemChanged(clickPosition);
                        }
                    }
                }
            }
        });

        // Results for this key arrive as a map. A "success" entry carries the WorksBean, and a map
        // without one is treated as a failure and shows the placeholder.
        viewModel.getWorkResult(mKey).observe(mBaseActivity, new Observer<Map<String, WorksBean>>() {
            @Override
            public void onChanged(Map<String, WorksBean> map) {
                // On page 0 the old items are replaced, and on later pages new items are appended
                // after the existing ones.
                if (viewModel.getPageNum(mKey) == 0) {
                    mChildWorksListAdapter.clear();
                }
                if (map.containsKey("success")) {
                    WorksBean worksBean = map.get("success");
                    if(mKey.equals("live")){
                        if (worksBean != null && worksBean.getLiveArr() != null && worksBean.getLiveArr().size() != 0) {
                            // The player bean lists are emptied only when this response has live
                            // items, so an empty or failed response leaves the previous beans in
                            // place.
                            if(list_live!=null&&list_live.size()>0){
                                list_live.clear();
                            }
                            if(list_Live_video!=null&&list_Live_video.size()>0){
                                list_Live_video.clear();
                            }
                            for (int i = 0; i <worksBean.getLiveArr().size() ; i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(worksBean.getLiveArr().get(i));
                                mChildWorksListAdapter.add(itemBean);

                                // State "2" marks a recorded video, which becomes a video player
                                // bean. Any other state becomes a live player bean.
                                if(worksBean.getLiveArr().get(i).getVideoState().equalsIgnoreCase("2")){
                                    //视频
                                    try {
                                        videoInfoBeanClass = Class.forName("com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean");
                                        // The class is loaded by name and needs a no-argument
                                        // constructor. The map built from the new instance is
                                        // passed to each setter call. Any failure is caught and
                                        // printed, so the item still shows in the adapter but has
                                        // no player bean.
                                        Object obj = videoInfoBeanClass.newInstance();
                                        Map<String, Object> map1 = ReflectUtils.beanToMap(obj);
                                        ReflectUtils. invoke("setAuthorId", map1,obj,worksBean.getLiveArr().get(i).getAuthorId());
                                        ReflectUtils. invoke("setId", map1,obj, worksBean.getLiveArr().get(i).getId());
                                        ReflectUtils. invoke("setFileId", map1,obj,worksBean.getLiveArr().get(i).getFileId());
                                        // A trailing ".0" is stripped, for example "12.0" becomes
                                        // "12". The stripped value is written back to the work
                                        // itself, so the adapter shows it as well.
                                        if (worksBean.getLiveArr().get(i).getPlayAmount().endsWith(".0")){
                                            worksBean.getLiveArr().get(i).setPlayAmount(worksBean.getLiveArr().get(i).getPlayAmount().replace(".0",""));
                                        }
                                        ReflectUtils. invoke("setPlayAmount", map1,obj, worksBean.getLiveArr().get(i).getPlayAmount());
                                        ReflectUtils. invoke("setTitle", map1,obj, worksBean.getLiveArr().get(i).getTitle());
                                        list_Live_video.add(obj);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }else {
                                    //直播
                                    try {
                                        videoLiveInfoBeanClass = Class.forName("com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean");
                                        Object obj = videoLiveInfoBeanClass.newInstance();
                                        Map<String, Object> map1 = ReflectUtils.beanToMap(obj);
                                        ReflectUtils. invoke("setLiveId", map1,obj, worksBean.getLiveArr().get(i).getLiveId());
                                        ReflectUtils. invoke("setAudienceAmount", map1,obj, worksBean.getLiveArr().get(i).getAudienceAmount());
                                        ReflectUtils. invoke("setRtmppullUrl", map1,obj, worksBean.getLiveArr().get(i).getRtmppullUrl());
                                        // The live type is the video state parsed as an int. A
                                        // non-numeric state throws inside the try block, so that
                                        // item gets no player bean.
                                        ReflectUtils. invoke("setLiveType", map1,obj, Integer.parseInt(worksBean.getLiveArr().get(i).getVideoState()));
                                        // A begin time is set only for state "3"; other states
                                        // leave it unset.
                                        if(worksBean.getLiveArr().get(i).getVideoState().equals("3")){
                                            ReflectUtils. invoke("setBeginTime", map1,obj, worksBean.getLiveArr().get(i).getBeginTime());
                                        }
                                        ReflectUtils. invoke("setAuthorId", map1,obj, worksBean.getLiveArr().get(i).getAuthorId());
                                        ReflectUtils. invoke("setId", map1,obj, worksBean.getLiveArr().get(i).getId());
                                        list_live.add(obj);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // An empty live result shows a single placeholder of item type -1,
                            // which the span lookup stretches across the full row.
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无直播");
                            mChildWorksListAdapter.add(itemBean);
                        }
                    }

                    if(mKey.equals("vdo")){
                        if (worksBean != null && worksBean.getVdoArr() != null && worksBean.getVdoArr().size()!= 0) {

                            // The video list is cleared here and refilled from this response;
                            // startPlayVideos and startPlayLive add live videos only to copies
                            // of it.
                            if(list!=null&&list.size()>0){
                                list.clear();
                            }

                            // Video items are mapped with the same setters as live-tab videos, but
                            // the play amount is passed as it is, without stripping ".0".
                            for (int i = 0; i <worksBean.getVdoArr().size() ; i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(worksBean.getVdoArr().get(i));
                                mChildWorksListAdapter.add(itemBean);

                                try {
                                    videoInfoBeanClass = Class.forName("com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean");
                                    Object obj = videoInfoBeanClass.newInstance();
                                    Map<String, Object> map1 = ReflectUtils.beanToMap(obj);
                                    ReflectUtils. invoke("setAuthorId", map1,obj,worksBean.getVdoArr().get(i).getAuthorId());
                                    ReflectUtils. invoke("setId", map1,obj, worksBean.getVdoArr().get(i).getId());
                                    ReflectUtils. invoke("setFileId", map1,obj,worksBean.getVdoArr().get(i).getFileId());
                                    ReflectUtils. invoke("setPlayAmount", map1,obj, worksBean.getVdoArr().get(i).getPlayAmount());
                                    ReflectUtils. invoke("setTitle", map1,obj, worksBean.getVdoArr().get(i).getTitle());
                                    list.add(obj);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无视频");
                            mChildWorksListAdapter.add(itemBean);
                        }
                    }

                    if(mKey.equals("article")){
                        if (worksBean != null && worksBean.getArticleArr() != null && worksBean.getArticleArr().size()!= 0) {
                            // Articles and recommended works only fill the adapter; they have no
                            // player beans.
                            for (int i = 0; i <worksBean.getArticleArr().size() ; i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(worksBean.getArticleArr().get(i));
                                mChildWorksListAdapter.add(itemBean);
                            }
                        } else {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无文章");
                            mChildWorksListAdapter.add(itemBean);
                        }
                    }
                    if(mKey.equals("recommended")){
                        if (worksBean != null && worksBean.getRecommendedArr() != null && worksBean.getRecommendedArr().size()!= 0) {
                            for (int i = 0; i <worksBean.getRecommendedArr().size() ; i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(worksBean.getRecommendedArr().get(i));
                                mChildWorksListAdapter.add(itemBean);
                            }
                        } else {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无推荐");
                            mChildWorksListAdapter.add(itemBean);
                        }
                    }
                } else {
                    // A response with no "success" entry shows only this key's placeholder. On
                    // page 0 the adapter was already cleared, so the placeholder is the only item.
                    if(mKey.equals("live")){
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject("EMPTY_TYPE_DESC_暂无直播");
                        mChildWorksListAdapter.add(itemBean);
                    }

                    if(mKey.equals("vdo")){
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject("EMPTY_TYPE_DESC_暂无视频");
                        mChildWorksListAdapter.add(itemBean);
                    }

                    if(mKey.equals("article")){
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject("EMPTY_TYPE_DESC_暂无文章");
                        mChildWorksListAdapter.add(itemBean);
                    }
                    if(mKey.equals("recommended")){
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject("EMPTY_TYPE_DESC_暂无推荐");
                        mChildWorksListAdapter.add(itemBean);
                    }
                }
            }
        });
        mChildWorksListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The position is stored before the type checks, so clicking a placeholder also
                // moves clickPosition.
                clickPosition = position;
                // View type 0 marks a work item, so placeholder items of type -1 open nothing.
                if (mKey.equals("article") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("news_id", ((ArticleWorkBean) mChildWorksListAdapter.getItem(position).getObject()).getId());
                    bundle.putString("dataType", viewModel.getDataType());
                    bundle.putString("from", viewModel.getAuthorId());
                    // The details screen is opened by class name and receives the article id, the
                    // view model's data type and the author id.
                    ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                } else if (mKey.equals("recommended") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    RecommendedWorkBean data = (RecommendedWorkBean) mChildWorksListAdapter.getItem(position).getObject();
                    if (data != null) {
                        // Data type "0" sends "AUTHORCOLUMN", and any other value sends
                        // "SPECIALCOLUMN", together with the product image, the product id and the
                        // author id.
                        JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(mContext, data.getProductImg(), data.getProductUuid(), viewModel.getDataType().equals("0") ? "AUTHORCOLUMN" : "SPECIALCOLUMN", viewModel.getAuthorId());
                    }
                }else if (mKey.equals("vdo") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    VdoWorksBean data = (VdoWorksBean) mChildWorksListAdapter.getItem(position).getObject();
                    // State 1 makes startPlayVideos append the live-tab videos after the video-tab
                    // beans.
                    startPlayVideos(data.getId(),1);
                }else if (mKey.equals("live") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    //直播 点击跳转播放页
                    LiveWorksBean data = (LiveWorksBean) mChildWorksListAdapter.getItem(position).getObject();
                    // A live-tab item in state "2" is a recorded video and opens the video player
                    // with state 0, which puts live-tab videos first. Every other state opens the
                    // live screen.
                    if(data.getVideoState().equals("2")){
                        //视频跳转
                        startPlayVideos(data.getId(),0);
                    }else{
                        startPlayLive(data.getId());
                    }
                }
            }
        });
        // The adapter and the listeners stay reachable through this view's RecyclerView.
        return fragmentChildWorksListBinding.getRoot();
    }

    /**
     * State 0 is a live-tab video: live videos are put in front of the video list. Any other state
     * is a video-tab video: live videos are added at the end. Both ways work on a copy of the
     * shared list, so the shared list itself is left as it is.
     */
    private void startPlayVideos(String id ,int state){
        List list = new ArrayList(this.list);
        if (state==0){//视频
            if(list!=null&&list.size()>0){
                list.addAll(0,list_Live_video);
            }else{
                list = new ArrayList() ;
                list.addAll(list_Live_video);
            }
        }else {
            if(list_Live_video!=null&&list_Live_video.size()>0){
                list.addAll(list_Live_video);
            }
        }

        // Nothing opens if the merged list is empty. For example, 3 video beans and 2 live-tab
        // videos make 5 entries: live-tab first for state 0, and video-tab first otherwise.
        if(list!=null&&list.size()>0){
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST", (Serializable) list);
            bundle.putSerializable("LIST_SP", (Serializable) list_live);
            // The receiver gets position -1 together with the clicked id, plus the live player
            // beans under a separate key.
            bundle.putInt("POSITION", -1);
            bundle.putString("ID", id);
            bundle.putString("Actor", "1");

            // Any open instance of either player activity is finished before the new one starts,
            // so a second player is not stacked on top of an existing one.
            for(int i = 0;i<ActivityUtils.getActivityList().size();i++){

                if(ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity")){
                    ActivityUtils.getActivityList().get(i).finish();
                }else if(ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity")){
                    ActivityUtils.getActivityList().get(i).finish();
                }
            }

            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", bundle);
        }
    }

    /**
     * Opens the live screen only when list_live is non-empty, and otherwise does nothing. LIST
     * carries the live beans, and LIST_SP carries the live-tab videos followed by the video-tab
     * beans, or only the live-tab videos, or null when both are empty.
     */
    private void startPlayLive(String id ){
        List list = new ArrayList(this.list);

        if(list_live!=null&&list_live.size()>0){

            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST", (Serializable) list_live);
            bundle.putString("QUERY_TYPE", "video_live");
            bundle.putInt("POSITION", -1);
            bundle.putString("ID", id);
            bundle.putString("Actor", "1");

            if(list!=null&&list.size()>0){
                if(list_Live_video!=null&&list_Live_video.size()>0){
                    // Live videos go in front of a copy, so the shared list is left as it is.
                    list.addAll(0,list_Live_video);
                }

                bundle.putSerializable("LIST_SP", (Serializable) list);

            }else{
                if(list_Live_video!=null&&list_Live_video.size()>0){
                    list = new ArrayList() ;
                    list.addAll(list_Live_video);
                    bundle.putSerializable("LIST_SP", (Serializable) list);
                }else{
                    bundle.putSerializable("LIST_SP", null);
                }
            }

            for(int i = 0;i<ActivityUtils.getActivityList().size();i++){

                // Open instances of either live screen are finished first, in the same way as in
                // startPlayVideos.
                if(ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity")){
                    ActivityUtils.getActivityList().get(i).finish();
                }else if(ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")){
                    ActivityUtils.getActivityList().get(i).finish();
                }
            }
            // State is added last, after the finish loop, but before the jump reads the bundle.
            bundle.putString("State","1");

            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity", bundle);
        }
    }


    /**
     * Records the previous selection, stores the new one in both the adapter and the view model,
     * then refreshes only the two affected title rows. If the position is unchanged, the same row
     * is refreshed twice.
     */
    private void changeTab(int position) {
        int oldPosition = mTypeAdapter.getSeletorPosition();
        mTypeAdapter.setSeletorPosition(position);
        viewModel.setSeletorPosition(position);
        mTypeAdapter.notifyItemChanged(oldPosition);
        mTypeAdapter.notifyItemChanged(position);
    }

}
