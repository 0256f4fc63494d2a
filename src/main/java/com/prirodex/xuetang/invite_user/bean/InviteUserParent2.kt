/*
 * Holds a nullable java.util.ArrayList of InviteUserBean entries under content, starting null.
 */
package com.prirodex.xuetang.invite_user.bean

import java.util.ArrayList

class InviteUserParent2 {
    var content: ArrayList<InviteUserBean>? = null
}
