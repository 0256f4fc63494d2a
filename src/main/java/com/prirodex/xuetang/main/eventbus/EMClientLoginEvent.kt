package com.prirodex.xuetang.main.eventbus

class EMClientLoginEvent(type: Int)
