/*
 * Binds one self-check row in a RecyclerView, either as HTML in a WebView or as a two-step
 * troubleshooting card. bindView looks up every view, takes step-one text from two bean levels
 * below the bound item and step-two text from three levels below, and wires the listeners. Tapping
 * the card swaps step one for step two, and tv_return swaps back. The useful and useless buttons
 * carry their pid and vote in their tags, so the shared resultClickListener can recolor the chosen
 * one, block further votes and post the vote. bindView must run before any click, since the
 * listeners and setOperationFeedBack use the view fields it fills.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.video.NetRequest;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    /**
     * Log tag for the parsed tag parts and the vote request results.
     */
    String TAG = "ChildViewHolder";
    // 点击可以回传的分割字符串
    private final String RESULT_EXP = "-=-";
    // 点击可以回传的操作结果：无用
    private final String NOPE = "n";
    // 点击可以回传的操作结果：有用
    private final String YES = "y";

    /**
     * Root item view; bindView searches it for every child view on each bind, so the fields below
     * are set only after the first bindView.
     */
    private View view;
    private TextView childLeftText;
    private LinearLayout ll_view_container;
    private WebView wv_content;
    private LinearLayout ll_first_step_container;
    private RelativeLayout rl_second_step_container;
    private TextView tv_second_step_content;
    private TextView tv_first_step_content;
    private TextView tv_return;
    private TextView tv_report_repair;
    private TextView tv_report_useless;
    private TextView tv_report_useful;

    /**
     * Context used for strings, colors, drawables and the failure toast.
     */
    private Context mContext;


    public ChildViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        view = itemView;
    }

    /**
     * isHtml chooses between HTML in the WebView and the step-one card; the step-two panel is
     * hidden in both cases, so a recycled row always reopens on its first view.
     */
    public void bindView(SelfCheckBean selfCheckBean, int position, boolean isHtml) {
        childLeftText = view.findViewById(R.id.child_left_text);
        ll_view_container = view.findViewById(R.id.ll_view_container);
        wv_content = view.findViewById(R.id.wv_content);
        ll_first_step_container = view.findViewById(R.id.ll_first_step_container);
        rl_second_step_container = view.findViewById(R.id.rl_second_step_container);
        tv_second_step_content = view.findViewById(R.id.tv_second_step_content);
        tv_first_step_content = view.findViewById(R.id.tv_first_step_content);
        tv_return = view.findViewById(R.id.tv_return);
        tv_report_repair = view.findViewById(R.id.tv_report_repair);
        tv_report_useless = view.findViewById(R.id.tv_report_useless);
        tv_report_useful = view.findViewById(R.id.tv_report_useful);

        // Both stay empty when any bean level is missing; an empty step two makes card taps do
        // nothing, and an empty step one shows the no-data string.
        String finalSecodeStep = "";
        String firstStepContent = "";
        // 接口数据解析
        if (selfCheckBean != null && selfCheckBean.getSelfCheckBean() != null && selfCheckBean.getSelfCheckBean().getSelfCheckBean() != null) {
            firstStepContent = selfCheckBean.getSelfCheckBean().getSelfCheckBean().getContent();
            if (selfCheckBean.getSelfCheckBean().getSelfCheckBean().getSelfCheckBean() != null) {
                // The third nested level holds the step-two text and the pid sent with the vote.
                final SelfCheckBean bean = selfCheckBean.getSelfCheckBean().getSelfCheckBean().getSelfCheckBean();
                finalSecodeStep = bean.getContent();
                // 设置可点击，未点击状态
                if (!tv_report_useful.isEnabled()) tv_report_useful.setEnabled(true);
                if (!tv_report_useless.isEnabled()) tv_report_useless.setEnabled(true);
                // Passing the same color twice gives a flat black_4 shader, replacing the
                // red-to-yellow gradient that setOperationFeedBack leaves on the paint.
                setTextViewStyles(tv_report_useful, R.color.black_4, R.color.black_4);
                setTextViewStyles(tv_report_useless, R.color.black_4, R.color.black_4);
                Drawable useFullDraw = mContext.getResources().getDrawable(R.mipmap.icon_usefull_n);
                Drawable uselessDraw = mContext.getResources().getDrawable(R.mipmap.icon_useless_n);
                tv_report_useful.setCompoundDrawablesWithIntrinsicBounds(useFullDraw, null, null, null);
                tv_report_useless.setCompoundDrawablesWithIntrinsicBounds(uselessDraw, null, null, null);

                // The tag is pid, then -=-, then y or n; for pid 42 this gives 42-=-y, which
                // resultClickListener splits back into 42 and y. setOnClickListener also makes the
                // view clickable again after setOperationFeedBack turned that off.
                tv_report_useful.setTag(bean.getPid() + RESULT_EXP + YES);
                tv_report_useful.setOnClickListener(resultClickListener);

                tv_report_useless.setTag(bean.getPid() + RESULT_EXP + NOPE);
                tv_report_useless.setOnClickListener(resultClickListener);
            }
        }
        if (isHtml) {
            ll_first_step_container.setVisibility(View.GONE);
            rl_second_step_container.setVisibility(View.GONE);
            wv_content.setVisibility(View.VISIBLE);
            wv_content.loadDataWithBaseURL(null, selfCheckBean.getChildLeftTxt(), "text/html", "utf-8", null);
        } else {
            wv_content.setVisibility(View.GONE);
            rl_second_step_container.setVisibility(View.GONE);
            ll_first_step_container.setVisibility(View.VISIBLE);
            childLeftText.setVisibility(View.VISIBLE);
            tv_first_step_content.setVisibility(View.VISIBLE);
            // Null or empty step-one text falls back to the noDataForNow string.
            if (TextUtils.isEmpty(firstStepContent)) {
                tv_first_step_content.setText(mContext.getResources().getString(R.string.noDataForNow));
            } else {
                tv_first_step_content.setText(firstStepContent);
            }
        }

        // A final copy is needed so the anonymous listener can capture the value.
        final String finalSecodeStep1 = finalSecodeStep;
        // 点击显示第二步内容
        ll_view_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildViewHolder.class);
                // 如果第二步有内容展示，默认显示第二步
                if (!TextUtils.isEmpty(finalSecodeStep1)) {
                    ll_first_step_container.setVisibility(View.GONE);
                    tv_second_step_content.setText(finalSecodeStep1);
                    rl_second_step_container.setVisibility(View.VISIBLE);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildViewHolder.class);
                // Step-two text stays in its view and is set again on the next card tap.
                showStepOne(ll_first_step_container, rl_second_step_container);
                MethodInfo.onClickEventEnd();
            }
        });
        // 点击报修跳转至联系工程师页面
        tv_report_repair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildViewHolder.class);
                BrowserActivity.open("https://service.example/api/contactEngineer/toContactDetail?position=2");
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * 点击操作反馈
     */
    private View.OnClickListener resultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves both vote buttons; each early return calls onClickEventEnd
            // first, so every enter call is paired with an end call.
            MethodInfo.onClickEventEnter(v, ChildViewHolder.class);
            TextView item = (TextView) v;
            String pid = "";
            String isUseful = "";
            String tag = item.getTag().toString();
            String[] split = null;
            // Tags without the separator are ignored. split drops trailing empty strings, so 42-=-
            // yields only 42 and fails the check below, while -=-y yields an empty pid; both
            // return without a vote.
            if (tag.contains(RESULT_EXP)) {
                split = tag.split(RESULT_EXP);
            }
            if (split == null) {
                MethodInfo.onClickEventEnd();
                return;
            }
            if (split.length > 0) {
                pid = split[0];
                LogUtil.e(TAG, "pid:" + pid);
            }
            if (split.length > 1) {
                isUseful = split[1];
                LogUtil.e(TAG, "isuseful:" + isUseful);
            }
            if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(isUseful)) {
                MethodInfo.onClickEventEnd();
                return;
            }
            // 点击后显示结果
            setOperationFeedBack(item, isUseful);

            // Request body: fixed type selfcheck and action click, plus the pid and the y or n
            // taken from the tag.
            HashMap<String, String> param = new HashMap<>();
            param.put("type", "selfcheck");
            param.put("action", "click");
            param.put("pid", pid);
            param.put("isuseful", isUseful);
            NetRequest.requestServiceData(param, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String code, String msg) {
                    LogUtil.e(TAG, "requestSuccess:" + result);
                }

                @Override
                public void requestFail(String error_str, String code) {
                    LogUtil.e(TAG, "requestFail:" + error_str);
                    ToastUtils.showLong(mContext, error_str);
                }
            });
            MethodInfo.onClickEventEnd();
        }
    };

    /**
     * 用户操作后，返回的结果
     */
    private void setOperationFeedBack(TextView item, String isUseful) {
        // A red-to-yellow gradient across the clicked button's text marks the chosen vote.
        setTextViewStyles(item, R.color.red_8, R.color.yellow_1);
        Drawable drawable;
        // n in any letter case picks the selected useless icon; every other value picks the
        // selected useful icon.
        if (NOPE.equalsIgnoreCase(isUseful)) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_useless_s);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_usefull_s);
        }
        item.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // 不可点击
        tv_report_useful.setClickable(false);
        tv_report_useless.setClickable(false);
    }

    /**
     * Paints the text with a horizontal gradient from color1 at its left edge to color2 at its
     * measured width; both endpoints share the same y, so color varies only along x. The width
     * comes from the current text, so call this after the text is set; CLAMP keeps color2 past the
     * text end. Both arguments are color resource ids.
     */
    public void setTextViewStyles(TextView textView, int color1, int color2) {
        TextPaint paint = textView.getPaint();
        String text = textView.getText().toString();
        float textWidth = paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // descent  排印下线   ascent  排印上线
        float textHeignt = fontMetrics.descent - fontMetrics.ascent;
        Shader shader = new LinearGradient(0, textHeignt, textWidth, textHeignt,
                mContext.getResources().getColor(color1), mContext.getResources().getColor(color2), Shader.TileMode.CLAMP);
        // 设置paint的shader
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    /**
     * Hides step two and shows step one for the containers passed in; tv_return passes this
     * holder's own.
     */
    public void showStepOne(LinearLayout ll_first_step_container, RelativeLayout rl_second_step_container) {
        rl_second_step_container.setVisibility(View.GONE);
        ll_first_step_container.setVisibility(View.VISIBLE);
    }
}
