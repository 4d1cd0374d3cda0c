/*
 * Shows DownLoadFileInfo records, each with cover, name, size text and a status hint chosen by
 * FileDownloadService status. The row of the track that is playing now is highlighted. Taps on the
 * more or clear icon go out through the child-click callback. The host decides what to do based on
 * the icon shown, which is a clear icon for paused or failed downloads.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.service.FileDownloadService;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.MessageFormat;
import java.util.List;

public class FileDownloadAdapter extends BaseQuickAdapter<DownLoadFileInfo, BaseViewHolder> {


    public FileDownloadAdapter(List<DownLoadFileInfo> data) {
        super(R.layout.item_download_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownLoadFileInfo item) {
        RoundedImageView imageView = helper.getView(R.id.iv_download_img);
        ImageView imageMore = helper.getView(R.id.iv_download_more);
        // Only this icon is wired here. Row taps such as pause or resume are left to the host's
        // item click listener.
        helper.addOnClickListener(R.id.iv_download_more);

        LinearLayout llPlay = helper.getView(R.id.ll_play_image);
        TextView topicTitleTv = helper.getView(R.id.tv_download_title);
        if (PlayManager.getPlayingId().equals(item.getActualId())){
            llPlay.setVisibility(View.VISIBLE);
            topicTitleTv.setTextColor(mContext.getResources().getColor(R.color.color_7E8BFF));
        } else{
            llPlay.setVisibility(View.GONE);
            topicTitleTv.setTextColor(mContext.getResources().getColor(R.color.color_eeeeee));
        }

        CommonUtils.loadNormalImageView(imageView,  item.getPicturePath(), R.drawable.pic_dance_default_cover);

        double acFileSize, fileSize;
        String fileTotalSize ="";

        // Bytes are turned into decimal megabytes. For example, 2,500,000 bytes becomes 2.5.
        acFileSize = item.getSoFarBytes() / 1000.0f / 1000.0f;
        fileSize = item.getTotalBytes() / 1000.0f / 1000.0f;

        // progress text is shown only for status 1 and 2
        if (item.getStatus() == FileDownloadService.DOWNLOAD_PROGRESS || item.getStatus() == FileDownloadService.DOWNLOAD_PAUSE) {
            // For any status outside these two, fileTotalSize stays "". So the START branch and
            // the fallback branch below show an empty size label.
            fileTotalSize = CommonUtils.formatNumber(acFileSize) + "M/" + CommonUtils.formatNumber(fileSize) + "M";
        }
        topicTitleTv.setText(item.getFileName());

        TextView downSizeTv = helper.getView(R.id.tv_download_size);
        TextView downContentTv = helper.getView(R.id.tv_download_content);
        // Each status picks a hint text, a size label and an icon. Every branch sets all three, so
        // a recycled view never keeps the previous row's values.
        if(item.getStatus() == FileDownloadService.DOWNLOAD_START){
            downContentTv.setText("点击可暂停下载");
            downSizeTv.setText(fileTotalSize);
            imageMore.setImageResource(R.drawable.ic_more_horiz_black_24dp);
        }else if(item.getStatus() == FileDownloadService.DOWNLOAD_PAUSE){
            downContentTv.setText("点击可继续下载");
            downSizeTv.setText(fileTotalSize);
            imageMore.setImageResource(R.drawable.btn_clear_all);
        }else if(item.getStatus() == FileDownloadService.DOWNLOAD_COMPLETE){
            // formatNumber's text is parsed back with Double.valueOf, which throws
            // NumberFormatException on a value it can't read. MessageFormat then prints it in the
            // default locale's number format, for example "2.5M".
            downContentTv.setText(MessageFormat.format("{0}M", Double.valueOf(CommonUtils.formatNumber(fileSize))));
            // For a finished download, the size slot shows the category instead of byte progress.
            downSizeTv.setText(item.getCategory());
            imageMore.setImageResource(R.drawable.ic_more_horiz_black_24dp);
        }else if(item.getStatus() == FileDownloadService.DOWNLOAD_ERROR){
            downContentTv.setText("下载失败点击重试");
            downSizeTv.setText("--/--");
            imageMore.setImageResource(R.drawable.btn_clear_all);
        }else if(item.getStatus() == FileDownloadService.DOWNLOAD_PROGRESS){
            downContentTv.setText("点击可暂停下载");
            downSizeTv.setText(fileTotalSize);
            imageMore.setImageResource(R.drawable.ic_more_horiz_black_24dp);
        }else{
            downContentTv.setText("下载中");
            downSizeTv.setText(fileTotalSize);
            imageMore.setImageResource(R.drawable.ic_more_horiz_black_24dp);
        }
    }

}
