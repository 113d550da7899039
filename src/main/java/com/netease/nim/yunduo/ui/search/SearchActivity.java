/*
 * Shows the search screen: a keyword box that opens SearchProductActivity, and a container filled
 * with a history tag section and a hot keyword tag section. doBusiness creates the SearchPresenter
 * and hooks the keyboard search key. Every onResume asks the presenter for hot and history tags
 * and empties the container, and the presenter's View callbacks then add the sections. History
 * goes in at index 0 and hot keywords are appended after a divider, and clearing history removes
 * child 0 once the presenter reports success. A tag tap, the search button or the keyboard search
 * action each lead to the same product search with the "column2" argument.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.product.AutoFlexableLayout;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ScreenUtil;

import java.util.List;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity implements SearchContract.View, TextView.OnEditorActionListener {

    private final String TAG = SearchActivity.class.getSimpleName();
    @BindView(R.id.edt_lsb_input_text)
    EditText edt_lsb_input_text;//输入框
    @BindView(R.id.ll_search_prod_search_tip_container)
    LinearLayout ll_search_prod_search_tip_container;//搜索提示容器

    /**
     * Holds the tag layout from the latest history callback; it is reassigned each time that
     * section is inflated.
     */
    private AutoFlexableLayout afl_lttbt_history_tag;//历史搜索记录布局

    /**
     * Created in doBusiness; onResume calls it without a null check, so it must exist before the
     * first resume.
     */
    private SearchContract.Presenter presenter;
    /**
     * Both are replaced on every showConfirmDialog call; the dialog is kept in a field so the
     * confirm and cancel handlers can dismiss it.
     */
    AlertDialog.Builder builder;
    Dialog dialog;

    /**
     * Starts the screen with no extras; everything it shows comes from the keyword box and the
     * presenter.
     */
    public static void startSearchActivity(Activity activity){
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void doBusiness(Context mContext) {
        presenter = new SearchPresenter(this);

        // This activity is the listener, so keyboard actions go to onEditorAction below.
        edt_lsb_input_text.setOnEditorActionListener(this);//搜索
    }

    @OnClick({R.id.tv_lsb_search,R.id.imgv_lsb_back})
    public void onViewClick(View view){
        // Only the back icon and the search text are routed here by the binding class; any other
        // id does nothing.
        switch(view.getId()){
            case R.id.imgv_lsb_back:
                finish();
                break;
            case R.id.tv_lsb_search://搜索
                gotoSearch();
                break;
        }
    }

    /**
     * 进入搜索结果页面
     */
    private void gotoSearch() {
        String keyword = edt_lsb_input_text.getText().toString();
        // Only emptiness is checked, so a keyword of three spaces passes TextUtils.isEmpty and is
        // searched as is.
        if (!TextUtils.isEmpty(keyword)) {
            // The box is cleared before leaving, so coming back to this screen shows an empty
            // input.
            edt_lsb_input_text.setText("");
            SearchProductActivity.startSearchProductActivity(this, "", keyword,"column2",true);
            hideKeyboard(edt_lsb_input_text);
        } else {
            ToastUtils.showShort(this, getString(R.string.pleaseInputText));
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on each resume rather than once in doBusiness, so every return to the screen
        // reloads both tag sections.
        presenter.requestHotKeywordTag();//热门标签
        presenter.requestHistorySearchTag();//历史搜索
        //重置界面
        if(ll_search_prod_search_tip_container != null){
            // Drops the sections added on an earlier visit; the two data callbacks fill the
            // container again.
            ll_search_prod_search_tip_container.removeAllViews();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH, the action a keyboard search key sends; other actions
        // such as Done are ignored.
        if (actionId == 3) {
            gotoSearch();
        }
        // Returning false leaves the event unconsumed, so the framework still applies its default
        // handling.
        return false;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View view) {
        // The window token is taken from the given view; if the input method manager is
        // unavailable nothing happens.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onSearchHistoryTagDataBack(List<SearchKeywordBean> data) {
        // With null or empty data no section is added, yet the container is still made visible
        // below.
        if (data != null && data.size() > 0) {
            LayoutInflater from = LayoutInflater.from(SearchActivity.this);
            // Inflated with a null parent, so it only gets layout params when added to the
            // container.
            View inflate = from.inflate(R.layout.layout_top_title_bottom_tag, null);
            //绑定数据
            TextView tv_lttbt_title = inflate.findViewById(R.id.tv_lttbt_title);//标题
            tv_lttbt_title.setText(getString(R.string.searchHistory));

            ImageView imgv_lttbt_left_icon = inflate.findViewById(R.id.imgv_lttbt_left_icon);//左侧图标背景
            imgv_lttbt_left_icon.setBackground(getResources().getDrawable(R.mipmap.icon_clock_grey));

            ImageView imgv_tv_lttbt_close = inflate.findViewById(R.id.imgv_tv_lttbt_close);//关闭
            imgv_tv_lttbt_close.setVisibility(View.VISIBLE);
            imgv_tv_lttbt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConfirmDialog();//确认对话框
                }
            });

            afl_lttbt_history_tag = inflate.findViewById(R.id.afl_lttbt_tag);//产品标签
            //行间距
            afl_lttbt_history_tag.setTEXT_MARGIN_VERTICAL(30);
            //水平间距
            afl_lttbt_history_tag.setPADDING_HOR(30);
            // Each tag hands its SearchKeywordBean to the listener, whose keyword starts the same
            // product search as the input box.
            setSearchTipTagUi(afl_lttbt_history_tag, data, R.color.black_4, R.drawable.shape_grey_bg_15dp_corner, new ItemClickListener() {
                @Override
                public void onClick(int position, Object data) {
                    if (data instanceof SearchKeywordBean) {
                        SearchKeywordBean tempDate = (SearchKeywordBean) data;
                        SearchProductActivity.startSearchProductActivity(SearchActivity.this, "", tempDate.getKeyword(), "column2", true);
                    }
                }

                @Override
                public void onLongClick(int position, Object data) {

                }
            });
            // Index 0 is the child that onClearAllHistoryTagResultBack removes when history is
            // cleared.
            ll_search_prod_search_tip_container.addView(inflate, 0);//放到最前面
        }

        ll_search_prod_search_tip_container.setVisibility(View.VISIBLE);
    }

    /**
     * 显示确认对话框
     */
    private void showConfirmDialog() {

        // A fresh builder and dialog are made on each call; only the latest dialog is held for
        // dismissal.
        builder = new AlertDialog.Builder(SearchActivity.this);
        LayoutInflater from = LayoutInflater.from(SearchActivity.this);
        View inflate = from.inflate(R.layout.layout_confirm_dialog, null);

        TextView tv_lcd_confirm = inflate.findViewById(R.id.tv_lcd_confirm);
        TextView tv_lcd_cancel = inflate.findViewById(R.id.tv_lcd_cancel);

        //确认
        tv_lcd_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空全部
                if (presenter != null) {
                    // This only sends the request; the history section is removed later in
                    // onClearAllHistoryTagResultBack, and only if that result is true.
                    presenter.requestClearAllSearchHistoryTag();
                }
                //关闭对话框
                if (dialog != null) {
                    // Dismissed at once, whatever the clear request later reports.
                    dialog.dismiss();
                }
            }
        });
        //取消
        tv_lcd_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭对话框
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        //把布局加到对话框
        builder.setView(inflate);
        //显示对话框
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onHotKeywordTagDataBack(List<SearchKeywordBean> data) {
        // Null or empty data adds nothing, not even the divider.
        if (data != null && data.size() > 0) {

            //添加直接分割线
            View view = new View(this);
            // A full-width divider 5dp tall, built in code, placed ahead of the hot keyword
            // section.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(5));
            view.setLayoutParams(layoutParams);
            view.setBackground(getResources().getDrawable(R.color.line));

            // Appended at the end, so with history present the order is history, divider, hot
            // tags.
            ll_search_prod_search_tip_container.addView(view);
            //添加标签
            LayoutInflater from = LayoutInflater.from(SearchActivity.this);
            View inflate = from.inflate(R.layout.layout_top_title_bottom_tag, null);
            //绑定数据
            TextView tv_lttbt_title = inflate.findViewById(R.id.tv_lttbt_title);//标题
            tv_lttbt_title.setText(getString(R.string.searchAndFind));

            ImageView imgv_lttbt_left_icon = inflate.findViewById(R.id.imgv_lttbt_left_icon);//左侧图标背景
            imgv_lttbt_left_icon.setBackground(getResources().getDrawable(R.mipmap.icon_compuse_grey));

            AutoFlexableLayout afl_lttbt_tag = inflate.findViewById(R.id.afl_lttbt_tag);//产品标签
            //行间距
            afl_lttbt_tag.setTEXT_MARGIN_VERTICAL(30);
            //水平间距
            afl_lttbt_tag.setPADDING_HOR(30);
            setSearchTipTagUi(afl_lttbt_tag, data, R.color.black_19, R.drawable.shape_grey_bg_15dp_corner, new ItemClickListener() {
                @Override
                public void onClick(int position, Object data) {
                    if (data instanceof SearchKeywordBean) {
                        SearchKeywordBean tempDate = (SearchKeywordBean) data;
                        SearchProductActivity.startSearchProductActivity(SearchActivity.this, "", tempDate.getKeyword(), "column2", true);
                    }
                }

                @Override
                public void onLongClick(int position, Object data) {

                }
            });
            ll_search_prod_search_tip_container.addView(inflate);
        }
    }


    @Override
    public void onClearAllHistoryTagResultBack(boolean result) {
        // On success child 0 is removed; for example a container holding history, divider and hot
        // tags becomes divider and hot tags.
        if (result) {
            if (ll_search_prod_search_tip_container != null && ll_search_prod_search_tip_container.getChildCount() > 0) {
                ll_search_prod_search_tip_container.removeViewAt(0);//移除最前面的历史搜索
            }
        } else {
            // On failure the history section stays and only a toast is shown.
            ToastUtils.showShort(this, getString(R.string.clearFailed));
        }
    }

    /**
     * 设置标签样式
     *
     * @param afl_lttbt_tag
     * @param data
     */
    private void setSearchTipTagUi(AutoFlexableLayout afl_lttbt_tag, List<SearchKeywordBean> data, int resTextColor, int resBg, ItemClickListener itemClickListener) {
        // Cleared first, so calling again on the same layout replaces the tags instead of adding
        // to them.
        afl_lttbt_tag.removeAllViews();

        // The font is loaded once per call from the asset path held in a string resource and
        // shared by every tag.
        Typeface typeface = Typeface.createFromAsset(getAssets(),getActivity().getResources().getString(R.string.defaultFontPath));

        for (int i = 0; i < data.size(); i++) {
            SearchKeywordBean tempDate = data.get(i);
            TextView view = new TextView(this);
            view.setTextSize(14);
            view.setText(tempDate.getKeyword());
            view.setTextColor(getResources().getColor(resTextColor));
            view.setBackground(getDrawable(resBg));
            view.setTypeface(typeface);

            // Padding is 30dp left and right and 10dp top and bottom, converted to pixels for the
            // current display.
            int padding = DensityUtil.dip2px(this, 30f);
            int paddingVer = DensityUtil.dip2px(this, 10f);
            view.setPadding(padding, paddingVer, padding, paddingVer);

            view.setGravity(Gravity.CENTER);

            if (itemClickListener != null) {
                // Copied into a local because the anonymous listener can only capture effectively
                // final variables; the listener reports this index and the bean.
                int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(finalI, tempDate);
                        }
                    }
                });
            }
            // Tags are added in list order, so a data index equals its child index.
            afl_lttbt_tag.addView(view);
        }
    }
}
