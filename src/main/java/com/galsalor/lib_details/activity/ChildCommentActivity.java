/*
 * Shows the comment list for one news item, identified by the "newsId" extra, in a pull-to-refresh
 * list, and lets the user post a top-level comment or a reply from one input field. Refresh and
 * load-more ask the view model for pages of 20 comments, and LiveData observers turn each result
 * into typed rows in the adapter. A pending reply target held in the view model's comment bean
 * decides whether a send becomes a new top-level row or a child of an existing row. Clearing that
 * target after a successful post puts the input back into top-level mode.
 */
package com.galsalor.lib_details.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.adapter.DetailsCommentAdapter;
import com.galsalor.lib_details.bean.DetailsCommentBean;
import com.galsalor.lib_details.bean.DetailsCommentReferBean;
import com.galsalor.lib_details.bean.DetailsCommentResult;
import com.galsalor.lib_details.bean.DetailsRecommendedBean;
import com.galsalor.lib_details.bean.PostCommentBean;
import com.galsalor.lib_details.databinding.DetailsChildCommentActivityBinding;
import com.galsalor.lib_details.view_model.DetailsMainActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChildCommentActivity extends MBaseActivity<DetailsChildCommentActivityBinding, DetailsMainActivityViewModel> {

    private DetailsCommentAdapter mDetailsAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Builds the launch bundle under the "newsId" key that initData reads back, and opens this
     * screen through the router by its class name.
     */
    public static void startChildCommentActivity(Context context, String newId) {
        Bundle bundle = new Bundle();
        bundle.putString("newsId", newId);
        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.ChildCommentActivity", bundle);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.details_child_comment_activity;
    }

    /**
     * Creates the adapter that onListener later attaches a click listener to, so this must run
     * before onListener. The layout manager is kept in a field because posting scrolls to the new
     * row with it.
     */
    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvList.setLayoutManager(linearLayoutManager);
        mDetailsAdapter = new DetailsCommentAdapter(this);
        dataBinding.rvList.setAdapter(mDetailsAdapter);
    }

    @Override
    protected void initData() {
        // A missing extra leaves the news id null in the view model; nothing here checks for that.
        if (getIntent() != null) {
            String newId = getIntent().getStringExtra("newsId");
            viewModel.setNewsId(newId);
        }
    }

    @Override
    protected void initView() {
        initRecyclerView();
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(this));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(this));

        // autoRefresh plays the refresh animation and fires the refresh listener, so the first
        // page loads through the same path as a manual pull.
        loadData();
    }

    @Override
    protected void onListener() {
        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. Returning false in every case leaves the event
                // unconsumed, so the field keeps its default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (StringUtil.isEmpty(dataBinding.etInput.getText())) {
                        return false;
                    }
                    // A non-null value means the user picked a comment to reply to, and its id is
                    // sent as the parent. Null sends a top-level comment.
                    PostCommentBean commentBean = viewModel.getCommentBean().getValue();
                    String commentId = null;
                    if (commentBean != null) {
                        commentId = commentBean.getCommentBean().getId();
                    }
                    viewModel.requestComment(dataBinding.etInput.getText().toString(), commentId);
                }
                return false;
            }
        });

        // Any change to the reply target moves focus to the input and forces the keyboard open, so
        // the user can type the reply at once.
        viewModel.getCommentBean().observe(this, new Observer<PostCommentBean>() {
            @Override
            public void onChanged(PostCommentBean bean) {
                dataBinding.etInput.requestFocus();
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(dataBinding.etInput, InputMethodManager.SHOW_FORCED);
            }
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 0 with a page size of 20. The result observer
                // treats page 0 as the signal to clear the list.
                viewModel.setPageNum(0);
                viewModel.requestDateilsCommentsData(viewModel.getPageNum(), 20);
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the observer sees the new
                // page when the result arrives.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestDateilsCommentsData(viewModel.getPageNum(), 20);
            }
        });

        viewModel.getCommentListResult().observe(this, new Observer<Map<String, DetailsCommentResult>>() {
            @Override
            public void onChanged(Map<String, DetailsCommentResult> stringDetailsCommentResultMap) {
                // Both indicators are stopped because the same observer serves refresh and
                // load-more results.
                dataBinding.srlLayout.finishRefresh();
                dataBinding.srlLayout.finishLoadMore();
                DetailsCommentResult data = null;
                // Page 0 rebuilds the list from scratch. It clears the list, sets the title to the
                // total count, then adds either the empty placeholder (type 11) or a single type
                // 14 row ahead of the comments.
                if (viewModel.getPageNum() == 0) {
                    mDetailsAdapter.clear();
                    if (stringDetailsCommentResultMap.containsKey("success")) {
                        data = stringDetailsCommentResultMap.get("success");

                        StringBuffer buffer = new StringBuffer();
                        buffer.append(data.getTotal()).append("条评论");
                        dataBinding.include.tvTitle.setText(buffer);

                        // An empty first page shows the placeholder, disables load-more and
                        // returns before any comment rows are added.
                        if (data == null ||  data.getCommentsArray() == null || data.getCommentsArray().size() == 0) {

                            //没有评论
                            ItemBean item = new ItemBean();
                            item.setItem_type(11);
                            mDetailsAdapter.add(item);
                            dataBinding.srlLayout.setEnableLoadMore(false);
                            return;
                        }

                        ItemBean listComments = new ItemBean(14);
                        mDetailsAdapter.add(listComments);
                    }


                } else {
                    if (stringDetailsCommentResultMap.containsKey("success")) {
                        data = stringDetailsCommentResultMap.get("success");
                    }

                }

                // The size check treats the returned array as holding all comments up to the
                // current page. On page 1 a size of 35 is below (1 + 1) * 20 = 40, so there is
                // nothing more to load and load-more is switched off.
                if (data == null ||  data.getCommentsArray() == null || data.getCommentsArray().size() < (viewModel.getPageNum() + 1) * 20) {
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }

                if (data == null || data.getCommentsArray() == null) {
                    return;
                }

                // Starting at itemCount - 1 skips the rows already shown, given one non-comment
                // row ahead of them. After the first page the adapter holds the type 14 row plus
                // 20 comments, so a second load starts at index 20 and appends only the new
                // entries.
                for (int i = mDetailsAdapter.getItemCount() -1; i < data.getCommentsArray().size(); i++) {
                    ItemBean item = new ItemBean();
                    item.setItem_type(7);
                    item.setObject(data.getCommentsArray().get(i));
                    mDetailsAdapter.add(item);
                }
            }
        });

        viewModel.getRecommendedResult().observe(this, new Observer<Map<String, List<DetailsRecommendedBean>>>() {
            @Override
            public void onChanged(Map<String, List<DetailsRecommendedBean>> stringListMap) {
                // Recommended items are inserted in order as type 9 rows directly after the type 8
                // row. If that row is at position 3, they fill positions 4, 5 and onward.
                if (stringListMap.containsKey("success")) {
                    List<DetailsRecommendedBean> result = stringListMap.get("success");
                    int indexRecommend = ItemUtil.getIndex(8, mDetailsAdapter.getList());
                    for (int i = 0; i < result.size(); i++) {
                        ItemBean item = new ItemBean();
                        item.setItem_type(9);
                        item.setObject(result.get(i));
                        mDetailsAdapter.add(indexRecommend + i + 1, item);
                    }
                }
            }
        });

        viewModel.getCommentResult().observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> stringStringMap) {
                // The logged-in user's name and uuid come from the "sp_user" preferences and
                // become the author of a locally built row, so the new comment appears without
                // reloading the list.
                String loginName = SPUtils.getInstance("sp_user").getString("sp_login_name");
                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

                if (stringStringMap.containsKey("success")) {
                    String result = stringStringMap.get("success");
                    String publishedTime = null;
                    String newId = null;
                    try {
                        // 获取评论成功的返回数据
                        JSONObject obj = new JSONObject(result);
                        // The server reply must carry publishedTime and newId. If it cannot be
                        // parsed, the method returns and leaves the input text and the reply
                        // target untouched.
                        publishedTime = obj.getString("publishedTime");
                        newId = obj.getString("newId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }

                    PostCommentBean commentBean = viewModel.getCommentBean().getValue();
                    // A missing target, or a target whose comment has an empty id, is treated as a
                    // top-level comment.
                    if (commentBean == null || StringUtil.isEmpty(commentBean.getCommentBean().getId()) ) {
                        //新增一条顶层评论
                        int index;
                        // When the empty placeholder is present, the new comment takes its place.
                        // Otherwise it goes right after the type 6 row, ahead of older comments.
                        if (ItemUtil.isExists(11, mDetailsAdapter.getList())) {
                            //如果是没有评论的情况,
                            index = ItemUtil.getIndex(11, mDetailsAdapter.getList());
                            mDetailsAdapter.removed(index);
                        } else {
                            index = ItemUtil.getIndex(6, mDetailsAdapter.getList()) + 1;
                        }
                        DetailsCommentBean detailsCommentBean = new DetailsCommentBean();
                        // The input text is read here, before it is cleared at the end of this
                        // method.
                        detailsCommentBean.setContent(dataBinding.etInput.getText().toString());
                        detailsCommentBean.setNickName(loginName);
                        detailsCommentBean.setPublishedTime(publishedTime);
                        detailsCommentBean.setNewsId(viewModel.getNewsId());
                        detailsCommentBean.setId(newId);

                        ItemBean item = new ItemBean();
                        item.setItem_type(7);
                        item.setObject(detailsCommentBean);
                        mDetailsAdapter.add(index, item);
                        linearLayoutManager.scrollToPositionWithOffset(index, 0);
                    } else {
                        //回复已有评论，插入到其子评论最前面
                        int position = commentBean.getPosition();
                        DetailsCommentBean bean = (DetailsCommentBean) mDetailsAdapter.getItem(position).getObject();
                        DetailsCommentReferBean detailsCommentReferBean = new DetailsCommentReferBean();
                        // The a-fields hold the current user as the replier, and the b-fields hold
                        // the author of the target comment.
                        detailsCommentReferBean.setAid(customerUuid);
                        detailsCommentReferBean.setAname(loginName);
                        detailsCommentReferBean.setBid(bean.getId());
                        detailsCommentReferBean.setBname(bean.getNickName());
                        detailsCommentReferBean.setContent(dataBinding.etInput.getText().toString());
                        detailsCommentReferBean.setLevel("" + viewModel.getCommentBean().getValue().getLevel());
                        detailsCommentReferBean.setNewsId(viewModel.getNewsId());
                        detailsCommentReferBean.setId(newId);
                        detailsCommentReferBean.setPublishedTime(publishedTime);

                        if (bean.getSonComments() == null) {
                            bean.setSonComments(new ArrayList<>());
                        }
                        // The reply goes at the head of the child list so it shows first.
                        bean.getSonComments().add(0, detailsCommentReferBean);
                        mDetailsAdapter.notifyItemChanged(viewModel.getCommentBean().getValue().getPosition());
                        linearLayoutManager.scrollToPositionWithOffset(viewModel.getCommentBean().getValue().getPosition(), 0);
                    }

                    // Resetting the target to null sends the next post as a top-level comment.
                    // Focus in touch mode is restored because hideSoft turned it off.
                    hideSoft();
                    viewModel.getCommentBean().setValue(null);
                    dataBinding.etInput.setText("");
                    dataBinding.etInput.setFocusableInTouchMode(true);
                }
            }
        });

            mDetailsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    // Type 13 rows reopen this screen for the same news id. Type 9 rows open the
                    // details screen under the "news_id" key, which differs from this screen's
                    // "newsId" key.
                    if (mDetailsAdapter.getItemViewType(position) == 13) {
                        startChildCommentActivity(mContext, viewModel.getNewsId());
                    }
                    if (mDetailsAdapter.getItemViewType(position) == 9) {
                        //详情推荐
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id", ((DetailsRecommendedBean)mDetailsAdapter.getItem(position).getObject()).getId());
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                    }

                }
            });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finish() call is wrapped between the MethodInfo enter and end calls for this
                // click.
                MethodInfo.onClickEventEnter(view, ChildCommentActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // The view model can publish a single adapter position, which redraws one row without
        // rebuilding the list.
        viewModel.getIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDetailsAdapter.notifyItemChanged(integer);
            }
        });

    }

    @Override
    protected void createViewModel() {
        // The view model is scoped to this activity, so its page number, news id and reply target
        // last as long as the screen.
        viewModel = new ViewModelProvider(this).get(DetailsMainActivityViewModel.class);
    }

    private void loadData() {
        dataBinding.srlLayout.autoRefresh();
    }

    /**
     * Turning off focus in touch mode drops focus from the input before the keyboard is hidden.
     * Callers must turn it back on, as the post handler does.
     */
    private void hideSoft() {

        //隐藏软键盘
        dataBinding.etInput.setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dataBinding.etInput.getWindowToken(), 0);
    }

}
