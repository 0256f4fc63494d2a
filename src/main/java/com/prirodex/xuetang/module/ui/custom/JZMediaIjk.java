package com.prirodex.xuetang.module.ui.custom;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine the course players hand to Jzvd. It plays through Android's MediaPlayer
 * (JZMediaSystem), as no IjkPlayer library is on the class path.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
