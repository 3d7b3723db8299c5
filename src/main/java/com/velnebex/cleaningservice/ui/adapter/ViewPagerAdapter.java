/*
 * The pager shows the fragments of a list given once and never replaced, one page per fragment, in
 * list order.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through a fixed list of fragments.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list passed in is kept without copying, and its size sets the page count, so the list
     * should not change while the pager uses it.
     */
    private final List<? extends Fragment> fragments;

    public ViewPagerAdapter(List<? extends Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment stored for a position, so
        // once a page has been added, the fragment in the list at that position may no longer be
        // the one shown.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
