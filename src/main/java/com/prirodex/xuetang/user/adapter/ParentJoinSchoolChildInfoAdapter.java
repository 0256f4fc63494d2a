/*
 * Keeps an in-memory list of ChildInfo applications, one per child, and shows each as an editable
 * form row. Callers add entries with refresh, drop them by id with removeData, and read the live
 * list back with getChildInfos after the user has edited it. Binding fills each row and attaches
 * text watchers that write the teacher name, teacher phone and class straight back into that row's
 * ChildInfo. Taps on the school row or the image are passed to an optional
 * OnClickToSchoolListener.
 */
package com.prirodex.xuetang.user.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.user.bean.AddSchoolChildInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ParentJoinSchoolChildInfoAdapter extends RecyclerView.Adapter<ParentJoinSchoolChildInfoAdapter.ChildInfoViewHolder> {
    private Context context;
    /**
     * The list behind the rows. Edits in the text fields change these objects in place.
     */
    private List<AddSchoolChildInfoBean.ChildInfo> childInfos;
    private  OnClickToSchoolListener toSchoolListener;
    public ParentJoinSchoolChildInfoAdapter(Context context) {
        this.context = context;
        this.childInfos=new ArrayList<>();
    }

    /**
     * A null argument is ignored. An entry already in the list is not added again (contains uses
     * the bean's equals), but the view is refreshed either way.
     */
    public void refresh(AddSchoolChildInfoBean.ChildInfo childInfo) {
        if (childInfo!=null) {
            if (!childInfos.contains(childInfo))
                childInfos.add(childInfo);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes by id match rather than by object identity, then redraws every row.
     */
    public  void removeData(AddSchoolChildInfoBean.ChildInfo child){
        if (child!=null) {
            removeChild(child);
            notifyDataSetChanged();
        }
    }

    public void setOnClickToSchoolListener(OnClickToSchoolListener toSchoolListener) {
        this.toSchoolListener = toSchoolListener;
    }

    @Override
    public ChildInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_parent_join_school_child_info, null, false));
    }

    @Override
    public void onBindViewHolder(ChildInfoViewHolder holder,int  position) {
        // The bound ChildInfo is captured by the watchers and click lambdas below, so they always
        // act on this row's data.
        AddSchoolChildInfoBean.ChildInfo info = childInfos.get(position);
        holder.joinSchoolChilInfoTv.setText(String.format("%s的申请信息", info.getName()));
        holder.parentJoinSchoolNameTv.setText(info.getSchoolName());
        // Old watchers must come off before setText. Otherwise filling in this item's text would
        // fire a watcher still tied to the item this recycled row showed before, and overwrite
        // that item's fields.
        detachWatcher(holder.parentJoinSchoolClassEt);
        detachWatcher(holder.parentJoinSchoolTeacherNameEt);
        detachWatcher(holder.parentJoinSchoolTeacherNumEt);
        holder.parentJoinSchoolClassEt.setText(info.getClass_name());
        holder.parentJoinSchoolTeacherNameEt.setText(info.getTeacher_name());
        holder.parentJoinSchoolTeacherNumEt.setText(info.getTeacher_telephone());
        // With no image URL the drawable is cleared, so a recycled row doesn't keep the previous
        // child's picture.
        if (!TextUtils.isEmpty(info.getImage())){
            GlideUtils.loadImage(context,info.getImage(),holder.parentJoinSchoolRiv);
        }else {
            holder.parentJoinSchoolRiv.setImageDrawable(null);
        }
        holder.parentJoinSchoolNameRl.setOnClickListener((v)->{
            if (toSchoolListener!=null){
                // false tells the listener the school row was tapped; the image tap below passes
                // true.
                toSchoolListener.onClick(info,position,false);
            }
        });

        holder.parentJoinSchoolRiv.setOnClickListener((v)->{
            if (toSchoolListener!=null){
                toSchoolListener.onClick(info,position,true);
            }
        });

        // Watchers are attached only after the fields are filled, so the setText calls above don't
        // write back into the bean.
        attachWatcher(holder.parentJoinSchoolTeacherNameEt, new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                info.setTeacher_name(s.toString());
            }
        });

        attachWatcher(holder.parentJoinSchoolTeacherNumEt, new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                info.setTeacher_telephone(s.toString());
            }
        });

        attachWatcher(holder.parentJoinSchoolClassEt, new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                info.setClass_name(s.toString());
            }
        });

        // The view is hidden on the last row and shown on all others.
        if (position==getItemCount()-1){
            holder.view.setVisibility(View.GONE);
        }else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return childInfos.size();
    }

    /**
     * The current watcher is kept in the EditText's tag, which is how it can be found and removed
     * on the next bind.
     */
    private static void detachWatcher(EditText editText) {
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setTag(null);
    }

    /**
     * Stores the watcher in the tag so detachWatcher can remove it later. This overwrites any
     * other tag on the field.
     */
    private static void attachWatcher(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }



    /**
     * Removes the first entry whose id equals the given child's id. getId is called on the given
     * child, so that id must be non-null.
     */
    private void removeChild(AddSchoolChildInfoBean.ChildInfo child){
        for (AddSchoolChildInfoBean.ChildInfo childInfo : childInfos) {
            if (child.getId().equals(childInfo.getId())){
                childInfos.remove(childInfo);
                // Stopping right after the removal is required, because continuing a for-each loop
                // over an ArrayList after removing from it throws ConcurrentModificationException.
                break;
            }
        }
    }

    /**
     * Returns the adapter's own list, including edits made through the text watchers.
     */
    public List<AddSchoolChildInfoBean.ChildInfo> getChildInfos() {
        return childInfos;
    }

    static class ChildInfoViewHolder extends RecyclerView.ViewHolder{
        TextView joinSchoolChilInfoTv;
        RelativeLayout parentJoinSchoolNameRl;
        TextView parentJoinSchoolNameTv;
        EditText parentJoinSchoolTeacherNameEt;
        EditText parentJoinSchoolTeacherNumEt;
        EditText parentJoinSchoolClassEt;
        ImageView parentJoinSchoolRiv;
        View view;
        public ChildInfoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * isToChoseImage is true for a tap on the image and false for a tap on the school-name row.
     */
    public interface  OnClickToSchoolListener{
        void onClick(AddSchoolChildInfoBean.ChildInfo info,int position,boolean isToChoseImage);
    }
}
