package com.dj97.app.player;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The tab navigator given to MagicIndicator on the song-list, dance and download screens; it
 * behaves as CommonNavigator.
 */
public class CommonNavigatorExpend extends CommonNavigator {

    public CommonNavigatorExpend(Context context) {
        super(context);
    }
}
