package com.galsaza.analytics.net;

/**
 * Status code and body of one upload request.
 */
public class NzResponseResult
{
    public int statusCode;
    public String body;

    public NzResponseResult(int statusCode, String body)
    {
        this.statusCode = statusCode;
        this.body = body;
    }
}
