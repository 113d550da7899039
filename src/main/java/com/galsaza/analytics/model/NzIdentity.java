/*
 * Holds one user identity and converts it to and from a JSON object. A JSON written by toJSON
 * reads back through fromJSON to the same two values. externalId is set only by the constructor or
 * fromJSON, and lfapp_uuid later by its setter.
 */
package com.galsaza.analytics.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user of the events: the app's own user id (externalId) and the SDK's uuid for it.
 */
public class NzIdentity
{
    private String externalId;
    private String lfapp_uuid;

    public NzIdentity()
    {
    }

    public NzIdentity(String externalId)
    {
        this.externalId = externalId;
    }

    public String getExternalId()
    {
        return externalId;
    }

    public String getLfapp_uuid()
    {
        return lfapp_uuid;
    }

    public void setLfapp_uuid(String lfapp_uuid)
    {
        this.lfapp_uuid = lfapp_uuid;
    }

    /**
     * Null fields are left out.
     */
    public JSONObject toJSON()
    {
        JSONObject json = new JSONObject();
        try
        {
            // putOpt skips null values, so an identity without a uuid yields an object holding
            // only externalId.
            json.putOpt("externalId", externalId);
            json.putOpt("lfapp_uuid", lfapp_uuid);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    public static NzIdentity fromJSON(JSONObject json)
    {
        NzIdentity identity = new NzIdentity();
        // isNull is true both for a missing key and for a JSON null; otherwise optString turns any
        // value into text, so a number 5 becomes "5".
        identity.externalId = json.isNull("externalId") ? null : json.optString("externalId");
        identity.lfapp_uuid = json.isNull("lfapp_uuid") ? null : json.optString("lfapp_uuid");
        return identity;
    }
}
