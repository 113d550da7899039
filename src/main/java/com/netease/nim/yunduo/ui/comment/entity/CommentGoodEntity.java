/*
 * One product row in the comment-center list. showUI loads the product image and name, then drives
 * a single action button from the first entry of the product's buttons list, hiding the button
 * when that list is empty. A click routes on that button's state: states 0 and 1 open
 * SendCommentActivity with the order id, product uuid and image, and state 2 opens
 * CommentDetailActivity with the button id. The screen is started for result with request code
 * 100, and only when the hosting context is a CommentCenterActivity.
 */
package com.netease.nim.yunduo.ui.comment.entity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.comment.CommentCenterActivity;
import com.netease.nim.yunduo.ui.comment.CommentDetailActivity;
import com.netease.nim.yunduo.ui.comment.SendCommentActivity;
import com.netease.nim.yunduo.ui.comment.adapter.CommentCenterAdapter;
import com.netease.nim.yunduo.ui.comment.bean.CommentInCenter;
import com.netease.nim.yunduo.utils.ImageUtils;

public class CommentGoodEntity implements BaseMultiItemEntity {

    /**
     * Product shown by this row; its buttons list drives the action button.
     */
    private CommentInCenter.ProductInfo productInfo;
    /**
     * Owning order, read only for its orderId, which is passed to the send screen.
     */
    private CommentInCenter.CenterComment centerComment;

    public CommentGoodEntity(CommentInCenter.ProductInfo productInfo, CommentInCenter.CenterComment centerComment) {
        this.productInfo = productInfo;
        this.centerComment = centerComment;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        ImageUtils.setImage(context, productInfo.productImage, (ImageView) holder.getView(R.id.comment_product_img));
        holder.setText(R.id.comment_product_desc, productInfo.productName);
        // Only the first button is used. An empty list hides the button in the else branch, and
        // because row views are recycled, that branch stops an earlier row's button from showing
        // here.
        if (productInfo.buttons.size() > 0) {
            holder.getView(R.id.btn_comment).setVisibility(View.VISIBLE);
            holder.setText(R.id.btn_comment, productInfo.buttons.get(0).name);
            holder.getView(R.id.btn_comment).setOnClickListener(v -> {
                Intent intent = null;
                // Any state other than 0, 1 or 2 leaves intent null, so the click starts nothing.
                switch (productInfo.buttons.get(0).state) {
                    case "0":
                    case "1":
                        intent = new Intent(context, SendCommentActivity.class);
                        intent.putExtra("orderId", centerComment.orderId);
                        intent.putExtra("productUuid", productInfo.productUuid);
                        intent.putExtra("imageUrl", productInfo.productImage);
                        break;
                    case "2":
                        intent = new Intent(context, CommentDetailActivity.class);
                        intent.putExtra("id", productInfo.buttons.get(0).id);
                        break;
                }
                // A null intent, or a context of any other type, means no screen is started.
                if (context instanceof CommentCenterActivity && intent != null) {
                    ((CommentCenterActivity) context).startActivityForResult(intent, 100);
                }
            });
        } else {
            holder.getView(R.id.btn_comment).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemType() {
        return CommentCenterAdapter.COMMENT_GOOD_TYPE;
    }
}
