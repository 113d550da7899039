/*
 * Binds one review row per Comment into item_comment: the text, a star score, the user name, the
 * time and a round avatar loaded from the item's image url.
 */
package com.netease.nim.yunduo.ui.comment.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.comment.bean.Comment;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    public CommentAdapter(@Nullable List<Comment> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment item) {
        helper.setText(R.id.comment_content, item.content);
        ((RatingBar) helper.getView(R.id.comment_star)).setRating((float) Double.parseDouble(item.productScore));
        helper.setText(R.id.comment_user_name, item.nickName);
        helper.setText(R.id.comment_user_time, item.time);
        ImageUtils.setCircleImage(mContext, item.imageUrl, (ImageView) helper.getView(R.id.comment_user_head));
    }
}
