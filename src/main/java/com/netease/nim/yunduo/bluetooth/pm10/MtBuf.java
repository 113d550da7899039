/*
 * Runs the command exchange with the device. write hands each received chunk to the pack manager
 * and switches on the first byte of the packet it returns, writing the next request to the output
 * stream. A -14 packet triggers an info request. A -32 packet reads the record count and asks for
 * record 1's info. A -31 packet reports that record's time, pulse and result as JSON, then asks
 * for its data. A -1 packet reports the encoded case data, sends a delete and stops the session.
 * read drains a static queue that each constructor replaces.
 */
package com.netease.nim.yunduo.bluetooth.pm10;

import android.os.Environment;
import android.util.Base64;

import com.contec.jar.pm10.DeviceCommand;
import com.contec.jar.pm10.DevicePackManager;
import com.netease.nim.yunduo.author.bean.ICallBack;
import com.netease.nim.yunduo.bluetooth.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Vector;

public class MtBuf {
	public static Vector<Integer> m_buf = null;
	private static final String TAG = "com.junyouinfo.fukagate.pm10.Mtbuf";
	DevicePackManager mPackManager = new DevicePackManager();
	int mSettimeCount = 0;
	int mDataIndex;
	ICallBack call;
	int mPI = 1;

	public MtBuf(ICallBack time) {
		m_buf = new Vector<Integer>();
		call = time;
	}

	public synchronized int Count() {
		return m_buf.size();
	}

	int dataCount = 0;

	public synchronized void write(byte[] buffer, int size, OutputStream os) throws Exception {
		byte nIndex;
		byte[] pack = mPackManager.arrangeMessage(buffer, size);
		// Reading pack[0] needs arrangeMessage to return at least one byte; case -14 reads through
		// pack[7].
		nIndex = pack[0];
		switch (nIndex) {
			case -32:
				/**
				 * 数据条数
				 */
				dataCount = mPackManager.mCount;
				mDataIndex = 1;
				// With zero records nothing is written, so the exchange goes no further.
				if (dataCount > 0) {
					os.write(DeviceCommand.GET_DATA_INFO(2, mDataIndex));
				}
				break;
			case -31:
				int date_year = mPackManager.mDeviceData.mYear;
				int date_month = mPackManager.mDeviceData.mMonth;
				int date_day = mPackManager.mDeviceData.mDay;
				int date_hour = mPackManager.mDeviceData.mHour;
				int date_min = mPackManager.mDeviceData.mMin;
				int date_second = mPackManager.mDeviceData.mSec;
				int plus = mPackManager.mDeviceData.Plus;
				// Masking reads the result byte as 0 to 255, e.g. byte -1 gives 255.
				int spo2 = mPackManager.mDeviceData.mResult[0] & 0xff;
				String realData = String.format("{\"code\":\"pm10\",\"time\":\"%d-%d-%d %d:%d:%d\",\"pulse\":\"%d\",\"result\":\"%d\"}",
						date_year,date_month,date_day,date_hour,date_min,date_second,plus,spo2);
				call.call(realData);
				// GET_DATA uses mDataIndex, which was set to 1 when the count arrived.
				os.write(DeviceCommand.GET_DATA(mDataIndex));
				break;
			case -14:
				byte b1 = pack[1];
				byte b2 = pack[2];
				byte b3 = pack[3];
				byte b4 = pack[4];
				byte b5 = pack[5];
				byte b6 = pack[6];
				byte b7 = pack[7];
				os.write(DeviceCommand.GET_DATA_INFO(0, 0));
				break;
			case -1:
				date_year = mPackManager.mDeviceData.mYear;
				date_month = mPackManager.mDeviceData.mMonth;
				date_day = mPackManager.mDeviceData.mDay;
				date_hour = mPackManager.mDeviceData.mHour;
				date_min = mPackManager.mDeviceData.mMin;
				date_second = mPackManager.mDeviceData.mSec;
				// Base64.DEFAULT breaks the output into lines with newline characters. The text
				// then passes through Util.ConvertJsonSymbol before it is placed inside the JSON
				// string.
				String jsonstr = Base64.encodeToString(mPackManager.mDeviceData.CaseData,Base64.DEFAULT);
				jsonstr = Util.ConvertJsonSymbol(jsonstr);
				String realData1 = String.format("{\"code\":\"pm10data\",\"time\":\"%d-%d-%d %d:%d:%d\",\"data\":\"%s\"}",
						date_year,date_month,date_day,date_hour,date_min,date_second,jsonstr);
				call.call(realData1);

				// DELETE_DATA and callStop follow the report, so a -1 packet ends the session.
				os.write(DeviceCommand.DELETE_DATA(0,0));
				call.callStop("PM10");
				break;
		}

	}

	String PATH_BASE = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/contec";

	/**
	 * 将历史数据保存到手机
	 */
	public void saveAsString(String history)
	{
		File path = new File(PATH_BASE);
		if (!path.exists()) {
			path.mkdirs();
		}
		try {
			// FileOutputStream opened without append replaces any earlier EW_Data.txt; an
			// exception is only printed.
			OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(path+"/EW_Data.txt"));
			writer.write(history);
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies up to data.length values from the head of the shared queue into data, removes them
	 * and returns how many moved; e.g. with 5 queued, a length-3 array takes 3 and leaves 2, a
	 * length-8 array takes 5 and leaves data[5..7] untouched.
	 */
	public synchronized int read(int[] data) {
		int len = 0;
		if (data.length <= m_buf.size()) {
			for (int i = 0; i < data.length; i++) {
				data[i] = m_buf.get(i);
			}
			len = data.length;

			for (int i = 0; i < len; i++) {
				m_buf.remove(0);
			}
		} else if (data.length > m_buf.size()) {
			for (int i = 0; i < m_buf.size(); i++) {
				data[i] = m_buf.get(i);
			}
			len = m_buf.size();

			for (int j = 0; j < len; j++) {
				m_buf.remove(0);
			}
		}
		return len;
	}
}
