/*
 * A menu row that shows an icon, a title and an optional arrow, and can flip an expanded flag when
 * its inner layout is tapped. Each constructor calls setup, which inflates the layout, binds the
 * child views and then, through setupUI, installs the tap handler and draws the current state.
 * Every setter writes a field and then calls updateUI, which redraws from the fields alone, so the
 * fields decide what is shown. setMenuItem fills the title and both icon ids from a fixed table;
 * setImages can replace the icons, but a later setMenuItem overwrites them for most items.
 * Expansion changes only the arrow rotation and the flag, and the listener hears of it only when
 * the caller asks.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

public class ExpanderNewMenu extends RelativeLayout {

    /**
     * Receives the new expanded flag after a tap, or after setExpanded is called with notify true.
     */
    public interface ExpanderNewMenuListener {
        void onExpanded(final boolean isExpanded);
    }

    @BindView(R.id.layout_expander_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.image_menu_icon)
    ImageView mImgIcon;
    @BindView(R.id.text_expander_title)
    TextView mTextTitle;
    @BindView(R.id.text_expander_premium)
    TextView mTextPremium;
    @BindView(R.id.image_arrow)
    ImageView mImgArrow;

    private ExpanderNewMenuListener mListener;

    protected Context mContext = null;
    private boolean mExpanded = false;
    /**
     * Defaults to true, so a fresh row shows the arrow and toggles on tap until
     * setIsExpandable(false) or setNoExpandable is called.
     */
    private boolean mExpandable = true;
    private boolean mSelected = false;
    private boolean mIsPremium = false;
    private Constants.MenuItem mMenuItem = Constants.MenuItem.undefined;
    /**
     * Drawable resource ids where 0 means none; updateUI then leaves the current icon as it is
     * instead of loading one.
     */
    private int mImageOff = 0;
    private int mImageOn = 0;
    private String mTitle = "";

    public ExpanderNewMenu(final Context context) {
        super(context);

        setup(context);
    }

    public ExpanderNewMenu(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setup(context);
    }
    public ExpanderNewMenu(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        setup(context);
    }

    public void setExpandListener(final ExpanderNewMenuListener listener) {
        mListener = listener;
    }

    /**
     * The layout is attached to this view itself. The finally block runs setupUI even when
     * inflation or binding fails; the bound fields then stay null, and setupUI only logs the
     * errors this causes.
     */
    protected void setup(final Context context) {
        try {
            mContext = context;

            final View view = LayoutInflater.from(context).inflate(R.layout.view_menu_expander_new, this, true);
            ButterKnife.bind(this, view);

            setClickable(true);

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            setupUI();
        }
    }

    protected void setupUI() {
        try {
            // Clears the icon and title so nothing shows until a menu item or images are set.
            mImgIcon.setImageDrawable(null);
            mTextTitle.setText("");
            mLayoutMain.setClickable(true);

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            setupListener();
            updateUI();
        }
    }

    /**
     * This only installs the handler. When expansion is off nothing is removed, but doAction
     * checks mExpandable again, so an earlier handler then does nothing.
     */
    protected void setupListener() {
        try {
            if (mExpandable) {
                mLayoutMain.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doAction();
                    }
                });
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Routes outside listeners to the inner layout, which replaces the toggle handler; a later
     * setIsExpandable(true) installs the toggle handler again and drops this one.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        try {
            mLayoutMain.setOnClickListener(listener);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Redraws from the fields, so it can be called any number of times. The premium label is
     * hidden on every pass, and the arrow shows only for expandable rows.
     */
    protected void updateUI() {
        try {
            mTextTitle.setText(AppUtils.capitalizeString(mTitle));
            mTextPremium.setVisibility(GONE);
            mImgArrow.setVisibility(mExpandable ? VISIBLE : GONE);

            if (mSelected) {
                // An id of 0 skips the change and keeps the previous drawable; the tint is cleared
                // so the coloured image shows as drawn.
                if (mImageOn != 0) {
                    mImgIcon.setImageResource(mImageOn);
                    mImgIcon.setImageTintList(null);
                }
            } else {
                if (mImageOff != 0) {
                    mImgIcon.setImageResource(mImageOff);

                    // These two items keep their own "off" colors, and every other unselected icon
                    // is tinted gray. For brarevanFilter the on and off images are the same, so
                    // the tint is the only visible difference.
                    if (mMenuItem != Constants.MenuItem.removeAdvertising && mMenuItem != Constants.MenuItem.bestOdds) {
                        mImgIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorGray)));
                    }
                }
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void doAction() {
        try {
            if (mExpandable) {
                toggleStatus();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void toggleStatus() {
        try {
            setExpanded(!isExpanded(), true);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Starts a 100 ms rotation of the arrow to 90 degrees when expanding or back to 0 when
     * collapsing, then stores the flag. With notify false the state changes without a callback, so
     * callers can sync the row without looping. For example, a tap on a collapsed row calls
     * setExpanded(true, true), which turns the arrow to 90 and passes true to the listener.
     */
    public void setExpanded(final boolean set, final boolean notify) {
        try {
            if (set) {
                mImgArrow.animate().rotation(90f).setDuration(100).start();
            } else {
                mImgArrow.animate().rotation(0f).setDuration(100).start();
            }

            mExpanded = set;

            if (notify && mListener != null) {
                mListener.onExpanded(mExpanded);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setIsPremium(final boolean set) {
        mIsPremium = set;
        updateUI();
    }

    /**
     * Returns the field, not the framework selected state.
     */
    @Override
    public boolean isSelected() {
        return mSelected;
    }

    /**
     * super is not called, so the framework selected state of this view and its children stays
     * unchanged; only the icon choice in updateUI follows this flag.
     */
    @Override
    public void setSelected(final boolean set) {
        mSelected = set;

        updateUI();
    }

    /**
     * Same effect as setSelected(true).
     */
    public void select() {
        mSelected = true;

        updateUI();
    }

    public void unselect() {
        mSelected = false;

        updateUI();
    }

    public void setIsExpandable(final boolean set) {
        mExpandable = set;
        setupListener();
        updateUI();
    }

    /**
     * Same effect as setIsExpandable(false): the arrow hides and taps stop toggling.
     */
    public void setNoExpandable() {
        mExpandable = false;
        setupListener();
        updateUI();
    }

    /**
     * The ids take effect at once. setMenuItem overwrites both for every item that has icons in
     * its table, so call this after setMenuItem to keep custom images; the video tutorial items
     * keep whatever is set here.
     */
    public void setImages(final int off, final int on) {
        mImageOff = off;
        mImageOn = on;
        updateUI();
    }

    public void setMenuItem(final Constants.MenuItem menuItem) {
        mMenuItem = menuItem;
        fixMenuItem();
    }

    /**
     * The title is cleared first, so an item without a case leaves it empty. A null item also
     * leaves it empty, because the switch throws and the error is logged. Each case sets the title
     * from resources and, for most items, both icon ids; updateUI then draws them.
     */
    private void fixMenuItem() {
        try {
            mTitle = "";
            mTextTitle.setText("");

            switch (mMenuItem) {
                case searchUser:
                    mTitle = mContext.getString(R.string.menu_item_search_user);
                    mImageOff = R.drawable.ic_search_grey;
                    mImageOn = R.drawable.ic_search_color;
                    break;
                case suggestedBets:
                    mTitle = mContext.getString(R.string.menu_item_suggested_bets);
                    mImageOff = R.drawable.hand_money_grey;
                    mImageOn = R.drawable.hand_money_gold;
                    break;
                case leagues:
                    mTitle = mContext.getString(R.string.title_tab_2);
                    mImageOff = R.drawable.globe;
                    mImageOn = R.drawable.globe_selected;
                    break;
                case trends:
                    // Upper-cased here, before updateUI applies AppUtils.capitalizeString to every
                    // title.
                    mTitle = mContext.getString(R.string.menu_item_trends).toUpperCase();
                    mImageOff = R.drawable.ic_trends;
                    mImageOn = R.drawable.ic_trends_on;
                    break;
                case advancedTeamStats:
                    mTitle = mContext.getString(R.string.vip_best_teams_title).toUpperCase();
                    mImageOff = R.drawable.ic_advanced_team_stats;
                    mImageOn = R.drawable.ic_advanced_team_stats_on;
                    break;
                case doublings:
                    mTitle = mContext.getString(R.string.menu_item_doublings);
                    mImageOff = R.drawable.ic_doublings;
                    mImageOn = R.drawable.ic_doublings_color;
                    break;
                case brarevanMachine:
                    mTitle = mContext.getString(R.string.menu_item_brarevan_machine);
                    mImageOff = R.drawable.ic_brarevan_machine;
                    mImageOn = R.drawable.ic_brarevan_machine_color;
                    break;
                case bestLeagues:
                    mTitle = mContext.getString(R.string.menu_item_best_leagues);
                    mImageOff = R.drawable.ic_doublings;
                    mImageOn = R.drawable.ic_doublings_color;
                    break;
                case competitions:
                    mTitle = mContext.getString(R.string.menu_item_competitions);
                    mImageOff = R.drawable.ic_best_odds;
                    mImageOn = R.drawable.ic_best_odds_color;
                    break;
                case bestOdds:
                    mTitle = mContext.getString(R.string.menu_item_best_odds);
                    mImageOff = R.drawable.best_odds_bw;
                    mImageOn = R.drawable.best_odds;
                    break;
                case brarevanFilter:
                    mTitle = mContext.getString(R.string.menu_item_brarevan_filter);
                    mImageOff = R.drawable.ic_advanced_filter;
                    mImageOn = R.drawable.ic_advanced_filter;
                    break;
                case bestPlayers:
                    mTitle = mContext.getString(R.string.menu_item_best_players);
                    mImageOff = R.drawable.ic_best_players;
                    mImageOn = R.drawable.ic_best_players_color;
                    break;
                case videoTutorial:
                    mTitle = mContext.getString(R.string.menu_item_video_tutorial);
                    mImageOff = R.drawable.ic_ondemand_video_white_24dp;
                    mImageOn = R.drawable.ic_ondemand_video_white_24dp;
                    break;
                case voteApp:
                    mTitle = mContext.getString(R.string.menu_item_vote);
                    mImageOff = R.drawable.ic_star;
                    mImageOn = R.drawable.ic_star_color;
                    break;
                case social:
                    mTitle = mContext.getString(R.string.menu_item_social);
                    mImageOff = R.drawable.ic_social;
                    mImageOn = R.drawable.ic_social_color;
                    break;
                case settings:
                    mTitle = mContext.getString(R.string.menu_item_settings);
                    mImageOff = R.drawable.ic_settings;
                    mImageOn = R.drawable.ic_settings_color;
                    break;
                case FAQ:
                    mTitle = mContext.getString(R.string.menu_item_faq);
                    mImageOff = R.drawable.ic_faq;
                    mImageOn = R.drawable.ic_faq_color;
                    break;
                case contactUs:
                    mTitle = mContext.getString(R.string.menu_item_contact_us);
                    mImageOff = R.drawable.ic_contact;
                    mImageOn = R.drawable.ic_contact_color;
                    break;
                case privacy:
                    mTitle = mContext.getString(R.string.menu_item_privacy);
                    mImageOff = R.drawable.ic_privacy;
                    mImageOn = R.drawable.ic_privacy_color;
                    break;
                case termsAndConditions:
                    mTitle = mContext.getString(R.string.menu_item_terms_and_conditions);
                    mImageOff = R.drawable.ic_terms_conditions;
                    mImageOn = R.drawable.ic_terms_conditions_color;
                    break;
                case subscribeToPremium:
                    mTitle = mContext.getString(R.string.menu_item_store);
                    mImageOff = R.drawable.premium_bw;
                    mImageOn = R.drawable.premium;
                    break;
                case removeAdvertising:
                    mTitle = mContext.getString(R.string.menu_item_remove_advertising);
                    mImageOff = R.drawable.noads_bw;
                    mImageOn = R.drawable.noads_color;
                    break;
                // The video tutorial items set only a title, so the icons are those already
                // stored, either from setImages or from an earlier item.
                case videoTutorialBM:
                    mTitle = mContext.getString(R.string.menu_item_video_bm_generic);
                    break;
                case videoTutorialAdvancedFilter:
                    mTitle = mContext.getString(R.string.menu_item_brarevan_filter);
                    break;
                case videoTutorialMachine:
                    mTitle = mContext.getString(R.string.menu_item_brarevan_machine);
                    break;
                case videoTutorialVirtualBet:
                    mTitle = mContext.getString(R.string.menu_item_video_vitual_bet);
                    break;
                case videoTutorialMatchAnalysis:
                    mTitle = mContext.getString(R.string.menu_item_video_league_analysis);
                    break;
                case videoTutorialOther:
                    mTitle = mContext.getString(R.string.menu_item_video_other);
                    break;
            }

            updateUI();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

}
