// Stand-in for okhttputils (com.zhy.http.okhttp) over okhttp 4: cookies kept per host in SharedPreferences.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void add(HttpUrl uri, List<Cookie> cookies) {
        List<Cookie> kept = get(uri);
        Set<String> out = new HashSet<>();
        for (Cookie c : kept) {
            boolean replaced = false;
            for (Cookie n : cookies) if (n.name().equals(c.name())) replaced = true;
            if (!replaced) out.add(c.toString());
        }
        for (Cookie n : cookies) {
            if (n.expiresAt() > System.currentTimeMillis()) out.add(n.toString());
        }
        prefs.edit().putStringSet(uri.host(), out).apply();
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl uri) {
        List<Cookie> list = new ArrayList<>();
        for (String s : prefs.getStringSet(uri.host(), new HashSet<String>())) {
            Cookie c = Cookie.parse(uri, s);
            if (c != null && c.expiresAt() > System.currentTimeMillis()) list.add(c);
        }
        return list;
    }
}
