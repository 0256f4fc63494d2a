/*
 * Serializable holder for one video URL, exposed as a public field.
 */
package com.prirodex.xuetang.video.player;

import java.io.Serializable;

public class PlayInfo implements Serializable {
    public String videoUrl;
}
