/*
 * Gives typed access to the boutique_recommend_layout, a LinearLayout holding a title ImageView
 * and a RecyclerView for the content. inflate creates the layout and hands it to bind, which
 * checks that both children exist. This binding sets no adapter or layout manager on the list.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class BoutiqueRecommendLayoutBinding implements ViewBinding {
	public static BoutiqueRecommendLayoutBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The view is inflated without attaching, so the result is the layout root. It is then added
	 * to root by hand when requested, which requires root to be non-null.
	 */
	public static BoutiqueRecommendLayoutBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		View view=inflater.inflate(R.layout.boutique_recommend_layout, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	/**
	 * ivTitle is checked before rvBoutiqueContent, and a missing view throws NullPointerException
	 * with its resource name. The root must be a LinearLayout.
	 */
	public static BoutiqueRecommendLayoutBinding bind(final View root) {
		ImageView ivTitle = (android.widget.ImageView) root.findViewById(R.id.ivTitle);
		if (ivTitle == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivTitle)));
		}
		RecyclerView rvBoutiqueContent = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvBoutiqueContent);
		if (rvBoutiqueContent == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rvBoutiqueContent)));
		}
		return new BoutiqueRecommendLayoutBinding((LinearLayout) root, ivTitle, rvBoutiqueContent);
	}

	public final ImageView ivTitle;

	public final RecyclerView rvBoutiqueContent;

	private final LinearLayout rootView;

	private BoutiqueRecommendLayoutBinding(LinearLayout rootView, ImageView ivTitle, RecyclerView rvBoutiqueContent) {
		this.rootView = rootView;
		this.ivTitle = ivTitle;
		this.rvBoutiqueContent = rvBoutiqueContent;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

}
