/*
 * Shows a DJ's home page main section as a RecyclerView driven by an injected adapter and an
 * injected list of DJHomePageBean rows. newInstance stores the user id and introduction in the
 * arguments; initData reads them back, gives the adapter the user id, hands the RecyclerView and
 * introduction to the presenter, and requests albums and dances for page "1". Album results return
 * through showAlbumList, which writes into the first list entry and rebinds only adapter position
 * 0. A "notice_play_next_music" event rebinds every row.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerDJHomePageMainFragmentFragmentComponent;
import com.dj97.app.mvp.contract.DJHomePageMainFragmentFragmentContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.presenter.DJHomePageMainFragmentPresenter;
import com.dj97.app.mvp.ui.adapter.DJHomePageMainAdapter;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class DJHomePageMainFragment extends BaseLazyLoadFragment<DJHomePageMainFragmentPresenter> implements DJHomePageMainFragmentFragmentContract.View{


    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null when onDestroyView unbinds.
     */
    @BindView(R.id.rv_music_album)
    RecyclerView rvMusicAlbum;
    /**
     * Injected row list; showAlbumList writes into index 0, so it must hold at least one entry
     * before album results arrive.
     */
    @Inject
    List<DJHomePageBean> djHomePageBeans;
    @Inject
    DJHomePageMainAdapter mainAdapter;


    /**
     * Assigned in onCreateView; onDestroyView calls unbind on it, so it relies on onCreateView
     * having run first.
     */
    Unbinder unbinder;
    String mUserId;
    String mIntroduce;


    public DJHomePageMainFragment() {
    }

    /**
     * The keys "code_key_id" and "code_key_content" are the ones initData reads, so building the
     * fragment another way leaves getArguments() null.
     */
    public static DJHomePageMainFragment newInstance(String userId, String introduce) {
        DJHomePageMainFragment fragment = new DJHomePageMainFragment();
        Bundle args = new Bundle();
        args.putString("code_key_id", userId);
        args.putString("code_key_content",introduce);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDJHomePageMainFragmentFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_djhome_page_main, container, false);
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an injected presenter nothing is loaded and the adapter never receives the user
        // id.
        if(mPresenter !=null){
            // getArguments() must be non-null here, which holds when the fragment came from
            // newInstance.
            mUserId = getArguments().getString("code_key_id");
            mainAdapter.setUserId(mUserId);
            String introduce = getArguments().getString("code_key_content");
            // The introduction is read from the arguments and passed straight on; it is not kept
            // in a field.
            mPresenter.onCreateMusicAlbum(rvMusicAlbum,introduce);
            // The page is passed as the string "1" for both the album and dance requests.
            mPresenter.getAlbumList(mUserId,"1");
            mPresenter.getDance(mUserId,"1");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before any toast is attempted.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText( message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws NullPointerException before any activity start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The Unbinder returned by bind is kept so onDestroyView can release rvMusicAlbum.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this, view);//成员变量Unbinder赋值
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears rvMusicAlbum; a second call throws IllegalStateException from the
        // binding's own check.
        unbinder.unbind();
    }

    @Override
    public void showAlbumList(BaseJson<List<SongListBean>> listBaseJson) {
        // Index 0 is the album row; an empty injected list makes get(0) throw
        // IndexOutOfBoundsException.
        DJHomePageBean djHomePageBean = djHomePageBeans.get(0);
        djHomePageBean.setMusicAlbumBeans(listBaseJson.getData());
        // The response's total count is stored next to the page data, so a response with 8 albums
        // and a count of 40 keeps both numbers.
        djHomePageBean.setCount(listBaseJson.getCount());
        // Only position 0 is rebound, which leaves the other rows untouched.
        mainAdapter.notifyItemChanged(0);
    }

    /**
     * Runs on every event posted with this tag; the String payload is not read.
     */
    @Subscriber(tag = "notice_play_next_music" )
    public void modifyMallData(String num) {
        Log.d("下首播放","下首播放DJHomePageMainFragment->");
        // The refresh is skipped when UIUtils.isEmpty reports the adapter as empty.
        if(!UIUtils.isEmpty(mainAdapter)) {
            mainAdapter.notifyDataSetChanged();
        }
    }
}
