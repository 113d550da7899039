/*
 * Carries one analytics event as nullable fields and converts it to and from org.json objects.
 * Setters fill the fields, and toJSON writes each non-null field under a wire key that often
 * differs from the field name. fromJSON reads those same keys back, turning missing or JSON null
 * values into null. Nested sub-events sit in items and pass through toJSONArray and arrayFromJSON,
 * which call toJSON and fromJSON on each element, so items can nest to any depth.
 */
package com.galsaza.analytics.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One tracked event with its common device/app fields and up to six free attributes. Items are
 * sub-events sent inside it.
 */
public class NzEvent
{
    private String event;
    private String externalId;
    private String lfapp_uuid;
    /**
     * Boxed types let eventDate, the screen sizes and debugMode stay null, which keeps them out of
     * the JSON.
     */
    private Long eventDate;
    private String osVersion;
    private String os;
    private String networkType;
    private String bundleKey;
    private String appVersion;
    private String imei;
    private Long screenWidth;
    private Long screenHeight;
    private String platform;
    private Boolean debugMode;
    private String operator;
    private String manufacturer;
    private String deviceModel;
    private String sdkType;
    private String sdkVersion;
    private String attr1;
    private String attr2;
    private String attr3;
    private String attr4;
    private String attr5;
    private String attr6;
    /**
     * No setter fills items; only fromJSON assigns it, and it stays null otherwise.
     */
    private List<NzEvent> items;

    public void setEvent(String event)
    {
        this.event = event;
    }

    public void setExternalId(String externalId)
    {
        this.externalId = externalId;
    }

    public void setLfapp_uuid(String lfapp_uuid)
    {
        this.lfapp_uuid = lfapp_uuid;
    }

    public void setEventDate(Long eventDate)
    {
        this.eventDate = eventDate;
    }

    public void setOsVersion(String osVersion)
    {
        this.osVersion = osVersion;
    }

    public void setOs(String os)
    {
        this.os = os;
    }

    public void setNetworkType(String networkType)
    {
        this.networkType = networkType;
    }

    public void setBundleKey(String bundleKey)
    {
        this.bundleKey = bundleKey;
    }

    public void setAppVersion(String appVersion)
    {
        this.appVersion = appVersion;
    }

    public void setImei(String imei)
    {
        this.imei = imei;
    }

    public void setScreenWidth(Long screenWidth)
    {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(Long screenHeight)
    {
        this.screenHeight = screenHeight;
    }

    public void setPlatform(String platform)
    {
        this.platform = platform;
    }

    /**
     * The primitive argument is boxed, so once this is called debugMode is never null and toJSON
     * always writes it.
     */
    public void setDebugMode(boolean debugMode)
    {
        this.debugMode = debugMode;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }

    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;
    }

    public void setDeviceModel(String deviceModel)
    {
        this.deviceModel = deviceModel;
    }

    public void setSdkType(String sdkType)
    {
        this.sdkType = sdkType;
    }

    public void setSdkVersion(String sdkVersion)
    {
        this.sdkVersion = sdkVersion;
    }

    public void setAttr1(String attr1)
    {
        this.attr1 = attr1;
    }

    public void setAttr2(String attr2)
    {
        this.attr2 = attr2;
    }

    public void setAttr3(String attr3)
    {
        this.attr3 = attr3;
    }

    public void setAttr4(String attr4)
    {
        this.attr4 = attr4;
    }

    public void setAttr5(String attr5)
    {
        this.attr5 = attr5;
    }

    public void setAttr6(String attr6)
    {
        this.attr6 = attr6;
    }

    public Long getEventDate()
    {
        return eventDate;
    }

    /**
     * Returns the list itself, not a copy, and null when the event was not read from JSON with an
     * items array.
     */
    public List<NzEvent> getItems()
    {
        return items;
    }

    /**
     * Null fields are left out.
     */
    public JSONObject toJSON()
    {
        JSONObject json = new JSONObject();
        try
        {
            // putOpt skips a pair whose value is null, so with only event "open" and eventDate
            // 1000 set the result holds just "event":"open" and "event_date":1000.
            json.putOpt("event", event);
            json.putOpt("externalId", externalId);
            json.putOpt("lfapp_uuid", lfapp_uuid);
            // Keys do not all match the fields: eventDate is written as event_date and
            // manufacturer as device_manufacturer. fromJSON must use the same names or the value
            // is lost.
            json.putOpt("event_date", eventDate);
            json.putOpt("os_version", osVersion);
            json.putOpt("os", os);
            json.putOpt("network_type", networkType);
            json.putOpt("bundle_key", bundleKey);
            json.putOpt("app_version", appVersion);
            json.putOpt("imei", imei);
            json.putOpt("screenWidth", screenWidth);
            json.putOpt("screenHeight", screenHeight);
            json.putOpt("platform", platform);
            json.putOpt("debugMode", debugMode);
            json.putOpt("operator", operator);
            json.putOpt("device_manufacturer", manufacturer);
            json.putOpt("device_model", deviceModel);
            json.putOpt("sdkType", sdkType);
            json.putOpt("sdkVersion", sdkVersion);
            json.putOpt("attr1", attr1);
            json.putOpt("attr2", attr2);
            json.putOpt("attr3", attr3);
            json.putOpt("attr4", attr4);
            json.putOpt("attr5", attr5);
            json.putOpt("attr6", attr6);
            if (items != null)
            {
                // Sub-events are serialized recursively; an empty list still produces an empty
                // items array.
                json.put("items", toJSONArray(items));
            }
        }
        catch (JSONException e)
        {
            // On a JSONException the stack trace is printed and the fields written so far are
            // returned.
            e.printStackTrace();
        }
        return json;
    }

    public static NzEvent fromJSON(JSONObject json) throws JSONException
    {
        NzEvent event = new NzEvent();
        // isNull is true for a missing key and for JSON null, so both map to null; otherwise
        // optString also turns a number such as 5 into the string "5".
        event.event = json.isNull("event") ? null : json.optString("event");
        event.externalId = json.isNull("externalId") ? null : json.optString("externalId");
        event.lfapp_uuid = json.isNull("lfapp_uuid") ? null : json.optString("lfapp_uuid");
        // getLong throws JSONException when event_date holds something that cannot be read as a
        // number, such as "abc", which aborts the whole parse; a numeric string such as "1000" is
        // accepted.
        event.eventDate = json.isNull("event_date") ? null : json.getLong("event_date");
        event.osVersion = json.isNull("os_version") ? null : json.optString("os_version");
        event.os = json.isNull("os") ? null : json.optString("os");
        event.networkType = json.isNull("network_type") ? null : json.optString("network_type");
        event.bundleKey = json.isNull("bundle_key") ? null : json.optString("bundle_key");
        event.appVersion = json.isNull("app_version") ? null : json.optString("app_version");
        event.imei = json.isNull("imei") ? null : json.optString("imei");
        event.screenWidth = json.isNull("screenWidth") ? null : json.getLong("screenWidth");
        event.screenHeight = json.isNull("screenHeight") ? null : json.getLong("screenHeight");
        event.platform = json.isNull("platform") ? null : json.optString("platform");
        // getBoolean accepts true, false, or the strings "true" and "false" in any case, and
        // throws for anything else.
        event.debugMode = json.isNull("debugMode") ? null : json.getBoolean("debugMode");
        event.operator = json.isNull("operator") ? null : json.optString("operator");
        event.manufacturer = json.isNull("device_manufacturer") ? null : json.optString("device_manufacturer");
        event.deviceModel = json.isNull("device_model") ? null : json.optString("device_model");
        event.sdkType = json.isNull("sdkType") ? null : json.optString("sdkType");
        event.sdkVersion = json.isNull("sdkVersion") ? null : json.optString("sdkVersion");
        event.attr1 = json.isNull("attr1") ? null : json.optString("attr1");
        event.attr2 = json.isNull("attr2") ? null : json.optString("attr2");
        event.attr3 = json.isNull("attr3") ? null : json.optString("attr3");
        event.attr4 = json.isNull("attr4") ? null : json.optString("attr4");
        event.attr5 = json.isNull("attr5") ? null : json.optString("attr5");
        event.attr6 = json.isNull("attr6") ? null : json.optString("attr6");
        // A missing or non-array items value leaves items null instead of an empty list.
        JSONArray itemArray = json.optJSONArray("items");
        if (itemArray != null)
        {
            event.items = arrayFromJSON(itemArray);
        }
        return event;
    }

    public static List<NzEvent> arrayFromJSON(JSONArray array) throws JSONException
    {
        List<NzEvent> events = new ArrayList<>();
        for (int i = 0; i < array.length(); i++)
        {
            // getJSONObject throws when an element is not an object, so one bad element fails the
            // whole array and, through fromJSON, the enclosing event.
            events.add(fromJSON(array.getJSONObject(i)));
        }
        return events;
    }

    public static JSONArray toJSONArray(List<NzEvent> events)
    {
        JSONArray array = new JSONArray();
        // The list and each element must be non-null; a null element would throw
        // NullPointerException on toJSON.
        for (NzEvent event : events)
        {
            array.put(event.toJSON());
        }
        return array;
    }
}
