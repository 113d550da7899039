/*
 * Event payload that carries a thread flag plus either an object with an optional type, or an
 * integer number. Which fields mean anything depends on the constructor used.
 */
package com.galsalor.lib_common.bean.login;

public class MessageEventEntity {


    private boolean isMainThred;
    private int number;
    private int type;
    private Object object;

    /**
     * No no-argument constructor exists, so every instance is given its thread flag at creation.
     */
    public MessageEventEntity(boolean isMainThred, Object object, int type) {
        this.isMainThred = isMainThred;
        this.object = object;
        this.type = type;
    }

    /**
     * Leaves type at 0, so a receiver cannot tell this form from an explicit type of 0.
     */
    public MessageEventEntity(boolean isMainThred, Object object) {
        this.isMainThred = isMainThred;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Number form: object stays null and type stays 0.
     */
    public MessageEventEntity(boolean isMainThred, int number) {
        this.isMainThred = isMainThred;
        this.number = number;
    }

    public boolean isMainThred() {
        return isMainThred;
    }

    public void setMainThred(boolean mainThred) {
        isMainThred = mainThred;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }


}
