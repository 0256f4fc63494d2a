package com.prirodex.xuetang.invite_user.bean

/**
 * The saved text of a custom poster draft.
 */
class PosterDraftContentBean {
    var content: String? = null
}
