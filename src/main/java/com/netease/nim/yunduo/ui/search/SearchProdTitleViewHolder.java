/*
 * Binds one tab-like title item of the product filter bar made of FilterKeywordBean items. Each
 * bind gives the container a fixed width of 80dp, tags it with the bean id, and colors the text
 * yellow_10 when the id equals selectedTag. On click it compares selectedTag with the id: a match
 * rotates the arrow icon from 180 to 0 and calls onTabReselected, and any other id rotates it from
 * 0 to 180 and calls onTabSelected. selectedTag changes only through setSelectedTag, so the caller
 * must set it after a selection to keep the two callbacks apart.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.FilterKeywordBean;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class SearchProdTitleViewHolder extends SuperRcvHolder<FilterKeywordBean> {

    @BindView(R.id.tv_iltri_text)
    TextView tv_iltri_text;
    @BindView(R.id.imgv_iltri_icon)
    ImageView imgv_iltri_icon;
    @BindView(R.id.ll_iltri_container)
    LinearLayout ll_iltri_container;

    private int itemHeight;
    private int paddingTop;
    private int itemWidth;

    private int selectedColor;
    private int unSelectedColor;

    private Drawable checkImg;

    private RelativeLayout.LayoutParams itemLayoutParams;
    private RelativeLayout.LayoutParams TextLayoutParams;

    private String selectedTag;
    /**
     * Fixed for the life of the holder; if it is null, no click listener is ever attached.
     */
    private OnItemClickListener itemClickListener;

    public SearchProdTitleViewHolder(Context context, View itemView, OnItemClickListener itemClickListener) {
        super(itemView);
        ScreenUtil.init(context);
        this.itemClickListener = itemClickListener;

        this.itemHeight = ScreenUtil.dip2px(40);
        this.paddingTop = ScreenUtil.dip2px(2);
        // 80dp, the fixed width that each bind applies through itemLayoutParams.
        this.itemWidth = ScreenUtil.dip2px(80);

        selectedColor = context.getResources().getColor(R.color.yellow_10);
        unSelectedColor = context.getResources().getColor(R.color.black_20);

        checkImg = context.getResources().getDrawable(R.mipmap.icon_check_yellow);
        // The bounds must be set because setCompoundDrawables uses them as given; without them the
        // drawable would have zero size.
        checkImg.setBounds(0,0,checkImg.getMinimumWidth(),checkImg.getMinimumHeight());

        TextLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        itemLayoutParams = new RelativeLayout.LayoutParams(itemWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        itemLayoutBg = context.getResources().getDrawable(R.color.transparent);
    }

    private Drawable itemLayoutBg;

    @Override
    public void assignDatasAndEvents(Activity activity, FilterKeywordBean data, int position, boolean isLastItem, boolean headsLock, List data1, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(activity, data, position, isLastItem, headsLock, data1, adapter);
        ll_iltri_container.setLayoutParams(itemLayoutParams);
        // The bean id is stored as the view tag, and this same view is passed to the listener, so
        // the receiver can read the id from it.
        ll_iltri_container.setTag(data.getId());

        // Until setSelectedTag is called, selectedTag is null, so TextUtils.equals marks only an
        // item whose id is also null as selected.
        if (TextUtils.equals(data.getId(), selectedTag)) {
            tv_iltri_text.setTextColor(selectedColor);
        } else {
            tv_iltri_text.setTextColor(unSelectedColor);
        }
        tv_iltri_text.setText(data.getKeyword());

        if (itemClickListener != null) {
            ll_iltri_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SearchProdTitleViewHolder.class);
                    // The same tapped twice without setSelectedTag in between gives onTabSelected
                    // both times, because this check reads selectedTag and does not change it.
                    if (TextUtils.equals(selectedTag, data.getId())) {
                        rotateImageView(imgv_iltri_icon, 180, 0);
                        itemClickListener.onTabReselected(position, ll_iltri_container, data);
                    } else {
                        rotateImageView(imgv_iltri_icon, 0, 180);
                        itemClickListener.onTabSelected(position, ll_iltri_container, data);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    int oldPosition = -1;
    ImageView old_imgv_iltri_icon;
    /**
     * Does not rebind; the colors change only on the next assignDatasAndEvents.
     */
    public void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }

    /**
     * Rotates about the view's center (0.5, 0.5 of its own size), linearly over 200 ms and only
     * once. setFillAfter keeps the final angle, so the arrow stays turned until the next
     * animation.
     */
    private void rotateImageView(ImageView imageView, int from, int to) {
        if (imageView != null) {
            Animation rotateAnimation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setDuration(200);
            rotateAnimation.setRepeatCount(0);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            //起动设置好的动画
            imageView.startAnimation(rotateAnimation);
        }
    }

    /**
     * onTabSelected is called for an item that is not selectedTag, and onTabReselected for the one
     * that is; both receive the position, the container view and the bean.
     */
    public interface OnItemClickListener {
        void onTabSelected(int postion, View view, Object object);
        void onTabReselected(int postion, View view, Object object);
    }

}
