/*
 * Declares the contract between the identity-verification screen and its presenter. The activity
 * forwards user actions and its activity-result and permission callbacks to the presenter. The
 * presenter reports picture processing, loading state and commit failures back through the view.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.base.BaseInf;

public class VerifyIdentityContract {

	public interface VerifyIdentityPresenter extends BaseInf.BasePresenter {
		void commit(String realName, String idCard, String oldUuid, String account, String password, String mobile);
		void takePicture();
		void onActivityResultBack(int requestCode, int resultCode, @Nullable Intent data);
		void onRequestPermissionsResultBack(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
	}

	public interface VerifyIdentityView extends BaseInf.BaseView {
		void onUploadAvatarPictureSuccessed(Bitmap bitmap);
		void onCommitFailed(String code, String message);
		void onDealingPicture();
		void onDealingPictureFinished();

		void onLoading();

		void onLoadFinished();
	}
}
