package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

/**
 * ImagePreviewView
 */
interface ImagePreviewView : BaseView
