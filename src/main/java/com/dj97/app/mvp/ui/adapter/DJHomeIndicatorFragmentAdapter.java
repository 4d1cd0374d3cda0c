/*
 * Drives an indicator tab bar and its pager from a list of tab labels. Each label becomes the text
 * of one tab and also decides which fragment its page holds. A label equal to the home-page string
 * or the song-list string maps to those fragments, and any other label falls through to the
 * dynamic fragment. Every fragment receives the same user id.
 */
package com.dj97.app.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.fragment.DJHomePageMainFragment;
import com.dj97.app.mvp.ui.fragment.DJHomePageSongListFragment;
import com.dj97.app.mvp.ui.fragment.DJHomepageDynamicFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class DJHomeIndicatorFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Tab labels, used for both the tab text and the fragment choice, so a label must equal the
     * resource strings to get the matching page.
     */
    private List<String> navigationInfos;

    private Context mContxt;

    private String mUserId;

    private String mContent;

    public DJHomeIndicatorFragmentAdapter(FragmentManager fragmentManager, Context context, List<String> navigationInfos,String userId,String content) {
        super(fragmentManager);
        this.mContxt = context;
        this.navigationInfos = navigationInfos;
        this.mUserId = userId;
        this.mContent = content;
    }

    @Override
    public int getCount() {
        // Has no null guard, so the label list must be non-null.
        return navigationInfos.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses convertView when one is passed and otherwise inflates test_item_tab, whose root
        // must be a TextView for the cast below to succeed.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContxt).inflate(R.layout.test_item_tab, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(navigationInfos.get(position));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {

        // Compares each label with the localized resource strings. For example, labels [home-page
        // string, song-list string, any other text] give the main, song-list and dynamic
        // fragments, and a label matching neither string also gets the dynamic fragment.
        if(TextUtils.equals(navigationInfos.get(position), mContxt.getResources().getString(R.string.text_home_page))){
            // Only the main fragment receives the content string as well as the user id.
            return DJHomePageMainFragment.newInstance(mUserId,mContent);
        }else if(TextUtils.equals(navigationInfos.get(position),mContxt.getResources().getString(R.string.text_song_list))){
            return DJHomePageSongListFragment.newInstance(mUserId);
        }else{
            return DJHomepageDynamicFragment.newInstance(mUserId);
        }

    }

}
