/*
 * Shows one of many screens inside a single activity by turning an integer "fragment_type" from
 * the "jump_bundle" intent extra into a fragment and adding it to fl_root_view. initData reads the
 * type, sets the keyboard mode, and on a fresh start hands the type and that same bundle to
 * initFrag. initFrag builds the matching fragment, gives it the bundle as its arguments and
 * commits one add transaction. A missing bundle or key leaves the type at 1, and no case handles
 * that value, so the container stays empty.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.fragment.AlbumListFragment;
import com.dj97.app.mvp.ui.fragment.ChatFragment;
import com.dj97.app.mvp.ui.fragment.CommentsInteractFragment;
import com.dj97.app.mvp.ui.fragment.CrystalCenterFragment;
import com.dj97.app.mvp.ui.fragment.CrystalDetailFragment;
import com.dj97.app.mvp.ui.fragment.CrystalSongListFragment;
import com.dj97.app.mvp.ui.fragment.DanceWorldFragment;
import com.dj97.app.mvp.ui.fragment.DjSituationBulletinFragment;
import com.dj97.app.mvp.ui.fragment.DownloadFragment;
import com.dj97.app.mvp.ui.fragment.EditNickNameFragment;
import com.dj97.app.mvp.ui.fragment.FeedbackFragment;
import com.dj97.app.mvp.ui.fragment.GeneralCommentFragment;
import com.dj97.app.mvp.ui.fragment.LocalMusicFragment;
import com.dj97.app.mvp.ui.fragment.MessageCenterFragment;
import com.dj97.app.mvp.ui.fragment.ModifyAddressManageFragment;
import com.dj97.app.mvp.ui.fragment.MoreSonglistFragment;
import com.dj97.app.mvp.ui.fragment.MusicDetailsFragment;
import com.dj97.app.mvp.ui.fragment.MyDynamicFragment;
import com.dj97.app.mvp.ui.fragment.NewSongListFragment;
import com.dj97.app.mvp.ui.fragment.PersonalDataFragment;
import com.dj97.app.mvp.ui.fragment.PopularListFragment;
import com.dj97.app.mvp.ui.fragment.ReceivingAddressManageFragment;
import com.dj97.app.mvp.ui.fragment.RecentlyPlayedFragment;
import com.dj97.app.mvp.ui.fragment.SearchResultFragment;
import com.dj97.app.mvp.ui.fragment.SettingFragment;
import com.dj97.app.mvp.ui.fragment.ShoppingCartFragment;
import com.dj97.app.mvp.ui.fragment.ShortVideoFragment;
import com.dj97.app.mvp.ui.fragment.SongListChildFragment;
import com.dj97.app.mvp.ui.fragment.SystemNoticeFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Takes no presenter type and injects nothing, so all behaviour comes from the fragment it hosts.
 */
public class PublicContainerActivity extends BaseActivity {

    /**
     * The default of 1 matches no case in initFrag, so the screen shows nothing unless the caller
     * sends a type from 4 to 32.
     */
    private int type = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The bundle is null when the caller put no "jump_bundle" extra; the type then keeps its
        // default.
        Bundle bundle = this.getIntent().getBundleExtra("jump_bundle");
        if (null != bundle) {
            type = bundle.getInt("fragment_type", 1);
        }
        // With ADJUST_PAN the window slides up to keep the focused field visible when the keyboard
        // opens, instead of resizing the layout under the hosted fragment.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // After a recreation, such as a rotation, the fragment manager restores the fragment it
        // already holds, so adding again here would stack a second copy on top.
        if (savedInstanceState == null) {
            // The extra is read again rather than reusing the local, but it holds the same bundle;
            // it may be null, and the fragment then gets null arguments.
            initFrag(type, this.getIntent().getBundleExtra("jump_bundle"));
        }
    }

    /**
     * The parameter shadows the field, so the caller's value decides the screen and the field is
     * left alone. Because it uses add rather than replace, calling this again on a live activity
     * layers a new fragment over the old one in the same container.
     */
    public void initFrag(int type, Bundle bundle) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Each case maps one number to one fragment; for example, type 11 creates a
        // DownloadFragment, sets the bundle as its arguments and adds it. The numbers must stay in
        // step with the values callers put under "fragment_type".
        switch (type) {
            case 4:
                MusicDetailsFragment musicDetailsFragment = MusicDetailsFragment.newInstance();
                musicDetailsFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, musicDetailsFragment);
                break;
            case 5:
                DanceWorldFragment danceWorldFragment = DanceWorldFragment.newInstance();
                danceWorldFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, danceWorldFragment);
                break;
            case 6:
                GeneralCommentFragment generalCommentFragment = GeneralCommentFragment.newInstance();
                generalCommentFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, generalCommentFragment);
                break;
            case 7:
                CrystalSongListFragment crystalSongListFragment = CrystalSongListFragment.newInstance();
                crystalSongListFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, crystalSongListFragment);
                break;
            case 8:
                PopularListFragment popularListFragment = PopularListFragment.newInstance();
                popularListFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, popularListFragment);
                break;
            case 9:
                MessageCenterFragment messageCenterFragment = MessageCenterFragment.newInstance();
                messageCenterFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, messageCenterFragment);
                break;
            case 10:
                SystemNoticeFragment systemNoticeFragment = SystemNoticeFragment.newInstance();
                systemNoticeFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, systemNoticeFragment);
                break;
            case 11:
                DownloadFragment downloadFragment = DownloadFragment.newInstance();
                downloadFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, downloadFragment);
                break;
            case 12:
                MyDynamicFragment myDynamicFragment = MyDynamicFragment.newInstance();
                myDynamicFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, myDynamicFragment);
                break;
            case 13:
                LocalMusicFragment localMusicFragment = LocalMusicFragment.newInstance();
                localMusicFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, localMusicFragment);
                break;
            case 14:
                RecentlyPlayedFragment recentlyPlayedFragment = RecentlyPlayedFragment.newInstance();
                recentlyPlayedFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, recentlyPlayedFragment);
                break;
            case 15:
                SettingFragment settingFragment = SettingFragment.newInstance();
                settingFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, settingFragment);
                break;
            case 16:
                FeedbackFragment feedbackFragment = FeedbackFragment.newInstance();
                feedbackFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, feedbackFragment);
                break;
            case 17:
                NewSongListFragment newSongListFragment = NewSongListFragment.newInstance();
                newSongListFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, newSongListFragment);
                break;
            case 18:
                CrystalCenterFragment crystalCenterFragment = CrystalCenterFragment.newInstance();
                crystalCenterFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, crystalCenterFragment);
                break;
            case 19:
                CrystalDetailFragment crystalDetailFragment = CrystalDetailFragment.newInstance();
                crystalDetailFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, crystalDetailFragment);
                break;
            case 20:
                PersonalDataFragment personalDataFragment = PersonalDataFragment.newInstance();
                personalDataFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, personalDataFragment);
                break;
            case 21:
                EditNickNameFragment editNickNameFragment = EditNickNameFragment.newInstance();
                editNickNameFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, editNickNameFragment);
                break;
            case 22:
                AlbumListFragment albumListFragment = AlbumListFragment.newInstance();
                albumListFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, albumListFragment);
                break;
            case 23:
                SongListChildFragment songListChildFragment = SongListChildFragment.newInstance();
                songListChildFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, songListChildFragment);
                break;
            case 24:
                ChatFragment chatFragment = ChatFragment.newInstance();
                chatFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, chatFragment);
                break;
            case 25:
                CommentsInteractFragment commentsInteractFragment = CommentsInteractFragment.newInstance();
                commentsInteractFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, commentsInteractFragment);
                break;
            case 26:
                DjSituationBulletinFragment djSituationBulletinFragment = DjSituationBulletinFragment.newInstance();
                djSituationBulletinFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view, djSituationBulletinFragment);
                break;
            case 27:
                ReceivingAddressManageFragment receivingAddressManageFragment=ReceivingAddressManageFragment.newInstance();
                receivingAddressManageFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view,receivingAddressManageFragment);
                break;

            case 28:
                ModifyAddressManageFragment modifyAddressManageFragment=ModifyAddressManageFragment.newInstance();
                modifyAddressManageFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view,modifyAddressManageFragment);
                break;
            case 29:
                MoreSonglistFragment moreSonglistFragment=MoreSonglistFragment.newInstance();
                moreSonglistFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view,moreSonglistFragment);
                break;
            case 30:
                ShoppingCartFragment shoppingCartFragment=ShoppingCartFragment.newInstance();
                shoppingCartFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view,shoppingCartFragment);
                break;
            // Here the bundle goes through newInstance instead of setArguments, so how
            // SearchResultFragment stores it is decided inside that factory.
            case 31:
                SearchResultFragment searchResultFragment=SearchResultFragment.newInstance(bundle);
                ft.add(R.id.fl_root_view,searchResultFragment);
                break;
            case 32:
                ShortVideoFragment shortVideoFragment=ShortVideoFragment.newInstance();
                shortVideoFragment.setArguments(bundle);
                ft.add(R.id.fl_root_view,shortVideoFragment);
                break;
            // Values 1 to 3, and any value outside 4 to 32, add nothing, yet the empty transaction
            // is still committed below.
            default:
                break;
        }
        // commit runs the add later on the main thread, not at once. Calling it after the activity
        // state has been saved throws IllegalStateException, so initFrag must run before that
        // point.
        ft.commit();
    }

    /**
     * Only forwards to the superclass; nothing here reacts to entering or leaving multi-window
     * mode.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    /**
     * This layout must contain fl_root_view, because every case in initFrag adds its fragment into
     * that id.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_container;
    }

    /**
     * Left empty, so no component is built and no members are injected for this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

}
