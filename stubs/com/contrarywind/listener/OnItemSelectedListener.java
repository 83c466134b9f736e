// Stand-in for the unserved library com.contrarywind (OnItemSelectedListener), written from the
// app's calls: told the index a WheelView settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
