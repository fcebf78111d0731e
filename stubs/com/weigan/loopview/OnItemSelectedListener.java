// Stand-in for LoopView (com.weigan.loopview.OnItemSelectedListener), which Maven Central does not serve.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
