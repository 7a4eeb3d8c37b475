// Stand-in for Groupie's Group (served by no registry but JitPack): a run of adapter items.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** Called whenever the group's items change. */
    void setOnChanged(Runnable onChanged);
}
