package com.prirodex.xuetang.archives.view

import android.text.InputFilter

/**
 * Limits an input to maxLength characters; longer input is cut off.
 */
class MaxTextLengthFilter(maxLength: Int) : InputFilter.LengthFilter(maxLength)
