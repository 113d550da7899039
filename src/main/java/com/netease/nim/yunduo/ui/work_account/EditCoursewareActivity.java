/*
 * Edits an existing courseware video entry: it loads the entry's current fields from the server,
 * lets the user pick a replacement video, uploads it over HTTPS with the NOS upload client, and
 * sends the updated record back. Server calls go through CoursewareEditInfoPresenter, which
 * answers through this view's result* callbacks, so each step leaves data in fields that later
 * steps read. The steps must run in order. The loaded edit info fills the ids that testCode
 * checks. uploadInit supplies the token, bucket and object that httpsUpload uses. The upload
 * callback yields vid, and saving fetches the video record by vid before subSave builds and sends
 * the update.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.netease.cloud.nos.android.core.CallRet;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.author.bean.UpLoadCoursewareBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareContract;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareEditInfoPresenter;
import com.netease.nim.yunduo.ui.work_account.kejian.WangYiResultBeanData;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.PriceListDialog;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.vcloudnosupload.NOSUpload;
import com.netease.vcloudnosupload.NOSUploadHandler;

import java.io.File;
import java.util.List;

/**
 * Serves as the presenter's view. Every result* method casts its Object argument to the bean type
 * that call returns, so a different payload type would throw ClassCastException.
 */
public class EditCoursewareActivity extends BaseActivity implements CoursewareContract.videoEditInfoView {
    /**
     * Upload client used by initWangYiUpload for its config and by httpsUpload for the transfer.
     * It also stores a per-file upload context, which lets an interrupted transfer resume.
     */
    private NOSUpload nosUpload = NOSUpload.getInstace(this);
    /**
     * Handle of the running upload. putFileByHttps sets it, and it is set back to null when the
     * upload succeeds, fails or is cancelled.
     */
    private NOSUpload.UploadExecutor executor = null;

    @BindView(R.id.iv_upimage)
    ImageView upImg;
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;

    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.btn_selecttv)
    Button btnSelecttv;
    @BindView(R.id.tv_path)
    TextView tvPath;


    @BindView(R.id.rb_yes)
    RadioButton rbYes;

    @BindView(R.id.rb_no)
    RadioButton rbNo;

    @BindView(R.id.rg_type)
    RadioGroup rgType;

    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    @BindView(R.id.rb_fabu_yes)
    RadioButton rbFabuYes;

    @BindView(R.id.rb_fabu_no)
    RadioButton rbFabuNo;

    @BindView(R.id.rg_fabu)
    RadioGroup rgFabu;

    @BindView(R.id.rl_invoice_type)
    RelativeLayout rlInvoiceType;

    @BindView(R.id.rl_issue)
    RelativeLayout rlIssue;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    TextView etPrice;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    CoursewareEditInfoPresenter mPresenter;

    /**
     * The upload token, bucket and object key below come from resultInitData, and httpsUpload
     * reads all three.
     */
    private String mNosToken;
    private String mBucket;
    private String mObject;
    /**
     * Video chosen in onActivityResult; both the file name given to uploadInit and the uploaded
     * bytes come from it.
     */
    private File mVideoFile;
    private int type=0; //付费类型，0：收费，1：免费
    /**
     * Publish flag sent as the bean state: 1 while publish-yes is checked, 0 for publish-no.
     * resultEditInfoData sets it from the loaded record.
     */
    private int isFabu=0;

    private String timeStr,dateStr; //时间段显示
    /**
     * Filled by resultEditInfoData from the loaded record. testCode refuses to save while
     * serviceId, uuid, dateStr, doctorId or timeModelId is empty.
     */
    private String serviceId,uuid,timeModelId,doctorId;//获取当前状态
    /**
     * Intent extras: the course uuid used to load the record, and the doctor id passed to both
     * update calls.
     */
    private String uuidStr,doctorIdStr;

    /**
     * Course kind from the intent. "2" routes loading and saving to the expert calls and makes
     * serviceId come from the record's product id.
     */
    private String typeIndex="2";

    private boolean mEditInfoLoaded=false;

    /**
     * Video id parsed from the upload callback; the save button does nothing but toast until it is
     * set.
     */
    private String vid;

    /**
     * Poster URL. It is first set from the thumbnail lookup, then overwritten by the snapshot URL
     * when saving.
     */
    private String videoPicUrl;

    private String videoUrl;

    private String customerUuid;

    private int presetIdStr;

    /**
     * Duration in milliseconds from getDurationMsec. subSave sends it both as time and as the
     * duration string.
     */
    private int time;

    /**
     * Runs on the looper of the thread that builds the activity. It shows an init-failure toast or
     * logs a queried video list. Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HandleMsg.MSG_INIT_FAIL:
                    ToastUtils.showLong(EditCoursewareActivity.this,"初始化失败");
                    break;
                case HandleMsg.MSG_QUERYVIDEO_SUCCESS:
                    LogUtil.i("----s--" + ((List) msg.obj).toString());
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Message codes for mHandler; only MSG_INIT_FAIL and MSG_QUERYVIDEO_SUCCESS have a case there.
     */
    private static class HandleMsg {
        public static final int MSG_INIT_SUCCESS = 0;
        public static final int MSG_INIT_FAIL = 1;
        public static final int MSG_QUERYVIDEO_SUCCESS=2;
        public static final int MSG_QUERYVIDEO_FAIL=3;
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_work_editvideo;
    }

    @Override
    public void doBusiness(Context mContext) {
        // onResume branches on typeIndex and loads with uuidStr, so both must be set before the
        // first resume.
        typeIndex=getIntent().getStringExtra("type");
        uuidStr=getIntent().getStringExtra("courseuuid");
        doctorIdStr=getIntent().getStringExtra("doctorId");


        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("编辑课件");
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("保存");

        // The presenter gets onCreate before any request and delivers every server answer to this
        // view through the result* callbacks.
        mPresenter=new CoursewareEditInfoPresenter(this);
        mPresenter.onCreate();


        // Choosing free (rb_no) forces the price text to 0 and hides the price row. Choosing paid
        // shows the row again but leaves the 0 in place.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_no:
                        type=1;
                        etPrice.setText("0");
                        llPrice.setVisibility(View.GONE);
                        break;
                    case R.id.rb_yes:
                        type=0;
                        llPrice.setVisibility(View.VISIBLE);
                        break;

                    default:
                        break;
                }
            }
        });
        rgFabu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_fabu_yes:
                        isFabu=1;
                        break;
                    case R.id.rb_fabu_no:
                        isFabu=0;
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the form fields from the server on the first resume only, so returning from the
        // video picker keeps the current form contents.
        if(mEditInfoLoaded)
        {
            return;
        }
        mEditInfoLoaded=true;
        if(typeIndex.equals("2"))
        {
            mPresenter.getZhuanJiaEditInfo(uuidStr);

        }else {
            mPresenter.getEditInfo(uuidStr);
        }
    }

    /**
     * Runs when the presenter reports the create result. It configures the uploader with the
     * account id and token from that result.
     */
    private void initWangYiUpload(WangYiResultBeanData dataBean) {
        if(nosUpload!=null)
        {
            NOSUpload.Config config = new NOSUpload.Config();
            config.appKey = "YOUR_NIM_APP_KEY";
            config.accid = dataBean.getRet().getAccid();
            config.token = dataBean.getRet().getToken();
            nosUpload.setConfig(config);
        }




    }

    /**
     * Checks the form and stored state in a fixed order and stops at the first missing value,
     * showing a short toast for it. The price is required only when type is 0 (paid). videoPicUrl
     * and videoUrl come from the processed video, so a missing one is reported as still
     * processing.
     */
    private boolean testCode()
    {
        if(StringUtil.isNull(etName.getText().toString().trim()))
        {
            ToastUtils.showShort(AppGlobals.getsApplication(),"请视频名称");
            return false;
        }
        if(type==0) {
            if (StringUtil.isNull(etPrice.getText().toString().trim())) {
                ToastUtils.showShort(AppGlobals.getsApplication(), "请课件价格");
                return false;
            }
        }
        if(StringUtil.isNull(etIntroduce.getText().toString().trim()))
        {
            ToastUtils.showShort(AppGlobals.getsApplication(),"请视频简介");
            return false;
        }
        if(StringUtil.isNull(videoPicUrl))
        {
            ToastUtils.showShort(AppGlobals.getsApplication(),"请稍等,视频处理中");
            return false;
        }

        if(StringUtil.isNull(videoUrl))
        {
            ToastUtils.showShort(AppGlobals.getsApplication(),"请稍等,视频处理中");
            return false;
        }


        if(StringUtil.isNull(customerUuid))
        {
            ToastUtils.showShort(AppGlobals.getsApplication(),"uuid不能为空");
            return false;
        }

        if(StringUtil.isNull(serviceId))
        {
            ToastUtils.showShort(AppGlobals.getsApplication(),"serviceId不能为空");
            return false;
        }

        if(StringUtil.isNull(uuid))
        {
            ToastUtils.showShort(AppGlobals.getsApplication(),"uuid不能为空");
            return false;
        }

        if(StringUtil.isNull(dateStr))
        {
            ToastUtils.showShort(AppGlobals.getsApplication(),"date不能为空");
            return false;
        }

        if(StringUtil.isNull(doctorId))
        {
            ToastUtils.showShort(AppGlobals.getsApplication(),"doctorId不能为空");
            return false;
        }

        if(StringUtil.isNull(timeModelId))
        {
            ToastUtils.showShort(AppGlobals.getsApplication(),"timeModelId不能为空");
            return false;
        }


        return true;
    }


    //选择视频
    private void choiceVideo(){
        // Opens the system picker over external video media; onActivityResult matches the request
        // code 66.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 66);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for a successful pick that returns data; a cancelled pick changes
        // nothing.
        if ((requestCode == 66) && (resultCode == RESULT_OK) && (data != null)) {
            Uri mImageCaptureUri = data.getData();
            String[] filePathColumns={MediaStore.MediaColumns.DATA};
            // Resolves the Uri to a file path through the DATA column. No upload starts if the
            // cursor is null or empty, or if the path is null.
            Cursor c = this.getContentResolver().query(mImageCaptureUri, filePathColumns, null ,null , null);
            if (c != null && c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                String picturePath = c.getString(columnIndex);
                if (picturePath!=null){
                    mVideoFile=new File(picturePath);
                    String fileName=mVideoFile.getName();
                    if (mPresenter!=null){
                        // Asks the presenter to prepare an upload for this file name. Its answer
                        // arrives in resultInitData, which starts the transfer.
                        mPresenter.uploadInit(fileName,104274659);
                    }
                }
            }

            // Closed whether or not a path was found.
            if (c != null) {
                c.close();
            }
        }

    }

    @Override
    public void resultEditInfoData(Object data) {
        // Fills the form from the loaded record and keeps the ids that testCode requires and
        // subSave sends.
        CourseListBean dataBean= (CourseListBean) data;
        etName.setText(dataBean.getTitle());
        etPrice.setText(""+dataBean.getPrice());
        etIntroduce.setText(dataBean.getServiceDescription());


        customerUuid=dataBean.getDoctorId();

        // In expert mode the record's product id is kept in serviceId, and subSave sends it back
        // as productId.
        if(typeIndex.equals("2"))
        {
            serviceId=dataBean.getProductId();
        }else
        {
            serviceId=dataBean.getServiceId();
        }

        uuid=dataBean.getUuid();
        dateStr=dataBean.getDate();
        timeStr=dataBean.getTime();
        timeModelId=dataBean.getTimeModelId();
        doctorId=dataBean.getDoctorId();

        // State "0" means unpublished, and any other value checks publish-yes. Checking the button
        // also fires the rgFabu listener, which sets isFabu to the same value.
        if(dataBean.getState().equals("0"))
        {
            isFabu=0;
            rbFabuNo.setChecked(true);
        }else
        {
            isFabu=1;
            rbFabuYes.setChecked(true);
        }

    }

    @Override
    public void resultUpdate(Object data) {
        // Result code 2 tells the calling screen the update went through before this one closes.
        this.setResult(2);
        finish();
    }

    @Override
    public void resultPresetData(Object data) {
        WangYiResultBeanData resultBeanData=(WangYiResultBeanData)data;
        presetIdStr=resultBeanData.getRet().getPresetId();
    }


    @Override
    public void resultGetVideoPicData(Object result) {
        // Called when the presenter returns the thumbnail for the uploaded vid. An empty URL
        // leaves the preview image hidden.
        WangYiResultBeanData dataBean=(WangYiResultBeanData)result;
        videoPicUrl=dataBean.getRet().getUrl();
        if(StringUtil.isNotNull(videoPicUrl))
        {
            upImg.setVisibility(View.VISIBLE);
            GlideImageLoader imageLoader=new GlideImageLoader();
            imageLoader.displayImage(this,videoPicUrl,upImg);
        }
    }

    @Override
    public void resultGetVideoData(Object result) {
        // Answers getVideoList from the save button. It records the HD MP4 URL and duration,
        // replaces the poster with the snapshot URL, then saves at once. If ret is null, nothing
        // is saved and no message appears.
        WangYiResultBeanData dataBean=(WangYiResultBeanData)result;
        if(dataBean.getRet()!=null)
        {
            videoUrl=dataBean.getRet().getHdMp4Url();
            videoPicUrl=dataBean.getRet().getSnapshotUrl();
            time=dataBean.getRet().getDurationMsec();

            subSave();

        }
    }

    /**
     * Builds and sends the update only after testCode passes. For example, a paid price text of
     * "30元" is sent as "30", and free always sends "0" whatever the text says. The expert branch
     * sets productId and calls updateZhuanJiaVideo. The other branch sets date and serviceId and
     * calls updateVideo. Both pass videoUrl and doctorIdStr outside the bean.
     */
    private void subSave()
    {
        if(testCode()) {
            UpLoadCoursewareBean bean = new UpLoadCoursewareBean();
            bean.setPoster(videoPicUrl);

            if(type==1)
            {
                bean.setPrice("0");
            }else
            {
                bean.setPrice(etPrice.getText().toString().trim().replace("元",""));
            }

            bean.setServiceDescription(etIntroduce.getText().toString().trim());
            bean.setTitle(etName.getText().toString().trim());
            bean.setState(""+isFabu);
            bean.setUuid(uuid);
            bean.setTimeModelId(timeModelId);
            bean.setDoctorId(doctorId);
            bean.setTime(time);
            bean.setDuration(""+time);

            if (mPresenter != null) {

                if(typeIndex.equals("2"))
                {
                    bean.setProductId(serviceId);
                    mPresenter.updateZhuanJiaVideo(bean, videoUrl, doctorIdStr);
                }else
                {
                    bean.setDate(dateStr);
                    bean.setServiceId(serviceId);
                    mPresenter.updateVideo(bean, videoUrl,doctorIdStr);
                }

            }
        }



    }

    @Override
    public void resultInitData(Object result) {
        // Keeps the upload token, bucket and object key, then starts the transfer at once, so
        // mVideoFile must already be set by the picker.
        WangYiResultBeanData dataBean=(WangYiResultBeanData)result;
        mNosToken=dataBean.getRet().getxNosToken();
        mBucket=dataBean.getRet().getBucket();
        mObject=dataBean.getRet().getObject();
        httpsUpload();
    }


    @Override
    public void resultCreateData(Object result) {
        WangYiResultBeanData resultData=(WangYiResultBeanData)result;
        initWangYiUpload(resultData);
    }

    /**
     * et_price is a TextView that opens a price list instead of taking typed input; the chosen
     * string is written into it.
     */
    @OnClick(value = {R.id.img_head_left,R.id.btn_selecttv,R.id.tv_head_right,R.id.et_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_selecttv:
                choiceVideo();
                break;
            case R.id.et_price:
                final PriceListDialog versionUpgradeDialog = new PriceListDialog(this,"");
                versionUpgradeDialog.setCanceledOnTouchOutside(false);
                versionUpgradeDialog.setOnKeyListener(keylistener);
                versionUpgradeDialog.show();

                Window dialogWindow = versionUpgradeDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;

                // The dialog is 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
                lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);

                dialogWindow.setAttributes(lp);



                versionUpgradeDialog.setListener(new BackListener() {
                    @Override
                    public void onItemSelected(Object obj) {

                        etPrice.setText((String) obj );

                        versionUpgradeDialog.dismiss();


                    }
                });

                break;
            // Saving first requires an uploaded video id. It then fetches the processed video
            // record, and resultGetVideoData continues into subSave.
            case R.id.tv_head_right:
                if(StringUtil.isNull(vid))
                {
                    ToastUtils.showShort(AppGlobals.getsApplication(),"请选择视频");
                    return;
                }

                if(mPresenter!=null){
                    mPresenter.getVideoList(vid);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the blocking upload on a new thread behind a progress dialog. A context stored earlier
     * for the same file is passed in so the transfer can resume where it stopped.
     */
    private void httpsUpload(){
        ProgressDialogHelper.showDialog(this,"上传中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String context =nosUpload.getUploadContext(mVideoFile);
                if (context == null||context.equals("")) {
                    context = null;// context置为null，用于创建context
                }
                try {
                    executor = nosUpload.putFileByHttps(mVideoFile, context, mBucket, mObject, mNosToken, new NOSUploadHandler.UploadCallback() {
                        @Override
                        public void onUploadContextCreate(String path, String newContext) {
                            nosUpload.setUploadContext(mVideoFile, newContext);//把新创建的context保存下来，用于断点续传
                        }

                        @Override
                        public void onProcess(long current, long total) {
                            // The percent is current over total scaled to 100 and truncated; e.g.
                            // 3 of 8 MB gives 37%.
                            tvPath.setText("上传进度:" + (int) (current * 1.0f / total * 100) + "%");//进行中
                        }

                        @Override
                        public void onSuccess(CallRet ret) {
                            executor=null;
                            // Storing an empty context marks the file as fully sent, so a later
                            // upload of the same file starts from the beginning.
                            nosUpload.setUploadContext(mVideoFile, "");
                            if(StringUtil.isNotNull(ret.getCallbackRetMsg()))
                                {
                                // The server callback body is parsed for the video id. If the body
                                // is empty or parses to null, vid stays unset and saving stays
                                // blocked.
                                WangYiResultBeanData resultBeanData=GsonUtil.changeGsonToBean(ret.getCallbackRetMsg(),WangYiResultBeanData.class);
                                if(resultBeanData!=null)
                                {
                                    vid=resultBeanData.getRet().getVid();
                                    if (mPresenter!=null){
                                        mPresenter.getVideoPic(vid);
                                    }

                                }
                            }
                            // The dialog switches to a transcoding message, then closes after a
                            // fixed 12 seconds with a success toast. It does not wait for
                            // transcoding to finish.
                            ProgressDialogHelper.setMessage("转码中...");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showLong(EditCoursewareActivity.this,"选择成功");
                                    ProgressDialogHelper.dismissDialog();
                                }
                            },12000);
                        }

                        @Override
                        public void onFailure(CallRet ret) {
                            ProgressDialogHelper.dismissDialog();
                            executor =null;
                            ToastUtils.showLong(EditCoursewareActivity.this,"失败");
                            tvPath.setText("");
                        }

                        @Override
                        public void onCanceled(CallRet ret) {
                            ProgressDialogHelper.dismissDialog();
                            executor =null;
                            ToastUtils.showLong(EditCoursewareActivity.this,"取消");
                            tvPath.setText("");
                        }
                    });
                    // Blocks this worker thread until the upload ends. An exception here or from
                    // putFileByHttps only closes the dialog.
                    executor.join(); //不需要等待结束可以注释此行代码
                } catch (Exception e) {
                    ProgressDialogHelper.dismissDialog();
                }
            }
        }).start();
    }


    @Override
    public void resultFail(String err) {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void onDestroyView() {

    }

}
