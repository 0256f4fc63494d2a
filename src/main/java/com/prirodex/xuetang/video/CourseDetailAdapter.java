package com.prirodex.xuetang.video;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.video.player.VideoPlayer;
import com.prirodex.xuetang.video.player.PlayPresenter;

import java.util.List;

/**
 * Holds the course list by reference; setCourses replaces it and redraws every row.
 */
public class CourseDetailAdapter extends RecyclerView.Adapter {

    private VideoPlayer videoPlayer;
    private PlayPresenter playPresenter;
    private List<CourseBean> courses;


    private CourseDetailListener itemListener;

    public CourseDetailAdapter(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public void setItemListener(CourseDetailListener listener) {
        this.itemListener = listener;
    }

    public void setCourses(List<CourseBean> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    /**
     * A missing list or a position at or past the end gives null; a negative position throws.
     */
    public CourseBean getCourse(int position) {
        if (courses != null && courses.size() > position) {
            return courses.get(position);
        }
        return null;
    }

    public void setPlayPresenter(PlayPresenter presenter) {
        this.playPresenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Presenter and listener are copied into each holder when it is created, so set them
        // before the list first lays out; later setter calls do not reach existing holders.
        CourseDetailHolder holder = new CourseDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_course_detail, parent, false));
        holder.setPlayListener(playPresenter);
        holder.setListener(itemListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CourseDetailHolder) holder).bind(courses.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs against it.
        return courses == null ? 0 : courses.size();
    }
}
