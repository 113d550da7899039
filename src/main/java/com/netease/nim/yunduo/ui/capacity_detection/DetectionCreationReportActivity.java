/*
 * Shows the finished result of one health-device measurement and uploads it as a report.
 * doBusiness reads the intent extras and uses position to pick one of five panels. The matching
 * setLl method parses the raw JSON payload, fills that panel's text views and serializes a
 * one-entry report bean into checkResultStr. createReport then checks the shared fields and hands
 * checkResultStr, the user uuid, the position and the device id to CreateReportPresenter, which
 * answers through resultData or resultFail. A successful answer stores reportId, and the look
 * button opens the report page in BrowserActivity only after that.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DeviceResultBean;
import com.netease.nim.yunduo.author.bean.createreport.CreateReportNiaoBean;
import com.netease.nim.yunduo.author.bean.createreport.CreateReportXinDianBean;
import com.netease.nim.yunduo.author.bean.createreport.CreateReportXueTangBean;
import com.netease.nim.yunduo.author.bean.createreport.CreateReportXueYaBean;
import com.netease.nim.yunduo.author.bean.createreport.CreateReportXueYangBean;
import com.netease.nim.yunduo.author.bean.createreport.NiaoListBean;
import com.netease.nim.yunduo.author.bean.createreport.XinDianListBean;
import com.netease.nim.yunduo.author.bean.createreport.XueTangListBean;
import com.netease.nim.yunduo.author.bean.createreport.XueYangListBean;
import com.netease.nim.yunduo.author.bean.createreport.XueyaListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionContract;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CreateReportPresenter;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.JSONUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.AccelerateCircularView;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract, so resultData and resultFail are the callbacks for the
 * upload started in createReport.
 */
public class DetectionCreationReportActivity extends BaseActivity implements CapacityDetectionContract.createreportView {

    /**
     * Created and given onCreate in doBusiness before the switch, because every branch of that
     * switch ends in createReport, which calls it.
     */
    private CreateReportPresenter mPresenter;
    /**
     * Device kind chosen on the previous page: the switch labels 1 to 5 as blood pressure,
     * glucose, oxygen, ECG and urine. It is also sent to the server as text, and -1 is the unset
     * value that verify rejects.
     */
    private int position = -1;
    private String deviceIdStr;
    /**
     * Raw measurement JSON from the previous page; each setLl method reads its own set of keys
     * from it.
     */
    private String jsonDataStr;
    /**
     * checkResultStr holds the Gson text of the one-entry report bean built for the current
     * position, and stays null if that setLl method throws before assigning it. xueTangType is
     * passed to the presenter unchanged.
     */
    private String checkResultStr,xueTangType;
    /**
     * reportId is set only by a "success" reply in resultData and, together with checkUserUuidStr,
     * gates the look button. isWorker equal to "1" adds isWorker=1 to the report query. If
     * checkUserUuidStr is empty, createReport fills it from preferences.
     */
    private String reportId,isWorker,checkUserUuidStr;

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.acv_view)
    AccelerateCircularView acvView;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.text_instruction)
    TextView tvInstr;
    @BindView(R.id.ll_niao)
    LinearLayout llNiao;
    @BindView(R.id.ll_xindian)
    LinearLayout llXindian;
    @BindView(R.id.ll_xueyang)
    LinearLayout llXueyang;
    @BindView(R.id.rl_xuetang)
    RelativeLayout rlXuetang;
    @BindView(R.id.btn_generate)
    Button btnGenerate;
    @BindView(R.id.btn_look)
    Button btnLook;
    @BindView(R.id.ll_xueya)
    LinearLayout llXueya;
    @BindView(R.id.tv_average)
    TextView tvAverage;
    @BindView(R.id.tv_bil)
    TextView tvBil;
    @BindView(R.id.tv_blo)
    TextView tvBlo;
    @BindView(R.id.tv_glu)
    TextView tvGlu;
    @BindView(R.id.tv_high)
    TextView tvHigh;
    @BindView(R.id.tv_ket)
    TextView tvKet;
    @BindView(R.id.tv_leu)
    TextView tvLeu;
    @BindView(R.id.tv_low)
    TextView tvLow;
    @BindView(R.id.tv_nit)
    TextView tvNit;
    @BindView(R.id.tv_ph)
    TextView tvPh;
    @BindView(R.id.tv_pro)
    TextView tvPro;
    @BindView(R.id.tv_pulse)
    TextView tvPulse;
    @BindView(R.id.tv_sg)
    TextView tvSg;
    @BindView(R.id.tv_sphygmus)
    TextView tvSphygmus;
    @BindView(R.id.tv_sphygmus_xindian)
    TextView tvSphygmusXindian;
    @BindView(R.id.tv_uro)
    TextView tvUro;
    @BindView(R.id.tv_vc)
    TextView tvVc;
    @BindView(R.id.tv_vul)
    TextView tvVul;
    @BindView(R.id.tv_xindian)
    TextView tvXindian;
    @BindView(R.id.tv_xueyang)
    TextView tvXueyang;

    @Override
    public int bindLayout() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_generate_report;
    }

    @Override
    public void doBusiness(Context context) {

        // 前一个页面传递过来的参数，比如选择的是哪个检测设备，以及检测返回的数值
        position = getIntent().getIntExtra("intent_report_position", 1);
        // An empty or missing deviceid makes verify stop the upload with a toast.
        deviceIdStr = getIntent().getStringExtra("deviceid");
        jsonDataStr = getIntent().getStringExtra("createreport");
        xueTangType = getIntent().getStringExtra("xueTangType");
        isWorker = getIntent().getStringExtra("isWorker");
        checkUserUuidStr = getIntent().getStringExtra("checkUserUuid");

        mPresenter = new CreateReportPresenter(this);
        mPresenter.onCreate();
        imgHeadLeft.setVisibility(View.VISIBLE);

        // The page opens with the measurement already finished, so the dial is parked at angle 1,
        // its motion is stopped, and the status shows success.
        acvView.currentAngle = 1;
        acvView.stopCirMotion();
        tvState.setText("检测成功");

        // Each branch hides the other result panels, shows its own, then fills its values. The payload must
        // be parsed before createReport, because verify reads checkResultStr.
        switch (position){
            // A position outside 1 to 5 matches no case, so no panel is chosen, the title stays
            // unset and no report is uploaded.
            case 1://血压
                tvHeadCenter.setText("血压检测");
                llNiao.setVisibility(View.GONE);
                llXindian.setVisibility(View.GONE);
                llXueyang.setVisibility(View.GONE);
                rlXuetang.setVisibility(View.GONE);
                llXueya.setVisibility(View.VISIBLE);
                tvInstr.setText("请长按血压计开机键开机，将袖带插头连接到血压计上，静坐几分钟后，正确佩戴袖带。点击app的开始测试按钮后，并按下血压计的测量按钮进行测试。");
                setLlXueya();
                createReport();
                break;
            case 2://血糖
                tvHeadCenter.setText("血糖检测");
                llNiao.setVisibility(View.GONE);
                llXindian.setVisibility(View.GONE);
                llXueyang.setVisibility(View.GONE);
                rlXuetang.setVisibility(View.VISIBLE);
                llXueya.setVisibility(View.GONE);
                tvInstr.setText("请将试条插入仪器中，拧开采血笔，插入采血针，按动采血笔按钮在手指部位采血。吸满血样后，点击app的开始测试按钮进行测试。");
                setLlXueTang();
                createReport();
                break;
            case 3://血氧
                tvHeadCenter.setText("血氧检测");
                llNiao.setVisibility(View.GONE);
                llXindian.setVisibility(View.GONE);
                llXueyang.setVisibility(View.VISIBLE);
                rlXuetang.setVisibility(View.GONE);
                llXueya.setVisibility(View.GONE);
                tvInstr.setText("请长按血氧仪开机键开机，点击app的开始测试按钮，插入手指，约5-8秒后可见屏幕的血氧和脉率数值，出现数值4秒后拔出手指即可。");
                setLlXueyang();
                createReport();
                break;
            case 4://心电
                tvHeadCenter.setText("心电检测");
                llNiao.setVisibility(View.GONE);
                llXindian.setVisibility(View.VISIBLE);
                llXueyang.setVisibility(View.GONE);
                rlXuetang.setVisibility(View.GONE);
                llXueya.setVisibility(View.GONE);
                tvInstr.setText("请按心电计开机键开机，点击app的开始测试按钮，将心电仪头部按在胸口，待屏幕出现数字并且心电线变绿，变绿后倒计时10秒则检测完成。");
                setLlXindian();
                createReport();
                break;
            case 5://尿液
                tvHeadCenter.setText("尿液检测");
                llNiao.setVisibility(View.VISIBLE);
                llXindian.setVisibility(View.GONE);
                llXueyang.setVisibility(View.GONE);
                rlXuetang.setVisibility(View.GONE);
                llXueya.setVisibility(View.GONE);
                tvInstr.setText("请按尿液分析仪开机键开机，将蘸有尿液的试纸放入托盘的凹槽内，平推至凹槽顶端，点击app的开始测试按钮，并按下设备ok键进行测试。");
                setLlNiao();
                createReport();
                break;
        }
    }

    /**
     * Reads the keys high, low, avg, pulse and time. opt(...) + "" turns a missing key into the
     * text "null", which then goes into both the bean and the views.
     */
    private void setLlXueya(){
        // Any exception is swallowed. checkResultStr keeps its previous value, which is null on
        // the first run, and verify then refuses the upload.
        try{
            org.json.JSONObject json = JSONUtil.toObj(jsonDataStr);
            List<XueyaListBean> deviceData = new ArrayList<>();
            XueyaListBean xueyaListBean;
            String time = json.optString("time");
            // Each time part (hour, min, sec, day, month, year) comes from StringUtil.getTimeint
            // on the same time string and is turned into text, in the order the bean constructor
            // takes them.
            xueyaListBean = new XueyaListBean(json.opt("high")+"",json.opt("low")+"",json.opt("avg")+"",json.opt("pulse")+"",
                    StringUtil.getTimeint(time, "hour") + "",
                    StringUtil.getTimeint(time, "min") + "",
                    StringUtil.getTimeint(time, "sec") + "",
                    StringUtil.getTimeint(time, "day") + "",
                    StringUtil.getTimeint(time, "month") + "",
                    StringUtil.getTimeint(time, "year") + "");
            deviceData.add(xueyaListBean);
            CreateReportXueYaBean reportBean = new CreateReportXueYaBean();
            // dataCount is "1" because deviceData holds exactly one reading.
            reportBean.setDataCount("1");
            reportBean.setDeviceData(deviceData);
            checkResultStr = GsonUtil.createGsonString(reportBean);

            // The views are filled after serialization, so a failure earlier in the block leaves
            // both the report text and these views unset.
            tvHigh.setText(json.opt("high")+"");
            tvLow.setText(json.opt("low")+"");
            tvAverage.setText(json.opt("avg")+"");
            tvPulse.setText(json.opt("pulse")+"");
        }catch (Exception e){

        }
    }

    // 设置血糖的检测结果数据
    private void setLlXueTang() {
        // Glucose uses the capitalised keys Val and CollectDate. optString gives "" for a missing
        // Val, unlike the opt-based panels, which show "null".
        try {
            org.json.JSONObject json = JSONUtil.toObj(jsonDataStr);
            String CollectDate = json.optString("CollectDate");
            final List<XueTangListBean> deviceData = new ArrayList<>();
            deviceData.add(new XueTangListBean(json.optString("Val"),
                    StringUtil.getTimeint(CollectDate, "hour") + "",
                    StringUtil.getTimeint(CollectDate, "min") + "",
                    StringUtil.getTimeint(CollectDate, "sec") + "",
                    StringUtil.getTimeint(CollectDate, "day") + "",
                    StringUtil.getTimeint(CollectDate, "month") + "",
                    StringUtil.getTimeint(CollectDate, "year") + ""));
            CreateReportXueTangBean reportBean = new CreateReportXueTangBean();
            reportBean.setDataCount("1");
            reportBean.setDeviceData(deviceData);
            checkResultStr = GsonUtil.createGsonString(reportBean);

            // The same Val string that went into the bean is shown, so the screen and the uploaded
            // report always match.
            tvVul.setText(json.optString("Val"));
        } catch (Exception e) {
        }
    }

    // 设置血氧的检测结果数据
    private void setLlXueyang() {
        // Reads oxygen, pulse and time; missing values become the text "null" through opt(...) +
        // "".
        try {
            org.json.JSONObject json = JSONUtil.toObj(jsonDataStr);
            String time = json.optString("time");
            List<XueYangListBean> deviceData = new ArrayList<>();
            XueYangListBean xueYangListBean;
            xueYangListBean = new XueYangListBean(json.opt("oxygen")+"",json.opt("pulse")+"",
                    StringUtil.getTimeint(time, "hour") + "",
                    StringUtil.getTimeint(time, "min") + "",
                    StringUtil.getTimeint(time, "sec") + "",
                    StringUtil.getTimeint(time, "day") + "",
                    StringUtil.getTimeint(time, "month") + "",
                    StringUtil.getTimeint(time, "year") + "");
            deviceData.add(xueYangListBean);
            CreateReportXueYangBean reportBean = new CreateReportXueYangBean();
            reportBean.setDataCount("1");
            reportBean.setDeviceData(deviceData);
            checkResultStr = GsonUtil.createGsonString(reportBean);

            tvXueyang.setText(json.opt("oxygen")+"");
            tvSphygmus.setText(json.opt("pulse")+"");
        } catch (Exception e) {
        }
    }

    // 设置心电的检测结果数据
    private void setLlXindian() {
        // optInt returns 0 for a missing or non-numeric pulse, so both the bean and the view get
        // "0" rather than "null".
        try {
            org.json.JSONObject json = JSONUtil.toObj(jsonDataStr);
            String time = json.optString("time");
            List<XinDianListBean> deviceData = new ArrayList<>();
            deviceData.add(new XinDianListBean(json.optInt("pulse")+"",
                    StringUtil.getTimeint(time, "hour") + "",
                    StringUtil.getTimeint(time, "min") + "",
                    StringUtil.getTimeint(time, "sec") + "",
                    StringUtil.getTimeint(time, "day") + "",
                    StringUtil.getTimeint(time, "month") + "",
                    StringUtil.getTimeint(time, "year") + ""));
            CreateReportXinDianBean reportBean = new CreateReportXinDianBean();
            reportBean.setDataCount("1");
            reportBean.setDeviceData(deviceData);
            checkResultStr = GsonUtil.createGsonString(reportBean);

            // The numeric result code is turned into a text label by pm10Info before it is
            // displayed.
            tvXindian.setText(pm10Info(json));
            tvSphygmusXindian.setText(""+json.optInt("pulse"));
        } catch (Exception e) {
        }
    }

    // 设置尿液的检测结果数据
    private void setLlNiao() {
        // The eleven urine values are passed by position, so their order here must match the
        // NiaoListBean constructor. Missing keys become "" through optString.
        try {
            org.json.JSONObject json = JSONUtil.toObj(jsonDataStr);
            String time = json.optString("time");

            List<NiaoListBean> deviceData = new ArrayList();
            NiaoListBean niaoListBean;
            deviceData.add(niaoListBean = new NiaoListBean(
                    json.optString("URO"),
                    json.optString("BLD"),
                    json.optString("PH"),
                    json.optString("BIL"),
                    json.optString("KET"),
                    json.optString("PRO"),
                    json.optString("LEU"),
                    json.optString("GLU"),
                    json.optString("NIT"),
                    json.optString("SG"),
                    json.optString("VC"),
                    StringUtil.getTimeint(time, "hour") + "",
                    StringUtil.getTimeint(time, "min") + "",
                    StringUtil.getTimeint(time, "sec") + "",
                    StringUtil.getTimeint(time, "day") + "",
                    StringUtil.getTimeint(time, "month") + "",
                    StringUtil.getTimeint(time, "year") + ""));

            // Like the other panels, the report bean carries a single reading, hence a dataCount
            // of "1".
            CreateReportNiaoBean reportBean = new CreateReportNiaoBean();
            reportBean.setDataCount("1");
            reportBean.setDeviceData(deviceData);
            checkResultStr = GsonUtil.createGsonString(reportBean);

            // Each view reads its key from the JSON again rather than from the bean.
            tvUro.setText(json.optString("URO"));
            tvBlo.setText(json.optString("BLO"));
            tvPh.setText(json.optString("PH"));
            tvBil.setText(json.optString("BIL"));
            tvKet.setText(json.optString("KET"));
            tvPro.setText(json.optString("PRO"));
            tvLeu.setText(json.optString("LEU"));
            tvGlu.setText(json.optString("GLU"));
            tvNit.setText(json.optString("NIT"));
            tvSg.setText(json.optString("SG"));
            tvVc.setText(json.optString("VC"));
        } catch (Exception e) {
        }
    }

    /**
     * The generate button only shows a not-yet-available toast; the report itself is uploaded
     * automatically from doBusiness.
     */
    @OnClick({R.id.img_head_left, R.id.btn_generate, R.id.btn_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_generate:
                ToastUtils.showLong(this,"功能未开放");
                break;
            case R.id.btn_look:
                // The report opens only after resultData has stored reportId. Before the reply
                // arrives, or after resultFail, the failure toast shows instead.
                if(StringUtil.isNotNull(checkUserUuidStr)&& StringUtil.isNotNull(reportId)){
                    toReport();
                }else {
                    ToastUtils.showLong(this,"报告生成失败");
                }
                break;
        }
    }

    /**
     * Appends the report-details path to the API base, with an empty templateId, showUuid,
     * reportUuid and changeReadState=1, plus isWorker=1 when isWorker is "1". BrowserActivity
     * reads the finished URL from the param_url extra.
     */
    private void toReport(){

        String urlJoint="https://app.example/api/";
        // The null check runs first, so equals is never called on a null isWorker.
        if(StringUtil.isNotNull(isWorker)&&isWorker.equals("1")){
            urlJoint += "customerhealthyportrait/reportDetails?templateId=&showUuid="+checkUserUuidStr+
                    "&reportUuid="+reportId+"&isWorker=1&changeReadState=1";
        }else {
            urlJoint +=  "customerhealthyportrait/reportDetails?templateId=&showUuid="+checkUserUuidStr+
                    "&reportUuid="+reportId+"&changeReadState=1";
        }

        Intent intent = new Intent(this,BrowserActivity.class);
        intent.putExtra("param_url",urlJoint);
        ActivityUtils.startActivity(intent);
    }

    // 生成体检报告
    private void createReport() {
        // An empty checkUserUuid extra falls back to the customer uuid saved in the sp_user
        // preferences under sp_customerUuid, so the look button can still work without the extra.
        if(StringUtil.isNull(checkUserUuidStr)){
            checkUserUuidStr = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        }
        if (verify()) {
            // The progress dialog opened here is closed by resultData or resultFail, whichever the
            // presenter calls.
            ProgressDialogHelper.show(this, "");
            // The arguments are the result JSON, the user uuid, the device kind as text (position
            // 3 is sent as "3"), the glucose type, the device id and the fixed platform tag
            // "andro".
            mPresenter.createReport(checkResultStr,
                    checkUserUuidStr,
                    position + "",
                    xueTangType,
                    deviceIdStr,
                    "andro");
        }
    }

    /**
     * The checks stop at the first failure, so only one toast shows: first the result text, then
     * the device kind, then the device id. The toasts use the application context.
     */
    private boolean verify() {
        if (StringUtil.isNull(checkResultStr)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "设备检测结果不能为空");
            return false;
        } else if (position == -1) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选检测设备类型");
            return false;
        } else if (StringUtil.isNull(deviceIdStr)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "设备数据不能为空");
            return false;
        }
        return true;
    }

    /**
     * Maps the ECG result code 0 to 13 to a fixed label. A missing result reads as 0 through
     * optInt and gets the case 0 label, and any code outside 0 to 13 yields an empty string.
     */
    private String pm10Info(org.json.JSONObject json) {
        String info = "";
        switch (json.optInt("result")) {
            case 0:
                info = "未见异常";
                break;
            case 1:
                info = "漏搏";
                break;
            case 2:
                info = "偶发室早";
                break;
            case 3:
                info = "室早三联律";
                break;
            case 4:
                info = "室早二联律";
                break;
            case 5:
                info = "成对室早";
                break;
            case 6:
                info = "室早三连发";
                break;
            case 7:
                info = "室早四连发";
                break;
            case 8:
                info = "室早RonT";
                break;
            case 9:
                info = "心动过缓";
                break;
            case 10:
                info = "心动过速";
                break;
            case 11:
                info = "心律不齐";
                break;
            case 12:
                info = "ST抬高";
                break;
            case 13:
                info = "ST压低";
                break;
        }
        return info;
    }

    /**
     * The data is cast to DeviceResultBean. A null bean or an empty successFlag only closes the
     * dialog and leaves reportId unset.
     */
    @Override
    public void resultData(Object data) {
        ProgressDialogHelper.dismissDialog();
        DeviceResultBean resultBean = (DeviceResultBean) data;
        if (resultBean != null) {
            if (StringUtil.isNotNull(resultBean.getSuccessFlag())) {
                // "success" keeps the page open and stores reportUuid for the look button.
                // "notInvalid" and every other non-empty flag each show their own toast and close
                // the page.
                if(resultBean.getSuccessFlag().equals("success")){
                    reportId = resultBean.getReportUuid();
                }else if (resultBean.getSuccessFlag().equals("notInvalid")){
                    ToastUtils.showLong(this,"数据无效，生成失败");
                    finish();
                }else {
                    ToastUtils.showLong(this,"报告生成失败");
                    finish();
                }
            }
        }
    }

    /**
     * Only closes the dialog. msg is not shown and reportId stays unset, so a later tap on the
     * look button shows the failure toast.
     */
    @Override
    public void resultFail(String msg) {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void onDestroyView() {

    }
}
