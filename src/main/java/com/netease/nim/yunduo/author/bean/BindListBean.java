/*
 * Immutable record of one bound person: address, area, age, photo URL, nickname, id, real name,
 * sex, signing state and ID card. The constructor is private, so instances come only from the
 * nested Builder. The Builder collects values through chained setters, and its builder() method
 * copies them all into a new bean. The bean exposes getters only, so its fields never change after
 * construction.
 */
package com.netease.nim.yunduo.author.bean;

public class BindListBean {
    private String address;
    private String area;
    private String age;
    private String imgUrl;
    private String nickName;
    private String id;
    private String realName;
    private String sex;
    /**
     * 签署状态
     */
    private String state;

    private String idCard;

    /**
     * Copies every Builder field one to one; any field the Builder never set stays null in the
     * bean.
     */
    private BindListBean(Builder builder) {
        this.address = builder.address;
        this.area = builder.area;
        this.age = builder.age;
        this.imgUrl = builder.imgUrl;
        this.nickName = builder.nickName;
        this.id = builder.id;
        this.realName = builder.realName;
        this.sex = builder.sex;
        this.state = builder.state;
        this.idCard = builder.idCard;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAge() {
        return age;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getState() {
        return state;
    }

    /**
     * Package-private, so only classes in this package can create BindListBean instances. Each
     * setter stores its argument and returns this, which allows chains such as new
     * Builder().id(x).realName(y).builder().
     */
    static class Builder{
        private String address;
        private String idCard;
        private String area;
        private String age;
        private String imgUrl;
        private String nickName;
        private String id;
        private String realName;
        private String sex;
        private String state;
        public Builder(){

        }

        public Builder address(String s){
            this.address = s;
            return this;
        }
        public Builder area(String s){
            this.area = s;
            return this;
        }
        public Builder age(String s){
            this.age = s;
            return this;
        }

        public Builder imgUrl(String s){
            this.imgUrl = s;
            return this;
        }

        public Builder nickName(String s){
            this.nickName = s;
            return this;
        }

        public Builder id(String s){
            this.id = s;
            return this;
        }


        public Builder realName(String s){
            this.realName = s;
            return this;
        }

        public Builder sex(String s){
            this.sex =s ;
            return this;
        }
        public Builder state(String s){
            this.state = s;
            return this;
        }
        public Builder idCard(String s){
            this.idCard = s;
            return this;
        }
        /**
         * Last step of the chain. Each call yields a new bean, so one Builder can produce several
         * independent instances, each a snapshot of the values set so far.
         */
        public BindListBean builder(){
            return new BindListBean(this);
        }
    }
}
