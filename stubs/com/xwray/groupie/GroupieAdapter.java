// Stand-in for Groupie's GroupieAdapter (served by no registry but JitPack): shows the items of its groups in a RecyclerView.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Section groups = new Section();

    public GroupieAdapter() {
        groups.setOnChanged(this::notifyDataSetChanged);
    }

    public void add(Group group) {
        groups.add(group);
    }

    @Override
    public int getItemCount() {
        return groups.getItemCount();
    }

    /** The view type is the item's layout. */
    @Override
    public int getItemViewType(int position) {
        return groups.getItem(position).getLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (int i = 0; ; i++) {
            Item item = groups.getItem(i);
            if (item.getLayout() == viewType) {
                return item.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        groups.getItem(position).bindViewHolder(holder, position);
    }
}
