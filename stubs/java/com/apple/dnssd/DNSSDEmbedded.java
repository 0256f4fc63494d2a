// Stand-in for the embedded mDNS daemon of the cast SDK's DNS-SD binding (native; its names are
// obfuscated, so they are those the app calls). The daemon can't start here: starting it reports
// an error (callback c) on a background thread.
package com.apple.dnssd;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DNSSDEmbedded {

    /** Obfuscated daemon callback: started (a), ended (b), failed (c). */
    public interface a {
        void a();

        void b();

        void c();
    }

    private static final DNSSDEmbedded INSTANCE = new DNSSDEmbedded();

    private final Set<String> services = Collections.synchronizedSet(new HashSet<>());

    /** The daemon. */
    public static DNSSDEmbedded a() {
        return INSTANCE;
    }

    /** Stops the daemon. */
    public static void c() {
    }

    /** The services the daemon has registered. */
    public Set<String> b() {
        return services;
    }

    /** Starts the daemon. */
    public void a(a callback) {
        new Thread(callback::c).start();
    }
}
