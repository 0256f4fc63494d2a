/*
 * Model with no members of its own, which five presenters here return from getModel.
 */
package com.prirodex.xuetang.homepage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel

class OrganizationHomepageModel : BaseModel()
