/*
 * Binds the 23 views of the layout_rich_bar layout (five ImageViews, nine LinearLayouts and nine
 * TextViews) to final fields for typed access. inflate adds the layout's views straight into a
 * caller-supplied parent and then binds that parent, so the binding's root is the parent itself.
 * bind checks all 23 ids in declaration order. It either returns a fully populated binding or
 * throws with the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutRichBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received, which after inflate is the
   * caller's parent; since no cast is made, bind accepts a root of any View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivRichDo;

  @NonNull
  public final ImageView ivRichUndo;

  @NonNull
  public final ImageView ivUnderline;

  @NonNull
  public final LinearLayout llColor0;

  @NonNull
  public final LinearLayout llColor1;

  @NonNull
  public final LinearLayout llColor2;

  @NonNull
  public final LinearLayout llColor3;

  @NonNull
  public final LinearLayout llColor4;

  @NonNull
  public final LinearLayout llColor5;

  @NonNull
  public final LinearLayout llColor6;

  @NonNull
  public final LinearLayout llColorBar;

  @NonNull
  public final LinearLayout llColorSize;

  @NonNull
  public final TextView tvSize0;

  @NonNull
  public final TextView tvSize1;

  @NonNull
  public final TextView tvSize2;

  @NonNull
  public final TextView tvSize3;

  @NonNull
  public final TextView tvSize4;

  @NonNull
  public final TextView tvSize5;

  @NonNull
  public final TextView tvSize6;

  @NonNull
  public final TextView tvTextColor;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the fields is ever null.
   */
  private LayoutRichBarBinding(@NonNull View rootView, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivBold, @NonNull ImageView ivRichDo, @NonNull ImageView ivRichUndo,
      @NonNull ImageView ivUnderline, @NonNull LinearLayout llColor0,
      @NonNull LinearLayout llColor1, @NonNull LinearLayout llColor2, @NonNull LinearLayout llColor3,
      @NonNull LinearLayout llColor4, @NonNull LinearLayout llColor5, @NonNull LinearLayout llColor6,
      @NonNull LinearLayout llColorBar, @NonNull LinearLayout llColorSize, @NonNull TextView tvSize0,
      @NonNull TextView tvSize1, @NonNull TextView tvSize2, @NonNull TextView tvSize3,
      @NonNull TextView tvSize4, @NonNull TextView tvSize5, @NonNull TextView tvSize6,
      @NonNull TextView tvTextColor, @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.ivAddImage = ivAddImage;
    this.ivBold = ivBold;
    this.ivRichDo = ivRichDo;
    this.ivRichUndo = ivRichUndo;
    this.ivUnderline = ivUnderline;
    this.llColor0 = llColor0;
    this.llColor1 = llColor1;
    this.llColor2 = llColor2;
    this.llColor3 = llColor3;
    this.llColor4 = llColor4;
    this.llColor5 = llColor5;
    this.llColor6 = llColor6;
    this.llColorBar = llColorBar;
    this.llColorSize = llColorSize;
    this.tvSize0 = tvSize0;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvSize3 = tvSize3;
    this.tvSize4 = tvSize4;
    this.tvSize5 = tvSize5;
    this.tvSize6 = tvSize6;
    this.tvTextColor = tvTextColor;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, and the explicit check below throws
   * NullPointerException with the message parent before anything is inflated.
   */
  @NonNull
  public static LayoutRichBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent; the
    // return value is not used, and bind searches parent instead.
    inflater.inflate(R.layout.layout_rich_bar, parent);
    // bind searches the whole parent, and findViewById returns the first match it meets, so if
    // parent already holds other views with these ids, one of those may be bound.
    return bind(parent);
  }

  @NonNull
  public static LayoutRichBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field declaration order, so when several ids are absent the exception names
    // only the earliest; e.g. with llColor3 and tvSize5 both missing, it reports llColor3.
    missingId: {
      id = R.id.ivAddImage;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivBold;
      ImageView ivBold = rootView.findViewById(id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.ivRichDo;
      ImageView ivRichDo = rootView.findViewById(id);
      if (ivRichDo == null) {
        break missingId;
      }

      id = R.id.ivRichUndo;
      ImageView ivRichUndo = rootView.findViewById(id);
      if (ivRichUndo == null) {
        break missingId;
      }

      id = R.id.ivUnderline;
      ImageView ivUnderline = rootView.findViewById(id);
      if (ivUnderline == null) {
        break missingId;
      }

      // The nine LinearLayout lookups run next: llColor0 to llColor6, then llColorBar and
      // llColorSize. A view found with one of these ids but of another type fails the assignment
      // with ClassCastException.
      id = R.id.llColor0;
      LinearLayout llColor0 = rootView.findViewById(id);
      if (llColor0 == null) {
        break missingId;
      }

      id = R.id.llColor1;
      LinearLayout llColor1 = rootView.findViewById(id);
      if (llColor1 == null) {
        break missingId;
      }

      id = R.id.llColor2;
      LinearLayout llColor2 = rootView.findViewById(id);
      if (llColor2 == null) {
        break missingId;
      }

      id = R.id.llColor3;
      LinearLayout llColor3 = rootView.findViewById(id);
      if (llColor3 == null) {
        break missingId;
      }

      id = R.id.llColor4;
      LinearLayout llColor4 = rootView.findViewById(id);
      if (llColor4 == null) {
        break missingId;
      }

      id = R.id.llColor5;
      LinearLayout llColor5 = rootView.findViewById(id);
      if (llColor5 == null) {
        break missingId;
      }

      id = R.id.llColor6;
      LinearLayout llColor6 = rootView.findViewById(id);
      if (llColor6 == null) {
        break missingId;
      }

      id = R.id.llColorBar;
      LinearLayout llColorBar = rootView.findViewById(id);
      if (llColorBar == null) {
        break missingId;
      }

      id = R.id.llColorSize;
      LinearLayout llColorSize = rootView.findViewById(id);
      if (llColorSize == null) {
        break missingId;
      }

      // tvSize0 to tvSize6 are checked one by one with no loop, so adding an entry needs a new
      // field, constructor parameter, lookup and argument, all in matching positions.
      id = R.id.tvSize0;
      TextView tvSize0 = rootView.findViewById(id);
      if (tvSize0 == null) {
        break missingId;
      }

      id = R.id.tvSize1;
      TextView tvSize1 = rootView.findViewById(id);
      if (tvSize1 == null) {
        break missingId;
      }

      id = R.id.tvSize2;
      TextView tvSize2 = rootView.findViewById(id);
      if (tvSize2 == null) {
        break missingId;
      }

      id = R.id.tvSize3;
      TextView tvSize3 = rootView.findViewById(id);
      if (tvSize3 == null) {
        break missingId;
      }

      id = R.id.tvSize4;
      TextView tvSize4 = rootView.findViewById(id);
      if (tvSize4 == null) {
        break missingId;
      }

      id = R.id.tvSize5;
      TextView tvSize5 = rootView.findViewById(id);
      if (tvSize5 == null) {
        break missingId;
      }

      id = R.id.tvSize6;
      TextView tvSize6 = rootView.findViewById(id);
      if (tvSize6 == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      TextView tvTextColor = rootView.findViewById(id);
      if (tvTextColor == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Most parameters share
      // a type, so a swap would still compile and bind the wrong view to a field.
      return new LayoutRichBarBinding(rootView, ivAddImage, ivBold, ivRichDo, ivRichUndo, ivUnderline,
          llColor0, llColor1, llColor2, llColor3, llColor4, llColor5, llColor6, llColorBar,
          llColorSize, tvSize0, tvSize1, tvSize2, tvSize3, tvSize4, tvSize5, tvSize6, tvTextColor,
          tvTextSize);
    }
    // This is reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
