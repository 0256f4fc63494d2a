package com.prirodex.xuetang.common.net;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS setup of the shared OkHttp client: the platform's trusted certificates, with the socket
 * factory and the trust manager that checks them. Null when the platform offers none.
 */
public class OkhttpUtils {

    private OkhttpUtils() {
    }

    public static SSLSocketFactory setCertificates() {
        X509TrustManager trustManager = getX509TrustManager();
        if (trustManager == null) return null;
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }

    public static X509TrustManager getX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
            }
        } catch (Exception e) {
            // no platform trust store
        }
        return null;
    }
}
