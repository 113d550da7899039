/*
 * Carries one author's profile, follow state and live state as String and int fields that callers
 * fill and read through getter and setter pairs, each of which stores or returns its field with no
 * checks or conversion. Look-alike pairs such as id and authorId, name and nickname, and image and
 * imageUrl are stored separately, so setting one leaves the other untouched. Its only fields are
 * String and int, so an instance can be serialized whole, for example as a Bundle extra.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * An author (or column) as the server sends it; isFocusOn is 1 when the reader follows them, isLive 1 while they are live.
 */
public class AuthorBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping a field makes instances serialized before the change fail to read back.
     */
    private String id;
    private String authorId;
    private String name;
    private String nickname;
    private String image;
    private String imageUrl;
    private String introduce;
    private String tags;
    /**
     * The fan count stays text, so sorting or adding counts needs the caller to parse it, and an
     * unset value is null rather than 0.
     */
    private String fansAmount;
    /**
     * An unset int is 0, so an author whose isFocusOn, isFavoriteOn or isLive was never set reads
     * as off.
     */
    private int isFocusOn;
    private int isFavoriteOn;
    private int isLive;
    private String type;
    private String authorTypeName;
    private String message;
    private String online;
    private String sessionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getFansAmount() {
        return fansAmount;
    }

    public void setFansAmount(String fansAmount) {
        this.fansAmount = fansAmount;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public int getIsFavoriteOn() {
        return isFavoriteOn;
    }

    public void setIsFavoriteOn(int isFavoriteOn) {
        this.isFavoriteOn = isFavoriteOn;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuthorTypeName() {
        return authorTypeName;
    }

    public void setAuthorTypeName(String authorTypeName) {
        this.authorTypeName = authorTypeName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
