/*
 * Shows a live-stream anchor's profile in a dialog and lets the viewer follow the anchor or open a
 * detail screen. A single instance is cached in a static field, created by newInstance and cleared
 * in onDestroy. Anchor data comes from setAnchorData or setPresenter and must be in place before
 * the view is created: onCreateView binds the views, then initView either fills them through
 * setAnchorInfo or dismisses the dialog. Follow clicks go to the presenter, which can later update
 * the icon through setAttentionAnchorInfo.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.Locale;

public class AnchorInfoDialog extends BaseDialog {
    @BindView(R.id.anchor_iv_head_icon)
    ImageView anchorIvHeadIcon;
    @BindView(R.id.anchor_iv_head_rl)
    RelativeLayout anchorIvHeadRl;
    @BindView(R.id.anchor_name_text)
    TextView anchorNameText;
    @BindView(R.id.anchor_attention_img)
    ImageView anchorAttentionImg;
    @BindView(R.id.anchor_tv_member_counts)
    TextView anchorTvMemberCounts;
    @BindView(R.id.anchor_introduce_text)
    TextView anchorIntroduceText;
    @BindView(R.id.anchor_more_text)
    TextView anchorMoreText;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;
    /**
     * Receives follow requests; it must be non-null before the follow icon is clicked.
     */
    private LiveAudiencePresenter presenter;
    /**
     * Source data for the dialog, and the only thing initView checks before filling the views.
     */
    private LiveAnchorBean info;
    /**
     * AuthorBean copy of the displayed anchor, rebuilt by setAnchor on every setAnchorInfo call
     * and kept in sync with the follow state.
     */
    private AuthorBean anchorInfo;
    private static AnchorInfoDialog dialog;

    /**
     * Returns one shared static instance, built on the first call and kept until it is destroyed.
     * The presenter passed in later calls is ignored, so callers should also call setPresenter or
     * setAnchorData to refresh it.
     */
    public static AnchorInfoDialog newInstance(LiveAudiencePresenter presenter) {
        if (dialog == null) dialog = new AnchorInfoDialog(presenter);
        return dialog;
    }

    public AnchorInfoDialog(LiveAudiencePresenter presenter) {
        this.presenter = presenter;
    }

    public AnchorInfoDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance being destroyed from clearing a newer cached
        // instance.
        if (dialog == this) dialog = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before initView, because setAnchorInfo writes straight into the
        // bound views.
        ButterKnife.bind(this, mMenuView);
        initView();
        return mMenuView;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.popup_anchor_info;
    }

    @Override
    public void initView() {
        // Without data there is nothing to show, so the user gets a toast and the dialog closes
        // instead of showing empty fields.
        if (info == null) {
            ToastUtil.showToast("数据加载中，请稍后尝试");
            this.dismiss();
            return;
        }

        setAnchorInfo(info);
    }

    public AnchorInfoDialog setPresenter(LiveAudiencePresenter presenter) {
        this.presenter = presenter;
        // A null bean from the presenter keeps whatever info was already set; the presenter itself
        // must not be null here.
        if (presenter.getLiveAnchorBean() != null) {
            info = presenter.getLiveAnchorBean();
        }
        return this;
    }

    @OnClick({R.id.anchor_attention_img, R.id.anchor_more_text})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.anchor_attention_img) {
            LogUtil.d("anchor_attention_img");
            //是否注册登录
            if (SystemCheckUtils.checkUserIsTourists()) return;

            // Guest users are stopped above, so only registered users reach the follow request.
            presenter.requestAttentionAnchor();
        } else if (view.getId() == R.id.anchor_more_text) {
            LogUtil.d("anchor_more_text");
            // The dialog is dismissed first, so it closes even when nothing is opened below.
            this.dismiss();
            //查看更多 分类
            if (info != null && info.getAuthorType() != null) {
                // The author type selects the detail screen and the type code string passed to it;
                // "org" only logs, and unknown types use the call without a code.
                switch (info.getAuthorType()) {
                    //专家
                    case "guest":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startAuthorDetailsActivity(getContext(), info.getAuthorId(), "2");
                        break;
                    //综合
                    case "observer":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startAuthorDetailsActivity(getContext(), info.getAuthorId(), "3");
                        break;
                    //经研院
                    case "economist":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startAuthorDetailsActivity(getContext(), info.getAuthorId(), "4");
                        break;
                    //品牌
                    case "brand":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startAuthorDetailsActivity(getContext(), info.getAuthorId(), "5");
                        break;
                    //事业部
                    case "org":
                        Log.w("ftx", "org事业部");
                        break;
                    //视角
                    case "author":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startAuthorDetailsActivity(getContext(), info.getAuthorId(), "0");
                        break;
                    //专栏
                    case "column":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startSpecialDetailsActivity(getContext(), info.getAuthorId());
                        break;
                    //产业研究
                    case "companyColumn":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startCompanyDetailsActivity(getContext(), info.getAuthorId());
                        break;
                    //默认 专家
                    default:
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startAuthorDetailsActivity(getContext(), info.getAuthorId());
                        break;
                }
            }
        }
    }

    public void setAnchorInfo(LiveAnchorBean bean) {
        setAnchor(bean);
        //事业部不显示更多按钮,设为不可见以保持占位
        if ("org".equals(info.getAuthorType())) {
            anchorMoreText.setVisibility(View.INVISIBLE);
            anchorAttentionImg.setVisibility(View.GONE);
        } else {
            anchorAttentionImg.setVisibility(View.VISIBLE);
            anchorMoreText.setVisibility(View.VISIBLE);
        }
        ImageUtils.setHeadImage(this.getActivity(), bean.getImageUrl(), anchorIvHeadIcon);
        // The fan count is formatted but then hidden as INVISIBLE, so its space stays reserved in
        // the layout.
        anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s粉丝", bean.getFansAmount()));
        anchorTvMemberCounts.setVisibility(View.INVISIBLE);
        // Empty or null names and introductions show as blank text.
        anchorNameText.setText(TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName());
        anchorIntroduceText.setText(TextUtils.isEmpty(bean.getIntroduce()) ? "" : bean.getIntroduce());
        setAttentionAnchorInfo(bean.getIsFocusOn());
    }

    /**
     * Updates the icon and both held beans so later reads agree. For example, 0 shows the follow
     * icon, while 1 (or any non-zero value) shows the already-followed icon.
     */
    public void setAttentionAnchorInfo(int isFocusOn) {
        // The null check lets the presenter call this before binding or after unbinding without
        // touching a missing view.
        if (anchorAttentionImg != null) {
            anchorAttentionImg.setImageResource(isFocusOn == 0 ? R.mipmap.live_icon_attention : R.mipmap.live_icon_already_attention);
        }
        if (info != null) {
            info.setIsFocusOn(isFocusOn);
        }
        if (anchorInfo != null) {
            anchorInfo.setIsFocusOn(isFocusOn);
        }
    }

    /**
     * Only stores the bean; the views are filled later, when initView runs during onCreateView.
     */
    public AnchorInfoDialog setAnchorData(LiveAnchorBean info) {
        this.info = info;
        return this;
    }

    private void setAnchor(LiveAnchorBean bean) {
        // Builds a fresh AuthorBean from the live bean. The image URL fills both image fields, and
        // isLive is always set to 1.
        anchorInfo = new AuthorBean();
        anchorInfo.setAuthorId(bean.getAuthorId());
        anchorInfo.setName(bean.getNickName());
        anchorInfo.setFansAmount(bean.getFansAmount());
        anchorInfo.setId(bean.getId());
        anchorInfo.setImage(bean.getImageUrl());
        anchorInfo.setImageUrl(bean.getImageUrl());
        anchorInfo.setIntroduce(bean.getIntroduce());
        anchorInfo.setIsFavoriteOn(bean.getIsFavoriteOn());
        anchorInfo.setIsFocusOn(bean.getIsFocusOn());
        anchorInfo.setIsLive(1);
        anchorInfo.setType(bean.getType());
    }
}
