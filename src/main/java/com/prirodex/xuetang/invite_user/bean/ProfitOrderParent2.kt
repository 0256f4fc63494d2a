/*
 * Wraps the nullable ArrayList of ProfitOrderBean entries that ProfitOrderParent exposes.
 */
package com.prirodex.xuetang.invite_user.bean

import java.util.ArrayList

class ProfitOrderParent2 {
    var content: ArrayList<ProfitOrderBean>? = null
}
