// Stand-in for Groupie's ExpandableItem (served by no registry but JitPack): the header of an ExpandableGroup.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
