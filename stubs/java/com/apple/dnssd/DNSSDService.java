// Stand-in for Apple DNS-SD's DNSSDService: a running operation.
package com.apple.dnssd;

public interface DNSSDService {
    void stop();
}
