package com.tornetec.carplay.androidcarplay.applecarplay;

import ads.bridge.AdManager;
import ads.bridge.UpdateManagerFactory;

import adviews.AdFill;

import appopen.AppOpenAdCache;

import models.RingtoneItem;

import ringtones.RingtoneList;

import state.AdState;

/**
 * Robolectric keeps static fields between tests of one sandbox: each test starts from these.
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
}
