/*
 * Exercises the bet slip against the backend. pick fills CartHelper directly with fixtures fetched
 * from the server, then each test opens CartActivity, types a stake, presses the bet button and
 * checks the dialog, toast, coin count or slip contents. Each refusal is triggered by input chosen
 * to break one rule: no user, no stake, a stake above the coins, a potential win over the limit, a
 * match that has started, or an odd that differs from the server's. The assertions take demo's
 * balance as 1500 coins before any bet.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brarevan.fragments.MatchesFragment;
import com.brarevan.models.Fixture;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The bet slip (CartActivity) and the rules that refuse a bet. */
@Config(qualifiers = "w411dp-h891dp")
public class CartTest extends AppTest {

    /** A pick as the "+" buttons put it in the slip: the fixture (light copy), its market and odd. */
    static Fixture pick(long fixtureId, String market, Double odd) {
        try {
            Fixture f = RetrofitUtils.getService().getFixtureDetail(fixtureId).execute().body();
            // With no odd given, market X takes the draw odd and any other market takes the home
            // odd. A given odd overrides both.
            Double value = odd != null ? odd : Double.valueOf("X".equals(market) ? f.getOddx() : f.getOdd1());
            // A light copy goes into the slip, while the full fixture is returned so callers can
            // read team names and odds.
            CartHelper.getInstance().addItem(f.cloneForCart(), market, value);
            return f;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static CartActivity openSlip() {
        return start(CartActivity.class, new Intent(app(), CartActivity.class));
    }

    private static String bet(Activity cart, String stake) {
        ((TextView) cart.findViewById(R.id.text_bet)).setText(stake);
        cart.findViewById(R.id.button_bet).performClick();
        settle();
        return BetsTest.dialogText();
    }

    @Test
    public void signedInUserPlacesTheSlip() {
        Fixture a = pick(1016, "1", null);
        Fixture b = pick(2016, "X", null);
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        View bar = BetsTest.frag(main.getSupportFragmentManager(), MatchesFragment.class).getView().findViewById(R.id.nav_search_bar);
        View badge = bar.findViewById(R.id.text_badge);
        // Checks the search-bar layout: the search field has width, the cart badge is shown, and
        // the badge's right edge, measured in bar coordinates, stays within the bar.
        assertTrue(bar.findViewById(R.id.txt_search).getWidth() > 0 && badge.isShown() && badge.getRight() + ((View) badge.getParent()).getLeft() <= bar.getWidth());
        bar.findViewById(R.id.layout_cart).performClick();
        Activity cart = follow(main);

        String shown = screen(cart);
        assertTrue(shown, shown.contains(a.getLocalTeam().getName()) && shown.contains(b.getVisitorTeam().getName()));
        // The total odd is the product of the two picks' odds, compared within 0.01. For example,
        // odds of 1.5 and 3.2 give 4.8.
        double total = Double.parseDouble(a.getOdd1()) * Double.parseDouble(b.getOddx());
        assertEquals(total, Double.parseDouble(((TextView) cart.findViewById(R.id.text_total_odd)).getText().toString()), 0.01);
        assertEquals("1500", ((TextView) cart.findViewById(R.id.text_diamonds)).getText().toString());

        bet(cart, "100");
        // The slip empties once the server accepts the bet.
        waitUntil(() -> CartHelper.getInstance().getItemsCount() == 0);
        assertEquals(1400, UserHelper.getInstance().getUser().getCoins(), 0.1);
        assertEquals("1400", ((TextView) cart.findViewById(R.id.text_diamonds)).getText().toString());
        assertTrue(screen(cart).contains(cart.getString(R.string.cart_empty)));
        assertEquals(cart.getString(R.string.msg_bet_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedBets() {
        pick(1016, "1", null);
        CartActivity cart = openSlip();
        assertTrue(bet(cart, "10").contains(cart.getString(R.string.msg_error_not_logged_in)));

        signIn("demo", "demo1234");
        // First an empty stake, then 1501, which is one more than the 1500 coins.
        assertTrue(bet(cart, "").contains(cart.getString(R.string.msg_error_cart_stake_required)));
        assertTrue(bet(cart, "1501").contains(cart.getString(R.string.msg_error_no_coins)));
        // Six more draw picks make seven in the slip. At a stake of 1500, their odds are expected
        // to push the potential win past the 1000000 limit.
        for (long id : new long[] {1017, 1018, 2017, 2018, 3009, 3010}) {
            pick(id, "X", null);
        }
        assertTrue(bet(cart, "1500").contains(String.format(cart.getString(R.string.msg_error_cart_winning_exceeded), 1000000)));
        // The refused bet leaves all seven picks in the slip.
        assertEquals(7, CartHelper.getInstance().getItemsCount());
    }

    @Test
    public void kickedOffMatchIsRefused() {
        signIn("demo", "demo1234");
        pick(1016, "1", null);
        // The odd 2.0 is passed explicitly, so fixture 1013's own home odd is not read.
        Fixture live = pick(1013, "1", 2.0);
        CartActivity cart = openSlip();
        assertTrue(bet(cart, "10").contains(String.format(cart.getString(R.string.msg_error_match_started_formatter),
                live.getLocalTeam().getName(), live.getVisitorTeam().getName())));
        // The refusal takes no coins.
        assertEquals(1500, UserHelper.getInstance().getUser().getCoins(), 0.1);
    }

    @Test
    public void changedOddIsUpdatedInTheSlip() {
        signIn("demo", "demo1234");
        // An odd of 1.01 is put in the slip, while the assertions below expect the server's home
        // odd in its place.
        Fixture f = pick(1016, "1", 1.01);
        CartActivity cart = openSlip();
        bet(cart, "10");
        waitUntil(() -> BetsTest.dialogText().contains(cart.getString(R.string.msg_cart_odds_changed)));
        // After the changed-odds dialog, the slip item holds the server's odd and the screen shows
        // it, and coins stay at 1500.
        assertEquals(Double.parseDouble(f.getOdd1()), CartHelper.getInstance().getItems().get(0).getOddValue(), 0.001);
        assertTrue(screen(cart).contains(f.getOdd1()));
        assertEquals(1500, UserHelper.getInstance().getUser().getCoins(), 0.1);
    }
}
