/*
 * Converts between org.json objects and strings: toJSON serialises a list of entities into JSON
 * array text, toObj parses a string, and getUserId reads the id inside a Ret object.
 */
package com.netease.nim.yunduo.utils;

import android.util.Log;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.JSONArrayInstrumentation;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The annotation marks the class for the Welvilio agent, and JSON serialisation goes through its
 * instrumentation wrapper.
 */
@Instrumented
public class JSONUtil {

  public interface IJSONEntity {
    JSONObject toJSON();
  }

  public static String toJSON(List<? extends IJSONEntity> ies) {
    JSONArray array = new JSONArray();
    for (IJSONEntity ie : ies) {
      array.put(ie.toJSON());
    }
    // Each entity's toJSON result is added in list order; an empty list yields [].
    return JSONArrayInstrumentation.toString(array);
  }

  public static JSONObject toObj(String data) {
    try {
      // A null input returns null without parsing; malformed text is logged and also yields null.
      return data == null ? null : new JSONObject(data);
    } catch (Exception e) {
      Log.e("JSONUtil", e.getMessage());
      return null;
    }
  }

  public static String getUserId(JSONObject json) {
    try {
      // For {"Ret":{"id":"42"}} this returns 42 as a string; a missing Ret or id throws inside the
      // try and gives null.
      return json == null ? null : json .getJSONObject("Ret").getString("id");
    } catch (Exception e) {
      Log.e("JSONUtil", e.getMessage());
      return null;
    }
  }

}
