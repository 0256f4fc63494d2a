// Stand-in for Apple DNS-SD's BaseListener.
package com.apple.dnssd;

public interface BaseListener {
    void operationFailed(DNSSDService service, int errorCode);
}
