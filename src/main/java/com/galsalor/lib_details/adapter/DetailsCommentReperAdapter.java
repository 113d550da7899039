/*
 * Lists the replies under one comment: type 16 rows show a reply, and type 15 is a "more" row
 * whose taps are handled by the listener the outer comment adapter installs. A reply row shows a
 * relative date, a like count and its text, with names colored in a fixed color. Like taps update
 * the bean and the row's views directly, then send the new state through the activity-scoped
 * DetailsMainActivityViewModel. Reply taps post a PostCommentBean carrying the parent comment's
 * position, which the outer adapter sets with setmPosition before it adds any items.
 */
package com.galsalor.lib_details.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.bean.DetailsCommentReferBean;
import com.galsalor.lib_details.bean.PostCommentBean;
import com.galsalor.lib_details.databinding.ItemDetailsCommentReferBinding;
import com.galsalor.lib_details.view_model.DetailsMainActivityViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DetailsCommentReperAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * This is the position of the parent comment in the outer list, not of a reply, and every
     * reply in this adapter reports it.
     */
    private int mPosition;
    public void setmPosition(int position){
        this.mPosition =position;
    }
    DetailsMainActivityViewModel viewModel;

    public DetailsCommentReperAdapter(FragmentActivity activity) {
        super(activity);
        // ViewModelProvider on the same activity returns the instance the outer adapter uses, so
        // reply and like events reach one ViewModel.
        viewModel = new ViewModelProvider(activity).get(DetailsMainActivityViewModel.class);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Type 15 needs no binding, because its taps go to the listener set by the outer adapter.
        int itemType = getItemViewType(position);
        if (itemType == 16) {

            ((DetailsReferCommentViewHolder) holder).initView(item, position);
        }

    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        BaseRecyclerViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Type 16 inflates a reply row and 15 the "more" row, which are the only two types the
        // outer adapter adds.
        switch (viewType) {
            case 16:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_comment_refer, parent, false);
                holder = new DetailsReferCommentViewHolder(binding);
                break;
            case 15:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_refer_comments_more, parent, false);
                holder = new ReferCommentMore(binding);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }
    @Override
    public int getItemViewType(int position) {
        ItemBean item = getItem(position);
        return item.getItem_type();
    }

    class DetailsReferCommentViewHolder extends BaseRecyclerViewHolder {
        ItemDetailsCommentReferBinding mBinding;
        DetailsCommentReferBean detailsCommentReferBean = null;
        public DetailsReferCommentViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDetailsCommentReferBinding) binding;
        }

        private void initView(ItemBean item, int position) {
            Object object = item.getObject();
            if (object instanceof DetailsCommentReferBean) {
                detailsCommentReferBean = (DetailsCommentReferBean) object;
            }
            // Returns before touching any view when no reply bean has been assigned to this
            // holder.
            if(detailsCommentReferBean==null){
                return;
            }
            mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(detailsCommentReferBean.getPraiseAmount(), "PY"));
            mBinding.tvLikeCount.setSelected(detailsCommentReferBean.getPraiseState()==1);
            StringBuffer sb = new StringBuffer();
            // Parsing works as in the outer row: on a ParseException the date view keeps its
            // previous text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Long time = simpleDateFormat.parse(detailsCommentReferBean.getPublishedTime()).getTime();
                mBinding.tvData.setText(DateFormatUtils.getTimeStatus(time+""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Level "1" shows "A回复B:content" with both names colored, and other levels show
            // "A:content". The second span starts at len(A)+2 to skip the two characters of 回复, so
            // with A "Li" and B "Wang" the spans cover 0–2 and 4–8.
            if(detailsCommentReferBean.getLevel().equals("1")){
                sb.append(detailsCommentReferBean.getAname()).append("回复").append(detailsCommentReferBean.getBname()).append(":").append(detailsCommentReferBean.getContent());
                SpannableStringBuilder sp = new SpannableStringBuilder(sb);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#C7916F")), 0, String.valueOf(detailsCommentReferBean.getAname()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#C7916F")), String.valueOf(detailsCommentReferBean.getAname()).length()+2, String.valueOf(detailsCommentReferBean.getAname()).length()+2+String.valueOf(detailsCommentReferBean.getBname()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvContent.setText(sp);
            }else{
                sb.append(detailsCommentReferBean.getAname()).append(":").append(detailsCommentReferBean.getContent());
                SpannableStringBuilder sp = new SpannableStringBuilder(sb);
                // Here the span ends at len(A)+1, so the colon after the name is colored too; with
                // A "Li" it covers 0–3.
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#C7916F")), 0,  String.valueOf(detailsCommentReferBean.getAname()).length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvContent.setText(sp);
            }
            mBinding.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, DetailsCommentReperAdapter.class);
                    // The third argument is 1 to mark a tap from this nested list, and mPosition
                    // points back to the parent comment row rather than to this reply.
                    PostCommentBean postCommentBean = new PostCommentBean(detailsCommentReferBean, mPosition, 1);
                    viewModel.getCommentBean().setValue(postCommentBean);
                    MethodInfo.onClickEventEnd();
                }
            });
            mBinding.tvLikeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, DetailsCommentReperAdapter.class);
                    // The count and state change locally, the row shows them at once and the
                    // like is sent.
                    int num = 0;
                    // For example, count 3 with state 1 becomes count 2 with state 0.
                    if (detailsCommentReferBean.getPraiseState() == 0) {
                        detailsCommentReferBean.setPraiseState(1);
                        num =detailsCommentReferBean.getPraiseAmount() +1;
                    } else {
                        num =detailsCommentReferBean.getPraiseAmount() -1;
                        detailsCommentReferBean.setPraiseState(0);
                    }
                    detailsCommentReferBean.setPraiseAmount(num);
                    mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(num, "PY"));
                    mBinding.tvLikeCount.setSelected(detailsCommentReferBean.getPraiseState()==1);
                    viewModel.requestLike(detailsCommentReferBean.getNewsId(),detailsCommentReferBean.getId(),detailsCommentReferBean.getPraiseState());
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    class ReferCommentMore extends BaseRecyclerViewHolder {

        /**
         * Has no bound data because the layout is static; its taps reach the OnItemClickListener
         * the outer adapter sets.
         */
        public ReferCommentMore(ViewDataBinding binding) {
            super(binding);
        }
    }

}
