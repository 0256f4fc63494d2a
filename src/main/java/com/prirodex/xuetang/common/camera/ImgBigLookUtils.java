/*
 * Offers a static lookBig call that takes a context object, a start position and a list of picked
 * media items.
 */
package com.prirodex.xuetang.common.camera;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImgBigLookUtils {

    public static void lookBig(Object context, int position, List<LocalMedia> imgArray) {
    }

}
