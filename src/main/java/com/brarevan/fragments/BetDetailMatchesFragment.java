/*
 * Shows the fixtures of one Bet in a list and lets a logged-in user pick a diamond stake, see the
 * potential gain, and then either copy the bet's fixtures into the cart or place the bet directly.
 * The Bet comes from the fragment arguments or from setBetAndBindMatches, and pull-to-refresh
 * replaces it with a fresh copy from the service. Each bind rebuilds the adapter, decides whether
 * the stake controls are visible, and recomputes the gain. The stake EditText is the single store
 * of the stake: the text watcher, the +/- steppers and their long-press variants all read it
 * through getBetDiamonds and write it back with setText. Placing a bet runs in BetDataAsyncTask,
 * which posts the request and then reloads the user profile.
 */
package com.brarevan.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarevan.BMApplication;
import com.brarevan.FixtureActivity;
import com.brarevan.R;
import com.brarevan.adapters.BetFixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Bet;
import com.brarevan.models.BetFixture;
import com.brarevan.models.BetRequest;
import com.brarevan.models.BetRequestMatch;
import com.brarevan.models.CartItem;
import com.brarevan.models.Fixture;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.ContinuousLongClickListener;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetDetailMatchesFragment extends BaseFragment implements
        BetFixtureAdapter.BetFixtureAdapterListener {
    private boolean mFirstView = true;
    /**
     * Key under which newInstance stores the Bet and getArgumentsValues reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.matches_recycler_view)
    RecyclerView mMatchesRecyclerView;
    @BindView(R.id.button_bet)
    Button mButtonBet;
    @BindView(R.id.text_bet)
    EditText mTextDiamonds;
    @BindView(R.id.text_gain)
    TextView mTextGain;
    @BindDrawable(R.drawable.ic_diamond_white)
    Drawable diamondWhite;
    @BindView(R.id.layout_stepper_add)
    RelativeLayout mLayoutAddDiamond;
    @BindView(R.id.layout_stepper_remove)
    RelativeLayout mLayoutRemoveDiamond;
    /**
     * Container of the stepper, stake field and bet button; showBetCommands collapses it to zero
     * height or expands it to 84dp.
     */
    @BindView(R.id.layout_button)
    LinearLayout mLayoutBetActions;
    private Unbinder unbinder;
    /**
     * Assigned only in bindMatchesOnly; getMatchesScreenshot treats a null value as meaning that
     * no list has been bound yet.
     */
    private BetFixtureAdapter mAdapter = null;
    /**
     * Set only by setBetAndBindMatches. calculateBetGain checks only that it has a value; the gain
     * itself is computed from the bet's own quote.
     */
    private String mTotalOdd = null;
    /**
     * Bet being shown. It is replaced by the argument, by setBetAndBindMatches or by the server
     * copy in downloadData, and bindBetCommands sorts its fixture list in place.
     */
    private Bet mCurrentBet = null;
    /**
     * Handle for the keyboard listener registered in setupView; onDestroyView unregisters it so
     * the listener does not keep firing after the views are gone.
     */
    private Unregistrar mKeyboardUnregistrar = null;

    /**
     * Stores the bet in the arguments Bundle, so the framework hands it back when it recreates the
     * fragment; putSerializable requires Bet to be Serializable.
     */
    public static BetDetailMatchesFragment newInstance(Bet currentBet) {
        BetDetailMatchesFragment fragment = new BetDetailMatchesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, currentBet);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the Bet before onCreateView runs, so the bindMatches call inside setupView already
        // has data to show.
        getArgumentsValues();
    }

    @Override
    public void onPause() {
        // Clears the stake field's focus and hides the keyboard before the fragment leaves the
        // foreground; onStop does the same.
        dismissKeyboard();
        super.onPause();
    }

    @Override
    public void onStop() {
        dismissKeyboard();
        super.onStop();
    }

    /**
     * If the fragment was built without newInstance, getArguments() is null and the resulting
     * exception is only logged, leaving mCurrentBet null. Any argument that is not a Bet is
     * ignored.
     */
    private void getArgumentsValues() {
        try {
            Serializable argument = getArguments().getSerializable(ARG_PARAM1);
            if (argument != null && argument instanceof Bet) {
                mCurrentBet = (Bet) argument;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Nothing happens when the fragment is shown; the data is bound in onCreateView.
     */
    @Override
    public void onFragmentShown() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bet_detail_matches, container, false);
        try {
            // Must run before setupView, because every @BindView field is null until ButterKnife
            // binds them.
            unbinder = ButterKnife.bind(this, view);
            setupView();
            // Disables the stake field for guests.
            checkDiamondsEditableStatus();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // Removes the keyboard listener before the views are unbound, because the listener
            // touches mTextDiamonds.
            if (mKeyboardUnregistrar != null) {
                mKeyboardUnregistrar.unregister();
                mKeyboardUnregistrar = null;
            }
            // After unbinding, ButterKnife nulls the bound view fields, so late callbacks that
            // touch them throw and are caught by their own try blocks.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state can change while the fragment is paused, for example through the login
        // broadcast sent from checkUserLogged, so the field's enabled state is refreshed on every
        // resume.
        checkDiamondsEditableStatus();
    }

    /**
     * Setups view
     */
    private void setupView() {
        try {
            mMatchesRecyclerView.setVisibility(View.VISIBLE);
            mMatchesRecyclerView.setHasFixedSize(true);
            mMatchesRecyclerView.setVerticalScrollBarEnabled(true);
            mMatchesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mMatchesRecyclerView.setScrollbarFadingEnabled(true);

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // Pull-to-refresh goes to downloadData; the spinner is stopped by hideProgress on
                // every exit path there.
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }
            // The watcher fires on every edit, including the setText calls made by
            // verifiedTextChanged and textBetChanged themselves. Those nested passes stop once the
            // text has no leading zero and is within the balance.
            mTextDiamonds.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The leading zero is stripped first, so that the balance check in
                    // textBetChanged parses the normalised value.
                    verifiedTextChanged();
                    textBetChanged();
                }
            });
            // When the keyboard opens, focus is moved back onto the stake field and its whole text
            // is selected, so typed digits replace the current stake instead of being appended to
            // it.
            mKeyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), new KeyboardVisibilityEventListener() {
                @Override
                public void onVisibilityChanged(boolean isOpen) {
                    // Closing the keyboard changes nothing.
                    if (!isOpen) {
                        return;
                    }
                    // Guards against the callback arriving after the views are unbound or the
                    // activity has been destroyed.
                    if (mTextDiamonds != null && getActivity() != null && !getActivity().isDestroyed()) {
                        if (!isOpen) {
                            mTextDiamonds.clearFocus();
                            mTextDiamonds.setSelectAllOnFocus(false);
                            mTextDiamonds.setSelection(0);
                        } else {
                            mTextDiamonds.clearFocus();
                            mTextDiamonds.requestFocus();
                            mTextDiamonds.setSelectAllOnFocus(true);
                            mTextDiamonds.selectAll();
                        }
                    }
                }
            });
            // Binds the bet read from the arguments, if there is one.
            bindMatches(); // Bind matches
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // Runs even if setup threw. The showBetCommands(false) call comes last and
            // runOnUiThread runs at once on the UI thread, so the controls start hidden here. A
            // later bindBetCommands call, from setBetAndBindMatches or a refresh, decides whether
            // they are shown.
            setupBetCommands(); // Setup bet commands
            showBetCommands(false); // Hide bet commands
        }
    }

    /**
     * Setups bet commands
     */
    private void setupBetCommands() {
        // A tap moves the stake by 1. The long-click listeners, which move it by 10, are attached
        // to both steppers through ContinuousLongClickListener.
        try {
            // Remove
            mLayoutRemoveDiamond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeDiamondClicked(1);
                }
            });
            // Add
            mLayoutAddDiamond.setClickable(true);
            mLayoutAddDiamond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDiamondClicked(1);
                }
            });
            new ContinuousLongClickListener(mLayoutAddDiamond, addLongClickListener);
            new ContinuousLongClickListener(mLayoutRemoveDiamond, removeLongClickListener);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Bind bet commands
     */
    private void bindBetCommands() {
        // The controls are shown only when the earliest fixture has not started yet. Every early
        // return or exception leaves showCommands false, and the finally block then hides them.
        // For example, if the earliest kick-off is one minute from now the controls are shown; one
        // minute after kick-off they are hidden.
        boolean showCommands = false;
        try {
            if (mCurrentBet == null) {
                return;
            }
            if (mCurrentBet.getFixtures() == null || mCurrentBet.getFixtures().size() == 0) {
                return;
            }
            // Sorts the bet's own list in place by date. A fixture with a null date makes
            // compareTo throw; the exception is logged and the finally block hides the controls.
            Collections.sort(mCurrentBet.getFixtures(), new Comparator<BetFixture>() {
                @Override
                public int compare(BetFixture lhs, BetFixture rhs) {
                    return lhs.getFixtureDateTime().compareTo(rhs.getFixtureDateTime());
                }
            });
            BetFixture firstFixture = mCurrentBet.getFixtures().get(0);
            if (firstFixture == null || firstFixture.getFixtureDateTime() == null) {
                return;
            }
            Date now = new Date();
            // A kick-off time equal to now is not "before" now, so the controls still show.
            if (!firstFixture.getFixtureDateTime().before(now)) {
                showCommands = true;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            showBetCommands(showCommands);
        }
    }

    /**
     * Show Bet commands
     */
    private void showBetCommands(final boolean show) {
        // Posts the change to the UI thread because this can be reached from network callbacks.
        // The height is set to 0 as well as INVISIBLE, since INVISIBLE alone would still keep the
        // layout space. A detached fragment has a null activity; the resulting exception is only
        // logged.
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (show) {
                        mLayoutBetActions.getLayoutParams().height = AppUtils.convertDpToPixels(84, getContext());
                        mLayoutBetActions.setVisibility(View.VISIBLE);
                    } else {
                        mLayoutBetActions.getLayoutParams().height = 0;
                        mLayoutBetActions.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Reloads Bet data
     */
    protected void reloadData() {
        // Hook used by pull-to-refresh.
        downloadData();
    }

    /**
     * Downloads Bet data
     */
    private void downloadData() {
        try {
            // Each early exit calls hideProgress, so a spinner started by the swipe gesture never
            // keeps turning.
            if (mCurrentBet == null || mCurrentBet.getId() == null) {
                hideProgress();
                return;
            }
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }
            // The full-screen progress is shown only when the request was not started by a swipe,
            // so that two indicators are never shown at once.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                showProgress();
            }
            Call<Bet> requestMatches = RetrofitUtils.getService().getBet(mCurrentBet.getId(), false);
            requestMatches.enqueue(new Callback<Bet>() {
                @Override
                public void onResponse(Call<Bet> call, Response<Bet> response) {
                    try {
                        // A true result from handleError ends processing here; the finally block
                        // still hides progress.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            return;
                        }
                        if (response.body() != null) {
                            // The server copy replaces the whole bet; mTotalOdd is kept unchanged.
                            mCurrentBet = response.body();
                            bindMatches();
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<Bet> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }

    /**
     * Sets Bet object and binds fixture list
     */
    public void setBetAndBindMatches(Bet bet, String totalOdd) {
        try {
            mCurrentBet = bet;
            mTotalOdd = totalOdd;
            mMatchesRecyclerView.setAdapter(new BetFixtureAdapter(getContext(), mCurrentBet != null ? mCurrentBet.getFixtures() : null, this));
            bindBetCommands();
            calculateBetGain();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Binds matches in a list
     */
    private void bindMatches() {
        try {
            bindMatchesOnly();
            bindData();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Binds matches only
     */
    private void bindMatchesOnly() {
        // Builds a new adapter over the current fixture list each time; a null bet passes a null
        // list to the adapter.
        try {
            BetFixtureAdapter adapter = mAdapter = new BetFixtureAdapter(getContext(), mCurrentBet != null ? mCurrentBet.getFixtures() : null, this);
            mMatchesRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindData() {
        try {
            bindBetCommands();
            calculateBetGain();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Shows progress
     */
    @Override
    protected void showProgress() {
        try {
            super.showProgress();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Hides progress
     */
    @Override
    protected void hideProgress() {
        try {
            super.hideProgress();
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Shows fixture details screen
     */
    @Override
    public void onBetFixtureItemClick(BetFixture item) {
        // Rows without a fixture are ignored. The extra key must match the key FixtureActivity
        // reads.
        try {
            if (item == null) {
                return;
            }
            if (item.getFixture() == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), FixtureActivity.class);
            intent.putExtra("bm_extra_fixture", item.getFixture());
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /**
     * On user clicked on league favourite icon
     */
    @Override
    public void onFixtureFavouriteLeagueClicked(Fixture fixture, final int position) {
        // The list is rebound only when the toggle reports success; on failure the list is left as
        // it was.
        try {
            if (fixture == null) {
                return;
            }
            if (fixture.getLeague() == null || fixture.getLeague().getId() == null) {
                return;
            }
            toggleUserFavouriteLeague(fixture.getLeague().getId(), true, true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean success) {
                    if (!success) {
                        return;
                    }
                    try {
                        reloadItem(position, false);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * On user clicked on match favourite icon
     */
    @Override
    public void onFixtureFavouriteMatchClicked(Fixture fixture, final int position) {
        try {
            if (fixture == null) {
                return;
            }
            if (fixture.getId() == null) {
                return;
            }
            toggleUserFavouriteMatch(fixture.getId(), fixture.getTimestamp(), true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean success) {
                    if (!success) {
                        return;
                    }
                    try {
                        reloadItem(position, true);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Rebuilds the whole list rather than the single row at position.
     */
    private void reloadItem(int position, boolean hideFavLeague) {
        try {
            bindMatchesOnly();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Check if user is logged in
     */
    private boolean checkUserLogged() {
        // Returns true at once for a logged-in user. Otherwise it shows a non-cancelable dialog
        // whose Login button broadcasts "intent_action_show_login", and returns false without
        // waiting for the dialog, so callers simply abort. textBetChanged calls this on every text
        // change.
        try {
            if (UserHelper.getInstance().isLoggedIn()) {
                return true;
            }
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_error_not_logged_in)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                AppUtils.sendLocalBroadcast(getActivity(), "intent_action_show_login");
                            } catch (Exception e) {
                                Logger.e("OnClickListener", e);
                            } finally {
                                dialog.dismiss();
                            }
                        }
                    }).create().show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * On Bet clicked
     */
    @OnClick(R.id.button_bet)
    protected void onBetClicked() {
        try {
            dismissKeyboard();
            if (mCurrentBet == null) {
                return;
            }
            if (mCurrentBet.getFixtures() == null || mCurrentBet.getFixtures().size() == 0) {
                return;
            }
            if (!checkUserLogged()) {
                return;
            }
            // The order of this list matters: index 0 adds the fixtures to the basket and any
            // other index sends the bet, as checked in the click handler below.
            List<CharSequence> list = new ArrayList<>();
            list.add(getString(R.string.machine_action_add_to_basket));
            list.add(getString(R.string.machine_action_bet));
            CharSequence[] cs = list.toArray(new CharSequence[list.size()]);
            AlertDialog alert = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.menu_item_brarevan_machine)
                    .setItems(cs, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) { // Add To Basket
                                addToCart();
                            } else { // Send Bet
                                doBet();
                            }
                        }
                    }).setCancelable(false).setNegativeButton(R.string.button_cancel, null).create();
            // The custom title replaces the one passed to the builder and uses the fixture header
            // colours.
            TextView title = new TextView(getContext());
            title.setText(R.string.menu_item_brarevan_machine);
            title.setPadding(30, 30, 20, 30);
            title.setTextSize(20);
            title.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorFixtureDateHeaderBackground));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFixtureDateHeaderText));
            alert.setCustomTitle(title);
            ListView listView = alert.getListView();
            listView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.colorFixtureDateHeaderBackground)));
            listView.setDividerHeight(4);
            alert.show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Check if some match from the fixture list is already in cart
     */
    private boolean existsMatchesInCart() {
        // Returns true only when a conflict dialog was shown, which tells addToCart to stop. For
        // example, if the bet holds fixtures 5, 7 and 9 and the cart holds 7, matchesId is [7].
        // Answering Yes removes 7 from the cart and runs addToCart again, which now finds no
        // overlap and adds all three.
        try {
            if (mCurrentBet == null) {
                return false;
            }
            if (mCurrentBet.getFixtures() == null || mCurrentBet.getFixtures().size() == 0) {
                return false;
            }
            if (CartHelper.getInstance().getItemsCount() <= 0) {
                return false;
            }
            final List<Long> matchesId = new ArrayList<>();
            for (BetFixture betFixture : mCurrentBet.getFixtures()) {
                if (betFixture == null || betFixture.getFixture() == null || betFixture.getFixture().getId() == null) {
                    continue;
                }
                for (CartItem cartItem : CartHelper.getInstance().getItems()) {
                    if (cartItem == null || cartItem.getFixtureId() == null) {
                        continue;
                    }
                    if (betFixture.getFixture().getId().longValue() != cartItem.getFixtureId().longValue()) {
                        continue;
                    }
                    matchesId.add(betFixture.getFixture().getId());
                    // Stops at the first matching cart item, so each fixture id is collected once.
                    break;
                }
            }
            if (matchesId.size() == 0) {
                return false;
            }

            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_confirm_replace_fixture_in_cart)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_no, null)
                    .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            replaceExistingMatchesFromCart(matchesId);
                        }
                    }).show();
            return true;

        } catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * Empties the given list from the front while removing each id from the cart, then retries
     * addToCart. The conflicts are gone by then, so existsMatchesInCart returns false and the
     * retry does not loop.
     */
    private void replaceExistingMatchesFromCart(List<Long> matchesId) {
        try {
            if (matchesId == null || matchesId.size() == 0) {
                return;
            }
            if (CartHelper.getInstance().getItemsCount() <= 0) {
                return;
            }
            while (matchesId.size() > 0) {
                CartHelper.getInstance().removeItem(matchesId.get(0));
                matchesId.remove(0);
            }
            addToCart();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Add Bet matches to cart
     */
    private void addToCart() {
        // Fixtures are added one by one. If the cart fills partway through, a snackbar is shown
        // and the method returns: fixtures already added stay in the cart, and neither the toast
        // nor the broadcast is sent.
        try {
            if (mCurrentBet == null) {
                return;
            }
            if (mCurrentBet.getFixtures() == null || mCurrentBet.getFixtures().size() == 0) {
                return;
            }
            if (existsMatchesInCart()) {
                return;
            }

            int addedCount = 0;
            // Add bet matches to cart
            for (BetFixture fixture : mCurrentBet.getFixtures()) {
                if (fixture == null || fixture.getFixture() == null || fixture.getFixture().getId() == null) {
                    continue;
                }
                if (CartHelper.getInstance().isFull()) {
                    String message = String.format(Locale.getDefault(), getString(R.string.msg_error_cart_items_exceeded), 20);
                    AppUtils.showSnackbar(getActivity(), message);
                    return;
                }
                // Adds a cart copy of the fixture together with the result and quote chosen in the
                // bet. Only the additions that addItem reports as successful are counted.
                if (CartHelper.getInstance().addItem(fixture.getFixture().cloneForCart(),
                        AppUtils.getSafeString(fixture.getBetResult()),
                        fixture.getBetResultQuote())) {
                    addedCount++;
                }
            }
            if (addedCount > 0) {
                AppUtils.showToast(getActivity(), R.string.msg_fixtures_added_to_cart);
                AppUtils.sendLocalBroadcast(getContext(), "intent_action_bet_added_to_cart_from_bet");
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Sends Bet
     */
    private void doBet() {
        // The checks run in a fixed order: the balance first, then each fixture's start time and
        // status, either of which aborts the whole bet with an alert naming the teams. Fixtures
        // with a missing or non-positive quote are skipped: they are neither sent nor multiplied
        // into the total.
        try {
            if (mCurrentBet == null) {
                return;
            }
            if (mCurrentBet.getFixtures() == null || mCurrentBet.getFixtures().size() == 0) {
                return;
            }
            Integer betDiamonds = getBetDiamonds();
            if (UserHelper.getInstance().getUser().getCoins() < betDiamonds.doubleValue()) {
                AppUtils.showAlert(getActivity(), R.string.msg_error_no_coins);
                return;
            }
            BetRequest betRequest = new BetRequest();
            betRequest.setStake(betDiamonds);
            // Running product of the quotes. For example, quotes 1.5 and 2.0 give 3.0, and with a
            // stake of 10 the winning checked against CART_MAX_WINNING is 30.
            Double totalQuote = 1d;

            // Taken from the device clock.
            Date serverTimeNow = new Date();

            for (BetFixture fixture : mCurrentBet.getFixtures()) {
                if (fixture == null || fixture.getFixture() == null || fixture.getFixture().getId() == null) {
                    continue;
                }
                if (fixture.getFixture().getDateTime().before(serverTimeNow)) {
                    String message = String.format(Locale.getDefault(), getString(R.string.msg_error_match_started_formatter), AppUtils.getSafeString(fixture.getFixture().getLocalTeam().getName()), AppUtils.getSafeString(fixture.getFixture().getVisitorTeam().getName()));
                    AppUtils.showAlert(getActivity(), message);
                    return;
                }
                // Any status other than "NS", compared ignoring case, blocks the bet.
                if (!fixture.getFixture().getTimeStatus().equalsIgnoreCase("NS")) {
                    String message = String.format(Locale.getDefault(), getString(R.string.msg_error_match_invalid_state), AppUtils.getSafeString(fixture.getFixture().getLocalTeam().getName()), AppUtils.getSafeString(fixture.getFixture().getVisitorTeam().getName()));
                    AppUtils.showAlert(getActivity(), message);
                    return;
                }
                if (fixture.getBetResultQuote() == null || fixture.getBetResultQuote() <= 0d) {
                    continue;
                }
                totalQuote = totalQuote * fixture.getBetResultQuote();
                betRequest.addMatch(new BetRequestMatch(fixture.getBetResult(), fixture.getBetResultQuote(), fixture.getFixture()));
            }
            betRequest.setQuote(totalQuote);
            if (totalQuote * betDiamonds > Constants.CART_MAX_WINNING) {
                String message = String.format(Locale.getDefault(), getString(R.string.msg_error_cart_winning_exceeded), Constants.CART_MAX_WINNING);
                AppUtils.showAlert(getActivity(), message);
                return;
            }
            // The network calls run off the main thread inside BetDataAsyncTask.
            new BetDataAsyncTask(getActivity(), betRequest).execute();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Dismisses keyboard
     */
    private void dismissKeyboard() {
        // The field's focus is cleared first, so the keyboard listener does not grab it back
        // straight away.
        try {
            mTextDiamonds.clearFocus();
            AppUtils.dismissKeyboard(getContext(), getView());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Updates the diamonds editable status
     */
    private void checkDiamondsEditableStatus() {
        // Guests cannot type a stake. The steppers stay clickable, but checkUserLogged stops them.
        try {
            if (!UserHelper.getInstance().isLoggedIn()) {
                mTextDiamonds.setFocusable(false);
                mTextDiamonds.setEnabled(false);
                mTextDiamonds.setClickable(false);
            } else {
                mTextDiamonds.setFocusable(true);
                mTextDiamonds.setEnabled(true);
                mTextDiamonds.setClickable(true);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Removes one leading zero per pass. Because setText re-enters the watcher, "007" becomes "07"
     * and then "7" over nested passes, and a lone "0" becomes "1".
     */
    private void verifiedTextChanged() {
        try {
            String value = AppUtils.getSafeString(mTextDiamonds.getText().toString()).trim();
            if (value.startsWith("0")) {
                if (value.length() == 1) {
                    mTextDiamonds.setText("1");
                } else {
                    String newValue = value.substring(1);
                    mTextDiamonds.setText(newValue);
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Verifies amount inserted when user changes it
     */
    private void textBetChanged() {
        // An empty field is reset to "1". Otherwise the stake is capped at the whole part of the
        // balance, with a floor of 1. For example, with a balance of 12.7 and a typed stake of 50,
        // the text becomes "12"; with a balance of 0 the cap is 1.
        try {
            if (!checkUserLogged()) {
                return;
            }
            if (!AppUtils.hasValue(AppUtils.getSafeString(mTextDiamonds.getText().toString()).trim())) {
                // This setText triggers the watcher again, which then sees "1".
                mTextDiamonds.setText("1");
                calculateBetGain();
                return;
            }
            int userAmount = UserHelper.getInstance().getUser().getCoins() != null ? UserHelper.getInstance().getUser().getCoins().intValue() : 0;
            Integer betAmount = getBetDiamonds();
            if (userAmount < 1) {
                userAmount = 1;
            }
            if (betAmount > userAmount) {
                mTextDiamonds.setText("" + userAmount);
            }
            calculateBetGain();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * A long press on either stepper moves the stake by 10 instead of 1.
     */
    private View.OnLongClickListener addLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            addDiamondClicked(10);
            return true;
        }
    };

    private View.OnLongClickListener removeLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            removeDiamondClicked(10);
            return true;
        }
    };

    /**
     * On add diamond button clicked
     */
    private void addDiamondClicked(Integer toAdd) {
        // A step that would exceed the whole balance is refused outright rather than shortened.
        // For example, with a balance of 25 and a stake of 20, +10 does nothing while +1 works up
        // to 25.
        try {
            dismissKeyboard();
            if (!checkUserLogged()) {
                return;
            }
            int userAmount = UserHelper.getInstance().getUser().getCoins() != null ? UserHelper.getInstance().getUser().getCoins().intValue() : 0;
            Integer betAmount = getBetDiamonds();
            if (betAmount + toAdd > userAmount) {
                return;
            }
            mTextDiamonds.setText(String.valueOf(betAmount + toAdd));
            calculateBetGain();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * On remove diamond button clicked
     */
    private void removeDiamondClicked(Integer toRemove) {
        // Keeps the stake at 1 or more. For example, from a stake of 10, -10 is refused and the
        // stake stays at 10, while -1 gives 9.
        try {
            dismissKeyboard();
            if (!checkUserLogged()) {
                return;
            }
            Integer betAmount = getBetDiamonds();
            if (betAmount - toRemove <= 0) {
                return;
            }
            mTextDiamonds.setText(String.valueOf(betAmount - toRemove));
            calculateBetGain();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /**
     * Re-calculate Bet possible gain
     */
    private void calculateBetGain() {
        // The gain is reset to "0" first, so any early return or parse failure leaves 0 on screen.
        // Otherwise gain = stake × bet quote, formatted with two decimals and a dot: a stake of 10
        // with a quote of 3.25 gives "32.50".
        try {
            mTextGain.setText("0");
            if (!AppUtils.hasValue(mTextDiamonds.getText().toString())) {
                return;
            }
            if (!AppUtils.hasValue(mTotalOdd)) {
                return;
            }
            Double betValue = Double.valueOf(mTextDiamonds.getText().toString());
            if (betValue == null || betValue <= 0) {
                return;
            }
            if (mCurrentBet.getQuote() == null || mCurrentBet.getQuote() <= 0) {
                return;
            }
            String gain = String.format(Locale.US, "%.2f", betValue * mCurrentBet.getQuote()).replace(",", ".");
            mTextGain.setText(gain);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * @return a Bet amount of diamonds
     */
    private Integer getBetDiamonds() {
        // Falls back to 1 when the field is empty, not positive or unparseable. A value too large
        // for an int makes Integer.valueOf throw before the assignment, so 1 is returned.
        Integer diamonds = 1;
        try {
            if (AppUtils.hasValue(mTextDiamonds.getText().toString())) {
                diamonds = Integer.valueOf(mTextDiamonds.getText().toString());
            }
            if (diamonds <= 0) {
                diamonds = 1;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return diamonds;
    }

    /**
     * @return Returns bet matches screenshot
     */
    public Bitmap getMatchesScreenshot() {
        // Returns null when bindMatchesOnly has not yet set an adapter, or when capturing the
        // image fails.
        try {
            if (mAdapter == null) {
                return null;
            }
            return AppUtils.getScreenshotFromRecyclerView(mMatchesRecyclerView);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    /**
     * Inner task that uses the fragment's progress methods. onPreExecute checks connectivity,
     * doInBackground performs blocking Retrofit calls, and onPostExecute reports the outcome.
     * mError is the only channel from the background thread to the UI result.
     */
    private class BetDataAsyncTask extends AsyncTask<Void, Void, Void> {
        private Context mContext;
        private BetRequest mRequest;
        private String mError = null;

        public BetDataAsyncTask(Context context, BetRequest request) {
            mContext = context;
            mRequest = request;
        }

        @Override
        protected void onPreExecute() {
            try {
                if (!AppUtils.isConnectionAvailable(mContext, false)) {
                    hideProgress();
                    // Cancelling here means AsyncTask calls onCancelled instead of onPostExecute,
                    // and both versions of onCancelled hide progress.
                    cancel(true);
                    return;
                }
                showProgress("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // An empty mError means success. The profile refresh is broadcast, the toast uses
                // the application context so it still shows if the fragment is gone, and the same
                // cart broadcast as in addToCart is sent.
                if (!AppUtils.hasValue(mError)) {
                    AppUtils.sendLocalBroadcast(mContext, "intent_action_update_user_profile");
                    AppUtils.showToast(BMApplication.getInstance().getApplicationContext(), mContext.getString(R.string.msg_bet_sent));
                    AppUtils.sendLocalBroadcast(getContext(), "intent_action_bet_added_to_cart_from_bet");
                } else {
                    AppUtils.showAlert(mContext, mError);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            } finally {
                hideProgress();
            }
        }

        @Override
        protected void onCancelled(Void result) {
            try {
                hideProgress();
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected void onCancelled() {
            try {
                hideProgress();
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Once the server has accepted the bet, later failures, such as the profile reload,
            // are only logged and the user still sees success.
            boolean betSent = false;
            try {
                mError = null;
                if (mRequest == null) {
                    mError = mContext.getString(R.string.msg_error_generic);
                    return null;
                }

                Call<ResponseBody> betData = RetrofitUtils.getService().setBet(UserHelper.getInstance().getAccessToken(), mRequest);
                Response<ResponseBody> response = betData.execute();
                // A rejected bet stores the server's error message for onPostExecute to show.
                if (!response.isSuccessful()) {
                    mError = RetrofitUtils.getErrorMessage(mContext, response);
                    return null;
                }
                betSent = true;

                // Update User Profile with new data
                Call<User> userData = RetrofitUtils.getService().getMe(UserHelper.getInstance().getAccessToken());
                Response<User> userResponse = userData.execute();
                if (userResponse.isSuccessful() && userResponse.body() != null) {
                    UserHelper.getInstance().updateUser(userResponse.body());
                } else {
                    // A failed profile reload is logged but not reported, because the bet has
                    // already been placed.
                    Logger.e(this, new Exception(RetrofitUtils.getErrorMessage(mContext, userResponse)));
                    return null;
                }

            } catch (Exception e) {
                Logger.e(this, e);
                if (!betSent) {
                    mError = mContext.getString(R.string.msg_error_generic);
                }
            }
            return null;
        }
    }
}
