/*
 * Pairs one Child with its list of MomentInfoRsp entries.
 */
package com.prirodex.xuetang.discover.bean

data class ChildMomentInfo (val child: Child, val dynamics: List<MomentInfoRsp>)
