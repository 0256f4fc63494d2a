/*
 * Gives typed access to the banner_share_image_adapter layout, a ConstraintLayout root with one
 * required ImageView, ivShareImage. inflate creates the view, and bind checks that the image
 * exists and then stores both in a holder that cannot change.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class BannerShareImageAdapterBinding implements ViewBinding {
	public static BannerShareImageAdapterBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflating with attach false and adding by hand keeps the returned view as the layout root.
	 * root must be non-null when attachToRoot is true.
	 */
	public static BannerShareImageAdapterBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		View view=inflater.inflate(R.layout.banner_share_image_adapter, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	/**
	 * If ivShareImage is missing, this throws NullPointerException naming that id. A root that is
	 * not a ConstraintLayout throws ClassCastException when the binding is built.
	 */
	public static BannerShareImageAdapterBinding bind(final View root) {
		ImageView ivShareImage = (android.widget.ImageView) root.findViewById(R.id.ivShareImage);
		if (ivShareImage == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivShareImage)));
		}
		return new BannerShareImageAdapterBinding((ConstraintLayout) root, ivShareImage);
	}

	public final ImageView ivShareImage;

	private final ConstraintLayout rootView;

	private BannerShareImageAdapterBinding(ConstraintLayout rootView, ImageView ivShareImage) {
		this.rootView = rootView;
		this.ivShareImage = ivShareImage;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

}
