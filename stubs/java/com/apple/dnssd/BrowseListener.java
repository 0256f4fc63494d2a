// Stand-in for Apple DNS-SD's BrowseListener: services appearing and disappearing.
package com.apple.dnssd;

public interface BrowseListener extends BaseListener {

    void serviceFound(DNSSDService browser, int flags, int ifIndex, String serviceName, String regType, String domain);

    void serviceLost(DNSSDService browser, int flags, int ifIndex, String serviceName, String regType, String domain);
}
