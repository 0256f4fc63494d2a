/*
 * Gives typed access to the base_item_no_data layout, a LinearLayout holding an error image and an
 * error text. bind looks up ivErrorTips first and then tvErrorTips, and fails on the first one
 * missing. The stored references are final, so they stay fixed for the life of the binding.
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

public final class BaseItemNoDataBinding implements ViewBinding {
	public static BaseItemNoDataBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflating detached means the return value is this layout and not the parent. The manual
	 * addView needs a non-null root whenever attachToRoot is true.
	 */
	public static BaseItemNoDataBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		View view=inflater.inflate(R.layout.base_item_no_data, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	/**
	 * Order matters only for the error: if both views are missing, the exception names
	 * ivErrorTips. root must be a LinearLayout, or the cast below throws ClassCastException.
	 */
	public static BaseItemNoDataBinding bind(final View root) {
		ImageView ivErrorTips = (android.widget.ImageView) root.findViewById(R.id.ivErrorTips);
		if (ivErrorTips == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivErrorTips)));
		}
		TextView tvErrorTips = (android.widget.TextView) root.findViewById(R.id.tvErrorTips);
		if (tvErrorTips == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvErrorTips)));
		}
		return new BaseItemNoDataBinding((LinearLayout) root, ivErrorTips, tvErrorTips);
	}

	public final ImageView ivErrorTips;

	public final TextView tvErrorTips;

	private final LinearLayout rootView;

	private BaseItemNoDataBinding(LinearLayout rootView, ImageView ivErrorTips, TextView tvErrorTips) {
		this.rootView = rootView;
		this.ivErrorTips = ivErrorTips;
		this.tvErrorTips = tvErrorTips;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

}
