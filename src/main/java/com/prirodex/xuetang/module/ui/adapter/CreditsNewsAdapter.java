/*
 * Adapter for a looping text list: once it holds lines it reports Integer.MAX_VALUE items and maps
 * each position back onto its list with a modulo.
 */
package com.prirodex.xuetang.module.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's scholarship news for CreditsNewsBanner: the lines repeat without end, so the
 * banner can keep scrolling.
 */
public class CreditsNewsAdapter extends RecyclerView.Adapter<CreditsNewsAdapter.Holder> {
    private final List<String> datas = new ArrayList<>();

    /**
     * Copies the given lines into its own list, so later changes to the caller's list do not show
     * until the next call.
     */
    public void setDatas(List<String> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credits_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tv.setText(datas.get(position % datas.size()));
    }

    @Override
    public int getItemCount() {
        // Empty data reports zero items, so onBindViewHolder never divides by zero.
        return datas.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tv;

        Holder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
