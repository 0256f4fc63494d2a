/*
 * Receives the estimated soft keyboard height when it opens or closes.
 */
package com.prirodex.xuetang.releaseDynamics.view;

public interface HeightListener {
    void onSoftwareOpen(int keyboardHeight);
    void onSoftwareClose(int keyboardHeight);
}
