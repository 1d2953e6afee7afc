/*
 * Robolectric tests of the profile screen, the profile editor and the password change, mostly
 * signed in as demo against the test backend's users and bets. ownProfile() reaches the profile
 * the way a user does, from the drawer header, while profileOf() starts another user's profile
 * directly by id. Screens are checked by joining their texts with "|" or newlines and waiting
 * until they start with or contain the expected values, because every part loads asynchronously.
 * Follow and unfollow taps are checked both on screen and in the UserHelper singleton.
 */
package com.brarevan;

import static com.brarevan.AccountTest.error;
import static com.brarevan.AccountTest.press;
import static com.brarevan.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.adapters.UserBetAdapter;
import com.brarevan.utils.UserHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, edit profile, change password. */
public class ProfileTest extends AppTest {

    /**
     * Joins the texts under a view with "|", for example "Bets|1|Avg odd|1.68|ROI|68%".
     */
    private static String texts(Activity a, int id) {
        return String.join("|", texts(a.findViewById(id)));
    }

    /** Signed in as demo, the drawer header's profile. */
    private static Activity ownProfile() {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        drawer(main);
        tap(main, R.id.layout_profile);
        return follow(main);
    }

    private static Activity profileOf(long userId) {
        // Carries the user id in the same extra the ranking and search screens put on their
        // intents.
        return start(ProfileActivity.class, new Intent(app(), ProfileActivity.class).putExtra("bm_extra_user_id", userId));
    }

    /** A bets filter tapped until its list has the expected number of bets. */
    private static void bets(Activity profile, int radio, int expected) {
        tap(profile, radio);
        RecyclerView list = profile.findViewById(R.id.predictions_recycler_view);
        // The count comes from UserBetAdapter.getCount, so each filter waits until its own bets
        // have loaded.
        waitUntil(() -> ((UserBetAdapter) list.getAdapter()).getCount() == expected);
    }

    private static void waitShown(Activity a, int id, String start) {
        waitUntil(() -> texts(a, id).startsWith(start));
    }

    @Test
    public void ownProfileShowsUserStatsBetsAndFollowed() {
        Activity profile = ownProfile();
        // The whole header is compared in order: username, diamonds, rank and yield for all bets,
        // then for single bets, then the tab titles with two followed users.
        waitUntil(() -> screen(profile).startsWith("Profile\ndemo\n1500\nAll bets\nRank\n3\nYield\n69%\nSingle bets\nRank\n4\nYield\n68%\nStats\nBets\nFavourites (2)"));
        // The own profile shows the edit button and hides the follow control.
        assertTrue(profile.findViewById(R.id.button_edit).isShown());
        assertFalse(profile.findViewById(R.id.layout_follower).isShown());

        // Stats: last 10 bets, single then multiple; the 30-day period on expanding it.
        waitShown(profile, R.id.stats_view_0, "Bets|1|Avg odd|1.68|ROI|68%");
        ((TabLayout) profile.findViewById(R.id.tabBetsSubType)).getTabAt(1).select();
        // Tab 1 switches the stats to multiple bets: four bets, half of them won.
        waitShown(profile, R.id.stats_view_0, "Bets|4|Avg odd|3.58|ROI|69%");
        // Two of the four lost by one pick: the Almost row shows them.
        assertEquals("Bets|4|Avg odd|3.58|ROI|69%|Bets|%|Avg odd|Won|2|50.0%|3.73|Almost|2|50.0%|3.43|Lost|2|50.0%|3.43",
                texts(profile, R.id.stats_view_0));
        // Expander 3 loads its period only when it is opened, so the wait starts from its first
        // values.
        profile.findViewById(R.id.expander_stats_3).findViewById(R.id.layout_expander_main).performClick();
        waitShown(profile, R.id.stats_view_3, "Bets|4|");

        // Bets: alive, won, lost.
        bets(profile, R.id.radio_predictions_alive, 1);
        bets(profile, R.id.radio_predictions_won, 3);
        bets(profile, R.id.radio_predictions_lost, 2);
        // Bet 5007, lucky's first: the row shows demo's own stake and gain.
        assertTrue(texts(profile, R.id.predictions_recycler_view).endsWith("|Players|2|Stake|20.00|Gain|-20.00"));

        // Followed users; unfollowing tipster leaves lucky.
        assertEquals("tipster|Yield|580%|Diamonds|3200|Bets|4|lucky|Yield|0%|Diamonds|800|Bets|3", texts(profile, R.id.followed_recycler_view));
        RecyclerView followed = profile.findViewById(R.id.followed_recycler_view);
        // Position 0 is tipster, user id 2; its follow icon unfollows, and the tab title drops to
        // one.
        followed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_action_follow).performClick();
        waitUntil(() -> screen(profile).contains("Favourites (1)"));
        assertEquals("lucky|Yield|0%|Diamonds|800|Bets|3", texts(profile, R.id.followed_recycler_view));
        assertFalse(UserHelper.getInstance().isUserFollowed(2L));
    }

    @Test
    public void statsTabChangedBeforeAPeriodsAnswerShowsTheNewTabsBets() {
        Activity profile = ownProfile();
        waitShown(profile, R.id.stats_view_0, "Bets|1|Avg odd|1.68|");
        // 7 days opened on Single bets, and Multiple bets tapped before its answer comes.
        profile.findViewById(R.id.expander_stats_2).findViewById(R.id.layout_expander_main).performClick();
        ((TabLayout) profile.findViewById(R.id.tabBetsSubType)).getTabAt(1).select();
        settle();
        // Opened again, it shows demo's 2 multiple bets of the week, not the late single bets' answer.
        profile.findViewById(R.id.expander_stats_2).findViewById(R.id.layout_expander_main).performClick();
        settle();
        String shown = texts(profile, R.id.stats_view_2);
        // The stats shown must be the week's two multiple bets, so a late answer for single bets
        // must not overwrite them.
        assertTrue(shown, shown.startsWith("Bets|2|Avg odd|3.34|ROI|104%|"));
    }

    @Test
    public void anotherUsersProfileFollowsAndUnfollows() {
        signIn("demo", "demo1234");
        Activity profile = profileOf(5);
        // Another user's profile shows Follow in place of the edit button; each tap flips both the
        // label and UserHelper's followed state for id 5.
        waitUntil(() -> screen(profile).startsWith("Profile\nanalyst\n2100\nFollow\n"));
        assertFalse(profile.findViewById(R.id.button_edit).isShown());
        tap(profile, R.id.layout_follower);
        waitUntil(() -> screen(profile).contains("Unfollow"));
        assertTrue(UserHelper.getInstance().isUserFollowed(5L));
        tap(profile, R.id.layout_follower);
        waitUntil(() -> screen(profile).startsWith("Profile\nanalyst\n2100\nFollow\n"));
        assertFalse(UserHelper.getInstance().isUserFollowed(5L));
    }

    @Test
    public void followedUsersProfileKeepsItsOwnCount() {
        Activity own = ownProfile();
        RecyclerView followed = own.findViewById(R.id.followed_recycler_view);
        waitUntil(() -> screen(own).contains("Favourites (2)"));
        followed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_main).performClick();
        // Tipster's profile is opened from demo's own list of followed users.
        Activity tipster = follow(own);
        waitUntil(() -> screen(tipster).contains("Unfollow"));
        tap(tipster, R.id.layout_follower);
        waitUntil(() -> screen(tipster).startsWith("Profile\ntipster\n3200\nFollow\n"));
        settle();
        // Tipster still shows tipster's own count of followed users, while demo's profile, still
        // open behind, drops to one.
        assertTrue(screen(tipster).contains("Favourites (2)"));
        assertTrue(screen(own).contains("Favourites (1)"));
    }

    @Test
    public void guestIsAskedToSignIn() {
        MainActivity main = launchHome();
        // Another user's profile shows, but following asks for sign-in.
        Activity other = profileOf(2);
        waitUntil(() -> screen(other).startsWith("Profile\ntipster\n"));
        tap(other, R.id.layout_follower);
        // A guest can view another profile, but following brings up the sign-in prompt.
        assertTrue(dialog().contains("You are not logged in. Do you want to log in?"));
        press(DialogInterface.BUTTON_NEGATIVE);
        // The own profile asks for sign-in and, on Login, the home screen opens the login screen.
        Activity own = start(ProfileActivity.class, new Intent(app(), ProfileActivity.class));
        assertTrue(dialog().contains("You are not logged in. Do you want to log in?"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(own.isFinishing());
        assertTrue(follow(main) instanceof LoginRegistrationActivity);
    }

    @Test
    public void editProfileSavesUsernameAndBirthDate() {
        Activity profile = ownProfile();
        tap(profile, R.id.button_edit);
        Activity edit = follow(profile);
        type(edit, R.id.txtUsername, "demo_king");
        tap(edit, R.id.txtBirthDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in the picker, so 2 is March and the field shows day/month/year as
        // "05/03/1990".
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("05/03/1990", texts(edit, R.id.txtBirthDate));
        tap(edit, R.id.buttonUpdate);
        waitUntil(() -> screen(edit).contains("Profile updated."));
        waitUntil(() -> screen(profile).startsWith("Profile\ndemo_king\n"));
        // The editor opens again on the user re-read from the server after saving.
        Activity again = start(EditProfileActivity.class, new Intent(app(), EditProfileActivity.class));
        assertEquals("demo_king", texts(again, R.id.txtUsername));
        assertEquals("05/03/1990", texts(again, R.id.txtBirthDate));
    }

    @Test
    public void editProfileRefusesUsernameOutside4To20() {
        signIn("demo", "demo1234");
        Activity edit = start(EditProfileActivity.class, new Intent(app(), EditProfileActivity.class));
        // "abc" has 3 characters and the other name has 21, so each lies just outside the 4 to 20
        // range and gets the same field error.
        for (String name : new String[]{"abc", "a_name_of_21_letters_"}) {
            type(edit, R.id.txtUsername, name);
            tap(edit, R.id.buttonUpdate);
            assertEquals("The username must be between 4 and 20 characters long.", error(edit, R.id.txtUsername).toString());
        }
        // After settling, the stored user still has the old name, so neither refused name reached
        // the server.
        settle();
        assertEquals("demo", UserHelper.getInstance().getUser().getUsername());
    }

    @Test
    public void changePasswordFromSettings() {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        menu(main, R.id.menu_settings);
        tap(main, R.id.layout_change_password);
        Activity change = follow(main);
        type(change, R.id.txtOldPassword, "demo1234");
        type(change, R.id.txtNewPassword, "kickoff99");
        type(change, R.id.txtConfirmPassword, "kickoff99");
        tap(change, R.id.buttonSetPassword);
        waitUntil(change::isFinishing);
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
        // The test treats null from signIn as a refused login: the old password now fails and the
        // new one works.
        assertNull(signIn("demo", "demo1234"));
        assertNotNull(signIn("demo", "kickoff99"));
    }

    @Test
    public void changePasswordRefusesEmptyMismatchedOrWrongCurrent() {
        signIn("demo", "demo1234");
        Activity change = start(ChangePasswordActivity.class, new Intent(app(), ChangePasswordActivity.class));
        // With every field empty, the first error is on the current password field.
        tap(change, R.id.buttonSetPassword);
        assertEquals("Please enter your password.", error(change, R.id.txtOldPassword).toString());
        type(change, R.id.txtOldPassword, "demo1234");
        type(change, R.id.txtNewPassword, "kickoff99");
        type(change, R.id.txtConfirmPassword, "kickoff98");
        tap(change, R.id.buttonSetPassword);
        assertEquals("The passwords do not match.", error(change, R.id.txtConfirmPassword).toString());
        // The new password is still kickoff99 and the confirmation is reset to match, so only the
        // current password is wrong; the server's reply comes as a dialog, the screen stays open
        // and the old password still works.
        type(change, R.id.txtOldPassword, "wrong99");
        type(change, R.id.txtConfirmPassword, "kickoff99");
        tap(change, R.id.buttonSetPassword);
        waitUntil(() -> dialog().contains("The current password is wrong"));
        assertFalse(change.isFinishing());
        assertNotNull(signIn("demo", "demo1234"));
    }
}
