/*
 * Collects the MVP interfaces for the report screens in one holder class. Presenter interfaces
 * extend BaseInf.BasePresenter, view interfaces extend BaseInf.BaseView, and the single model
 * interface extends BaseInf.BaseModel. Presenters send requests and report back through the view
 * methods: DoctorAdvicePresenter drives doctorAdvice, FamilyDoctorsAddressPresenter drives
 * familyAddress, and ReportCountPresenter calls setReportCount on four of the views. Most model
 * setters take a raw response string and have a getter that returns parsed beans.
 */
package com.netease.nim.yunduo.ui.report.mvp;

import android.graphics.Bitmap;
import android.widget.EditText;

import com.netease.nim.yunduo.author.bean.AdviceNewOrderBean;
import com.netease.nim.yunduo.author.bean.BindsInfoBean;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.author.bean.report.ReportPersonalAllBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.home.HomeGoodsBean;

import java.io.File;
import java.util.List;

/**
 * Has no members of its own; it only serves as a namespace, so the interfaces are referred to as
 * ReportContract.doctorAdvice and so on.
 */
public class ReportContract {

    /**
     * DoctorAdvicePresenter calls getDoctorAdviceList with a non-null list, resultFail with a new
     * empty ArrayList, and getDoctorAdviceInfo with a ReportCatesBean.
     */
    public interface doctorAdvice extends BaseInf.BaseView {
        public void getDoctorAdviceList(List<ReportCatesBean> list);
        public void resultFail(Object error);
        public void getDoctorAdviceInfo(Object object);
    }

    /**
     * FamilyDoctorsAddressPresenter implements this; each method sends one POST and answers
     * through familyAddress.
     */
    public interface familyAddressPresenter extends BaseInf.BasePresenter {
        public void getAddress(String showCustomerUuid);
        public void getArea(String requestType, String AreaId, String showCustomerUuid);
        public void check(String showCustomerUuid);
        public void edit(String area, String address, String province, String city, String region, String street, String showCustomerUuid);
    }

    /**
     * addressData receives a UserInfoBean, isEdit the server's message string, and edit the
     * errcode string; all three are typed as Object, so the view has to cast them.
     */
    public interface familyAddress extends BaseInf.BaseView {
        public void addressData(Object object);
        public void getAreaData(List<DialogListBean> list);
        public void isEdit(Object object);
        public void edit(Object object);
    }

    public interface doctorAdvicePresenter extends BaseInf.BasePresenter {
        public void getDoctorAdviceList(String userUuid);
        public void getDoctorAdviceInfo(String messageUuid);
    }

    /**
     * Several methods here take EditText widgets instead of strings, so an implementation reads
     * the text itself and is tied to the Android widget classes.
     */
    public interface presenter extends BaseInf.BasePresenter {
        public void requestPicCode(int type);

        public void requestUnbind(String customerUuid);

        public void requestReportFirstCates(String customerUuid, String cateTitle);

        public void requestReportSecondCates(String customerUuid, String cateTitle);

        public void requestReportType();

        public void requestTestTypeList(String customerUuid);

        public void requestStmartMessage(int type, String customerUuid, String doctorUuid, String appointUuid, String goodsUuid, String price);

        public void requestReportSendCode(EditText phone, EditText code);

        public void requestBindList(int userType);

        public void requestApplyBind(int userType, String userUuid, String doctorUuid, String projectUuid, EditText patient);

        public void requestEditBindNickName(String bindUuid, EditText nickName);

        public void requestBindsInfo(int userType, String bindUuid);

        public void requestHandleBindApply(String bindUuid, String isAgree, String reason);

        public void requestRegisterForOther(String phone, String code, String nickName, String sex, String cardNo, int registerType);

        public void requestReportByYears(String customerUuid, String reportType, String year);

        public void requestThirdYear(String customerUuid, String reportUuid, String report_type);

        /**
         * This overload takes an extra isDelete argument between reportUuid and report_type,
         * compared with the three-argument form.
         */
        public void requestThirdYear(String customerUuid, String reportUuid, String isDelete, String report_type);

        public void requestNewDoctorAdviceWithOrder(String doctorUuid);

        public void requestInquireAdviceDetails(String doctorAdviceUuid);

        public void requestDoctorAdviceList();

        public void terminate(String inquirySn, String customerUuid);

        public void addPhotoReport(String reportSn, String userUuid, String fileName, String frontImage);

        public void upload_report(List<File> uploadFile);

        public void stopTimer();

        public void startTimer();
    }

    /**
     * ReportCountPresenter calls setReportCount here with the raw response text and the pageKey it
     * was given.
     */
    public interface view_self extends BaseInf.BaseView {
        public void hotGoodsData(List<HomeGoodsBean> mDatas);

        public void reportFirstCatesData(List<ReportCatesBean> mDatas);

        public void healthTop(List<ReportHealthTopBean> mDatas);

        public void HealthManagerData(List<ReportCatesBean> mDatas);

        public void setReportCount(String key, String pageKey);//设置未读标签

        public void healthMessageData(List<ReportCatesBean> mdata);

        public void familyDoctorData(List<ReportCatesBean> mdata);

        public void terminate(Object object);
    }

    /**
     * fail here passes both error text and code, while view_second, view_third and view_submit
     * each declare a single-string fail.
     */
    public interface view_register extends BaseInf.BaseView {
        public void fail(String error, String errcode);

        public void resultRegister();

        public void retureTimers(String timers);

        public void showPictureCode();

        public void startTimer();

        public void resultPicCode(Bitmap bmp);
    }

    public interface view_info extends BaseInf.BaseView {
        public void resultInfo(ReportPersonalAllBean mData);

        public void resultBind();

        public void fail();
    }

    public interface view_year extends BaseInf.BaseView {
        public void resultReportListByYears(List<ReportCatesBean> mDatas);
    }

    /**
     * ReportCountPresenter passes the customerUuid as the second argument of setReportCount, so
     * the value that arrives as pageKey is a customer identifier.
     */
    public interface view_other extends BaseInf.BaseView {
        public void resultBindList(List<ReportCatesBean> mListBind, List<ReportCatesBean> mListApply, List<ReportCatesBean> mListRequest);

        public void resultHandRequest();

        public void setReportCount(String key, String pageKey);

        public void reportFail();
    }

    /**
     * ReportCountPresenter calls setReportCount here with the response text and its pageKey
     * argument.
     */
    public interface view_second extends BaseInf.BaseView {
        public void getSecondListData(List<ReportCatesBean> mData);

        public void fail(String result);

        public void setReportCount(String key, String pageKey);//设置未读标签
    }

    public interface view_third extends BaseInf.BaseView {
        public void fail(String result);

        public void resultReportYears(ReportCatesBean mBean);
    }

    /**
     * ReportCountPresenter passes its type argument as pageKey to setReportCount. getOtherReport
     * calls setTempReportType with the response text and errCode, and calls loadDataFail on
     * failure.
     */
    public interface view_type extends BaseInf.BaseView {
        public void reportTypeData(List<ReportCatesBean> mData);

        public void setReportCount(String key, String pageKey);//设置未读标签

        public void loadDataFail();

        public void setTempReportType(String key, String pageKey);
    }

    public interface view_submit extends BaseInf.BaseView {
        public void addReportPicture(List<ReportCatesBean> mData);

        public void resultReportSubmit(List<ReportCatesBean> mData);

        public void fail(String result);

        public void saveResult(Object object);
    }

    // model视图
    public interface model extends BaseInf.BaseModel {
        public List<ReportCatesBean> getReportFirstCates();

        public void setBindList(String data);

        public List<ReportCatesBean> getBindList();

        public void setBindsInfo(String data);

        public BindsInfoBean getBindsInfo();

        public void setReportSecondCates(String data);

        public List<ReportCatesBean> getReportSecondCates();

        public void setReportType(String data);

        public List<ReportCatesBean> getReportType();

        public void setReportTypeList(String data);

        public List<ReportCatesBean> getReportTypeList();

        public void setThirdReportList(String data);

        public List<ReportCatesBean> getThirdReportList();

        public void setThirdYears(String data);

        public List<ReportCatesBean> getThirdYearList();

        public void setNewDoctorAdviceWithOrder(String data);

        public List<AdviceNewOrderBean> getNewDoctorAdviceWithOrder();

        public void setInquireAdviceDetails(String data);

        public AdviceNewOrderBean getInquireAdviceDetails();

        /**
         * Neither setDoctorAdviceList nor setSelfReportData has a getter of matching name, while
         * getReportFirstCates, getHotData and getHealthmanageAd have no setter of matching name.
         */
        public void setDoctorAdviceList(String data);

        public void setSelfReportData(String data);

        public List<HomeGoodsBean> getHotData();

        public List<ReportCatesBean> getHealthmanageAd();
    }
}
