package com.prirodex.xuetang.main.eventbus

/** A web page asks native screens to refresh; action names what changed. */
class NativeWithH5RefreshEvent(val action: String)
