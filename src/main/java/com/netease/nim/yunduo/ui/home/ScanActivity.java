/*
 * Shows a QR-code scanner screen. doBusiness places a CaptureFragment with a custom layout in the
 * container and wires the torch, album and back buttons. A live camera scan is packed into
 * RESULT_TYPE and RESULT_STRING extras, returned to the caller with RESULT_OK, and the activity
 * then finishes. Picking a photo first needs the storage permission under PHOTO_CODE. Once it is
 * granted, the album picker returns under REQUEST_IMAGE, the image file is decoded, and any
 * decoded text is opened in BrowserActivity. onRequestPermissionsResult must forward results to
 * Permissions4M, or none of the annotated permission methods run.
 */
package com.netease.nim.yunduo.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.joker.annotation.PermissionsCustomRationale;
import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.annotation.PermissionsNonRationale;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.picture.ImageUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanActivity extends BaseActivity {

    /**
     * onActivityResult treats this code as a scan result that carries the RESULT_TYPE and
     * RESULT_STRING extras.
     */
    public static final int REQUEST_CODE = 122;

    /**
     * Request code for the storage permission. The permissions proxy matches this same value, 123,
     * to route its callbacks.
     */
    public static final int PHOTO_CODE = 123;

    /**
     * Request code for the album picker, which is launched only after the storage permission is
     * granted.
     */
    public static final int REQUEST_IMAGE=124;
    @Override
    public void doBusiness(Context mContext) {
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_scan_camera);
        // Decoded results from the live camera go to analyzeCallback, which hands them back to the
        // caller and closes the screen.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace clears whatever is already in fl_my_container, so only one capture fragment is
        // attached.
        getSupportFragmentManager().
                beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        initView();
    }

    private void initView() {
        findViewById(R.id.pic_light).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOpen is static, so every instance of this activity shares it. Each tap flips
                // it and passes the new state to CodeUtils.
                if(!isOpen){
                    CodeUtils.isLightEnable(true);
                    isOpen=true;
                }else{
                    CodeUtils.isLightEnable(false);
                    isOpen=false;
                }
            }
        });
        findViewById(R.id.pic_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome does not come back here. It arrives through
                // onRequestPermissionsResult, then the proxy, then one of the PHOTO_CODE methods
                // below.
                Permissions4M.get(ScanActivity.this).requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).requestCodes(PHOTO_CODE).requestPageType(0).request();
            }
        });
        findViewById(R.id.home_scan_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Without this forwarding call, the granted, denied and rationale methods for PHOTO_CODE
        // are never triggered.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionsGranted(PHOTO_CODE)
    public void smsAndAudioGranted() {
        // Opens the system picker for any image type. The chosen image's Uri comes back in
        // onActivityResult under REQUEST_IMAGE.
        Intent innerIntent = new Intent();
        innerIntent.setAction(Intent.ACTION_PICK);

        innerIntent.setType("image/*");
        startActivityForResult(innerIntent, REQUEST_IMAGE);
    }

    @PermissionsDenied(PHOTO_CODE)
    public void smsAndAudioDenied() {
        ToastUtils.showLong(AppGlobals.getsApplication(), "相册权限申请失败");
    }

    @PermissionsCustomRationale(PHOTO_CODE)
    public void smsAndAudioCustomRationale() {
        new AlertDialog.Builder(this).setMessage("相册权限申请：\n我们需要获取您相册的权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After the user accepts the explanation, the same permission is requested
                        // again under the same PHOTO_CODE.
                        Permissions4M.get(ScanActivity.this)
                                .requestOnRationale()
                                .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .requestCodes(PHOTO_CODE)
                                .request();
                    }
                }).show();
    }

    /**
     * Runs when the permission can no longer be requested directly. Confirming starts the intent
     * supplied by the permission library, and cancelling only closes the dialog.
     */
    @PermissionsNonRationale(PHOTO_CODE)
    public void storageAndCallRationale(int requestCode, final Intent intent) {
        if (requestCode == PHOTO_CODE) {
            new AlertDialog.Builder(this).setMessage("用户您好，我们需要获取您相册的权限\n请点击前往设置页面\n")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(intent);
                        }

                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    }

    /**
     * 处理二维码扫描结果
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, result);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // A failure still returns RESULT_OK, with an empty string. Only RESULT_TYPE tells the
            // caller success and failure apart.
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the same extras that analyzeCallback writes. If the intent or its bundle is
        // missing, the method returns without any message.
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    // The decoded text is passed as param_url whatever it contains, so non-URL QR
                    // content is also handed to the browser screen.
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    Intent in=new Intent(this,BrowserActivity.class);
                    in.putExtra("param_url",result);
                    startActivity(in);
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }else if(requestCode==REQUEST_IMAGE){
            // A cancelled pick brings no data, so the method returns. resultCode itself is not
            // checked.
            if(data==null){
             return;
            }
            Uri uri = data.getData();
            String path =null;
            try {
                // Turns the picker's content Uri into a file path, because analyzeBitmap takes a
                // path. Any exception thrown inside this try is printed and dropped, and the user
                // sees no message.
                path = ImageUtil.getImageAbsolutePath(this, uri);
                // 参数分别为  路径  扫描后回调
                CodeUtils.analyzeBitmap(path, new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                       // Unlike a live scan, an album result opens the browser directly and this
                       // activity stays open.
                       Intent in=new Intent(ScanActivity.this,BrowserActivity.class);
                       in.putExtra("param_url",result);
                       startActivity(in);
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        Toast.makeText(ScanActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_home_scan;
    }

    /**
     * Torch state shared by every instance of the activity. Only the light button changes it.
     */
    public static boolean isOpen;

    @Override
    public void onDestroyView() {

    }
}
