/*
 * Gives typed access to the views of the add_child_record_type_item layout. inflate creates the
 * layout and passes it to bind. bind finds the title, description and two image views by id and
 * stores them, along with the root, in one holder that cannot change. Callers reach each view
 * through a public final field, and getRoot returns the ConstraintLayout that the layout was
 * inflated as.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AddChildRecordTypeItemBinding implements ViewBinding {
	/**
	 * With no parent, the inflated root takes no layout params from a parent and is not attached
	 * anywhere.
	 */
	public static AddChildRecordTypeItemBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * root may be null only when attachToRoot is false. Otherwise root.addView throws a
	 * NullPointerException.
	 */
	public static AddChildRecordTypeItemBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		// Attach is always false here, so inflate returns the layout's own root and not the
		// parent, while root still supplies layout params. The view is then added by hand only if
		// the caller asked for it.
		View view=inflater.inflate(R.layout.add_child_record_type_item, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	/**
	 * Each required child is checked in turn, and the first one missing stops binding with its
	 * full resource name, for example "package:id/child_record_type_dote_iv" from getResourceName.
	 * root must be the layout's ConstraintLayout, or the cast below throws ClassCastException.
	 */
	public static AddChildRecordTypeItemBinding bind(final View root) {
		TextView childRecordTypeDescriptionTv = (android.widget.TextView) root.findViewById(R.id.child_record_type_description_tv);
		if (childRecordTypeDescriptionTv == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.child_record_type_description_tv)));
		}
		ImageView childRecordTypeDoteIv = (android.widget.ImageView) root.findViewById(R.id.child_record_type_dote_iv);
		if (childRecordTypeDoteIv == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.child_record_type_dote_iv)));
		}
		ImageView childRecordTypeIv = (android.widget.ImageView) root.findViewById(R.id.child_record_type_iv);
		if (childRecordTypeIv == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.child_record_type_iv)));
		}
		// The root itself is used as childRecordTypeLl, so no lookup or null check is needed. This
		// field and rootView therefore refer to the same object.
		ConstraintLayout childRecordTypeLl = (androidx.constraintlayout.widget.ConstraintLayout) root;
		TextView childRecordTypeTitleTv = (android.widget.TextView) root.findViewById(R.id.child_record_type_title_tv);
		if (childRecordTypeTitleTv == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.child_record_type_title_tv)));
		}
		return new AddChildRecordTypeItemBinding(childRecordTypeLl, childRecordTypeDescriptionTv, childRecordTypeDoteIv,
				childRecordTypeIv, childRecordTypeLl, childRecordTypeTitleTv);
	}

	public final TextView childRecordTypeDescriptionTv;

	public final ImageView childRecordTypeDoteIv;

	public final ImageView childRecordTypeIv;

	public final ConstraintLayout childRecordTypeLl;

	public final TextView childRecordTypeTitleTv;

	private final ConstraintLayout rootView;

	private AddChildRecordTypeItemBinding(ConstraintLayout rootView, TextView childRecordTypeDescriptionTv,
			ImageView childRecordTypeDoteIv, ImageView childRecordTypeIv, ConstraintLayout childRecordTypeLl,
			TextView childRecordTypeTitleTv) {
		this.rootView = rootView;
		this.childRecordTypeDescriptionTv = childRecordTypeDescriptionTv;
		this.childRecordTypeDoteIv = childRecordTypeDoteIv;
		this.childRecordTypeIv = childRecordTypeIv;
		this.childRecordTypeLl = childRecordTypeLl;
		this.childRecordTypeTitleTv = childRecordTypeTitleTv;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

}
