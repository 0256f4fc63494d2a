/*
 * Shows one school-name row per SortModel and keeps the caller's list itself, not a copy. Changes
 * the caller makes to that list appear once the adapter is notified. getPositionForSection lets a
 * letter index scroll the list to the first row of a letter.
 */
package com.prirodex.xuetang.common.sidebar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.common.sidebar.util.SortModel;
import com.prirodex.xuetang.databinding.ItemSelectSchoolBinding;

import java.util.List;

/**
 * Rows of the select-school list, in the order of the given list (already sorted by letter).
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final List<SortModel> mData;

    public SortAdapter(Context context, List<SortModel> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attaching to the parent matters, because RecyclerView adds the row
        // view itself.
        return new ViewHolder(ItemSelectSchoolBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvSchoolName.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** The first row whose letter is section, or -1 when no row has it. */
    public int getPositionForSection(char section) {
        for (int i = 0; i < mData.size(); i++) {
            // charAt(0) is safe because SortModel always gives a one-character letter. The scan
            // returns the first match, so it only finds a section start when rows are grouped by
            // letter.
            if (mData.get(i).getLetters().charAt(0) == section) {
                return i;
            }
        }
        // Callers must check for -1 before scrolling.
        return -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectSchoolBinding binding;

        ViewHolder(ItemSelectSchoolBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
