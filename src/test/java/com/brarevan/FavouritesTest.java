/*
 * Exercises the favourites tab as a guest and signed in: favourite fixtures and their filter
 * sheet, favourite leagues added through the country and league pickers, and team groups created,
 * renamed, deleted and filled with teams. A guest's choices are read back from
 * AppPreferencesHelper on the device, and a signed-in user's from the server through
 * RetrofitUtils. One test checks that a guest's choices reach the server at sign-in. Navigation is
 * driven by hand: a child screen the parent started is obtained with follow and acted on, then
 * back and result close it and hand its result to the parent so the page reloads. Screen reads
 * walk the live view tree and the fragment managers.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.fragments.FavoritesMatchesFragment;
import com.brarevan.fragments.FavoritesUserFragment;
import com.brarevan.fragments.MatchesFragment;
import com.brarevan.models.UserFavouriteLeague;
import com.brarevan.models.UserFavouriteTeam;
import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.FavouritesFixturesFiltersBottomSheet;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Favourite fixtures, favourite leagues, team groups: as a guest and signed in. */
@Config(qualifiers = "w411dp-h2000dp")
public class FavouritesTest extends AppTest {

    /* favourite fixtures */

    @Test
    public void guestStarsMatchInMatchesAndSeesItInFavouriteFixtures() {
        MainActivity home = launchHome();
        View matches = page(home, MatchesFragment.class);
        // holder finds the star in the same row as the home team's name; as a guest, the star
        // marks fixture 1013 on the device.
        holder(matches, "Northbridge FC", R.id.image_favourite_match).performClick();
        settle();
        assertTrue(UserHelper.getInstance().isMatchFavourite(1013L));

        View fixtures = favouriteFixtures(home);
        assertEquals(List.of("Northbridge FC - Kingsport United"), fixtures(fixtures));

        // With the leagues filter no fixture is left and the empty text shows; switching to the
        // matches filter brings the starred fixture back.
        filter(home, fixtures, R.id.button_filter_leagues);
        assertEquals(List.of(), fixtures(fixtures));
        assertEquals(List.of("No leagues match this event."), texts(fixtures.findViewById(R.id.text_empty)));
        filter(home, fixtures, R.id.button_filter_matches);
        assertEquals(List.of("Northbridge FC - Kingsport United"), fixtures(fixtures));
    }

    @Test
    public void signedInFavouriteFixturesFollowLeaguesAndTeamGroup() {
        signIn("demo", "demo1234");
        MainActivity home = launchHome();
        View fixtures = favouriteFixtures(home);
        // Row order is not part of the check, so the read list is sorted before comparing.
        assertEquals(List.of("Ashford Rovers - Oakmere Athletic", "Millhaven City - Redcliffe Town",
                "Northbridge FC - Kingsport United"), sorted(fixtures(fixtures)));

        // Teams of the one group "My teams" (Northbridge FC, Redcliffe Town).
        View sheet = filter(home, fixtures, R.id.button_filter_teams);
        assertTrue(texts(sheet).contains("My teams"));
        assertEquals(List.of("Millhaven City - Redcliffe Town", "Northbridge FC - Kingsport United"), sorted(fixtures(fixtures)));
    }

    @Test
    public void favouriteFilterHoldsOnOtherDays() {
        signIn("demo", "demo1234");
        MainActivity home = launchHome();
        View fixtures = favouriteFixtures(home);
        // Day 3 unfiltered shows three fixtures; the teams filter, set while day 2 is shown, must
        // still apply when day 3 is chosen again, leaving two.
        tap(fixtures.findViewById(R.id.layout_day_3));
        assertEquals(3, fixtures(fixtures).size());
        tap(fixtures.findViewById(R.id.layout_day_2));
        filter(home, fixtures, R.id.button_filter_teams);
        tap(fixtures.findViewById(R.id.layout_day_3));
        assertEquals(List.of("Oakmere Athletic - Northbridge FC", "Redcliffe Town - Kingsport United"), sorted(fixtures(fixtures)));
    }

    /* favourite leagues */

    @Test
    public void guestAddsAndRemovesFavouriteLeagueOnDevice() {
        MainActivity home = launchHome();
        // The first pass adds the league: it shows on the page and its id 384 is stored among the
        // offline leagues on the device.
        View favourites = tapLeague(home, "Italy", "Serie Alfa");
        assertEquals(List.of("Serie Alfa"), texts(favourites.findViewById(R.id.layout_leagues)));
        assertEquals(List.of(384L), ids(AppPreferencesHelper.getInstance().getUserFavouriteOfflineLeagues()));

        // The same path a second time removes it, both from the page and from the device.
        tapLeague(home, "Italy", "Serie Alfa");
        assertEquals(List.of(), texts(favourites.findViewById(R.id.layout_leagues)));
        assertEquals(List.of(), ids(AppPreferencesHelper.getInstance().getUserFavouriteOfflineLeagues()));
    }

    @Test
    public void guestAddsFavouriteLeagueAndLeavesWithSystemBack() {
        MainActivity home = launchHome();
        View favourites = favourites(home);
        favourites.findViewById(R.id.button_add_league).performClick();
        Activity countries = follow(home);
        click(countries.findViewById(R.id.countries_recycler_view), "Italy");
        Activity leagues = follow(countries);
        click(leagues.findViewById(R.id.countries_recycler_view), "Serie Alfa");
        // The leagues screen is left with the system back rather than its own back button, and its
        // result must still reach the countries screen.
        leagues.onBackPressed();
        result(countries, leagues);
        back(home, countries);
        assertEquals(List.of("Serie Alfa"), texts(favourites.findViewById(R.id.layout_leagues)));
    }

    @Test
    public void signedInAddsAndRemovesFavouriteLeagueOnServer() throws IOException {
        signIn("demo", "demo1234");
        MainActivity home = launchHome();
        View favourites = tapLeague(home, "Italy", "Serie Alfa");
        // Demo already has Premier Division (id 8) on the server, so adding Serie Alfa (384) gives
        // two leagues, listed in that order.
        assertEquals(List.of("Premier Division", "Serie Alfa"), texts(favourites.findViewById(R.id.layout_leagues)));
        assertEquals(List.of(8L, 384L), serverLeagues());

        // The delete goes through the server, so the page is polled until only Serie Alfa is left
        // before the server list is read.
        holder(favourites.findViewById(R.id.layout_leagues), "Premier Division", R.id.button_delete).performClick();
        waitUntil(() -> texts(favourites.findViewById(R.id.layout_leagues)).equals(List.of("Serie Alfa")));
        assertEquals(List.of(384L), serverLeagues());
    }

    /* team groups */

    @Test
    public void signedInCreatesRenamesAndDeletesTeamGroup() throws IOException {
        signIn("demo", "demo1234");
        MainActivity home = launchHome();
        View favourites = favourites(home);
        // Demo starts with one group, My teams, holding two teams.
        assertEquals("My teams", group(favourites));
        assertEquals(List.of("Northbridge FC", "Redcliffe Town"), texts(favourites.findViewById(R.id.layout_teams)));

        // Choosing New group opens the group screen; saving Derby returns to the page, and picking
        // Derby shows a group with no teams.
        pickGroup(home, favourites, "New group");
        saveGroup(home, "Derby");
        pickGroup(home, favourites, "Derby");
        assertEquals(List.of(), texts(favourites.findViewById(R.id.layout_teams)));

        // The detail button on the current group, Derby, opens it for editing, and saving renames
        // it to Rivals.
        favourites.findViewById(R.id.button_group_detail).performClick();
        saveGroup(home, "Rivals");
        assertEquals("Rivals", group(favourites));

        favourites.findViewById(R.id.button_group_detail).performClick();
        Activity detail = follow(home);
        // Deleting asks for confirmation; once the screen closes and its result is handed back,
        // the page falls back to My teams and the server keeps only that group.
        detail.findViewById(R.id.button_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(detail::isFinishing);
        result(home, detail);
        assertEquals("My teams", group(favourites));
        assertEquals(List.of("My teams"), serverGroups());
    }

    @Test
    public void signedInAddsLeagueTeamToGroupAndRemovesIt() throws IOException {
        signIn("demo", "demo1234");
        MainActivity home = launchHome();
        View favourites = addTeam(home, "Ashford Rovers");
        assertEquals(List.of("Northbridge FC", "Redcliffe Town", "Ashford Rovers"), texts(favourites.findViewById(R.id.layout_teams)));
        // The new team is appended to the default group: ids 101 and 105 stay first, and Ashford
        // Rovers' 103 comes last.
        assertEquals(List.of(101L, 105L, 103L), serverTeams());

        // Removing Northbridge FC (101) with its row's delete button updates the page once the
        // server answers, leaving 105 and 103.
        holder(favourites.findViewById(R.id.layout_teams), "Northbridge FC", R.id.button_delete).performClick();
        waitUntil(() -> texts(favourites.findViewById(R.id.layout_teams)).equals(List.of("Redcliffe Town", "Ashford Rovers")));
        assertEquals(List.of(105L, 103L), serverTeams());
    }

    @Test
    public void guestHasOnlyOfflineGroupAndKeepsTeamsOnDevice() {
        MainActivity home = launchHome();
        View favourites = addTeam(home, "Ashford Rovers");
        assertEquals("My teams", group(favourites));
        assertEquals(List.of("Ashford Rovers"), texts(favourites.findViewById(R.id.layout_teams)));
        // A guest's team is stored on the device in the offline team list, whose ids read as
        // [103].
        assertEquals(List.of(103L), teamIds(AppPreferencesHelper.getInstance().getUserFavouriteOfflineTeamGroups()));

        // No "New group" entry and no group detail: creating groups needs an account.
        favourites.findViewById(R.id.expander_groups).performClick();
        assertEquals(List.of("My teams"), items());
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(favourites.findViewById(R.id.button_group_detail).isShown());
    }

    @Test
    public void guestFavouritesGoToServerAtSignIn() throws IOException {
        MainActivity home = launchHome();
        View favourites = tapLeague(home, "Italy", "Serie Alfa");
        addTeam(home, "Ashford Rovers");

        // Sign-in runs through the real login screen, so its upload of the guest's league and team
        // is part of the test.
        home.findViewById(R.id.button_login).performClick();
        Activity login = follow(home);
        ((EditText) login.findViewById(R.id.txtEmail)).setText("demo");
        ((EditText) login.findViewById(R.id.txtPassword)).setText("demo1234");
        login.findViewById(R.id.buttonLogin).performClick();
        waitUntil(login::isFinishing);
        // The page reloads teams, then leagues, once the sign-in has sent them.
        waitUntil(() -> texts(favourites.findViewById(R.id.layout_teams)).equals(List.of("Northbridge FC", "Redcliffe Town", "Ashford Rovers")));
        settle();
        assertEquals(List.of("Premier Division", "Serie Alfa"), texts(favourites.findViewById(R.id.layout_leagues)));

        // After sign-in the server holds demo's own entries plus the guest's, and the device's
        // offline league list is empty.
        assertEquals(List.of(8L, 384L), serverLeagues());
        assertEquals(List.of(101L, 105L, 103L), serverTeams());
        assertEquals(List.of(), ids(AppPreferencesHelper.getInstance().getUserFavouriteOfflineLeagues()));
    }

    @Test
    public void emptyGroupNameIsRefused() {
        signIn("demo", "demo1234");
        // Started without extras, the group screen is for a new group; Save stays off for an empty
        // or blank name and turns on for Derby.
        Activity detail = start(FavouritesTeamGroupActivity.class, new Intent(app(), FavouritesTeamGroupActivity.class));
        View save = detail.findViewById(R.id.button_save);
        assertFalse(save.isEnabled());
        ((EditText) detail.findViewById(R.id.textName)).setText("   ");
        assertFalse(save.isEnabled());
        ((EditText) detail.findViewById(R.id.textName)).setText("Derby");
        assertTrue(save.isEnabled());
    }

    /* Steps */

    /** Tab "Favourites", first page "Matches". */
    private static View favouriteFixtures(MainActivity home) {
        home.findViewById(R.id.layout_item_3).performClick();
        settle();
        return page(home, FavoritesMatchesFragment.class);
    }

    /** Tab "Favourites", second page "Favourites". */
    private static View favourites(MainActivity home) {
        favouriteFixtures(home);
        ((TabLayout) home.findViewById(R.id.tabFavourites)).getTabAt(1).select();
        settle();
        return page(home, FavoritesUserFragment.class);
    }

    /** The favourites filter sheet: taps the button, returns the sheet. */
    private static View filter(MainActivity home, View fixtures, int button) {
        // The sheet opens from the filter bar, its view is found as a fragment in the activity's
        // manager, and the requested button is tapped in it.
        fixtures.findViewById(R.id.layout_filter_matches).performClick();
        settle();
        View sheet = find(home.getSupportFragmentManager(), FavouritesFixturesFiltersBottomSheet.class).getView();
        sheet.findViewById(button).performClick();
        settle();
        return sheet;
    }

    /** Add league → country → tap the league (adds or removes it) → back twice; returns the favourites page. */
    private static View tapLeague(MainActivity home, String country, String league) {
        View favourites = favourites(home);
        favourites.findViewById(R.id.button_add_league).performClick();
        Activity countries = follow(home);
        click(countries.findViewById(R.id.countries_recycler_view), country);
        Activity leagues = follow(countries);
        click(leagues.findViewById(R.id.countries_recycler_view), league);
        settle();
        back(countries, leagues);
        back(home, countries);
        return favourites;
    }

    /** Add team → England → Premier Division → tap the team → back twice. */
    private static View addTeam(MainActivity home, String team) {
        View favourites = favourites(home);
        favourites.findViewById(R.id.button_add_team).performClick();
        Activity leagues = follow(home);
        // England expands in place, and Premier Division then opens the team screen from the same
        // leagues screen, hence two clicks before follow.
        click(leagues.findViewById(R.id.countries_recycler_view), "England");
        click(leagues.findViewById(R.id.countries_recycler_view), "Premier Division");
        Activity teams = follow(leagues);
        // Teams load after the screen opens, so the helper waits until the wanted name is shown.
        waitUntil(() -> texts(teams.findViewById(R.id.teams_recycler_view)).contains(team));
        click(teams.findViewById(R.id.teams_recycler_view), team);
        settle();
        back(leagues, teams);
        back(home, leagues);
        return favourites;
    }

    private static void pickGroup(MainActivity home, View favourites, String name) {
        favourites.findViewById(R.id.expander_groups).performClick();
        settle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // items reads the labels from the dialog's adapter, so the name's index there is the row
        // to click; performItemClick gets that child, position and id.
        int i = items().indexOf(name);
        list.performItemClick(list.getChildAt(i), i, i);
        settle();
    }

    /** The group screen that home started: name typed, saved, result handed back. */
    private static void saveGroup(MainActivity home, String name) {
        Activity detail = follow(home);
        ((EditText) detail.findViewById(R.id.textName)).setText(name);
        detail.findViewById(R.id.button_save).performClick();
        waitUntil(detail::isFinishing);
        result(home, detail);
    }

    /* Screen and server reads */

    private static String group(View favourites) {
        // The current group's name is the value text of the groups expander.
        return ((TextView) favourites.findViewById(R.id.expander_groups).findViewById(R.id.text_expander_value)).getText().toString();
    }

    private static List<String> items() {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> out = new ArrayList<>();
        // Labels come from the adapter rather than the rows, so every entry is listed even if some
        // rows are not laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(list.getAdapter().getItem(i).toString());
        }
        return out;
    }

    /** "Home - Away" of each fixture row shown in the page's list. */
    private static List<String> fixtures(View page) {
        RecyclerView list = page.findViewById(R.id.matches_recycler_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView home = list.getChildAt(i).findViewById(R.id.text_team_1);
            // Only children the RecyclerView has laid out are read; rows with no home team text,
            // or with it hidden, are skipped.
            if (home != null && home.isShown()) {
                out.add(home.getText() + " - " + ((TextView) list.getChildAt(i).findViewById(R.id.text_team_2)).getText());
            }
        }
        return out;
    }

    private static List<String> sorted(List<String> list) {
        List<String> out = new ArrayList<>(list);
        // A null comparator sorts strings in natural order, and the copy leaves the caller's list
        // unchanged.
        out.sort(null);
        return out;
    }

    private static List<Long> ids(List<UserFavouriteLeague> leagues) {
        List<Long> out = new ArrayList<>();
        // A null list reads as empty, so a device with no stored leagues compares equal to
        // List.of().
        if (leagues != null) {
            leagues.forEach(l -> out.add(l.getLeagueId()));
        }
        return out;
    }

    private static List<Long> teamIds(List<UserFavouriteTeam> teams) {
        List<Long> out = new ArrayList<>();
        if (teams != null) {
            teams.forEach(t -> out.add(t.getId()));
        }
        return out;
    }

    private static List<Long> serverLeagues() throws IOException {
        return ids(RetrofitUtils.getService().getUserFavouriteLeagues(UserHelper.getInstance().getAccessToken()).execute().body());
    }

    private static List<UserFavouriteTeamGroup> groups() throws IOException {
        return RetrofitUtils.getService().getFavouriteTeamGroups(UserHelper.getInstance().getAccessToken()).execute().body();
    }

    private static List<String> serverGroups() throws IOException {
        List<String> out = new ArrayList<>();
        // Group names in the order the server returns them.
        groups().forEach(g -> out.add(g.getName()));
        return out;
    }

    /** Teams of the default group on the server. */
    private static List<Long> serverTeams() throws IOException {
        return teamIds(groups().get(0).getTeams());
    }

    /* View helpers */

    private static View page(MainActivity home, Class<? extends Fragment> type) {
        return find(home.getSupportFragmentManager(), type).getView();
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Depth-first through each manager's fragments and their child managers; the first
        // fragment of the type wins, or null if there is none.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are searched inside, since asking a fragment that is not
            // attached for its child manager throws.
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static TextView text(View root, String text) {
        // contentEquals compares the string with the CharSequence the TextView holds; hidden
        // matches are passed over.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a finger would: the nearest view that listens to clicks gets it. */
    private static void click(View root, String text) {
        View v = text(root, text);
        assertTrue("no " + text, v != null);
        // Text views seldom listen to clicks themselves, so the loop climbs to the row or item
        // that does; some ancestor must have a listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** The view with the id in the same row as the text. */
    private static View holder(View root, String text, int id) {
        View v = text(root, text);
        assertTrue("no " + text, v != null);
        // Climbing stops at the first ancestor that contains the id, which is the row holding both
        // the text and the wanted view.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** The child's own back button, then its result handed to the parent as the system does. */
    private static void back(Activity parent, Activity child) {
        child.findViewById(R.id.button_back).performClick();
        result(parent, child);
    }

    private static void result(Activity parent, Activity child) {
        // The child must have finished, so its result code and result intent are final before they
        // are handed over.
        assertTrue(child.isFinishing());
        // The child's intent stands for the request, since Robolectric matches it to the parent's
        // startActivityForResult call to find the request code.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }
}
