/*
 * Declares one no-argument callback that implementers run once image loading completes.
 */
package com.prirodex.xuetang.scholarshipCard

interface ImageLoadCompleteCallback {
    fun onImageLoadComplete()
}
