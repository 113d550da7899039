/*
 * Shows one person linked to the current account: name, age, nickname, avatar and a sex icon. The
 * state value decides which of three sets of extras appears: the area text, the agree and refuse
 * buttons, or the status text. The buttons report the user's choice, with the row position, to the
 * onItemClickViewByPostion callback given at construction. Row data comes from allData at pos - 1,
 * so the list shows one row before the data entries.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportOtherHolder extends SuperRcvHolder<ReportCatesBean> {
    private final RequestOptions requestOptions;
    @BindView(R.id.other_layout)
    LinearLayout layout;
    @BindView(R.id.pic_other_head)
    ImageView imgHead;
    @BindView(R.id.pic_other_sex)
    ImageView imgSex;
    @BindView(R.id.text_other_name)
    TextView txtName;
    @BindView(R.id.text_other_age)
    TextView txtAge;
    @BindView(R.id.text_other_position)
    TextView txtArea;
    @BindView(R.id.text_other_state)
    TextView txtState;
    @BindView(R.id.other_binds_agree)
    TextView txtAgree;
    @BindView(R.id.other_binds_refuse)
    TextView txtRefuse;
    @BindView(R.id.text_other_nickname)
    TextView txtNickName;
    /**
     * Receives agree and refuse taps; the caller supplies it and decides what "1" and "0" mean.
     */
    private onItemClickViewByPostion onItemClickViewByPostion;

    /**
     * Builds the Glide options once; they are used for the sex icon and the avatar.
     */
    public ReportOtherHolder(View itemView, onItemClickViewByPostion onItemClickViewByPostion) {
        super(itemView);
        this.onItemClickViewByPostion = onItemClickViewByPostion;
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop();
    }

    /**
     * Uses the overload that takes no bean; the item is looked up in allData instead.
     */
    @Override
    public void assignDatasAndEvents(Activity context, int pos, boolean isScrolling,
                                     boolean needDefSeletLayoutLayFront, List<ReportCatesBean> allData,
                                     SuperRcvAdapter<ReportCatesBean> myAdapter) {
        super.assignDatasAndEvents(context, pos, isScrolling, needDefSeletLayoutLayFront, allData, myAdapter);
        // The index is offset by one: row pos 1 shows allData.get(0), so this method must only get
        // pos of at least 1 and at most allData.size().
        ReportCatesBean bean = allData.get(pos - 1);
        String age = bean.getAge();
        String name = bean.getName();
        String imgurl = bean.getImgUrl();
        bean.getId();
        String sex = bean.getSex();
        String state = bean.getState();
        String nickName = bean.getNickName();

        // Name, age and nickname are set only when non-empty; otherwise the view keeps its
        // previous text.
        if (!TextUtils.isEmpty(name)) {
            txtName.setText(name);
        }

        if (!TextUtils.isEmpty(age)) {
            txtAge.setText(age);
        }

        if (!TextUtils.isEmpty(nickName)) {
            txtNickName.setText(nickName);
        }

        // 按 state 切换地区、同意/拒绝按钮和状态文字的显示
        if ("customerInfos".equals(state)) {
            // "customerInfos" shows the area text and hides the button row and the status text;
            // each check changes visibility only when it differs.
            if (txtArea.getVisibility() == View.GONE) {
                txtArea.setVisibility(View.VISIBLE);
            }
            if (layout.getVisibility() == View.VISIBLE) {
                layout.setVisibility(View.GONE);
            }
            if (txtState.getVisibility() == View.VISIBLE) {
                txtState.setVisibility(View.GONE);
            }
        } else if ("masterCustomerInfos".equals(state)) {
            if (txtArea.getVisibility() == View.VISIBLE) {
                txtArea.setVisibility(View.GONE);
            }
            if (layout.getVisibility() == View.GONE) {
                layout.setVisibility(View.VISIBLE);
            }
            if (txtState.getVisibility() == View.VISIBLE) {
                txtState.setVisibility(View.GONE);
            }
        } else {
            if (txtArea.getVisibility() == View.VISIBLE) {
                txtArea.setVisibility(View.GONE);
            }
            if (layout.getVisibility() == View.VISIBLE) {
                layout.setVisibility(View.GONE);
            }
            if (txtState.getVisibility() == View.GONE) {
                txtState.setVisibility(View.VISIBLE);
            }
        }
        // Agree sends "1" and refuse sends "0". Both pass the adapter position pos, not the data
        // index pos - 1. Both listeners are replaced on every bind.
        txtAgree.setOnClickListener((view) -> {
            MethodInfo.onClickEventEnter(view, ReportOtherHolder.class);
            onItemClickViewByPostion.handRequest("1", pos);
            MethodInfo.onClickEventEnd();
        });
        txtRefuse.setOnClickListener((v) -> {
            MethodInfo.onClickEventEnter(v, ReportOtherHolder.class);
            onItemClickViewByPostion.handRequest("0", pos);
            MethodInfo.onClickEventEnd();
        });

        // Only the string "0" picks the woman icon; any other value, null included, shows the man
        // icon.
        if ("0".equals(sex)) {
            //女
            Glide.with(context).load(R.mipmap.icon_report_woman).apply(requestOptions).into(imgSex);
        } else {
            Glide.with(context).load(R.mipmap.icon_report_man).apply(requestOptions).into(imgSex);
        }

        // The avatar loads only for a non-empty URL, so a row with none keeps the image it already
        // had.
        if (!TextUtils.isEmpty(imgurl)) {
            Glide.with(context).load(imgurl).apply(requestOptions).into(imgHead);
        }
    }

    /**
     * Callback for the two buttons: org is "1" for agree or "0" for refuse, and pos is the row
     * position.
     */
    public interface onItemClickViewByPostion {
        void handRequest(String org, int pos);
    }
}
