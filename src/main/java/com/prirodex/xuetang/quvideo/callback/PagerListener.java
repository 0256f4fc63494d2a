package com.prirodex.xuetang.quvideo.callback;

import android.view.View;

/**
 * Callbacks for clicks, page changes and state changes on a paged view.
 */
public interface PagerListener {
  void onPageClicked(View view);

  void onPageChanged(int pos, boolean isScrollForward, View view);

  void onPageStateChanged(boolean state, int pos, View view);
}
