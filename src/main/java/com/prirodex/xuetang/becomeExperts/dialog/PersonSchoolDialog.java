/*
 * Bottom dialog with a single-column options wheel listing the names of the EduQualification
 * entries given through setData. When it is built, the wheel preselects the entry named "本科", or
 * else the first entry. Each wheel change replaces schoolType, and OK hands the current schoolType
 * to the listener before dismissing.
 */
package com.prirodex.xuetang.becomeExperts.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.becomeExperts.bean.EduQualification;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogPersonalDateBigBinding;

import java.util.ArrayList;
import java.util.List;

public class PersonSchoolDialog extends BaseDialog<DialogPersonalDateBigBinding> {

    private OptionsPickerView pvSex;
    private String title;
    private int selPosition = 0;
    /**
     * Defaults to an empty list, so without setData the wheel has no rows and schoolType stays
     * null, which OK then passes to the listener.
     */
    private List<EduQualification> listSchool = new ArrayList<>();
    private EduQualification schoolType;


    public PersonSchoolDialog(final Context context) {
        super(context);

    }

    public static PersonSchoolDialog getInstance(Context context) {
        return new PersonSchoolDialog(context);
    }

    private void initTimePicker() {

        // The first entry is the fallback selection in case no entry matches the name checked in
        // the loop.
        int size = listSchool.size();
        if (size > 0) {
            schoolType = listSchool.get(0);
        }
        // Names are added in list order, so a wheel index equals a list index, which the change
        // listener relies on.
        List<String> listSchoolString = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // If several entries match, the last one wins. For example, the list [高中, 本科, 硕士]
            // gives selPosition 1 and that entry as schoolType.
            if ("本科".equals(listSchool.get(i).getName())){
                selPosition = i;
                schoolType = listSchool.get(i);
            }
            listSchoolString.add(listSchool.get(i).getName());
        }

        //条件选择器
        pvSex = new OptionsPickerBuilder(mContext, null)
                .setLayoutRes(R.layout.pickerview_custom_options_big, v -> {
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        // options1 is the index into listSchool. The other two columns are unused
                        // because only one option list is set.
                        schoolType = listSchool.get(options1);
                    }
                })
                .setDividerColor(Color.parseColor("#dddddd"))
                .setBgColor(Color.parseColor("#00000000"))
                .setDecorView(mBinding.flTimeAll)
                .setOutSideColor(0)
                .setSelectOptions(selPosition)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.5f)
                .isDialog(false)
                .build();

        // The option strings are attached after build(), and setSelectOptions(selPosition)
        // positions the wheel within them.
        pvSex.setPicker(listSchoolString);
        pvSex.show();

    }

    @Override
    public float isNeedWidthWindow() {
        return 1.0f;
    }

    @Override
    protected void initData() {

        getOnClicksViewList(mBinding.btnOk, mBinding.btnCancel);


        initTimePicker();

        TextView myTitle = new TextView(mContext);
        myTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.0f);

        if (!TextUtils.isEmpty(title))
            mBinding.tvTitle.setText(title);
    }


    public PersonSchoolDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    /**
     * Keeps the caller's list itself, so the caller's changes made before initData runs are what
     * the wheel shows.
     */
    public PersonSchoolDialog setData(List<EduQualification> listSex) {
        this.listSchool = listSex;
        return this;
    }


    public PersonSchoolDialog setListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Passes whatever schoolType holds, possibly null for an empty list. The listener
                // must be set first because it is called without a null check.
                onItemsClickListener.okListener(schoolType);
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    OnItemsClickListener onItemsClickListener;

    public interface OnItemsClickListener {
        void okListener(EduQualification school);
    }

    /** The picked item handed on as its own type. */
    public interface SchoolDialogListener<T> extends OnItemsClickListener {
        void callback(T item);

        /**
         * The cast is unchecked under erasure. If T is not EduQualification or a supertype, the
         * ClassCastException surfaces in the caller's callback code, not here.
         */
        @SuppressWarnings("unchecked")
        default void okListener(EduQualification school) {
            callback((T) school);
        }
    }

    @Override
    public int setDialogPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }

}
