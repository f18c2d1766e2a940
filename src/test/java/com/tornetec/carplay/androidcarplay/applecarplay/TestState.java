package com.tornetec.carplay.androidcarplay.applecarplay;

import static org.robolectric.Shadows.shadowOf;

import ads.bridge.AdManager;
import ads.bridge.UpdateManagerFactory;

import adviews.AdFill;

import android.view.View;
import android.widget.ImageView;

import appopen.AppOpenAdCache;

import models.RingtoneItem;

import ringtones.RingtoneList;

import state.AdState;

/**
 * Robolectric keeps static fields between tests of one sandbox: each test starts from these.
 * Also reads which drawable an image shows.
 */
final class TestState {
    static void reset() {
        AdManager.instance = null;
        AdState.interstitialCounter = 1;
        AdState.fullScreenAdShowing = false;
        AdState.loadingDialog = null;
        AdState.bannerView = null;
        AdFill.fill = false;
        AppOpenAdCache.isLoading = false;
        AppOpenAdCache.ad = null;
        UpdateManagerFactory.component = null;
        for (Object item : RingtoneList.items) {
            ((RingtoneItem) item).checked = false;
        }
    }

    /** The drawable resource an ImageView shows. */
    static int shownRes(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
