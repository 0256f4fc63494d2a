/*
 * Connects SchoolInviteEditTextActivity's two EditText fields to views in its layout, and unbind
 * clears them again.
 */
package com.prirodex.xuetang.user.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class SchoolInviteEditTextActivity_ViewBinding implements Unbinder {
  private SchoolInviteEditTextActivity target;

  public SchoolInviteEditTextActivity_ViewBinding(SchoolInviteEditTextActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolInviteEditTextActivity_ViewBinding(SchoolInviteEditTextActivity target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    SchoolInviteEditTextActivity target = this.target;
    // A second unbind throws rather than doing nothing, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
  }
}
