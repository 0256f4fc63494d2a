/*
 * Model type with no members of its own, used by OrgMomentsFragmentPresenter.
 */
package com.prirodex.xuetang.homepage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel

class OrgMomentsModel : BaseModel()
