/*
 * Shows a full-width sheet at the bottom of the screen with an optional title, a list of action
 * rows and an optional cancel row. A Builder collects the title, Items and cancel text and creates
 * the dialog. onCreate, run on first show, lays out the window, fills the title and attaches a
 * RecyclerView adapter over the items. A tap on a row hands its Item to the CallBack, and the
 * cancel row goes to CancelCallBack or dismisses the dialog.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;

import java.util.ArrayList;
import java.util.List;

public class DlgActionBottom extends Dialog {

	/**
	 * Read at tap time, so setCallBack works before or after show; when it is null, row taps do
	 * nothing and never close the dialog.
	 */
	private CallBack callBack;
	private CancelCallBack cancelCallBack;

	private Activity mContext;
	/**
	 * Assigned by Builder.build right after construction, before onCreate reads it.
	 */
	private String title;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.rvAction)
	RecyclerView rvAction;
	@BindView(R.id.vSpaceCancel)
	View vSpaceCancel;
	@BindView(R.id.tvCancel)
	TextView tvCancel;

	private List<Item> items;
	private String cancelText;

	/**
	 * Private, so instances come only from Builder.build.
	 */
	private DlgActionBottom(Activity context, List<Item> items, String cancelText) {
		super(context, R.style.ActionDialog);
		mContext = context;
		this.items = items;
		this.cancelText = cancelText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_action_bottom);
		ButterKnife.bind(this, this);
		final Window win = getWindow();
		WindowManager.LayoutParams winlp = win.getAttributes();
		winlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		winlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		winlp.gravity = Gravity.BOTTOM;
		win.setAttributes(winlp);
		// Unlike ConfirmDlg, a tap outside the sheet closes it.
		setCanceledOnTouchOutside(true);

		tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		tvTitle.setText(title);
		rvAction.setLayoutManager(new LinearLayoutManager(mContext));
		final Adapter adapter = new Adapter(R.layout.item_action_dialog, items);
		adapter.setOnItemClickListener((adapter1, view, position) -> {
			if (callBack != null) {
				// The Item itself is passed, so callers tell actions apart by actionId; the dialog
				// stays open unless the callback dismisses it.
				callBack.onItemClick(adapter.getData().get(position));
			}
		});
		rvAction.setAdapter(adapter);

		// An empty or null cancelText hides both the cancel row and its spacer; the builder's
		// default text keeps them shown.
		vSpaceCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
		tvCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
		tvCancel.setText(cancelText);
	}

	@OnClick(R.id.tvCancel)
	void onCancelClick() {
		// A cancel callback replaces dismissal, so it must close the dialog itself.
		if (cancelCallBack != null) {
			cancelCallBack.onCancelClick();
		} else {
			dismiss();
		}
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	public void setCancelCallBack(CancelCallBack cancelCallBack) {
		this.cancelCallBack = cancelCallBack;
	}

	public interface CallBack {
		void onItemClick(Item item);
	}

	public interface CancelCallBack {
		void onCancelClick();
	}

	public static class Item {
		public int actionId;
		public Integer resId;
		public String text;
		public Integer textColor;
		public String desc;

		public Item(int actionId, String text, Integer resId, Integer textColor) {
			this.actionId = actionId;
			this.text = text;
			this.resId = resId;
			this.textColor = textColor;
		}

		public Item(int actionId, String text, String desc, Integer resId, Integer textColor) {
			this.actionId = actionId;
			this.text = text;
			this.desc = desc;
			this.resId = resId;
			this.textColor = textColor;
		}
	}


	private static class Adapter extends BaseQuickAdapter<DlgActionBottom.Item, BaseViewHolder> {

		public Adapter(int layoutResId, List<Item> data) {
			super(layoutResId, data);
		}

		/**
		 * Binds one Item to its row: a null resId hides the icon, the desc row is flagged visible
		 * and filled only for non-empty desc, and a null textColor falls back to 0xFF252627.
		 */
		@Override
		protected void convert(BaseViewHolder helper, Item item) {
			if (item.resId != null) {
				helper.setImageResource(R.id.ivActionIcon, item.resId);
				helper.setVisible(R.id.ivActionIcon, true);
			} else {
				helper.setVisible(R.id.ivActionIcon, false);
			}
			helper.setText(R.id.tvActionText, item.text);
			if (!TextUtils.isEmpty(item.desc)) {
				helper.setGone(R.id.tvActionDesc, true);
				helper.setText(R.id.tvActionDesc, item.desc);
			}else {
				helper.setGone(R.id.tvActionDesc, false);
			}
			helper.setTextColor(R.id.tvActionText, item.textColor == null ? 0xFF252627 : item.textColor);
		}
	}
	
	public static class Builder {
		private String title;
		private List<Item> items;
		private String cancelText = "取消";

		public Builder addAction(int actionId, String text, Integer resId, Integer txtColor) {
			// The list is created lazily, so it stays null when no action is added; every overload
			// appends in call order, which becomes the row order.
			if (items == null) {
				items = new ArrayList<>();
			}
			items.add(new Item(actionId, text, resId, txtColor));
			return this;
		}

		public Builder addAction(int actionId, String text, Integer resId) {
			if (items == null) {
				items = new ArrayList<>();
			}
			items.add(new Item(actionId, text, resId, null));
			return this;
		}

		/**
		 * This is the only overload that sets desc, and it leaves the icon and color null.
		 */
		public Builder addAction(int actionId, String text, String desc) {
			if (items == null) {
				items = new ArrayList<>();
			}
			items.add(new Item(actionId, text, desc, null, null));
			return this;
		}

		public Builder addAction(int actionId, String text) {
			if (items == null) {
				items = new ArrayList<>();
			}
			items.add(new Item(actionId, text, null, null));
			return this;
		}

		/**
		 * Returns nothing, so it cannot be chained with the other setters.
		 */
		public void setCancelText(String cancelText) {
			this.cancelText = cancelText;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public DlgActionBottom build(Activity context) {
			DlgActionBottom dialog = new DlgActionBottom(context, items, cancelText);
			dialog.title = title;
			return dialog;
		}
	}
}
