/*
 * A plain data holder for a switch: a key name, a description and the switch value, all stored as
 * strings. It has a no-argument constructor plus a getter and setter for each field.
 */
package com.netease.nim.yunduo.entity;

public class SwitchEntity {
    private String switchKeyName;
    private String switchDesc;
    /**
     * Kept as a String, not a boolean, so callers compare its text to read the switch.
     */
    private String functionSwitch;

    public SwitchEntity() {
    }

    public String getSwitchKeyName() {
        return switchKeyName;
    }

    public void setSwitchKeyName(String switchKeyName) {
        this.switchKeyName = switchKeyName;
    }

    public String getSwitchDesc() {
        return switchDesc;
    }

    public void setSwitchDesc(String switchDesc) {
        this.switchDesc = switchDesc;
    }

    public String getFunctionSwitch() {
        return functionSwitch;
    }

    public void setFunctionSwitch(String functionSwitch) {
        this.functionSwitch = functionSwitch;
    }
}
