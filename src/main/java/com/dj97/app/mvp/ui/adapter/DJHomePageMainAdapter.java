/*
 * Lays out a DJ profile page as sections. Each DJHomePageBean is either an album section (type 1)
 * or a track section (any other type), and both share one layout holding a title, a nested
 * RecyclerView and a "more" link. Album sections show a three-column grid through
 * DJHomePageMusicAlbumAdapter. Track sections show a vertical list through MusicDetailNewAdapter,
 * whose more icon opens MusicShowMoreDialog. Both "more" links open the container activity with a
 * fragment type and the user id from setUserId, which is read when the link is clicked.
 */
package com.dj97.app.mvp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;

import java.util.List;

public class DJHomePageMainAdapter extends BaseMultiItemQuickAdapter<DJHomePageBean, BaseViewHolder> {

    /**
     * View-type values that items report through getItemType. Value 1 picks the album branch in
     * convert, and any other value, including 2, picks the default branch.
     */
    private static final int TYPE_MUSIC_ALBUM = 1;//专辑
    private static final int TYPE_MUSIC_LIST = 2;//歌曲列表

    private String userId;
    public DJHomePageMainAdapter(List<DJHomePageBean> data) {
        super(data);
        addItemType(TYPE_MUSIC_ALBUM, R.layout.item_djhomepage_music_child);
        addItemType(TYPE_MUSIC_LIST, R.layout.item_djhomepage_music_child);
        // All types share one layout, so a type that was never registered still inflates the
        // layout the default branch expects.
        setDefaultViewTypeLayout(R.layout.item_djhomepage_music_child);
    }


    @Override
    protected void convert(BaseViewHolder helper, DJHomePageBean item) {

        switch (helper.getItemViewType()) {
            case TYPE_MUSIC_ALBUM:

                RecyclerView rvMusicAlbum = helper.getView(R.id.rv_music_album_child);
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvMore = helper.getView(R.id.tv_more);

                List<SongListBean> albumBeanList = item.getMusicAlbumBeans();
                // An empty section hides all three views and returns before any adapter or
                // listener is attached. The VISIBLE calls below restore a recycled row that was
                // hidden earlier.
                if(albumBeanList == null || albumBeanList.size() == 0){
                    tvTitle.setVisibility(View.GONE);
                    rvMusicAlbum.setVisibility(View.GONE);
                    tvMore.setVisibility(View.GONE);
                    return;
                }

                tvTitle.setVisibility(View.VISIBLE);
                rvMusicAlbum.setVisibility(View.VISIBLE);
                // The link appears only when the total count exceeds 3; for example, a count of 5
                // shows it and a count of 3 hides it.
                tvMore.setVisibility(item.getCount() > 3 ? View.VISIBLE : View.GONE);

                tvTitle.setText(mContext.getResources().getString(R.string.text_music_album,String.valueOf(item.getCount())));

                // A new layout manager and a new nested adapter are created on every bind of this
                // section.
                rvMusicAlbum.setLayoutManager(new GridLayoutManager(mContext,3));

                DJHomePageMusicAlbumAdapter albumAdapter = new DJHomePageMusicAlbumAdapter(R.layout.item_djhomepage_music_album,albumBeanList);
                rvMusicAlbum.setAdapter(albumAdapter);

                // userId is read when the link is clicked, so a setUserId call made after binding
                // still reaches the bundle.
                tvMore.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The bundle carries fragment type 22 and the user id under code_key_id.
                    bundle.putInt("fragment_type", 22);
                    bundle.putString("code_key_id",userId);
                    JumpActivityManager.JumpToContainerActivity(mContext,bundle);
                });
                break;

            default:
                // Reuses the variables declared in the album case, because all switch cases share
                // one scope, and reassigns them for this row.
                tvTitle = helper.getView(R.id.tv_title);
                rvMusicAlbum = helper.getView(R.id.rv_music_album_child);
                tvMore = helper.getView(R.id.tv_more);

                List<HomePageZhuantiHotDanceBean.DanceHotBean> hotBeanList = item.getDanceHotBeans();
                if(hotBeanList == null || hotBeanList.size() == 0){
                    tvTitle.setVisibility(View.GONE);
                    rvMusicAlbum.setVisibility(View.GONE);
                    tvMore.setVisibility(View.GONE);
                    return;
                }

                tvTitle.setVisibility(View.VISIBLE);
                rvMusicAlbum.setVisibility(View.VISIBLE);
                // The threshold here is 10; for example, a count of 12 shows the link.
                tvMore.setVisibility(item.getCount() > 10 ? View.VISIBLE : View.GONE);

                tvTitle.setText(mContext.getResources().getString(R.string.text_music_piece,String.valueOf(item.getCount())));

                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rvMusicAlbum.setLayoutManager(manager);
                MusicDetailNewAdapter adapter = new MusicDetailNewAdapter(4,hotBeanList);
                rvMusicAlbum.setAdapter(adapter);

                // position is relative to the nested adapter's data. The item is converted with
                // CommonUtils.getMusic and its comment count is added. Casting mContext to
                // AppCompatActivity requires the list to be hosted in such an activity.
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    if(view.getId() == R.id.iv_music_topic_more){
                        HomePageZhuantiHotDanceBean.DanceHotBean item1 = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter1.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("code_key_content", CommonUtils.getMusic(item1));
                        bundle.putInt("code_key_text",item1.getCommentCount());
                        MusicShowMoreDialog.newInstance(bundle).showIt((AppCompatActivity) mContext);
                    }
                });

                tvMore.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // Same jump as the album link, but with fragment type 23.
                    bundle.putInt("fragment_type", 23);
                    bundle.putString("code_key_id",userId);
                    JumpActivityManager.JumpToContainerActivity(mContext,bundle);
                });

                break;
        }
    }

    /**
     * Must be called before a "more" link is tapped; otherwise the bundle carries a null id.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
