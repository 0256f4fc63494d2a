/*
 * Shows a form for adding or editing one work-experience entry (position, company, start month,
 * end month) and returns it to the calling screen as an activity result. The static launchers
 * decide the mode: with no extras the form starts empty for adding, and with an ExperienceListBean
 * it is pre-filled for editing. Date pickers update the startTime and endTime fields, which
 * checkDate later compares. On submit, checkContent, checkDate and isCommitCan must pass before a
 * new bean and the position are sent back; delete sends a null result under the same result code.
 */
package com.prirodex.xuetang.becomeExperts.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.becomeExperts.bean.ExperienceListBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;
import com.prirodex.xuetang.common.dialog.DlgYearMonthDatePicker;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.utils.DateUtil;
import com.prirodex.xuetang.common.utils.FastClickUtil;
import com.prirodex.xuetang.databinding.ActivityAddExperienceProfessionalBinding;

import java.io.Serializable;

/**
 * 添加、编辑职业经历
 */
public class AddExperienceProfessionalActivity extends BaseActivity<IBasePresenter, ActivityAddExperienceProfessionalBinding> {
	/**
	 * Non-null only in edit mode, where it is pre-filled from the intent; it decides whether the
	 * edit buttons or the submit button are shown.
	 */
	ExperienceListBean experienceListBean;
	/**
	 * Index of the entry in the caller's list, returned unchanged with every result; it stays -1
	 * when adding.
	 */
	private int position = -1;
	boolean isShowDel = true;
	/**
	 * Epoch milliseconds of the chosen start month; 0 means none has been chosen or loaded yet.
	 */
	private long startTime = 0;//选择的入职时间
	/**
	 * -1 stands for "至今" (up to now), so checkDate skips the start/end comparison while it is not
	 * positive.
	 */
	private long endTime = -1;//选择的离职时间

	/**
	 * 职业经历
	 */
	public static void startActivityForResults(Activity activity, int requestCode) {
		// No extras are set, so initData leaves experienceListBean null and opens in add mode.
		Intent intent = new Intent(activity, AddExperienceProfessionalActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 以结果启动AddExperienceProfessionalActivity
	 */
	public static void startActivityForResults(Activity activity, ExperienceListBean experienceListBean, int position, boolean isShowDel, int requestCode) {
		Intent intent = new Intent(activity, AddExperienceProfessionalActivity.class);
		intent.putExtra("experienceListBean", experienceListBean);
		intent.putExtra("position", position);
		intent.putExtra("isShowDel", isShowDel);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		mBinding.titleBar.topMenuTitle.setText("添加职业经历");

		getOnClicksViewList(mBinding.titleBar.topMenuLeft, mBinding.tvStartTime, mBinding.tvEndTime, mBinding.btnCommit, mBinding.btnBianjiOk, mBinding.btnBianjiDelect);

		mBinding.etProfessionalName.setLintensr(visibility -> mBinding.tvEmptyProfessionalName.setVisibility(visibility));
		mBinding.etCompanyName.setLintensr(visibility -> mBinding.tvEmptyCompanyName.setVisibility(visibility));
		// The extras are read before the pre-fill below, because that block depends on
		// experienceListBean being set.
		if (getIntent() != null) {
			experienceListBean = (ExperienceListBean) getIntent().getSerializableExtra("experienceListBean");
			position = getIntent().getIntExtra("position", -1);
			isShowDel = getIntent().getBooleanExtra("isShowDel", true);
		}
		if (experienceListBean != null) {
			// 与提交时一致：title 为公司名称，desc 为职位名称
			mBinding.etProfessionalName.setText(experienceListBean.getDesc() == null ? "" : experienceListBean.getDesc());
			mBinding.etCompanyName.setText(experienceListBean.getTitle() == null ? "" : experienceListBean.getTitle());
			if (experienceListBean.getStart_time() == null) {
				mBinding.tvStartTime.setText("");
			} else {
				String start_time = experienceListBean.getStart_time();
				// The stored "year-month" text is parsed back into milliseconds so that checkDate
				// can compare it with the end time without the picker being reopened.
				startTime = DateUtil.getDateYearMonth(start_time).getTime();
				mBinding.tvStartTime.setText(start_time);
			}
			// A missing end time is shown as "至今", and endTime stays -1 to match.
			if (experienceListBean.getEnd_time() == null || "至今".equals(experienceListBean.getEnd_time())) {
				mBinding.tvEndTime.setText("至今");
			} else {
				String end_time = experienceListBean.getEnd_time();
				endTime = DateUtil.getDateYearMonth(end_time).getTime();
				mBinding.tvEndTime.setText(end_time);
			}
			mBinding.llBianji.setVisibility(View.VISIBLE);
			mBinding.btnCommit.setVisibility(View.GONE);
		} else {
			mBinding.llBianji.setVisibility(View.GONE);
			mBinding.btnCommit.setVisibility(View.VISIBLE);
		}
		if (isShowDel) {
			mBinding.btnBianjiDelect.setVisibility(View.VISIBLE);
		} else {
			mBinding.btnBianjiDelect.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.top_menu_left://返回
				// Exits at once only when every field still holds its empty default, which is
				// blank text and an end time of "至今"; otherwise it asks before discarding the
				// input.
				if ("".equals(mBinding.etCompanyName.getText().toString()) && "".equals(mBinding.etProfessionalName.getText().toString()) && "".equals(mBinding.tvStartTime.getText().toString()) && "至今".equals(mBinding.tvEndTime.getText().toString())) {
					finish();
				} else {
					PublicDialog.getInstance(this).setTitle("提示").setContent("现在退出，内容将不会保存").setButtonLeftName("取消")
							.setButtonRightName("退出").setRightListener(new PublicDialog.OnItemsRightClickListener() {
						@Override
						public void rightListener() {
							finish();
						}
					}).init().show();
				}
				break;
			case R.id.tv_start_time://入职时间
				if (!FastClickUtil.isFastClick()) {
					// Both startTime and endTime are passed in, so the picker opens with the
					// current range.
					DlgYearMonthDatePicker dlgYearMonthDatePicker = new DlgYearMonthDatePicker(mContext, 0, startTime, endTime, false, new DlgYearMonthDatePicker.Callback() {
						@Override
						public void onSelectedDate(long timeStamp) {
							String name;
							// When -1 is returned, the label becomes "至今" but startTime keeps its
							// previous value.
							if (timeStamp == -1) {
								name = "至今";
							} else {
								startTime = timeStamp;
								name = DateUtil.longToDate(timeStamp);
							}
							mBinding.tvStartTime.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
							mBinding.tvStartTime.setText(name);
						}
					});
					dlgYearMonthDatePicker.setTitle("入职时间");
					dlgYearMonthDatePicker.show();
				}
				break;
			case R.id.tv_end_time://离职时间
				if (!FastClickUtil.isFastClick()) {
					DlgYearMonthDatePicker dlgYearMonthDatePicker = new DlgYearMonthDatePicker(mContext, 1, startTime, endTime, true, new DlgYearMonthDatePicker.Callback() {
						@Override
						public void onSelectedDate(long timestamp) {
							String name;
							// Choosing -1 resets endTime as well, so a later checkDate treats the
							// entry as ongoing.
							if (timestamp == -1) {
								endTime = -1;
								name = "至今";
							} else {
								endTime = timestamp;
								name = DateUtil.longToDate(timestamp);
							}
							mBinding.tvEndTime.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
							mBinding.tvEndTime.setText(name);
						}
					});
					dlgYearMonthDatePicker.setTitle("离职时间");
					dlgYearMonthDatePicker.show();
				}
				break;
			case R.id.btn_bianji_delect://删除该职业经历

				PublicDialog.getInstance(mContext)
						.setTitle("提示").setContent("确定要删除这条职业经历吗？")
						.setButtonLeftName("取消").setButtonRightName("删除")
						.isShowClose(true)
						.setRightListener(() -> {
							Intent intent = new Intent();
							experienceListBean = null;
							// A null "result" together with the position tells the caller to
							// remove that entry rather than replace it.
							intent.putExtra("result", (Serializable) null);
							intent.putExtra("position", position);
							setResult(ExperienceListItemLayout.TYPE_EXPERIENCE_LIST_ITEM_RESULT, intent);
							finish();
						}).init().show();
				break;
			case R.id.btn_bianji_ok://确定修改
			case R.id.btn_commit://提交
				// Runs first so the empty-field hints are refreshed. A non-empty start time hides
				// tvEmptyStartTime, which clears any earlier date-order error before checkDate
				// runs again.
				checkContent();
				if (!checkDate()) {
					return;
				}
				if (!isCommitCan(mBinding.tvEmptyProfessionalName, mBinding.tvEmptyCompanyName, mBinding.tvEmptyStartTime)) {
					return;
				}
				// A fresh bean is built from the visible text, so the end time is stored as the
				// label itself, including "至今".
				ExperienceListBean experienceListBean = new ExperienceListBean();
				experienceListBean.setTitle(mBinding.etCompanyName.getText().toString());
				experienceListBean.setDesc(mBinding.etProfessionalName.getText().toString());
				experienceListBean.setStart_time(mBinding.tvStartTime.getText().toString());
				experienceListBean.setEnd_time(mBinding.tvEndTime.getText().toString());
				Intent intent = new Intent();
				intent.putExtra("result", experienceListBean);
				intent.putExtra("position", position);
				setResult(ExperienceListItemLayout.TYPE_EXPERIENCE_LIST_ITEM_RESULT, intent);
				finish();
				break;
		}

	}

	/**
	 * 校验前判断时间选择是否正确
	 */
	private boolean checkDate() {
		// If this returns null for the current startTime, the submit stops here with no hint shown
		// by this method.
		if (DateUtil.getYearMonthDay(startTime) == null) {
			return false;
		}
		// Example: a start of 2020-05 and an end of 2019-03 gives startTime > endTime, so the
		// error is shown; an end of "至今" (-1) never fails this check.
		if (endTime > 0 && startTime > endTime) {
			//入职时间不能大于离职时间
			mBinding.tvEmptyStartTime.setText("入职时间不能大于离职时间");
			mBinding.tvEmptyStartTime.setVisibility(View.VISIBLE);
			return false;
		}
		return true;
	}

	/**
	 * 校验内容
	 */
	private void checkContent() {
		// The company name is an input field but goes through checkTextViewContent; both helpers
		// apply the same empty test.
		checkEditTextContent(mBinding.etProfessionalName, mBinding.tvEmptyProfessionalName);
		checkTextViewContent(mBinding.etCompanyName, mBinding.tvEmptyCompanyName);
		checkTextViewContent(mBinding.tvStartTime, mBinding.tvEmptyStartTime);
	}

	/**
	 * 校验文本框内容
	 */
	private void checkEditTextContent(EditText editText, TextView tvEmptyText) {
		if (editText != null) {
			if (TextUtils.isEmpty(editText.getText().toString())) {
				tvEmptyText.setVisibility(View.VISIBLE);
			} else {
				tvEmptyText.setVisibility(View.GONE);
			}
		}
	}

	private void checkTextViewContent(TextView textView, TextView tvEmptyText) {
		if (textView != null) {
			if (TextUtils.isEmpty(textView.getText().toString())) {
				tvEmptyText.setVisibility(View.VISIBLE);
			} else {
				tvEmptyText.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 所有提示视图都不可见时才可以提交
	 */
	private boolean isCommitCan(View... viewLists) {
		// Stops at the first visible hint, so a single error is enough to block the submit.
		for (View view : viewLists) {
			if (view.getVisibility() == View.VISIBLE) {
				return false;
			}
		}
		return true;
	}
}
