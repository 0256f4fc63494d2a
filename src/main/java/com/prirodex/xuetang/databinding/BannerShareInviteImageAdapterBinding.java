/*
 * Gives typed access to the banner_share_invite_image_adapter layout, a ConstraintLayout root with
 * one required ImageView. It looks that view up by the same ivShareImage id as the share image
 * binding, so the two layouts expose the same field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class BannerShareInviteImageAdapterBinding implements ViewBinding {
	public static BannerShareInviteImageAdapterBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The view is inflated detached and added to root only when attachToRoot is true. That case
	 * needs a non-null root, or addView throws NullPointerException.
	 */
	public static BannerShareInviteImageAdapterBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		View view=inflater.inflate(R.layout.banner_share_invite_image_adapter, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	/**
	 * If ivShareImage is missing, this fails with NullPointerException naming the id as
	 * "package:id/ivShareImage". A root that is not a ConstraintLayout fails the cast below.
	 */
	public static BannerShareInviteImageAdapterBinding bind(final View root) {
		ImageView ivShareImage = (android.widget.ImageView) root.findViewById(R.id.ivShareImage);
		if (ivShareImage == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivShareImage)));
		}
		return new BannerShareInviteImageAdapterBinding((ConstraintLayout) root, ivShareImage);
	}

	public final ImageView ivShareImage;

	private final ConstraintLayout rootView;

	private BannerShareInviteImageAdapterBinding(ConstraintLayout rootView, ImageView ivShareImage) {
		this.rootView = rootView;
		this.ivShareImage = ivShareImage;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

}
