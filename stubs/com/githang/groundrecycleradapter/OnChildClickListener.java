// Stand-in for GroupRecyclerAdapter's OnChildClickListener (githang groundrecycleradapter, not served).
package com.githang.groundrecycleradapter;

import android.view.View;

public interface OnChildClickListener {
    void onChildClick(View parent, int groupPosition, int childPosition);
}
