/*
 * Shows a small popup with two scrap actions for one product and reports which one was tapped. The
 * caller first calls setOnItemClickListener with a listener and the product, may pick the frame
 * drawable with setBackgroundDirection, and then shows the window. onClick passes the stored
 * product to whichever callback matches the tapped row.
 */
package com.netease.nim.yunduo.ui.report_new.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ConvertUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ReportOtherModel;

public class ScrapWindow extends PopupWindow implements View.OnClickListener {

    private View backView;
    private OnItemClickListener listener;
    private ReportOtherModel.ProductModel position;

    public interface OnItemClickListener {
        void itemScrapFirst(ReportOtherModel.ProductModel position);

        void itemScrapSecond(ReportOtherModel.ProductModel position);
    }

    public ScrapWindow(Context context) {
        super(context);

        // Outside touch and focus let the window close when the user taps elsewhere or presses
        // back. The transparent background leaves only the layout's own drawables visible.
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ConvertUtils.dp2px(120));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = LayoutInflater.from(context).inflate(R.layout.layout_scrap, null, false);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        backView = view.findViewById(R.id.view_back);

        view.findViewById(R.id.tv_scrap_first).setOnClickListener(this);
        view.findViewById(R.id.tv_scrap_second).setOnClickListener(this);
    }

    /**
     * true draws backView with outline and false with outline_top. backView is set by initView,
     * which the constructor runs first.
     */
    public void setBackgroundDirection(boolean isNormal) {
        if (isNormal) {
            backView.setBackgroundResource(R.drawable.outline);
        } else {
            backView.setBackgroundResource(R.drawable.outline_top);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scrap_first:
                if (listener != null) {
                    listener.itemScrapFirst(position);
                }
                break;
            case R.id.tv_scrap_second:
                if (listener != null) {
                    listener.itemScrapSecond(position);
                }
                break;
        }
    }

    /**
     * The product and listener are stored together, so a tap reports the product from the most
     * recent call. Before any call, taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener, ReportOtherModel.ProductModel position) {
        this.position = position;
        this.listener = listener;
    }

}
