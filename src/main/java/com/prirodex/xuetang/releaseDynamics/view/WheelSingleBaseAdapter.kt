package com.prirodex.xuetang.releaseDynamics.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Wheel adapter over a single list of strings (one column).
 */
abstract class WheelSingleBaseAdapter<VH : RecyclerView.ViewHolder>(datas: java.util.ArrayList<String>) :
    WheelBaseAdapter<String, VH>(datas)
