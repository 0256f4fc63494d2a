/*
 * Holds direct references to the nine views of the consult-service edit layout: a LinearLayout
 * root, an EditText, an ImageView, a RecyclerView and five TextViews. Both inflate overloads end
 * in bind, which looks up each child by id once, so callers read views from the final fields
 * instead of calling findViewById again. Instances come only from bind through the private
 * constructor, so every field of a returned object has already been checked non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
   咨询服务 -> 编辑
 */
public final class ActivityEditConsultServiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editInputIntroduce;

  @NonNull
  public final ImageView ivBack;

  /**
   * The RecyclerView is stored exactly as found; nothing here sets an adapter or layout manager,
   * so the caller has to supply both.
   */
  @NonNull
  public final RecyclerView rvGoodsImg;

  @NonNull
  public final TextView tvDescNum;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to create an instance; it stores the views it is given
   * without checking them and relies on the null checks in bind.
   */
  private ActivityEditConsultServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editInputIntroduce, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvGoodsImg, @NonNull TextView tvDescNum, @NonNull TextView tvImgNum,
      @NonNull TextView tvModel, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editInputIntroduce = editInputIntroduce;
    this.ivBack = ivBack;
    this.rvGoodsImg = rvGoodsImg;
    this.tvDescNum = tvDescNum;
    this.tvImgNum = tvImgNum;
    this.tvModel = tvModel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that bind received, typed as LinearLayout because bind casts it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditConsultServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditConsultServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent still
    // supplies layout params, and attaching is done by hand below, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.activity_edit_consult_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and its lookups search only within root.
    return bind(root);
  }

  @NonNull
  public static ActivityEditConsultServiceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming the missing view and jumps past the return to the error path below; lookups run in a
    // fixed order and stop at the first miss.
    missingId: {
      id = R.id.editInputIntroduce;
      EditText editInputIntroduce = rootView.findViewById(id);
      if (editInputIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_goods_img;
      RecyclerView rvGoodsImg = rootView.findViewById(id);
      if (rvGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvDescNum;
      TextView tvDescNum = rootView.findViewById(id);
      if (tvDescNum == null) {
        break missingId;
      }

      id = R.id.tvImgNum;
      TextView tvImgNum = rootView.findViewById(id);
      if (tvImgNum == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires rootView to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityEditConsultServiceDetailBinding((LinearLayout) rootView, editInputIntroduce,
          ivBack, rvGoodsImg, tvDescNum, tvImgNum, tvModel, tvSave, tvTitle);
    }
    // Example: if the layout lacked tv_save, the first six lookups pass, id is left at
    // R.id.tv_save, and the message ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
