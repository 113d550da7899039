/*
 * Shows one category of an author's works (the key "article", "live", "vdo" or "recommended") in a
 * two-column grid, paged from a view model shared through ViewModelBus. initData reads the key and
 * fetches that view model, and onListener builds the list, resets the page to 0, sends the first
 * request and attaches the observers. Load-more raises the page and requests again. Page 0 results
 * replace the list and later pages append to it. Live and vdo results are also copied by
 * reflection into three player-bean lists that go in the Bundles sent to the player screens. A
 * second observer patches the counts of the item last clicked.
 */
package com.galsalor.lib_author.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.adapter.ChildWorksListAdapter;
import com.galsalor.lib_author.bean.ArticleWorkBean;
import com.galsalor.lib_author.bean.LiveWorksBean;
import com.galsalor.lib_author.bean.RecommendedWorkBean;
import com.galsalor.lib_author.bean.VdoWorksBean;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_author.databinding.FragmentAuthorDetailBinding;
import com.galsalor.lib_author.view_model.AuthorDetailsActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ReflectUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthorDetailFragment extends MBaseFragment<FragmentAuthorDetailBinding> {
    /**
     * Category key from the arguments. It chooses which array of WorksBean is read, how wide items
     * are and what a click opens.
     */
    private String mKey;
    private ChildWorksListAdapter mChildWorksListAdapter;
    private AuthorDetailsActivityViewModel viewModel;
    /**
     * Adapter position of the last clicked item. The ArticleWorkBean observer updates only this
     * row, after matching its id.
     */
    private int clickPosition = 0;
    /**
     * Each holds the class found by the most recent Class.forName call and is reassigned for every
     * item built.
     */
    Class<?> videoInfoBeanClass = null;
    Class<?> videoLiveInfoBeanClass = null;
    /**
     * videoList collects VideoInfoBean objects from vdo items. liveVideoList collects
     * VideoInfoBean objects from live items in state "2". liveList collects VideoLiveInfoBean
     * objects from the other live items. All three are cleared when a page 0 result arrives.
     */
    List videoList = new ArrayList();
    List liveVideoList = new ArrayList();
    List liveList = new ArrayList();
    /**
     * Stores the key under "author_key", which initData reads back. A fragment built without this
     * factory has no arguments, and getArguments() would return null.
     */
    public static AuthorDetailFragment createAuthorDetailFragment(String key) {
        AuthorDetailFragment fragment = new AuthorDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is off, so the list is only reset by the page 0 request made in
        // initViewPager. Paging goes through load-more only.
        dataBinding.srlLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        mKey = getArguments().getString("author_key");
        // Looks up the view model registered under the activity's TAG. Page numbers and results
        // are kept per key inside it, so several fragments can share the one instance.
        createViewModel();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_author_detail;
    }

    @Override
    protected void onListener() {
        // Uses mKey and viewModel, so it depends on initData having run first.
        initViewPager();
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number lives in the view model per key. It is raised before the
                // request, so the result observer sees a page above 0 and appends instead of
                // clearing.
                viewModel.setPageNum(mKey,viewModel.getPageNum(mKey)+1);
                viewModel.requestAuthorWorks(mKey);
            }
        });
    }

    private void createViewModel(){
        viewModel = (AuthorDetailsActivityViewModel) ViewModelBus.getInstance().get(AuthorDetailsActivity.TAG);
    }

    private void initViewPager() {
        // Page 0 makes the first result clear the adapter and the player lists before items are
        // added.
        viewModel.setPageNum(mKey,0);
        mChildWorksListAdapter = new ChildWorksListAdapter(mContext);
        mChildWorksListAdapter.setKey(mKey);
        dataBinding.rv.setAdapter(mChildWorksListAdapter);
        // Two spans per row. getSpanSize returns 2 for a full-width row and 1 for a half. For
        // example, with key "vdo" a normal item gets 1 (two per row), while the empty item of type
        // -1 gets 2.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Articles and the special item types (-1, -2) take the full row
                if (mKey.equals("article") ||
                        mChildWorksListAdapter.getItemViewType(position) == -1 ||
                        mChildWorksListAdapter.getItemViewType(position) == -2) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        dataBinding.rv.setLayoutManager(manager);
        // The first page is requested here. The observers below receive its result through the
        // view model's LiveData.
        viewModel.requestAuthorWorks(mKey);

        // Observed on the activity's lifecycle. The incoming bean's id is matched against the item
        // at clickPosition, and its read count is written to the field that category displays.
        viewModel.getArticleWorkBean().observe(getActivity(), new Observer<ArticleWorkBean>() {
            @Override
            public void onChanged(ArticleWorkBean articleWorkBean) {
                // Guards getItem(clickPosition), which has nothing to return while the list is
                // empty.
                if (mChildWorksListAdapter.getList() == null || mChildWorksListAdapter.getList().size() <= 0) {
                    return;
                }
                if (mKey.equals("article")) {
                    if (mChildWorksListAdapter.getItem(clickPosition).getObject() instanceof ArticleWorkBean) {
                        ArticleWorkBean articleWork= (ArticleWorkBean) mChildWorksListAdapter.getItem(clickPosition).getObject();
                        if (articleWork != null && articleWork.getId().equals(articleWorkBean.getId())) {
                            articleWork.setRead(articleWorkBean.getRead());
                            mChildWorksListAdapter.notifyItemChanged(clickPosition);
                        }
                    }
                } else if (mKey.equals("live")) {
                    ItemBean itemBean = mChildWorksListAdapter.getItem(clickPosition);
                    if (itemBean.getObject() instanceof LiveWorksBean) {
                        LiveWorksBean liveWorksBean = (LiveWorksBean) itemBean.getObject();
                        if (liveWorksBean != null && liveWorksBean.getId().equals(articleWorkBean.getId())) {
                            // Live items in state "2" show a play amount and the others an
                            // audience amount. The reflection block and the click handler use the
                            // same state "2" split.
                            if (liveWorksBean.getVideoState().equalsIgnoreCase("2")) {
                                liveWorksBean.setPlayAmount(articleWorkBean.getRead());
                            } else {
                                liveWorksBean.setAudienceAmount(articleWorkBean.getRead());
                            }
                            mChildWorksListAdapter.notifyItemChanged(clickPosition);
                        }
                    }
                } else if (mKey.equals("vdo")) {
                    ItemBean itemBean = mChildWorksListAdapter.getItem(clickPosition);
                    if (itemBean.getObject() instanceof VdoWorksBean) {
                        VdoWorksBean vdoWorksBean = (VdoWorksBean) itemBean.getObject();
                        if (vdoWorksBean != null && vdoWorksBean.getId().equals(articleWorkBean.getId())) {
                            vdoWorksBean.setPlayAmount(articleWorkBean.getRead());
                            mChildWorksListAdapter.notifyItemChanged(clickPosition);
                        }
                    }
                }
            }
        });
        // A map holding the key "success" is treated as a successful page. Any other map takes the
        // else branch below.
        viewModel.getWorkResult(mKey).observe(getViewLifecycleOwner(), new Observer<Map<String, WorksBean>>() {
            @Override
            public void onChanged(Map<String, WorksBean> result) {
                // Load-more is finished first, so the footer stops on every path, including the
                // early returns.
                dataBinding.srlLayout.finishLoadMore();
                // Page 0 is a fresh load. The adapter and all three player lists are cleared
                // together so they match the rows about to be shown.
                if (viewModel.getPageNum(mKey) == 0) {
                    mChildWorksListAdapter.clear();
                    if (liveList != null && liveList.size()>0){
                        liveList.clear();
                    }
                    if (liveVideoList != null && liveVideoList.size()>0){
                        liveVideoList.clear();
                    }
                    if (videoList != null && videoList.size()>0){
                        videoList.clear();
                    }
                }
                if (result.containsKey("success")) {
                    WorksBean response = result.get("success");
                    if(mKey.equals("live")){
                        // An empty or missing array on page 0 adds one full-width item of type -1
                        // whose payload is a text string. On later pages nothing is added, and the
                        // return just stops the handler.
                        if (response == null || response.getLiveArr()==null ||response.getLiveArr().size()==0){
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean=new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无直播");
                                mChildWorksListAdapter.add(itemBean);
                            }
                            return;
                        }
                        // Each live item goes into the adapter and is also converted into one
                        // player bean, depending on its video state.
                        for (int i = 0; i < response.getLiveArr().size(); i++) {
                            ItemBean itemBean=new ItemBean();
                            itemBean.setObject(response.getLiveArr().get(i));
                            mChildWorksListAdapter.add(itemBean);
                            // Player beans live in another module, so they are built through reflection
                            if(response.getLiveArr().get(i).getVideoState().equalsIgnoreCase("2")){
                                try {
                                    // Builds a VideoInfoBean. beanToMap gives the map that
                                    // ReflectUtils.invoke uses to find each setter by name. If any
                                    // step throws, the exception is printed and no bean is added,
                                    // but the row stays in the adapter.
                                    videoInfoBeanClass = Class.forName("com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean");
                                    Object videoInfoBean = videoInfoBeanClass.newInstance();
                                    Map<String, Object> userMap = ReflectUtils.beanToMap(videoInfoBean);
                                    ReflectUtils.invoke("setAuthorId", userMap, videoInfoBean, response.getLiveArr().get(i).getAuthorId());
                                    ReflectUtils.invoke("setId", userMap, videoInfoBean, response.getLiveArr().get(i).getId());
                                    ReflectUtils.invoke("setFileId", userMap, videoInfoBean, response.getLiveArr().get(i).getFileId());
                                    // A play amount such as "125.0" becomes "125". It is written
                                    // back onto the response bean, which is the same object the
                                    // adapter row holds, so the row shows the trimmed value too.
                                    if (response.getLiveArr().get(i).getPlayAmount().endsWith(".0")){
                                        response.getLiveArr().get(i).setPlayAmount(response.getLiveArr().get(i).getPlayAmount().replace(".0",""));
                                    }
                                    ReflectUtils.invoke("setPlayAmount", userMap, videoInfoBean, response.getLiveArr().get(i).getPlayAmount());
                                    ReflectUtils.invoke("setTitle", userMap, videoInfoBean, response.getLiveArr().get(i).getTitle());
                                    ReflectUtils.invoke("setVideoUrl", userMap, videoInfoBean, response.getLiveArr().get(i).getVideoUrl());
                                    liveVideoList.add(videoInfoBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else{
                                try {
                                    // Other states build a VideoLiveInfoBean. The live type is the
                                    // state parsed as an int, e.g. "3" gives 3. A non-numeric
                                    // state makes parseInt throw, which the catch absorbs, and the
                                    // bean is skipped.
                                    videoLiveInfoBeanClass = Class.forName("com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean");
                                    Object videoLiveInfoBean = videoLiveInfoBeanClass.newInstance();
                                    Map<String, Object> userMap = ReflectUtils.beanToMap(videoLiveInfoBean);
                                    ReflectUtils.invoke("setLiveId", userMap, videoLiveInfoBean, response.getLiveArr().get(i).getLiveId());
                                    ReflectUtils.invoke("setAudienceAmount", userMap, videoLiveInfoBean, response.getLiveArr().get(i).getAudienceAmount());
                                    ReflectUtils.invoke("setRtmppullUrl", userMap, videoLiveInfoBean, response.getLiveArr().get(i).getRtmppullUrl());
                                    ReflectUtils.invoke("setLiveType", userMap, videoLiveInfoBean, Integer.parseInt(response.getLiveArr().get(i).getVideoState()));
                                    // The begin time is copied only for state "3".
                                    if(response.getLiveArr().get(i).getVideoState().equals("3")){
                                        ReflectUtils.invoke("setBeginTime", userMap, videoLiveInfoBean, response.getLiveArr().get(i).getBeginTime());
                                    }
                                    ReflectUtils.invoke("setAuthorId", userMap, videoLiveInfoBean, response.getLiveArr().get(i).getAuthorId());
                                    ReflectUtils.invoke("setId", userMap, videoLiveInfoBean, response.getLiveArr().get(i).getId());
                                    liveList.add(videoLiveInfoBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Every vdo item also becomes a VideoInfoBean in videoList. Unlike live
                    // replays, no video url is set here.
                    if(mKey.equals("vdo")) {
                        if (response == null || response.getVdoArr()==null ||response.getVdoArr().size()==0){
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean=new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无视频");
                                mChildWorksListAdapter.add(itemBean);
                            }
                            return;
                        }
                        for (int i = 0; i < response.getVdoArr().size(); i++) {
                            ItemBean itemBean=new ItemBean();
                            itemBean.setObject(response.getVdoArr().get(i));
                            mChildWorksListAdapter.add(itemBean);
                            try {
                                videoInfoBeanClass = Class.forName("com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean");
                                Object videoInfoBean = videoInfoBeanClass.newInstance();
                                Map<String, Object> userMap = ReflectUtils.beanToMap(videoInfoBean);
                                ReflectUtils.invoke("setAuthorId", userMap, videoInfoBean, response.getVdoArr().get(i).getAuthorId());
                                ReflectUtils.invoke("setId", userMap, videoInfoBean, response.getVdoArr().get(i).getId());
                                ReflectUtils.invoke("setFileId", userMap, videoInfoBean, response.getVdoArr().get(i).getFileId());
                                ReflectUtils.invoke("setPlayAmount", userMap, videoInfoBean, response.getVdoArr().get(i).getPlayAmount());
                                ReflectUtils.invoke("setTitle", userMap, videoInfoBean, response.getVdoArr().get(i).getTitle());
                                videoList.add(videoInfoBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Article and recommended items are only shown. They produce no player beans.
                    if (mKey.equals("article")) {
                        if (response == null || response.getArticleArr()==null || response.getArticleArr().size()==0){
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean=new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无文章");
                                mChildWorksListAdapter.add(itemBean);
                            }
                            return;
                        }
                        for (int i = 0; i < response.getArticleArr().size(); i++) {
                            ItemBean itemBean=new ItemBean();
                            itemBean.setObject(response.getArticleArr().get(i));
                            mChildWorksListAdapter.add(itemBean);
                        }
                    }
                    if (mKey.equals("recommended")) {
                        if (response == null || response.getRecommendedArr()==null ||response.getRecommendedArr().size()==0){
                            if (viewModel.getPageNum(mKey) == 0) {
                                ItemBean itemBean=new ItemBean();
                                itemBean.setItem_type(-1);
                                itemBean.setObject("EMPTY_TYPE_DESC_暂无推荐");
                                mChildWorksListAdapter.add(itemBean);
                            }
                            return;
                        }
                        for (int i = 0; i < response.getRecommendedArr().size(); i++) {
                            ItemBean itemBean=new ItemBean();
                            itemBean.setObject(response.getRecommendedArr().get(i));
                            mChildWorksListAdapter.add(itemBean);
                        }
                    }
                } else {
                    // On failure the empty-state item is added only on the first page. A failed
                    // later page leaves the rows already loaded.
                    if (viewModel.getPageNum(mKey) == 0) {
                        if(mKey.equals("live")){
                            ItemBean itemBean=new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无直播");
                            mChildWorksListAdapter.add(itemBean);
                        }
                        if(mKey.equals("vdo")) {
                            ItemBean itemBean=new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无视频");
                            mChildWorksListAdapter.add(itemBean);
                        }
                        if (mKey.equals("article")) {
                            ItemBean itemBean=new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无文章");
                            mChildWorksListAdapter.add(itemBean);
                        }
                        if (mKey.equals("recommended")) {
                            ItemBean itemBean=new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("EMPTY_TYPE_DESC_暂无推荐");
                            mChildWorksListAdapter.add(itemBean);
                        }
                    }
                }
            }
        });
        // Records the position for the count observer, then acts only on view type 0, so rows such
        // as the type -1 empty item do nothing.
        mChildWorksListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                clickPosition = position;
                if (mKey.equals("article") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    Bundle bundle = new Bundle();
                    // Opens the details screen by class name through ARouter, passing the article
                    // id, the view model's data type and the author id.
                    bundle.putString("news_id", ((ArticleWorkBean)mChildWorksListAdapter.getItem(position).getObject()).getId());
                    bundle.putString("dataType", viewModel.getDataType());
                    bundle.putString("from", viewModel.getAuthorId());
                    ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);

                } else if (mKey.equals("recommended") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    RecommendedWorkBean recommendedWorkBean = (RecommendedWorkBean)mChildWorksListAdapter.getItem(position).getObject();
                    if (recommendedWorkBean != null) {
                        // Opens the product detail through IMainService. The source tag is
                        // "AUTHORCOLUMN" when the data type is "0" and "SPECIALCOLUMN" otherwise.
                        JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(mContext,
                                recommendedWorkBean.getProductImg(),
                                recommendedWorkBean.getProductUuid(),
                                viewModel.getDataType().equals("0")?"AUTHORCOLUMN":"SPECIALCOLUMN",
                                viewModel.getAuthorId());
                    }

                } else if (mKey.equals("vdo") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    VdoWorksBean vdoWorksBean = (VdoWorksBean)mChildWorksListAdapter.getItem(position).getObject();
                    // Vdo clicks pass 1 and live replays pass 0, which decides where replays sit
                    // in the list sent to the player. Other live states go to startPlayLive.
                    startPlayVideos(vdoWorksBean.getId(),1);
                } else if (mKey.equals("live") && mChildWorksListAdapter.getItemViewType(position) == 0) {
                    LiveWorksBean liveWorksBean = (LiveWorksBean)mChildWorksListAdapter.getItem(position).getObject();
                    if(liveWorksBean.getVideoState().equals("2")){
                        startPlayVideos(liveWorksBean.getId(),0);
                    }else{
                        startPlayLive(liveWorksBean.getId());
                    }
                }
            }
        });
    }

    /**
     * Places the live replays before the vdo videos when position is 0 and after them otherwise.
     * removeAll first keeps repeated clicks from adding duplicates. Example: with videoList
     * [v1,v2] and liveVideoList [r1], position 0 gives [r1,v1,v2], and a later position 1 gives
     * [v1,v2,r1].
     */
    private void startPlayVideos(String id,int position){
        if (position == 0){
            if (videoList != null && videoList.size() > 0){
                videoList.removeAll(liveVideoList);
                videoList.addAll(0,liveVideoList);
            }else{
                // With no vdo videos loaded, the list becomes just the replays.
                videoList = new ArrayList();
                videoList.addAll(liveVideoList);
            }
        }else{
            if (liveVideoList != null && liveVideoList.size() > 0){
                videoList.removeAll(liveVideoList);
                videoList.addAll(liveVideoList);
            }
        }
        // Nothing to play, so no screen is opened.
        if (videoList == null || videoList.size() <= 0) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) videoList);
        bundle.putSerializable("LIST_SP", (Serializable) liveList);
        // The clicked entry is passed by its ID, with POSITION fixed at -1.
        bundle.putInt("POSITION",-1);
        bundle.putString("ID",id);
        bundle.putString("Actor", "1");
        // Closes any slide or player screen already open before the new slide screen is started.
        for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
            if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity")
            || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity")) {
                ActivityUtils.getActivityList().get(i).finish();
            }
        }
        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", bundle);
    }

    /**
     * The live list is the main LIST here and the videos go as LIST_SP, with replays put first
     * when both exist. The method returns at once when no live beans were built.
     */
    private void startPlayLive(String id){
        if (liveList == null || liveList.size() <= 0) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) liveList);
        bundle.putString("QUERY_TYPE", "video_live");
        bundle.putInt("POSITION", -1);
        bundle.putString("ID", id);
        bundle.putString("Actor", "1");
        if (videoList != null && videoList.size()>0){
            if (liveVideoList != null && liveVideoList.size() > 0){
                videoList.removeAll(liveVideoList);
                videoList.addAll(0,liveVideoList);
            }
            bundle.putSerializable("LIST_SP", (Serializable) videoList);
        }else{
            if (liveVideoList != null && liveVideoList.size() > 0){
                videoList = new ArrayList();
                videoList.addAll(liveVideoList);
                bundle.putSerializable("LIST_SP", (Serializable) videoList);
            }else{
                // With no videos of either kind, LIST_SP is stored as null.
                bundle.putSerializable("LIST_SP", (Serializable) null);
            }
        }
        // Closes any live-audience or smooth-move screen already open before starting a new one.
        for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
            if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity")
            || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                ActivityUtils.getActivityList().get(i).finish();
            }
        }
        // Adds a "State" flag of "1" to the Bundle, which the MoveSmoothActivity launch after it
        // receives.
        bundle.putString("State", "1");
        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity", bundle);
    }
}
