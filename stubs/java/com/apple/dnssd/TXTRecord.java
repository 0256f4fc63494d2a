// Stand-in for Apple DNS-SD's TXTRecord: the entries of a DNS TXT record (length-prefixed
// "key=value" strings).
package com.apple.dnssd;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TXTRecord {

    private final List<String> entries = new ArrayList<>();

    public TXTRecord(byte[] data) {
        for (int i = 0; i < data.length; ) {
            int length = data[i] & 0xff;
            entries.add(new String(data, i + 1, Math.min(length, data.length - i - 1), StandardCharsets.UTF_8));
            i += length + 1;
        }
    }

    /** The value of the index-th entry (the text after '='), or null if it has none. */
    public String getValueAsString(int index) {
        String entry = entries.get(index);
        int equals = entry.indexOf('=');
        return equals < 0 ? null : entry.substring(equals + 1);
    }
}
