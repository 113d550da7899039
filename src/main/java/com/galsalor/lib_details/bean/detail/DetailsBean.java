/*
 * Detail record for an article together with its column, author, video and sign-up data, used as
 * the concrete BaseDetailBean and as an IVideoBean. Several getters replace null with a default
 * ("0" for charge, subscription flag and praise state, "" for image and author name), so callers
 * can compare strings directly. The type field drives two derived values: getOrderId picks the id
 * of the purchase target, and getPayType maps the type to a code. getJurisdiction combines charge
 * and subscription flag to decide access, and the video methods reuse the article id and fileId.
 */
package com.galsalor.lib_details.bean.detail;

import android.text.TextUtils;

import com.galsalor.lib_common.bean.IBean.IVideoBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;

import java.io.Serializable;
import java.util.List;

public class DetailsBean extends BaseDetailBean implements IVideoBean, Serializable {

    private String articleType;


    private String authorDataId;
    private String specialColumnId;

    /**
     * collectionState is an int and reads as 0 when missing. The amount and praise fields are
     * strings and read as null unless their getter supplies a default.
     */
    private int collectionState;
    private String collectAmount;
    private String forwardingAmount;

    private String praiseAmount;
    private String praiseState;

    private String content;
    private String message;
    private int status;//只有状态0才可以被报道和收藏
    private String type; //专栏不收藏

    private String authorId;//在不同位置命名一致
    private String authorType;
    private AuthorObjectBean authorObject;
    private String copyright;
    private String classification;
    private String videoUuid;

    private String charge; //订阅资源价格“==“ 0表示不需要支付 大于零表示需要支付
    // 每次调详情接口 该属性==null
    //订阅资源的状态  字段不为0 下面两个字段生效
    private String subscriptionAlreadyFlag; //是否已经订阅  “0”代表未订阅 1代表已订阅

    private String fileId;
    private String image;
    private String msg;


    private List<SignUpFieldBean> signUpFields;

    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    /**
     * The sign-up and height settings here are ints that start at 0, so an omitted value reads as
     * off, not signed up, or zero height.
     */
    private int signUp = 0;//报名字段：0：不开启 1：开启
    private int signUpStatus = 0;//报名状态：0：未报名 1：已报名

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }


    private int heightFlag = 0;//高度：0：不开启 1：开启
    private int height = 0;//高度值
    public int getHeightFlag() {
        return heightFlag;
    }
    public void setHeightFlag(int heightFlag) {
        this.heightFlag = heightFlag;
    }
    public int getHeight() {
        return height;
    }
    public void setHeight(int height) {
        this.height = height;
    }






    public String getForwardingAmount() {
        return forwardingAmount;
    }

    public void setForwardingAmount(String forwardingAmount) {
        this.forwardingAmount = forwardingAmount;
    }

    public String getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(String collectAmount) {
        this.collectAmount = collectAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    /**
     * Chooses the purchase target id from type. A null type gives the article's own id, "column"
     * gives specialColumnId, "author" gives authorId, and any other value, including "" or
     * "flash", gives an empty string. For example, type "column" with specialColumnId "42" returns
     * "42".
     */
    @Override
    public String getOrderId() {
        // The null check comes before equals so that a null type cannot throw; an empty type is
        // not caught here and falls through to the final empty return.
        if (type == null) {
            return getId();
        } else if (type.equals("column")) {
            return specialColumnId;
        } else if (type.equals("author")) {
            return authorId;
        }
        return "";
    }

    /**
     * Maps type to a code string. Null or empty gives "", "flash" gives "3", "column" gives "2",
     * "author" gives "1", and "ePaper" or any other value gives "0"; for example, "video" yields
     * "0".
     */
    @Override
    public String getPayType() {
        if (TextUtils.isEmpty(type)) {
            return "";
        } else if (type.equals("flash")) { //快讯
            return "3";
        } else if (type.equals("column")) {
            return "2";
        } else if (type.equals("author")) {
            return "1";
        } else if (type.equals("ePaper")) {
            return "0";
        }
        return "0";
    }
    /**
     * Returns false only when getCharge() is exactly "1" and getSubscriptionAlreadyFlag() is "0".
     * Both getters turn null into "0", so a record with no charge is accessible, while charge "1"
     * with no flag is not. Only the exact string "1" counts as charged in this check.
     */
    @Override
    public boolean getJurisdiction() {
        return !getCharge().equals("1") || !getSubscriptionAlreadyFlag().equals("0");
    }


    /**
     * Null becomes "0", the not-subscribed value, so this getter never returns null and
     * getJurisdiction can call equals on it.
     */
    @Override
    public String getSubscriptionAlreadyFlag() {
        return subscriptionAlreadyFlag == null ? "0" : subscriptionAlreadyFlag;
    }

    public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
    }

    /**
     * Null becomes "0", so equals calls on the result cannot throw and an unset charge counts as
     * free in getJurisdiction.
     */
    @Override
    public String getCharge() {
        return charge == null ? "0" : charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    /**
     * Implements IVideoBean and returns the raw int, which is 0 when not set.
     */
    @Override
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Also serves as the purchase target id in getOrderId when type is "author".
     */
    @Override
    public String getAuthorId() {
        return authorId;
    }


    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public AuthorObjectBean getAuthorObject() {
        return authorObject;
    }

    public void setAuthorObject(AuthorObjectBean authorObject) {
        this.authorObject = authorObject;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public int getCollectionState() {
        return collectionState;
    }

    public void setCollectionState(int collectionState) {
        this.collectionState = collectionState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Null becomes "", so callers receive an empty string instead of null.
     */
    @Override
    public String getImage() {
        return image == null ? "" : image;
    }

    /**
     * The video id is the same value as fileId, so setFileId changes what both getFileId and
     * getMediaVodId return.
     */
    @Override
    public String getMediaVodId() {
        return fileId;
    }

    /**
     * For IVideoBean this uuid is the article id from BaseDetailBean, which is separate from the
     * videoUuid field returned by getVideoUuid.
     */
    @Override
    public String getUuid() {
        return getId();
    }

    @Override
    public String getVideoUuid() {
        return videoUuid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    @Override
    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    /**
     * Null becomes "0", so callers comparing the praise state with equals need no null check;
     * praiseAmount gets no such default.
     */
    @Override
    public String getPraiseState() {
        return praiseState == null ? "0" : praiseState;
    }

    public void setPraiseState(String praiseState) {
        this.praiseState = praiseState;
    }

    /**
     * 作者的信息
     */
    public static class AuthorObjectBean implements Serializable {
        private String introduce;
        private String name;
        private String image;
        private String unit;
        private String tagName;
        private String source;//作者的头衔

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * A null name reads as "", so text built from it shows nothing instead of "null".
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Prints introduce, name, image and unit only; tagName and source are left out.
         */
        @Override
        public String toString() {
            return "AuthorObjectBean{" +
                    "introduce='" + introduce + '\'' +
                    ", name='" + name + '\'' +
                    ", image='" + image + '\'' +
                    ", unit='" + unit + '\'' +
                    '}';
        }
    }

    /**
     * The remaining IVideoBean methods return fixed values: no begin time, no video URL, sort 0,
     * and video type "video".
     */
    @Override
    public String getBeginTime() {
        return "";
    }

    @Override
    public String getVidUrl() {
        return "";
    }


    @Override
    public int getSort() {
        return 0;
    }

    @Override
    public String getVideoType() {
        return "video";
    }

    /**
     * Prints only the author, classification, collection state, content, file, image, message and
     * praise fields, and leaves out the base-class fields and type. It uses the raw praiseState
     * field, so a null shows as "null" rather than the "0" that getPraiseState returns.
     */
    @Override
    public String toString() {
        return "DetailsBean{" +
                ", authorId='" + authorId + '\'' +
                ", authorObject=" + authorObject +
                ", classification='" + classification + '\'' +
                ", collectionState=" + collectionState +
                ", content='" + content + '\'' +
                ", fileId='" + fileId + '\'' +
                ", image='" + image + '\'' +
                ", msg='" + msg + '\'' +
                ", praiseAmount=" + praiseAmount +
                ", praiseState=" + praiseState +
                '}';
    }
}
