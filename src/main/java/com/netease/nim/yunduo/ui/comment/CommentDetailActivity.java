/*
 * Loads one evaluation by the "id" Intent extra and fills the detail screen with it. doBusiness
 * sends the customer uuid and that id to the evaluation detail endpoint. The success callback
 * parses the body into a Comment and copies its avatar, score, nickname, time and content into the
 * bound views. Nothing is shown when parsing yields null, and a failed request leaves the views as
 * laid out.
 */
package com.netease.nim.yunduo.ui.comment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.GsonInstrumentation;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.comment.bean.Comment;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;

public class CommentDetailActivity extends BaseActivity {

    private String id;

    private BasePostRequest basePostRequest;

    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.comment_order_logo)
    ImageView comment_order_logo;
    @BindView(R.id.comment_order_name)
    TextView comment_order_name;
    @BindView(R.id.comment_user_name)
    TextView comment_user_name;
    @BindView(R.id.comment_user_time)
    TextView comment_user_time;
    @BindView(R.id.comment_content)
    TextView comment_content;
    @BindView(R.id.comment_order_rebuy)
    ImageView comment_order_rebuy;
    @BindView(R.id.comment_user_head)
    ImageView comment_user_head;
    @BindView(R.id.comment_star)
    RatingBar comment_star;

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        // A missing extra yields null, which is put into the request map as is.
        id = getIntent().getStringExtra("id");
        basePostRequest = new BasePostRequest();
        img_head_left.setOnClickListener(v -> finish());
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        map.put("id", id);
        basePostRequest.requestPost("https://new.shop.example/api/evaluation/v0/evaluationDetail/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String status, String msg) {
                Gson gson = new Gson();
                Comment comment;
                // This check always holds for a freshly built Gson, so the instrumented fromJson
                // path is the one taken.
                if (gson instanceof Gson) {
                    comment = GsonInstrumentation.fromJson(gson, content, Comment.class);
                } else {
                    comment = gson.fromJson(content, Comment.class);
                }
                // A null parse result stops here, before any view is touched.
                if (comment == null) {
                    return;
                }
                // The avatar is loaded from comment.imageUrl and drawn cropped to a circle.
                ImageUtils.setCircleImage(CommentDetailActivity.this, comment.imageUrl, comment_user_head);
                // wholeScore is a string; one that is null or not a number leaves the rating
                // unset.
                if (comment.wholeScore != null) {
                    try {
                        comment_star.setRating(Float.parseFloat(comment.wholeScore));
                    } catch (NumberFormatException e) {
                        // rating stays unset
                    }
                }
                // These are set even when the fields are null; a TextView given null text shows it
                // as empty.
                comment_user_name.setText(comment.nickName);
                comment_user_time.setText(comment.time);
                comment_content.setText(comment.content);
            }

            @Override
            public void requestFail(String status, String msg) {
            }
        });
    }

    @Override
    public void onDestroyView() {

    }

}
