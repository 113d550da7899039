/*
 * Runs the command exchange with the device. write hands each received chunk, together with the
 * current step in mType, to the pack manager, and the message kind it returns chooses the next
 * command written to the output stream. Repeated 'H' replies move mType from 0 to 3 and then to 1
 * or 7, sending the time notice and then the data request. An 'F' reply reports the latest stored
 * reading to the listener as JSON and stops the session. Reset sends the next 'H' back to step 0.
 * read drains a static queue that each constructor replaces.
 */
package com.netease.nim.yunduo.bluetooth.contec08a;

import android.os.Environment;

import com.contec.jar.contec08a.DeviceCommand;
import com.contec.jar.contec08a.DeviceData;
import com.contec.jar.contec08a.DevicePackManager;
import com.netease.nim.yunduo.author.bean.ICallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Vector;

public class MtBuf {
	public static Vector<Integer> m_buf = null;
	private static final String TAG = "com.junyouinfo.fukagate.contec08a.Mtbuf";
	DevicePackManager mPackManager = new DevicePackManager();

	private int mType = 0;
	ICallBack call;
	int x = DevicePackManager.Flag_User;

	public MtBuf(ICallBack time) {
		m_buf = new Vector<Integer>();
		call = time;
	}

	public synchronized int Count() {
		return m_buf.size();
	}

	/**
	 * 重置mType为0
	 */
	public void Reset() {
		mType = 0;
	}

	public synchronized void write(byte[] buffer, int size, OutputStream os) throws Exception {
		byte nIndex;
		nIndex = mPackManager.arrangeMessage(buffer, size, mType);
		// Each case answers one message kind; any other returned value writes nothing and leaves
		// mType unchanged.
		switch (nIndex) {
			case 'H':// 72
				switch (mType) {
					case 0:
						/**
						 * 发送校时
						 */
						mType = 3;
						os.write(DeviceCommand.correct_time_notice);
						break;
					case 3:{
						mType = 1;
						/**
						 * 根据用户标志选择请求模式
						 */
						if(x == 17)
						{
							mType = 7;
						}
						else {
							mType = 1;
						}
						os.write(
								DeviceCommand.REQUEST_BLOOD_PRESSURE());
						break;
					}
					case 9:
						mType = 5;
						os.write(DeviceCommand.DELETE_BP());
						break;
				}
				break;
			case '@':// 64
				os.write(DeviceCommand.REQUEST_HANDSHAKE());
				break;
			case '0':
				os.write(DeviceCommand.Correct_Time());
				break;
			case 'F':
				DeviceData mDeviceData=mPackManager.mDeviceData;
				int dataSize=mDeviceData.mData_blood.size();

				if(dataSize>0)
				{
					// Only the last record in mData_blood is reported; earlier records are not
					// sent.
					byte[] mData=mDeviceData.mData_blood.get(dataSize-1);
					// The first value spans two bytes, high byte first; masking the low byte keeps
					// its sign bits out, e.g. 0x00 and 0x78 give 120.
					int high = ((mData[0] << 8 )| mData[1] & 0xFF) & 0xFFFF;
					int low = mData[2] & 0xFF;
					int pulse = mData[3] & 0xFF;
					int avg = mData[4] & 0xFF;
					int year = 2000 + (mData[5] & 0xFF);
					int month = mData[6] & 0xFF;
					int day = mData[7] & 0xFF;
					int hour = mData[8] & 0xFF;
					int minute = mData[9] & 0xFF;
					int seconds =  mData[10] & 0xFF;

						String realData = String.format("{\"code\":\"contec08a\",\"time\":\"%d-%d-%d %d:%d:%d\",\"high\":\"%d\",\"low\":\"%d\",\"avg\":\"%d\",\"pulse\":\"%d\"}",
								year, month, day, hour, minute, seconds,
								high,
								low,
								avg,
								pulse);
						call.call(realData);
				}

				// The reply command and callStop run even when no record is stored, so an empty
				// list still ends the session.
				os.write(DeviceCommand.REPLAY_CONTEC08A());
				call.callStop("NIBP");
				break;
		}
	}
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

	String PATH_BASE = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/contec";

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
