// Stand-in for AliRTC's SophonViewStatus: the state of a render view.
package org.webrtc.model;

public enum SophonViewStatus {
    CREATED, CHANGED, DESTROYED
}
