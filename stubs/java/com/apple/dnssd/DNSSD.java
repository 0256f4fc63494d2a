// Stand-in for Apple DNS-SD's DNSSD calls. There is no mDNS daemon here, so every call fails.
package com.apple.dnssd;

public abstract class DNSSD {

    public static DNSSDService browse(String regType, BrowseListener listener) throws DNSSDException {
        throw new DNSSDException("no mDNS daemon");
    }

    public static DNSSDService resolve(int flags, int ifIndex, String serviceName, String regType, String domain,
                                       ResolveListener listener) throws DNSSDException {
        throw new DNSSDException("no mDNS daemon");
    }

    public static DNSSDService queryRecord(int flags, int ifIndex, String serviceName, int rrtype, int rrclass,
                                           QueryListener listener) throws DNSSDException {
        throw new DNSSDException("no mDNS daemon");
    }
}
