// Stand-in for OkGo 3's DBCookieStore: cookies kept per host and persisted across starts (here in
// SharedPreferences, as Set-Cookie strings).
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {

    private final SharedPreferences prefs;

    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = new ArrayList<>();
        for (Cookie old : stored(url)) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                        && cookie.path().equals(old.path());
            }
            if (!replaced) kept.add(old);
        }
        kept.addAll(cookies);
        Set<String> lines = new HashSet<>();
        for (Cookie cookie : kept) {
            if (cookie.expiresAt() > System.currentTimeMillis()) lines.add(cookie.toString());
        }
        prefs.edit().putStringSet(url.host(), lines).apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : stored(url)) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    private List<Cookie> stored(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : prefs.getStringSet(url.host(), new HashSet<>())) {
            Cookie cookie = Cookie.parse(url, line);
            if (cookie != null) cookies.add(cookie);
        }
        return cookies;
    }
}
