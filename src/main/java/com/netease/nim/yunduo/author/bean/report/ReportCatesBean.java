/*
 * One data holder shared by several kinds of list item: years, reports by year, menu entries or
 * adverts, and bound family members, as its constructors show, besides objects filled by parsing.
 * Each constructor sets only its own few fields and leaves the rest at their defaults: null for
 * strings, lists and doctor, 0 for ints, false for select. Code reading a field must therefore
 * know how the object was built. Every field also has a plain setter, so any of them can be filled
 * or changed later.
 */
package com.netease.nim.yunduo.author.bean.report;

import com.netease.nim.yunduo.author.bean.home.DoctoreDetailModel;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class ReportCatesBean implements Serializable {

    private String name;
    private String imgUrl;
    private String categoryName;
    private int messageCount;
    private String age;
    private String realName;
    private String id;
    private String sex;
    private String state;
    private String nickName;
    private String area;
    private String address;
    private String basicTemp;
    private String imageUrl;
    private String templateId;
    private String categoryUrl;
    /**
     * select starts false in every constructor and changes only through setSelect, so it keeps a
     * selection mark for as long as the object lives.
     */
    private boolean select;
    private String imgName;
    private String uuid;
    private String customerUuid;
    private String idCard;
    private String customerReportCount;
    private String returnUrl;
    /**
     * doctor is a nested model from another package; it stays null unless parsing or setDoctor
     * fills it.
     */
    private DoctoreDetailModel.DoctorModel doctor;
    private String title;
    private String doctorName;
    private String doctorUuid;
    private String message;
    private String createTime;
    /**
     * healthReports stays null when not supplied, so check it before iterating.
     */
    private List<HealthReportsBean> healthReports;
    /**
     * fragmentP reads 0 unless set, which cannot be told apart from an explicit 0.
     */
    private int fragmentP;
    private String time;

    /**
     * Leaves every field at its default; a JSON parser can create the object this way and then
     * fill the fields.
     */
    public ReportCatesBean() {
    }
    /** A year of the report list; the year is its name. */
    public ReportCatesBean(String name) {
        this.name = name;
    }
    /**
     * All arguments are strings, so the overloads differ only by argument count. new
     * ReportCatesBean("a", "b", "c") stores uuid "a", name "b" and imgUrl "c". new
     * ReportCatesBean("a", "b", "c", "d") puts "c" into templateId and "d" into imgUrl. The
     * two-argument form takes name first, then time.
     */
    public ReportCatesBean(String uuid, String name, String imgUrl) {
        this.uuid = uuid;
        this.name = name;
        this.imgUrl = imgUrl;
    }
    /** A report of the year list: its name and the time it was sent. */
    public ReportCatesBean(String name, String time) {
        this.name = name;
        this.time = time;
    }
    /** A menu entry or advert: uuid, name, template id (or note) and image. */
    public ReportCatesBean(String uuid, String name, String templateId, String imgUrl) {
        this.uuid = uuid;
        this.name = name;
        this.templateId = templateId;
        this.imgUrl = imgUrl;
    }
    /** A bound family member; state tells which list it came from (master or sub customer). */
    public ReportCatesBean(String uuid, String realName, String imgUrl, String sex, String age, String nickName,
               String area, String idCard, String state) {
        this.uuid = uuid;
        // realName is copied into name as well, so code showing getName() sees the member's real
        // name. A later setRealName changes only realName: after setRealName("B") on an object
        // built with "A", getName() still returns "A".
        this.name = realName;
        this.realName = realName;
        this.imgUrl = imgUrl;
        this.sex = sex;
        this.age = age;
        this.nickName = nickName;
        this.area = area;
        this.idCard = idCard;
        // state is the last argument. This constructor is the only one that sets it, so for the
        // other kinds it reads null.
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * messageCount is 0 unless set, both for constructed objects and when the answer omits it.
     */
    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBasicTemp() {
        return basicTemp;
    }

    public void setBasicTemp(String basicTemp) {
        this.basicTemp = basicTemp;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCustomerReportCount() {
        return customerReportCount;
    }

    public void setCustomerReportCount(String customerReportCount) {
        this.customerReportCount = customerReportCount;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public DoctoreDetailModel.DoctorModel getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctoreDetailModel.DoctorModel doctor) {
        this.doctor = doctor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorUuid() {
        return doctorUuid;
    }

    public void setDoctorUuid(String doctorUuid) {
        this.doctorUuid = doctorUuid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object.
     */
    public List<HealthReportsBean> getHealthReports() {
        return healthReports;
    }

    public void setHealthReports(List<HealthReportsBean> healthReports) {
        this.healthReports = healthReports;
    }

    public int getFragmentP() {
        return fragmentP;
    }

    public void setFragmentP(int fragmentP) {
        this.fragmentP = fragmentP;
    }

    /**
     * time is set only by the name-and-time constructor or by setTime; the other kinds read null.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
