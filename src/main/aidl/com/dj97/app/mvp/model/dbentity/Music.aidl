package com.dj97.app.mvp.model.dbentity;

parcelable Music;
