/*
 * Courseware upload screen driven by presenter callbacks that form a chain. The wangyiCreateuser
 * call in doBusiness leads to resultData, which configures the uploader. Picking a video queries
 * its file path and calls uploadInit; resultInitData then uploads the file on a worker thread, and
 * on success requests a snapshot with the new vid. Save calls getVideoList; resultGetVideoData
 * stores the addresses and duration, then save validates the form and submits the record, and
 * resultUpLoadCourData closes with result 2. Fields such as accid, vid, videoUrl, videoPicUrl and
 * time carry state from one callback to the next.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.widget.Button;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.UpLoadCoursewareBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareContract;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewarePresenter;
import com.netease.nim.yunduo.ui.work_account.kejian.WangYiResultBeanData;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.PriceListDialog;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.vcloudnosupload.NOSUpload;
import com.netease.vcloudnosupload.NOSUploadHandler;
import com.netease.cloud.nos.android.core.CallRet;

import java.io.File;

/**
 * Uploads a new courseware video ("type" extra: "2" an expert course, else a family-doctor
 * course; "doctorId"). The chain: a video-cloud account, an upload token for the picked video,
 * the upload itself, the video's addresses, then the courseware record; success returns result 2.
 */
public class UpLoadCoursewareActivity extends BaseActivity implements CoursewareContract.createUserView {
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_selecttv)
    Button btnSelecttv;
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    /**
     * Request code of the video picker.
     */
    private static final int PICK_VIDEO = 66;
    /**
     * Passed unchanged to uploadInit with the file name.
     */
    private static final int PRESET_ID = 104274659;

    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_yes)
    RadioButton rbPerson;
    @BindView(R.id.rb_no)
    RadioButton rbCompany;
    @BindView(R.id.rl_invoice_type)
    RelativeLayout rlInvoiceType;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.ll_price)
    LinearLayout rlPrice;
    @BindView(R.id.tv_path)
    TextView tvPath;
    @BindView(R.id.iv_upimage)
    ImageView upImg;

    @BindView(R.id.et_price)
    TextView etPrice;
    private CoursewarePresenter mPresenter;
    /**
     * Shared by the config step, the upload and the saving of upload contexts keyed by file.
     */
    private NOSUpload nosUpload;
    private String typeIndex;
    private String doctorId;
    /**
     * Set by resultData and sent with the courseware record; null until that callback arrives.
     */
    private String accid;
    private File mVideoFile;
    /**
     * Set only after a successful upload; the save button refuses while it is null.
     */
    private String vid;
    private String videoUrl;
    private String videoPicUrl;
    /**
     * The duration in milliseconds from the video details, sent both as a number and as a string.
     */
    private int time;

    @Override
    public int bindLayout() {
        return R.layout.activity_work_uploadvideo;
    }

    @Override
    public void doBusiness(Context mContext) {
        tvHeadCenter.setText("上传课件");
        typeIndex = getIntent().getStringExtra("type");
        doctorId = getIntent().getStringExtra("doctorId");
        nosUpload = NOSUpload.getInstace(this);
        // The form starts as free courseware with price "0" and the price row hidden, matching the
        // listener's rb_yes branch.
        rbPerson.setChecked(true);
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            // Free courseware has no price to choose.
            if (checkedId == R.id.rb_yes) {
                etPrice.setText("0");
                rlPrice.setVisibility(View.GONE);
            } else {
                rlPrice.setVisibility(View.VISIBLE);
            }
        });
        etPrice.setText("0");
        rlPrice.setVisibility(View.GONE);
        mPresenter = new CoursewarePresenter(this);
        mPresenter.onCreate();
        // First link of the chain; its answer arrives in resultData.
        mPresenter.wangyiCreateuser();
    }

    @OnClick({R.id.img_head_left, R.id.btn_save, R.id.btn_selecttv, R.id.et_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_selecttv:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), PICK_VIDEO);
                break;
            case R.id.et_price:
                // The chosen entry is written into etPrice as shown, possibly with a "元" suffix
                // that save removes.
                final PriceListDialog dialog = new PriceListDialog(this, "");
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setListener(new BackListener() {
                    @Override
                    public void onItemSelected(Object obj) {
                        etPrice.setText((String) obj);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_save:
                if (StringUtil.isNull(vid)) {
                    ToastUtils.showShort(AppGlobals.getsApplication(), "请选择视频");
                } else if (mPresenter != null) {
                    // Saving first fetches the uploaded video's addresses; the record is saved
                    // from resultGetVideoData.
                    mPresenter.getVideoList(vid);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String[] columns = {MediaStore.MediaColumns.DATA};
        // Asks the content resolver for the DATA column to turn the picked URI into a file path.
        Cursor c = getContentResolver().query(uri, columns, null, null, null);
        if (c != null) {
            // A missing row or a null path leaves the earlier selection as it was.
            if (c.moveToFirst() && c.getString(c.getColumnIndex(columns[0])) != null) {
                mVideoFile = new File(c.getString(c.getColumnIndex(columns[0])));
                tvPath.setText(mVideoFile.getName());
                if (mPresenter != null) {
                    // Asks for an upload token for this file; the answer continues in
                    // resultInitData.
                    mPresenter.uploadInit(mVideoFile.getName(), PRESET_ID);
                }
            }
            // The cursor is closed on every path once it has been opened.
            c.close();
        }
    }

    private boolean checkForm() {
        if (StringUtil.isNull(etName.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入视频名称");
            return false;
        }
        if (StringUtil.isNull(etIntroduce.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入视频简介");
            return false;
        }
        // Both addresses come from resultGetVideoData; while either one is missing the user is
        // told to try again later.
        if (StringUtil.isNull(videoUrl) || StringUtil.isNull(videoPicUrl)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "视频转码中，请稍后再试");
            return false;
        }
        return true;
    }

    private void save() {
        if (!checkForm()) {
            return;
        }
        UpLoadCoursewareBean bean = new UpLoadCoursewareBean();
        bean.setPoster(videoPicUrl);
        // A free course always sends "0"; otherwise the suffix is stripped, so "99元" becomes "99".
        bean.setPrice(rbPerson.isChecked() ? "0" : etPrice.getText().toString().trim().replace("元", ""));
        bean.setServiceDescription(etIntroduce.getText().toString().trim());
        bean.setTitle(etName.getText().toString().trim());
        bean.setDoctorId(doctorId);
        bean.setTime(time);
        bean.setDuration("" + time);
        // Type "2" saves as an expert course; every other value, null included, saves as a family
        // course.
        if ("2".equals(typeIndex)) {
            mPresenter.uploadZhuanJiaCourseware(bean, videoUrl, accid, doctorId);
        } else {
            mPresenter.uploadCourseware(bean, videoUrl, accid, doctorId);
        }
    }

    /** The video-cloud account: its accid and token configure the uploader. */
    @Override
    public void resultData(Object jsonObject) {
        WangYiResultBeanData data = (WangYiResultBeanData) jsonObject;
        // Without a payload the uploader stays unconfigured and accid stays null.
        if (data.getRet() == null) {
            return;
        }
        accid = data.getRet().getAccid();
        NOSUpload.Config config = new NOSUpload.Config();
        config.accid = accid;
        config.token = data.getRet().getToken();
        // Must run before putFileByHttps, which uses this accid and token.
        nosUpload.setConfig(config);
    }

    /** The upload token, bucket and object of the picked video: the upload starts. */
    @Override
    public void resultInitData(Object jsonObject) {
        WangYiResultBeanData data = (WangYiResultBeanData) jsonObject;
        // Also ignored when no file has been picked, since there is nothing to upload.
        if (data.getRet() == null || mVideoFile == null) {
            return;
        }
        final String token = data.getRet().getxNosToken();
        final String bucket = data.getRet().getBucket();
        final String object = data.getRet().getObject();
        ProgressDialogHelper.showDialog(this, "上传中...");
        // The upload runs on a worker thread; UI changes from its callbacks are posted back to the
        // main looper.
        new Thread(() -> {
            // A saved context lets an interrupted upload of the same file resume; an empty string
            // is turned into null so the upload starts fresh.
            String context = nosUpload.getUploadContext(mVideoFile);
            if (context != null && context.isEmpty()) {
                context = null;
            }
            try {
                nosUpload.putFileByHttps(mVideoFile, context, bucket, object, token, new NOSUploadHandler.UploadCallback() {
                    @Override
                    public void onUploadContextCreate(String path, String newContext) {
                        // Stores the new context under this file so a later attempt can resume
                        // from it.
                        nosUpload.setUploadContext(mVideoFile, newContext);
                    }

                    @Override
                    public void onProcess(long current, long total) {
                        // Posted to the main thread; for example, 30 of 120 bytes shows 25%.
                        new Handler(Looper.getMainLooper()).post(() ->
                                tvPath.setText("上传进度:" + (int) (current * 1.0f / total * 100) + "%"));
                    }

                    @Override
                    public void onSuccess(CallRet ret) {
                        // Clearing the stored context means the next upload of this file starts
                        // from the beginning.
                        nosUpload.setUploadContext(mVideoFile, "");
                        ProgressDialogHelper.dismissDialog();
                        // The vid is read from the callback message; without it the chain stops
                        // here and save keeps refusing.
                        if (StringUtil.isNotNull(ret.getCallbackRetMsg())) {
                            WangYiResultBeanData result = GsonUtil.changeGsonToBean(ret.getCallbackRetMsg(), WangYiResultBeanData.class);
                            if (result != null && result.getRet() != null) {
                                vid = result.getRet().getVid();
                                if (mPresenter != null) {
                                    // Requests the snapshot picture; the answer arrives in
                                    // resultGetVideoPicData.
                                    mPresenter.getVideoPic(vid);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(CallRet ret) {
                        ProgressDialogHelper.dismissDialog();
                        ToastUtils.showLong(UpLoadCoursewareActivity.this, "上传失败");
                        tvPath.setText("");
                    }

                    @Override
                    public void onCanceled(CallRet ret) {
                        ProgressDialogHelper.dismissDialog();
                        tvPath.setText("");
                    }
                }).join();
            } catch (Exception e) {
                // Any exception from the upload call only closes the progress dialog.
                ProgressDialogHelper.dismissDialog();
            }
        }).start();
    }

    @Override
    public void resultGetVideoPicData(Object jsonObject) {
        WangYiResultBeanData data = (WangYiResultBeanData) jsonObject;
        // Shows a preview; the resultGetVideoData step can later replace videoPicUrl with the
        // snapshot address.
        if (data.getRet() != null && StringUtil.isNotNull(data.getRet().getUrl())) {
            videoPicUrl = data.getRet().getUrl();
            upImg.setVisibility(View.VISIBLE);
            new GlideImageLoader().displayImage(this, videoPicUrl, upImg);
        }
    }

    /** The uploaded video's addresses and length: the courseware is saved. */
    @Override
    public void resultGetVideoData(Object jsonObject) {
        WangYiResultBeanData data = (WangYiResultBeanData) jsonObject;
        if (data.getRet() != null) {
            // The HD MP4 address and the snapshot become the record's video and poster.
            videoUrl = data.getRet().getHdMp4Url();
            videoPicUrl = data.getRet().getSnapshotUrl();
            // Duration in milliseconds, stored for save to send.
            time = data.getRet().getDurationMsec();
            // save may still stop on the form checks, for example when a name is missing or the
            // addresses are empty.
            save();
        }
    }

    @Override
    public void resultUpLoadCourData(Object jsonObject) {
        ToastUtils.showShort(AppGlobals.getsApplication(), "上传成功");
        // Result 2 is what the list screen waits for before it reloads.
        setResult(2);
        finish();
    }

    @Override
    public void resultPresetData(Object jsonObject) {
    }

    @Override
    public void resultPresetVideoData(Object jsonObject) {
    }

    @Override
    public void resultFail(String errorCode) {
        // Any failed step closes the progress dialog; the form and the fields already set remain.
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            // Released here; save and onViewClicked check mPresenter for null before using it.
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
