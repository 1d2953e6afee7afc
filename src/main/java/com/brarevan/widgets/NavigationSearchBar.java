/*
 * A toolbar view that inflates nav_bar_search into itself, binds its children in onFinishInflate
 * and starts with every optional control hidden. Callers choose which controls appear through the
 * set*Visibility methods. Taps go to one NavigationBarClickListener, except the cart, which opens
 * CartActivity when the cart has items. The cart area shows the product of the cart's odds and a
 * count badge. It is refreshed when it is shown, and on the local broadcast
 * "intent_action_cart_updated" while visible, through a receiver registered on attach and removed
 * on detach.
 */
package com.brarevan.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.CartActivity;
import com.brarevan.R;
import com.brarevan.models.Bet;
import com.brarevan.models.CartItem;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.FixtureHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

public class NavigationSearchBar extends LinearLayout {

    /**
     * Stays null until onFinishInflate runs, and the attach and detach hooks test it before
     * touching the broadcast receiver.
     */
    private Context mContext = null;

    /**
     * Text colour of the cart total while the cart is empty.
     */
    @BindColor(R.color.colorWhite)
    int neutralTextColor;

    @BindView(R.id.txt_bar_title)
    TextView mTextBarTitle;

    @BindView(R.id.img_title)
    ImageView mImageFlag;
    @BindView(R.id.button_back)
    ImageButton mButtonBack;
    @BindView(R.id.button_filter)
    ImageButton mButtonFilter;
    @BindView(R.id.button_bets_faq)
    ImageButton mButtonFAQ;
    @BindView(R.id.button_calendar)
    ImageButton mButtonCalendar;
    @BindView(R.id.button_star)
    ImageButton mButtonStar;
    @BindView(R.id.button_custom)
    ImageButton mButtonCustom;
    @BindView(R.id.button_hamburger)
    ImageButton mButtonHamburger;
    @BindView(R.id.clear_txt)
    ImageButton mClearTextButton;

    @BindView(R.id.layout_cart)
    RelativeLayout mLayoutCart;
    @BindView(R.id.layout_filter)
    RelativeLayout mLayoutFilter;
    @BindView(R.id.layout_search)
    RelativeLayout mLayoutSearch;

    @BindView(R.id.text_cart)
    TextView mTextCart;
    /**
     * Shows the number of cart items, set by updateCart.
     */
    @BindView(R.id.text_badge)
    MaterialBadgeTextView mTextBadge;

    @BindView(R.id.txt_search)
    EditText mTextSearch;

    /**
     * Only one listener is held. While it is null, the tap handlers do nothing beyond local
     * changes such as toggling the star.
     */
    private NavigationBarClickListener mListener;
    public NavigationBarClickListener getListener() {
        return mListener;
    }
    public void setListener(NavigationBarClickListener mListener) {
        this.mListener = mListener;
    }

    public NavigationSearchBar(Context context) {
        super(context);

        initInflate(context);
    }

    public NavigationSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initInflate(context);

    }

    public NavigationSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initInflate(context);

    }

    /**
     * With attachToRoot set to true, the layout's children become direct children of this
     * LinearLayout, so this view itself is the root that the binding searches. Binding is left to
     * onFinishInflate.
     */
    private void initInflate(Context context) {
        LayoutInflater.from(context).inflate(R.layout.nav_bar_search, this,  true);

    }

    /**
     * Runs once the view and the children added by initInflate are in place, so the bound fields
     * are only usable from here on.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
        mContext = getContext();
        mLayoutCart.setClickable(true);
        // The cart container has no @OnClick handler, so its click listener is set here by hand.
        mLayoutCart.setOnClickListener(view -> cartClicked());

        // Starting state: no title, and back, cart, custom, flag, star, FAQ and calendar all GONE.
        // Hamburger, filter, search and clear keep whatever the layout gives them.
        mTextBarTitle.setText("");
        mButtonBack.setVisibility(View.GONE);
        mLayoutCart.setVisibility(View.GONE);
        mButtonCustom.setVisibility(View.GONE);
        mImageFlag.setVisibility(View.GONE);
        mButtonStar.setVisibility(View.GONE);
        mButtonFAQ.setVisibility(GONE);
        mButtonCalendar.setVisibility(GONE);

        // The receiver is registered in onAttachedToWindow, after binding because it reads
        // mLayoutCart, and after mContext is set because the manager is looked up from it.
    }

    /**
     * Registration happens on each attach and removal on each detach, so the receiver is only
     * listed while the view is in a window. If the view was never inflated from XML,
     * onFinishInflate did not run, mContext is null and nothing is registered.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mContext != null) {
            registerBroadcasterReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the receiver before the superclass finishes detaching, matching the registration
        // in onAttachedToWindow.
        if (mContext != null) {
            unRegisterMainBroadcasterReceiver();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Another init path that inflates and binds with an explicit root view. Because the
     * registration sits in the finally block, the receiver is registered even when inflating or
     * binding throws.
     */
    private void setup(Context context) {
        try {
            mContext = context;

            LayoutInflater mInflate = LayoutInflater.from(context);
            View mView = mInflate.inflate(R.layout.nav_bar_search, this,  true);

            ButterKnife.bind(this, mView);

            mTextBarTitle.setText("");
            mButtonBack.setVisibility(View.GONE);
            mLayoutCart.setVisibility(View.GONE);
            mButtonCustom.setVisibility(View.GONE);

            mLayoutCart.setClickable(true);
            mLayoutCart.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    cartClicked();
                }
            });
            mButtonStar.setVisibility(View.GONE);
            mButtonFAQ.setVisibility(GONE);
            mButtonCalendar.setVisibility(GONE);
            mImageFlag.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            registerBroadcasterReceiver();
        }
    }
    /**
     * true makes the clear button GONE and false makes it VISIBLE.
     */
    public void hideClearTextButton(boolean hide) {
        mClearTextButton.setVisibility(hide ? GONE : VISIBLE);
    }

    public void setImageStatusResource(int resource) {

    }

    /**
     * Exposes the search field itself. This class only ever clears its text.
     */
    public EditText getTextSearch() {
        return mTextSearch;
    }

    @OnClick(R.id.button_hamburger)
    protected void buttonMenuClicked() {
        try {
            if (mListener != null) {
                mListener.onNavigationDrawerItemClick();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.clear_txt)
    protected void buttonClearTextClicked() {
        try {
            mTextSearch.setText("");

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_back)
    protected void buttonBackClicked() {
        try {
            if (mListener != null) {
                mListener.onBackClick();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_filter)
    protected void buttonFilterClicked() {
        try {
            if (mListener != null) {
                mListener.onFilterItemClick();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_star)
    protected void buttonFavoriteClicked() {
        try {
            // The selection is flipped before the listener call, so the listener gets the new
            // state: an unselected star that is tapped reports true.
            mButtonStar.setSelected(!mButtonStar.isSelected());
            if (mListener != null) {
                mListener.onFavoriteClick(mButtonStar.isSelected());
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_custom)
    protected void buttonCustomClicked() {
        try {
            if (mListener != null) {
                mListener.onCustomClick();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_bets_faq)
    protected void buttonFAQClicked() {
        try {
            if (mListener != null) {
                mListener.onFAQClick();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_calendar)
    protected void buttonCalendarClicked() {
        try {
            if (mListener != null) {
                mListener.onCalendarClick();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Any value other than VISIBLE counts as hidden. The container becomes INVISIBLE and keeps its
     * space, while the button becomes GONE. The star is hidden in both branches.
     */
    public void setFilterVisibility(int view) {
        try {
            if (view == View.VISIBLE) {
                mLayoutFilter.setVisibility(View.VISIBLE);
                mButtonFilter.setVisibility(VISIBLE);
            } else {
                mLayoutFilter.setVisibility(View.INVISIBLE);
                mButtonFilter.setVisibility(GONE);
            }
            mButtonStar.setVisibility(GONE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The star lives in the filter container. Showing it hides the filter and FAQ buttons, while
     * hiding it leaves the container and the other buttons as they are.
     */
    public void setFavoriteVisibility(int view) {

        try {
            if (view == View.VISIBLE) {
                mLayoutFilter.setVisibility(View.VISIBLE);
                mButtonStar.setVisibility(VISIBLE);
                mButtonFilter.setVisibility(GONE);
                mButtonFAQ.setVisibility(GONE);
            } else {
                mButtonStar.setVisibility(GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Like the star, the calendar takes over the filter container and hides the star, filter and
     * FAQ buttons. Hiding it touches only the calendar button.
     */
    public void setCalendarVisibility(int view) {

        try {
            if (view == View.VISIBLE) {
                mLayoutFilter.setVisibility(View.VISIBLE);
                mButtonStar.setVisibility(GONE);
                mButtonFilter.setVisibility(GONE);
                mButtonFAQ.setVisibility(GONE);
                mButtonCalendar.setVisibility(VISIBLE);
            } else {
                mButtonCalendar.setVisibility(GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setBetsFAQVisibility(int view) {
        try {
            if (view == View.VISIBLE) {
                mButtonFAQ.setVisibility(VISIBLE);
            } else {
                mButtonFAQ.setVisibility(GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The hidden state is INVISIBLE rather than GONE, so the title and buttons keep their
     * positions.
     */
    public void setSearchVisibility(int view) {
        try {
            if (view == View.VISIBLE) {
                mLayoutSearch.setVisibility(View.VISIBLE);
            } else {
                mLayoutSearch.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Also hides with INVISIBLE, so the custom button's slot stays reserved.
     */
    public void setCustomButtonVisibility(int view) {
        try {
            if (view == View.VISIBLE) {
                mButtonCustom.setVisibility(View.VISIBLE);
            } else {
                mButtonCustom.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setBackButtonVisibility(int view) {
        try {
            if (view == View.VISIBLE) {
                mButtonBack.setVisibility(View.VISIBLE);
            } else {
                mButtonBack.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setMenuButtonVisibility(int view) {
        try {
            if (view == View.VISIBLE) {
                mButtonHamburger.setVisibility(View.VISIBLE);
            } else {
                mButtonHamburger.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The receiver only refreshes the cart while it is visible, so updateCart runs here first and
     * a newly shown cart never displays stale numbers.
     */
    public void setCartVisibility(int view) {
        try {
            if (view == View.VISIBLE) {
                updateCart();
                mLayoutCart.setVisibility(View.VISIBLE);
            } else {
                mLayoutCart.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setTitle(String title) {
        try {
            mTextBarTitle.setText(title);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setTitleSize(float size) {
        try {
            mTextBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setIconForCustomButton(int resource) {
        try {
            mButtonCustom.setImageResource(resource);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Does nothing for an empty cart. Otherwise it starts CartActivity from the view's own
     * context.
     */
    private void cartClicked() {

        try {
            if (CartHelper.getInstance().getItemsCount() <= 0) {
                return;
            }
            Intent cartIntent = new Intent(mContext, CartActivity.class);
            mContext.startActivity(cartIntent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Fills the cart text, its colour and the badge from CartHelper's current items.
     */
    private void updateCart() {

        try {
            if (CartHelper.getInstance().getItemsCount() <= 0) {
                // The empty case shows "0.0" in the neutral colour and resets the badge to 0.
                mTextCart.setText("0.0");
                mTextCart.setTextColor(neutralTextColor);
                mTextBadge.setBadgeCount(0, true);
            } else {
                // The total is the product of every non-null odd, starting from 1. For example,
                // items with odds 1.5, 2.0 and null give 1 × 1.5 × 2.0 = 3.0. A cart whose odds
                // are all null shows 1.0.
                Double betValue = 1d;
                for (CartItem item : CartHelper.getInstance().getItems()) {
                    if (item.getOddValue() != null) {
                        betValue *= item.getOddValue();
                    }
                }
                mTextCart.setText(FixtureHelper.getShortStringOddFromDouble(betValue));
                mTextCart.setTextColor(Bet.getQuoteColorByValue(mContext, betValue));
                mTextBadge.setBadgeCount(CartHelper.getInstance().getItemsCount());
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The flag stays as it was until Picasso reports back. A successful load makes it VISIBLE and
     * a failed load makes it GONE.
     */
    public void setTitleImage(String image) {

        try {
            Picasso.get().load(image).into(mImageFlag, new Callback() {
                @Override
                public void onSuccess() {
                    mImageFlag.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    mImageFlag.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The scale type is applied before the load starts, so the image is drawn with it from the
     * first frame.
     */
    public void setTitleImage(String image, ImageView.ScaleType scaleType) {

        try {
            mImageFlag.setScaleType(scaleType);

            Picasso.get().load(image).into(mImageFlag, new Callback() {
                @Override
                public void onSuccess() {
                    mImageFlag.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    mImageFlag.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void registerBroadcasterReceiver() {

        try {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);

            // This action string must match both the sender's intent and the case label in
            // onReceive.
            IntentFilter cartFilter = new IntentFilter("intent_action_cart_updated");
            broadcastManager.registerReceiver(mNavSearchBarBroadcastReceiver, cartFilter);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void unRegisterMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mNavSearchBarBroadcastReceiver);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Shares the view's fields, so it reads mLayoutCart and calls updateCart on the instance that
     * registered it.
     */
    private BroadcastReceiver mNavSearchBarBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                String action = intent.getAction();

                // Switching on a null String throws, so an intent without an action ends up in the
                // catch block and is logged.
                switch (action) {
                    case "intent_action_cart_updated":
                        // A hidden cart is skipped here and is brought up to date later by
                        // setCartVisibility.
                        if (mLayoutCart.getVisibility() == View.VISIBLE) {
                            updateCart();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    };

    /**
     * Callbacks for the bar's buttons. Each is called only when a listener is set, and
     * onFavoriteClick receives the star's state after the toggle.
     */
    public interface NavigationBarClickListener {
        void onNavigationDrawerItemClick();

        void onBackClick();

        void onFilterItemClick();

        void onFavoriteClick(boolean isSelected);

        void onCustomClick();

        void onFAQClick();

        void onCalendarClick();
    }
}
