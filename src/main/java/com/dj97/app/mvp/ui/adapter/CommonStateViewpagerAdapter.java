/*
 * Supplies a ViewPager with pages from a caller-supplied fragment list through
 * FragmentStatePagerAdapter, which can drop off-screen fragments and later restore them from saved
 * state. The number of pages follows the list size, and each position returns the fragment at the
 * same index. An optional title array feeds a tab strip, and any position without a title falls
 * back to the superclass.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class CommonStateViewpagerAdapter extends FragmentStatePagerAdapter {

    /**
     * fragment list
     */
    private List<Fragment> fragmentList;

    /**
     * tabLayout 标题
     */
    private String[] titles;

    /**
     * Passes null titles, so getPageTitle always defers to the superclass for this adapter.
     */
    public CommonStateViewpagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        this(fm, fragmentList, null);
    }

    public CommonStateViewpagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;

    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager shows nothing instead of throwing.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container,position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the fragment list leaves the later tabs on the superclass
        // title; for example, with 3 titles and 5 fragments, positions 3 and 4 fall back.
        if(titles != null && titles.length > position){
            return titles[position];
        }else{
            return super.getPageTitle(position);
        }
    }
}
