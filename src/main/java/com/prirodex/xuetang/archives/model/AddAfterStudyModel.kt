/*
 * Declares an empty model type that adds nothing to BaseModel.
 */
package com.prirodex.xuetang.archives.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel

class AddAfterStudyModel : BaseModel() {
}
