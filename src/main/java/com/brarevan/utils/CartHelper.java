/*
 * Holds the betting cart, an in-memory list of CartItem entries backed by AppPreferencesHelper and
 * reached through a lazily created shared instance. The constructor loads the saved list. Adds,
 * removals and odd updates write the full list back to preferences, clearing deletes it, and each
 * of these sends the local broadcast "intent_action_cart_updated". Queries scan the list linearly
 * by fixture id. Methods catch and log exceptions, answering false, 0 or null instead of throwing.
 */
package com.brarevan.utils;

import androidx.annotation.Nullable;

import com.brarevan.BMApplication;
import com.brarevan.models.CartItem;
import com.brarevan.models.Fixture;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class CartHelper {
    /**
     * Capacity used by isFull; addItem does not check it itself.
     */
    private final static int MAX_ITEMS = 20;

    private static CartHelper instance;
    /**
     * Null after clearCart until the next getItems or addItem rebuilds it; the other methods then
     * answer as for an empty cart.
     */
    private List<CartItem> mItems;

    public CartHelper()
    {
        mItems = null;
        loadItems();
    }

    public static CartHelper getInstance() {
        if (instance == null) {
            instance = new CartHelper();
        }
        return instance;
    }

    /**
     * Starts from a fresh list before copying saved items in, so a missing or failing preference
     * read still leaves an empty, non-null list.
     */
    private void loadItems()
    {
        try
        {
            mItems = new ArrayList<>();

            List<CartItem> savedItems = AppPreferencesHelper.getInstance().getCart();
            if(savedItems != null)
                mItems.addAll(savedItems);
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes to it skip saving and
     * broadcasting. After clearCart has nulled the list, this call reloads it from preferences.
     */
    @Nullable
    public List<CartItem> getItems()
    {
        try
        {
            if(mItems != null)
                return mItems;

            loadItems();
            return mItems;
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * Deletes the saved cart before dropping the in-memory list, then broadcasts the cart-updated
     * action.
     */
    public void clearCart() {
        try
        {
            AppPreferencesHelper.getInstance().deleteCart();
            mItems = null;
            AppUtils.sendLocalBroadcast(BMApplication.getInstance().getApplicationContext(), "intent_action_cart_updated");
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    /**
     * Does not reload when the list is null, so right after clearCart it reports 0 without
     * touching preferences.
     */
    public int getItemsCount()
    {
        try
        {
            if(mItems == null)
                return 0;
            else
                return mItems.size();
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return 0;
    }

    /**
     * Matches on fixture id alone, using longValue because == on two Long objects would compare
     * identity; any odd for that fixture counts.
     */
    public boolean isFixtureAlreadyIn(Fixture fixture)
    {
        try
        {
            if(fixture == null)
                return false;
            if(fixture.getId() == null)
                return false;

            for(CartItem item : mItems)
            {
                if(item.getFixtureId() != null && item.getFixtureId().longValue() == fixture.getId().longValue())
                    return true;
            }
            return false;
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return false;
    }

    /**
     * Like isFixtureAlreadyIn, but the stored odd must also equal oddStr ignoring case, so "x"
     * matches a saved "X".
     */
    public boolean isFixtureAndOddAlreadyIn(Fixture fixture, String oddStr)
    {
        try
        {
            if(fixture == null)
                return false;
            if(fixture.getId() == null)
                return false;

            for(CartItem item : mItems)
            {
                if(item.getFixtureId() != null &&
                        item.getFixtureId().longValue() == fixture.getId().longValue() &&
                        item.getOdd().equalsIgnoreCase(oddStr))
                    return true;
            }
            return false;
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return false;
    }

    /**
     * Same test as isFixtureAndOddAlreadyIn, keyed by a raw fixture id; an empty or missing oddStr
     * answers false at once.
     */
    public boolean isOddAlreadyIn(Long fixtureId, String oddStr)
    {
        try
        {
            if(fixtureId == null)
                return false;
            if(!AppUtils.hasValue(oddStr))
                return false;

            for(CartItem item : mItems)
            {
                if(item.getFixtureId() != null &&
                        item.getFixtureId().longValue() == fixtureId.longValue() &&
                        item.getOdd().equalsIgnoreCase(oddStr))
                    return true;
            }
            return false;
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return false;
    }

    public boolean addItem(Fixture fixture, String oddStr, Double oddValue)
    {
        return addItem(fixture, oddStr, oddValue, false);
    }

    /**
     * Appends without looking for an existing entry for the fixture or checking isFull, so both
     * checks belong to the caller. Unlike replaceItem, it accepts a null oddStr or oddValue.
     */
    public boolean addItem(Fixture fixture, String oddStr, Double oddValue, boolean isLiveBet)
    {
        try
        {
            if(fixture == null)
                return false;
            if(fixture.getId() == null)
                return false;

            CartItem item = new CartItem();
            item.setFixture(fixture);
            item.setOdd(oddStr);
            item.setOddValue(oddValue);
            item.setLiveBet(isLiveBet);

            // Init array if it's not created yet
            if(mItems == null)
                mItems = new ArrayList<>();
            // Add to array
            mItems.add(item);

            // Save array
            AppPreferencesHelper.getInstance().setCart(mItems);
            // Notify updates
            AppUtils.sendLocalBroadcast(BMApplication.getInstance().getApplicationContext(), "intent_action_cart_updated");
            return true;
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return false;
    }

    public boolean replaceItem(Fixture fixture, String oddStr, Double oddValue)
    {
        return replaceItem(fixture, oddStr, oddValue, false);
    }

    public boolean replaceItem(Fixture fixture, String oddStr, Double oddValue, boolean isLiveBet)
    {
        try
        {
            if(fixture == null)
                return false;
            if(fixture.getId() == null)
                return false;
            if(!AppUtils.hasValue(oddStr))
                return false;
            if(oddValue == null)
                return false;

            // Removing the fixture's first entry before adding swaps its odd instead of
            // duplicating the fixture; when no entry exists the add still goes ahead.
            removeItem(fixture.getId());
            addItem(fixture, oddStr, oddValue, isLiveBet);
            AppUtils.sendLocalBroadcast(BMApplication.getInstance().getApplicationContext(), "intent_action_cart_updated");
            return true;
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return false;
    }

    /**
     * Removes only the first entry whose fixture id matches. A null id, a null or empty list, or
     * no match returns false, and nothing is then saved or broadcast.
     */
    public boolean removeItem(Long fixtureId)
    {
        if(fixtureId == null)
            return false;

        try {
            if(mItems == null)
                return false;
            if(mItems.size() == 0)
                return false;

            int remIndex = -1;
            for(int i = 0; i < mItems.size(); i++)
            {
                CartItem item = mItems.get(i);
                if(fixtureId.longValue() == item.getFixtureId().longValue())
                {
                    remIndex = i;
                    break;
                }
            }
            if(remIndex < 0)
                return false;

            mItems.remove(remIndex);
            AppPreferencesHelper.getInstance().setCart(mItems);
            AppUtils.sendLocalBroadcast(BMApplication.getInstance().getApplicationContext(), "intent_action_cart_updated");
            return true;
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return false;
    }

    /**
     * Changes the odd value of the first matching entry in place, keeping its odd label and live
     * flag, then saves and broadcasts; a null oddValue is stored as given.
     */
    public boolean replaceOddValue(Long fixtureId, Double oddValue)
    {
        if(fixtureId == null)
            return false;

        try {
            if(mItems == null)
                return false;
            if(mItems.size() == 0)
                return false;

            boolean found = false;
            for(int i = 0; i < mItems.size(); i++)
            {
                CartItem item = mItems.get(i);
                if(fixtureId.longValue() == item.getFixtureId().longValue())
                {
                    item.setOddValue(oddValue);
                    found = true;
                    break;
                }
            }
            if(!found)
                return false;
            AppPreferencesHelper.getInstance().setCart(mItems);
            AppUtils.sendLocalBroadcast(BMApplication.getInstance().getApplicationContext(), "intent_action_cart_updated");
            return true;
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return false;
    }

    /**
     * True once the list holds MAX_ITEMS or more: 20 items give true and 19 give false. A null or
     * empty list is never full.
     */
    public boolean isFull()
    {
        try
        {
            if(mItems == null)
                return false;
            if(mItems.size() == 0)
                return false;

            return mItems.size() >= MAX_ITEMS;
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return false;
    }
}
