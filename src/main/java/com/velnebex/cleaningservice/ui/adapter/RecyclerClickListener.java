/*
 * Callback the adapters use to report a clicked view and its row.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.view.View;

public interface RecyclerClickListener {

    void recyclerItemClicked(View view, int position);

}
