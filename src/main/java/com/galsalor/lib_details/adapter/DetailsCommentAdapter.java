/*
 * Shows the comments of a details screen in a RecyclerView, and each row's ItemBean item_type
 * picks its layout: 7 is a full comment, 11 and 14 are static rows, and any other type goes to the
 * base adapter. A comment row fills in the name, text, relative date and like count. It then
 * builds a nested DetailsCommentReperAdapter that holds its replies, plus an optional type 15
 * "more" row. Reply, like and "more" taps go to a DetailsMainActivityViewModel taken from the host
 * activity. The nested adapter fetches that same instance, so both lists report to one shared
 * ViewModel.
 */
package com.galsalor.lib_details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.bean.DetailsCommentBean;
import com.galsalor.lib_details.bean.DetailsCommentReferBean;
import com.galsalor.lib_details.bean.PostCommentBean;
import com.galsalor.lib_details.databinding.ItemDetailsCommentBinding;
import com.galsalor.lib_details.view_model.DetailsMainActivityViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DetailsCommentAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Scoped to the activity rather than to a row, so it outlives rebinding and is the same
     * instance that every nested reply adapter gets from this activity.
     */
    DetailsMainActivityViewModel viewModel;
    /**
     * Kept so each comment row can hand it to its nested reply adapter, which needs it to reach
     * the same ViewModel.
     */
    private  FragmentActivity activity;
    public DetailsCommentAdapter(FragmentActivity activity) {
        super(activity);
        this.activity =activity;
        viewModel = new ViewModelProvider(activity).get(DetailsMainActivityViewModel.class);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Only type 7 rows carry data to bind; types 11 and 14 are static layouts whose holders
        // need nothing after inflation.
        int itemType = getItemViewType(position);
        if (itemType == 7) {

            ((DetailsCommentViewHolder) holder).initView(item, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        BaseRecyclerViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // viewType is the item_type that getItemViewType reads from the ItemBean, so the data
        // decides the layout; values other than 7, 11 and 14 fall back to the base adapter's
        // holder.
        switch (viewType) {
            case 7:
                binding = getViewDataBinding(inflater, R.layout.item_details_comment, parent);
                holder = new DetailsCommentViewHolder(binding);
                break;
            case 11:
                binding = getViewDataBinding(inflater, R.layout.item_details_comment_empty, parent);
                holder = new BaseRecyclerViewHolder(binding);
                break;
            case 14:
                binding = getViewDataBinding(inflater, R.layout.item_new_comment_title, parent);
                holder = new BaseRecyclerViewHolder(binding);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;

        }
        return holder;
    }

    private ViewDataBinding getViewDataBinding(LayoutInflater inflater, int resId, ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the returned row view itself.
        return DataBindingUtil.inflate(inflater, resId, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        ItemBean item = getItem(position);
        // Keeping the type in each item lets one list mix comment, empty and title rows in any
        // order.
        return item.getItem_type();
    }

    /**
     * A new reply adapter is created on every bind that has replies, so a recycled holder never
     * appends to the reply list of the comment it showed before.
     */
    class DetailsCommentViewHolder extends BaseRecyclerViewHolder {
        ItemDetailsCommentBinding mBinding;
        private DetailsCommentReperAdapter mCommonDetailsCommentReperAdapter;
        DetailsCommentBean commentBean = null;

        public DetailsCommentViewHolder(ViewDataBinding binding) {
            super(binding);
            // The cast holds because onCreateViewHolder builds this holder only for type 7, whose
            // layout is item_details_comment.
            mBinding = (ItemDetailsCommentBinding) binding;
        }

        private void initView(ItemBean item, int position) {
            Object object = item.getObject();
            if (object instanceof DetailsCommentBean) {
                commentBean = (DetailsCommentBean) object;
            }
             ImageUtils.setHeadImage(mContext, "", mBinding.ivHeader);
            // Concatenating "" turns a null name or content into the text "null".
            mBinding.tvName.setText(commentBean.getNickName() + "");
            mBinding.tvContent.setText(commentBean.getContent() + "");
            // The published time is parsed as local "yyyy-MM-dd HH:mm:ss" and turned into epoch
            // milliseconds, which DateFormatUtils receives as a string and turns into a relative
            // label. If parsing fails, the date view keeps whatever text it had.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Long time = simpleDateFormat.parse(commentBean.getPublishedTime()).getTime();
                mBinding.tvData.setText(DateFormatUtils.getTimeStatus(time+""));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(commentBean.getPraiseAmount(), "PY"));
            mBinding.tvLikeCount.setSelected(commentBean.getPraiseState()==1);
            mBinding.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, DetailsCommentAdapter.class);
                    // The third argument is 0 here and 1 in the nested reply adapter, which tells
                    // the two sources apart. setValue is allowed because click callbacks run on
                    // the main thread.
                    PostCommentBean postCommentBean = new PostCommentBean(commentBean, position, 0);
                    viewModel.getCommentBean().setValue(postCommentBean);
                    MethodInfo.onClickEventEnd();
                }
            });
            mBinding.tvLikeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, DetailsCommentAdapter.class);
                    // The like is toggled locally first: state 0 becomes 1 and the count rises by
                    // one, otherwise the count drops by one, so 5 unliked becomes 6 liked.
                    // requestLike gets the new state, not the old one, and notifyItemChanged
                    // rebinds the row so the change shows at once.
                    int num = 0;
                    if (commentBean.getPraiseState() == 0) {
                        commentBean.setPraiseState(1);
                        num =commentBean.getPraiseAmount() +1;
                    } else {
                        num =commentBean.getPraiseAmount() -1;
                        commentBean.setPraiseState(0);
                    }
                    commentBean.setPraiseAmount(num);
                    viewModel.requestLike(commentBean.getNewsId(),commentBean.getId(),commentBean.getPraiseState());
                    notifyItemChanged(position);
                    MethodInfo.onClickEventEnd();
                }
            });
            // A null or empty reply list hides the nested list and skips building an adapter.
            if(commentBean.getSonComments()==null||commentBean.getSonComments().size()==0){
                mBinding.rvCommentRefer.setVisibility(View.GONE);
            }else {
                mBinding.rvCommentRefer.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                mBinding.rvCommentRefer.setLayoutManager(linearLayoutManager);
                // The adapter gets the outer row position so that reply taps inside it can name
                // the comment they belong to.
                mCommonDetailsCommentReperAdapter = new DetailsCommentReperAdapter(activity);
                mCommonDetailsCommentReperAdapter.setmPosition(position);
                mBinding.rvCommentRefer.setAdapter(mCommonDetailsCommentReperAdapter);
                List<DetailsCommentReferBean> list;
                // pageNum -1 is the collapsed state: only the first two replies are shown
                if (commentBean.getPageNum()==-1&&commentBean.getSonComments().size() > 2) {
                    list = commentBean.getSonComments().subList(0,2);
                }else{
                    list = commentBean.getSonComments();
                }
                for (int i = 0; i < list.size(); i++) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(16);
                    itemBean.setObject(list.get(i));
                    mCommonDetailsCommentReperAdapter.add(itemBean);
                }
                // A type 15 "more" row follows when collapsed replies exceed two, or when the
                // count exactly fills pages of ten. For example, pageNum 0 with 10 replies adds it
                // and pageNum 0 with 7 does not. With pageNum -1 and one or two replies,
                // (pageNum+1)*10 is 0, so nothing is added.
                if (commentBean.getPageNum()==-1&&commentBean.getSonComments().size() > 2) {
                    mCommonDetailsCommentReperAdapter.add(new ItemBean(15));
                }else if (commentBean.getSonComments().size() ==(commentBean.getPageNum()+1)*10) {
                    mCommonDetailsCommentReperAdapter.add(new ItemBean(15));
                }
                // Tapping the "more" row advances pageNum before the request, so from the
                // collapsed state -1 the first request is for page "0". The comment id and outer
                // row position are passed along with it.
                mCommonDetailsCommentReperAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerViewHolder holder, int itemPosition) {
                        if (mCommonDetailsCommentReperAdapter.getItemViewType(itemPosition) == 15) {
                            commentBean.setPageNum(commentBean.getPageNum()+1);
                            viewModel.requestCommentsListData(commentBean.getId(),commentBean.getPageNum()+"",0,position);
                        }
                    }
                });

            }

        }
    }

}
