/*
 * Shows the fixtures the server generates for a MachineRequest passed in the launching intent. It
 * multiplies their best odds into one total and lets the user set a diamond stake, then either
 * adds the fixtures to the cart or places one combined bet. onCreate reads the request, setupView
 * wires the controls and bindHeader shows the criteria. downloadFixtures fetches the list and
 * hands it to bindFixtures, which rebuilds the adapter and recomputes the total odd and the
 * potential gain. The stake text field, mFixtures and totalOdd are shared by the stepper, cart and
 * bet paths. A bet goes onBetClicked, then doBet, then BetDataAsyncTask, which posts it off the UI
 * thread and reports back on it.
 */
package com.brarevan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.adapters.MachineFixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.BetRequest;
import com.brarevan.models.BetRequestMatch;
import com.brarevan.models.CartItem;
import com.brarevan.models.Fixture;
import com.brarevan.models.MachineRequest;
import com.brarevan.models.User;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.ContinuousLongClickListener;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the row listener of its own MachineFixtureAdapter, so taps on a row, its trash icon or
 * its favourite icons come back to the methods in the Listeners region.
 */
public class MachineActivity extends BaseActivity implements
        MachineFixtureAdapter.MachineFixtureAdapterListener {

    // region Private Fields

    @BindView(R.id.layout_arrow)
    RelativeLayout mLayoutArrow;
    /**
     * Shows the product of the best odds. calculateBetGain treats an empty label as meaning there
     * is no total and leaves the gain at 0.
     */
    @BindView(R.id.text_total_odd)
    TextView mTextTotalOdd;
    @BindView(R.id.text_date_from)
    TextView mTextDateFrom;
    @BindView(R.id.text_date_to)
    TextView mTextDateTo;
    @BindView(R.id.text_matches)
    TextView mTextMatches;
    @BindView(R.id.matches_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_empty)
    TextView mTextEmpty;
    @BindView(R.id.text_not_enough_matches)
    TextView mTextNotEnoughMatches;
    /**
     * Holds the stake as text. The steppers, the text watcher, getBetDiamonds and calculateBetGain
     * all read or write the stake only through this field.
     */
    @BindView(R.id.text_bet)
    EditText mTextDiamonds;
    @BindView(R.id.layout_stepper_remove)
    RelativeLayout mLayoutRemoveDiamond;
    @BindView(R.id.layout_stepper_add)
    RelativeLayout mLayoutAddDiamond;
    @BindView(R.id.text_gain)
    TextView mTextGain;
    @BindView(R.id.button_bet)
    Button mButtonBet;
    /**
     * Search criteria taken from the intent. It stays null unless handleIntent finds a
     * MachineRequest, and the header, the download and the not-enough-matches check all test it
     * before use.
     */
    private MachineRequest mRequest = null;
    private MachineFixtureAdapter mAdapter = null;
    /**
     * Last fixture list received from the server, later replaced by the adapter's list after a
     * trash action. Cart and bet actions work on this list and do nothing while it is null or
     * empty.
     */
    private List<Fixture> mFixtures = null;
    /**
     * Product of the best odds, written by bindTotalOdd and read by calculateBetGain. When the
     * list becomes empty, bindTotalOdd clears the label but leaves this value as it was, and
     * calculateBetGain then stops at the empty-label check.
     */
    private Double totalOdd = 0d;
    // endregion

    // region Service Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_machine);
            ButterKnife.bind(this);
            // Must run before the validity check below, because it is the only place mRequest is
            // set.
            handleIntent(getIntent());

            // finish only schedules the close, so the setup calls below still run. setupView works
            // without a request, and bindHeader and downloadFixtures test mRequest again and
            // return early.
            if (mRequest == null || !mRequest.isValid()) {
                finish();
            }

            setupView();
            bindHeader();
            // Not silent, so the progress indicator is shown until the first response or failure
            // arrives.
            downloadFixtures(false);

        } catch (Exception ex) {
            // Any failure while building the screen is logged, and the activity stays open with
            // whatever was bound so far.
            Logger.e(this, ex);
        }
    }

    private void handleIntent(Intent intent) {
        // Each missing step (no extras, no key, a null value, or a value of another type) returns
        // quietly and leaves mRequest null. onCreate then closes the screen.
        try {
            Bundle bundle = intent.getExtras();

            if (bundle == null) {
                return;
            }

            if (!bundle.containsKey("bm_extra_machine_request")) {
                return;
            }

            Serializable serializable = bundle.getSerializable("bm_extra_machine_request");

            if (serializable == null) {
                return;
            }

            if (serializable instanceof MachineRequest) {
                mRequest = (MachineRequest) serializable;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void onPause() {
        // Hiding the keyboard here clears focus from the stake field before the activity leaves
        // the foreground.
        dismissKeyboard();

        // The banner may not exist, so both this method and onResume check for null. Pause stops
        // auto refresh and removes the banner view, and resume adds the view back and restarts
        // loading.
        if (AdManager.getInstance().getBannerMAX() != null) {
            AdManager.getInstance().getBannerMAX().setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            AdManager.getInstance().getBannerMAX().stopAutoRefresh();
        }

        removeBannerPlacementView();

        super.onPause();
    }

    @Override
    protected void onStop() {
        dismissKeyboard();

        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The placement view is added back before the banner is asked to load and refresh.
        addBannerPlacementView();

        if (AdManager.getInstance().getBannerMAX() != null) {
            AdManager.getInstance().getBannerMAX().loadAd();
            AdManager.getInstance().getBannerMAX().startAutoRefresh();
        }

        // Runs on every resume, so the stake field's enabled state follows the login state each
        // time the screen returns to the foreground.
        checkDiamondsEditableStatus();
    }

    // endregion

    // region Private Methods

    private void setupView() {
        try {
            // The arrow layout acts as a back button that closes the screen.
            mLayoutArrow.setClickable(true);
            mLayoutArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            mTextTotalOdd.setText("");
            mTextDateFrom.setText("");
            mTextDateTo.setText("");
            mTextMatches.setText("");
            // The stake starts at one diamond and the gain at zero. This happens before the text
            // watcher is attached below, so this setText does not trigger the watcher.
            mTextDiamonds.setText("1");
            mTextGain.setText("0");
            totalOdd = 0d;

            mTextNotEnoughMatches.setVisibility(View.GONE);
            mTextEmpty.setVisibility(View.GONE);
            // The bet button stays hidden until bindFixtures receives a non-empty list.
            mButtonBet.setVisibility(View.GONE);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setScrollbarFadingEnabled(true);

            mLayoutRemoveDiamond.setClickable(true);
            mLayoutRemoveDiamond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single tap on either stepper changes the stake by 1. The long-click
                    // handlers at the end of the class change it by 10.
                    removeDiamondClicked(1);
                }
            });

            mLayoutAddDiamond.setClickable(true);
            mLayoutAddDiamond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDiamondClicked(1);
                }
            });

            // Each stepper view is wrapped together with its long-click handler. The wrapper
            // objects are not stored in a field.
            new ContinuousLongClickListener(mLayoutAddDiamond, addLongClickListener);
            new ContinuousLongClickListener(mLayoutRemoveDiamond, removeLongClickListener);

            mTextDiamonds.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Leading zeros are stripped before the value is clamped. Each setText in
                    // these methods fires this watcher again, so "007" becomes "07" and then "7"
                    // over two more passes before the stake is checked against the coins.
                    verifiedTextChanged();
                    textBetChanged();
                }
            });

            KeyboardVisibilityEvent.setEventListener(this,
                    new KeyboardVisibilityEventListener() {
                        @Override
                        public void onVisibilityChanged(boolean isOpen) {
                            // Only the keyboard opening is handled. Closing it leaves the field as
                            // it is.
                            if (!isOpen) {
                                return;
                            }

                            // The listener can fire after the activity is destroyed, so it does
                            // nothing then.
                            if (mTextDiamonds == null || isDestroyed()) {
                                return;
                            }

                            if (!isOpen) {
                                mTextDiamonds.clearFocus();
                                mTextDiamonds.setSelectAllOnFocus(false);
                                mTextDiamonds.setSelection(0);
                            } else {
                                // Focus is dropped and requested again so that select-all takes
                                // effect, and the user's first keystroke replaces the whole stake.
                                mTextDiamonds.clearFocus();
                                mTextDiamonds.requestFocus();
                                mTextDiamonds.setSelectAllOnFocus(true);
                                mTextDiamonds.selectAll();
                            }
                        }
                    });

            // Binding null installs an empty adapter and shows the empty state until the download
            // finishes.
            bindFixtures(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void bindHeader() {
        try {
            // The labels are cleared first, so a missing or invalid request leaves the header
            // blank rather than stale.
            mTextMatches.setText("");
            mTextDateFrom.setText("");
            mTextDateTo.setText("");

            if (mRequest == null) {
                return;
            }

            if (!mRequest.isValid()) {
                return;
            }

            mTextDateFrom.setText(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(mRequest.getFromDate()));
            mTextDateTo.setText(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(mRequest.getToDate()));
            // Shows the requested number of matches. bindFixtures overwrites it with the count
            // actually received.
            mTextMatches.setText(String.valueOf(mRequest.getMatches()));
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    // endregion

    // region Protected Methods

    protected void bindFixtures(List<Fixture> fixtures) {
        try {
            // A new adapter is created on every bind, so earlier row state is discarded. The
            // not-enough message is hidden until this list is checked.
            mTextNotEnoughMatches.setVisibility(View.GONE);

            mAdapter = new MachineFixtureAdapter(this, fixtures, this);

            mRecyclerView.setAdapter(mAdapter);

            // A null or empty list shows the empty text, hides the list and the bet button, and
            // sets the match count to 0.
            if (fixtures == null || fixtures.size() == 0) {
                mTextEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mButtonBet.setVisibility(View.GONE);
                mTextMatches.setText(String.valueOf(0));
                return;
            }

            mTextEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mButtonBet.setVisibility(View.VISIBLE);
            mTextMatches.setText(String.valueOf(fixtures.size()));

            // Warns when the server returned fewer fixtures than requested. For example, a request
            // for 5 that yields 3 shows the message formatted with 3, while the list and bet
            // button stay visible.
            if (fixtures.size() < mRequest.getMatches()) {
                mTextNotEnoughMatches.setText(String.format(Locale.getDefault(), getString(R.string.machine_not_enough_matches_formatter), fixtures.size()));
                mTextNotEnoughMatches.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Runs after both the early return and any exception, so the total odd and the gain
            // always match the list just bound.
            bindTotalOdd(fixtures);
            calculateBetGain();
        }
    }

    private void bindTotalOdd(List<Fixture> fixtures) {
        try {
            // The label is cleared first, so an empty list or a parse failure leaves it empty, and
            // calculateBetGain then shows 0.
            mTextTotalOdd.setText("");

            if (fixtures == null || fixtures.size() == 0) {
                return;
            }

            // Starts at 1 because the odds are multiplied. For example, best odds 1.5, 2.0 and one
            // missing give 1.5 × 2.0 = 3.0, since the fixture without an odd is skipped.
            double tmpOdd = 1;

            for (Fixture fixture : fixtures) {
                if (!AppUtils.hasValue(fixture.getBestOddValue())) {
                    continue;
                }

                // A value that is not numeric throws here. The catch logs it, and the label stays
                // empty and totalOdd keeps its earlier value.
                Double tmpValue = Double.valueOf(fixture.getBestOddValue());

                if (tmpValue == null) {
                    continue;
                }

                tmpOdd = tmpOdd * tmpValue;
            }

            mTextTotalOdd.setText(FixtureHelper.getShortStringOddFromDouble(tmpOdd));
            totalOdd = tmpOdd;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void reloadData() {
        // Fetches again without showing the progress indicator.
        downloadFixtures(true);
    }

    protected void downloadFixtures(boolean isSilent) {
        try {
            // hideProgress is called on every early exit, so an indicator shown by an earlier call
            // is not left on screen.
            if (mRequest == null || !mRequest.isValid()) {
                hideProgress();
                return;
            }

            if (!AppUtils.isConnectionAvailable(this, false)) {
                hideProgress();
                return;
            }

            if (!isSilent) {
                // A silent reload sends the same request but leaves the indicator hidden. The
                // callbacks call hideProgress in every case anyway.
                showProgress();
            }

            // Both bounds are sent as UTC timestamps in ISO form, ending with the literal 'Z'.
            TimeZone tzGMT = TimeZone.getTimeZone("GMT");
            String format = "yyyy-MM-dd'T'HH:mm:ss'Z'";
            // The upper bound is one day after the chosen end date. For example, an end date on
            // the 10th is sent as the 11th, so the range runs through the whole end day.
            Date nextToDate = AppUtils.addDaysToDate(1, mRequest.getToDate());

            // The request fields and the literal "extended" are passed in the order the service
            // method declares them.
            Call<List<Fixture>> call = RetrofitUtils.getService().getMachineFixtures(
                    AppUtils.getStringFromDate(mRequest.getFromDate(), format, tzGMT),
                    AppUtils.getStringFromDate(nextToDate, format, tzGMT),
                    "extended",
                    mRequest.getMatches(),
                    mRequest.getMinOdd(),
                    mRequest.getMaxOdd(),
                    mRequest.getOddsParameter(),
                    mRequest.getLeagueIdsParameter(),
                    mRequest.getMinProbability(),
                    mRequest.getMaxProbability());

            call.enqueue(new Callback<List<Fixture>>() {
                @Override
                public void onResponse(Call<List<Fixture>> call, Response<List<Fixture>> response) {
                    try {
                        // Fixtures are bound only when handleError returns false. Otherwise the
                        // screen keeps its current list.
                        if (!RetrofitUtils.handleError(MachineActivity.this, response, null, false)) {
                            // mFixtures refers to the same list object that is passed to
                            // bindFixtures, and therefore to the new adapter.
                            mFixtures = response.body();
                            bindFixtures(response.body());
                        }
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        // In a finally block, so the indicator is hidden on success, on a handled
                        // error and when binding throws.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Fixture>> call, Throwable t) {
                    try {
                        // A transport failure reports the error and leaves the current list and
                        // labels unchanged.
                        RetrofitUtils.showServiceError(MachineActivity.this, t);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
            hideProgress();
        }
    }

    /**
     * Wraps the base implementation so that an exception from it is logged, not thrown into
     * callers such as the network callbacks.
     */
    @Override
    public void showProgress() {
        try {
            super.showProgress();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void hideProgress() {
        try {
            super.hideProgress();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    // endregion

    // region Listeners

    @Override
    public void onFixtureItemClick(Fixture sender) {
        // A null fixture is ignored. Otherwise the fixture detail screen opens with the fixture as
        // a serializable extra.
        if (sender == null) {
            return;
        }

        try {
            Intent intent = new Intent(this, FixtureActivity.class);
            intent.putExtra("bm_extra_fixture", sender);
            startActivity(intent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFixtureTrashClick(Fixture sender, final int position) {
        // Fixtures without an id cannot be confirmed for removal, so they are ignored.
        try {
            if (sender == null || sender.getId() == null) {
                return;
            }

            // The confirmation message names both teams. getSafeString is applied to each name
            // before formatting.
            String message = String.format(Locale.getDefault(), getString(R.string.msg_delete_cart_item_formatter), AppUtils.getSafeString(sender.getLocalTeam().getName()), AppUtils.getSafeString(sender.getVisitorTeam().getName()));

            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_no, null)
                    .setPositiveButton(R.string.button_yes,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    if (mAdapter == null) {
                                        return;
                                    }

                                    // Removes by the position captured when the trash icon was
                                    // tapped. If the list changes before the user confirms, that
                                    // index may refer to a different row.
                                    mAdapter.removeFixture(position);
                                    // mFixtures is taken back from the adapter, so the cart and
                                    // bet actions use only the remaining fixtures.
                                    mFixtures = mAdapter.getFixtures();
                                    mTextMatches.setText(String.valueOf(mAdapter.getFixturesCount()));
                                    // The total odd and the gain are recomputed from the shortened
                                    // list. For example, removing a 2.0 from 1.5 × 2.0 leaves 1.5.
                                    bindTotalOdd(mAdapter.getFixtures());
                                    calculateBetGain();

                                    // When the last row goes, the screen switches to the same
                                    // empty state that bindFixtures shows, and the not-enough
                                    // warning is hidden as well.
                                    if (mAdapter.getItemCount() == 0) {
                                        mTextEmpty.setVisibility(View.VISIBLE);
                                        mRecyclerView.setVisibility(View.GONE);
                                        mButtonBet.setVisibility(View.GONE);
                                        mTextNotEnoughMatches.setVisibility(View.GONE);
                                    }
                                }
                            }
                    )
                    .show();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Tapping a best odd does nothing on this screen.
     */
    @Override
    public void onBestOddClick(Fixture sender, boolean longClick) {
    }

    @Override
    public void onFixtureFavouriteLeagueClicked(Fixture sender, final int position) {
        try {
            if (sender == null ||
                    sender.getLeague() == null ||
                    sender.getLeague().getId() == null) {
                return;
            }

            // When the toggle completes with true, every row is refreshed, not only the tapped
            // one. A false result leaves the rows as they are.
            toggleUserFavouriteLeague(sender.getLeague().getId(), true, true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean result) {
                    if (!result) {
                        return;
                    }
                    try {
                        reloadItem(position, false);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFixtureFavouriteMatchClicked(Fixture sender, final int position) {
        try {
            if (sender == null || sender.getId() == null) {
                return;
            }

            // Unlike the league toggle, a successful match toggle refreshes only the tapped row.
            toggleUserFavouriteMatch(sender.getId(), sender.getTimestamp(), true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean result) {
                    if (!result) {
                        return;
                    }
                    try {
                        reloadItem(position, true);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void reloadItem(int position, boolean target) {
        try {
            if (mAdapter == null) {
                return;
            }

            // true refreshes the single row at position, and false rebinds the whole list.
            if (target) {
                mAdapter.notifyItemChanged(position);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    // endregion

    // region Betting

    private boolean checkUserLogged() {
        try {
            // Returns true at once for a logged-in user. Otherwise it shows the login prompt and
            // returns false, and every caller stops there.
            if (UserHelper.getInstance().isLoggedIn()) {
                return true;
            }

            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_error_not_logged_in)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }
                    )
                    .setPositiveButton(R.string.button_login,
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int id) {
                                    try {
                                        // The login screen is requested by local broadcast and not
                                        // opened here. The dialog is dismissed even if sending
                                        // fails.
                                        AppUtils.sendLocalBroadcast(MachineActivity.this, "intent_action_show_login");
                                    } catch (Exception ex) {
                                        Logger.e("OnClickListener", ex);
                                    } finally {
                                        dialog.dismiss();
                                    }
                                }
                            })
                    .create()
                    .show();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    @OnClick(R.id.button_bet)
    protected void onBetClicked() {
        try {
            // The keyboard is closed first so that the stake in the field is final before any
            // dialog appears.
            dismissKeyboard();

            // There is nothing to bet on or add without fixtures, so the tap is ignored.
            if (mFixtures == null || mFixtures.size() == 0) {
                return;
            }

            if (!checkUserLogged()) {
                return;
            }

            // region Ask Bet or Add Cart

            List<String> list = new ArrayList<String>();
            // The order matters: the click handler maps index 0 to the cart and any other index to
            // the bet.
            list.add(getString(R.string.machine_action_add_to_basket));
            list.add(getString(R.string.machine_action_bet));

            final CharSequence[] charSequenceItems = list.toArray(new CharSequence[list.size()]);

            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.menu_item_brarevan_machine)
                    .setItems(charSequenceItems, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                addToCart();
                            } else {
                                doBet();
                            }
                        }
                    })
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, null)
                    .create();

            // This styled text view replaces the builder's title as the dialog header.
            TextView tv = new TextView(this);
            tv.setText(R.string.menu_item_brarevan_machine);
            tv.setPadding(30, 30, 20, 30);
            tv.setTextSize(20);
            tv.setBackgroundColor(ContextCompat.getColor(this, R.color.colorFixtureDateHeaderBackground));
            tv.setTextColor(ContextCompat.getColor(this, R.color.colorFixtureDateHeaderText));
            dialog.setCustomTitle(tv);

            // The list view is available once create has run, which is why the dialog is built
            // first and styled before show.
            ListView listView = dialog.getListView();
            listView.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.colorFixtureDateHeaderBackground)));
            listView.setDividerHeight(4);

            dialog.show();

            // endregion

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private boolean existsMatchesInCart() {
        // Returns true only after it has shown the replace-in-cart dialog. Callers must then stop,
        // because the dialog continues the flow itself.
        try {
            if (mFixtures == null || mFixtures.size() == 0) {
                return false;
            }

            if (CartHelper.getInstance().getItemsCount() <= 0) {
                return false;
            }

            final List<Long> foundMatchIds = new ArrayList<Long>();

            // For each fixture the cart is scanned until the first item with the same id, so each
            // fixture adds its id at most once. For example, fixtures 10, 11 and 12 with 11 in the
            // cart give [11].
            for (Fixture fixture : mFixtures) {
                if (fixture == null || fixture.getId() == null) {
                    continue;
                }

                for (final CartItem cartItem : CartHelper.getInstance().getItems()) {
                    if (cartItem == null || cartItem.getFixture() == null || cartItem.getFixture().getId() == null) {
                        continue;
                    }

                    // The ids are compared as long values, because == on two Long objects compares
                    // references.
                    if (fixture.getId().longValue() == cartItem.getFixture().getId().longValue()) {
                        foundMatchIds.add(fixture.getId());
                        break;
                    }
                }
            }

            if (foundMatchIds.size() == 0) {
                return false;
            }

            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_confirm_replace_fixture_in_cart)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_no, null)
                    .setPositiveButton(R.string.button_yes,
                            new DialogInterface.OnClickListener() {
                                // Confirming removes the clashing cart items and retries the add.
                                // Declining leaves both the cart and the screen unchanged.
                                public void onClick(DialogInterface dialog, int id) {
                                    replaceExistingMatchesFromCart(foundMatchIds);
                                }
                            }
                    )
                    .show();

            return true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    private void replaceExistingMatchesFromCart(final List<Long> foundMatchIds) {
        try {
            if (foundMatchIds == null || foundMatchIds.size() == 0) {
                return;
            }

            if (CartHelper.getInstance().getItemsCount() <= 0) {
                return;
            }

            // The list is drained from the front, and each id is passed to removeItem as it is
            // consumed.
            while (foundMatchIds.size() > 0) {
                CartHelper.getInstance().removeItem(foundMatchIds.get(0));
                foundMatchIds.remove(0);
            }

            // addToCart runs its cart check again before adding anything.
            addToCart();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void addToCart() {
        try {
            if (mFixtures == null || mFixtures.size() == 0) {
                return;
            }

            // When a clash was found, the dialog now owns the flow, so nothing is added on this
            // pass.
            if (existsMatchesInCart()) {
                return;
            }

            boolean itemsAdded = false;

            for (Fixture fixture : mFixtures) {
                if (fixture == null || fixture.getId() == null) {
                    continue;
                }

                // Fullness is checked before each addition. Reaching the limit stops the loop with
                // a snackbar, the items already added stay in the cart, and the screen stays open.
                if (CartHelper.getInstance().isFull()) {
                    AppUtils.showSnackbar(this, String.format(Locale.getDefault(),
                            getString(R.string.msg_error_cart_items_exceeded),
                            20));
                    return;
                }

                // Fixtures without a best odd are skipped and do not count as added.
                if (!AppUtils.hasValue(fixture.getBestOddValue())) {
                    continue;
                }

                // A clone of the fixture is stored together with its best odd and the parsed odd
                // value. Only a true result from addItem counts as an addition.
                if (CartHelper.getInstance().addItem(fixture.cloneForCart(), fixture.getBestOdd(), Double.valueOf(fixture.getBestOddValue()))) {
                    itemsAdded = true;
                }
            }

            // The screen closes only if at least one fixture was added. If none was added, nothing
            // is shown.
            if (itemsAdded) {
                AppUtils.showToast(this, R.string.msg_fixtures_added_to_cart);
                finish();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void doBet() {
        try {
            if (mFixtures == null || mFixtures.size() == 0) {
                return;
            }

            // Parsed from the stake field, with a fallback of 1 when it is empty, not positive or
            // not parseable.
            final Integer betAmount = getBetDiamonds();

            // Stops with an alert when the user's coins are below the stake.
            if (UserHelper.getInstance().getUser().getCoins() < betAmount.doubleValue()) {
                AppUtils.showAlert(this, R.string.msg_error_no_coins);
                return;
            }

            BetRequest request = new BetRequest();
            request.setStake(betAmount);

            Double quote = 1d;
            final Date now = new Date();

            // Every fixture is checked before anything is sent. One fixture that has already
            // kicked off, or whose time status is not "NS" (ignoring case), cancels the whole bet
            // with an alert naming its teams.
            for (Fixture fixture : mFixtures) {
                if (fixture.getDateTime().before(now)) {
                    AppUtils.showAlert(this,
                            String.format(Locale.getDefault(),
                                    getString(R.string.msg_error_match_started_formatter),
                                    AppUtils.getSafeString(fixture.getLocalTeam().getName()),
                                    AppUtils.getSafeString(fixture.getVisitorTeam().getName())));
                    return;
                }


                if (!fixture.getTimeStatus().equalsIgnoreCase("NS")) {
                    AppUtils.showAlert(this,
                            String.format(Locale.getDefault(),
                                    getString(R.string.msg_error_match_invalid_state),
                                    AppUtils.getSafeString(fixture.getLocalTeam().getName()),
                                    AppUtils.getSafeString(fixture.getVisitorTeam().getName())));
                    return;
                }

                // Fixtures with no best odd, or an odd of 0 or less, are left out of both the
                // quote and the request's matches.
                if (!AppUtils.hasValue(fixture.getBestOddValue())) {
                    continue;
                }

                Double value = Double.valueOf(fixture.getBestOddValue());

                if (value == null || value <= 0) {
                    continue;
                }

                // The quote is the product of the included odds. For example, a stake of 5 with
                // odds 1.5 and 2.0 gives a quote of 3.0 and a possible win of 15.
                quote = quote * value;
                request.addMatch(new BetRequestMatch(fixture.getBestOdd(), value, fixture));
            }

            request.setQuote(quote);

            // The possible win, quote × stake, must not exceed Constants.CART_MAX_WINNING.
            // Otherwise the bet is refused with an alert.
            if ((quote * betAmount.intValue()) > Constants.CART_MAX_WINNING) {
                AppUtils.showAlert(this,
                        String.format(Locale.getDefault(), getString(R.string.msg_error_cart_winning_exceeded), Constants.CART_MAX_WINNING));
                return;
            }

            // The request is sent off the UI thread, and the task reports back through its
            // UI-thread callbacks.
            new BetDataAsyncTask(this, request).execute();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * An inner class, so its UI-thread callbacks can call the activity's progress methods and
     * finish directly. onPreExecute gates on connectivity, doInBackground posts the bet and
     * refreshes the profile, and onPostExecute reports the outcome.
     */
    private class BetDataAsyncTask extends AsyncTask<Void, Void, Void> {

        private Context mContext;
        /**
         * This field holds the bet request and shadows the activity's search request of the same
         * name inside the task.
         */
        private BetRequest mRequest;
        /**
         * Written in doInBackground and read in onPostExecute. Null or empty means the bet was
         * placed.
         */
        private String mError = null;

        public BetDataAsyncTask(Context context, BetRequest request) {
            mContext = context;
            mRequest = request;
        }

        @Override
        protected void onPreExecute() {
            try {
                // When offline, the task is cancelled before doInBackground runs, and the
                // cancellation callbacks hide the indicator again.
                if (!AppUtils.isConnectionAvailable(mContext, false)) {
                    hideProgress();
                    cancel(true);
                    return;
                }

                showProgress("");
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            try {
                // An empty error means the bet was placed.
                if (!AppUtils.hasValue(mError)) {
                    // The profile-update broadcast is sent again on the UI thread before the toast
                    // and the close.
                    AppUtils.sendLocalBroadcast(mContext, "intent_action_update_user_profile");
                    AppUtils.showToast(getApplicationContext(), mContext.getString(R.string.msg_bet_sent));
                    // The screen closes only on success. An error keeps it open behind the alert.
                    finish();
                } else {
                    AppUtils.showAlert(mContext, mError);
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            } finally {
                // Runs after both outcomes, so the indicator shown in onPreExecute is always
                // removed here.
                hideProgress();
            }
        }

        @Override
        protected void onCancelled(Void result) {
            // Both cancellation overloads are handled, so the indicator is removed whichever one
            // the platform calls.
            try {
                hideProgress();
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        @Override
        protected void onCancelled() {
            try {
                hideProgress();
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Records whether the server accepted the bet, so that a later exception in the
            // profile refresh is not reported as a failed bet.
            boolean betSent = false;
            try {
                mError = null;

                if (mRequest == null) {
                    mError = mContext.getString(R.string.msg_error_generic);
                    return null;
                }

                // A synchronous execute is used here because this method already runs on a
                // background thread.
                Call<ResponseBody> call = RetrofitUtils.getService().setBet(UserHelper.getInstance().getAccessToken(), mRequest);
                Response<ResponseBody> response = call.execute();

                if (!response.isSuccessful()) {
                    // A rejected bet stores the server's error text, and onPostExecute shows it.
                    mError = RetrofitUtils.getErrorMessage(mContext, response);
                    return null;
                }
                betSent = true;

                // After a successful bet the profile is fetched again, so the stored coin balance
                // reflects the stake just spent. The bet is placed, so a failed fetch is only logged.
                Response<User> me = RetrofitUtils.getService().getMe(UserHelper.getInstance().getAccessToken()).execute();

                // A failed profile fetch is only logged. mError stays null, so the bet is still
                // reported as sent.
                if (!me.isSuccessful() || me.body() == null) {
                    Logger.e(this, new Exception(RetrofitUtils.getErrorMessage(mContext, me)));
                    return null;
                }

                // The stored user is replaced with the fresh profile, so the coin balance read by
                // the stake checks reflects the spent stake.
                UserHelper.getInstance().updateUser(me.body());

                AppUtils.sendLocalBroadcast(MachineActivity.this, "intent_action_update_user_profile");


            } catch (Exception ex) {
                Logger.e(this, ex);
                // An exception before acceptance becomes a generic error. An exception after
                // acceptance is only logged.
                if (!betSent) {
                    mError = mContext.getString(R.string.msg_error_generic);
                }
            }

            return null;
        }
    }

    // endregion

    // region Diamonds

    private void dismissKeyboard() {
        try {
            // Focus is cleared before the keyboard is hidden, so the field does not keep the
            // cursor.
            mTextDiamonds.clearFocus();
            AppUtils.dismissKeyboard(this);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void checkDiamondsEditableStatus() {
        try {
            // When logged out, the stake field cannot be focused or edited. The steppers stay
            // tappable and lead to the login prompt.
            if (!UserHelper.getInstance().isLoggedIn()) {
                mTextDiamonds.setFocusable(false);
                mTextDiamonds.setEnabled(false);
                mTextDiamonds.setClickable(false);
            } else {
                mTextDiamonds.setFocusable(true);
                mTextDiamonds.setEnabled(true);
                mTextDiamonds.setClickable(true);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void verifiedTextChanged() {
        try {
            // Removes only one leading zero per pass. A lone "0" becomes "1", and "05" becomes
            // "5". Each setText fires the watcher again, which removes any further leading zeros.
            String text = AppUtils.getSafeString(mTextDiamonds.getText().toString()).trim();

            if (text.startsWith("0")) {
                if (text.length() == 1) {
                    mTextDiamonds.setText("1");
                } else {
                    text = text.substring(1);
                    mTextDiamonds.setText(text);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void textBetChanged() {
        try {
            // Editing the stake while logged out shows the login prompt and skips the clamping.
            if (!checkUserLogged()) {
                return;
            }

            String newText = AppUtils.getSafeString(mTextDiamonds.getText().toString()).trim();

            if (!AppUtils.hasValue(newText)) {
                // An empty field is reset to 1. That setText fires the watcher again, which then
                // finds a value.
                mTextDiamonds.setText("1");
                calculateBetGain();
                return;
            }

            int userCoins = (UserHelper.getInstance().getUser().getCoins() != null) ? UserHelper.getInstance().getUser().getCoins().intValue() : 0;
            Integer betCoins = getBetDiamonds();
            // The cap is the user's coin count, but never less than 1. For example, 50 coins and a
            // typed 80 give 50, and 0 coins give a cap of 1.
            userCoins = userCoins < 1 ? 1 : userCoins;

            if (betCoins > userCoins) {
                // The clamped stake is written back, which fires the watcher again with a value
                // inside the cap.
                mTextDiamonds.setText(userCoins + "");
            }

            calculateBetGain();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void addDiamondClicked(Integer quantity) {
        try {
            dismissKeyboard();

            if (!checkUserLogged()) {
                return;
            }

            int userCoins = (UserHelper.getInstance().getUser().getCoins() != null) ? UserHelper.getInstance().getUser().getCoins().intValue() : 0;
            Integer betCoins = getBetDiamonds();

            // A step that would go past the coin balance is ignored entirely, not partly applied.
            // For example, 12 coins, a stake of 5 and a long press (+10) give 15 > 12, so the
            // stake stays 5.
            if ((betCoins + quantity) > userCoins) {
                return;
            }

            mTextDiamonds.setText(String.valueOf(betCoins + quantity));
            calculateBetGain();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void removeDiamondClicked(Integer quantity) {
        try {
            dismissKeyboard();

            if (!checkUserLogged()) {
                return;
            }

            Integer betCoins = getBetDiamonds();

            // The stake never goes below 1. A stake of 5 with −10 is ignored, and a stake of 2
            // with −1 becomes 1.
            if ((betCoins - quantity) <= 0) {
                return;
            }

            // The setText fires the text watcher, which also recalculates the gain. The call below
            // does it again directly.
            mTextDiamonds.setText(String.valueOf(betCoins - quantity));
            calculateBetGain();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void calculateBetGain() {
        try {
            // Reset to 0 first, so every early return leaves the gain showing 0.
            mTextGain.setText("0");

            if (!AppUtils.hasValue(mTextDiamonds.getText().toString())) {
                return;
            }

            if (!AppUtils.hasValue(mTextTotalOdd.getText().toString())) {
                return;
            }

            // Parsed as a double, so a value too large for an int still gives a gain here, while
            // getBetDiamonds falls back to 1 for the same text.
            Double betCoins = Double.valueOf(mTextDiamonds.getText().toString());

            if (betCoins == null || betCoins <= 0) {
                return;
            }

            if (totalOdd == null || totalOdd <= 0) {
                return;
            }

            // Stake × total odd, shown with two decimals in US format. For example, a stake of 4
            // and a total of 3.25 show "13.00".
            Double gain = betCoins.doubleValue() * totalOdd;
            mTextGain.setText(String.format(Locale.US, "%.2f", gain).replace(",", "."));

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private Integer getBetDiamonds() {
        // Starts at 1, so when the text is not a valid int (for example, too large) the exception
        // is logged and the stake is taken as 1.
        Integer betAmount = 1;

        try {
            betAmount = AppUtils.hasValue(mTextDiamonds.getText().toString()) ? Integer.valueOf(mTextDiamonds.getText().toString()) : 1;

            if (betAmount <= 0) {
                betAmount = 1;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return betAmount;
    }

    // Long press on the steppers changes the stake by 10 at a time
    private View.OnLongClickListener addLongClickListener = new View.OnLongClickListener() {
        // Returning true consumes the long press, so the ordinary click handler does not also add
        // 1.
        @Override
        public boolean onLongClick(View v) {
            addDiamondClicked(10);
            return true;
        }
    };

    /**
     * The decrement counterpart. removeDiamondClicked ignores the step when it would take the
     * stake to 0 or below.
     */
    private View.OnLongClickListener removeLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            removeDiamondClicked(10);
            return true;
        }
    };

    // endregion
}
