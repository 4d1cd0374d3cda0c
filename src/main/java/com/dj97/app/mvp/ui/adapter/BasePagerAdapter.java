/*
 * Serves a list of fragments to a ViewPager, with optional tab titles kept in a parallel list that
 * shares the same positions.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BasePagerAdapter extends FragmentPagerAdapter {
    private List<?> mFragment;
    public List<String> mTitleList;

    public BasePagerAdapter(FragmentManager fm, List<?> mFragment) {
        super(fm);
        this.mFragment = mFragment;
    }

    public BasePagerAdapter(FragmentManager fm, List<?> mFragment, List<String> titleList) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        // Elements are cast to Fragment, so the list must hold only Fragment instances.
        return (Fragment) mFragment.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mFragment == null ? 0 : mFragment.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a title list, every page gets an empty title.
        if (mTitleList != null) {
            return mTitleList.get(position);
        }
        return "";
    }

    /**
     * Empties the previous list, points at the new one, then tells the pager the set changed.
     */
    public void addFragmentList(List<?> Fragments) {
        mFragment.clear();
        mFragment = null;
        mFragment = Fragments;
        notifyDataSetChanged();
    }
}
