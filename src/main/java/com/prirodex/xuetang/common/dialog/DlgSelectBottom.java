/*
 * Shows a list of arbitrary items in a full-width dialog pinned to the bottom of the screen, where
 * the user picks one item or toggles several, with an optional title and bottom button. A Callback
 * supplies each item's title and description text and receives item clicks and bottom-button
 * clicks. Most setters only store state. That state reaches the screen through fillData, which
 * runs from onCreate, from every show and from setItems. Rows read the selection, check-icon and
 * gravity values each time they are bound. The selection is one list that callers share through
 * getSelectedItem.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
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

public class DlgSelectBottom extends Dialog {

    public interface Callback {
        String getItemTitle(Object object);

        String getItemDesc(Object object);

        void onItemClick(Object object);

        void onBottomBtnClick();
    }

    private class Adapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public Adapter(int resId, List<Object> data) {
            super(resId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Without a callback nothing is bound, so rows show only what the item layout holds.
            if (callback == null) {
                return;
            }
            helper.setText(R.id.tvTitle, callback.getItemTitle(item));
            String desc = callback.getItemDesc(item);
            helper.setText(R.id.tvDesc, desc);
            // An empty or null description hides the description view.
            helper.setVisible(R.id.tvDesc, !TextUtils.isEmpty(desc));
            // contains uses equals, so an item counts as selected when an equal object is in the
            // selection, not only the same instance.
            helper.setImageResource(R.id.ivSelected, selectedItem.contains(item) ?
                    R.drawable.icon_selected : R.drawable.check_normal);
            helper.setVisible(R.id.ivSelected, showCheckIcon);
            LinearLayout ll = helper.getView(R.id.llTitleAndDesc);
            ll.setGravity(DlgSelectBottom.this.gravity);
        }
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvSelect)
    RecyclerView rvSelect;
    @BindView(R.id.vSpaceBottom)
    View vSpaceBottom;
    @BindView(R.id.tvBottomBtn)
    TextView tvBottomBtn;

    private Adapter adapter;
    private String title;
    private Activity mContext;
    private boolean isMult = false;
    private boolean showCheckIcon = true;
    /**
     * Raw list from the caller. It may still be null when onCreate builds the adapter, because
     * fillData hands the adapter the current items afterwards.
     */
    private List items;
    /**
     * Final, so the list returned by getSelectedItem stays the one the dialog edits.
     */
    private final List selectedItem = new ArrayList();
    private String bottomBtnText;
    private int gravity = Gravity.LEFT;

    public DlgSelectBottom(Activity context) {
        super(context, R.style.ActionDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_bottom);
        ButterKnife.bind(this, this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        rvSelect.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new Adapter(R.layout.item_select_dialog, items);
        // The lambda's first parameter shadows the adapter field, hence this.adapter. In multi
        // mode a click toggles the item; otherwise it replaces the selection. With [A] selected, a
        // click on B gives [B] in single mode and [A, B] in multi mode. The selection is updated
        // and every row redrawn before the callback runs, so onItemClick already sees the new
        // selection.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (isMult) {
                if (selectedItem.contains(this.adapter.getData().get(position))) {
                    selectedItem.remove(this.adapter.getData().get(position));
                } else {
                    selectedItem.add(this.adapter.getData().get(position));
                }
            } else {
                selectedItem.clear();
                selectedItem.add(this.adapter.getData().get(position));
            }
            this.adapter.notifyDataSetChanged();
            if (callback != null) {
                callback.onItemClick(this.adapter.getData().get(position));
            }
        });
        rvSelect.setAdapter(adapter);
        fillData();
    }

    @Override
    public void show() {
        super.show();
        // On the first show, super.show runs onCreate, which creates the adapter. The fillData
        // call after it then applies the title, button text and items set before showing.
        fillData();
    }

    private void fillData() {
        // Before onCreate there are no views or adapter, so an early setItems only stores its
        // list.
        if (adapter == null) {
            return;
        }
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        vSpaceBottom.setVisibility(TextUtils.isEmpty(bottomBtnText) ? View.GONE : View.VISIBLE);
        tvBottomBtn.setVisibility(TextUtils.isEmpty(bottomBtnText) ? View.GONE : View.VISIBLE);
        tvBottomBtn.setText(bottomBtnText);
        adapter.setNewData(items);
    }

    @OnClick(R.id.tvBottomBtn)
    void onCancelClick() {
        if (callback != null) {
            callback.onBottomBtnClick();
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List items) {
        this.items = items;
        fillData();
    }

    public void setSelectedItem(List selectedItem) {
        // If the list from getSelectedItem were passed back in, clearing would empty it before it
        // was copied from.
        if (selectedItem == this.selectedItem) {
            return;
        }
        this.selectedItem.clear();
        // A null or empty list leaves nothing selected. Neither overload redraws rows; the change
        // shows at the next fillData or item click.
        if (selectedItem != null && selectedItem.size() > 0) {
            this.selectedItem.addAll(selectedItem);
        }
    }

    /**
     * A literal null argument resolves to the List overload, which clears the selection. A null
     * Object variable passed here adds a null entry.
     */
    public void setSelectedItem(Object selectedItem) {
        this.selectedItem.clear();
        this.selectedItem.add(selectedItem);
    }

    public void setIsMult(boolean isMult) {
        this.isMult = isMult;
    }

    public List getSelectedItem() {
        return selectedItem;
    }

    public void setBottomBtnText(String bottomBtnText) {
        this.bottomBtnText = bottomBtnText;
    }

    public void setShowCheckIcon(boolean showCheckIcon) {
        this.showCheckIcon = showCheckIcon;
    }

    /**
     * Applied to each row's title-and-description container the next time rows are bound.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
