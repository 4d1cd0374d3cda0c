/*
 * A single callback that hands a download status event to a listener.
 */
package com.dj97.app.download;

import com.dj97.app.mvp.model.event.DownloadEvent;

public interface MyFileDownLoadListener {
    /*
         * @描述: 服务状态信息回调
         */
    void callback(DownloadEvent.Event downloadEvent);
}
