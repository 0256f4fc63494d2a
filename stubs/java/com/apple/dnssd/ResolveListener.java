// Stand-in for Apple DNS-SD's ResolveListener: a service's host, port and TXT record.
package com.apple.dnssd;

public interface ResolveListener extends BaseListener {

    void serviceResolved(DNSSDService resolver, int flags, int ifIndex, String fullName, String hostName, int port,
                         TXTRecord txtRecord);
}
