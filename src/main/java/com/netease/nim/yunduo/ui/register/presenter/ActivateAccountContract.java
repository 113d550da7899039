package com.netease.nim.yunduo.ui.register.presenter;

public interface ActivateAccountContract {

    interface Presenter {
        /**
         * code 换 uuid
         * @param code              链接参数
         */
        void uploadActivateData(String code);

        /**
         * 发送短信验证码
         * @param uuid   接口返回的用户uuid
         * @param phone  手机号
         * @param graphicalVerification 图形验证码
         */
        void sendVerifyCode(String uuid, String phone, String graphicalVerification);

        /**
         * 激活账号
         * @param uuid                  uuid
         * @param mobile                手机号
         * @param mobileCode            短信验证码
         * @param pictureCode           图形验证码
         * @param regType               注册类型
         * @param effectiveType         激活类型
         */
        void activate(String uuid,
                      String mobile,
                      String mobileCode,
                      String pictureCode,
                      String regType,
                      String effectiveType);

        /**
         * 激活后自动登录
         */
        void autoLogin(String account, String pwd);
    }

    interface View {
        void initDone(String uuid, String maskedPhone);

        void initFail(String msg);

        void reqFailed(String msg, String flag);

        void verifyCodeDone();

        void activateDone();

        void loginDone(int code, String msg);
    }

}
