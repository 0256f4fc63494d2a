/*
 * Package-private callback interface whose single method receives three float values.
 */
package com.prirodex.xuetang.common.utils.photopreview;

interface OnRotateListener {
    public void onRotate(float v, float px, float py);
}
