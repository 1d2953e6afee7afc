/*
 * Shows one bet and lets a logged-in user copy its fixtures into the cart, place it with a stake,
 * follow its creators, toggle match notifications for its fixtures and share a stacked screenshot.
 * onCreate resolves mCurrentBet from the intent extras, setupView wires the views and pager, and
 * downloadData replaces mCurrentBet with the server copy before bindBet fills the header, the
 * matches fragment and the notification icon. The stake field mTextDiamonds is state shared by the
 * stepper buttons, the text watchers, the gain computation and doBet. Network work runs in
 * Retrofit callbacks or in an AsyncTask, each wrapped by a showProgress/hideProgress pair.
 */
package com.brarevan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.adapters.BetCreatorAdapter;
import com.brarevan.adapters.BetDetailPagerAdapter;
import com.brarevan.adapters.FollowedAdapter;
import com.brarevan.config.Constants;
import com.brarevan.fragments.BetDetailMatchesFragment;
import com.brarevan.models.Bet;
import com.brarevan.models.BetFixture;
import com.brarevan.models.BetRequest;
import com.brarevan.models.BetRequestMatch;
import com.brarevan.models.BetUser;
import com.brarevan.models.CartItem;
import com.brarevan.models.FixtureNotificationEvents;
import com.brarevan.models.FixtureNotificationId;
import com.brarevan.models.User;
import com.brarevan.push.PushHelper;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.ContinuousLongClickListener;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.google.android.material.tabs.TabLayout;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the followed-adapter listener for creator rows and as the infinite adapter's load-more
 * hook, which pages creators in through downloadBetCreators.
 */
public class BetActivity
  extends BaseActivity
  implements FollowedAdapter.FollowedAdapterListener, InfiniteAdapter.OnLoadMoreListener
{
  @BindView(R.id.button_bet)
  Button mButtonBet;
  @BindView(R.id.button_share)
  ImageButton mButtonShare;
  @BindView(R.id.notifications_active)
  ImageView mImgNotifActive;
  @BindView(R.id.notifications_none)
  ImageView mImgNotifNone;
  @BindView(R.id.layout_stepper_add)
  RelativeLayout mLayoutAddDiamond;
  @BindView(R.id.layout_arrow)
  RelativeLayout mLayoutArrow;
  @BindView(R.id.layout_button)
  LinearLayout mLayoutBetActions;
  @BindView(R.id.bet_header)
  LinearLayout mLayoutHeader;
  @BindView(R.id.layout_stepper_remove)
  RelativeLayout mLayoutRemoveDiamond;
  @BindView(R.id.tab_bar)
  RelativeLayout mLayoutTabBar;
  @BindView(R.id.tabLayout)
  TabLayout mTabLayout;
  @BindView(R.id.text_date_from)
  TextView mTextDateFrom;
  @BindView(R.id.text_date_to)
  TextView mTextDateTo;
  /**
   * The stake lives only as this field's text. getBetDiamonds parses it, and the TextWatcher set
   * in setupView keeps it at least 1 and at most the user's coins.
   */
  @BindView(R.id.text_bet)
  EditText mTextDiamonds;
  @BindView(R.id.text_gain)
  TextView mTextGain;
  @BindView(R.id.text_matches)
  TextView mTextMatches;
  @BindView(R.id.text_title)
  TextView mTextTitle;
  @BindView(R.id.text_total_odd)
  TextView mTextTotalOdd;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  /**
   * Starts as either a full Bet or an id-only stub from the intent, and is replaced by the server
   * response in downloadData. Most methods return early when it or its fixture list is null or
   * empty.
   */
  private Bet mCurrentBet = null;
  /**
   * While this is null, addCreators sends a page to bindCreators instead of appending it.
   */
  private BetCreatorAdapter mCreatorsAdapter = null;
  /**
   * Assigned in setupView; until then getMatchesFragment returns null, and binding or sharing the
   * matches is skipped or fails.
   */
  private BetDetailPagerAdapter mPagerAdapter = null;
  private final int tabMatchesPosition = 0;
  private final int tabCreatorsPosition = 1;
  /**
   * Counts creator pages loaded so far. A request asks for page mCurrentPage + 1, and the counter
   * only advances on an accepted response, so a failed page is requested again on the next
   * load-more.
   */
  private int mCurrentPage = 0;
  private final int pageSize = 10;
  private Double totalOdd = Double.valueOf(0.0D);
  /**
   * Handles a held press on the add stepper with a step of 10. It is handed to
   * ContinuousLongClickListener in setupBetCommands, and returning true marks the long click as
   * consumed.
   */
  private View.OnLongClickListener addLongClickListener = new View.OnLongClickListener()
  {
    public boolean onLongClick(View view)
    {
      BetActivity.this.addDiamondClicked(Integer.valueOf(10));
      return true;
    }
  };
  /**
   * Handles a held press on the remove stepper with a step of 10, using the same wiring as the add
   * handler. The floor of 1 in removeDiamondClicked still applies.
   */
  private View.OnLongClickListener removeLongClickListener = new View.OnLongClickListener()
  {
    public boolean onLongClick(View view)
    {
      BetActivity.this.removeDiamondClicked(Integer.valueOf(10));
      return true;
    }
  };
  /**
   * Closes this screen when the local broadcast with the add-to-cart-from-bet action arrives. It
   * is registered in onCreate's finally block and unregistered in onDestroy.
   */
  private BroadcastReceiver mBetActivityBroadcastReceiver = new BroadcastReceiver()
  {
    public void onReceive(Context context, Intent intent)
    {
      try
      {
        String action = intent.getAction();
        // If the intent has no action, this call throws; the catch below only logs it.
        if (action.equals("intent_action_bet_added_to_cart_from_bet")) {
          BetActivity.this.finish();
        }
      }
      catch (Exception e)
      {
        Logger.e(this, e);
      }
    }
  };
  
  public BetActivity() {}
  
  /**
   * Asks the server to make the logged-in user follow user. On an accepted response it flips the
   * creator row at position, adds user to the cached followed list and sends two local broadcasts.
   * A logged-out or offline user ends silently after hiding progress.
   */
  private void addFollowed(final User user, final int position)
  {
    try
    {
      if (!UserHelper.getInstance().isLoggedIn() || !AppUtils.isConnectionAvailable(this, false))
      {
        hideProgress();
        return;
      }
      showProgress();
      RetrofitUtils.getService().addFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId(), user.getId()).enqueue(new Callback<ResponseBody>()
      {
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
          try
          {
            RetrofitUtils.showServiceError(BetActivity.this, t);
          }
          catch (Exception e)
          {
            Logger.e(this, e);
          }
          finally
          {
            BetActivity.this.hideProgress();
          }
        }
        
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
          try
          {
            // A true result from handleError stops here, so the row, the cached list and the
            // broadcasts change only on a response it accepts.
            if (RetrofitUtils.handleError(BetActivity.this, response, null, false)) {
              return;
            }
            BetActivity.this.mCreatorsAdapter.changeFollowedStatus(position);
            UserHelper.getInstance().addFollowed(user);
            AppUtils.sendLocalBroadcast(BetActivity.this, "intent_action_followed_updated");
            AppUtils.sendLocalBroadcast(BetActivity.this, "intent_action_followed_bet_updated");
          }
          catch (Exception e)
          {
            Logger.e(this, e);
          }
          finally
          {
            BetActivity.this.hideProgress();
          }
        }
      });
    }
    catch (Exception e)
    {
      Logger.e(this, e);
      hideProgress();
    }
  }
  
  /**
   * Mirrors addFollowed with the delete endpoint. Both directions call the same
   * changeFollowedStatus with the row position, and only the cached-list update differs.
   */
  private void removeFollowed(final User user, final int position)
  {
    try
    {
      if (!UserHelper.getInstance().isLoggedIn() || !AppUtils.isConnectionAvailable(this, false))
      {
        hideProgress();
        return;
      }
      showProgress();
      RetrofitUtils.getService().deleteFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId(), user.getId()).enqueue(new Callback<ResponseBody>()
      {
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
          try
          {
            RetrofitUtils.showServiceError(BetActivity.this, t);
          }
          catch (Exception e)
          {
            Logger.e(this, e);
          }
          finally
          {
            BetActivity.this.hideProgress();
          }
        }
        
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
          try
          {
            if (RetrofitUtils.handleError(BetActivity.this, response, null, false)) {
              return;
            }
            BetActivity.this.mCreatorsAdapter.changeFollowedStatus(position);
            UserHelper.getInstance().removeFollowed(user);
            AppUtils.sendLocalBroadcast(BetActivity.this, "intent_action_followed_updated");
            AppUtils.sendLocalBroadcast(BetActivity.this, "intent_action_followed_bet_updated");
          }
          catch (Exception e)
          {
            Logger.e(this, e);
          }
          finally
          {
            BetActivity.this.hideProgress();
          }
        }
      });
    }
    catch (Exception e)
    {
      Logger.e(this, e);
      hideProgress();
    }
  }
  
  /**
   * Delegates the capture to the matches fragment. It returns null when the pager or fragment is
   * not ready or anything throws, and onShareClicked treats null as failure.
   */
  private Bitmap getMatchesScreenshot()
  {
    try
    {
      BetDetailMatchesFragment matchesFragment = getMatchesFragment();
      if (matchesFragment == null) {
        return null;
      }
      return matchesFragment.getMatchesScreenshot();
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
    return null;
  }
  
  /**
   * Copies the view's drawing cache into a new bitmap so the cache can be turned off right
   * afterwards. If the cache is unavailable, createBitmap throws and the method returns null.
   */
  private Bitmap getScreenShot(View view)
  {
    try
    {
      view.setDrawingCacheEnabled(true);
      Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
      view.setDrawingCacheEnabled(false);
      return bitmap;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
    return null;
  }
  
  /**
   * Resolves mCurrentBet from the extras, and a serialized Bet takes precedence over an id. For
   * example, an intent with only bet id 42 yields a stub Bet holding id 42, which downloadData
   * fills later. An id of 0 or less, an object of the wrong type or a missing key leaves
   * mCurrentBet null, and onCreate then finishes.
   */
  private void handleIntent(Intent intent)
  {
    try
    {
      Bundle extras = intent.getExtras();
      if (extras == null)
      {
        // With no extras at all there is nothing to show, so the screen closes before onCreate
        // checks the bet.
        finish();
        return;
      }
      if (extras.containsKey("bm_extra_bet"))
      {
        Serializable serializable = extras.getSerializable("bm_extra_bet");
        if ((serializable != null) && ((serializable instanceof Bet))) {
          mCurrentBet = ((Bet)serializable);
        }
      }
      else
      {
        if (extras.containsKey("bm_extra_bet_id"))
        {
          long betId = extras.getLong("bm_extra_bet_id", 0L);
          if (betId > 0L)
          {
            mCurrentBet = new Bet();
            mCurrentBet.setId(Long.valueOf(betId));
            return;
          }
        }
      }
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Listens on the app-local broadcast manager only, so just this process's broadcasts of that
   * action reach the receiver.
   */
  protected void registerBetBroadcasterReceiver()
  {
    try
    {
      LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
      IntentFilter filter = new IntentFilter("intent_action_bet_added_to_cart_from_bet");
      broadcastManager.registerReceiver(mBetActivityBroadcastReceiver, filter);
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  protected void unRegisterBetBroadcasterReceiver()
  {
    try
    {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(mBetActivityBroadcastReceiver);
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Appends a later page of creators to the existing adapter and passes the current page count. If
   * no adapter exists yet, it falls back to bindCreators.
   */
  protected void addCreators(List<BetUser> list)
  {
    BetCreatorAdapter creatorsAdapter = mCreatorsAdapter;
    if (creatorsAdapter == null) {
      bindCreators(list);
    } else {
      creatorsAdapter.addMoreData(list, mCurrentPage);
    }
  }
  
  /**
   * Copies the bet's fixtures into the cart. If any fixture is already there, existsMatchesInCart
   * shows a replace prompt and this call stops; a confirmed replacement removes those items and
   * calls this method again. Entries with no fixture or no id are skipped.
   */
  private void addToCart()
  {
    try
    {
      if (mCurrentBet == null) {
        return;
      }
      if ((mCurrentBet.getFixtures() != null) && (mCurrentBet.getFixtures().size() != 0))
      {
        if (existsMatchesInCart()) {
          return;
        }
        Iterator iterator = mCurrentBet.getFixtures().iterator();
        boolean added = false;
        while (iterator.hasNext())
        {
          BetFixture fixture = (BetFixture)iterator.next();
          if ((fixture != null) && (fixture.getFixture() != null) && (fixture.getFixture().getId() != null))
          {
            // Fullness is checked before each add, so a bet that overflows the cart leaves the
            // fixtures added so far in the cart and shows the limit message without closing.
            if (CartHelper.getInstance().isFull())
            {
              AppUtils.showSnackbar(this, String.format(Locale.getDefault(), getString(R.string.msg_error_cart_items_exceeded), new Object[] { Integer.valueOf(20) }));
              return;
            }
            // Only an addItem that reports success counts, and the screen toasts and closes only
            // if at least one fixture was added.
            if (CartHelper.getInstance().addItem(fixture.getFixture().cloneForCart(), AppUtils.getSafeString(fixture.getBetResult()), fixture.getBetResultQuote())) {
              added = true;
            }
          }
        }
        if (added)
        {
          AppUtils.showToast(this, R.string.msg_fixtures_added_to_cart);
          finish();
          return;
        }
      }
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Raises the stake by amount unless the result would exceed the user's coins, and null coins
   * count as 0. For example, with 95 coins and a stake of 90, +1 gives 91, while +10 would make
   * 100 and leaves the stake unchanged.
   */
  private void addDiamondClicked(Integer amount)
  {
    try
    {
      dismissKeyboard();
      if (!checkUserLogged()) {
        return;
      }
      int coins;
      if (UserHelper.getInstance().getUser().getCoins() != null) {
        coins = UserHelper.getInstance().getUser().getCoins().intValue();
      } else {
        coins = 0;
      }
      Integer betDiamonds = getBetDiamonds();
      if (betDiamonds.intValue() + amount.intValue() > coins) {
        return;
      }
      // Setting the text also fires the TextWatcher from setupView, which checks the new value
      // again before the gain is recomputed here.
      mTextDiamonds.setText(String.valueOf(betDiamonds.intValue() + amount.intValue()));
      calculateBetGain();
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * The order matters: bindGenericData writes mTextTotalOdd, and bindMatches then passes that text
   * to the fragment.
   */
  private void bindBet()
  {
    try
    {
      bindGenericData();
      bindMatches();
      bindBetNotification();
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * A status of 2 hides both icons. Otherwise the active icon is shown only when every fixture id
   * has a stored notification. If any fixture lacks one, or there are no fixtures, the icons stay
   * as they were, and a fixture with no inner fixture throws to bindBet's catch.
   */
  private void bindBetNotification()
  {
    Integer status = mCurrentBet.getStatus();
    int statusValue;
    if (status != null) {
      statusValue = status.intValue();
    } else {
      statusValue = 0;
    }
    if (statusValue == 2)
    {
      // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a hidden icon still keeps its space in the
      // layout.
      mImgNotifNone.setVisibility(4);
      mImgNotifActive.setVisibility(4);
      return;
    }
    if ((mCurrentBet.getFixtures() != null) && (mCurrentBet.getFixtures().size() != 0))
    {
      Iterator iterator = mCurrentBet.getFixtures().iterator();
      boolean allEnabled = true;
      while (iterator.hasNext())
      {
        BetFixture fixture = (BetFixture)iterator.next();
        if (!AppPreferencesHelper.getInstance().containsFixtureNotification(fixture.getFixture().getId()))
        {
          allEnabled = false;
          break;
        }
      }
      if (allEnabled)
      {
        mImgNotifNone.setVisibility(4);
        mImgNotifActive.setVisibility(0);
      }
    }
  }
  
  /**
   * Shows the stake and bet controls only if the earliest fixture starts now or later. No
   * fixtures, a null date or any exception keeps them hidden, because showBetCommands always runs
   * in finally with the flag still false.
   */
  private void bindBetCommands()
  {
    boolean show = false;
    try
    {
      if ((mCurrentBet != null) && (mCurrentBet.getFixtures() != null) && (mCurrentBet.getFixtures().size() != 0))
      {
        // The sort reorders mCurrentBet's own fixture list, so later passes over it see date
        // order. A null date makes compareTo throw and lands in the catch.
        Collections.sort(mCurrentBet.getFixtures(), new Comparator<BetFixture>()
        {
          public int compare(BetFixture first, BetFixture second)
          {
            return first.getFixtureDateTime().compareTo(second.getFixtureDateTime());
          }
        });
        BetFixture firstFixture = (BetFixture)mCurrentBet.getFixtures().get(0);
        if ((firstFixture != null) && (firstFixture.getFixtureDateTime() != null))
        {
          Date now = new Date();
          // commands are available only while the first match has not started yet
          if (!firstFixture.getFixtureDateTime().before(now)) {
            show = true;
          }
        }
      }
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
    finally
    {
      showBetCommands(show);
    }
  }
  
  private void bindCreators(List<BetUser> list) {}
  
  /**
   * Resets every header field to an empty default before filling it from mCurrentBet. A null bet
   * therefore leaves a blank header, a match count of "0" and the share button still hidden, and
   * bindStatus runs in finally even after an exception.
   */
  private void bindGenericData()
  {
    try
    {
      mTextTotalOdd.setTextColor(Bet.getQuoteColorByValue(this, null));
      mTextTotalOdd.setText("");
      mTextDateFrom.setText("");
      mTextDateTo.setText("");
      mTextMatches.setText("0");
      totalOdd = Double.valueOf(0.0D);
      if (mCurrentBet != null)
      {
        mTextTotalOdd.setText(mCurrentBet.getFormattedQuote());
        mTextDateFrom.setText(mCurrentBet.getDateFirstMatchFormatted());
        mTextDateTo.setText(mCurrentBet.getDateLastMatchFormatted());
        mTextMatches.setText(String.valueOf(mCurrentBet.getNbMatches()));
        mButtonShare.setVisibility(0);
      }
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
      return;
    }
    finally
    {
      bindStatus();
    }
  }
  
  /**
   * Passes the bet and the total-odd text just written by bindGenericData to the matches fragment.
   * Nothing is bound if the fragment is not available yet.
   */
  private void bindMatches()
  {
    try
    {
      BetDetailMatchesFragment matchesFragment = getMatchesFragment();
      if (matchesFragment != null) {
        matchesFragment.setBetAndBindMatches(mCurrentBet, AppUtils.getSafeString(mTextTotalOdd.getText().toString()));
      }
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  private void bindStatus()
  {
    try
    {
      if (mCurrentBet == null) {
        return;
      }
      if (mCurrentBet.getStatus() != null) {
        mCurrentBet.getStatus().intValue();
      }
      if (mCurrentBet.getWinning() != null) {
        mCurrentBet.getWinning().booleanValue();
      }
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * The gain is stake times the bet's quote, with two decimals in the US locale. For example, a
   * stake of 25 and a quote of 3.4 give "85.00".
   */
  private void calculateBetGain()
  {
    try
    {
      mTextGain.setText("0");
      // An empty stake or an empty odds label leaves "0". Stake text that does not parse as a
      // number throws into the catch, which also leaves "0".
      if (!AppUtils.hasValue(mTextDiamonds.getText().toString())) {
        return;
      }
      if (!AppUtils.hasValue(mTextTotalOdd.getText().toString())) {
        return;
      }
      Double diamonds = Double.valueOf(mTextDiamonds.getText().toString());
      // A stake or quote of zero or less, or a null quote, also leaves the gain at "0".
      if ((diamonds == null) || (diamonds.doubleValue() <= 0.0D) || (mCurrentBet.getQuote() == null) || (mCurrentBet.getQuote().doubleValue() <= 0.0D)) {
        return;
      }
      mTextGain.setText(String.format(Locale.US, "%.2f", new Object[] { Double.valueOf(diamonds.doubleValue() * mCurrentBet.getQuote().doubleValue()) }).replace(",", "."));
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Locks the stake field for logged-out users and unlocks it otherwise. It runs from onResume, so
   * the state is checked again each time the screen resumes.
   */
  private void checkDiamondsEditableStatus()
  {
    try
    {
      if (!UserHelper.getInstance().isLoggedIn())
      {
        mTextDiamonds.setFocusable(false);
        mTextDiamonds.setEnabled(false);
        mTextDiamonds.setClickable(false);
        return;
      }
      mTextDiamonds.setFocusable(true);
      mTextDiamonds.setEnabled(true);
      mTextDiamonds.setClickable(true);
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Returns true only for a logged-in user. Otherwise it shows a dialog whose login button sends a
   * local broadcast, and it returns false at once without waiting for the choice.
   */
  private boolean checkUserLogged()
  {
    try
    {
      if (UserHelper.getInstance().isLoggedIn()) {
        return true;
      }
      new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.msg_error_not_logged_in).setCancelable(false).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int which)
        {
          dialog.dismiss();
        }
      }).setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int which)
        {
          try
          {
            AppUtils.sendLocalBroadcast(BetActivity.this, "intent_action_show_login");
          }
          catch (Exception e)
          {
            Logger.e("OnClickListener", e);
          }
          finally
          {
            dialog.dismiss();
          }
        }
      }).create().show();
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
    return false;
  }
  
  /**
   * If push notifications are off, this opens the system settings instead. Otherwise it shows a
   * six-entry multi-choice dialog. On OK with any entry checked, each fixture is stored for
   * notification and the active icon is shown; with none checked, the icons revert. Either way the
   * flags are then sent to the server.
   */
  private void enableFixtureNotification()
  {
    if (goToNotificationsSettingsIfNeeded()) {
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.notifications_events);
    List<CharSequence> items = new ArrayList<>();
    items.add(getString(R.string.notifications_events_all));
    items.add(getString(R.string.notifications_events_goals));
    items.add(getString(R.string.notifications_events_start));
    items.add(getString(R.string.notifications_events_ht));
    items.add(getString(R.string.notifications_events_ft));
    items.add(getString(R.string.notifications_events_red_cards));
    CharSequence[] itemsArray = items.toArray(new CharSequence[items.size()]);
    // The dialog writes each user toggle into this array, which is how the OK handler can read the
    // final choices after the list closes.
    final boolean[] checkedItems = { false, false, false, false, false, false };
    builder.setMultiChoiceItems(itemsArray, checkedItems, new DialogInterface.OnMultiChoiceClickListener()
    {
      public void onClick(DialogInterface dialog, int which, boolean isChecked)
      {
        // the first entry toggles all the other ones
        if (which == 0)
        {
          ListView listView = ((AlertDialog)dialog).getListView();
          for (int index = 1; index < listView.getCount(); index++)
          {
            listView.setItemChecked(index, isChecked);
            // setItemChecked only updates the list view, so the array is updated as well to keep
            // the OK handler in step with the select-all entry.
            checkedItems[index] = isChecked;
          }
        }
      }
    });
    builder.setCancelable(false);
    builder.setNegativeButton(R.string.button_cancel, null);
    builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        boolean anyChecked = false;
        for (boolean checked : checkedItems)
        {
          if (checked)
          {
            anyChecked = true;
            break;
          }
        }
        if (anyChecked)
        {
          // With no fixtures there is nothing to subscribe, so the icons and the server request
          // are skipped entirely.
          if ((mCurrentBet.getFixtures() == null) || (mCurrentBet.getFixtures().size() == 0)) {
            return;
          }
          Iterator iterator = mCurrentBet.getFixtures().iterator();
          while (iterator.hasNext())
          {
            BetFixture fixture = (BetFixture)iterator.next();
            AppPreferencesHelper.getInstance().addFixtureNotification(fixture.getFixture().getId(), fixture.getFixture().getTimestamp());
          }
          mImgNotifNone.setVisibility(4);
          mImgNotifActive.setVisibility(0);
        }
        else
        {
          mImgNotifNone.setVisibility(0);
          mImgNotifActive.setVisibility(4);
        }
        // This runs for both outcomes, so confirming with nothing checked sends all-false flags
        // for every fixture.
        setNotificationEvents(checkedItems);
      }
    });
    builder.show();
  }
  
  /**
   * Shows the inactive icon, removes the stored notification for each fixture and sends all-false
   * flags. With no fixtures only the icon changes. When push is disabled, the settings screen
   * opens and nothing else happens.
   */
  private void disableFixtureNotification()
  {
    if (goToNotificationsSettingsIfNeeded()) {
      return;
    }
    mImgNotifNone.setVisibility(0);
    mImgNotifActive.setVisibility(4);
    if ((mCurrentBet.getFixtures() != null) && (mCurrentBet.getFixtures().size() != 0))
    {
      Iterator iterator = mCurrentBet.getFixtures().iterator();
      while (iterator.hasNext()) {
        AppPreferencesHelper.getInstance().removeFixtureNotificaiton(((BetFixture)iterator.next()).getFixture().getId());
      }
      setNotificationEvents(new boolean[] { false, false, false, false, false, false });
    }
  }
  
  private void dismissKeyboard()
  {
    try
    {
      mTextDiamonds.clearFocus();
      AppUtils.dismissKeyboard(this);
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Collects the ids of the bet's fixtures already in the cart; the break adds each fixture at
   * most once. If any are found, it shows a replace prompt and returns true so addToCart stops.
   * Because the prompt is asynchronous, true means a prompt was shown, not that the cart changed.
   */
  private boolean existsMatchesInCart()
  {
    boolean exists = false;
    try
    {
      if (mCurrentBet == null) {
        return false;
      }
      if ((mCurrentBet.getFixtures() != null) && (mCurrentBet.getFixtures().size() != 0))
      {
        if (CartHelper.getInstance().getItemsCount() <= 0) {
          return false;
        }
        // Final because the yes button reads this list later, after the method has returned.
        final List<Long> matchIds = new ArrayList<>();
        Iterator fixtureIterator = mCurrentBet.getFixtures().iterator();
        while (fixtureIterator.hasNext())
        {
          BetFixture fixture = (BetFixture)fixtureIterator.next();
          if ((fixture != null) && (fixture.getFixture() != null) && (fixture.getFixture().getId() != null))
          {
            Iterator itemIterator = CartHelper.getInstance().getItems().iterator();
            while (itemIterator.hasNext())
            {
              CartItem item = (CartItem)itemIterator.next();
              if ((item != null) && (item.getFixtureId() != null) && (fixture.getFixture().getId().longValue() == item.getFixtureId().longValue()))
              {
                matchIds.add(fixture.getFixture().getId());
                break;
              }
            }
          }
        }
        if (matchIds.size() == 0) {
          return false;
        }
        exists = true;
        // exists is set before the dialog is built, so the caller still stops even if showing the
        // dialog throws.
        new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.msg_confirm_replace_fixture_in_cart).setCancelable(false).setNegativeButton(R.string.button_no, null).setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int which)
          {
            BetActivity.this.replaceExistingMatchesFromCart(matchIds);
          }
        }).show();
      }
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
    return exists;
  }
  
  /**
   * Returns true when push notifications are off, after sending the user to the system settings,
   * and callers then abandon their action. An exception while checking the setting returns false.
   */
  private boolean goToNotificationsSettingsIfNeeded()
  {
    boolean openedSettings = false;
    try
    {
      if (PushHelper.pushNotificationsEnabled(this)) {
        return false;
      }
      openedSettings = true;
      PushHelper.goToNotifcationsSettings(this);
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
    return openedSettings;
  }
  
  protected void onTabChanged(int position) {}
  
  /**
   * Lowers the stake by amount but never to zero or below. For example, a stake of 5 becomes 4
   * with -1, while -10 is refused and the stake stays 5; a stake of 1 cannot go lower.
   */
  private void removeDiamondClicked(Integer amount)
  {
    try
    {
      dismissKeyboard();
      if (!checkUserLogged()) {
        return;
      }
      Integer betDiamonds = getBetDiamonds();
      if (betDiamonds.intValue() - amount.intValue() <= 0) {
        return;
      }
      mTextDiamonds.setText(String.valueOf(betDiamonds.intValue() - amount.intValue()));
      calculateBetGain();
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Removes each listed fixture from the cart by id, consuming the list, and then runs addToCart
   * again. The overlapping ids are now gone, so existsMatchesInCart finds no overlap and the add
   * goes ahead. An empty list or an empty cart does nothing.
   */
  private void replaceExistingMatchesFromCart(List<Long> matchIds)
  {
    try
    {
      if ((matchIds != null) && (matchIds.size() != 0))
      {
        if (CartHelper.getInstance().getItemsCount() <= 0) {
          return;
        }
        while (matchIds.size() > 0)
        {
          CartHelper.getInstance().removeItem((Long)matchIds.get(0));
          matchIds.remove(0);
        }
        addToCart();
      }
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Builds one event record per fixture, keyed by the fixture id and the push id the application
   * returns, from the dialog's flags. Flag 0, the select-all entry, is not passed itself. When
   * offline, no request is made and the icons keep whatever the caller set.
   */
  private void setNotificationEvents(boolean[] events)
  {
    try
    {
      if (!AppUtils.isConnectionAvailable(this, false)) {
        return;
      }
      String oneSignalId = BMApplication.getInstance().getAndUpdateOneSignalId();
      List<FixtureNotificationEvents> notificationEvents = new ArrayList<>();
      if ((mCurrentBet.getFixtures() != null) && (mCurrentBet.getFixtures().size() != 0))
      {
        Iterator iterator = mCurrentBet.getFixtures().iterator();
        while (iterator.hasNext())
        {
          BetFixture fixture = (BetFixture)iterator.next();
          FixtureNotificationId notificationId = new FixtureNotificationId(fixture.getFixture().getId(), oneSignalId);
          notificationEvents.add(new FixtureNotificationEvents(notificationId, Boolean.valueOf(events[1]), Boolean.valueOf(events[2]), Boolean.valueOf(events[3]), Boolean.valueOf(events[4]), Boolean.valueOf(events[4]), Boolean.valueOf(events[4]), Boolean.valueOf(events[5])));
        }
        // A failed call, or a response that handleError flags, puts the icons back to inactive so
        // they do not claim a subscription the server refused.
        RetrofitUtils.getService().setLivescoreNotifications(notificationEvents).enqueue(new Callback<ResponseBody>()
        {
          public void onFailure(Call<ResponseBody> call, Throwable t)
          {
            mImgNotifNone.setVisibility(0);
            mImgNotifActive.setVisibility(4);
          }
          
          public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
          {
            if (RetrofitUtils.handleError(BetActivity.this, response, true))
            {
              mImgNotifNone.setVisibility(0);
              mImgNotifActive.setVisibility(4);
            }
          }
        });
        return;
      }
    }
    catch (Exception e)
    {
      try
      {
        Logger.e(this, e);
        mImgNotifNone.setVisibility(0);
        mImgNotifActive.setVisibility(4);
      }
      catch (Exception e1)
      {
        Logger.e(this, e1);
      }
    }
  }
  
  /**
   * Looks up the matches page through the pager adapter. It returns null before setupView has run
   * or on error.
   */
  public BetDetailMatchesFragment getMatchesFragment()
  {
    try
    {
      if (mPagerAdapter == null) {
        return null;
      }
      return mPagerAdapter.getMatchesFragment(viewPager);
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
    return null;
  }
  
  /**
   * ButterKnife calls this for clicks on the view with the given resource id. It offers two
   * actions: item 0 copies the fixtures to the cart and any other item places the bet. Logged-out
   * users get the login prompt instead, and a bet without fixtures does nothing.
   */
  @OnClick(2131362028)
  protected void onBetClicked()
  {
    try
    {
      dismissKeyboard();
      if (mCurrentBet == null) {
        return;
      }
      if ((mCurrentBet.getFixtures() != null) && (mCurrentBet.getFixtures().size() != 0))
      {
        if (!checkUserLogged()) {
          return;
        }
        List<CharSequence> actions = new ArrayList<>();
        actions.add(getString(R.string.machine_action_add_to_basket));
        actions.add(getString(R.string.machine_action_bet));
        CharSequence[] actionsArray = actions.toArray(new CharSequence[actions.size()]);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.menu_item_brarevan_machine).setItems(actionsArray, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialogInterface, int which)
          {
            if (which == 0) {
              BetActivity.this.addToCart();
            } else {
              BetActivity.this.doBet();
            }
          }
        }).setCancelable(false).setNegativeButton(R.string.button_cancel, null).create();
        // The custom title and the list divider are set between create() and show(). The builder's
        // create() has already built the list, so getListView returns it here.
        TextView titleView = new TextView(this);
        titleView.setText(R.string.menu_item_brarevan_machine);
        titleView.setPadding(30, 30, 20, 30);
        titleView.setTextSize(20.0F);
        titleView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorFixtureDateHeaderBackground));
        titleView.setTextColor(ContextCompat.getColor(this, R.color.colorFixtureDateHeaderText));
        dialog.setCustomTitle(titleView);
        ListView listView = dialog.getListView();
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.colorFixtureDateHeaderBackground)));
        listView.setDividerHeight(4);
        dialog.show();
        return;
      }
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Finishes when the intent yields no bet with an id; otherwise it sets up the views and starts
   * the download. The receiver is registered in finally, so it is registered on every path,
   * including the finishing one, and onDestroy unregisters it.
   */
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    try
    {
      setContentView(R.layout.activity_bet_new);
      ButterKnife.bind(this);
      handleIntent(getIntent());
      if ((mCurrentBet != null) && (mCurrentBet.getId() != null))
      {
        setupView();
        downloadData();
        return;
      }
      finish();
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
      return;
    }
    finally
    {
      registerBetBroadcasterReceiver();
    }
  }
  
  protected void onDestroy()
  {
    try
    {
      unRegisterBetBroadcasterReceiver();
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
    super.onDestroy();
  }
  
  /**
   * Toggles following for a creator row: a followed user is unfollowed and any other user is
   * followed. Logged-out users get the same login dialog that checkUserLogged shows, built inline
   * here. A null user is ignored.
   */
  public void onFollowedChangeFollowStatus(User user, int position)
  {
    if (user == null) {
      return;
    }
    try
    {
      if (!UserHelper.getInstance().isLoggedIn())
      {
        new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.msg_error_not_logged_in).setCancelable(false).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int which)
          {
            dialog.dismiss();
          }
        }).setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int which)
          {
            try
            {
              AppUtils.sendLocalBroadcast(BetActivity.this, "intent_action_show_login");
            }
            catch (Exception e)
            {
              Logger.e("OnClickListener", e);
            }
            finally
            {
              dialog.dismiss();
            }
          }
        }).create().show();
        return;
      }
      if (user.isFollowed()) {
        removeFollowed(user, position);
      } else {
        addFollowed(user, position);
      }
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Opens the profile screen for the tapped creator. A null user or a null id does nothing.
   */
  public void onFollowedDetail(User user)
  {
    try
    {
      if ((user != null) && (user.getId() != null))
      {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("bm_extra_user_id", user.getId());
        startActivity(intent);
        return;
      }
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Each call asks for the next creator page, numbered from mCurrentPage.
   */
  public void onLoadMore()
  {
    try
    {
      downloadBetCreators();
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Sets the immediate-pause extra parameter on the banner before stopping its auto refresh, then
   * detaches the banner view. onResume reattaches it, loads the banner and restarts refresh.
   */
  public void onPause()
  {
    dismissKeyboard();
    if (AdManager.getInstance().getBannerMAX() != null)
    {
      AdManager.getInstance().getBannerMAX().setExtraParameter("allow_pause_auto_refresh_immediately", "true");
      AdManager.getInstance().getBannerMAX().stopAutoRefresh();
    }
    removeBannerPlacementView();
    super.onPause();
  }
  
  /**
   * The stake field's lock state is checked before the ads are shown.
   */
  protected void onResume()
  {
    super.onResume();
    checkDiamondsEditableStatus();
    AdManager.getInstance().showInterstitialAd(this);
    addBannerPlacementView();
    if (AdManager.getInstance().getBannerMAX() != null)
    {
      AdManager.getInstance().getBannerMAX().loadAd();
      AdManager.getInstance().getBannerMAX().startAutoRefresh();
    }
  }
  
  /**
   * Stacks the header, tab bar and matches captures into one image, draws the watermark at the
   * top-left, saves the image temporarily and opens a share chooser. Any capture that is null
   * aborts with a generic snackbar, and a failed save shows an alert.
   */
  @OnClick(2131362188)
  protected void onShareClicked()
  {
    try
    {
      // A bet with id 42 gives "bet_42", which is used both as the saved file name and as the
      // share subject.
      String fileName = String.format(Locale.getDefault(), "bet_%s", new Object[] { AppUtils.getSafeString(mCurrentBet.getId().toString()) });
      Bitmap headerShot = getScreenShot(mLayoutHeader);
      if (headerShot == null)
      {
        AppUtils.showSnackbar(this, R.string.msg_error_generic);
        return;
      }
      Bitmap tabBarShot = getScreenShot(mLayoutTabBar);
      if (tabBarShot == null)
      {
        AppUtils.showSnackbar(this, R.string.msg_error_generic);
        return;
      }
      Bitmap matchesShot = getMatchesScreenshot();
      if (matchesShot == null)
      {
        AppUtils.showSnackbar(this, R.string.msg_error_generic);
        return;
      }
      List<Bitmap> shots = new ArrayList<>();
      shots.add(headerShot);
      shots.add(tabBarShot);
      shots.add(matchesShot);
      Iterator<Bitmap> iterator = shots.iterator();
      // For captures 200, 120 and 900 pixels tall, the combined image is 1220 tall and they are
      // drawn at tops 0, 200 and 320. Its width is the header's measured width, so a wider capture
      // is clipped on the right.
      int totalHeight = 0;
      while (iterator.hasNext()) {
        totalHeight += iterator.next().getHeight();
      }
      // stack the screenshots vertically into a single image
      Bitmap result = Bitmap.createBitmap(mLayoutHeader.getMeasuredWidth(), totalHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(result);
      Paint paint = new Paint();
      int top = 0;
      int index = 0;
      while (index < shots.size())
      {
        Bitmap shot = shots.get(index);
        canvas.drawBitmap(shot, 0.0F, top, paint);
        top += shot.getHeight();
        // Each capture is recycled right after it is drawn, and the list is not read again
        // afterwards.
        shot.recycle();
        index += 1;
      }
      Bitmap watermark = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
      if (watermark != null) {
        canvas.drawBitmap(watermark, 0.0F, 0.0F, paint);
      }
      Uri uri = AppUtils.saveImageTemporary(this, result, fileName);
      if (uri == null)
      {
        AppUtils.showAlert(this, R.string.msg_error_generic);
        return;
      }
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("image/*");
      intent.putExtra("android.intent.extra.STREAM", uri);
      // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the app chosen in the chooser read
      // the saved image uri.
      intent.addFlags(1);
      intent.putExtra("android.intent.extra.SUBJECT", fileName);
      startActivity(Intent.createChooser(intent, ""));
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  protected void onStop()
  {
    dismissKeyboard();
    super.onStop();
  }
  
  /**
   * Clears the header and hides the share button until data arrives. It wires the back arrow,
   * pager, tabs, notification icons, stake watcher and keyboard listener. In finally it wires the
   * steppers and hides the bet commands, whatever happened before.
   */
  private void setupView()
  {
    try
    {
      mTextTitle.setText(R.string.prediction_detail_title);
      mTextTotalOdd.setText("");
      mTextDateFrom.setText("");
      mTextDateTo.setText("");
      mTextMatches.setText("");
      mButtonShare.setVisibility(4);
      mLayoutArrow.setClickable(true);
      mLayoutArrow.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          BetActivity.this.finish();
        }
      });
      BetDetailPagerAdapter pagerAdapter = new BetDetailPagerAdapter(this, getSupportFragmentManager(), mCurrentBet);
      mPagerAdapter = pagerAdapter;
      viewPager.setAdapter(pagerAdapter);
      // The adapter decides how many neighbouring pages stay alive, so the matches fragment can
      // remain available for binding and screenshots while another tab is shown.
      viewPager.setOffscreenPageLimit(mPagerAdapter.getPagerOffscreenPageLimit());
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
      {
        public void onPageScrollStateChanged(int state) {}
        
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        
        public void onPageSelected(int position)
        {
          try
          {
            if (mPagerAdapter != null) {
              // Tells the adapter which page became visible, so that page's fragment can react to
              // being shown.
              mPagerAdapter.notifyFragmentShown(viewPager, position);
            }
            return;
          }
          catch (Exception e)
          {
            Logger.e(this, e);
          }
        }
      });
      mTabLayout.setupWithViewPager(viewPager);
      mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
      {
        public void onTabReselected(TabLayout.Tab tab) {}
        
        public void onTabSelected(TabLayout.Tab tab)
        {
          BetActivity.this.onTabChanged(tab.getPosition());
        }
        
        public void onTabUnselected(TabLayout.Tab tab) {}
      });
      mImgNotifNone.setClickable(true);
      mImgNotifNone.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          enableFixtureNotification();
        }
      });
      mImgNotifActive.setClickable(true);
      mImgNotifActive.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          disableFixtureNotification();
        }
      });
      // Leading zeros are stripped first, then the login and range check runs. Each setText in
      // them fires this watcher again, and the recursion ends once neither method rewrites the
      // text.
      mTextDiamonds.addTextChangedListener(new TextWatcher()
      {
        public void afterTextChanged(Editable editable)
        {
          verifiedTextChanged();
          textBetChanged();
        }
        
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
      });
      // When the keyboard opens, focus is moved back to the stake field and all its text is
      // selected, so typing replaces the current stake instead of appending to it.
      KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener()
      {
        public void onVisibilityChanged(boolean isOpen)
        {
          if ((isOpen) && (BetActivity.this.mTextDiamonds != null) && (!BetActivity.this.isDestroyed()))
          {
            if (!isOpen)
            {
              BetActivity.this.mTextDiamonds.clearFocus();
              BetActivity.this.mTextDiamonds.setSelectAllOnFocus(false);
              BetActivity.this.mTextDiamonds.setSelection(0);
              return;
            }
            BetActivity.this.mTextDiamonds.clearFocus();
            BetActivity.this.mTextDiamonds.requestFocus();
            BetActivity.this.mTextDiamonds.setSelectAllOnFocus(true);
            BetActivity.this.mTextDiamonds.selectAll();
            return;
          }
        }
      });
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
    finally
    {
      setupBetCommands();
      showBetCommands(false);
    }
  }
  
  /**
   * A tap on either stepper changes the stake by 1. The long-click handlers, which step by 10, are
   * handed with their views to ContinuousLongClickListener.
   */
  private void setupBetCommands()
  {
    try
    {
      mLayoutRemoveDiamond.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          BetActivity.this.removeDiamondClicked(Integer.valueOf(1));
        }
      });
      mLayoutAddDiamond.setClickable(true);
      mLayoutAddDiamond.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          BetActivity.this.addDiamondClicked(Integer.valueOf(1));
        }
      });
      new ContinuousLongClickListener(mLayoutAddDiamond, addLongClickListener);
      new ContinuousLongClickListener(mLayoutRemoveDiamond, removeLongClickListener);
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * The work is posted to the UI thread so any thread may call this. Showing sets the action area
   * to 84 dp; hiding sets its height to 0 and makes it invisible, so the layout collapses rather
   * than leaving an empty gap.
   */
  private void showBetCommands(final boolean show)
  {
    try
    {
      runOnUiThread(new Runnable()
      {
        public void run()
        {
          if (show)
          {
            mLayoutBetActions.getLayoutParams().height = AppUtils.convertDpToPixels(84.0F, BetActivity.this);
            mLayoutBetActions.setVisibility(0);
            return;
          }
          mLayoutBetActions.getLayoutParams().height = 0;
          mLayoutBetActions.setVisibility(4);
        }
      });
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Fetches the full bet by id. On an accepted non-null body it replaces mCurrentBet and binds it.
   * A missing id finishes the screen, and being offline only hides progress, leaving the blank
   * header from setupView.
   */
  private void downloadData()
  {
    try
    {
      if ((mCurrentBet == null) || (mCurrentBet.getId() == null))
      {
        finish();
        return;
      }
      if (!AppUtils.isConnectionAvailable(this, false))
      {
        hideProgress();
        return;
      }
      showProgress();
      RetrofitUtils.getService().getBet(mCurrentBet.getId(), false).enqueue(new Callback<Bet>()
      {
        public void onFailure(Call<Bet> call, Throwable t)
        {
          try
          {
            RetrofitUtils.showServiceError(BetActivity.this, t);
          }
          catch (Exception e)
          {
            Logger.e(this, e);
          }
          finally
          {
            BetActivity.this.hideProgress();
          }
        }
        
        public void onResponse(Call<Bet> call, Response<Bet> response)
        {
          try
          {
            if (RetrofitUtils.handleError(BetActivity.this, response, null, false)) {
              return;
            }
            // An empty body keeps the stub bet, so the screen stays blank rather than binding
            // nulls.
            if (response.body() != null)
            {
              BetActivity.this.mCurrentBet = response.body();
              BetActivity.this.bindBet();
            }
          }
          catch (Exception e)
          {
            Logger.e(this, e);
          }
          finally
          {
            BetActivity.this.hideProgress();
          }
        }
      });
    }
    catch (Exception e)
    {
      Logger.e(this, e);
      hideProgress();
    }
  }
  
  /**
   * Requests creators one page at a time with a page size of 10, and shows progress only for the
   * first page. Starting from 0, the first call asks for page 1, and on success the counter
   * becomes 1 and the list goes to bindCreators. The next call asks for page 2, and on success the
   * counter becomes 2 and the page is appended through addCreators.
   */
  private void downloadBetCreators()
  {
    try
    {
      if ((mCurrentBet == null) || (mCurrentBet.getId() == null))
      {
        finish();
        return;
      }
      if (!AppUtils.isConnectionAvailable(this, false))
      {
        hideProgress();
        return;
      }
      if (mCurrentPage == 0) {
        showProgress();
      }
      RetrofitUtils.getService().getBetCreators(mCurrentBet.getId(), mCurrentPage + 1, 10).enqueue(new Callback<List<BetUser>>()
      {
        public void onFailure(Call<List<BetUser>> call, Throwable t)
        {
          try
          {
            RetrofitUtils.showServiceError(BetActivity.this, t);
          }
          catch (Exception e)
          {
            Logger.e(this, e);
          }
          finally
          {
            BetActivity.this.hideProgress();
          }
        }
        
        public void onResponse(Call<List<BetUser>> call, Response<List<BetUser>> response)
        {
          try
          {
            if (RetrofitUtils.handleError(BetActivity.this, response, null, false)) {
              return;
            }
            BetActivity.this.mCurrentPage++;
            if (BetActivity.this.mCurrentPage <= 1)
            {
              BetActivity.this.bindCreators(response.body());
              return;
            }
            BetActivity.this.addCreators(response.body());
          }
          catch (Exception e)
          {
            Logger.e(this, e);
          }
          finally
          {
            BetActivity.this.hideProgress();
          }
        }
      });
    }
    catch (Exception e)
    {
      Logger.e(this, e);
      hideProgress();
    }
  }
  
  /**
   * Empty text becomes "1". A stake above the user's coins is clamped to the coin count, and fewer
   * than 1 coin counts as 1. For example, with 50 coins, 80 typed becomes "50"; with 0 coins, 3
   * typed becomes "1". Logged-out users get the login prompt and the text is left alone.
   */
  private void textBetChanged()
  {
    try
    {
      if (!checkUserLogged()) {
        return;
      }
      if (!AppUtils.hasValue(AppUtils.getSafeString(mTextDiamonds.getText().toString()).trim()))
      {
        mTextDiamonds.setText("1");
        calculateBetGain();
        return;
      }
      int coins;
      if (UserHelper.getInstance().getUser().getCoins() != null) {
        coins = UserHelper.getInstance().getUser().getCoins().intValue();
      } else {
        coins = 0;
      }
      Integer betDiamonds = getBetDiamonds();
      if (coins < 1) {
        coins = 1;
      }
      if (betDiamonds.intValue() > coins) {
        mTextDiamonds.setText("" + coins);
      }
      calculateBetGain();
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Strips one leading zero per pass, and the watcher firing again removes the rest. For example,
   * "007" becomes "07" and then "7", while a lone "0" becomes "1".
   */
  private void verifiedTextChanged()
  {
    try
    {
      String text = AppUtils.getSafeString(mTextDiamonds.getText().toString()).trim();
      if (text.startsWith("0")) {
        if (text.length() == 1) {
          mTextDiamonds.setText("1");
        } else {
          mTextDiamonds.setText(text.substring(1));
        }
      }
      return;
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Parses the field as an int and falls back to 1 for empty, zero, negative or unparsable text,
   * so every caller gets a stake of at least 1. For example, "12" gives 12 and "" gives 1.
   */
  private Integer getBetDiamonds()
  {
    try
    {
      int diamonds = 1;
      int typed = diamonds;
      if (AppUtils.hasValue(mTextDiamonds.getText().toString())) {
        typed = Integer.valueOf(mTextDiamonds.getText().toString()).intValue();
      }
      if (typed > 0) {
        diamonds = typed;
      }
      return Integer.valueOf(diamonds);
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
    return Integer.valueOf(1);
  }
  
  /**
   * Checks the stake against the user's coins, then walks the fixtures. For each fixture that has
   * an id, the whole bet is refused if its start time is in the past or its time status is not
   * "NS". Only fixtures with a positive result quote are added to the request and multiplied into
   * quote, and the sending itself is handed to BetActivityDataAsyncTask.
   */
  private void doBet()
  {
    try
    {
      if (mCurrentBet == null) {
        return;
      }
      if ((mCurrentBet.getFixtures() != null) && (mCurrentBet.getFixtures().size() != 0))
      {
        Integer betDiamonds = getBetDiamonds();
        if (UserHelper.getInstance().getUser().getCoins() < betDiamonds.doubleValue())
        {
          AppUtils.showAlert(this, R.string.msg_error_no_coins);
          return;
        }
        BetRequest request = new BetRequest();
        request.setStake(betDiamonds);
        Double quote = Double.valueOf(1.0D);
        Date now = new Date();
        Iterator iterator = mCurrentBet.getFixtures().iterator();
        while (iterator.hasNext())
        {
          BetFixture fixture = (BetFixture)iterator.next();
          if ((fixture != null) && (fixture.getFixture() != null) && (fixture.getFixture().getId() != null)) {
            // One started fixture aborts the whole bet with an alert naming both teams; no partial
            // request is sent.
            if (fixture.getFixture().getDateTime().before(now))
            {
              AppUtils.showAlert(this, String.format(Locale.getDefault(), getString(R.string.msg_error_match_started_formatter), new Object[] { AppUtils.getSafeString(fixture.getFixture().getLocalTeam().getName()), AppUtils.getSafeString(fixture.getFixture().getVisitorTeam().getName()) }));
              return;
            }
            if (!fixture.getFixture().getTimeStatus().equalsIgnoreCase("NS"))
            {
              AppUtils.showAlert(this, String.format(Locale.getDefault(), getString(R.string.msg_error_match_invalid_state), new Object[] { AppUtils.getSafeString(fixture.getFixture().getLocalTeam().getName()), AppUtils.getSafeString(fixture.getFixture().getVisitorTeam().getName()) }));
              return;
            }
            // A null or non-positive quote leaves the fixture out of both the request and the
            // combined quote, without an alert.
            if ((fixture.getBetResultQuote() != null) && !(fixture.getBetResultQuote().doubleValue() <= 0.0D))
            {
              quote = Double.valueOf(quote.doubleValue() * fixture.getBetResultQuote().doubleValue());
              request.addMatch(new BetRequestMatch(fixture.getBetResult(), fixture.getBetResultQuote(), fixture.getFixture()));
            }
          }
        }
        // For example, quotes 1.5 and 2.0 with a stake of 10 give a combined quote of 3.0 and a
        // potential win of 30, which must not exceed Constants.CART_MAX_WINNING.
        if (quote.doubleValue() * betDiamonds.intValue() > Constants.CART_MAX_WINNING)
        {
          AppUtils.showAlert(this, String.format(Locale.getDefault(), getString(R.string.msg_error_cart_winning_exceeded), new Object[] { Constants.CART_MAX_WINNING }));
          return;
        }
        request.setQuote(quote);
        new BetActivityDataAsyncTask(this, request).execute(new Void[0]);
        return;
      }
    }
    catch (Exception e)
    {
      Logger.e(this, e);
    }
  }
  
  /**
   * Sends the bet and then refetches the user, both synchronously off the main thread. A non-empty
   * mError means failure and is shown as an alert. Once the bet is sent, a failed refetch is only
   * logged, so a placed bet is never reported as failed; an exception before that sets a generic
   * mError, so onPostExecute takes the failure path.
   */
  private class BetActivityDataAsyncTask
    extends AsyncTask<Void, Void, Void>
  {
    /**
     * A null or empty value means success in onPostExecute; any message here is shown as an alert.
     */
    private String mError = null;
    private Context mContext;
    private BetRequest mRequest;
    
    public BetActivityDataAsyncTask(Context context, BetRequest request)
    {
      mContext = context;
      mRequest = request;
    }
    
    /**
     * onPreExecute cancels the task when offline. The task then ends through a cancel callback
     * instead of onPostExecute, and these callbacks hide the progress.
     */
    protected void onCancelled()
    {
      try
      {
        hideProgress();
        return;
      }
      catch (Exception e)
      {
        Logger.e(this, e);
      }
    }
    
    protected void onCancelled(Void result)
    {
      try
      {
        hideProgress();
        return;
      }
      catch (Exception e)
      {
        Logger.e(this, e);
      }
    }
    
    protected void onPreExecute()
    {
      try
      {
        if (!AppUtils.isConnectionAvailable(mContext, false))
        {
          hideProgress();
          // Cancelling before the background work starts means doInBackground is skipped and no
          // request is sent.
          cancel(true);
          return;
        }
        showProgress("");
      }
      catch (Exception e)
      {
        Logger.e(this, e);
      }
    }
    
    protected Void doInBackground(Void... params)
    {
      boolean betSent = false;
      try
      {
        mError = null;
        if (mRequest == null)
        {
          mError = mContext.getString(R.string.msg_error_generic);
          return null;
        }
        // execute() blocks until the response arrives, which is allowed only because this runs on
        // the background thread.
        Response<ResponseBody> betResponse = RetrofitUtils.getService().setBet(UserHelper.getInstance().getAccessToken(), mRequest).execute();
        if (!betResponse.isSuccessful())
        {
          mError = RetrofitUtils.getErrorMessage(mContext, betResponse);
          return null;
        }
        betSent = true;
        // refresh the user so the spent coins are reflected
        Response<User> userResponse = RetrofitUtils.getService().getMe(UserHelper.getInstance().getAccessToken()).execute();
        if (!userResponse.isSuccessful() || userResponse.body() == null)
        {
          Logger.e(this, new Exception(RetrofitUtils.getErrorMessage(mContext, userResponse)));
          return null;
        }
        UserHelper.getInstance().updateUser(userResponse.body());
        AppUtils.sendLocalBroadcast(BetActivity.this, "intent_action_update_user_profile");
      }
      catch (Exception e)
      {
        Logger.e(this, e);
        if (!betSent) {
          mError = mContext.getString(R.string.msg_error_generic);
        }
      }
      return null;
    }
    
    /**
     * On success it sends the profile-update broadcast again, shows the toast through the
     * application context so the toast is not tied to this closing activity, and closes the
     * screen. On failure it shows the alert and stays. hideProgress runs in finally on both paths.
     */
    protected void onPostExecute(Void result)
    {
      super.onPostExecute(result);
      try
      {
        if (!AppUtils.hasValue(mError))
        {
          AppUtils.sendLocalBroadcast(mContext, "intent_action_update_user_profile");
          AppUtils.showToast(getApplicationContext(), mContext.getString(R.string.msg_bet_sent));
          finish();
          return;
        }
        AppUtils.showAlert(mContext, mError);
        return;
      }
      catch (Exception e)
      {
        Logger.e(this, e);
        return;
      }
      finally
      {
        hideProgress();
      }
    }
  }
}
