/*
 * Serializable holder for one remote switch, stored by name in the SWITCH_DATA map.
 * LocalCacheUtils reads switchDesc as a number or text value and functionSwitch as the on/off
 * flag.
 */
package com.galsalor.lib_common.utils.cache.bean;

import java.io.Serializable;

public class SwitchModel implements Serializable {

    private String switchKeyName;

    private String switchDesc;

    private String functionSwitch;//1开，0关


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
