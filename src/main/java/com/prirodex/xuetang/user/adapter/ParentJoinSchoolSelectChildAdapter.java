/*
 * Single-choice list of ChildInfoEntity rows. refreshData replaces the rows and redraws them. Each
 * bind picks a display name and draws a checked or unchecked icon by comparing the row index with
 * mSelectionPosition. Tapping a row whose child has an id reports that child to the listener,
 * makes that row the selection and redraws every row, so only one row shows as checked.
 */
package com.prirodex.xuetang.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.user.bean.ChildInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 家长加入学校 选择孩子的列表
 */
public class ParentJoinSchoolSelectChildAdapter extends RecyclerView.Adapter <ParentJoinSchoolSelectChildAdapter.ChildHolder> {

    private List <ChildInfoEntity> datas;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Index of the checked row; because it starts at 0, the first row shows as checked before any
     * tap.
     */
    private int mSelectionPosition = 0;


    public ParentJoinSchoolSelectChildAdapter(Context context) {
        this.context = context;
        datas = new ArrayList <>();
    }

    /**
     * A null list is ignored and the current rows stay; any other list, including an empty one,
     * replaces the rows.
     */
    public void refreshData(List <ChildInfoEntity> data) {
        if (data != null) {
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the index and triggers no redraw, so the check icon moves when the rows are next
     * bound or refreshed.
     */
    public void setSelectedPosition(int pos) {
        mSelectionPosition = pos;
    }

    public interface OnItemClickListener {
        void onItemClick(ChildInfoEntity entity, boolean isGroup);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_parent_jion_school_child, parent, false);
        return new ChildHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ChildHolder holder, final int position) {
        final ChildInfoEntity childInfoEntity = datas.get(position);
        // The nickname wins over the name; when both are empty the text is set to an empty string,
        // so a recycled row doesn't keep an earlier child's name.
        if (!TextUtils.isEmpty(childInfoEntity.getNickName())) {
            holder.nameTv.setText(childInfoEntity.getNickName());
        } else if (!TextUtils.isEmpty(childInfoEntity.getName())) {
            holder.nameTv.setText(childInfoEntity.getName());
        } else {
            holder.nameTv.setText("");
        }
        // A child with no id gets no click handler, and any old handler is removed so a recycled
        // view can't act on an earlier child; the listener always receives false as isGroup.
        if (childInfoEntity.getId() != null) {
            holder.rootView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(childInfoEntity, false);
                }
                mSelectionPosition = position;
                notifyDataSetChanged();
            });
        } else {
            holder.rootView.setOnClickListener(null);
        }
        if (mSelectionPosition == position) {
            holder.checkIv.setImageResource(R.drawable.check_select_see);
        } else {
            holder.checkIv.setImageResource(R.drawable.shape_bg_line_773085_c2);
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    static class ChildHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView nameTv;
        ImageView checkIv;

        public ChildHolder(View itemView) {
            super(itemView);
            rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            checkIv = itemView.findViewById(R.id.ivCheck);
        }
    }


}
