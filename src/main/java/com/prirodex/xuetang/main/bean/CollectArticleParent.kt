/*
 * A ResultData response whose data holds a CollectArticleParent2, null until assigned.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

class CollectArticleParent:ResultData(){
    var data: CollectArticleParent2?=null
}
