/*
 * Collects three star ratings (overall service, product and logistics) and free text for one
 * ordered product, then posts them as a product evaluation. doBusiness reads the order id, product
 * uuid and image url from the launching Intent. It then wires the title-bar buttons, a character
 * counter and a label listener for each rating bar, loads the product image and creates the
 * request helper. Submitting is refused until every bar holds at least one whole star. On success
 * the activity returns RESULT_OK to its caller and opens CommentSuccessActivity with the id taken
 * from the response.
 */
package com.netease.nim.yunduo.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galsalor.lib_common.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SendCommentActivity extends BaseActivity {

    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.title_right_text)
    TextView title_right_text;
    @BindView(R.id.et_comment_content)
    EditText et_comment_content;
    @BindView(R.id.input_hint2)
    TextView input_hint2;
    @BindView(R.id.service_rating)
    RatingBar service_rating;
    @BindView(R.id.wuliu_rating)
    RatingBar wuliu_rating;
    @BindView(R.id.comment_rating)
    RatingBar comment_rating;
    @BindView(R.id.comment_rating_text)
    TextView comment_rating_text;
    @BindView(R.id.service_rating_text)
    TextView service_rating_text;
    @BindView(R.id.wuliu_rating_text)
    TextView wuliu_rating_text;
    @BindView(R.id.comment_order_logo)
    ImageView comment_order_logo;

    /**
     * Created at the end of doBusiness; the submit listener only reads it on a click, after
     * doBusiness has returned.
     */
    private BasePostRequest basePostRequest;
    /**
     * These three come from the launching Intent and are null if the caller left an extra out;
     * they are sent or loaded unchanged.
     */
    private String orderId;
    private String productUuid;
    private String imageUrl;

    @Override
    public int bindLayout() {
        // The layout whose ids the binding class looks up.
        return R.layout.activity_send_comment;
    }

    @Override
    public void doBusiness(Context mContext) {
        orderId = getIntent().getStringExtra("orderId");
        productUuid = getIntent().getStringExtra("productUuid");
        imageUrl = getIntent().getStringExtra("imageUrl");
        // Transparent status bar with dark icons, so the title row shows through and stays
        // readable.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        img_head_left.setOnClickListener(v -> finish());
        title_right_text.setOnClickListener(v -> {
            // Ratings are cut to whole stars: 4.5 becomes 4, and anything below 1, a half star
            // included, becomes 0 and fails the checks below.
            int product_rating = (int) comment_rating.getRating();
            int overall_rating = (int) service_rating.getRating();
            int states_rating = (int) wuliu_rating.getRating();
            // Checks run overall, then product, then logistics, so only the first empty score gets
            // a toast and nothing is sent.
            if (overall_rating == 0) {
                ToastUtils.showShort(this, "整体服务评分不能为空");
                return;
            }
            if (product_rating == 0) {
                ToastUtils.showShort(this, "商品评价评分不能为空");
                return;
            }
            if (states_rating == 0) {
                ToastUtils.showShort(this, "物流评价评分不能为空");
                return;
            }

            // Scores go out as whole numbers; the text is sent as typed and may be empty, since it
            // is never checked.
            Map<String, Object> map2 = new HashMap();
            // The customer uuid is read from the sp_user preferences at click time, so it matches
            // whatever is stored when the user submits.
            map2.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            map2.put("orderId", orderId);
            map2.put("productUuid", productUuid);
            map2.put("productScore", product_rating);
            map2.put("wholeScore", overall_rating);
            map2.put("logisticsScore", states_rating);
            map2.put("content", et_comment_content.getText().toString());
            map2.put("type", "PRODUCT");

            basePostRequest.requestPost( "https://app.example/api/evaluation/v0/evaluationSubmit/app",
                    map2, new BasePostRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String result, String code, String message) {
                            // The result is set and closing is requested before parsing, so the
                            // caller sees RESULT_OK even if the response has no id. finish() only
                            // schedules the close, so startActivity below still runs.
                            setResult(RESULT_OK);
                            finish();
                            try {
                                // The result must be a JSON object with an "id" field; if parsing
                                // fails the stack trace is printed and no success screen opens.
                                JSONObject jsonObject = new JSONObject(result);
                                Intent intent = new Intent(SendCommentActivity.this, CommentSuccessActivity.class);
                                intent.putExtra("id", jsonObject.getString("id"));
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void requestFail(String message, String code) {
                            // The server's message is shown and the screen stays open, so the user
                            // can submit again.
                            ToastUtils.showShort(SendCommentActivity.this, message);
                        }

                    });
        });
        et_comment_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length in UTF-16 chars, e.g. typing "hello" shows 5.
                input_hint2.setText(s.toString().length() + "");
            }
        });
        // Maps the whole-star value to a label: 0 and 1 share the lowest label, and 2 to 5 each
        // have their own. A fractional value is truncated, so 3.5 shows the label for 3, and a
        // value outside 0–5 leaves the text as it was.
        service_rating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            switch ((int) rating) {
                case 0:
                case 1:
                    service_rating_text.setText("非常差");
                    break;
                case 2:
                    service_rating_text.setText("不好");
                    break;
                case 3:
                    service_rating_text.setText("一般");
                    break;
                case 4:
                    service_rating_text.setText("好");
                    break;
                case 5:
                    service_rating_text.setText("非常好");
                    break;

            }
        });
        // Same mapping as the service bar, for the product score.
        comment_rating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            switch ((int) rating) {
                case 0:
                case 1:
                    comment_rating_text.setText("非常差");
                    break;
                case 2:
                    comment_rating_text.setText("不好");
                    break;
                case 3:
                    comment_rating_text.setText("一般");
                    break;
                case 4:
                    comment_rating_text.setText("好");
                    break;
                case 5:
                    comment_rating_text.setText("非常好");
                    break;
            }
        });
        // A third copy of the same mapping for the logistics bar; changing one copy does not
        // change the others.
        wuliu_rating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            switch ((int) rating) {
                case 0:
                case 1:
                    wuliu_rating_text.setText("非常差");
                    break;
                case 2:
                    wuliu_rating_text.setText("不好");
                    break;
                case 3:
                    wuliu_rating_text.setText("一般");
                    break;
                case 4:
                    wuliu_rating_text.setText("好");
                    break;
                case 5:
                    wuliu_rating_text.setText("非常好");
                    break;
            }
        });
        // Loads the image url passed in by the caller into the order logo.
        ImageUtils.setRoundCorner8Image(this, imageUrl, comment_order_logo);
        basePostRequest = new BasePostRequest();
    }

    @Override
    public void onDestroyView() {

    }
}
