/*
 * Adds nothing to BaseModel; it only gives this screen its own model type.
 */
package com.prirodex.xuetang.main.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel

class ImagePreviewModel : BaseModel()
