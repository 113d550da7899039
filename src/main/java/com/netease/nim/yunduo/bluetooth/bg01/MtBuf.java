/*
 * Turns raw packets from a bg01 Bluetooth device into JSON readings for an ICallBack. write hands
 * each chunk to the inner DevicePackManager, which checks the header and length, returns the
 * message type and, for type 4, keeps the time and value fields. write then reads those fields
 * back through the getters. It drops records that are no newer than the activity's last stored
 * time for "bg01", and otherwise reports the JSON and stops the session. m_buf is a static queue
 * shared by every MtBuf instance and replaced by each constructor; Count and read drain it under
 * the instance lock.
 */
package com.netease.nim.yunduo.bluetooth.bg01;

import android.os.Environment;

import com.netease.nim.yunduo.author.bean.ICallBack;
import com.netease.nim.yunduo.ui.capacity_detection.CapacityDetectionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Buffer from callback function from bluetooth device.
 */
public class MtBuf {
    private final static String TAG = "com.junyouinfo.fukagate.bc401.Mtbuf";
    /**
     * Static, so all instances share one queue, and constructing a new MtBuf discards whatever the
     * previous one held.
     */
    public static Vector<Integer> m_buf;

    DevicePackManager mPackManager = new DevicePackManager();
    ICallBack call;
    /**
     * call must be a CapacityDetectionActivity once type-4 packets arrive, because write casts it
     * to read the last collection time.
     */
    public MtBuf(ICallBack call) {
        m_buf = new Vector<Integer>();
        this.call = call;
    }

    /**
     * Get byte count in buffer.
     */
    public synchronized int Count(){
        return m_buf.size();
    }

    /**
     * Evaluated once per instance at construction; saveAsString writes beneath this folder.
     */
    String PATH_BASE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/contec";

    /**
     * Transmit buffer from bluetooth device to MtBuf object.
     */
    public synchronized void write(byte[] buffer, int len, OutputStream os) throws Exception{

        // An invalid packet yields 126, which falls to default and is ignored. mPackManager keeps
        // its fields from earlier packets, so the getters are read only after a type-4 result.
        byte ret = mPackManager.arrangeMessage(buffer,  len);
        switch (ret){

            case 4:
                // chart data
                String mVal = mPackManager.getVal();
                // arrangeMessage sets this value when a type-4 packet is shorter than 15 bytes, so
                // no reading is reported for that packet.
                if (mVal.equals("-0.0")){
                    return;
                }
                int year = mPackManager.getYear();
                int month = mPackManager.getMonth();
                int day = mPackManager.getDay();
                int hour = mPackManager.getHour();
                int minute = mPackManager.getMinute();
                int second = mPackManager.getSecond();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Fields are zero-padded, e.g. month 3 and minute 7 become "03" and "07", so the
                // string matches the parser pattern; a failed parse ends handling without a
                // report.
                String dateString = String.format("%d-%02d-%02d %02d:%02d:%02d",year,month,day,hour,minute,second);

                Date nowDate = null;
                try {
                    nowDate = formatter.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                    break;
                }

                // skip records that are not newer than the last collected one
                CapacityDetectionActivity activity =(CapacityDetectionActivity)call;
                // A record whose time equals or precedes the stored one is answered with the fixed
                // reply bytes and the session is stopped without reporting, so the same reading is
                // not delivered twice.
                if(activity.m_mapLastTime.containsKey("bg01")){
                    Date lastTime =  activity.m_mapLastTime.get("bg01");
                    if(nowDate.before(lastTime)||nowDate.equals(lastTime)  ){
                        byte[] sendData = new byte[] {0x53,0x4E,0x06,0x00,0x02,0x08,0x00,0x00,0x10};
                        os.write(sendData);
                        call.callStop("bg01");
                        break;
                    }
                }

                String json = String.format("{\"code\":\"bg01\",\"CollectDate\":\"%d-%02d-%02d %02d:%02d:%02d\",\"Src\":\"bg01\",\"Val\":\"%s\"}",year,month,day,hour,minute,second,mVal);
                // The callback gets the reading first, then callStop ends the bg01 session after a
                // single record.
                call.call(json);
                call.callStop("bg01");
                break;
            case 5:
                // For types 5 to 9 the pack manager is only queried; nothing is sent or reported
                // for them.
                mPackManager.getRet();
                break;
            case 6:
                mPackManager.getRet();
                break;
            case 7:
                mPackManager.getRet();
                break ;
            case 8:
                mPackManager.getRet();
                break;
            case 9:
                mPackManager.getRet();
                break;
            case 11:
                // Type 11 ends the session without a reading.
                call.callStop("bg01");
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
        // mkdirs creates any missing parent folders. If that fails, the FileOutputStream below
        // throws, and the exception is printed and swallowed.
        File file = new File(PATH_BASE);
        if (!file.exists()){
            file.mkdirs();
        }

        try {
            // FileOutputStream without append mode replaces EW_Data.txt on every call, so only the
            // last saved string remains.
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
    public synchronized int read(int[] buf){
        int num;
        // Copies min(buf.length, queue size) values from the head and removes them. For example,
        // with 5 queued and buf of length 3, 3 are returned and 2 stay. An empty queue returns 0
        // and leaves buf untouched.
        if(buf.length <= m_buf.size()){
            for(int i=0; i<buf.length; ++i){
                buf[i] = m_buf.get(i);
            }
            num = buf.length;
            for(int i=0; i<num; ++i) m_buf.remove(0);
        }else if(buf.length > m_buf.size()){
            for(int i=0; i<m_buf.size(); ++i){
                buf[i] = m_buf.get(i);
            }
            num = m_buf.size();
            for(int i=0; i<num; ++i) m_buf.remove(0);
        }else{
            num = 0;
        }
        return num;
    }

    /**
     * Parses one packet at a time into mBuf and holds the decoded fields until the next full
     * type-4 packet overwrites them.
     */
    private class DevicePackManager {

        /**
         * Fixed capacity: arrangeMessage must receive at most 64 bytes, or System.arraycopy
         * throws.
         */
        private byte[] mBuf = new byte[64];
        // 数据包当前长度
        private int mLength;

        private boolean mRet = true;

        private String mVal = "0";

        private int mYear;
        private int mMonth;
        private int mDay;
        private int mHour;
        private int mMinute;
        private int mSecond;


        DevicePackManager(){

        }
        /**
         * 解包
         * @return message type, or 126 for an invalid packet
         */
        protected byte arrangeMessage(byte[] buffer, int length) {

            System.arraycopy(buffer, 0, mBuf, 0, length);
            mLength = length;
            // 捕包定义数据包最小长度
            if (mLength < 7) {
                return 126;
            }

            // check SN
            if (mBuf[0] != 0x53 || mBuf[1] != 0x4E){
                return 126;
            }

            // The byte at offset 2 counts the bytes after the first three. A value of 12 therefore
            // requires a 15-byte packet, which is the minimum for type-4 data.
            if (length != mBuf[2]+3) return 126;


            // Only frames with 0x00 and 0x02 at offsets 3 and 4 are decoded; offset 5 is the
            // message type returned to write.
            if (mBuf[3] == 0x00 && mBuf[4] == 0x02) {
                byte Message = mBuf[5];
                switch (Message) {
                    case 4:

                        if (length<15){
                            mVal = "-0.0";
                            break;
                        }
                        // Bytes are signed and used as stored, with 2000 added to the year.
                        mYear = mBuf[6]+2000;
                        mMonth = mBuf[7];
                        mDay = mBuf[8];
                        mHour = mBuf[9];
                        mMinute = mBuf[10];
                        // Offset 11 is skipped. The value is tenths of an unsigned byte, e.g. 57
                        // gives "5.7".
                        mVal = String.valueOf((mBuf[12] & 0xFF) / 10.0);
                        mSecond = mBuf[13];

                        break;
                    case 5:

                        if (mBuf[6] > 0){
                            byte value7 = mBuf[7];
                            byte value9 = mBuf[9];
                        }

                        break;

                    default:

                        break;
                }
                return Message;
            }
            return 126;
        }

        protected boolean getRet() {
            return mRet;
        }

        protected String getVal() {
            return mVal;
        }

        protected int getYear(){
            return mYear;
        }
        protected int getMonth(){
            return mMonth;
        }
        protected int getDay(){
            return mDay;
        }
        protected int getHour(){
            return mHour;
        }
        protected int getMinute(){
            return mMinute;
        }
        protected int getSecond(){
            return mSecond;
        }
    }


}
