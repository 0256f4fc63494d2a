// Stand-in for an obfuscated AliRTC statistics record (none are reported here).
package org.webrtc.alirtcInterface;

public class d {
}
