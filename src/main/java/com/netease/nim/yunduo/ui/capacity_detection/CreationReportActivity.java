/*
 * Shows the result of one health-device measurement and asks for a report to be created from it.
 * doBusiness reads the intent extras, then a switch on position (1 to 5) sets the title and
 * instruction text and calls one setLl method. That method parses jsonDataStr, fills the matching
 * views and serializes a one-entry report bean into checkResultStr; createReport then validates
 * and sends it through the presenter. The contract callback resultData stores reportId or finishes
 * the screen, and the look button opens a browser page built from checkUserUuidStr and reportId,
 * so these fields are written in that order.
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

import org.json.JSONObject;

/**
 * 生成报告页
 *
 */
public class CreationReportActivity extends BaseActivity implements CapacityDetectionContract.createreportView {

    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_sphygmus)
    TextView tvSphygmus;
    @BindView(R.id.tv_xueyang)
    TextView tvXueyang;
    @BindView(R.id.acv_view)
    AccelerateCircularView acvView;
    @BindView(R.id.tv_vc)
    TextView tvVc;
    @BindView(R.id.tv_sg)
    TextView tvSg;
    @BindView(R.id.tv_nit)
    TextView tvNit;
    @BindView(R.id.tv_glu)
    TextView tvGlu;
    @BindView(R.id.tv_leu)
    TextView tvLeu;
    @BindView(R.id.tv_pro)
    TextView tvPro;
    @BindView(R.id.tv_ket)
    TextView tvKet;
    @BindView(R.id.tv_bil)
    TextView tvBil;
    @BindView(R.id.tv_ph)
    TextView tvPh;
    @BindView(R.id.tv_blo)
    TextView tvBlo;
    @BindView(R.id.tv_uro)
    TextView tvUro;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_high)
    TextView tvHigh;
    @BindView(R.id.tv_low)
    TextView tvLow;
    @BindView(R.id.tv_average)
    TextView tvAverage;
    @BindView(R.id.tv_pulse)
    TextView tvPulse;
    @BindView(R.id.ll_niao)
    LinearLayout llNiao;
    @BindView(R.id.tv_xindian)
    TextView tvXindian;
    @BindView(R.id.tv_sphygmus_xindian)
    TextView tvSphygmusXindian;
    @BindView(R.id.ll_xindian)
    LinearLayout llXindian;
    @BindView(R.id.ll_xueyang)
    LinearLayout llXueyang;
    @BindView(R.id.rl_xuetang)
    RelativeLayout rlXuetang;
    @BindView(R.id.tv_vul)
    TextView tvVul;
    @BindView(R.id.ll_xueya)
    LinearLayout llXueya;
    @BindView(R.id.btn_generate)
    Button btnGenerate;
    @BindView(R.id.btn_look)
    Button btnLook;
    @BindView(R.id.text_instruction)
    TextView tvInstr;//设备使用说明


    private String deviceIdStr;//设备id
    private String jsonDataStr;//设备检测数据
    private String checkUserUuidStr;//检测人uuid
    /**
     * Starts at -1 so verify rejects a request made before doBusiness; doBusiness replaces it with
     * the intent value, which defaults to 1, so afterwards it is -1 only if the caller passes -1
     * explicitly.
     */
    private int position = -1;//检测设备类型
    /**
     * Written by exactly one setLl method; if that method's parsing throws before serialization,
     * this stays null and verify stops createReport.
     */
    private String checkResultStr;//设备检测结果集合


    /**
     * Read from the intent and passed unchanged as the fourth argument of the presenter's
     * createReport, whatever the device type.
     */
    private String xueTangType;

    /**
     * Created in doBusiness before the switch, because every case in the switch ends with
     * createReport, which calls this presenter.
     */
    private CreateReportPresenter mPresenter;


    @Override
    public int bindLayout() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_generate_report;
    }

    @Override
    public void doBusiness(Context context) {
        // A missing extra gives 1, so the screen then behaves as the blood-pressure case.
        position = getIntent().getIntExtra("intent_report_position", 1);
        deviceIdStr = getIntent().getStringExtra("deviceid");
        jsonDataStr = getIntent().getStringExtra("createreport");
        xueTangType = getIntent().getStringExtra("xueTangType");
        checkUserUuidStr = getIntent().getStringExtra("checkUserUuid");
        // The presenter gets this activity as its view and onCreate runs before any request, so
        // results come back through resultData or resultFail.
        mPresenter = new CreateReportPresenter(this);
        mPresenter.onCreate();
        imgHeadLeft.setVisibility(View.VISIBLE);
        // The circular view is set to a full angle and stopped, and the state reads detection
        // succeeded, before any data is parsed.
        acvView.currentAngle = 1.0;
        acvView.stopCirMotion();
        tvState.setText("检测成功");
        // Each case hides all five section layouts, then fills its values and builds
        // checkResultStr before createReport, because verify reads that field. For example,
        // position 2 uses setLlXueTang with the CollectDate and Val keys. A value outside 1 to 5
        // matches no case and sends no request.
        switch (position) {
            case 1:
                tvHeadCenter.setText("血压检测");
                llNiao.setVisibility(View.GONE);
                llXindian.setVisibility(View.GONE);
                llXueya.setVisibility(View.GONE);
                llXueyang.setVisibility(View.GONE);
                rlXuetang.setVisibility(View.GONE);
                tvInstr.setText("请长按血压计开机键开机，将袖带插头连接到血压计上，静坐几分钟后，正确佩戴袖带。点击app的开始测试按钮后，并按下血压计的测量按钮进行测试。");

                setLlXueya();
                createReport();
                break;
            case 2:
                tvInstr.setText("请将试条插入仪器中，拧开采血笔，插入采血针，按动采血笔按钮在手指部位采血。吸满血样后，点击app的开始测试按钮进行测试。");
                tvHeadCenter.setText("血糖检测");
                llNiao.setVisibility(View.GONE);
                llXindian.setVisibility(View.GONE);
                llXueyang.setVisibility(View.GONE);
                rlXuetang.setVisibility(View.GONE);
                llXueya.setVisibility(View.GONE);
                setLlXueTang();
                createReport();
                break;
            case 3:
                tvInstr.setText("请长按血氧仪开机键开机，点击app的开始测试按钮，插入手指，约5-8秒后可见屏幕的血氧和脉率数值，出现数值4秒后拔出手指即可。");
                tvHeadCenter.setText("血氧检测");
                llNiao.setVisibility(View.GONE);
                llXindian.setVisibility(View.GONE);
                llXueyang.setVisibility(View.GONE);
                rlXuetang.setVisibility(View.GONE);
                llXueya.setVisibility(View.GONE);
                setLlXueyang();
                createReport();
                break;
            case 4:
                tvInstr.setText("请按心电计开机键开机，点击app的开始测试按钮，将心电仪头部按在胸口，待屏幕出现数字并且心电线变绿，变绿后倒计时10秒则检测完成。");
                tvHeadCenter.setText("心电检测");
                llNiao.setVisibility(View.GONE);
                llXindian.setVisibility(View.GONE);
                llXueyang.setVisibility(View.GONE);
                llXueya.setVisibility(View.GONE);
                rlXuetang.setVisibility(View.GONE);
                setLlXindian();
                createReport();
                break;
            case 5:
                tvInstr.setText("请按尿液分析仪开机键开机，将蘸有尿液的试纸放入托盘的凹槽内，平推至凹槽顶端，点击app的开始测试按钮，并按下设备ok键进行测试。");
                tvHeadCenter.setText("尿液检测");
                llNiao.setVisibility(View.GONE);
                llXindian.setVisibility(View.GONE);
                llXueya.setVisibility(View.GONE);
                llXueyang.setVisibility(View.GONE);
                rlXuetang.setVisibility(View.GONE);
                setLlNiao();
                createReport();
                break;
        }
    }

    /**
     * 显示血压数据
     */
    private void setLlXueya() {
        // Parses the high, low, avg, pulse and time keys. Because "" + json.opt(key) turns a
        // missing key into the text "null", a reading without "pulse" shows "null" in tvPulse and
        // in the bean. Any exception lands in the empty catch, leaving checkResultStr unset.
        try {
            List<XueyaListBean> listBeans = new ArrayList<>();
            JSONObject json = JSONUtil.toObj(jsonDataStr);
            String reportTime = json.optString("time");
            // The constructor takes the four readings and then the time parts, hour to year, each
            // taken from StringUtil.getTimeint by unit name and turned into a string.
            XueyaListBean xueyaListBean = new XueyaListBean("" + json.opt("high"), "" + json.opt("low"),
                    "" + json.opt("avg"), "" + json.opt("pulse"), "" + StringUtil.getTimeint(reportTime, "hour"),
                    "" + StringUtil.getTimeint(reportTime, "min"), "" + StringUtil.getTimeint(reportTime, "sec"),
                    "" + StringUtil.getTimeint(reportTime, "day"), "" + StringUtil.getTimeint(reportTime, "month"),
                    "" + StringUtil.getTimeint(reportTime, "year"));
            listBeans.add(xueyaListBean);
            CreateReportXueYaBean xueYaBean = new CreateReportXueYaBean();
            // The count is "1" because the list holds exactly the one entry added above.
            xueYaBean.setDataCount("1");
            xueYaBean.setDeviceData(listBeans);
            // Serialized before any view is set, so this JSON is what createReport later sends,
            // independent of what the views display.
            checkResultStr = GsonUtil.createGsonString(xueYaBean);
            tvHigh.setText("" + json.opt("high"));
            tvLow.setText("" + json.opt("low"));
            tvAverage.setText("" + json.opt("avg"));
            tvPulse.setText("" + json.opt("pulse"));
        } catch (Exception e) {
        }


    }

    /**
     * 显示血糖数据
     */
    private void setLlXueTang() {
        try {
            JSONObject json = JSONUtil.toObj(jsonDataStr);
            // The glucose payload uses CollectDate and Val instead of time. optString returns an
            // empty string for a missing key, so a missing Val shows blank rather than "null".
            String reportTime = json.optString("CollectDate");
            List<XueTangListBean> listBeans = new ArrayList<>();
            XueTangListBean xueTangListBean = new XueTangListBean(json.optString("Val"), "" + StringUtil.getTimeint(reportTime, "hour"),
                    "" + StringUtil.getTimeint(reportTime, "min"), "" + StringUtil.getTimeint(reportTime, "sec"),
                    "" + StringUtil.getTimeint(reportTime, "day"), "" + StringUtil.getTimeint(reportTime, "month"),
                    "" + StringUtil.getTimeint(reportTime, "year"));
            listBeans.add(xueTangListBean);
            CreateReportXueTangBean xueTangBean = new CreateReportXueTangBean();
            xueTangBean.setDataCount("1");
            xueTangBean.setDeviceData(listBeans);
            checkResultStr = GsonUtil.createGsonString(xueTangBean);
            tvVul.setText(json.optString("Val"));
        } catch (Exception e) {
        }
    }

    /**
     * 显示血氧数据
     */
    private void setLlXueyang() {
        try {
            JSONObject json = JSONUtil.toObj(jsonDataStr);
            // The oxygen and pulse keys go through "" + opt, so a missing one becomes the text
            // "null" in both the bean and the view.
            String reportTime = json.optString("time");
            List<XueYangListBean> listBeans = new ArrayList<>();
            XueYangListBean xueYangListBean = new XueYangListBean("" + json.opt("oxygen"), "" + json.opt("pulse"),
                    "" + StringUtil.getTimeint(reportTime, "hour"), "" + StringUtil.getTimeint(reportTime, "min"),
                    "" + StringUtil.getTimeint(reportTime, "sec"), "" + StringUtil.getTimeint(reportTime, "day"),
                    "" + StringUtil.getTimeint(reportTime, "month"), "" + StringUtil.getTimeint(reportTime, "year"));
            listBeans.add(xueYangListBean);
            CreateReportXueYangBean xueYangBean = new CreateReportXueYangBean();
            xueYangBean.setDataCount("1");
            xueYangBean.setDeviceData(listBeans);
            checkResultStr = GsonUtil.createGsonString(xueYangBean);
            tvXueyang.setText("" + json.opt("oxygen"));
            tvSphygmus.setText("" + json.opt("pulse"));
        } catch (Exception e) {
        }
    }

    /**
     * 显示心电数据
     */
    private void setLlXindian() {
        try {
            JSONObject json = JSONUtil.toObj(jsonDataStr);
            String reportTime = json.optString("time");
            List<XinDianListBean> listBeans = new ArrayList<>();
            // optInt gives 0 when pulse is missing or not numeric, so such a reading is sent and
            // shown as "0".
            XinDianListBean xinDianListBean = new XinDianListBean("" + json.optInt("pulse"), "" + StringUtil.getTimeint(reportTime, "hour"),
                    "" + StringUtil.getTimeint(reportTime, "min"), "" + StringUtil.getTimeint(reportTime, "sec"),
                    "" + StringUtil.getTimeint(reportTime, "day"), "" + StringUtil.getTimeint(reportTime, "month"),
                    "" + StringUtil.getTimeint(reportTime, "year"));
            listBeans.add(xinDianListBean);
            CreateReportXinDianBean xinDianBean = new CreateReportXinDianBean();
            xinDianBean.setDataCount("1");
            xinDianBean.setDeviceData(listBeans);
            checkResultStr = GsonUtil.createGsonString(xinDianBean);
            // The result code in the payload is turned into its description by pm10Info.
            tvXindian.setText(pm10Info(json));
            tvSphygmusXindian.setText("" + json.optInt("pulse"));
        } catch (Exception e) {
        }
    }

    /**
     * 显示尿液数据
     */
    private void setLlNiao() {
        try {
            JSONObject json = JSONUtil.toObj(jsonDataStr);
            String reportTime = json.optString("time");
            List<NiaoListBean> listBeans = new ArrayList<>();
            // The eleven urine values are read with optString, which gives an empty string for
            // missing keys. The arguments follow the key order URO, BLD, PH, BIL, KET, PRO, LEU,
            // GLU, NIT, SG, VC and then the time parts, and must stay in line with NiaoListBean's
            // constructor.
            NiaoListBean niaoListBean = new NiaoListBean(json.optString("URO"), json.optString("BLD"),
                    json.optString("PH"), json.optString("BIL"), json.optString("KET"), json.optString("PRO"),
                    json.optString("LEU"), json.optString("GLU"), json.optString("NIT"), json.optString("SG"),
                    json.optString("VC"), "" + StringUtil.getTimeint(reportTime, "hour"), "" + StringUtil.getTimeint(reportTime, "min"),
                    "" + StringUtil.getTimeint(reportTime, "sec"), "" + StringUtil.getTimeint(reportTime, "day"),
                    "" + StringUtil.getTimeint(reportTime, "month"), "" + StringUtil.getTimeint(reportTime, "year"));
            listBeans.add(niaoListBean);
            CreateReportNiaoBean niaoBean = new CreateReportNiaoBean();
            niaoBean.setDataCount("1");
            niaoBean.setDeviceData(listBeans);
            checkResultStr = GsonUtil.createGsonString(niaoBean);
            tvUro.setText(json.optString("URO"));
            tvBlo.setText(json.optString("BLD"));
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
     * Overridden with an empty body, so nothing is released when the view is destroyed.
     */
    @Override
    public void onDestroyView() {

    }


    /**
     * btn_generate only shows a toast saying the function is not open. btn_look needs both the
     * user uuid and reportId, which is set only by a successful resultData, so a tap before the
     * response arrives or after a failure shows the report-generation-failed toast.
     */
    @OnClick({R.id.img_head_left, R.id.btn_generate, R.id.btn_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_generate:
                ToastUtils.showLong(this, "功能未开放");

                break;
            case R.id.btn_look:
                if (StringUtil.isNotNull(checkUserUuidStr)
                        && StringUtil.isNotNull(reportId)) {
                    toReport();
                } else {
                    ToastUtils.showLong(this, "报告生成失败");
                }
                break;
        }
    }

    /**
     * 查看报告
     */
    private void toReport() {
        // templateId is left empty, and the user uuid and report id are concatenated straight into
        // the query along with changeReadState=1.
        String url = "customerhealthyportrait/reportDetails?templateId=&showUuid=" + checkUserUuidStr+"&reportUuid="+reportId+"&changeReadState=1";
        String urlReal= "https://service.example/api/" + url;
        Intent intent = new Intent(CreationReportActivity.this, BrowserActivity.class);
        // BrowserActivity receives the full address under the param_url key.
        intent.putExtra("param_url", urlReal);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 创建生成报告参数校验
     */
    private boolean verify() {

        // The checks run in order: result JSON, device type, device id. The first failure shows
        // its toast through the application context and returns false, so later checks are
        // skipped.
        if (StringUtil.isNull(checkResultStr)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "设备检测结果不能为空");
            return false;
        }
        if (position == -1) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选检测设备类型");
            return false;
        }
        if (StringUtil.isNull(deviceIdStr)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "设备数据不能为空");
            return false;
        }
        return true;
    }

    /**
     * 心电检测结果描述
     */
    private String pm10Info(JSONObject jsonObject) {
        // Returns an empty string for any code outside 0 to 13. optInt gives 0 when "result" is
        // missing, so such a payload shows the no-abnormality text.
        String name = "";
        int pm10Info = jsonObject.optInt("result");
        //信息代码 信息 描述
        switch (pm10Info) {
            case 0:
                //未见异常
                name = "未见异常";
                break;
            case 1:
                //漏搏
                name = "漏搏";
                break;
            case 2:
                //偶发室早
                name = "偶发室早";
                break;
            case 3:
                //室早三联律
                name = "室早三联律";
                break;
            case 4:
                //室早二联律
                name = "室早二联律";
                break;
            case 5:
                //成对室早
                name = "成对室早";
                break;
            case 6:
                //室早三连发
                name = "室早三连发";
                break;
            case 7:
                //室早四连发
                name = "室早四连发";
                break;
            case 8:
                //室早RonT
                name = "室早RonT";
                break;
            case 9:
                //心动过缓
                name = "心动过缓";
                break;
            case 10:
                //心动过速
                name = "心动过速";
                break;
            case 11:
                //心律不齐
                name = "心律不齐";
                break;
            case 12:
                //ST抬高
                name = "ST抬高";
                break;
            case 13:

                name = "ST压低";
                break;
        }
        return name;
    }


    /**
     * Null until resultData receives a success flag; btn_look checks it before toReport uses it.
     */
    private String reportId;


    @Override
    public void resultData(Object data) {
        // The dialog is dismissed first so it closes on every path, including a null result or an
        // empty flag.
        ProgressDialogHelper.dismissDialog();
        // The cast assumes the presenter delivers a DeviceResultBean; any other type throws
        // ClassCastException here.
        DeviceResultBean result = (DeviceResultBean) data;
        if (result != null) {
            // An empty or null flag does nothing, so the screen stays open with reportId still
            // null. "notInvalid" finishes with the invalid-data toast, and any other non-success
            // value finishes with the failure toast.
            if (StringUtil.isNotNull(result.getSuccessFlag())) {
                if (result.getSuccessFlag().equals("success")) {
                    reportId = result.getReportUuid();
                } else if (result.getSuccessFlag().equals("notInvalid")) {
                    ToastUtils.showLong(CreationReportActivity.this, "数据无效，生成失败");
                    finish();
                } else {
                    ToastUtils.showLong(CreationReportActivity.this, "报告生成失败");
                    finish();
                }
            }
        }
    }

    @Override
    public void resultFail(String msg) {
        // Only the dialog is closed and msg is not shown; reportId stays null, so a later tap on
        // btn_look shows the failure toast.
        ProgressDialogHelper.dismissDialog();
    }

    /**
     * 创建生成报告
     */
    private void createReport() {
        // Falls back to the uuid stored under sp_customerUuid in the sp_user preferences when the
        // intent gave none; verify does not check this value.
        if (StringUtil.isNull(checkUserUuidStr)) {
            checkUserUuidStr = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        }
        if (!verify()) {
            return;
        }
        // The dialog is shown only after verify passes, so a rejected request leaves no dialog
        // open; resultData or resultFail dismiss it.
        ProgressDialogHelper.show(CreationReportActivity.this, "");
        // position is sent as text, for example 3 becomes "3", and the last argument is the fixed
        // literal "andro".
        mPresenter.createReport(checkResultStr, checkUserUuidStr, position + "", xueTangType, deviceIdStr, "andro");
    }
}
