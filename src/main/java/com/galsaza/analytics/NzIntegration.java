/*
 * Persistent event pipeline behind the SDK. Each tracked event is stamped with common device and
 * identity fields and appended to an in-memory queue, which is saved to storage as JSON after
 * every change. Uploads run on one background thread and are triggered by reaching flushBulkSize,
 * by identify, by a fixed-delay timer or by an explicit flush. Each upload sends any pending
 * identity first, then up to 200 queued events, which are removed only after the server accepts
 * them. The analytics context, identity and queue are restored from storage in the constructor,
 * and the instance monitor guards state shared by callers, the timer and the upload thread.
 */
package com.galsaza.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.JSONArrayInstrumentation;
import com.welvilio.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.galsaza.analytics.core.NzStorage;
import com.galsaza.analytics.model.NzAnalyticsContext;
import com.galsaza.analytics.model.NzEvent;
import com.galsaza.analytics.model.NzIdentity;
import com.galsaza.analytics.net.NzHttpUtils;
import com.galsaza.analytics.net.NzResponseResult;
import com.galsaza.analytics.util.NzOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
class NzIntegration {

    /**
     * Preference keys for the three stored JSON values. Renaming one leaves previously saved data
     * unread.
     */
    private static final String STORAGE_KEY_EVENTS      = "com.galsaza.analytics.storage.events";
    private static final String STORAGE_KEY_IDENTITY    = "com.galsaza.analytics.storage.identity";
    private static final String STORAGE_KEY_CONTEXT     = "com.galsaza.analytics.storage.context";

    /**
     * Timer thread separate from the upload executor. Each tick only calls flush, which submits
     * work to the executor.
     */
    private ScheduledExecutorService timerService;
    private NzOptions sdkOptions;
    private NzStorage storage;
    private Context appContext;
    private ExecutorService executor;
    /**
     * The most recently submitted upload. flush uses it so at most one upload is queued or running
     * at a time.
     */
    private Future<?> connectionProcessorFuture;

    private NzAnalyticsContext analyticsContext;

    private List<NzEvent>       eventQueue;
    private NzIdentity          cacheIdentity;

    public NzIntegration(NzStorage storage, NzOptions options, Context context)
    {
        this.sdkOptions = options;
        this.storage = storage;
        this.appContext = context;

        // State is restored before the executor and timer start, so the first flush works on the
        // stored queue and identity.
        loadAnalyticsContext();
        loadEventQueue();
        loadIdentity();

        this.executor = Executors.newSingleThreadExecutor();
        // The executor must exist before the timer starts, because every timer tick submits to it.
        startTimer();
    }

    public NzAnalyticsContext getAnalyticsContext()
    {
        return this.analyticsContext;
    }

    /**
     * Called by the lifecycle callback when the app enters the foreground. The context is saved
     * immediately so launch flags survive a crash.
     */
    public void onEnterApp()
    {
        analyticsContext.onEnterApp();
        saveAnalyticsContext();
    }

    /**
     * 公开方法：记录用户身份，一般在用户登录后调用
     *
     * @param identity 用户身份信息
     */
    public void identify(NzIdentity identity)
    {
        // A null or empty externalId is ignored: no state changes and no flush. A null identity
        // argument would throw here.
        if(TextUtils.isEmpty(identity.getExternalId()))
        {
            return;
        }

        String cachedLFAppUUID = this.cacheIdentity.getLfapp_uuid();
        // Switching from one known user to a different one gets a new uuid and drops the queue.
        // Otherwise the stored uuid is kept. For example, cached externalId null (anonymous) and
        // new "u1" keeps the uuid; cached "u1" and new "u2" replaces it.
        if(this.cacheIdentity.getExternalId() != null && !this.cacheIdentity.getExternalId().equals(identity.getExternalId()))
        {
            this.cacheIdentity = identity;
            this.cacheIdentity.setLfapp_uuid(generateUUID());  // 如果externalId和缓存的不同，则需重新生成uuid

            // 先清空原队列中数据
            eventQueue.clear();
            // Queued events were stamped with the previous user's ids at track time, so they are
            // discarded rather than uploaded after the switch.
            saveEventQueue();
        }
        else
        {
            // 把缓存的lfapp_uuid赋给新的NzIdentity，作为最终的NzIdentity
            this.cacheIdentity = identity;
            this.cacheIdentity.setLfapp_uuid(cachedLFAppUUID);
        }

        // Covers the first identify on a device that has never stored a uuid.
        if(this.cacheIdentity.getLfapp_uuid() == null)
        {
            this.cacheIdentity.setLfapp_uuid(generateUUID());
        }

        saveIdentity();

        // The flag is saved before flushing, so if the upload fails or the process dies, the
        // identity is sent again on a later flush.
        analyticsContext.setToSendIdentity(true);
        saveAnalyticsContext();

        flush();
    }

    /**
     * 公开方法：记录事件
     *
     * @param event 事件内容
     */
    public synchronized void trackEvent(NzEvent event){
        // prepare common event
        prepareCommonEvent(event);

        // At the cap, the oldest entries are removed, up to 100, before appending. For example,
        // maxQueueSize 1000 with 1000 queued leaves 900, then 901 after the add. A queue shorter
        // than 100 is emptied entirely.
        if(eventQueue.size() >= sdkOptions.maxQueueSize)
        {
            int count = 0;
            for(int i = 0, size = eventQueue.size(); i < size; i++)
            {
                if(count < 100)
                {
                    eventQueue.remove(0);
                    count ++;
                }
                else
                {
                    break;
                }
            }
        }

        eventQueue.add(event);

        // The whole queue is written on every tracked event, so a queued event survives even if
        // the process dies before upload.
        saveEventQueue();

        // Reaching the bulk size only requests an upload. If one is already pending, flush does
        // nothing and the events wait for the next trigger.
        if(eventQueue.size() >= sdkOptions.flushBulkSize)
        {
            flush();
        }
    }

    /**
     * 公开方法：立即上传数据
     */
    public synchronized void flush()
    {
        // A new upload is submitted only when none has been submitted yet or the last one has
        // finished. Otherwise the call is dropped, because the running upload or a later trigger
        // will pick up the queue.
        Boolean isFlushFuture = connectionProcessorFuture != null;
        Boolean isFlushFutureCompleted = (connectionProcessorFuture != null && connectionProcessorFuture.isDone());
        if(isFlushFuture == false || isFlushFutureCompleted == true)
        {
            connectionProcessorFuture = this.executor.submit(new Runnable() {
                @Override
                public void run() {
                    flushInternal();
                }
            });
        }
    }

    /**
     * Runs on the executor thread. The identity goes first so the server can link the uuid to the
     * externalId before the events arrive. Any exception is printed, and unsent data stays stored
     * for the next flush.
     */
    private void flushInternal()
    {
        try
        {
            // 需要先上传用户信息到服务器中
            if(analyticsContext.isToSendIdentity())
            {
                sendIdentityRequest();
            }
            sendBatchEventsRequest();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 内部方法：加载事件队列
     */
    private void loadEventQueue()
    {
        // Missing or unparseable stored JSON yields an empty queue, and the stored value is
        // overwritten on the next save.
        String queueJson = storage.getPreference(STORAGE_KEY_EVENTS);
        if(TextUtils.isEmpty(queueJson)){
            eventQueue = new ArrayList<>();
        }
        else
        {
            try
            {
                JSONArray jsonArray = new JSONArray(queueJson);
                eventQueue = NzEvent.arrayFromJSON(jsonArray);
            }
            catch(Exception e)
            {
                eventQueue = new ArrayList<>();
            }
        }
    }

    /**
     * 内部方法：保存事件队列
     */
    private void saveEventQueue()
    {
        // Serializes and rewrites the whole queue each time; its length is bounded by
        // maxQueueSize.
        storage.setPreference(STORAGE_KEY_EVENTS, JSONArrayInstrumentation.toString(NzEvent.toJSONArray(eventQueue)));
    }

    /**
     * 内部方法：加载用户身份
     */
    private void loadIdentity()
    {
        String identityJson = storage.getPreference(STORAGE_KEY_IDENTITY);
        if(TextUtils.isEmpty(identityJson)){
            cacheIdentity = new NzIdentity();
        }
        else
        {
            try
            {
                // Same fallback as the queue: bad stored JSON yields an empty identity.
                cacheIdentity = NzIdentity.fromJSON(new JSONObject(identityJson));;
            }
            catch(Exception e)
            {
                cacheIdentity = new NzIdentity();
            }
        }
    }

    /**
     * 内部方法：保存用户身份
     */
    private void saveIdentity()
    {
        storage.setPreference(STORAGE_KEY_IDENTITY, JSONObjectInstrumentation.toString(cacheIdentity.toJSON()));
    }

    /**
     * 内部方法：加载分析上下文
     */
    private void loadAnalyticsContext()
    {
        String contextJson = storage.getPreference(STORAGE_KEY_CONTEXT);
        if(TextUtils.isEmpty(contextJson))
        {
            analyticsContext = new NzAnalyticsContext();
        }
        else
        {
            try{
                // Corrupt stored JSON yields a fresh context, which resets its launch flags.
                analyticsContext = NzAnalyticsContext.fromJSON(new JSONObject(contextJson));
            }
            catch(Exception e)
            {
                analyticsContext = new NzAnalyticsContext();
            }
        }
    }

    /**
     * 内部方法：保存分析上下文
     */
    private void saveAnalyticsContext()
    {
        storage.setPreference(STORAGE_KEY_CONTEXT, JSONObjectInstrumentation.toString(analyticsContext.toJSON()));
    }

    /**
     * 内部方法：获取UUID
     * @return
     */
    private String generateUUID()
    {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * 添加公共属性给新事件
     * @param event
     * @return
     */
    private NzEvent prepareCommonEvent(NzEvent event)
    {
        // externalId
        event.setExternalId(cacheIdentity.getExternalId());

        // lfapp_uuid
        event.setLfapp_uuid(cacheIdentity.getLfapp_uuid());

        // event_date
        if(event.getEventDate() == null)
        {
            // A date the caller already set is kept; otherwise the current time in milliseconds is
            // used.
            event.setEventDate(System.currentTimeMillis());
        }

        // os_version
        event.setOsVersion(NzDeviceInfo.getOSVersion());

        // os
        event.setOs("Android");

        // ap(network_type)
        event.setNetworkType(NzDeviceInfo.getAp(appContext));

        // app_key(bundle_key)
        event.setBundleKey(NzDeviceInfo.getAppPackage(appContext));

        // app_version
        event.setAppVersion(NzDeviceInfo.getAppVersion(appContext));

        // imei
        event.setImei(NzDeviceInfo.getIMSI(appContext));

        // screenWidth
        event.setScreenWidth((long)NzDeviceInfo.getScreenW(appContext));
        // screenHeight
        event.setScreenHeight((long)NzDeviceInfo.getScreenH(appContext));

        // platform
        event.setPlatform(NzDeviceInfo.getPlatform());

        // debugMode
        event.setDebugMode(sdkOptions.debugMode);

        // operator
        event.setOperator(NzDeviceInfo.getIsp(appContext));

        // device_manufacturer
        event.setManufacturer(NzDeviceInfo.getManufaturer());

        // device_model
        event.setDeviceModel(NzDeviceInfo.getDeviceModel());

        // sdkType
        event.setSdkType("Android SDK");

        // sdkVersion
        event.setSdkVersion(NzDeviceInfo.getSdkVersion());

        // Child items are given the parent's date, overwriting any date they had, so a whole event
        // shares one timestamp.
        if(event.getItems() != null){
            Iterator it = event.getItems().iterator();
            while(it.hasNext()){
                NzEvent itemEvent = (NzEvent)it.next();
                itemEvent.setEventDate(event.getEventDate());
            }
        }
        return event;
    }

    /**
     * Synchronized like flush, so timer ticks and caller-triggered flushes check and replace the
     * pending future one at a time.
     */
    private synchronized void onTimer()
    {
        flush();
    }

    private synchronized void startTimer()
    {
        if(timerService == null){
            timerService = Executors.newSingleThreadScheduledExecutor();
        }

        // Fixed delay in seconds, with the first run after one full interval. A flushInterval of
        // zero or less makes scheduleWithFixedDelay throw IllegalArgumentException, which would
        // propagate out of the constructor.
        timerService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run()
            {
                onTimer();
            }
        }, sdkOptions.flushInterval, sdkOptions.flushInterval, TimeUnit.SECONDS);
    }

    /**
     * 判断是否可以上传数据
     * @return
     */
    private boolean checkNetworkStatus()
    {
        String netPolicy = sdkOptions.networkPolicy.toString();
        // Returns true unless the policy is WIFI_ONLY and getNetWorkStatus reports something other
        // than 1. The policies are compared by their string names.
        if (!NzOptions.NetWorkPolicy.WIFI_ONLY.toString().equals(netPolicy) || 1 == NzHttpUtils.getNetWorkStatus(appContext)) {
            return true;
        }
        return false;
    }

    /**
     * 上传用户信息到服务器
     * @throws Exception
     */
    private void sendIdentityRequest() throws Exception
    {
        // When offline, this returns without error and the send flag stays true, so the identity
        // is retried on the next flush.
        if (!NzHttpUtils.isNetworkAvailable(appContext)) {
            return;
        }

        String url = this.sdkOptions.endpoint + "/api/track/mobile/identify";

        Map<String, String> headers = new HashMap<>();
        headers.put("token", this.sdkOptions.writeKey);

        NzResponseResult result = NzHttpUtils.post(url,headers,cacheIdentity.toJSON());
        // Only a 200 status clears the flag. Any other status leaves the identity pending.
        if(result.statusCode == 200)
        {
            analyticsContext.setToSendIdentity(false);
            saveAnalyticsContext();
        }
    }

    /**
     * 上传事件队列到服务器
     * @throws Exception
     */
    private void sendBatchEventsRequest() throws Exception
    {
        // An empty queue skips both the network checks and the request.
        if(eventQueue.size() == 0){
            return;
        }

        if(NzHttpUtils.isNetworkAvailable(appContext) && checkNetworkStatus() == true)
        {
            String url = this.sdkOptions.endpoint + "/api/track/mobile/batch_events";

            JSONObject postData = new JSONObject();

            // If no uuid exists yet, such as when events are tracked before any identify, a random
            // one is created and saved. It is then reused for all later batches and events.
            if(cacheIdentity.getLfapp_uuid() == null)
            {
                this.cacheIdentity.setLfapp_uuid(NzDeviceInfo.getAnonymousId());
                saveIdentity();
            }

            postData.put("lfapp_uuid", cacheIdentity.getLfapp_uuid());

            if(cacheIdentity.getExternalId() != null)
            {
                postData.put("externalId", cacheIdentity.getExternalId());
            }

            List<NzEvent> uploadList = new ArrayList<>();
            // The batch is copied under the lock because trackEvent and identify change the queue
            // from other threads. The HTTP call runs outside the lock so tracking is not blocked
            // during the upload.
            synchronized (this)
            {
                for(int i = 0; i < eventQueue.size(); i++)
                {
                    // At most the 200 oldest events per request. For example, 450 queued events
                    // need three flushes: 200, 200, then 50.
                    if(i < 200)
                    {
                        uploadList.add(eventQueue.get(i));
                    }
                    else
                    {
                        break;
                    }
                }
            }
            postData.put("eventList", NzEvent.toJSONArray(uploadList));

            // 构建头信息
            Map<String, String> headers = new HashMap<>();
            headers.put("token", this.sdkOptions.writeKey);

            NzResponseResult result = NzHttpUtils.post(url,headers,postData);
            // A 200 or 599 status removes the uploaded events; any other status keeps them queued
            // for the next flush.
            if(result.statusCode == 200 || result.statusCode == 599)
            {
                synchronized (this)
                {
                    // Removes only the events that were uploaded. Events tracked while the request
                    // was in flight were not in uploadList and stay queued.
                    eventQueue.removeAll(uploadList);
                    saveEventQueue();
                }
            }
        }
    }
}
