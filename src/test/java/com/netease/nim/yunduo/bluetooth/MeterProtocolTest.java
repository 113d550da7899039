package com.netease.nim.yunduo.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.netease.nim.yunduo.author.bean.ICallBack;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The frame rules of the glucose meter's protocol and the JSON form of raw readings. */
@RunWith(RobolectricTestRunner.class)
public class MeterProtocolTest {

    private static class Recorder implements ICallBack {
        final List<String> calls = new ArrayList<>();
        final List<String> stops = new ArrayList<>();

        @Override
        public void call(String s) {
            calls.add(s);
        }

        @Override
        public void callStop(String s) {
            stops.add(s);
        }
    }

    private static byte[] frame(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            b[i] = (byte) bytes[i];
        }
        return b;
    }

    private static void write(com.netease.nim.yunduo.bluetooth.bg01.MtBuf buf, byte[] data,
                              ByteArrayOutputStream os) throws Exception {
        buf.write(data, data.length, os);
    }

    @Test
    public void bg01IgnoresFramesThatBreakTheFrameRules() throws Exception {
        Recorder recorder = new Recorder();
        com.netease.nim.yunduo.bluetooth.bg01.MtBuf buf = new com.netease.nim.yunduo.bluetooth.bg01.MtBuf(recorder);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        write(buf, frame(0x53, 0x4E, 0x03, 0x00, 0x02, 0x0B), os);          // shorter than 7 bytes
        write(buf, frame(0x54, 0x4E, 0x04, 0x00, 0x02, 0x0B, 0x00), os);    // wrong header
        write(buf, frame(0x53, 0x4E, 0x05, 0x00, 0x02, 0x0B, 0x00), os);    // length byte is not length - 3
        write(buf, frame(0x53, 0x4E, 0x04, 0x01, 0x02, 0x0B, 0x00), os);    // not routed 00 02
        assertTrue(recorder.calls.isEmpty());
        assertTrue(recorder.stops.isEmpty());
        assertEquals(0, os.size());
    }

    @Test
    public void bg01EndsOnTypeElevenAndDropsShortReadings() throws Exception {
        Recorder recorder = new Recorder();
        com.netease.nim.yunduo.bluetooth.bg01.MtBuf buf = new com.netease.nim.yunduo.bluetooth.bg01.MtBuf(recorder);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // a type 4 reading shorter than 15 bytes carries no value and is not reported
        write(buf, frame(0x53, 0x4E, 0x07, 0x00, 0x02, 0x04, 0x17, 0x05, 0x07, 0x09), os);
        // acknowledgements only
        write(buf, frame(0x53, 0x4E, 0x04, 0x00, 0x02, 0x06, 0x00), os);
        assertTrue(recorder.calls.isEmpty());
        assertTrue(recorder.stops.isEmpty());
        write(buf, frame(0x53, 0x4E, 0x04, 0x00, 0x02, 0x0B, 0x00), os);
        assertTrue(recorder.calls.isEmpty());
        assertEquals(1, recorder.stops.size());
        assertEquals("bg01", recorder.stops.get(0));
    }

    @Test
    public void rawReadingStaysOneJsonString() throws Exception {
        byte[] raw = new byte[120];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = (byte) (i * 7);
        }
        String base64 = Base64.encodeToString(raw, Base64.DEFAULT);
        assertTrue(base64.contains("\n"));
        String json = "{\"data\":\"" + Util.ConvertJsonSymbol(base64) + "\"}";
        assertEquals(base64, new JSONObject(json).getString("data"));
        assertEquals("a\\\\b\\\"c", Util.ConvertJsonSymbol("a\\b\"c"));
    }
}
