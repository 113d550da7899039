/*
 * Shows one exhibition's detail page. It is started with a uuid extra, asks ExhibitionPresenter
 * for that exhibition's content, and fills in the title, the author and an HTML body when the
 * result returns through getExhibitionContentResult. doBusiness must create the presenter and call
 * its onCreate before requesting, because the request goes through an HTTP helper that onCreate
 * builds. The body is drawn in a WebView shared through WebViewUtils, so each result moves that
 * one WebView into this screen's content layout.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.textview.HtmlUtil;
import com.galsalor.lib_common.view.WebViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ExhibitionActivity extends BaseActivity implements ExhibitionContract.view {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.author)
    TextView authorTextView;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    @Override
    public int bindLayout() {
        // The status bar is made transparent while the layout id is being supplied.
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_exhibition;
    }

    public static void startExhibitionActivity(Context context, String uuid) {
        Intent intent = new Intent();
        // doBusiness reads the uuid back and sends it as the only request parameter; a missing
        // extra is passed on as null.
        intent.putExtra("uuid", uuid);
        intent.setClass(context, ExhibitionActivity.class);
        context.startActivity(intent);
    }

    private ExhibitionPresenter presenter;

    @Override
    public void doBusiness(Context mContext) {
        if (presenter == null) {
            presenter = new ExhibitionPresenter(this);
        }
        // onCreate builds the presenter's HTTP helper, and getExhibitionContent below relies on
        // it.
        presenter.onCreate();
        tvHeadCenter.setText("展会");
        imgHeadLeft.setVisibility(View.VISIBLE);
        imgHeadLeft.setImageResource(R.mipmap.icon_white_back_2);
        imgHeadLeft.setOnClickListener(view -> finish());
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", getIntent().getStringExtra("uuid"));
        presenter.getExhibitionContent(map);
    }

    @Override
    public void onDestroyView() {
        presenter = null;
    }

    @Override
    public void getExhibitionContentResult(ExhibitionBean exhibitionBean) {
        titleTextView.setText(exhibitionBean.getTitle());
        authorTextView.setText("作者：" + exhibitionBean.getAuthor());
        WebView mWebView = WebViewUtils.getInstance().getmWebView();
        // A view can have only one parent, so the shared WebView is detached from wherever it was
        // last shown before it is added here.
        if (mWebView.getParent() != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        contentLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtil.dip2px(mContext, 15);
        layoutParams.rightMargin = DensityUtil.dip2px(mContext, 15);
        contentLayout.addView(mWebView, layoutParams);
        mWebView.getSettings().setDefaultFontSize(14);
        try {
            // String concatenation turns a null body into the text null instead of passing null;
            // rendering errors are only printed.
            HtmlUtil.getWebContent(mWebView, exhibitionBean.getCommentRegular() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure leaves the screen as it is, with no message shown.
     */
    @Override
    public void requestFail(String code, String error) {
    }
}
