// Stand-in for ZLoadingDialog's Z_TYPE (com.zyao89:zloading, not served): the loading animation
// kinds; this stand-in draws each as a spinning circle.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    SINGLE_CIRCLE
}
