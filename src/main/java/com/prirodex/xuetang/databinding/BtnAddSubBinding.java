/*
 * Gives typed access to the btn_add_sub layout: a LinearLayout root holding an icon, a title text
 * and three inner LinearLayouts named add, content and delete. inflate creates the layout, and
 * bind looks up all five children, stopping at the first one missing. The found views are kept in
 * public final fields beside the root that getRoot returns.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class BtnAddSubBinding implements ViewBinding {
	public static BtnAddSubBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * attachToRoot true requires a non-null root. The view is inflated detached so that bind
	 * receives the layout root and not the parent.
	 */
	public static BtnAddSubBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		View view=inflater.inflate(R.layout.btn_add_sub, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	public static BtnAddSubBinding bind(final View root) {
		// Lookups run in a fixed order of icon, add, content, delete and then title. With several
		// views missing, only the first in that order is reported.
		ImageView imgIcon = (android.widget.ImageView) root.findViewById(R.id.img_icon);
		if (imgIcon == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.img_icon)));
		}
		LinearLayout llAdd = (android.widget.LinearLayout) root.findViewById(R.id.ll_add);
		if (llAdd == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ll_add)));
		}
		LinearLayout llContent = (android.widget.LinearLayout) root.findViewById(R.id.ll_content);
		if (llContent == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ll_content)));
		}
		LinearLayout llDelete = (android.widget.LinearLayout) root.findViewById(R.id.ll_delete);
		if (llDelete == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ll_delete)));
		}
		// The title id comes from a library's R class, not the app's own R. The layout must
		// declare a view with that library id for this lookup to succeed.
		TextView tvTitle = (android.widget.TextView) root.findViewById(com.aliyun.vodplayer.R.id.tv_title);
		if (tvTitle == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.aliyun.vodplayer.R.id.tv_title)));
		}
		// The root must be a LinearLayout, or this cast throws ClassCastException after all child
		// checks have passed.
		return new BtnAddSubBinding((LinearLayout) root, imgIcon, llAdd, llContent, llDelete, tvTitle);
	}

	public final ImageView imgIcon;

	public final LinearLayout llAdd;

	public final LinearLayout llContent;

	public final LinearLayout llDelete;

	public final TextView tvTitle;

	private final LinearLayout rootView;

	private BtnAddSubBinding(LinearLayout rootView, ImageView imgIcon, LinearLayout llAdd, LinearLayout llContent,
			LinearLayout llDelete, TextView tvTitle) {
		this.rootView = rootView;
		this.imgIcon = imgIcon;
		this.llAdd = llAdd;
		this.llContent = llContent;
		this.llDelete = llDelete;
		this.tvTitle = tvTitle;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

}
