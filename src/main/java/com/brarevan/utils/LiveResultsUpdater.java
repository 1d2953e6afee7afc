/*
 * Keeps a process-wide list of live leagues refreshed by a self-rescheduling poll.
 * startDownloadTimer arms a one-shot Timer whose task calls downloadLive. A missing connection, an
 * error response, a success, a network failure and an exception each end by calling
 * startDownloadTimer again. A non-empty response replaces the cached list and sends the
 * "intent_action_sync_fixtures_with_live" local broadcast; readers then use getLiveLeagues.
 * Nothing polls until startDownloadTimer is first called.
 */
package com.brarevan.utils;

import android.content.Context;

import com.brarevan.BMApplication;
import com.brarevan.models.League;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveResultsUpdater {

    private static LiveResultsUpdater instance;
    /**
     * Set while a request is in flight, so a second downloadLive call returns at once instead of
     * overlapping. Each path that ends a download clears it.
     */
    private boolean mDownloading = false;
    private Timer mTimer = null;
    /**
     * Application context taken once in the constructor; it stays null if that lookup throws.
     */
    private Context mContext = null;
    private List<League> cachedLiveLeagues;

    public LiveResultsUpdater() {
        try {

            mContext = BMApplication.getInstance().getApplicationContext();

        } catch (Exception e) {
            Logger.e("LiveResultsUpdater", e);
        }
    }

    public static LiveResultsUpdater getInstance() {
        if (instance == null) {
            instance = new LiveResultsUpdater();
        }
        return instance;
    }


    private void destroyTimer() {

        try {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }
        } catch (Exception e) {
            Logger.e("LiveResultsUpdater", e);
        }
    }

    /**
     * Cancels any pending timer first, so repeated calls leave one pending poll. The preference is
     * treated as seconds; for example, 30 gives a 30000 ms delay.
     */
    public void startDownloadTimer() {

        try {

            destroyTimer();

            long interval = AppPreferencesHelper.getInstance().getLiveTimer() * 1000;
            mTimer = new Timer();

            mTimer.schedule(new TimerTask() {

                @Override
                public void run() {

                    try {

                        // The task cancels its own Timer before downloading. A cancel from inside
                        // a running task lets that task finish and makes it the Timer's last.
                        destroyTimer();
                        downloadLive();

                    } catch (Exception e) {
                        Logger.e("LiveResultsUpdater", e);
                    }
                }
            }, interval);

        } catch (Exception e) {
            Logger.e("LiveResultsUpdater", e);
        }
    }


    /**
     * Returns the stored list as is, null until the first non-empty download. It is synchronized
     * with the setter so a reader sees the latest list written.
     */
    public synchronized List<League> getLiveLeagues() {
        return cachedLiveLeagues;
    }

    private synchronized void setLiveLeagues(List<League> liveLeagues) {
        cachedLiveLeagues = liveLeagues;
    }


    private void downloadLive() {

        try {

            if (mDownloading)
                return;

            mDownloading = true;
            // Keeps no timer pending while the request runs; the next one is armed only when the
            // request ends.
            destroyTimer();

            if (!AppUtils.isConnectionAvailable(mContext, true)) {
                mDownloading = false;
                startDownloadTimer();
                return;
            }

            RetrofitUtils.getService().getLive().enqueue(new Callback<List<League>>() {

                @Override
                public void onResponse(Call<List<League>> call, Response<List<League>> response) {

                    try {

                        // When handleError reports the response as handled, the early return still
                        // runs the finally block, so the flag clears and polling continues.
                        if (RetrofitUtils.handleError(mContext, response, null, true)) {
                            return;
                        }

                        // A missing or empty body leaves the previous cache and sends no
                        // broadcast.
                        if (response.body() != null && response.body().size() > 0) {
                            setLiveLeagues(response.body());
                            AppUtils.sendLocalBroadcast(mContext, "intent_action_sync_fixtures_with_live");
                        }

                    } catch (Exception e) {
                        Logger.e("LiveResultsUpdater", e);
                    } finally {
                        mDownloading = false;
                        startDownloadTimer();
                    }
                }

                @Override
                public void onFailure(Call<List<League>> call, Throwable t) {
                    mDownloading = false;
                    startDownloadTimer();
                }
            });

        } catch (Exception e) {
            Logger.e("LiveResultsUpdater", e);
            mDownloading = false;
            startDownloadTimer();
        }
    }


}
