/*
 * Maps a caller-supplied fragment list onto ViewPager pages through FragmentPagerAdapter, which
 * keeps each created fragment in the FragmentManager and only detaches it when it is off screen.
 * Page titles come from an optional array, and any position past its end falls back to the
 * superclass.
 */
package com.dj97.app.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonViewpagerAdapter extends FragmentPagerAdapter {

    /**
     * fragment list
     */
    private List<Fragment> fragmentList;

    /**
     * tabLayout 标题
     */
    private String[] titles;


    public CommonViewpagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        this(fm, fragmentList, null);
    }

    public CommonViewpagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;

    }

    @Override
    public Fragment getItem(int i) {
        // Indexes the list directly; the pager only asks for positions below getCount, which is
        // zero when the list is null.
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions inside the array use a supplied title; for example, with 2 titles,
        // position 2 and later use the superclass title.
        if(titles != null && titles.length > position){
            return titles[position];
        }else{
            return super.getPageTitle(position);
        }
    }
}
