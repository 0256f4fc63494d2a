package com.prirodex.xuetang.quvideo.callback;

import android.view.View;

/**
 * Callbacks of a paged list: the first page laid out, a page selected, a page scrolled away.
 */
public interface PagerListener {
  void onInitComplete(View view);

  void onPageSelected(int pos, boolean isEnd, View view);

  void onPageRelease(boolean isNext, int pos, View view);
}
