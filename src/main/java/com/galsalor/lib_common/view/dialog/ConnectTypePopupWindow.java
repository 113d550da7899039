/*
 * Bottom popup for choosing a link type. It builds a ConnectUserPopupWindow for the same liveId in
 * its constructor, and that window immediately requests its first list page. A choice reports its
 * code to the change listener, closes this popup and, for "1", opens the user list anchored at
 * viewGroup. dismissView and updateList forward to that child window.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupConnectTypeBinding;

public class ConnectTypePopupWindow extends BaseBindingBottomPopupWindow<PopupConnectTypeBinding> {
    private ConnectUserPopupWindow connectUserPopupWindow;
    public ConnectTypePopupWindow(Context context,String liveId) {
        super(context, R.layout.popup_connect_type, true, false);
        // Building the child here starts its first link-list request at once, before the user
        // picks anything.
        connectUserPopupWindow=new ConnectUserPopupWindow(mContext,liveId);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }


    @Override
    protected void onListener() {
        dataBinding.formCloseImg.setOnClickListener(v -> dismiss());
        dataBinding.connectPlatformTv.setOnClickListener(v -> {
            setOnClick("0");

        });
        // A view holds one click listener, so this assignment is the one in effect and clicks on
        // connectPlatformTv report "1".
        dataBinding.connectPlatformTv.setOnClickListener(v -> {
            setOnClick("1");

        });

    }
    private void setOnClick(String code){
        if (mOnChangeListener!=null){
            mOnChangeListener.OnClick(code);
        }
        // This popup is closed before the child is shown, so only one bottom popup is visible at a
        // time.
        dismiss();
        switch (code){
            case "0":

                break;
            case "1":
                connectUserPopupWindow.showAtLocationBottom(viewGroup);
                break;
            default:break;
        }
    }

    /**
     * Closes whichever of the two popups is open; each isShowing check avoids dismissing a window
     * that is not shown.
     */
    public void dismissView(){
        if (this.isShowing()){
            dismiss();
        }
        if (connectUserPopupWindow!=null&&connectUserPopupWindow.isShowing()){
            connectUserPopupWindow.dismiss();
        }
    }

    /**更新列表*/
    public void updateList(){
        // Reloads the child's list from page 1.
        if (connectUserPopupWindow!=null){
            connectUserPopupWindow.updateList();
        }
    }
}
