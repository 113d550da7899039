/*
 * Acts as the presenter between the health-report screens and the backend. Each request method
 * builds a string map of form parameters, posts it through a shared BasePostRequest, and turns the
 * reply code and JSON body into calls on one view interface, into toasts, or into writes to a
 * ReportModel that later getters read back. Each constructor binds exactly one of nine view
 * interfaces, so a method only reaches its view when the presenter was built for that view's
 * screen. onCreate must run before any request because it creates the BasePostRequest, and
 * onDestroy clears it again. A Handler-driven countdown for SMS codes shares the time and
 * isStartTimer fields between startTimer, stopTimer and the looping Runnable.
 */
package com.netease.nim.yunduo.ui.report.mvp;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.report.ReportAllBean;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.author.bean.report.ReportPersonalAllBean;
import com.netease.nim.yunduo.author.bean.report.ReportSelfBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.HomeGoodsBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPresenter implements ReportContract.presenter {

    /**
     * Report-type keys, kept apart from the relationship keys below; getShowType never returns
     * TYPE_ALL, TYPE_SMART or ALL.
     */
    public static final String TYPE_ALL = "myTestReport";
    public static final String TYPE_SMART = "healthTestReport";
    /**
     * Relationship keys sent as showType. getShowType maps positions 0 to 7 onto SELF, MATE,
     * CHILD, PARENT, RELATIVE, FRIEND, COLLEAGUE and OTHERS in that order, which is not the order
     * of the declarations here.
     */
    public static final String SELF = "myself";

    public static final String MATE = "mate";

    public static final String CHILD = "child";

    public static final String PARENT = "parent";

    public static final String FRIEND = "friend";

    public static final String COLLEAGUE = "colleague";

    public static final String OTHERS = "others";

    public static final String RELATIVE = "relative";
    public static final String ALL = "all";
    /**
     * Created only in onCreate and set to null in onDestroy; every request method dereferences it,
     * so onCreate must run before the first request.
     */
    private BasePostRequest basePostRequest;

    /**
     * Holds raw JSON handed over by the success callbacks. The presenter writes a reply in with a
     * setter and then reads parsed lists back with getters, so the setter must run before the
     * getters.
     */
    private ReportModel reportModel;

    /**
     * 定时器是否启动
     */
    private boolean isStartTimer = true;
    /**
     * 定义验证码倒计时剩余时间,默认60s
     */
    private int time = 60;

    /**
     * Exactly one of these nine fields is set, by whichever constructor was used, and the rest
     * stay null. Each request method calls one particular view, so the caller must use the
     * constructor that matches that view; requestReportCount checks four of them in turn to find
     * the one that is set.
     */
    private ReportContract.view_type mViewType;
    private ReportContract.view_self mViewSelf;
    private ReportContract.view_second mViewSecond;
    private ReportContract.view_third mViewThird;
    private ReportContract.view_other mViewOther;
    private ReportContract.view_info mViewInfo;
    private ReportContract.view_year mViewYearReport;
    private ReportContract.view_submit mViewSubmit;
    private ReportContract.view_register mViewRegister;

    /**
     * Binds the report-type screen. Every constructor creates its own ReportModel, but none
     * creates the BasePostRequest; that is left to onCreate.
     */
    public ReportPresenter(ReportContract.view_type mView) {
        this.mViewType = mView;
        reportModel = new ReportModel();
    }

    public ReportPresenter(ReportContract.view_self mView) {
        this.mViewSelf = mView;
        reportModel = new ReportModel();
    }

    public ReportPresenter(ReportContract.view_second mView) {
        this.mViewSecond = mView;
        reportModel = new ReportModel();
    }

    public ReportPresenter(ReportContract.view_third mView) {
        this.mViewThird = mView;
        reportModel = new ReportModel();
    }

    public ReportPresenter(ReportContract.view_other mView) {
        this.mViewOther = mView;
        reportModel = new ReportModel();
    }

    public ReportPresenter(ReportContract.view_info mView) {
        this.mViewInfo = mView;
        reportModel = new ReportModel();
    }

    public ReportPresenter(ReportContract.view_year view) {

        this.mViewYearReport = view;
        reportModel = new ReportModel();
    }

    public ReportPresenter(ReportContract.view_submit view) {

        this.mViewSubmit = view;
        reportModel = new ReportModel();
    }

    public ReportPresenter(ReportContract.view_register view) {

        this.mViewRegister = view;
        reportModel = new ReportModel();

    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }


    @Override
    public void onDestroy() {

        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }
        if (reportModel != null) {
            reportModel = null;
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    /**
     * Sends the notice-count query with showType derived from the tab position, for example
     * position 1 sends mate; neither callback passes the reply on to a view.
     */
    @Override
    public void requestStmartMessage(int position, String userUuid, String isFindSys, String readState, String messageKey, String customerBindUuid) {

        String url =  "https://api.service.example/api/appinteface/innerMessageNew/getNoticeCount";

        String showType=getShowType(position,true);
        Map<String, String> params = new HashMap<>();
        params.put("isFindSys", isFindSys);
        params.put("readState", readState);
        params.put("messageKey", messageKey);
        params.put("showType", showType);
        params.put("customerBindUuid", customerBindUuid);


        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

            }

            @Override
            public void requestFail(String data, String message) {
            }
        });

    }

    /**
     * Fetches the report categories and hands the dayCategoryList array, parsed into
     * ReportCatesBean items, to the type view. This endpoint signals success with code 0, not the
     * 0000 used by most other calls here; any other code, an empty body or a transport failure
     * produces no view callback.
     */
    @Override
    public void requestReportType() {

        final HashMap<String, String> map = new HashMap<>();
        //基本条件
        String url =  "https://api.service.example/api/appinteface/apphomePage/toIndexThree?";

        basePostRequest.requestString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (code.equals("0") && StringUtil.isNotNull(data)) {

                    JSONObject jsonObject = JSON.parseObject(data);
                    String listJson = jsonObject.getString("dayCategoryList");
                    List list = GsonUtil.changeGsonToList(listJson, ReportCatesBean.class);
                    mViewType.reportTypeData(list);
                }
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });


    }

    /**
     * Loads the self-report home page. On code 0000 with a body, the doctor and content lists come
     * straight from the parsed ReportSelfBean, while the category, health-management and hot-goods
     * lists are read back from reportModel after the raw body is stored there. Other codes toast
     * the server message, and transport failures toast the data string.
     */
    @Override
    public void requestReportFirstCates(String customerUuid, String showType) {

        //APP端健康报告一级大类分类接口
        String url =  "https://api.service.example/api/appinteface/appHealthReport/getFirstHealthCates";

        Map<String, String> params = new HashMap<>();
        params.put("showUuid", customerUuid);
        params.put("showType", showType);
        params.put("terminal", "APP");

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {


            @Override
            public void requestSuccess(String data, String message, String code) {

                //请求成功
                if (code.equals("0000")) {
                    if (StringUtil.isNotNull(data)) {

                        ReportSelfBean reportSelfBean = GsonUtil.changeGsonToBean(data, ReportSelfBean.class);
                        // A body that parses to null skips every view call and shows no toast.
                        if (reportSelfBean != null) {
                            //返回给自己家庭签约医生信息
                            mViewSelf.familyDoctorData(reportSelfBean.getCallDoctor());
                            //家庭精彩推荐
                            mViewSelf.healthTop(reportSelfBean.getContentList());
                            //放入数据仓库
                            reportModel.setSelfReportData(data);
                            //先取出健康档案管理一级目录;
                            List<ReportCatesBean> reportListBean = reportModel.getReportFirstCates();
                            mViewSelf.reportFirstCatesData(reportListBean);

                            //查询健康管理广告标题列表
                            List<ReportCatesBean> healthmanageAdBean = reportModel.getHealthmanageAd();
                            mViewSelf.HealthManagerData(healthmanageAdBean);
                            //热门推荐
                            List<HomeGoodsBean> hotRecommendBean = reportModel.getHotData();
                            mViewSelf.hotGoodsData(hotRecommendBean);

                        }
                    }

                } else {
                    //失败提示
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }


            }

            @Override
            public void requestFail(String data, String message) {
                //失败提示
                ToastUtils.showLong(AppGlobals.getsApplication(), data);
            }
        });

    }

    /**
     * Loads the second-level categories under parentMenuName. The showUuid sent is read at call
     * time from the sp_user preferences under sp_customerUuid. Success needs code 0000, a body and
     * a secondCates array that parses; each failing branch calls mViewSecond.fail with the server
     * message, and the two body-related branches also toast a fixed network-error text.
     */
    @Override
    public void requestReportSecondCates(String customerUuid, String parentMenuName) {
        //APP健康报告二级大类分类接口
        String url =  "https://api.service.example/api/appinteface/appHealthReport/getSecondHealthCates";

        String userUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        Map<String, String> params = new HashMap<>();
        params.put("showUuid", userUuid);
        params.put("parentMenuName", parentMenuName);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if (code.equals("0000")) {
                    //请求成功
                    if (StringUtil.isNotNull(data)) {


                        JSONObject jsonObject = JSON.parseObject(data);
                        String secondCates = jsonObject.getString("secondCates");
                        List<ReportCatesBean> reportListBean = GsonUtil.changeGsonToList(secondCates, ReportCatesBean.class);
                        if (reportListBean != null) {
                            mViewSecond.getSecondListData(reportListBean);
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                            mViewSecond.fail(message);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                        mViewSecond.fail(message);
                    }
                } else {
                    //请求失败
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mViewSecond.fail(message);
                }
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });

    }

    /**
     * Fetches every year's reports for one template and passes the parsed ReportCatesBean to
     * resultReportYears. Each non-success branch calls fail with an empty string and toasts, while
     * a transport failure calls nothing.
     */
    @Override
    public void requestThirdYear(String showUuid, String basicTemp, String templateId) {

        //APP健康报告三级展示接口
        String url =  "https://api.service.example/api/appinteface/appHealthReport/getAllYearsAllReportbyList";

        Map<String, String> params = new HashMap<>();
        params.put("showUuid", showUuid);
        params.put("basicTemp", basicTemp);
        params.put("templateId", templateId);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {


                if (code.equals("0000")) {
                    //请求成功
                    if (StringUtil.isNotNull(data)) {
                        ReportCatesBean reportCatesBean = GsonUtil.changeGsonToBean(data, ReportCatesBean.class);
                        if (reportCatesBean != null) {
                            //结果返回
                            mViewThird.resultReportYears(reportCatesBean);
                        } else {
                            mViewThird.fail("");
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                        }
                    } else {
                        mViewThird.fail("");
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }
                } else {
                    //请求失败
                    mViewThird.fail("");
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });

    }

    /**
     * Same flow as the three-argument overload, but against the single-type endpoint and with
     * templateType sent under the key jsonType. Unlike that overload, a transport failure here
     * also calls fail with an empty string.
     */
    @Override
    public void requestThirdYear(String showUuid, String basicTemp, String templateId, String templateType) {

        //三级展示接口（可单独查询不同模板类型）
        String url =  "https://api.service.example/api/appinteface/appHealthReport/getOneTypeReport";

        Map<String, String> params = new HashMap<>();
        params.put("showUuid", showUuid);
        params.put("basicTemp", basicTemp);
        params.put("templateId", templateId);
        params.put("jsonType", templateType);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {


                if (code.equals("0000")) {
                    //请求成功
                    if (StringUtil.isNotNull(data)) {

                        ReportCatesBean reportCatesBean = GsonUtil.changeGsonToBean(data, ReportCatesBean.class);
                        if (reportCatesBean != null) {
                            //结果返回
                            mViewThird.resultReportYears(reportCatesBean);
                        } else {
                            mViewThird.fail("");
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                        }
                    } else {
                        mViewThird.fail("");
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }


                } else {
                    //请求失败
                    mViewThird.fail("");
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String data, String message) {
                mViewThird.fail("");
            }
        });

    }

    /**
     * Lists the reports for one chosen year. The reply code is not inspected: any non-empty body
     * is stored in reportModel and the parsed list is read straight back for the year view, while
     * an empty body only shows a retry toast.
     */
    @Override
    public void requestReportByYears(String customerUuid, String chooseYear, String templateId) {

        //根据年份查询报告
        String url =  "https://api.service.example/api/appinteface/appHealthReport/getHealthReportList";

        Map<String, String> params = new HashMap<>();
        params.put("showUuid", customerUuid);
        params.put("chooseYear", chooseYear);
        params.put("templateId", templateId);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                //放入数据仓库
                reportModel.setThirdReportList(data);
                List<ReportCatesBean> reportBean = reportModel.getThirdReportList();
                mViewYearReport.resultReportListByYears(reportBean);
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });

    }

    /**
     * Loads the three family-binding lists for the relationship at position. Code 0000 with a body
     * that parses into ReportAllBean leads to resultBindList; an empty body, an unparsable body,
     * other codes and transport failures all lead to reportFail.
     */
    @Override
    public void requestBindList(int position) {

        //查询代应家人信息
        String url =  "https://api.service.example/api/appinteface/appHealthBind/getBindList";

        String showTypes=getShowType(position,true);
        Map<String, String> params = new HashMap<>();
        params.put("showType", showTypes);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if (code.equals("0000")) {
                    if (TextUtils.isEmpty(data)) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        mViewOther.reportFail();
                        return;
                    }
                    ReportAllBean beanList = GsonUtil.changeGsonToBean(data, ReportAllBean.class);

                    if (beanList != null) {
                        // Each list stays null unless the server sent a non-empty array, because
                        // an empty list prints as [] through toString and the checks below compare
                        // against that text. Every item is then tagged with the name of the JSON
                        // field it came from, customerInfos, masterCustomerInfos or
                        // subCustomerInfos, so each item carries which list it belongs to.
                        List<ReportCatesBean> bindBean = null;
                        List<ReportCatesBean> applyBean = null;
                        List<ReportCatesBean> waitBean = null;

                        //客户相关信息
                        //customerInfos 绑定家人信息
                        if (beanList.getCustomerInfos() != null && !beanList.getCustomerInfos().toString().equals("[]")) {

                            bindBean = beanList.getCustomerInfos();

                            for (ReportCatesBean bean : bindBean) {
                                //绑定
                                bean.setState("customerInfos");
                            }
                        }
                        //masterCustomerInfos 询问申请家人信息
                        if (beanList.getMasterCustomerInfos() != null && !beanList.getMasterCustomerInfos().toString().equals("[]")) {
                            applyBean = beanList.getMasterCustomerInfos();

                            for (ReportCatesBean bean : applyBean) {
                                bean.setState("masterCustomerInfos");
                            }
                        }
                        //subCustomerInfos   等待回复申请信息
                        if (beanList.getSubCustomerInfos() != null && !beanList.getSubCustomerInfos().toString().equals("[]")) {
                            waitBean = beanList.getSubCustomerInfos();
                            for (ReportCatesBean bean : waitBean) {
                                //等待
                                bean.setState("subCustomerInfos");
                            }
                        }

                        // Any of the three arguments is null when its array was absent or empty.
                        mViewOther.resultBindList(bindBean, applyBean, waitBean);
                    } else {
                        mViewOther.reportFail();
                    }

                } else {
                    //请求失败
                    ToastUtils.showShort(AppGlobals.getsApplication(), message);
                    mViewOther.reportFail();
                }
            }

            @Override
            public void requestFail(String data, String message) {
                mViewOther.reportFail();
            }
        });

    }

    /**
     * Accepts or refuses an incoming bind request identified by messUuid. The success callback
     * logs the body and calls resultHandRequest whatever the code is, so the view is notified even
     * when the server rejected the action; a transport failure calls nothing.
     */
    @Override
    public void requestHandleBindApply(String type, String masterUser, String messUuid) {

        //同意或拒绝申请接口
        String url =  "https://api.service.example/api/appinteface/appHealthBind/handleBindApply";

        Map<String, String> params = new HashMap<>();
        //1:同意  0:拒绝
        params.put("type", type);
        params.put("masterUser", masterUser);
        //申请信息uuid
        params.put("messUuid", messUuid);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                LogUtil.i(data);
                mViewOther.resultHandRequest();


            }

            @Override
            public void requestFail(String data, String message) {

            }
        });

    }

    /**
     * Looks up the person to bind by ID card number. The input is checked before any request goes
     * out: an empty number, or one that fails RegexUtils.isIDCard18, only toasts and returns. On
     * code 0000 with an empty body, neither resultInfo nor fail is called.
     */
    @Override
    public void requestBindsInfo(int id, String IdenCard) {

        //查询绑定人信息接口
        String url =  "https://api.service.example/api/appinteface/appHealthBind/findBindPeopleInfo";

        // showType is prepared before validation but only sent once the ID card passes; for
        // example id 3 with a valid number sends parent.
        String showType=getShowType(id,false);
        Map<String, String> params = new HashMap<>();
        params.put("showType", showType);

        if (TextUtils.isEmpty(IdenCard)) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请您输入您要申请绑定人的身份证!");
            return;
        }
        //输入身份证校验
        boolean rightId = RegexUtils.isIDCard18(IdenCard);
        if (!rightId) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "身份证格式不正确,请重新输入!");
            return;
        }
        params.put("idCard", IdenCard);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                //1.首先判断请求是否成功
                if (code.equals("0000")) {
                    if (StringUtil.isNotNull(data)) {
                        //将返回支解,并包装成实体集合详情
                        ReportPersonalAllBean infoBeanList = GsonUtil.changeGsonToBean(data, ReportPersonalAllBean.class);
                        mViewInfo.resultInfo(infoBeanList);

                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mViewInfo.fail();
                }
            }

            @Override
            public void requestFail(String data, String message) {
                //失败问题
                ToastUtils.showLong(AppGlobals.getsApplication(), data);
                mViewInfo.fail();
            }
        });

    }

    /**
     * Submits a bind application, with the nickname read from the EditText at call time. Only code
     * 0000 calls resultBind; other codes toast the server message and transport failures toast the
     * data string, with no view callback in either case.
     */
    @Override
    public void requestApplyBind(int position, String idcard, String subcustomerUuid, String relation,
                                 EditText edit_nickName) {

        //申请绑定
        String url = "https://api.service.example/api/appinteface/appHealthBind/applyBind";

        // Plain string concatenation, so position 3 becomes the text 3, and a negative position
        // keeps its minus sign.
        String bindType = position + "";
        Map<String, String> params = new HashMap<>();
        params.put("bindType", bindType);
        params.put("subUserName", subcustomerUuid);
        params.put("idCard", idcard);
        params.put("nickName", edit_nickName.getText().toString());
        params.put("subUserUuid", relation);


        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if ("0000".equals(code)) {
                    mViewInfo.resultBind();
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }

            }

            @Override
            public void requestFail(String data, String message) {
                //失败问题
                ToastUtils.showLong(AppGlobals.getsApplication(), data);
            }
        });

    }

    /**
     * Removes a binding. The outcome is shown only as a toast, with no view callback, and a
     * transport failure produces nothing.
     */
    @Override
    public void requestUnbind(String subUsuerUuid) {

        //解除绑定
        String url =  "https://api.service.example/api/appinteface/appHealthBind/unbind";

        Map<String, String> params = new HashMap<>();
        params.put("subUserUuid", subUsuerUuid);
        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if ("0000".equals(code)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "解除绑定成功!");
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }

            }

            @Override
            public void requestFail(String data, String message) {

            }
        });

    }

    /**
     * Created together with the presenter, so it posts to the Looper of the thread that
     * constructed it, and every countdown tick runs on that thread.
     */
    Handler handler = new Handler();
    /**
     * 循环倒计时
     */
    Runnable runnable = new Runnable() {
        @Override
        //调用run()这个方法实现循环，更数据，和时间
        public void run() {
            if (time >= 0 && isStartTimer) {

                //将数据发送到页面或者V层
                mViewRegister.retureTimers(time + "");
                time--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Requests an SMS code for the number in edit_mobile and sends the picture-captcha text from
     * edit_pic with it. The number must be non-empty and pass RegexUtils.isMobileExact before
     * anything is sent; otherwise a toast says which check failed.
     */
    @Override
    public void requestReportSendCode(EditText edit_pic, EditText edit_mobile) {

        if (edit_mobile.getText() == null || TextUtils.isEmpty(edit_mobile.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入您的手机号!");
            return;
        }

        //首先校验:手机号合法性
        String mobile = edit_mobile.getText().toString();
        boolean rightCode = RegexUtils.isMobileExact(mobile);
        if (!rightCode) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "手机号格式不正确,请重新输入!");
            return;
        }
        //步骤2:图形验证码(正确还是错误)
        String url = "https://api.service.example/api/appinteface/appHealthBindNew/sendMobileCode";


        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        //传递验证码过去
        String code = edit_pic.getText().toString();
        params.put("pictureCode", code);

        //开始请求
        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                // The code is compared as an integer, so both 0 and 0000 count as success.
                // mViewRegister.fail then runs for every reply, success included, and receives the
                // raw code and message.
                if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 0) {

                    mViewRegister.startTimer();
                    ToastUtils.showLong(AppGlobals.getsApplication(), "验证码发送成功");
                }
                mViewRegister.fail(code, message);
            }

            @Override
            public void requestFail(String data, String message) {
                // A transport failure passes the message in the code position and a fixed
                // send-failed text as the message.
                mViewRegister.fail(message, "发送失败");
            }
        });


    }

    /**
     * Fetches a captcha image. Position 2 uses the getPictureCode endpoint and every other
     * position the instead variant; customerUuid is added only when the stored value is non-empty.
     * The bitmap reaches the view only if this presenter was built for the register view.
     */
    @Override
    public void requestPicCode(int position) {

        String url ="";
        if (position==2){
            url =  "https://api.service.example/api/appinteface/appHealthBind/getPictureCode";
        }else {
            url =  "https://api.service.example/api/appinteface/appHealthBind/getInsteadPictureCode";
        }


        Map<String, String> params = new HashMap<>();

        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (!TextUtils.isEmpty(customerUuid)) {
            params.put("customerUuid", customerUuid);
        }

        basePostRequest.requestBitmap(url, params, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap mBitmap, String data, String message) {

                if (mViewRegister != null) {
                    //设计回调数据
                    mViewRegister.resultPicCode(mBitmap);
                }
            }

            @Override
            public void requestFail(String data, String message) {
                //对话框提示,请求错误
                ToastUtils.showLong(AppGlobals.getsApplication(), data);
            }
        });


    }

    /**
     * Re-arms the countdown: it sets isStartTimer, resets time to 60 and schedules the first tick
     * one second later, after which the runnable keeps rescheduling itself.
     */
    @Override
    public void startTimer() {
        if (!isStartTimer) {
            isStartTimer = true;
        }
        //初始化时间
        if (time != 60) {
            time = 60;
        }
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Only clears the flag. A tick that is already posted still runs once but returns without
     * reporting or reposting, and time keeps its current value until the next startTimer.
     */
    @Override
    public void stopTimer() {
        //破坏定时器
        if (isStartTimer) {
            isStartTimer = false;
        }
    }

    /**
     * Registers an account on behalf of a family member. pictureCode is sent only when non-empty,
     * email is always an empty string, activeType is fixed at 1, and showType comes from
     * getShowType, for example isOtherType 2 gives child.
     */
    @Override
    public void requestRegisterForOther(String mobile, String name, String idCard, String mobileCode, String picCode,int isOtherType) {

        //将数据放入网络请求
        String url =  "https://api.service.example/api/appinteface/appHealthBindNew/insteadRegister";

        Map<String, String> params = new HashMap<>();
        //1手机号
        params.put("mobile", mobile);
        //2名字
        params.put("realName", name);
        //3身份证
        params.put("idCard", idCard);
        //图形验证码
        if (!TextUtils.isEmpty(picCode)) {
            params.put("pictureCode", picCode);
        }
        //4手机验证码
        params.put("mobileCode", mobileCode);
        //5邮箱地址
        params.put("email", "");
        //6关系
        String showType=getShowType(isOtherType,true);
        params.put("showType", showType);
        params.put("activeType", "1");

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                // The code is compared numerically. 0 means success, 5004 hands the response body
                // rather than the message to fail, any other code passes the message, and an empty
                // code is reported as -1.
                if (!TextUtils.isEmpty(code)) {

                    if (Integer.parseInt(code) == 0) {
                        //步到注册成功页面
                        mViewRegister.resultRegister();
                    } else if (Integer.parseInt(code) == 5004) {
                        mViewRegister.fail(code, data);
                    } else {
                        mViewRegister.fail(code, message);
                    }
                } else {
                    mViewRegister.fail("-1", message);
                }

            }

            @Override
            public void requestFail(String data, String message) {
                //失败问题
                mViewRegister.fail(message, data);
            }
        });
    }

    /**
     * 请求最新的医生建议相关信息
     */
    @Override
    public void requestNewDoctorAdviceWithOrder(String userUuid) {

        // No parameters are sent. On code 0000 with a body, the self view always receives a list:
        // the parsed newHealthyMessageList, or an empty ArrayList when that field is missing,
        // empty or does not parse. An empty body or another code only toasts.
        String url =  "https://api.service.example/api/appinteface/appHealthReport/healthRemind";

        final HashMap<String, String> map = new HashMap<>();

        basePostRequest.requestString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if (code.equals("0000")) {
                    //请求成功
                    if (StringUtil.isNotNull(data)) {

                        JSONObject jsonObject = JSON.parseObject(data);
                        //最新的医生建议
                        String newHealthyMessageListJson = jsonObject.getString("newHealthyMessageList");
                        if (StringUtil.isNotNull(newHealthyMessageListJson)) {
                            List<ReportCatesBean> newAdviceList = GsonUtil.changeGsonToList(newHealthyMessageListJson, ReportCatesBean.class);

                            if (newAdviceList != null) {
                                mViewSelf.healthMessageData(newAdviceList);
                            } else {
                                List<ReportCatesBean> newAdviceLists = new ArrayList<>();
                                mViewSelf.healthMessageData(newAdviceLists);
                            }
                        } else {
                            List<ReportCatesBean> newAdviceLists = new ArrayList<>();
                            mViewSelf.healthMessageData(newAdviceLists);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }
                } else {
                    //请求失败
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });

    }

    /**
     * 查询医生建议相关信息列表
     */
    @Override
    public void requestDoctorAdviceList() {

        // A non-empty reply is only stored in reportModel through setDoctorAdviceList, and no view
        // is called here.
        String url =  "https://api.service.example/api/appinteface/appHealthReport/findDoctorAdviceList";

        final HashMap<String, String> map = new HashMap<>();

        basePostRequest.requestString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                //放入数据仓库
                reportModel.setDoctorAdviceList(data);
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });

    }

    /**
     * 查询医生建议相关详情
     */
    @Override
    public void requestInquireAdviceDetails(String messageKey) {
        // messageKey is sent under the key messageUuid. A non-empty reply is stored in the model,
        // and, as in requestDoctorAdviceList, no view is called.
        String url =  "https://api.service.example/api/appinteface/appHealthReport/findDoctorAdviceDetail";
        Map<String, String> params = new HashMap<>();
        //要查询的信息
        params.put("messageUuid", messageKey);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                //放入数据仓库
                reportModel.setInquireAdviceDetails(data);

            }

            @Override
            public void requestFail(String data, String message) {

            }
        });

    }

    /**
     * Renames a bound person. The nickname must be non-empty and at most 9 characters as counted
     * by String.length, so a 9-character name is sent and a 10-character one only toasts. The
     * success callback only checks for an empty body and calls no view.
     */
    @Override
    public void requestEditBindNickName(String userUuid, EditText edit_nickName) {

        //0.是否为null
        if (TextUtils.isEmpty(edit_nickName.getText().toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请您输入绑定人的昵称!");
            return;
        }
        //1.字数不能太长
        if (edit_nickName.getText().toString().length() > 9) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "绑定人的昵称过长,请重新输入!");
            return;
        }

        //绑定人昵称
        String url =  "https://api.service.example/api/appinteface/appHealthBind/editBindNickName";
        Map<String, String> params = new HashMap<>();

        params.put("subUserUuid", userUuid);
        params.put("editNickName", edit_nickName.getText().toString());

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }

            }

            @Override
            public void requestFail(String data, String message) {

            }
        });

    }


    /**
     * 解除与医生的续约功能
     */
    @Override
    public void terminate(String userUuid, String doctorId) {

        // 解除专属医生联系
        String url =  "https://api.service.example/api/appinteface/appFamilyDoctor/removeContractFamilyDoctor";
        // Ends the contract with a family doctor. On code 0000 the code itself is passed to the
        // self view's terminate; otherwise the server message is toasted, or the data string on a
        // transport failure.
        Map<String, String> params = new HashMap<>();

        params.put("showCustomerUuid", userUuid);
        params.put("doctorId", doctorId);
        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (code.equals("0000")) {
                    mViewSelf.terminate(code);
                } else {
                    //请求失败
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String data, String message) {
                ToastUtils.showLong(AppGlobals.getsApplication(), data);
            }

        });

    }

    /**
     * 提交报告时照片地址列表
     */
    @Override
    public void addPhotoReport(String physicTime, String physicAddress, String templateId, String imgNames) {
        //增加体检报告接口
        String url =  "https://api.service.example/api/appinteface/appHealthReport/addPhotoReport";
        // Saves a photo report whose images were uploaded earlier, with imgNames carrying their
        // names as one string. On code 0000, only a non-empty reportUuid in the body reaches
        // saveResult; a body without one produces no callback and no toast.
        Map<String, String> params = new HashMap<>();

        params.put("physicTime", physicTime);
        params.put("physicAddress", physicAddress);
        params.put("templateId", templateId);
        params.put("imgNames", imgNames);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if (code.equals("0000")) {
                    //请求成功
                    if (StringUtil.isNotNull(data)) {

                        JSONObject jsonObject = JSON.parseObject(data);
                        String reportUuid = jsonObject.getString("reportUuid");

                        if (StringUtil.isNotNull(reportUuid)) {
                            mViewSubmit.saveResult(reportUuid);
                        }

                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }

                } else {
                    //请求失败
                    mViewSubmit.fail("");
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String data, String message) {
                mViewSubmit.fail("");
                ToastUtils.showLong(AppGlobals.getsApplication(), data);
            }
        });

    }

    /**
     * 上传报告时上传图片
     */
    @Override
    public void upload_report(List<File> fileList) {

        //文件上传操作
        String url =  "https://api.service.example/api/appuploadfile/appHealthReport/uploadFilePhone";

        // All files go in one multipart request under the form field myfiles, with the image MIME
        // wildcard. A 0000 reply must carry a pictureModel array that parses; that list goes to
        // addReportPicture, and every other outcome calls fail with an empty string and toasts.
        String fileType = "image/*";

        basePostRequest.requestFileString(url, fileList, "myfiles", fileType, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if (code.equals("0000")) {
                    //请求成功

                    if (StringUtil.isNotNull(data)) {

                        JSONObject jsonObject = JSON.parseObject(data);
                        String listJson = jsonObject.getString("pictureModel");
                        if (StringUtil.isNotNull(listJson)) {

                            List<ReportCatesBean> fileList = GsonUtil.changeGsonToList(listJson, ReportCatesBean.class);

                            if (fileList != null) {
                                mViewSubmit.addReportPicture(fileList);
                            } else {
                                mViewSubmit.fail("");
                                ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                            }
                        } else {
                            mViewSubmit.fail("");
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                        }
                    } else {
                        mViewSubmit.fail("");
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }
                } else {
                    //请求失败
                    mViewSubmit.fail("");
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String data, String message) {
                ToastUtils.showLong(AppGlobals.getsApplication(), data);
                mViewSubmit.fail("");
            }
        });

    }

    @Override
    public void requestTestTypeList(String templateId) {
        //APP防伪上传报告
        String url =  "https://api.service.example/api/appinteface/appHealthReport/toAddPhotoReport";

        // Loads the templateDetailList for templateId into resultReportSubmit. Every non-success
        // branch calls fail and toasts, while a transport failure calls nothing.
        Map<String, String> params = new HashMap<>();
        params.put("templateId", templateId);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                if (code.equals("0000")) {
                    //请求成功
                    if (StringUtil.isNotNull(data)) {

                        JSONObject jsonObject = JSON.parseObject(data);
                        String listJson = jsonObject.getString("templateDetailList");

                        if (StringUtil.isNotNull(listJson)) {
                            List<ReportCatesBean> typeList = GsonUtil.changeGsonToList(listJson, ReportCatesBean.class);
                            if (typeList != null) {
                                mViewSubmit.resultReportSubmit(typeList);
                            } else {
                                mViewSubmit.fail("");
                                ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                            }
                        } else {
                            mViewSubmit.fail("");
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                        }

                    } else {
                        mViewSubmit.fail("");
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }

                } else {
                    //请求失败
                    mViewSubmit.fail("");
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });
    }

    public void toInsteadRegister() {

        // Posts with no parameters; neither callback acts on the reply.
        String url =  "https://api.service.example/api/appinteface/appHealthBindNew/toInsteadRegister";
        final HashMap<String, String> map = new HashMap<>();

        basePostRequest.requestString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

            }

            @Override
            public void requestFail(String data, String message) {

            }
        });

    }

    /**
     * Fetches notice counts for a report page, with isFindSys fixed at 1 and showType sent as
     * customerType. The raw body goes to the first non-null view among type, self, second and
     * other, each with its own tag: the type view gets showType, the self and second views get
     * pageKey, and the other view gets firstCustomerUuid. A presenter built for any other view
     * gets no callback.
     */
    public void requestReportCount(String firstCustomerUuid, String showType, String pageKey) {
        //提取公告分类的数量接口
        String url =  "https://api.service.example/api/appinteface/innerMessageNew/getNoticeCountByPageKeyForReport";

        Map<String, String> params = new HashMap<>();
        //报告管理页面标识
        params.put("pageKey", pageKey);
        params.put("isFindSys", "1");
        params.put("firstCustomerUuid", firstCustomerUuid);
        //showType表示展示的类型，选填
        params.put("customerType", showType);

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mViewType != null) {
                    mViewType.setReportCount(data, showType);
                } else if (mViewSelf != null) {
                    mViewSelf.setReportCount(data, pageKey);
                } else if (mViewSecond != null) {
                    mViewSecond.setReportCount(data, pageKey);
                } else if (mViewOther != null) {
                    mViewOther.setReportCount(data, firstCustomerUuid);
                }
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });


    }

    /**
     * 代应家人之前的说明
     */
    public String getRegisterInstruction() {

        // The text embeds an inline font tag for red, larger text, so it only shows as intended
        // when rendered as HTML rather than as plain text.
        return "恭喜您拥有了跟随您一生的终身健康管理平台,为了确保您一生的健康报告、治疗康复报告、保险理赔信息的准确无误,我们将使用<font color='red' size='18'>身份证</font>,作为唯一的登录认证码。" +
                "同时,TCL之家承诺:会采取严格的信息保密措施,绝不会把您的信息泄露给任何不相关的人,更不会向任何机构出售您的信息。";
    }

    /**
     * Maps a relationship tab position to its showType key: 0 self, 1 mate, 2 child, 3 parent, 4
     * relative, 5 friend, 6 colleague, 7 others. Any other position, such as -1 or 8, returns the
     * empty string, which the callers still put into their parameter maps.
     */
    public String getShowType(int position,boolean ishas){
        String showType="";
        if (position==0){
            showType=SELF;
        }else if (position==1){
            showType=MATE;
        }else if (position==2){
            showType=CHILD;
        }else if (position==3){
            showType=PARENT;
        }else if (position==4){
            showType=RELATIVE;
        }else if (position==5){
            showType=FRIEND;
        }else if (position==6){
            showType=COLLEAGUE;
        }else if (position==7){
            showType=OTHERS;
        }
        return showType;
    }

}
