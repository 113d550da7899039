/*
 * Delegates ping to a native method and makes sure the native library is loaded first. The
 * constructor loads it if needed, and ping returns null when it is still not loaded instead of
 * calling the native method.
 */
package com.welvilio.sdk.common.onlineTools;

import com.welvilio.sdk.agent.engine.external.Keep;
import com.welvilio.sdk.util.NativeLoader;

public class PingInstructionTool{

    public PingInstructionTool(){
        if(!NativeLoader.getInstance().isLoaded()){
            NativeLoader.getInstance().load();
        }
    }

    /**
     *
     * @param address  域名或者IP
     * @param pingCount  次数
     * @param timeOut   超时时间
     * @param keepOriginData ping 返回的字符串是否是原始数据
     * @return   PingResultBean
     */
    public  PingResultBean ping(String address, int pingCount, int timeOut, boolean keepOriginData){
        if(!NativeLoader.getInstance().isLoaded()){
            return null;
        }
        return nativePing(address,pingCount,timeOut,keepOriginData);
    }

    @Keep
    public  native PingResultBean nativePing(String address, int pingCount, int timeOut, boolean keepOriginData);

}
