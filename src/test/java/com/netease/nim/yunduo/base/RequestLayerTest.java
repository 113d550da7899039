/*
 * Checks the app's request layer end to end against a JDK HttpServer on the loopback address.
 * setUp points AppGlobals at this test's application, starts the server, stores the login fields
 * in the "sp_user" preferences and registers the test on the default EventBus. Each test then sets
 * the server's answer, sends a request whose callback writes into result, and pumps the main
 * looper with await until something arrives. sentParameters then decrypts the captured form body
 * to check what was sent. The server's handler thread and the test thread share received and
 * answer.
 */
package com.netease.nim.yunduo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.AESOperator;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.utils.SPUtils;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The request layer against a local HTTP server: the parameters travel AES-encrypted in the one
 * form field "requestStr" with the login fields added, and the answer's code decides the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {

    /**
     * Created in each setUp and stopped in tearDown. Binding to port 0 lets the system pick a free
     * port, which is read back into url.
     */
    private HttpServer server;
    /**
     * Written by the handler on the server's thread and read by the test thread, hence atomic. It
     * stays null when no request arrives, which the offline test relies on.
     */
    private final AtomicReference<String> received = new AtomicReference<>();
    /**
     * Volatile because a test changes it between requests while the handler reads it on another
     * thread. The empty default makes the handler reply with no body.
     */
    private volatile String answer = "";
    private String url;
    /**
     * Holds what the callback delivered: a ResponseData on success, or a "msg/code" string on
     * failure. await polls it for non-null.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();
    private MessageEventEntity posted;

    /**
     * Lets the 401 case see the event that is posted in place of a callback. It receives events
     * only while setUp's registration holds.
     */
    @Subscribe
    public void onEvent(MessageEventEntity event) {
        posted = event;
    }

    @Before
    public void setUp() throws Exception {
        // AppGlobals keeps the first test's application in a static; point it at this test's one
        java.lang.reflect.Field current = AppGlobals.class.getDeclaredField("sApplication");
        current.setAccessible(true);
        // The field is static, so the target object passed to set is null.
        current.set(null, RuntimeEnvironment.getApplication());
        // Backlog 0 asks for the system default. Port 0 asks for any free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Reads the form body in chunks until end of stream, since a single read may return
            // only part of it.
            while ((n = in.read(buf)) != -1) {
                body.write(buf, 0, n);
            }
            // Recorded before the reply is sent, so the body is already stored by the time the
            // client has its answer.
            received.set(body.toString("UTF-8"));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // For the JDK HttpServer, -1 means no response body and 0 would mean chunked encoding.
            // An empty answer therefore has to map to -1.
            exchange.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The port actually bound is read back, because 0 was requested.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        // The login fields the request layer is expected to add to every request. The first test
        // reads them back as customerUuid, tokenId and sessionId.
        SPUtils sp = SPUtils.getInstance("sp_user");
        sp.put("sp_customerUuid", "cust-1");
        sp.put("sp_tokenId", "token-1");
        sp.put("sp_sessionId", "session-1");
        // Unregistered in tearDown so that the process-wide default bus does not keep delivering
        // to earlier test instances.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        try {
            server.stop(0);
        } catch (IllegalStateException alreadyStopped) {
            // unreachableServerFails stops it first
        }
    }

    /** Runs the main looper until the request has been answered (or 5 s pass). */
    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 5000 ms deadline. On timeout the loop just ends, and the caller's assertions fail
        // instead of the test hanging.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Robolectric's paused main looper runs queued work only when idled, so anything
            // posted there runs here. The 10 ms sleep yields to the server and network threads.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle after the condition holds, so that work queued alongside the result also
        // runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Recovers the parameters as sent: strips the requestStr= prefix, URL-decodes the value,
     * rejects whitespace, AES-decrypts it with the app's own AESOperator and parses the JSON.
     */
    private JSONObject sentParameters() throws Exception {
        String form = received.get();
        assertNotNull("the request reached the server", form);
        assertTrue(form, form.startsWith("requestStr="));
        String cipher = URLDecoder.decode(form.substring("requestStr=".length()), "UTF-8");
        // (?s) lets . match line breaks too, so a newline anywhere in the cipher text fails the
        // check.
        assertFalse("no whitespace in the cipher text", cipher.matches("(?s).*\\s.*"));
        return JSON.parseObject(AESOperator.getInstance().decryptStr(cipher));
    }

    /**
     * Funnels both outcomes into result. A failure becomes "msg/code", so a single assertEquals
     * checks both message and code.
     */
    private BaseHttpRequest.HttpCallBackData callback() {
        return new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                result.set(data);
            }

            @Override
            public void requestFail(String msg, String code) {
                result.set(msg + "/" + code);
            }
        };
    }

    @Test
    public void parametersAreEncryptedWithTheLoginFields() throws Exception {
        // Code "0" is the success case: the callback's data.getData() holds the data object as a
        // JSON string, parsed back here to read n = 1.
        answer = "{\"code\":\"0\",\"message\":\"ok\",\"data\":{\"n\":1}}";
        Map<String, Object> params = new HashMap<>();
        params.put("page", "2");
        new BaseHttpRequest().sendPostData(url, params, callback());
        await(() -> result.get() != null);

        JSONObject sent = sentParameters();
        assertEquals("2", sent.getString("page"));
        assertEquals("cust-1", sent.getString("customerUuid"));
        assertEquals("token-1", sent.getString("tokenId"));
        assertEquals("session-1", sent.getString("sessionId"));
        // loginType and equipment are fixed values added alongside the stored login fields.
        assertEquals("customer", sent.getString("loginType"));
        assertEquals("Android", sent.getString("equipment"));

        ResponseData data = (ResponseData) result.get();
        assertEquals("0", data.getCode());
        assertEquals(1, JSON.parseObject(data.getData()).getIntValue("n"));
    }

    @Test
    public void noUserVariantLeavesTheCustomerOut() throws Exception {
        answer = "{\"code\":\"0\"}";
        // The NoUser variant must leave out customerUuid but still add tokenId.
        new BaseHttpRequest().sendPostDataNoUser(url, new HashMap<String, Object>(), callback());
        await(() -> result.get() != null);
        JSONObject sent = sentParameters();
        assertNull(sent.get("customerUuid"));
        assertEquals("token-1", sent.getString("tokenId"));
    }

    @Test
    public void answerCodesMapToTheCallbacks() throws Exception {
        // A non-success code reaches the callback as the layer's own generic message with code -1,
        // not as the server's message.
        answer = "{\"code\":\"500\",\"message\":\"服务异常\"}";
        new BaseHttpRequest().sendPostData(url, new HashMap<String, Object>(), callback());
        await(() -> result.get() != null);
        assertEquals("接口数据异常/-1", result.get());

        // 401: no callback, the logout event (55000) instead
        result.set(null);
        // result is cleared first, so the assertNull below proves that no callback ran for 401.
        // The wait is therefore on posted.
        answer = "{\"code\":\"401\"}";
        new BaseHttpRequest().sendPostData(url, new HashMap<String, Object>(), callback());
        await(() -> posted != null);
        assertNull(result.get());
        assertEquals(55000, posted.getType());

        // an empty answer is a failure
        answer = "";
        // With an empty answer the handler sends no body; the expected failure text is the same as
        // for a bad code.
        new BaseHttpRequest().sendPostData(url, new HashMap<String, Object>(), callback());
        await(() -> result.get() != null);
        assertEquals("接口数据异常/-1", result.get());
    }

    @Test
    public void unreachableServerFails() throws Exception {
        // Stopping the server leaves nothing listening on the port, so the request fails with
        // different text than a bad answer gets.
        server.stop(0);
        new BaseHttpRequest().sendPostData(url, new HashMap<String, Object>(), callback());
        await(() -> result.get() != null);
        assertEquals("请求接口异常/-1", result.get());
    }

    @Test
    public void offlineOpensTheNetworkSettingsWithoutCallingBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to code that asks
        // ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(null);
        new BaseHttpRequest().sendPostData(url, new HashMap<String, Object>(), callback());
        // A single idle and no await, because nothing is expected to reach the server or the
        // callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(received.get());
        assertNull(result.get());
        // The wireless settings screen is started instead of a request being sent.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
    }

    @Test
    public void stringRequestsHandOnDataMessageAndCode() throws Exception {
        // This answer uses responseCode, responseMessage and responseData instead of code, message
        // and data. The callback gets all three, with data as a JSON string.
        answer = "{\"responseCode\":\"0000\",\"responseMessage\":\"成功\",\"responseData\":{\"k\":\"v\"}}";
        Map<String, String> params = new HashMap<>();
        params.put("q", "x");
        new BasePostRequest().requestWorkString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                result.set(code + "|" + message + "|" + JSON.parseObject(data).getString("k"));
            }
        });
        await(() -> result.get() != null);
        assertEquals("0000|成功|v", result.get());
        JSONObject sent = sentParameters();
        assertEquals("x", sent.getString("q"));
        assertNull("work-account requests carry no customer uuid", sent.get("customerUuid"));
    }
}
