/*
 * A RecyclerView adapter whose list always has fifteen rows. Each row is inflated from
 * item_video_commit and wrapped in a VideoCommitHolder. The RecyclerView callbacks hand off to
 * createHolder and bindHolder, which are public so the per-row work sits in those two methods.
 */
package com.prirodex.xuetang.quvideo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirodex.xuetang.R;

public class VideoCommitAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    public OnItemSelectListener itemListener;

    @Override
    public int getItemCount() {
        // The count is a constant, not taken from any data, so RecyclerView asks for positions 0
        // to 14 only.
        return 15;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders, so every holder
        // RecyclerView passes back is a VideoCommitHolder.
        bindHolder((VideoCommitHolder) holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.itemListener = listener;
    }

    public VideoCommitAdapter(Context context) {
        this.context = context;
        // The inflater is built once from the constructor's context and is reused for every row.
        inflater = LayoutInflater.from(context);
    }

    public VideoCommitHolder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row XML's layout params resolve against
        // the list, while RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.item_video_commit, parent, false);
        VideoCommitHolder holder = new VideoCommitHolder(view);
        return holder;
    }

    public void bindHolder(VideoCommitHolder holder, int position) {

    }

    public interface OnItemSelectListener {
        void onItemSelect(int pos, String content);
    }

    class VideoCommitHolder extends RecyclerView.ViewHolder {

        public VideoCommitHolder(View itemView) {
            super(itemView);
        }
    }
}
