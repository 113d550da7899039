/*
 * Shows a dialog to confirm following or unfollowing an author. Cancel marks the shared view model
 * as not needing a refresh. Confirm flips the author's follow flag and passes the bean to the view
 * model's follow request. Both buttons then dismiss. init builds the view model from the store
 * owner the caller supplied, so setViewModelStoreOwner must be called first, and setAuthorBean
 * must be called before confirm is tapped.
 */
package com.galsalor.lib_author.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.dialog.BaseDialog;

public class FollowDialog extends BaseDialog {

    AuthorFragmentViewModel viewModel;

    private AuthorBean authorBean;

    public FollowDialog(@NonNull Context context) {
        super(context);
    }

    ViewModelStoreOwner viewModelStoreOwner;

    public void setViewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    public void setAuthorBean(AuthorBean authorBean) {
        this.authorBean = authorBean;
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_follow;
    }

    @Override
    protected void init() {
        // ViewModelProvider returns the instance the owner already holds, so the dialog shares one
        // AuthorFragmentViewModel with any screen that uses the same owner.
        viewModel = new ViewModelProvider(viewModelStoreOwner).get(AuthorFragmentViewModel.class);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, FollowDialog.class);
                viewModel.getIsRefersh().setValue(false);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, FollowDialog.class);
                // Toggle: 1 becomes 0 and any other value becomes 1. requestFollow receives the
                // updated bean.
                authorBean.setIsFocusOn(authorBean.getIsFocusOn() == 1?0:1);
                viewModel.requestFollow(authorBean);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
