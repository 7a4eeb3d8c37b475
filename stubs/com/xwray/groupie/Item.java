// Stand-in for Groupie's Item (served by no registry but JitPack): one adapter row.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Item implements Group {
    private static final AtomicLong NEXT_ID = new AtomicLong(-1);
    private final long id;

    protected Item() {
        this(NEXT_ID.getAndDecrement());
    }

    protected Item(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public abstract int getLayout();

    public abstract RecyclerView.ViewHolder createViewHolder(View itemView);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        // Returns this for any position, where Groupie's Item throws IndexOutOfBoundsException
        // unless the position is 0.
        return this;
    }

    @Override
    public void setOnChanged(Runnable onChanged) {
    }
}
