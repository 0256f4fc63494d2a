/*
 * Generated ButterKnife binder that finds tvPrice in GoodsExceptionalView's inflated layout and
 * clears it again on unbind.
 */
package com.prirodex.xuetang.order.view.goodsView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class GoodsExceptionalView_ViewBinding implements Unbinder {
  private GoodsExceptionalView target;

  public GoodsExceptionalView_ViewBinding(GoodsExceptionalView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no TextView with this id.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsExceptionalView target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
  }
}
