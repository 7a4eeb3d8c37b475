// Stand-in for Groupie's viewbinding BindableItem (served by no registry but JitPack): an item bound through its ViewBinding.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewBinding> extends Item {

    protected BindableItem() {
    }

    protected BindableItem(long id) {
        super(id);
    }

    protected abstract T initializeViewBinding(View view);

    public abstract void bind(T viewBinding, int position);

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        // Wraps the binding in a private holder, where Groupie returns its public viewbinding
        // GroupieViewHolder.
        return new Holder<>(initializeViewBinding(itemView));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(((Holder<T>) holder).binding, position);
    }

    private static final class Holder<T extends ViewBinding> extends RecyclerView.ViewHolder {
        final T binding;

        Holder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
