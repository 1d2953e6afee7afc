/*
 * Shows the privacy text fetched from the server and asks the user to accept it before continuing.
 * onResume makes one getPrivacy request on the activity's first resume. The first configuration
 * value returned is loaded as HTML into the WebView, and the WebView callbacks drive a progress
 * bar and reveal the page and the accept button. Any failure to get usable content opens a dialog
 * whose retry button repeats getPrivacy. Accepting stores the consent and, after 500 ms, opens
 * MainActivity. Back offers only to close the whole app.
 */
package com.brarevan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.models.Configuration;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacyActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener {

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.button_accept)
    Button mButtonAccept;

    /**
     * Makes the fetch happen once per instance: later resumes, for example after the retry dialog
     * or after returning from the background, do not request again.
     */
    private Boolean firstView = true;
    /**
     * Set after the first finish or error, so later page-start events do not reset and show the
     * progress bar again.
     */
    private boolean loaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);

        setupView();
    }

    @Override
    protected void onDestroy() {
        try {
            // The null check covers teardown after binding failed or was undone; stopping the load
            // keeps WebView callbacks from touching views during destruction.
            if(webView != null) {
                webView.stopLoading();
            }
            hideProgress();
        } catch(Exception exc) {
            Logger.e(this, exc);
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Returning before the fetch still lets super.onResume run, because it is called
            // first.
            if(!firstView) {
                return;
            }

            firstView = false;
            getPrivacy();

        } catch (Exception exc) {
            Logger.e(this, exc);
        }
    }

    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            // All navigation-bar buttons are hidden and its callbacks below are left empty, so the
            // bar here only shows the title.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(getString(R.string.brarevan_privacy_title));

            progressBar.setProgress(0);
            // The page and the accept button stay hidden until onPageFinished, so the user cannot
            // accept before the text has rendered.
            webView.setVisibility(View.INVISIBLE);
            mButtonAccept.setVisibility(View.GONE);

            // JavaScript is enabled so scripts inside the HTML from the server can run.
            webView.getSettings().setJavaScriptEnabled(true);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        // The bar resets to 0 only before the first load has finished or failed;
                        // after that, page starts leave it as it is.
                        if(!loaded) {
                            progressBar.setProgress(0);
                            progressBar.setVisibility(View.VISIBLE);
                        }

                    } catch(Exception exc) {
                        Logger.e(this, exc.getMessage());
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        // Finishing a load is the only place that reveals the page and the accept
                        // button.
                        loaded = true;
                        webView.setVisibility(View.VISIBLE);
                        mButtonAccept.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    } catch(Exception exc) {
                        Logger.e(this, exc.getMessage());
                    }
                }


                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        // An error ends the loading phase and hides the bar, but leaves the page
                        // and the accept button as they were.
                        loaded = true;
                        progressBar.setVisibility(View.GONE);
                    } catch(Exception exc) {
                        Logger.e(this, exc.getMessage());
                    }
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);

                    try {
                        // Progress from the WebView runs 0 to 100 and goes straight to the bar
                        // through setLoadProgress.
                        setLoadProgress(newProgress);
                    } catch(Exception exc) {
                        Logger.e(this, exc.getMessage());
                    }
                }
            });

        } catch(Exception exc) {
            Logger.e(this, exc);
        }
    }

    private void loadContent(List<Configuration> items) {
        try {
            // A null or empty list counts as missing content and goes to the retry dialog, not the
            // WebView.
            if(items == null || items.size() == 0) {
                handleErrorWithRetry(getString(R.string.msg_error_no_content));
                return;
            }

            // Only the first item is used; any further entries in the list are ignored.
            Configuration item = items.get(0);
            // A first item that is null or has no value also counts as missing content.
            if(item == null || !AppUtils.hasValue(item.getValue())) {
                handleErrorWithRetry(getString(R.string.msg_error_no_content));
                return;
            }

            // The value is treated as an HTML document in UTF-8. With a null base URL and history
            // URL, the HTML is shown as given and relative links have no base to resolve against.
            webView.loadDataWithBaseURL(null, item.getValue(), "text/html", "UTF-8", null);
        } catch(Exception exc) {
            Logger.e(this, exc);
        }
    }

    protected void setLoadProgress(int progress) {
        try {
            progressBar.setProgress(progress);
        } catch(Exception exc) {
            Logger.e(this, exc.getMessage());
        }
    }

    @OnClick(R.id.button_accept)
    protected void onAcceptClicked() {
        try {
            // Consent is stored before the delay, so it is already saved even if the screen closes
            // before the launch runs.
            AppPreferencesHelper.getInstance().setTermsAndConditionsAccepted();
            showProgress();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The Handler is created on the main thread, so after 500 ms the launch runs
                    // there; it opens MainActivity with the same flags and extra as the
                    // walkthrough exit and finishes this screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BMApplication.getInstance().setMainActivityStarted(true);
                            Intent intent = new Intent(PrivacyActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("bm_extra_init_main", true);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                    }, 500);
                }
            });

        } catch(Exception exc) {
            Logger.e(this, exc.getMessage());
            // If storing or posting fails, no delayed launch will hide the progress, so it is
            // hidden here.
            hideProgress();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_confirm_close_app)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_no, null)
                    .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // finishAffinity closes this activity along with those below it in the
                            // task that share its affinity, so declining the terms leaves the app.
                            finishAffinity();
                        }
                    }).show();
        } catch (Exception exc) {
            Logger.e(this, exc);
        }
    }

    @Override
    public void onNavigationDrawerItemClick() {

    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onFavoriteClick(boolean isFavorite) {

    }

    @Override
    public void onFAQClick() {

    }

    @Override
    public void onCustomClick() {

    }


    private void getPrivacy() {
        try {
            // The same connection check also runs on every retry, so with no network the retry
            // dialog can reappear until the user cancels.
            if(!AppUtils.isConnectionAvailable(this, true)) {
                handleErrorWithRetry(getString(R.string.msg_error_no_connection_available));
                return;
            }

            showProgress();

            // Asks for the configuration entry named "privacy" in the current language; the list
            // it returns goes to loadContent.
            RetrofitUtils.getService().getConfiguration("privacy", AppUtils.getCurrentLanguageCode()).enqueue(new Callback<List<Configuration>>() {
                @Override
                public void onResponse(Call<List<Configuration>> call, Response<List<Configuration>> response) {
                    try {
                        // handleError's return decides the branch: false means the body is usable
                        // and goes to loadContent, true means the retry dialog.
                        if(!RetrofitUtils.handleError(PrivacyActivity.this, response, null, true)) {
                            loadContent(response.body());
                        } else {
                            // The message comes from the error response, so the retry dialog shows
                            // the server's reason when it can produce one.
                            handleErrorWithRetry(RetrofitUtils.getErrorMessage(PrivacyActivity.this, response));
                        }
                    } catch(Exception exc) {
                        Logger.e(this, exc);
                    } finally {
                        // Placed in finally so progress is hidden on both branches, even if
                        // loading the content throws.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Configuration>> call, Throwable t) {
                    try {
                        // Network or parsing failures also end in the retry dialog instead of a
                        // one-off message.
                        handleErrorWithRetry(RetrofitUtils.getServiceErrorMessage(PrivacyActivity.this, t));
                    } catch(Exception exc) {
                        Logger.e(this, exc);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch(Exception exc) {
            // Covers failures while building or enqueuing the call, after which no callback would
            // hide the progress.
            Logger.e(this, exc.getMessage());
            hideProgress();
        }
    }

    /**
     * Cancel only closes the dialog, leaving the page and the accept button hidden; from there,
     * back and its close-app prompt are the way out.
     */
    private void handleErrorWithRetry(String error) {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(!AppUtils.hasValue(error) ? getString(R.string.msg_error_generic) : error)
                    .setPositiveButton(R.string.button_retry, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry runs the whole fetch again, including the connection check and
                            // the progress indicator.
                            getPrivacy();
                        }
                    })
                    .setNegativeButton(R.string.button_cancel, null)
                    .setCancelable(false).show();
        } catch(Exception exc) {
            Logger.e(this, exc.getMessage());
        }
    }
}
