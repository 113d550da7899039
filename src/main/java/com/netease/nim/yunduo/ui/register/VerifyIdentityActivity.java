/*
 * Identity verification screen: it shows the name and ID number passed in, lets the user take a
 * picture through the presenter, and then commits the identity data with that picture. The commit
 * button starts grey and unclickable and is enabled only when the presenter reports a successful
 * avatar upload. Permission and activity results are handed to the presenter, which drives the
 * picture flow. The presenter's loading and picture-processing callbacks switch a progress dialog
 * and an inline progress bar on and off.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

public class VerifyIdentityActivity extends BaseActivity implements VerifyIdentityContract.VerifyIdentityView {

    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.tv_head_center)
    TextView tv_head_center;
    @BindView(R.id.tv_vid_id_info_name)
    TextView tv_vid_id_info_name;
    @BindView(R.id.tv_vid_id_info_id_number)
    TextView tv_vid_id_info_id_number;
    @BindView(R.id.btn_vid_commit)
    Button btn_vid_commit;
    @BindView(R.id.imgv_vid_person_picture)
    ImageView imgv_vid_person_picture;
    @BindView(R.id.pb_vid_loading)
    ProgressBar pb_vid_loading;

    private String realName;
    private String identityNumber;
    private String oldUuid;
    private String account;
    private String password;
    private String mobile;

    private VerifyIdentityContract.VerifyIdentityPresenter verifyIdentityPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_verify_identity;
    }

    /**
     * The extra keys written here must match the ones doBusiness reads; each value is passed
     * through unchanged to the presenter's commit.
     */
    public static void startVerifyIdentityActivity(Context context, String userName, String identity, String oldUuid, String account, String password, String mobile) {
        Intent intent = new Intent(context, VerifyIdentityActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("identity", identity);
        intent.putExtra("account", account);
        intent.putExtra("password", password);
        intent.putExtra("oldUuid", oldUuid);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    public void doBusiness(Context mContext) {
        tv_head_center.setTextSize(16);
        tv_head_center.setText(getString(R.string.realIDCheck));
        img_head_left.setVisibility(View.VISIBLE);
        // The commit button stays disabled and grey until onUploadAvatarPictureSuccessed enables
        // it, so it cannot be committed before a picture succeeds.
        btn_vid_commit.setClickable(false);
        btn_vid_commit.setBackground(getDrawable(R.color.grey_19));
        if (null != getIntent()) {
            realName = getIntent().getStringExtra("userName");
            identityNumber = getIntent().getStringExtra("identity");
            oldUuid = getIntent().getStringExtra("oldUuid");
            account = getIntent().getStringExtra("account");
            password = getIntent().getStringExtra("password");
            mobile = getIntent().getStringExtra("mobile");
        }

        // The name and ID are formatted into string-resource templates only when non-empty;
        // otherwise the layout's text stays as it is.
        if (!TextUtils.isEmpty(realName)) {
            tv_vid_id_info_name.setText(String.format(getString(R.string.identityInfoName), realName));
        }
        if (!TextUtils.isEmpty(identityNumber)) {
            tv_vid_id_info_id_number.setText(String.format(getString(R.string.identityInfoIdNumber), identityNumber));
        }
        // The presenter receives this activity both as a context and as the view it calls back.
        verifyIdentityPresenter = new VerifyIdentityPresenter(this, this);
        verifyIdentityPresenter.onCreate();
    }

    @Override
    public void onDestroyView() {
        if (verifyIdentityPresenter != null) {
            // The null check covers a teardown that happens before doBusiness created the
            // presenter.
            verifyIdentityPresenter.onDestroy();
        }
    }

    @OnClick({R.id.img_head_left, R.id.btn_vid_commit, R.id.imgv_vid_person_picture})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;

            case R.id.imgv_vid_person_picture:
                if (null != verifyIdentityPresenter) {
                    verifyIdentityPresenter.takePicture();
                }
                break;

            case R.id.btn_vid_commit:
                if (null != verifyIdentityPresenter) {
                    // The commit sends the values taken from the intent, not the text on screen,
                    // so these fields must be set before any click.
                    verifyIdentityPresenter.commit(realName, identityNumber, oldUuid, account, password, mobile);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (null != verifyIdentityPresenter) {
            verifyIdentityPresenter.onRequestPermissionsResultBack(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (null != verifyIdentityPresenter) {
            // Results from activities the presenter started come back here and are handed to it to
            // process.
            verifyIdentityPresenter.onActivityResultBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCommitFailed(String code, String msg) {
        // The toast is skipped when the screen is finishing or destroyed, since the callback can
        // arrive after the user leaves. The code argument is not used.
        if (!isDestroyed() && !isFinishing()) {
            ToastUtils.showShort(this, msg);
        }
    }

    @Override
    public void onUploadAvatarPictureSuccessed(Bitmap bitmap) {
        // Each view is null-checked because the callback may arrive after the bound views have
        // been cleared.
        if (null != imgv_vid_person_picture) {
            imgv_vid_person_picture.setImageBitmap(bitmap);
        }
        if (null != btn_vid_commit) {
            btn_vid_commit.setClickable(true);
            // After a successful upload the button gets its enabled look and starts taking clicks.
            btn_vid_commit.setBackground(getDrawable(R.drawable.shape_yellow_bg_and_border));
        }
    }

    @Override
    public void onLoading() {
        // Paired with onLoadFinished; both use the shared ProgressDialogHelper, so there is one
        // dialog at a time.
        ProgressDialogHelper.show(this);
    }

    @Override
    public void onLoadFinished() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void onDealingPicture() {
        // The inline bar covers picture processing, separate from the full progress dialog used
        // while loading.
        if (null != pb_vid_loading) {
            pb_vid_loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDealingPictureFinished() {
        if (null != pb_vid_loading) {
            pb_vid_loading.setVisibility(View.GONE);
        }
    }
}
