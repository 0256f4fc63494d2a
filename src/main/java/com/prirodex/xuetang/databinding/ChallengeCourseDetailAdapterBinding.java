/*
 * Wraps the challenge_course_detail_adapter layout, whose root is a single TextView, so getRoot
 * returns that text view and the binding has no other fields.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

import java.util.Objects;

public final class ChallengeCourseDetailAdapterBinding implements ViewBinding {
	public static ChallengeCourseDetailAdapterBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * root must be non-null when attachToRoot is true. The view is inflated detached and then
	 * added by hand.
	 */
	public static ChallengeCourseDetailAdapterBinding inflate(final LayoutInflater inflater,final ViewGroup root, final boolean attachToRoot) {
		View view=inflater.inflate(R.layout.challenge_course_detail_adapter, root, false);
		if(attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	public static ChallengeCourseDetailAdapterBinding bind(final View root) {
		// A null root fails here with the message "rootView". Any root that is not a TextView
		// throws ClassCastException.
		Objects.requireNonNull(root, "rootView");
		ChallengeCourseDetailAdapterBinding binding= new ChallengeCourseDetailAdapterBinding((TextView) root);
		return binding;
	}

	private final TextView rootView;

	private ChallengeCourseDetailAdapterBinding(TextView rootView) {
		this.rootView = rootView;
	}

	@Override
	public TextView getRoot() {
		return rootView;
	}

}
