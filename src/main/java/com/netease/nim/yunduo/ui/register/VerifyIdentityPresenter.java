/*
 * Runs the identity-verification step: it takes a front-camera photo, compresses it into a local
 * file, uploads it, and then posts the upload result with the name and ID number to a merge
 * request. takePicture checks permissions and launches the camera; onActivityResultBack posts a
 * message to the handler. The handler decodes, saves and compresses the photo on a worker thread.
 * The compressed path comes back as a second message and is stored for commit. onDestroy drops
 * pending messages and clears the view, request and context.
 */
package com.netease.nim.yunduo.ui.register;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.register.beans.UploadImageBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Instrumented
public class VerifyIdentityPresenter implements VerifyIdentityContract.VerifyIdentityPresenter {

	private final String TAG = "VerifyIdentityPresenter";

	private VerifyIdentityContract.VerifyIdentityView verifyIdentityView;

	private BasePostRequest basePostRequest;

	private Activity context;

	private Luban.Builder builder;

	private String targetPath2;//压缩后图片的存放目录
	private String targetPath;//拍照原图的存放目录
	/**
	 * Threshold for Luban's ignoreBy, in kilobytes: a source image no larger than 20 KB is not
	 * compressed.
	 */
	private final int SCALE_SIZE = 20;
	/**
	 * Set by openFrontCamera and read by the handler's worker thread after the camera returns; on
	 * Android 10 and later it is a MediaStore entry, and below that it points at mCameraImagePath.
	 */
	private Uri mCameraUri;
	private String mCameraImagePath;
	/**
	 * Fixed at construction; it chooses both where the camera writes and how the photo is read
	 * back, so the two sides always agree.
	 */
	private boolean isAndroidQ = Build.VERSION.SDK_INT >= 29;// 是否是Android 10以上手机
	// 请求相机
	private final int REQUEST_CODE_TAKE_PICTURE = 1001;
	private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 1002;
	private static final int REQUEST_CODE_STORAGE_PERMISSIONS = 1003;
	/**
	 * 2001 is posted once the camera returns OK; 2002 carries the processed path in obj, or an
	 * empty string on failure.
	 */
	private final int MSG_ID_ON_CAPTURE_PICTURE_BACK = 2001 ;
	private final int MSG_ID_DONE_DEAL_WITH_PICTURE = 2002 ;

	/**
	 * 用户拍照并压缩后的照片在本地的路径
	 */
	private String picturePathInLocal;

	/**
	 * The handler binds to the looper of the thread that builds the presenter, so view callbacks
	 * run there while decoding and compression run on the worker thread below.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what){
				case MSG_ID_ON_CAPTURE_PICTURE_BACK :
					// Decoding and writing a full camera bitmap is slow, so it runs off the
					// handler's thread.
					new Thread(new Runnable() {

						@Override
						public void run() {
							// The prefix plus the current milliseconds keeps names distinct
							// between captures.
							String pictureName = "20-" + System.currentTimeMillis() + ".JPG";
							Bitmap bitmap;
							// 按系统版本将拍照结果转为bitmap
							if(isAndroidQ){
								// On Android 10 and later the camera writes to a MediaStore uri;
								// on earlier versions it writes to a file path, so the matching
								// source is read here. The MediaStore entry is removed once read.
								bitmap = getBitmapFromUri(context, mCameraUri);
								// context is checked because onDestroy can clear it while this
								// thread is still running.
								if (context != null) {
									context.getContentResolver().delete(mCameraUri, null, null);
								}
							}else{
								bitmap = BitmapFactoryInstrumentation.decodeFile(mCameraImagePath);
							}
							// If decoding returns null, an empty path is sent at once so the
							// view still gets onDealingPictureFinished.
							if (bitmap == null) {
								sendMessage2Handler("");
								return;
							}
							// saveBitmap writes the full bitmap as a PNG under temp1;
							// compressPicture deletes that intermediate file on both success and
							// error, so only the compressed copy in temp2 stays.
							String saveBitmap = saveBitmap(bitmap, targetPath, pictureName);
							compressPicture(saveBitmap, targetPath2);
						}
					}).start();

					// Runs at once on the handler's thread, before the worker finishes; the later
					// message 2002 ends this state with onDealingPictureFinished.
					verifyIdentityView.onDealingPicture();
					break;
				case MSG_ID_DONE_DEAL_WITH_PICTURE :
					// The worker thread can still post 2002 after onDestroy has cleared the view,
					// so a null view drops the message.
					if (verifyIdentityView == null) {
						break;
					}
					Object obj = msg.obj;
					if (obj instanceof String) {
						String tempString = (String) obj;
						// An empty path means processing failed; picturePathInLocal then keeps its
						// previous value, so an earlier successful photo is still used by commit.
						if (!TextUtils.isEmpty(tempString)) {
							picturePathInLocal = tempString ;
							// The compressed file is decoded again only to show a preview.
							Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(picturePathInLocal);
							verifyIdentityView.onUploadAvatarPictureSuccessed(bitmap);
						}
					}
					verifyIdentityView.onDealingPictureFinished();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Creates the temp1 and temp2 directories under the app's private files directory; the one
	 * Luban builder is reused for every compression.
	 */
	public VerifyIdentityPresenter(Activity context, VerifyIdentityContract.VerifyIdentityView verifyIdentityView) {
		this.context = context;
		this.verifyIdentityView = verifyIdentityView;
		basePostRequest = new BasePostRequest();

		builder = Luban.with(context)
				.ignoreBy(SCALE_SIZE);

		if(TextUtils.isEmpty(targetPath2)){
			targetPath2 = context.getFilesDir().getPath() + "/temp2/";
		}
		if(TextUtils.isEmpty(targetPath)){
			targetPath = context.getFilesDir().getPath() + "/temp1/";
		}
		File temp1 = new File(targetPath);
		if(!temp1.exists()){
			temp1.mkdirs();
		}
		File temp2 = new File(targetPath2);
		if(!temp2.exists()){
			temp2.mkdirs();
		}
	}

	@Override
	public void onCreate() {
		
	}

	@Override
	public void takePicture() {
		autoObtainCameraPermission();
	}

	@Override
	public void commit(String realName, String idCard, String oldUuid, String account, String password, String mobile) {
		// Precondition: a processed photo must exist on disk; otherwise a toast is shown and
		// onLoading is never called.
		List<File> files = new ArrayList<>();
		if (TextUtils.isEmpty(picturePathInLocal)) {
			ToastUtils.showShort(context, context.getString(R.string.takePhotoFirst));
			return ;
		}

		File avatarFile = new File(picturePathInLocal) ;
		if (!avatarFile.exists()) {
			ToastUtils.showShort(context, context.getString(R.string.photoNotExist));
			return ;
		}

		files.add(avatarFile) ;

		if (basePostRequest != null) {
			if (verifyIdentityView != null) {
				// Each response path below ends this loading state, either directly or through
				// mergeAccount's callbacks.
				verifyIdentityView.onLoading();
			}

			basePostRequest.requestFileString("https://service.example/api//api/idcardscan/uploadImage", files, "file", "image", new BasePostRequest.CallBackString() {
				@Override
				public void requestSuccess(String tag, String message, String loginTicket) {
					try {
						if (!TextUtils.isEmpty(tag)) {
							// The response body arrives in tag; for example {"code":"0",...} is
							// mapped to UploadImageBean, and its fileName and paths go on to
							// mergeAccount.
							JSONObject jsonObject = JSONObject.parseObject(tag);
							// A response with no "code" key only ends the loading state
							// started by onLoading.
							if (jsonObject.containsKey("code")) {
								String code = jsonObject.getString("code");
								// The code is read as a string, so a numeric 0 in the JSON also
								// matches "0".
								if (TextUtils.equals("0", code)) {
									UploadImageBean object = GsonUtil.changeGsonToBean(tag, UploadImageBean.class);
									// account and password are not part of the upload;
									// mergeAccount only passes them on to the completion screen.
									mergeAccount(realName, idCard, oldUuid, object.getFileName(), object.getPaths(), mobile, account, password);
								} else {
									// This failure branch and the catch below end the loading
									// state here; on success mergeAccount ends it.
									message = TextUtils.isEmpty(message) ? context.getResources().getString(R.string.uploadAvaterFailed) : message;
									if (verifyIdentityView != null) {
										verifyIdentityView.onLoadFinished();
										verifyIdentityView.onCommitFailed(code, message);
									}
								}
							} else if (verifyIdentityView != null) {
								verifyIdentityView.onLoadFinished();
							}
						} else {
							// An empty body is reported with code "1" and the fallback message
							// when the server sent none.
							message = TextUtils.isEmpty(message) ? context.getResources().getString(R.string.uploadAvaterFailed) : message;
							if (verifyIdentityView != null) {
								verifyIdentityView.onLoadFinished();
								verifyIdentityView.onCommitFailed("1", message);
							}
						}
					} catch (Exception e) {
						// A parse failure only ends the loading state; no failure callback is
						// made.
						e.printStackTrace();
						if (verifyIdentityView != null) {
							verifyIdentityView.onLoadFinished();
						}
					}
				}

				@Override
				public void requestFail(String message, String tag) {
					LogUtil.e(TAG, "\u4e0a\u4f20\u5934\u50cf\u5931\u8d25\uff01");

					if (verifyIdentityView != null) {
						verifyIdentityView.onLoadFinished();
						// In this callback tag is forwarded as the failure code.
						verifyIdentityView.onCommitFailed(tag, message);
					}
				}
			});
		}
	}

	/**
	 * Sends the upload result together with name, ID number, old uuid and mobile; account and
	 * password are only handed to CompleteResultActivity when the code is "0". Any success
	 * response first ends the loading state. A body without a "code" key ends there with no
	 * further callback.
	 */
	public void mergeAccount(String realName, String idCard, String oldUuid, String fileName, String paths, String mobile, String account, String password) {
		if (basePostRequest != null) {
			HashMap<String, String> map = new HashMap<>();
			map.put("realName", realName);
			map.put("idCard", idCard);
			map.put("oldUuid", oldUuid);
			map.put("fileName", fileName);
			map.put("paths", paths);
			map.put("mobile", mobile);

			basePostRequest.requestString("https://service.example/api//api/idcardscan/accountMerge", map, new BasePostRequest.CallBackString() {
				@Override
				public void requestSuccess(String tag, String message, String loginTicket) {
					if (verifyIdentityView != null) {
						verifyIdentityView.onLoadFinished();
					}

					if (!TextUtils.isEmpty(tag)) {
						JSONObject object = JSONObject.parseObject(tag);
						if (object.containsKey("code")) {
							String code = object.getString("code");
							if (TextUtils.equals("0", code)) {
								CompleteResultActivity.startCompleteResultActivity(context, realName, idCard, account, password);
							} else {
								message = TextUtils.isEmpty(message) ? context.getResources().getString(R.string.verifyIDFailed) : message;
								if (verifyIdentityView != null) {
									verifyIdentityView.onCommitFailed(code, message);
								}
							}
						}
					} else {
						// An empty body falls back to code "1" with the generic
						// verification-failed text.
						String errorMessage = context.getResources().getString(R.string.verifyIDFailed) ;
						if (verifyIdentityView != null) {
							verifyIdentityView.onCommitFailed("1", errorMessage);
						}
					}
				}

				@Override
				public void requestFail(String message, String tag) {
					LogUtil.e(TAG, "\u5408\u6210\u63a5\u53e3\u8fd4\u56de\u5931\u8d25:" + tag + ", message:" + message);

					if (verifyIdentityView != null) {
						verifyIdentityView.onLoadFinished();
						verifyIdentityView.onCommitFailed(tag, message);
					}
				}
			});
		}
	}
	
	/**
	 * 打开前置摄像头拍照
	 */
	private void openFrontCamera() {
		// The extra asks the camera app for the front camera; the platform does not define it, so
		// only camera apps that read it honor it.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
		// With no app able to take pictures, nothing happens and the user gets no message.
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			Uri uri = null;
			if (isAndroidQ) {  // 适配android 10
				uri = createImageUri();
			} else {
				File photoFile = createImageFile();
				if (photoFile != null) {
					mCameraImagePath = photoFile.getAbsolutePath();
					// From Android 7 a file uri given to another app raises an exception, so a
					// FileProvider content uri is used; its authority must match the provider
					// declared for this package.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile);
					} else {
						uri = Uri.fromFile(photoFile);
					}
				}
			}

			// Stored even when null, which replaces any uri from an earlier capture.
			mCameraUri = uri;
			if (uri != null) {
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				// The write grant lets the camera app write into the content uri; the activity
				// must be VerifyIdentityActivity and must forward its result to
				// onActivityResultBack.
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				((VerifyIdentityActivity) context).startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
			}
		}
	}

	/**
	 * 创建图片地址uri,用于保存拍照后的照片 Android 10以后使用这种方法
	 */
	private Uri createImageUri() {
		// insert can return null, in which case openFrontCamera does not launch the camera.
		String status = Environment.getExternalStorageState();
		// 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			// Inserting an empty ContentValues creates an empty MediaStore entry for the camera to
			// fill; it stays in the gallery until the photo has been read back.
			return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
		} else {
			return context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
		}
	}

	/**
	 * 创建保存图片的文件 Android 10以下使用这种方法
	 */
	private File createImageFile() {
		// The file name is the time to the second with no extension, so two captures within the
		// same second share a file.
		String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
		File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (!storageDir.exists()) {
			storageDir.mkdir();
		}
		File tmpFile = new File(storageDir, time);
		// Returns null when that storage is not mounted; the caller then leaves the uri null and
		// does not launch the camera.
		String storageState = EnvironmentCompat.getStorageState(tmpFile);
		if (!Environment.MEDIA_MOUNTED.equals(storageState)) {
			return null;
		}
		return tmpFile;
	}

	private void autoObtainCameraPermission() {
		// If either the camera or the storage-read permission is missing, both are requested
		// together.
		if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {

			//判断用户是否拒绝过权限
			if (ActivityCompat.shouldShowRequestPermissionRationale(context, android.Manifest.permission.CAMERA)) {
				//提示用户需要开启权限
				ToastUtils.showShort(context, context.getString(R.string.userRefusePermissionAgain)) ;
			}
			// The answer arrives in the activity, which must forward it to
			// onRequestPermissionsResultBack with the same request code.
			ActivityCompat.requestPermissions(context, new String[]{android.Manifest.permission.CAMERA,
			android.Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_CAMERA_PERMISSIONS);
		} else {
			if (hasSdcard()){
				openFrontCamera();
			} else {
				ToastUtils.showShort(context, context.getResources().getString(R.string.deviceNoSDCard));
			}
		}
	}

	/**
	 * 权限请求回调函数,在此函数中判断是否申请到了android.Manifest.permission.CAMERA 这个权限,如果申请到了,就打开手机摄像头
	 */
	@Override
	public void onRequestPermissionsResultBack(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
		if (requestCode == REQUEST_CODE_CAMERA_PERMISSIONS) {
			// grantResults[0] is the camera permission, the first of the two requested.
			if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)){
				if (hasSdcard()){
					// 获取摄像头权限以后,就打开手机摄像头拍照
					openFrontCamera();
				} else {
					// 判断手机是否有存储卡
					ToastUtils.showShort(context, context.getResources().getString(R.string.deviceNoSDCard));
				}
			} else{
				// 如果用户拒绝了权限申请,弹窗提示
				ToastUtils.showShort(context, context.getResources().getString(R.string.openCamarePermission));

			}
		}
	}

	/**
	 * True only when the primary external storage is mounted.
	 */
	public boolean hasSdcard() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		} else{
			return false;
		}
	}

	/**
	 * 拍照成功后回调函数
	 */
	@Override
	public void onActivityResultBack(int requestCode, int resultCode, @Nullable Intent data){
		// A cancelled capture or any other request code is ignored, so no processing message is
		// posted.
		if (requestCode == REQUEST_CODE_TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
			handler.sendEmptyMessage(MSG_ID_ON_CAPTURE_PICTURE_BACK) ;
		}
	}

	private String saveBitmap(Bitmap bitmap, String targetPath, String pictureName) {
		// targetPath ends with a slash, so plain concatenation gives the full file path.
		File file = new File(targetPath + pictureName);
		try {
			FileOutputStream outputStream = new FileOutputStream(file);
            // The stream is flushed and closed only when compress reports success; the path is
            // returned either way.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 50, outputStream)) {
            	outputStream.flush();
            	outputStream.close();
            }
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file.getAbsolutePath();
	}

	/**
	 * 压缩图片
	 */
	public void compressPicture(final String path, String outPutPath) {
		// Recreates the output directory in case it was removed after construction.
		File fileOutPut = new File(outPutPath);
		if (!fileOutPut.exists()) {
			fileOutPut.mkdirs();
		}

		// Both callbacks delete the intermediate source and call sendMessage2Handler, so each
		// capture that reaches compression leads to one 2002 message.
		builder.load(path)
				.setTargetDir(fileOutPut.getAbsolutePath())
				.setCompressListener(new OnCompressListener() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(File file) {
						LogUtil.i(TAG,"cpmpress done:" + file.getPath());
						deleteFile(path);
						sendMessage2Handler(file.getPath()) ;
					}

					@Override
					public void onError(Throwable e) {
						LogUtil.e(TAG,"compress failed:" + e.getMessage());
						deleteFile(path);
						sendMessage2Handler("") ;
					}
				}).launch();
	}

	/**
	 * 发送消息给handler
	 * @param path 照片整理后的本地路径
	 */
	private void sendMessage2Handler(String path){
		// Message.obtain takes a message from the shared pool instead of allocating a new one.
		Message message = Message.obtain();
		message.what = MSG_ID_DONE_DEAL_WITH_PICTURE;
		message.obj = path ;
		handler.sendMessage(message);
	}

	/**
	 * 删除文件
	 * @param path 文件路径
	 */
	private void deleteFile(String path){
		File file = new File(path);
		if(file.exists()){
			file.delete();
		}
	}

	/**
	 * 根据uri获取bitmap
	 */
	public Bitmap getBitmapFromUri(Context c, Uri uri) {
		try {
			// Returns null when the uri cannot be opened or decoded; the caller then reports an
			// empty path.
			ParcelFileDescriptor parcelFileDescriptor = c.getContentResolver().openFileDescriptor(uri, "r");
			FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
			Bitmap bitmap = BitmapFactoryInstrumentation.decodeFileDescriptor(fileDescriptor);
			parcelFileDescriptor.close();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 当界面不再使用时,清除一些资源
	 */
	@Override
	public void onDestroy() {
		// Drops pending 2001 and 2002 messages; a worker thread already running may still post
		// 2002, which the handler's null-view check then ignores.
		handler.removeCallbacksAndMessages(null);
		if (basePostRequest != null) {
			basePostRequest = null ;
		}

		if (verifyIdentityView != null) {
			verifyIdentityView = null ;
		}

		if (context != null) {
			context = null ;
		}
	}
}
