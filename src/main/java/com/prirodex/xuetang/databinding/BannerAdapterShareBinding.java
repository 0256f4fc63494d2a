/*
 * Wraps the banner_adapter_share layout, whose root is a FrameLayout, and keeps no child views, so
 * the binding holds only that root. inflate creates the layout, adds it to a parent only on
 * request, and passes it to bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

import java.util.Objects;

public final class BannerAdapterShareBinding implements ViewBinding {
	public static BannerAdapterShareBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * attachToRoot true needs a non-null root, because the inflated view is added to it by hand
	 * after inflating detached.
	 */
	public static BannerAdapterShareBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		View view=inflater.inflate(R.layout.banner_adapter_share, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	public static BannerAdapterShareBinding bind(final View root) {
		// A null root fails here with the message "rootView" and not at the cast. A root that is
		// not a FrameLayout throws ClassCastException.
		Objects.requireNonNull(root, "rootView");
		BannerAdapterShareBinding binding= new BannerAdapterShareBinding((FrameLayout) root);
		return binding;
	}

	private final FrameLayout rootView;

	private BannerAdapterShareBinding(FrameLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

}
