package com.prirodex.xuetang.alivc;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * One remote user of the consult room as the user list shows it.
 */
public class UserItem {
    public String userId;
    public String displayName;
    public boolean audioMuted;
    public boolean videoEnabled;
    public boolean videoMuted;
    public boolean showCamera;
    public boolean cameraMirrored;
    public boolean showScreen;
    public boolean screenMirrored;
    public boolean showSubStream;
    public int userStatus;
    public SophonSurfaceView cameraView;
    public SophonSurfaceView screenView;
    /** True until the user's tracks have been bound once. */
    public boolean isPending;
}
