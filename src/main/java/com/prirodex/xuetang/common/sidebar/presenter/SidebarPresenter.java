/*
 * Presenter that builds sample school rows for the letter-indexed list from a string-array
 * resource. It has no model, so getModel returns null.
 */
package com.prirodex.xuetang.common.sidebar.presenter;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.common.sidebar.util.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SidebarPresenter extends BasePresenter<BaseView, BaseModel> {

    public SidebarPresenter(BaseView view) {
        super(view);
    }

    @Override
    public BaseModel getModel() {
        // Null is returned because this presenter makes no requests.
        return null;
    }

    /**
     * The sample schools of R.array.sidebar_test_schools, sorted by letter and then by name, with
     * the "#" section last.
     */
    public List<SortModel> test() {
        List<SortModel> list = new ArrayList<>();
        for (String name : mContext.getResources().getStringArray(R.array.sidebar_test_schools)) {
            list.add(new SortModel(name));
        }
        // The "#" check comes first because '#' would otherwise sort before 'A'. Other rows sort
        // by letter, then by name, case-sensitively. For example, "Beta", "1x" and "alpha" sort as
        // "alpha" (A), "Beta" (B), then "1x" (#).
        Collections.sort(list, (a, b) -> {
            boolean aHash = "#".equals(a.getLetters()), bHash = "#".equals(b.getLetters());
            if (aHash != bHash) return aHash ? 1 : -1;
            int byLetter = a.getLetters().compareTo(b.getLetters());
            return byLetter != 0 ? byLetter : a.getName().compareTo(b.getName());
        });
        return list;
    }
}
