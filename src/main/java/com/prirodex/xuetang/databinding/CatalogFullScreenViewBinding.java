/*
 * Gives typed access to the catalog_full_screen_view layout, a LinearLayout root holding one
 * required RecyclerView, rvFullCatalog. inflate creates the layout, optionally adds it to a
 * parent, and passes it to bind, which checks that the list exists before building the holder.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class CatalogFullScreenViewBinding implements ViewBinding {
	public static CatalogFullScreenViewBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates detached so the returned view is the layout root. When attachToRoot is true, root
	 * must be non-null for the manual addView.
	 */
	public static CatalogFullScreenViewBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		View view=inflater.inflate(R.layout.catalog_full_screen_view, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	/**
	 * If rvFullCatalog is missing, this throws NullPointerException naming that id. Only the list
	 * is looked up, and the root is used directly as a LinearLayout.
	 */
	public static CatalogFullScreenViewBinding bind(final View root) {
		RecyclerView rvFullCatalog = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvFullCatalog);
		if (rvFullCatalog == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rvFullCatalog)));
		}
		return new CatalogFullScreenViewBinding((LinearLayout) root, rvFullCatalog);
	}

	public final RecyclerView rvFullCatalog;

	private final LinearLayout rootView;

	private CatalogFullScreenViewBinding(LinearLayout rootView, RecyclerView rvFullCatalog) {
		this.rootView = rootView;
		this.rvFullCatalog = rvFullCatalog;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

}
