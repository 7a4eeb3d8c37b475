// Stand-in for Groupie's ExpandableGroup (served by no registry but JitPack): a header whose children show only when expanded.
package com.xwray.groupie;

public class ExpandableGroup implements Group {
    private final Group header;
    private final Section children = new Section();
    private boolean expanded;
    private Runnable onChanged = () -> {};

    /** The header must be an ExpandableItem; it is told its group. */
    public ExpandableGroup(Group header) {
        this.header = header;
        ((ExpandableItem) header).setExpandableGroup(this);
        children.setOnChanged(() -> {
            if (expanded) onChanged.run();
        });
    }

    public void add(Group group) {
        children.add(group);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onToggleExpanded() {
        expanded = !expanded;
        onChanged.run();
    }

    @Override
    public int getItemCount() {
        return header.getItemCount() + (expanded ? children.getItemCount() : 0);
    }

    @Override
    public Item getItem(int position) {
        int headerCount = header.getItemCount();
        return position < headerCount ? header.getItem(position) : children.getItem(position - headerCount);
    }

    @Override
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
