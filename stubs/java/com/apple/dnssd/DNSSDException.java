// Stand-in for Apple's DNS-SD Java binding (com.apple.dnssd, not served; it needs the native
// mDNSResponder): a failed DNS-SD call.
package com.apple.dnssd;

public class DNSSDException extends Exception {

    public DNSSDException(String message) {
        super(message);
    }
}
