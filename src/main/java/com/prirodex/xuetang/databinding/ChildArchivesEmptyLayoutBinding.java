/*
 * Gives typed access to the child_archives_empty_layout, a LinearLayout holding a title and a
 * content TextView. bind looks up tvContent and then tvTitle, fails on the first one missing, and
 * stores both with the root in final fields.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ChildArchivesEmptyLayoutBinding implements ViewBinding {
	public static ChildArchivesEmptyLayoutBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflating detached keeps the return value as this layout. The later addView needs a non-null
	 * root whenever attachToRoot is true.
	 */
	public static ChildArchivesEmptyLayoutBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		View view=inflater.inflate(R.layout.child_archives_empty_layout, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	/**
	 * If both text views are missing, the exception names tvContent, because it is checked first.
	 * The root must be a LinearLayout for the cast below.
	 */
	public static ChildArchivesEmptyLayoutBinding bind(final View root) {
		TextView tvContent = (android.widget.TextView) root.findViewById(R.id.tvContent);
		if (tvContent == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvContent)));
		}
		TextView tvTitle = (android.widget.TextView) root.findViewById(R.id.tvTitle);
		if (tvTitle == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvTitle)));
		}
		return new ChildArchivesEmptyLayoutBinding((LinearLayout) root, tvContent, tvTitle);
	}

	public final TextView tvContent;

	public final TextView tvTitle;

	private final LinearLayout rootView;

	private ChildArchivesEmptyLayoutBinding(LinearLayout rootView, TextView tvContent, TextView tvTitle) {
		this.rootView = rootView;
		this.tvContent = tvContent;
		this.tvTitle = tvTitle;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

}
