/*
 * Holds an OkHttp CookieJar that keeps cookies in memory per host name. Each response's cookies
 * are merged into that host's list, and each request gets back the unexpired cookies that match
 * its URL.
 */
package com.orie.librarybase.net;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieUtils {

    /** Keeps the cookies each host sets and sends them back to it. */
    public static class CookieManger implements CookieJar {

        /**
         * Static, so every CookieManger instance shares one store keyed by host name, held only in
         * memory.
         */
        private static final Map<String, List<Cookie>> sCookies = new HashMap<>();

        public CookieManger(Context context) {
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // An old cookie is kept only if no new cookie has its name, and the new ones go after
            // it; e.g. old [a, b] and new [b, c] give [a, b(new), c].
            List<Cookie> kept = new ArrayList<>();
            List<Cookie> old = sCookies.get(url.host());
            if (old != null) {
                for (Cookie cookie : old) {
                    boolean replaced = false;
                    for (Cookie c : cookies) {
                        replaced |= c.name().equals(cookie.name());
                    }
                    if (!replaced) {
                        kept.add(cookie);
                    }
                }
            }
            kept.addAll(cookies);
            sCookies.put(url.host(), kept);
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            List<Cookie> cookies = sCookies.get(url.host());
            if (cookies != null) {
                for (Cookie cookie : cookies) {
                    // Expired cookies are skipped here but stay in the store; matches checks
                    // domain, path and secure against the URL.
                    if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }
    }
}
