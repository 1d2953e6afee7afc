/*
 * Bet-slip screen. onCreate binds the views, reads an optional CartRequest from the intent, and
 * renders the picks and the user's diamonds. It then listens for local broadcasts that refresh
 * either part. Whether mRequestItems is null decides the slip source for every read, removal and
 * odd update, which is why all of them go through getItems and removePick. Editing the stake
 * recomputes the potential gain. The bet button checks login, stake, coins, the winning cap and
 * each fixture before BetDataAsyncTask sends the bet off the main thread. The task's result either
 * handles an expired session, rewrites the slip with the server's corrections, shows an error or
 * empties the slip.
 */
package com.brarevan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.adapters.CartFixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.models.BetRequest;
import com.brarevan.models.BetRequestMatch;
import com.brarevan.models.CartItem;
import com.brarevan.models.CartRequest;
import com.brarevan.models.Fixture;
import com.brarevan.models.SetBetFixtureError;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The bet slip. Without extras it shows the picks of CartHelper, which can be removed one by one;
 * with "bm_extra_cart_request" (CartRequest) it shows that ready-made list instead. The user
 * stakes diamonds on the combined odd (the product of the picks) and the bet is sent with PUT
 * bets. Changed or unavailable odds reported by the server are applied to the slip.
 */
public class CartActivity extends BaseActivity implements CartFixtureAdapter.CartFixtureAdapterListener {

    private RelativeLayout mLayoutArrow;
    private TextView mTextTitle;
    private RecyclerView mRecyclerView;
    private TextView mTextEmpty;
    private TextView mTextTotalOdd;
    /**
     * Shows the user's coins; the stake itself is typed into mTextStake.
     */
    private TextView mTextDiamonds;
    private EditText mTextStake;
    private TextView mTextGain;
    private Button mButtonBet;

    /**
     * A new adapter is made on every bindItems call.
     */
    private CartFixtureAdapter mAdapter = null;

    /**
     * Picks of a CartRequest; null when the slip is CartHelper's.
     */
    private List<CartItem> mRequestItems = null;

    /**
     * Cart updates only matter for CartHelper's slip, so they are ignored while a CartRequest is
     * shown. The other registered actions (profile update and login or logout) refresh the
     * diamonds.
     */
    private final BroadcastReceiver mCartBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("intent_action_cart_updated".equals(intent.getAction())) {
                    if (mRequestItems == null) {
                        bindItems();
                    }
                } else {
                    bindUserDiamonds();
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_cart);
            mLayoutArrow = findViewById(R.id.layout_arrow);
            mTextTitle = findViewById(R.id.text_title);
            mRecyclerView = findViewById(R.id.cart_recycler_view);
            mTextEmpty = findViewById(R.id.text_empty);
            mTextTotalOdd = findViewById(R.id.text_total_odd);
            mTextDiamonds = findViewById(R.id.text_diamonds);
            mTextStake = findViewById(R.id.text_bet);
            mTextGain = findViewById(R.id.text_gain);
            mButtonBet = findViewById(R.id.button_bet);

            // handleIntent runs before setupView and bindItems, so the first render already uses
            // the request slip when there is one.
            handleIntent(getIntent());
            setupView();
            bindItems();
            bindUserDiamonds();

            IntentFilter filter = new IntentFilter("intent_action_cart_updated");
            filter.addAction("intent_action_update_user_profile");
            filter.addAction("intent_action_login_logout");
            // Registered after the views are bound, since onReceive writes to them; it is
            // unregistered in onDestroy.
            LocalBroadcastManager.getInstance(this).registerReceiver(mCartBroadcastReceiver, filter);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Unregistered before super.onDestroy so no broadcast reaches a destroyed screen.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mCartBroadcastReceiver);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroy();
    }

    private void handleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            Serializable request = extras.getSerializable("bm_extra_cart_request");
            // Any other or missing extra leaves mRequestItems null and the slip on CartHelper.
            if (request instanceof CartRequest) {
                // The items go into a new list, so removing picks here does not change the
                // request's own list. A request with null items still switches to request mode,
                // with an empty slip.
                mRequestItems = new ArrayList<>();
                if (((CartRequest) request).getItems() != null) {
                    mRequestItems.addAll(((CartRequest) request).getItems());
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setupView() {
        try {
            mTextTitle.setText(R.string.cart_title);
            mLayoutArrow.setClickable(true);
            mLayoutArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            // Set before the watcher is added, so it does not trigger calculateGain; bindItems
            // computes the gain afterwards.
            mTextStake.setText("1");
            mTextStake.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    calculateGain();
                }
            });

            mButtonBet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBetClicked();
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private List<CartItem> getItems() {
        if (mRequestItems != null) {
            return mRequestItems;
        }
        // CartHelper's list is returned as it is. Null becomes an empty list, so callers never
        // need a null check.
        List<CartItem> items = CartHelper.getInstance().getItems();
        return items == null ? new ArrayList<CartItem>() : items;
    }

    /**
     * Rebuilds the list, the total odd and the gain from the current slip.
     */
    private void bindItems() {
        try {
            List<CartItem> items = getItems();
            // The third argument is true only when the slip is CartHelper's.
            mAdapter = new CartFixtureAdapter(this, items, mRequestItems == null, this);
            mRecyclerView.setAdapter(mAdapter);

            boolean empty = items.isEmpty();
            mTextEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            // An empty slip cannot be bet on.
            mButtonBet.setEnabled(!empty);

            // An empty slip shows 0.0 rather than the 1.0 that getTotalOdd returns for no picks.
            mTextTotalOdd.setText(empty ? "0.0" : FixtureHelper.getShortStringOddFromDouble(getTotalOdd()));
            calculateGain();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindUserDiamonds() {
        try {
            User user = UserHelper.getInstance().isLoggedIn() ? UserHelper.getInstance().getUser() : null;
            // Guests, or a logged-in state without a user, show 0 diamonds.
            mTextDiamonds.setText(user == null ? "0" : user.getCoinsFormatted());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Product of the picks' odds; a pick without an odd counts as 1.
     */
    private double getTotalOdd() {
        double total = 1d;
        // Example: odds 1.5 and 2.0 plus a pick without an odd give 1.5 × 2.0 × 1 = 3.0. Zero or
        // negative odds are skipped the same way.
        for (CartItem item : getItems()) {
            if (item.getOddValue() != null && item.getOddValue() > 0) {
                total *= item.getOddValue();
            }
        }
        return total;
    }

    /**
     * Stake typed by the user, or null when the field is empty or not a positive number.
     */
    private Integer getStake() {
        try {
            String text = AppUtils.getSafeString(mTextStake.getText().toString()).trim();
            if (!AppUtils.hasValue(text)) {
                return null;
            }
            // "12" gives 12, while "0" and "-3" give null. "abc" or a number beyond int range
            // throws NumberFormatException, which the catch turns into null.
            int stake = Integer.parseInt(text);
            return stake > 0 ? stake : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void calculateGain() {
        try {
            Integer stake = getStake();
            if (stake == null || getItems().isEmpty()) {
                mTextGain.setText("0");
                return;
            }
            // Locale.US keeps a dot as the decimal separator: a stake of 10 at total odd 3.0 shows
            // 30.00.
            mTextGain.setText(String.format(Locale.US, "%.2f", stake * getTotalOdd()));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private boolean checkUserLogged() {
        try {
            if (UserHelper.getInstance().isLoggedIn()) {
                return true;
            }

            // Guests get a dialog whose login button only sends the local broadcast
            // intent_action_show_login. The method returns false right away without waiting for
            // the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_error_not_logged_in)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                AppUtils.sendLocalBroadcast(CartActivity.this, "intent_action_show_login");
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
        // Also reached when building the dialog throws.
        return false;
    }

    protected void onBetClicked() {
        try {
            AppUtils.dismissKeyboard(this);

            List<CartItem> items = getItems();
            if (items.isEmpty()) {
                return;
            }

            // Login is checked before the stake, so guests see the login prompt first.
            if (!checkUserLogged()) {
                return;
            }

            Integer stake = getStake();
            if (stake == null) {
                AppUtils.showAlert(this, R.string.msg_error_cart_stake_required);
                return;
            }

            // getUser is reached only after checkUserLogged has confirmed a login. A missing coins
            // value counts as not enough.
            Double coins = UserHelper.getInstance().getUser().getCoins();
            if (coins == null || coins < stake.doubleValue()) {
                AppUtils.showAlert(this, R.string.msg_error_no_coins);
                return;
            }

            double quote = getTotalOdd();
            // Cap on potential winnings: a stake of 10 at total odd 3.0 is checked as 30.0 against
            // CART_MAX_WINNING.
            if (quote * stake > Constants.CART_MAX_WINNING) {
                AppUtils.showAlert(this, String.format(Locale.getDefault(), getString(R.string.msg_error_cart_winning_exceeded), Constants.CART_MAX_WINNING));
                return;
            }

            BetRequest request = new BetRequest();
            request.setStake(stake);
            request.setQuote(quote);

            Date now = new Date();
            // Picks without a fixture are skipped and not sent.
            for (CartItem item : items) {
                Fixture fixture = item.getFixture();
                if (fixture == null) {
                    continue;
                }
                String home = fixture.getLocalTeam() == null ? "" : AppUtils.getSafeString(fixture.getLocalTeam().getName());
                String away = fixture.getVisitorTeam() == null ? "" : AppUtils.getSafeString(fixture.getVisitorTeam().getName());

                // One started or non-bettable match stops the whole bet.
                if (fixture.getDateTime() == null || fixture.getDateTime().before(now)) {
                    AppUtils.showAlert(this, String.format(Locale.getDefault(), getString(R.string.msg_error_match_started_formatter), home, away));
                    return;
                }
                // Only fixtures whose time status equals NS, ignoring case, can be bet on.
                if (!"NS".equalsIgnoreCase(fixture.getTimeStatus())) {
                    AppUtils.showAlert(this, String.format(Locale.getDefault(), getString(R.string.msg_error_match_invalid_state), home, away));
                    return;
                }

                // A null live-bet flag is sent as false.
                request.addMatch(new BetRequestMatch(item.getOdd(), item.getOddValue(), fixture, Boolean.TRUE.equals(item.getLiveBet())));
            }

            // The request is sent off the main thread; any further checks are the server's.
            new BetDataAsyncTask(this, request).execute();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Applies the server's per-fixture errors: a changed odd replaces the pick's odd, an
     * unavailable pick is removed.
     */
    private void applyBetErrors(List<SetBetFixtureError> errors) {
        for (SetBetFixtureError error : errors) {
            if (error == null || error.getFixtureId() == null) {
                continue;
            }
            // Unavailability is checked first, so a pick reported as both unavailable and changed
            // is removed.
            if (Boolean.FALSE.equals(error.getAvailable())) {
                removePick(error.getFixtureId());
            } else if (Boolean.TRUE.equals(error.getOddChanged()) && AppUtils.hasValue(error.getNewOddValue())) {
                // The new odd arrives as text; "2.35" becomes 2.35.
                Double newOdd = Double.valueOf(error.getNewOddValue());
                if (mRequestItems == null) {
                    CartHelper.getInstance().replaceOddValue(error.getFixtureId(), newOdd);
                } else {
                    // Only the first pick with that fixture id is updated.
                    for (CartItem item : mRequestItems) {
                        if (item.getFixtureId() != null && item.getFixtureId().longValue() == error.getFixtureId().longValue()) {
                            item.setOddValue(newOdd);
                            break;
                        }
                    }
                }
            }
        }
        // One rebuild after all errors redraws the list, the total odd and the gain.
        bindItems();
    }

    private void removePick(Long fixtureId) {
        if (mRequestItems == null) {
            CartHelper.getInstance().removeItem(fixtureId);
            return;
        }
        for (int i = 0; i < mRequestItems.size(); i++) {
            // Ids are compared with longValue because == on two Long objects compares references.
            if (mRequestItems.get(i).getFixtureId() != null && mRequestItems.get(i).getFixtureId().longValue() == fixtureId.longValue()) {
                mRequestItems.remove(i);
                return;
            }
        }
    }

    /**
     * Sends the bet, then reloads the user so the stored coins include the stake just spent.
     */
    private class BetDataAsyncTask extends AsyncTask<Void, Void, Void> {

        private final Context mContext;
        private final BetRequest mRequest;
        /**
         * These three are set in doInBackground and read in onPostExecute, which AsyncTask runs on
         * the main thread afterwards. onPostExecute checks them in the order session, fixture
         * errors, message.
         */
        private String mError = null;
        private boolean mSessionExpired = false;
        private List<SetBetFixtureError> mBetErrors = null;

        BetDataAsyncTask(Context context, BetRequest request) {
            mContext = context;
            mRequest = request;
        }

        @Override
        protected void onPreExecute() {
            try {
                // With no connection the task is cancelled before any work starts. AsyncTask then
                // skips doInBackground and calls onCancelled, which hides the progress.
                if (!AppUtils.isConnectionAvailable(mContext, false)) {
                    hideProgress();
                    cancel(true);
                    return;
                }
                showProgress("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // execute blocks this background thread until the server answers.
                Response<ResponseBody> response = RetrofitUtils.getService().setBet(UserHelper.getInstance().getAccessToken(), mRequest).execute();
                if (!response.isSuccessful()) {
                    // The error body can be read once: it is either the list of fixture errors or
                    // an ErrorResponse.
                    String json = response.errorBody() == null ? "" : AppUtils.getSafeString(response.errorBody().string());
                    // A 401 is handled as an expired session, ahead of anything parsed from the
                    // body.
                    mSessionExpired = response.code() == 401;
                    // A non-null list here makes onPostExecute treat the failure as odd
                    // corrections instead of showing mError.
                    mBetErrors = RetrofitUtils.getSetBetDetailErrors(mContext, json);
                    mError = RetrofitUtils.getErrorMessage(mContext, json);
                    return null;
                }

                // The bet is placed: a failed reload of the user must not report the bet as failed.
                try {
                    Response<User> me = RetrofitUtils.getService().getMe(UserHelper.getInstance().getAccessToken()).execute();
                    if (me.isSuccessful() && me.body() != null) {
                        UserHelper.getInstance().updateUser(me.body());
                    }
                } catch (Exception e) {
                    Logger.e(this, e);
                }
            } catch (Exception e) {
                Logger.e(this, e);
                // Network or parsing failures of the bet call end up as a message shown to the
                // user.
                mError = RetrofitUtils.getServiceErrorMessage(mContext, e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                if (mSessionExpired) {
                    AppUtils.handleSessionExpired(mContext, null);
                } else if (mBetErrors != null) {
                    applyBetErrors(mBetErrors);
                    AppUtils.showAlert(mContext, R.string.msg_cart_odds_changed);
                } else if (AppUtils.hasValue(mError)) {
                    AppUtils.showAlert(mContext, mError);
                } else {
                    // The profile broadcast also reaches this activity's own receiver, which
                    // refreshes the diamonds.
                    AppUtils.sendLocalBroadcast(mContext, "intent_action_update_user_profile");
                    // Only the slip that was bet on is emptied.
                    if (mRequestItems == null) {
                        CartHelper.getInstance().clearCart();
                    } else {
                        mRequestItems.clear();
                    }
                    bindItems();
                    bindUserDiamonds();
                    AppUtils.showToast(getApplicationContext(), R.string.msg_bet_sent);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            } finally {
                // Runs on every branch, including session expiry and exceptions.
                hideProgress();
            }
        }

        @Override
        protected void onCancelled() {
            hideProgress();
        }
    }

    @Override
    public void onBetFixtureItemClick(Fixture fixture) {
        try {
            if (fixture == null) {
                return;
            }
            Intent intent = new Intent(this, FixtureActivity.class);
            // The fixture is passed together with a flag marking that the screen was opened from
            // the slip.
            intent.putExtra("bm_extra_fixture", fixture);
            intent.putExtra("bm_extra_fixture_from_cart", true);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onTrashItemClick(final CartItem cartItem) {
        try {
            if (cartItem == null || cartItem.getFixture() == null) {
                return;
            }
            Fixture fixture = cartItem.getFixture();
            String message = String.format(Locale.getDefault(), getString(R.string.msg_delete_cart_item_formatter),
                    fixture.getLocalTeam() == null ? "" : AppUtils.getSafeString(fixture.getLocalTeam().getName()),
                    fixture.getVisitorTeam() == null ? "" : AppUtils.getSafeString(fixture.getVisitorTeam().getName()));

            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_no, null)
                    .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Removes the pick from whichever slip is shown, then redraws.
                            // Answering no changes nothing.
                            removePick(cartItem.getFixtureId());
                            bindItems();
                        }
                    })
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
