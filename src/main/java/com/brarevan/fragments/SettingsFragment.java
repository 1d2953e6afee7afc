/*
 * Shows the app's settings screen. Each row's label is filled from stored preferences, and tapping
 * a row opens a single-choice dialog that writes the new choice back and then refreshes that
 * label. Some choices also restart or recreate the activity. The newsletter switch is the one
 * setting sent to the server: the request is made through Retrofit, and the switch is flipped back
 * when the update fails or the device is offline. Order matters: onCreate sets pageTitle before
 * the view exists, and onCreateView binds the views, wires the rows, loads the language list and
 * only then fills the labels. Every step catches its own exceptions and logs them with Logger
 * instead of letting them propagate.
 */
package com.brarevan.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.applovin.sdk.AppLovinCmpError;
import com.applovin.sdk.AppLovinCmpService;
import com.applovin.sdk.AppLovinSdk;
import com.brarevan.ChangePasswordActivity;
import com.brarevan.MainActivity;
import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.language.LocalizationHelper;
import com.brarevan.language.SupportedLanguage;
import com.brarevan.models.UserRequest;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.ThemeUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.ump.ConsentInformation;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to the navigation bar. Only the drawer and back callbacks do anything here; the
 * remaining callbacks have empty bodies.
 */
public class SettingsFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener {

    /**
     * Views below are injected by ButterKnife in onCreateView and stay valid only until
     * unbinder.unbind() runs in onDestroyView.
     */
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView(R.id.layout_timer)
    RelativeLayout mLayoutTimer;
    @BindView(R.id.text_timer)
    TextView mTextTimer;

    @BindView(R.id.layout_default_bet)
    RelativeLayout mLayoutDefaultBet;
    @BindView(R.id.text_default_bet)
    TextView mTextDefaultBet;

    @BindView(R.id.layout_odd_format)
    RelativeLayout mLayoutOddFormat;
    @BindView(R.id.text_odd_format)
    TextView mTextOddFormat;

    @BindView(R.id.layout_language)
    RelativeLayout mLayoutLanguage;
    @BindView(R.id.text_language)
    TextView mTextLanguage;

    @BindView(R.id.layout_clear_cache)
    RelativeLayout mLayoutClearCache;

    @BindView(R.id.layout_newsletter)
    RelativeLayout mLayoutNewsletter;
    /**
     * Reflects the user's receive-newsletter flag. Its listener is always attached through
     * setAndSetupNewsletterSwitch so that state changes made in code do not trigger a server
     * update.
     */
    @BindView(R.id.switch_newsletter)
    LabeledSwitch mSwitchNotifications;

    @BindView(R.id.layout_change_password)
    RelativeLayout mLayoutChangePassword;

    @BindView(R.id.layout_push_notifications)
    RelativeLayout mLayoutPushNotifications;

    @BindView(R.id.layout_change_theme)
    RelativeLayout mLayoutChangeTheme;

    @BindView(R.id.layout_change_consent)
    RelativeLayout mLayoutChangeConsent;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Filled by loadSupportedLanguages and sorted by display name. Its order is the order of the
     * language dialog, so a dialog position maps straight back to an entry here.
     */
    private List<SupportedLanguage> supportedLanguages = new ArrayList<>();
    private ConsentInformation consentInformation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here rather than in onCreateView because setupView reads pageTitle for the
        // navigation bar title.
        pageTitle = getString(R.string.settings_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // If any step throws, the rest are skipped and the exception is logged, but the inflated
        // view is still returned, possibly with some labels left blank.
        try {
            unbinder = ButterKnife.bind(this, view);
            setupView();
            // Must run before bindLanguage, which returns early while the list is empty.
            loadSupportedLanguages();
            bindLiveTimer();
            bindDefaultBet();
            bindOddFormat();
            bindLanguage();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }


    /**
     * Rebuilds the language list from scratch. The clear call keeps entries from doubling each
     * time the view is recreated. The list is then sorted so the dialog shows languages
     * alphabetically by their localized names.
     */
    private void loadSupportedLanguages() {
        try {
            supportedLanguages.clear();
            supportedLanguages.add(new SupportedLanguage("en", ""));
            supportedLanguages.add(new SupportedLanguage("es", ""));
            supportedLanguages.add(new SupportedLanguage("it", ""));
            supportedLanguages.add(new SupportedLanguage("pt", ""));
            supportedLanguages.add(new SupportedLanguage("tr", ""));
            supportedLanguages.add(new SupportedLanguage("fr", ""));
            supportedLanguages.add(new SupportedLanguage("ru", ""));
            supportedLanguages.add(new SupportedLanguage("de", ""));
            supportedLanguages.add(new SupportedLanguage("fa", ""));
            supportedLanguages.add(new SupportedLanguage("ar", ""));
            supportedLanguages.add(new SupportedLanguage("in", ""));
            supportedLanguages.add(new SupportedLanguage("el", ""));
            supportedLanguages.add(new SupportedLanguage("hu", ""));
            supportedLanguages.add(new SupportedLanguage("nl", ""));
            supportedLanguages.add(new SupportedLanguage("pl", ""));
            supportedLanguages.add(new SupportedLanguage("ro", ""));
            supportedLanguages.add(new SupportedLanguage("uk", ""));
            // Compares descriptions obtained with the current activity, so the order follows the
            // names as displayed, not the codes.
            Collections.sort(supportedLanguages, new Comparator<SupportedLanguage>() {
                @Override
                public int compare(SupportedLanguage obj1, SupportedLanguage obj2) {
                    return obj1.getDescription(getActivity()).compareTo(obj2.getDescription(getActivity()));
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // If binding never happened because onCreateView threw first, unbinder is null; the
            // resulting exception is caught here, so super.onDestroyView still runs.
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
            // Reports the screen under the class's simple name each time the fragment resumes, not
            // only on first creation.
            AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Sets the switch state without notifying the server. The listener is removed before setOn and
     * reattached afterwards. Without that, every revert made in code would call
     * updateNotificationTag again and send the opposite value to the server.
     */
    private void setAndSetupNewsletterSwitch(boolean value) {
        try {
            mSwitchNotifications.setOnToggledListener(null);
            mSwitchNotifications.setOn(value);
            mSwitchNotifications.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                    updateNotificationTag(isOn);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void updateNotificationTag(boolean newNotificationStatus) {
        // When offline, the toggle is undone at once. For example, turning the switch on with no
        // connection sets it back to off and no request is made.
        if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
            setAndSetupNewsletterSwitch(!newNotificationStatus);
            hideProgress();
        } else {
            showProgress();
            updateUser(newNotificationStatus);
        }
    }

    /**
     * Update user properties to Server
     */
    public void updateUser(final Boolean newNotificationStatus) {
        if (!UserHelper.getInstance().isLoggedIn()) {
            hideProgress();
            return;
        }

        UserRequest userRequest = new UserRequest();
        userRequest.setReceiveNewsletter(newNotificationStatus);

        RetrofitUtils.getService().updateMe(UserHelper.getInstance().getAccessToken(), userRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A true result from RetrofitUtils.handleError is treated as a failed update,
                    // so the switch is set back to its previous value.
                    if (RetrofitUtils.handleError(getActivity(), response, false)) {
                        setAndSetupNewsletterSwitch(!newNotificationStatus);
                    }
                } catch (Exception e) {
                    Logger.e(this, e);
                    // A failure while handling the response is also treated as a failed update and
                    // reverts the switch.
                    setAndSetupNewsletterSwitch(!newNotificationStatus);
                } finally {
                    hideProgress();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    RetrofitUtils.showServiceErrorToast(getActivity(), t);
                } catch (Exception e) {
                    Logger.e(this, e);
                } finally {
                    setAndSetupNewsletterSwitch(!newNotificationStatus);
                    hideProgress();
                }
            }
        });
    }


    /**
     * Configures the navigation bar, clears the four value labels and attaches a click handler to
     * every row. The change-password and newsletter rows depend on the login state at the moment
     * the view is created.
     */
    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            // INVISIBLE hides the search and filter controls while keeping their space in the bar,
            // unlike GONE.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            // Cleared first so that a bind step that throws later leaves an empty label.
            mTextTimer.setText("");
            mTextDefaultBet.setText("");
            mTextOddFormat.setText("");
            mTextLanguage.setText("");

            mLayoutTimer.setClickable(true);
            mLayoutTimer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    handleLiveTimer();
                }
            });

            mLayoutDefaultBet.setClickable(true);
            mLayoutDefaultBet.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    handleDefaultBet();
                }
            });

            mLayoutOddFormat.setClickable(true);
            mLayoutOddFormat.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    handleOddFormat();
                }
            });

            mLayoutLanguage.setClickable(true);
            mLayoutLanguage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    handleLanguage();
                }
            });

            mLayoutClearCache.setClickable(true);
            mLayoutClearCache.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    handleClearCache();
                }
            });

            // Only the visibility depends on login; the click listener is attached in both cases.
            mLayoutChangePassword.setVisibility(UserHelper.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
            mLayoutChangePassword.setClickable(true);
            mLayoutChangePassword.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    handleChangePassword();
                }
            });

            mLayoutPushNotifications.setClickable(true);
            mLayoutPushNotifications.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    pushFragment(R.id.container, new NotificationSettingsFragment(), null, false);
                }
            });

            mLayoutChangeTheme.setClickable(true);
            mLayoutChangeTheme.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    changeThemeClicked();
                }
            });

            mLayoutChangeConsent.setClickable(true);
            mLayoutChangeConsent.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Gets the consent service from the AppLovin SDK instance for this activity
                    // and shows the consent flow meant for users who have already been asked.
                    AppLovinCmpService appLovinCmpService = AppLovinSdk.getInstance(getActivity()).getCmpService();
                    appLovinCmpService.showCmpForExistingUser(getActivity(),
                    new AppLovinCmpService.OnCompletedListener() {
                        @Override
                        public void onCompleted(AppLovinCmpError error) {
                        }
                    });
                }
            });

            if (UserHelper.getInstance().isLoggedIn()) {
                // getReceiveNewsletter can return null, which is shown as off. This call also
                // attaches the switch listener, so the switch only reacts to taps for logged-in
                // users.
                setAndSetupNewsletterSwitch(UserHelper.getInstance().getUser().getReceiveNewsletter() != null ? UserHelper.getInstance().getUser().getReceiveNewsletter() : false);
            } else {
                // Logged-out users never see the newsletter row, so the switch listener is never
                // attached for them.
                mLayoutNewsletter.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Reverse of setNewLiveTimer: the stored int is mapped back to its interval constant by
     * getByValue, and that constant's toString becomes the label.
     */
    private void bindLiveTimer() {
        try {
            int timeInterval = AppPreferencesHelper.getInstance().getLiveTimer();
            mTextTimer.setText(Constants.LIVE_TIMER_INTERVALS.getByValue(timeInterval).toString());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindDefaultBet() {
        try {
            // The stored quote is a position in FixtureFilter.values(), so 0 selects the first
            // declared constant. A stored value out of range throws, is logged, and leaves the
            // label blank.
            Constants.FixtureFilter defaultFixtureFilter = Arrays.asList(Constants.FixtureFilter.values()).get(AppPreferencesHelper.getInstance().getDefaultListQuote());
            // Only these four filters have a label; any other constant leaves the text as cleared
            // by setupView.
            if (defaultFixtureFilter == Constants.FixtureFilter.FILTER_1X2){
                mTextDefaultBet.setText(getString(R.string.fixtures_filter_button_1x2));
            }
            else if (defaultFixtureFilter == Constants.FixtureFilter.FILTER_GG_NG){
                mTextDefaultBet.setText(getString(R.string.fixtures_filter_button_gg_ng));
            }
            else if (defaultFixtureFilter == Constants.FixtureFilter.FILTER_DOUBLE){
                mTextDefaultBet.setText(getString(R.string.fixtures_filter_button_double));
            }
            else if (defaultFixtureFilter == Constants.FixtureFilter.FILTER_UNDER_OVER_2_5){
                mTextDefaultBet.setText(getString(R.string.fixtures_filter_button_under_over_2_5));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Compares the stored format ignoring case. Anything other than fractional or american,
     * including an unrecognized value, is shown as decimal.
     */
    private void bindOddFormat() {
        try {
            if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("fractional")) {
                mTextOddFormat.setText(getString(R.string.settings_odd_format_fractional));
            } else if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("american")) {
                mTextOddFormat.setText(getString(R.string.settings_odd_format_american));
            } else {
                mTextOddFormat.setText(getString(R.string.settings_odd_format_decimal));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Shows the display name of the current app language. The label is cleared first, so it stays
     * empty when the list is empty, when AppUtils.hasValue rejects the current code, or when no
     * code matches.
     */
    private void bindLanguage(){
        try {
            mTextLanguage.setText("");

            if (supportedLanguages.isEmpty())
                return;

            String currentLanguage = LocalizationHelper.getLanguage(getActivity());
            if (!AppUtils.hasValue(currentLanguage))
                return;

            for(SupportedLanguage lang : supportedLanguages){
                // Codes are compared ignoring case, and the first match wins.
                if (lang.getCode().equalsIgnoreCase(currentLanguage)){
                    mTextLanguage.setText(lang.getDescription(getActivity()));
                    break;
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Builds a list of display names that lines up index for index with supportedLanguages, so the
     * dialog's selected position points at the matching language. currentIndex stays -1 when the
     * current language is not in the list, and with -1 the dialog preselects nothing.
     */
    private void handleLanguage() {
        try {
            if (supportedLanguages.isEmpty())
                return;

            final AlertDialog.Builder builder;
            final String currentLanguage = LocalizationHelper.getLanguage(getActivity());

            // Get language name list
            List<CharSequence> languages = new ArrayList<>();
            int currentIndex = -1;
            int index = -1;
            for (SupportedLanguage language : supportedLanguages) {
                // Incremented before use, so the first language gets index 0.
                ++index;
                languages.add(language.getDescription(getActivity()));
                if (language.getCode().equalsIgnoreCase(currentLanguage))
                    currentIndex = index;
            }

            // Show languages in Alert Dialog
            builder = new AlertDialog.Builder(getActivity());
            // setCancelable(false) means the dialog can only be closed by choosing an item or
            // pressing Cancel. The same pattern is used by the other dialogs below.
            builder.setTitle(R.string.settings_change_language)
                    .setSingleChoiceItems(
                            languages.toArray(new CharSequence[languages.size()]),
                            currentIndex,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // which is the tapped position, for example 0 for the
                                        // alphabetically first language. The new locale is saved,
                                        // the label is refreshed and the app restarts. The dismiss
                                        // call in finally runs even if one of these steps throws.
                                        String newLanguageCode = supportedLanguages.get(which).getCode();
                                        LocalizationHelper.setLocale(getActivity(), newLanguageCode);
                                        bindLanguage();
                                        afterChangeLanguage();
                                    } catch (Exception e) {
                                        Logger.e(this, e);
                                    } finally {
                                        dialog.dismiss();
                                    }
                                }
                            })
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, null)
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Handle after change language
     */
    private void afterChangeLanguage() {
        // Any exception from the restart is logged here rather than reaching the dialog handler.
        try {
            // Restart the app in the home screen
            restartApp();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onNavigationDrawerItemClick() {
        // Opens the navigation drawer when the bar's drawer button is tapped.
        openDrawer();
    }

    @Override
    public void onBackClick() {
        // The back button returns to the home screen instead of popping this fragment.
        backToHome();
    }

    @Override
    public void onFavoriteClick(boolean isFavorite) {

    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onCustomClick() {

    }

    @Override
    public void onFAQClick() {

    }

    /**
     * Offers every LIVE_TIMER_INTERVALS constant, in declaration order as EnumSet.allOf yields
     * them. The stored interval is preselected by matching value(), or nothing is preselected if
     * no constant matches. The chosen position indexes the same timeIntervals list, so labels and
     * constants cannot drift apart.
     */
    private void handleLiveTimer() {
        try {
            // Declared final because the dialog's click listener reads it later to turn the tapped
            // position back into a constant.
            final ArrayList<Constants.LIVE_TIMER_INTERVALS> timeIntervals = new ArrayList<>(EnumSet.allOf(Constants.LIVE_TIMER_INTERVALS.class));
            List<CharSequence> liveTimers = new ArrayList<>();

            int currentIndex = -1;
            int index = -1;
            int selectedTime = AppPreferencesHelper.getInstance().getLiveTimer();
            for (Constants.LIVE_TIMER_INTERVALS interval : timeIntervals) {
                ++index;
                liveTimers.add(interval.toString());
                if (interval.value() == selectedTime)
                    currentIndex = index;
            }

            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.settings_timer)
                    .setSingleChoiceItems(
                            liveTimers.toArray(new CharSequence[liveTimers.size()]),
                            currentIndex,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // which is the position in the dialog, and it is valid for
                                        // timeIntervals because the labels were added in the same
                                        // loop order.
                                        Constants.LIVE_TIMER_INTERVALS selectedInterval = timeIntervals.get(which);
                                        setNewLiveTimer(selectedInterval);
                                    } catch (Exception e) {
                                        Logger.e(this, e);
                                    } finally {
                                        dialog.dismiss();
                                    }
                                }
                            })
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, null)
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Stores the interval's numeric value rather than the constant itself. bindLiveTimer then
     * turns that number back into the constant with getByValue, so the label always shows what was
     * saved.
     */
    protected void setNewLiveTimer(Constants.LIVE_TIMER_INTERVALS interval) {
        try {
            // Set default live timer
            AppPreferencesHelper.getInstance().setLiveTimer(interval.value());

            bindLiveTimer();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Lists fixture filters in values() order and preselects the stored one. The tapped position
     * is saved as-is, which is the same position bindDefaultBet later uses to index values().
     */
    private void handleDefaultBet() {
        try {
            final List<Constants.FixtureFilter> fixtureFilters = Arrays.asList(Constants.FixtureFilter.values());
            List<CharSequence> fixtureFilterItems = new ArrayList<>();

            int currentIndex = -1;
            int index = -1;
            // A stored index out of range throws here; the exception is logged and no dialog is
            // shown.
            Constants.FixtureFilter selectedQuote = fixtureFilters.get(AppPreferencesHelper.getInstance().getDefaultListQuote());
            for (Constants.FixtureFilter fixtureFilter : fixtureFilters) {
                ++index;
                if (fixtureFilter == Constants.FixtureFilter.FILTER_1X2){
                    fixtureFilterItems.add(getString(R.string.fixtures_filter_button_1x2));
                }
                else if (fixtureFilter == Constants.FixtureFilter.FILTER_GG_NG){
                    fixtureFilterItems.add(getString(R.string.fixtures_filter_button_gg_ng));
                }
                else if (fixtureFilter == Constants.FixtureFilter.FILTER_DOUBLE){
                    fixtureFilterItems.add(getString(R.string.fixtures_filter_button_double));
                }
                else if (fixtureFilter == Constants.FixtureFilter.FILTER_UNDER_OVER_2_5){
                    fixtureFilterItems.add(getString(R.string.fixtures_filter_button_under_over_2_5));
                }

                // Compared by identity, which works for enum constants.
                if (fixtureFilter == selectedQuote)
                    currentIndex = index;
            }

            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.settings_default_quote)
                    .setSingleChoiceItems(
                            fixtureFilterItems.toArray(new CharSequence[fixtureFilterItems.size()]),
                            currentIndex,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // The tapped position is saved directly as the new default
                                        // quote index.
                                        setNewDefaultListQuoteTimer(which);
                                    } catch (Exception e) {
                                        Logger.e(this, e);
                                    } finally {
                                        dialog.dismiss();
                                    }
                                }
                            })
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, null)
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Offers the three odd formats in a fixed order, where positions 0, 1 and 2 mean decimal,
     * fractional and american. The same order is used both to preselect the stored format and to
     * turn the tapped position back into a string. currentIndex starts at 0, so an unrecognized
     * stored format preselects decimal.
     */
    private void handleOddFormat() {
        try {
            List<CharSequence> formats = new ArrayList<>();
            formats.add(getString(R.string.settings_odd_format_decimal));
            formats.add(getString(R.string.settings_odd_format_fractional));
            formats.add(getString(R.string.settings_odd_format_american));

            int currentIndex = 0;
            if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("fractional")) {
                currentIndex = 1;
            } else if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("american")) {
                currentIndex = 2;
            }

            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.settings_odd_format)
                    .setSingleChoiceItems(
                            formats.toArray(new CharSequence[formats.size()]),
                            currentIndex,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // Maps the position back to the stored string. For
                                        // example, which = 2 saves "american", and any other
                                        // position apart from 1 falls back to "decimal".
                                        String newODDFormat = "decimal";
                                        if (which == 1) {
                                            newODDFormat = "fractional";
                                        } else if (which == 2) {
                                            newODDFormat = "american";
                                        }

                                        // Set default odd format
                                        AppPreferencesHelper.getInstance().setDefaultOddFormat(newODDFormat);
                                        bindOddFormat();
                                        // The label is refreshed first, and then the restart
                                        // relaunches MainActivity so the screens already open are
                                        // built again.
                                        restartApp();
                                    } catch (Exception e) {
                                        Logger.e(this, e);
                                    } finally {
                                        dialog.dismiss();
                                    }
                                }
                            })
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, null)
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Relaunches the app on MainActivity. finish only schedules the current activity to close, so
     * getActivity() is still usable for the next two calls. finishAffinity then closes the other
     * activities in the task, leaving the new MainActivity as the visible screen. If the fragment
     * is detached, getActivity() is null and the exception reaches the caller's catch.
     */
    private void restartApp() {
        // Restart the app in the home screen
        getActivity().finish();
        getActivity().startActivity(new Intent(getContext(), MainActivity.class));
        getActivity().finishAffinity();
    }

    /**
     * Saves the selected quote position and refreshes the label. The broadcast is sent in finally,
     * so listeners are notified even when saving or rebinding throws.
     */
    protected void setNewDefaultListQuoteTimer(int selectedQuoteIndex) {
        try {
            AppPreferencesHelper.getInstance().setDefaultListQuote(selectedQuoteIndex);

            bindDefaultBet();
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // send local broadcast of the quote change
            AppUtils.sendLocalBroadcast(getContext(), "intent_action_default_list_quote_changed");
        }
    }

    /**
     * Asks for confirmation first; the cache is cleared only when the positive button is pressed,
     * and Cancel just closes the dialog.
     */
    private void handleClearCache() {
        try {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.logout_title)
                    .setMessage(R.string.msg_confirm_clear_cache)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, null)
                    .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                AppUtils.clearCache(getActivity());
                            } catch (Exception e) {
                                Logger.e("OnClickListener", e);
                            } finally {
                                dialog.dismiss();
                            }
                        }
                    })
                    .create()
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void handleChangePassword() {
        try {
            // Opens password change as a separate activity; the row is visible only to logged-in
            // users, as set in setupView.
            startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The theme map goes from stored key to display name, and LinkedHashMap keeps insertion order,
     * so dialog positions follow the map's order. If the stored theme is not found, selectedIndex
     * stays 0 and the first theme is preselected. An empty or null map shows no dialog.
     */
    private void changeThemeClicked() {
        try {
            final LinkedHashMap<String, String> map = ThemeUtils.getAvailablehemeOptions(getContext());
            if (map == null || map.size() == 0)
                return;

            final List<CharSequence> themes = new ArrayList<>();
            String selectedValue = ThemeUtils.getTheme();
            int selectedIndex = 0;
            int currentIndex = 0;
            // Two counters are used: currentIndex follows the loop position and selectedIndex
            // records where the stored key was found. For example, if the stored key is the third
            // key, selectedIndex becomes 2.
            for (String key : map.keySet()) {
                themes.add(map.get(key));
                if (key.equalsIgnoreCase(selectedValue)) {
                    selectedIndex = currentIndex;
                }
                ++currentIndex;
            }

            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.settings_change_theme)
                    .setSingleChoiceItems(
                            themes.toArray(new CharSequence[themes.size()]),
                            selectedIndex,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // Passes the display name, not the key; setSelectedTheme
                                        // looks the key up again by name.
                                        String selectedTheme = themes.get(which).toString();
                                        setSelectedTheme(map, selectedTheme);
                                    } catch (Exception e) {
                                        Logger.e(this, e);
                                    } finally {
                                        dialog.dismiss();
                                    }
                                }
                            })
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, null)
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Finds the key whose display name matches ignoring case, with the first match winning, and
     * saves it as the theme. After the guards pass, the tab bar is reset and the activity
     * recreated even if no name matched.
     */
    private void setSelectedTheme(LinkedHashMap<String, String> map, String selectedTheme) {
        try {
            if (map == null || map.size() == 0 || !AppUtils.hasValue(selectedTheme)) {
                return;
            }

            for (String key : map.keySet()) {
                if (map.get(key).equalsIgnoreCase(selectedTheme)) {
                    ThemeUtils.setTheme(key);
                    break;
                }
            }

            // Reset tab bar
            resetTabBar();

            // Recreate activity
            getActivity().recreate();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
