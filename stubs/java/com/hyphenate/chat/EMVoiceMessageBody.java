// Stand-in for Easemob's EMVoiceMessageBody: a voice recording and its length in seconds.
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMFileMessageBody {

    private final int length;

    public EMVoiceMessageBody(Uri voiceUri, int length) {
        super(voiceUri.toString());
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "voice:" + getLocalUrl() + " " + length + "s";
    }
}
