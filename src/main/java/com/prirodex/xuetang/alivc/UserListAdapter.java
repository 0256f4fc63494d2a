/*
 * Keeps the room's remote users in one list keyed by userId and shows each user as a fixed-width
 * column: camera view, screen view, then name. Callers fetch an item with getOrCreateItem, change
 * it, and store it back with updateItem, which replaces the entry with the same userId or appends
 * it; removeItem drops an entry. The notify flags let a caller skip the per-item notification and
 * refresh the list itself later. At bind time the engine's render views are moved into the cell's
 * containers.
 */
package com.prirodex.xuetang.alivc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote users of the consult room, one cell each: the camera and screen views the engine renders
 * into, under the user's name.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.Holder> {

    private final List<UserItem> items = new ArrayList<>();

    /** The item of uid, or a new one not yet in the list. */
    public UserItem getOrCreateItem(String uid) {
        // A new item is returned without being stored, and it joins the list only when passed to
        // updateItem.
        int index = indexOf(uid);
        if (index >= 0) {
            return items.get(index);
        }
        UserItem item = new UserItem();
        item.userId = uid;
        return item;
    }

    public void updateItem(UserItem item, boolean notify) {
        int index = indexOf(item.userId);
        if (index >= 0) {
            items.set(index, item);
            if (notify) {
                notifyItemChanged(index);
            }
        } else {
            items.add(item);
            if (notify) {
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    public void removeItem(String uid, boolean notify) {
        int index = indexOf(uid);
        if (index >= 0) {
            items.remove(index);
            if (notify) {
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * Scans the list in order by userId. Entries with a null userId never match, and a null uid
     * matches nothing.
     */
    private int indexOf(String uid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).userId != null && items.get(i).userId.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        // Converts 120 dp to pixels, truncated; at density 2.75 that is 330 px, used for the cell
        // width and for both square containers.
        int size = (int) (120 * parent.getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(cell, size);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        UserItem item = items.get(position);
        holder.name.setText(item.displayName != null ? item.displayName : item.userId);
        holder.camera.setVisibility(item.showCamera ? View.VISIBLE : View.GONE);
        holder.screen.setVisibility(item.showScreen ? View.VISIBLE : View.GONE);
        // A hidden view is passed as null, which only empties its container, so a recycled holder
        // drops the previous user's render view.
        attach(holder.camera, item.showCamera ? item.cameraView : null);
        attach(holder.screen, item.showScreen ? item.screenView : null);
    }

    /** Moves the render view into the container; a view sits in one parent at a time. */
    private static void attach(FrameLayout container, View renderView) {
        container.removeAllViews();
        if (renderView == null) {
            return;
        }
        // addView throws if the view still has a parent, so the render view is first taken out of
        // whichever cell held it before.
        if (renderView.getParent() instanceof ViewGroup) {
            ((ViewGroup) renderView.getParent()).removeView(renderView);
        }
        container.addView(renderView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FrameLayout camera;
        final FrameLayout screen;
        final TextView name;

        Holder(LinearLayout cell, int size) {
            super(cell);
            camera = new FrameLayout(cell.getContext());
            screen = new FrameLayout(cell.getContext());
            name = new TextView(cell.getContext());
            cell.addView(camera, new LinearLayout.LayoutParams(size, size));
            cell.addView(screen, new LinearLayout.LayoutParams(size, size));
            cell.addView(name);
        }
    }
}
