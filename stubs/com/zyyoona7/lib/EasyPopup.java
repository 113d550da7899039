// Stand-in for EasyPopup 1.0.x (com.zyyoona7.lib, not served).
package com.zyyoona7.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow built in a chain (content layout, animation, size, focus) and shown next to an
 * anchor view. Vertical gravity: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom;
 * horizontal gravity: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right.
 */
public class EasyPopup {
    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;

    public EasyPopup(Context context) {
        mContext = context;
        mPopupWindow = new PopupWindow(context);
    }

    public EasyPopup setContentView(int layoutId) {
        mContentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        mPopupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setWidth(int width) {
        mWidth = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        mHeight = height;
        return this;
    }

    public EasyPopup createPopup() {
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return mContentView == null ? null : (T) mContentView.findViewById(viewId);
    }

    public View getContentView() {
        return mContentView;
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mWidth > 0 ? mWidth : mContentView.getMeasuredWidth();
        int height = mHeight > 0 ? mHeight : mContentView.getMeasuredHeight();
        int offY;
        switch (vertGravity) {
            case 1:
                offY = -(anchor.getHeight() + height);
                break;
            case 2:
                offY = 0;
                break;
            case 3:
                offY = -anchor.getHeight();
                break;
            case 4:
                offY = -height;
                break;
            default:
                offY = -(anchor.getHeight() + height) / 2;
        }
        int offX;
        switch (horizGravity) {
            case 1:
                offX = -width;
                break;
            case 2:
                offX = anchor.getWidth();
                break;
            case 3:
                offX = 0;
                break;
            case 4:
                offX = anchor.getWidth() - width;
                break;
            default:
                offX = (anchor.getWidth() - width) / 2;
        }
        mPopupWindow.showAsDropDown(anchor, offX + x, offY + y);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
