/*
 * Renders a sign-up button for one item and a bottom popup form (ApplyFormPopupWindow) that
 * collects the sign-up fields. The popup is built in initData, given the article and collection
 * ids in the constructor, and wired in onListener. setState feeds it the fields and picks an open
 * state or a closed, already-signed-up state.
 */
package com.galsalor.lib_common.view.apply;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ViewApplyArticleInfoBinding;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;

import java.util.List;

public class ApplyArticleView extends BaseCustomView<ViewApplyArticleInfoBinding> {

    /**
     * Assigned only in initData, yet read by the constructor, onListener and setState, so each of
     * them relies on initData having already run.
     */
    private ApplyFormPopupWindow popupWindow;

    public ApplyArticleView(Context context, LinearLayout viewGroup, String articleId,String collectionId) {
        super(context, viewGroup);
        // Works only if the base constructor has already called initData; the field has no
        // initializer, so the value set during super() survives, whereas adding one (even = null)
        // would wipe it and make this line throw.
        popupWindow.setData(articleId,collectionId);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_apply_article_info;
    }

    @Override
    protected void initData() {
        popupWindow = new ApplyFormPopupWindow(mContext);
    }

    @Override
    protected void onListener() {
        dataBinding.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the form at the bottom centre of viewGroup, the same placement setState
                // uses.
                popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        popupWindow.setViewOnChangeListener(new ApplyFormPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String code) {
                // Gives the button the same look as the non-zero branch of setState: signed-up
                // label, clicks off, muted background.
                dataBinding.saveLl.setVisibility(View.VISIBLE);
                dataBinding.saveText.setText("您已报名");
                dataBinding.saveText.setClickable(false);
                dataBinding.saveText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_eb959b_22));
            }
        });

    }

    /**
     * The fields go to the popup before either branch, so the form is filled even when it is not
     * shown. Only 0 counts as not signed up; any other value, such as 1 or -1, takes the signed-up
     * branch.
     */
    public void setState(int signupstatus, List<SignUpFieldBean> data) {
        popupWindow.setViewData(data);

        // When not signed up, the form pops up at once and the button stays clickable so it can be
        // reopened.
        if(signupstatus==0){
//         未报名
            popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            dataBinding.saveLl.setVisibility(View.VISIBLE);
            dataBinding.saveText.setText("参与报名");
            dataBinding.saveText.setClickable(true);
            dataBinding.saveText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_22));
            // Keeps the keyboard hidden at first and resizes the window when the keyboard appears,
            // so fields are not covered.
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // Lets the form's text fields get the keyboard.
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }else{
//            已报名
            dataBinding.saveLl.setVisibility(View.VISIBLE);
            // The popup is not shown here and clicks are disabled, so the form cannot be reopened
            // from this button.
            dataBinding.saveText.setText("您已报名");
            dataBinding.saveText.setClickable(false);
            dataBinding.saveText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_eb959b_22));
        }
    }
}
