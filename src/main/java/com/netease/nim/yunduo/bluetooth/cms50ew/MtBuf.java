/*
 * Drives a request/response exchange with a cms50ew oximeter over an OutputStream. Each incoming
 * chunk goes to the library DevicePackManager, and the message code it returns selects the next
 * DeviceCommand to write back. mPI, dataCount, mDataIndex and mSettimeCount carry the exchange's
 * progress between calls. On code 24, the records are deleted on the device and either saved to a
 * text file or the newest one is reported as JSON. m_buf is a static queue shared by all instances
 * and replaced by each constructor; Count and read drain it.
 */
package com.netease.nim.yunduo.bluetooth.cms50ew;

import android.os.Environment;

import com.contec.jar.cms50ew.DeviceCommand;
import com.contec.jar.cms50ew.DeviceData;
import com.contec.jar.cms50ew.DeviceDataIW;
import com.contec.jar.cms50ew.DevicePackManager;
import com.netease.nim.yunduo.author.bean.ICallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Vector;

public class MtBuf {
    private final static String TAG = "com.junyouinfo.fukagate.cms50ew.Mtbuf";
    public static Vector<Integer> m_buf;

    DevicePackManager mPackManager = new DevicePackManager();
    ICallBack call;

    /**
     * Counts type-33 and type-34 replies together. The PI-type request is sent only when the total
     * reaches exactly 2, and the counter is never reset.
     */
    int mSettimeCount = 0;
    /**
     * Stays 1 until a type-14 reply supplies the device's value; 1 selects the single-request
     * path, and other values select the count-then-records path.
     */
    int mPI = 1;
    int dataCount = 0;

    public MtBuf(ICallBack call) {
        m_buf = new Vector<Integer>();
        this.call = call;
    }

    public synchronized int Count() {
        return m_buf.size();
    }

    /**
     * Only 0 or 1 is assigned, by the type-10 and type-24 branches; types 8 and 18 reuse the
     * value.
     */
    int mDataIndex;
    String PATH_BASE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/contec";

    public synchronized void write(byte[] buffer, int len, OutputStream os) throws Exception {

        // Codes are signed bytes, which is why two of the cases are negative.
        byte ret = mPackManager.arrangeMessage(buffer, len);
        switch (ret) {

            case -79: {
                byte[] data = DeviceCommand.REQUEST_PI_TYPE();
                DevicePackManager.doPack(data);
                os.write(data);
                break;
            }

            case -78: {
                byte[] data = DeviceCommand.SET_TIME();
                DevicePackManager.doPack(data);
                os.write(data);
                break;
            }

            case 14:

                // With mPI 1 the data request is written without doPack, unlike the other
                // commands.
                mPI = mPackManager.mPI;
                if (mPI == 1){
                    byte[] data = DeviceCommand.REQUEST_DATA(0,false);
                    os.write(data);
                }else {
                    byte[] data = DeviceCommand.REQUEST_DATA_COUNT();
                    DevicePackManager.doPack(data);
                    os.write(data);
                }

                break;

            case 18:
                // Records are requested here only on the count path; with mPI 1 the request was
                // already sent at type 14.
                if (mPI != 1) {
                    byte[] data = DeviceCommand.REQUEST_DATA(mDataIndex, true);
                    DevicePackManager.doPack(data);
                    os.write(data);
                }
                break;

            case 33:
                mSettimeCount += 1;
                if (mSettimeCount == 2) {
                    // send REQUEST_PI_TYPE
                    byte[] data = DeviceCommand.REQUEST_PI_TYPE();
                    DevicePackManager.doPack(data);
                    os.write(data);
                }
                break;

            case 34:
                mSettimeCount += 1;
                if (mSettimeCount == 2) {
                    // send REQUEST_PI_TYPE
                    byte[] data = DeviceCommand.REQUEST_PI_TYPE();
                    DevicePackManager.doPack(data);
                    os.write(data);
                }
                break;

            case 24:
                // On the mPI 0 path, dataCount tracks the remaining fetches. If the device reports
                // 2 at type 10, that branch leaves 1 and asks with index 0. The first type 24 then
                // drops it to 0 and asks with index 1, and the next type 24 deletes the records
                // and saves them.
                if (mPI == 0){
                    if (dataCount != 0) {
                        dataCount -= 1;
                        mDataIndex = 1;
                        byte[] data = DeviceCommand.REQUEST_DATA_LEN(1);
                        DevicePackManager.doPack(data);
                        os.write(data);
                    }else{
                        byte[] requestData =DeviceCommand.DELETE_DATA(0,true);
                        os.write(requestData);

                        ArrayList<DeviceDataIW> mDeviceDataIWs = mPackManager.mDeviceDataIWs;
                        int mDeviceDataIWsSize = mDeviceDataIWs.size();
                        StringBuilder descriptions = new StringBuilder();
                        for (int i = 0; i < mDeviceDataIWsSize; i++) {
                            DeviceDataIW mDeviceDataIW = mDeviceDataIWs.get(i);
                            // saveAsString overwrites the file, so all record descriptions are
                            // collected first and written once.
                            if (i > 0) descriptions.append('\n');
                            descriptions.append(mDeviceDataIW.getDescription());
                        }
                        if (mDeviceDataIWsSize > 0) {
                            saveAsString(descriptions.toString());
                        }
                    }
                } else {
                    // Any other mPI value, including 1, deletes the device's records and reports
                    // only the newest entry in valueList. It then ends the SpO201 session even
                    // when the list is empty.
                    os.write(DeviceCommand.DELETE_DATA(0,true));
                    DeviceData mDeviceData = mPackManager.mDeviceData;
                    int size = mDeviceData.valueList.size();
                    if (size > 0) {
                        // report the latest record
                        byte[] mDvaule = mDeviceData.valueList.get(size-1);
                        int year = (mDvaule[0] & 0xFF) + 2000;// 年
                        int month = (mDvaule[1] & 0xFF);// 月
                        int date = (mDvaule[2] & 0xFF);// 日
                        int hour = (mDvaule[3] & 0xFF);// 时
                        int minute = (mDvaule[4] & 0xFF);// 分
                        int second = (mDvaule[5] & 0xFF);// 秒
                        int oxygen = (mDvaule[6] & 0xFF);// 血氧
                        int pulse = (mDvaule[7] & 0xFF);// 脉率

                        // Fields are not zero-padded, so month 3 appears as "3", unlike the bg01
                        // format.
                        String format = "{\"code\":\"cms50ew\",\"time\":\"%d-%d-%d %d:%d:%d\",\"oxygen\":\"%d\",\"pulse\":\"%d\"}";
                        String data = String.format(format,year,month,date,hour,minute,second,oxygen,pulse);
                        call.call(data);
                    }

                    call.callStop("SpO201");
                }

                break;

            case 8: {
                byte[] data = DeviceCommand.REQUEST_DATA_DATE(mDataIndex);
                DevicePackManager.doPack(data);
                os.write(data);
                break;
            }

            case 10:
                // A count of 0 sends nothing here, so no further request follows this reply.
                dataCount = mPackManager.mDataCount;

                if (dataCount != 0) {
                    dataCount -= 1;
                    mDataIndex = 0;
                    byte[] data = DeviceCommand.REQUEST_DATA_LEN(0);
                    DevicePackManager.doPack(data);
                    os.write(data);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Save data to text file.
     * @param data content to save
     */
    public void saveAsString(String data){
        File file = new File(PATH_BASE);
        if (!file.exists()){
            file.mkdirs();
        }

        try {
            // Overwrites EW_Data.txt on each call; exceptions are printed and swallowed.
            OutputStreamWriter fos = new OutputStreamWriter(new FileOutputStream(file+"/EW_Data.txt"));
            fos.write(data);
            fos.close();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read buffer data.
     * @param buf data
     * @return amount of bytes read.
     */
    public synchronized int read(int[] buf) {
        int num;
        // Copies min(buf.length, queue size) values from the head and removes them; e.g. with 4
        // queued and buf of length 6, 4 are copied and the queue empties.
        if (buf.length <= m_buf.size()) {
            for (int i = 0; i < buf.length; ++i) {
                buf[i] = m_buf.get(i);
            }
            num = buf.length;
            for (int i = 0; i < num; ++i) m_buf.remove(0);
        } else if (buf.length > m_buf.size()) {
            for (int i = 0; i < m_buf.size(); ++i) {
                buf[i] = m_buf.get(i);
            }
            num = m_buf.size();
            for (int i = 0; i < num; ++i) m_buf.remove(0);
        } else {
            num = 0;
        }
        return num;
    }

}
