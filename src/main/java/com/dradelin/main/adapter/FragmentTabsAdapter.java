/*
 * Feeds a view pager from two parallel lists. The fragment at each position is the page, and the
 * string at the same position is its tab title, so the title list must be at least as long as the
 * fragment list.
 */
package com.dradelin.main.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.baseproduct.fragment.BaseLoadingFragment;

import java.util.List;

public class FragmentTabsAdapter extends FragmentPagerAdapter {

    private List<BaseLoadingFragment> fragments;
    private List<String> titles;
    public FragmentTabsAdapter(FragmentManager fm,List<BaseLoadingFragment> fragments,List<String> titles) {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list alone.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
