// Stand-in for Groupie's Section (served by no registry but JitPack): groups shown one after another.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group {
    private final List<Group> children = new ArrayList<>();
    private Runnable onChanged = () -> {};

    void add(Group group) {
        group.setOnChanged(() -> onChanged.run());
        children.add(group);
        onChanged.run();
    }

    /**
     * All children are replaced with a single change notice, whereas Groupie's Section diffs the
     * old and new items and reports each change.
     */
    public void update(Collection<? extends Group> groups) {
        children.clear();
        for (Group group : groups) {
            group.setOnChanged(() -> onChanged.run());
            children.add(group);
        }
        onChanged.run();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : children) count += group.getItemCount();
        return count;
    }

    @Override
    public Item getItem(int position) {
        for (Group group : children) {
            if (position < group.getItemCount()) return group.getItem(position);
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
