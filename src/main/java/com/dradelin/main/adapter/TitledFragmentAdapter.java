/*
 * Backs a ViewPager with a fixed list of loading fragments and a parallel list of tab titles. The
 * page count follows fragments, and getPageTitle reads titles at the same position. titles
 * therefore needs at least one entry per fragment.
 */
package com.dradelin.main.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.baseproduct.fragment.BaseLoadingFragment;

import java.util.List;

public class TitledFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseLoadingFragment> fragments;
    private List<String> titles;

    public TitledFragmentAdapter(FragmentManager fm, List<BaseLoadingFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public int getCount() {
        return fragments.size();
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


}
