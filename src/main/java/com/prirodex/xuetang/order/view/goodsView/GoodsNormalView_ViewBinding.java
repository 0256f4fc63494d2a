/*
 * Generated ButterKnife binder for GoodsNormalView that looks up seven views by id in the inflated
 * layout, casts each one to its field type and assigns it. Binding fails at once if any of the ids
 * is missing. unbind sets all seven fields back to null and can run only once.
 */
package com.prirodex.xuetang.order.view.goodsView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class GoodsNormalView_ViewBinding implements Unbinder {
  private GoodsNormalView target;

  public GoodsNormalView_ViewBinding(GoodsNormalView target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type, naming the field in the
    // message.
    target.rlPicture = Utils.findRequiredViewAsType(source, R.id.rlPicture, "field 'rlPicture'", RelativeLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceDeprecated = Utils.findRequiredViewAsType(source, R.id.tvPriceDeprecated, "field 'tvPriceDeprecated'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsNormalView target = this.target;
    // Only one unbind is allowed; the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the target from holding on to the inflated view tree.
    target.rlPicture = null;
    target.ivPicture = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.llPrice = null;
    target.tvPrice = null;
    target.tvPriceDeprecated = null;
  }
}
