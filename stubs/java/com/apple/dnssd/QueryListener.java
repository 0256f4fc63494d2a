// Stand-in for Apple DNS-SD's QueryListener: a DNS record answer.
package com.apple.dnssd;

public interface QueryListener extends BaseListener {

    void queryAnswered(DNSSDService query, int flags, int ifIndex, String fullName, int rrtype, int rrclass,
                       byte[] rdata, int ttl);
}
