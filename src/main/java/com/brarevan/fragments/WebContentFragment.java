/*
 * Shows an HTML text fetched from the configuration service, under a navigation bar with a back
 * button and a title taken from the arguments. The fetch uses the stored key and the current
 * language code. It runs on the first onResume of the fragment instance, and the first
 * Configuration's value is loaded into the WebView as HTML. No connection, a failed request or an
 * empty result opens a dialog whose retry button runs the fetch again. WebView callbacks drive the
 * progress bar until the first page finishes or fails.
 */
package com.brarevan.fragments;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.models.Configuration;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebContentFragment extends BaseFragment
        implements NavigationSearchBar.NavigationBarClickListener
{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Unbinder unbinder;
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Never reset, so the content is fetched only on the first onResume of this fragment instance,
     * even if its view is later recreated.
     */
    private Boolean firstView = true;
    /**
     * Set by the first finish or error. After that, onPageStarted no longer resets and shows the
     * progress bar.
     */
    private boolean loaded = false;
    /**
     * Configuration key sent to the service; null if the arguments could not be read.
     */
    private String mParam = null;

    public WebContentFragment() {
        // Required empty public constructor
    }

    /**
     * param becomes the configuration key and selected becomes the page title. Both are stored
     * with putSerializable and read back with getString, which works because the values are
     * Strings.
     */
    public static WebContentFragment newInstance(String param, String selected) {
        WebContentFragment fragment = new WebContentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param);
        args.putSerializable(ARG_PARAM2, selected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set empty first, so the title stays empty if reading the arguments throws.
        pageTitle = "";

        getArgumentsValues();
    }

    private void getArgumentsValues()
    {
        try {
            mParam = getArguments().getString(ARG_PARAM1);
            pageTitle = AppUtils.getSafeString(getArguments().getString(ARG_PARAM2));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_web_content, container, false);
        try {
            unbinder = ButterKnife.bind(this, view);
            setupView();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            if(webView != null) {
                // Stops any load still running before unbinding clears the webView field.
                webView.stopLoading();
            }
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // Tracked on every resume, before the firstView check.
            AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());

            if(!firstView) {
                return;
            }

            firstView = false;
            getContent();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setupView()
    {
        try {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            // Uses the title read in onCreate, which runs before the view is created.
            mNavSearchBar.setTitle(pageTitle);

            progressBar.setProgress(0);

            webView.setVisibility(View.VISIBLE);
            // JavaScript is enabled for the loaded HTML.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        // Only loads before the first finish or error reset the progress bar.
                        if (!loaded) {
                            progressBar.setProgress(0);
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    catch (Exception e) {
                        Logger.e(this, e.getMessage());
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        loaded = true;
                        webView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                    catch (Exception e) {
                        Logger.e(this, e.getMessage());
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        loaded = true;
                        webView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        Logger.e(this, e.getMessage());
                    }
                }
            });

            // Progress comes from the chrome client, which reports percentages from 0 to 100 to
            // setLoadProgress.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    try {
                        setLoadProgress(newProgress);
                    }
                    catch (Exception e) {
                        Logger.e(this, e.getMessage());
                    }
                }
            });
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onNavigationDrawerItemClick()
    {
        openDrawer();
    }

    @Override
    public void onFilterItemClick()
    {
    }

    @Override
    public void onBackClick()
    {
        backToHome();
    }

    @Override
    public void onFAQClick()
    {
    }

    @Override
    public void onCalendarClick()
    {
    }

    @Override
    public void onCustomClick()
    {
    }

    @Override
    public void onFavoriteClick(boolean isFavorite)
    {
    }

    /**
     * Only the first configuration is used. A null or empty list, a null first item or an empty
     * value shows the no-content retry dialog.
     */
    private void loadContent(List<Configuration> configurations)
    {
        try {
            if (configurations == null || configurations.size() == 0) {
                handleErrorWithRetry(getString(R.string.msg_error_no_content));
                return;
            }

            Configuration configuration = configurations.get(0);
            if (configuration == null || !AppUtils.hasValue(configuration.getValue())) {
                handleErrorWithRetry(getString(R.string.msg_error_no_content));
                return;
            }

            // With a null base URL, the value is loaded as UTF-8 HTML text.
            webView.loadDataWithBaseURL(null, configuration.getValue(), "text/html", "UTF-8", null);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void setLoadProgress(int progress) {
        try {
            progressBar.setProgress(progress);
        } catch (Exception e) {
            Logger.e(this, e.getMessage());
        }
    }

    private void getContent()
    {
        try {
            if(!AppUtils.isConnectionAvailable(getActivity(), true)) {
                handleErrorWithRetry(getString(R.string.msg_error_no_connection_available));
                return;
            }

            // This is the base progress indicator, separate from the WebView's progress bar.
            showProgress();
            RetrofitUtils.getService().getConfiguration(mParam, AppUtils.getCurrentLanguageCode()).enqueue(new Callback<List<Configuration>>() {
                @Override
                public void onResponse(Call<List<Configuration>> call, Response<List<Configuration>> response) {
                    try {
                        // When handleError reports an error, the retry dialog shows the message
                        // read from the same response.
                        if (!RetrofitUtils.handleError(getActivity(), response, null, true)) {
                            loadContent(response.body());
                        } else {
                            handleErrorWithRetry(RetrofitUtils.getErrorMessage(getActivity(), response));
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                    finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Configuration>> call, Throwable t) {
                    try {
                        handleErrorWithRetry(RetrofitUtils.getServiceErrorMessage(getActivity(), t));
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                    finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e.getMessage());
            hideProgress();
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. An empty message falls back to the
     * generic error text. Retry runs getContent again, and cancel only closes the dialog.
     */
    private void handleErrorWithRetry(String message)
    {
        try {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.app_name)
                    .setMessage(!AppUtils.hasValue(message) ? getString(R.string.msg_error_generic) : message)
                    .setPositiveButton(R.string.button_retry, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            getContent();
                        }
                    })
                    .setNegativeButton(R.string.button_cancel, null)
                    .setCancelable(false).show();
        } catch (Exception e) {
            Logger.e(this, e.getMessage());
        }
    }
}
