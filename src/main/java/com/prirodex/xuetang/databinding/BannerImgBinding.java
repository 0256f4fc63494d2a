/*
 * Wraps the banner_img layout, whose root is a RoundedImageView. The binding keeps no child
 * fields, and getRoot returns that image view directly.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

import java.util.Objects;

public final class BannerImgBinding implements ViewBinding {
	public static BannerImgBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates detached, so the result is the image view itself. It is added to root only when
	 * attachToRoot is true, which requires root to be non-null.
	 */
	public static BannerImgBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		View view=inflater.inflate(R.layout.banner_img, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	public static BannerImgBinding bind(final View root) {
		// A null root fails with the message "rootView". Any other view type throws
		// ClassCastException in the cast below.
		Objects.requireNonNull(root, "rootView");
		BannerImgBinding binding= new BannerImgBinding((RoundedImageView) root);
		return binding;
	}

	private final RoundedImageView rootView;

	private BannerImgBinding(RoundedImageView rootView) {
		this.rootView = rootView;
	}

	@Override
	public RoundedImageView getRoot() {
		return rootView;
	}

}
