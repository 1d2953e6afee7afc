/*
 * Keeps the signed-in user, the accounts they follow and their favourite leagues, teams and
 * matches in memory, backed by AppPreferencesHelper, and syncs favourites with the server through
 * the Retrofit service. One lazily created instance loads the stored user, the offline favourite
 * leagues and teams, and the unexpired favourite matches when it is built, then serves them from
 * memory and writes changes back to preferences. isLoggedIn decides where league and team
 * favourites live: on the User object when logged in, in the offline lists otherwise. The sync
 * methods later push offline entries to the server and drop each one it accepts. Network work runs
 * on one background thread and completion handlers are posted to the main looper.
 */
package com.brarevan.utils;

import android.os.Handler;
import android.os.Looper;

import com.brarevan.BMApplication;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Team;
import com.brarevan.models.User;
import com.brarevan.models.UserConfiguration;
import com.brarevan.models.UserFavouriteDefaultTeamGroupRequest;
import com.brarevan.models.UserFavouriteInternalLeague;
import com.brarevan.models.UserFavouriteLeague;
import com.brarevan.models.UserFavouriteLeagueRequest;
import com.brarevan.models.UserFavouriteMatch;
import com.brarevan.models.UserFavouriteTeam;
import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class UserHelper {

    /**
     * Shared instance, created on the first getInstance call and reused for the life of the
     * process; countryHasLeaguesFavourites reads it directly.
     */
    private static UserHelper instance;

    /**
     * In-memory copy of the stored user. getUser reloads it from preferences while it is null, and
     * saveCurrentUser writes it back after its favourite lists are changed in place.
     */
    private User mCurrentUser = null;
    private UserConfiguration mCurrentUserConfiguration = null;

    /**
     * Favourite matches are kept the same way whether or not the user is logged in; there is no
     * offline/online split for them.
     */
    private List<UserFavouriteMatch> mFavouriteMatches = new ArrayList<>();

    /**
     * Leagues favourited while logged out, mirrored to preferences on every change.
     * getOfflineLeaguesIdToSync and the league sync methods read this list after login, and each
     * league the server accepts is removed from it.
     */
    private List<UserFavouriteLeague> mOfflineFavouriteLeagues = new ArrayList<>();
    /**
     * Teams favourited while logged out, stored flat rather than in groups, and mirrored to
     * preferences on every change like the league list.
     */
    private List<UserFavouriteTeam> mOfflineFavouriteTeams = new ArrayList<>();
    /**
     * Returns the live list, not a copy, so a caller that edits it changes this helper's state
     * without anything being persisted.
     */
    public List<UserFavouriteTeam> getOfflineFavouriteTeams() {
        return mOfflineFavouriteTeams;
    }

    /**
     * A single thread runs the submitted sync and refresh jobs one at a time, in the order they
     * were submitted.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Completion handlers from background jobs are posted through this so they run on the main
     * thread.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * The order only groups the loads; each one reads preferences independently.
     * loadFavouriteMatches also prunes expired matches from storage.
     */
    public UserHelper() {
        loadUser();
        loadOfflineFavouriteLeagues();
        loadOfflineFavouriteTeamGroups();
        loadFavouriteMatches();
    }

    /**
     * The first call builds the instance and so triggers all the preference loads in the
     * constructor.
     */
    public static UserHelper getInstance() {
        if ( instance == null ) {
            instance = new UserHelper();
        }
        return instance;
    }

    @SuppressWarnings("unused")
    public void clearAllData() {
        try {
            setUser(null);
            setFollowed(null);
            deleteFavouriteMatches();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @SuppressWarnings("unused")
    public void logout() {
        // Data is cleared before the broadcast so receivers of the login/logout action already see
        // the logged-out state.
        clearAllData();
        AppUtils.sendLocalBroadcast(BMApplication.getInstance().getApplicationContext(), "intent_action_login_logout");
    }

    private void loadUser() {
        try {
            // Both values may come back null; getUser and getUserConfiguration retry the read
            // while the cached value is null.
            mCurrentUser = AppPreferencesHelper.getInstance().getUser();
            mCurrentUserConfiguration = AppPreferencesHelper.getInstance().getUserConfiguration();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public boolean isLoggedIn() {
        try {
            // Both calls return the same cached user once it is loaded; a user that exists but
            // fails isValid counts as logged out.
            return getUser() != null && getUser().isValid();
        } catch (Exception e) {
            Logger.e(this, e);
            return false;
        }
    }

    public User getUser() {
        try {
            // A null cache means preferences are read again on every call until a user is stored,
            // so this returns null repeatedly when nobody has logged in.
            if ( mCurrentUser != null ) {
                return mCurrentUser;
            } else {
                mCurrentUser = AppPreferencesHelper.getInstance().getUser();
                return mCurrentUser;
            }
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    public UserConfiguration getUserConfiguration() {
        try {
            if ( mCurrentUserConfiguration != null ) {
                return mCurrentUserConfiguration;
            } else {
                mCurrentUserConfiguration = AppPreferencesHelper.getInstance().getUserConfiguration();
                return mCurrentUserConfiguration;
            }
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @SuppressWarnings("unused")
    public void saveCurrentUser() {
        try {
            if ( mCurrentUser == null ) {
                return;
            }

            AppPreferencesHelper.getInstance().setUser(mCurrentUser);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @SuppressWarnings("unused")
    public void saveCurrentUserConfiguration() {
        try {
            if ( mCurrentUserConfiguration == null ) {
                return;
            }

            AppPreferencesHelper.getInstance().setUserConfiguration(mCurrentUserConfiguration);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setUser( User user ) {
        // The rank is carried over from the previously cached user to the new one. Example: the
        // cached user has rank 5 and a fresh user object arrives with rank null; after this call
        // the stored user has rank 5. Passing null clears the cache and persists null.
        try {
            // Keep the rank of the current user
            Integer rank = null;
            // Read the rank before the field is overwritten, since after the next assignment the
            // old user is no longer reachable.
            if ( mCurrentUser != null ) {
                rank = mCurrentUser.getRank();
            }

            mCurrentUser = user;

            if ( mCurrentUser != null ) {
                mCurrentUser.setRank(rank);
            }

            AppPreferencesHelper.getInstance().setUser(mCurrentUser);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @SuppressWarnings("unused")
    public void setUserConfiguration( UserConfiguration configuration ) {
        try {
            mCurrentUserConfiguration = configuration;
            AppPreferencesHelper.getInstance().setUserConfiguration(mCurrentUserConfiguration);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @SuppressWarnings("unused")
    public void updateUser( User user ) {
        if ( user == null ) {
            return;
        }

        try {
            if ( mCurrentUser != null ) {
                user.setAccessToken(mCurrentUser.getAccessToken());
            }

            setUser(user);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Builds the Authorization header value. Example: a stored token "abc" gives "Bearer abc".
     * When logged out the result is "" rather than null.
     */
    public String getAccessToken() {
        String value = "";
        try {
            // isLoggedIn goes through getUser, which fills mCurrentUser from preferences if
            // needed, so the direct field read below sees the loaded user.
            if ( !isLoggedIn() ) {
                return "";
            }
            // String.concat throws on a null token; the catch logs it and the empty default is
            // returned.
            value = "Bearer ".concat(mCurrentUser.getAccessToken());
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return value;
    }

    /**
     * The whole list is replaced in preferences; passing null stores null, as clearAllData does.
     */
    public void setFollowed( List<User> users ) {
        try {
            AppPreferencesHelper.getInstance().setFollowed(users);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Returns whatever preferences hold, which may be null, and null on failure. Callers edit the
     * returned list and write it back through setFollowed.
     */
    public List<User> getFollowed() {
        try {
            return AppPreferencesHelper.getInstance().getFollowed();
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    /**
     * Appends without checking for an existing entry with the same id, so adding the same user
     * twice stores it twice.
     */
    public void addFollowed( User user ) {

        if ( user == null ) {
            return;
        }

        try {
            List<User> users = getFollowed();
            // A null or empty stored list is replaced with a fresh ArrayList before the add.
            if ( users == null || users.size() == 0 ) {
                users = new ArrayList<>();
            }
            users.add(user);

            setFollowed(users);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Matches by numeric id rather than object identity. Only the first matching entry is removed,
     * and the list is persisted right away.
     */
    public void removeFollowed( User user ) {

        if ( user == null ) {
            return;
        }

        try {
            List<User> users = getFollowed();
            if ( users == null || users.size() == 0 ) {
                return;
            }

            for (int i = 0; i < users.size(); i++) {
                // Both ids are unboxed, so an entry or argument with a null id throws; the catch
                // logs it and nothing is removed.
                if ( users.get(i).getId().longValue() == user.getId().longValue() ) {
                    users.remove(i);
                    setFollowed(users);
                    return;
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Linear scan by numeric id over the stored followed list.
     */
    public boolean isUserFollowed( Long userId ) {
        if ( userId == null ) {
            return false;
        }

        try {
            List<User> users = getFollowed();
            // A null followed list makes size() throw here; the catch then leads to the false
            // return below.
            for (int i = 0; i < users.size(); i++) {
                if ( users.get(i).getId().longValue() == userId.longValue() ) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    /**
     * Joins the league ids of the current favourites, online or offline by login state, with
     * commas. Entries without an id string are skipped. Example: leagues 10, empty and 30 give
     * "10,30,", trimmed to "10,30".
     */
    public String getFavouritesLeaguesIds() {
        String ids = "";

        try {
            // getFavouriteLeagues is read again for each check and for the loop; it returns the
            // same list each time unless the login state changes in between.
            if ( getFavouriteLeagues() == null || getFavouriteLeagues().isEmpty() ) {
                return "";
            }

            for (UserFavouriteLeague userLeague : getFavouriteLeagues()) {
                if ( !AppUtils.hasValue(userLeague.getLeagueIdAsString()) ) {
                    continue;
                }
                ids += userLeague.getLeagueIdAsString();
                ids += ",";
            }

            // Remove latest ,
            if ( ids.endsWith(",") ) {
                ids = ids.substring(0, ids.length() - 1);
            }

            // Collapses doubled commas that could appear if an id string itself starts or ends
            // with a comma.
            ids = ids.replace(",,", ",");

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return ids;

    }

    /**
     * Replaces the logged-in user's league list and persists the whole user. With no cached user
     * nothing is set, and saveCurrentUser then writes nothing either.
     */
    public void updateUserFavouriteLeagues(List<UserFavouriteLeague> leagues) {
        try {
            if ( mCurrentUser != null ) {
                mCurrentUser.setFavouriteLeagues(leagues);
            }

            saveCurrentUser();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @SuppressWarnings("all")
    public boolean countryHasLeaguesFavourites( Long countryId ) {
        if ( countryId == null ) {
            return false;
        }

        try {

            List<UserFavouriteLeague> leagues = new ArrayList<>();

            if ( !instance.isLoggedIn() ) {
                if ( mOfflineFavouriteLeagues != null ) {
                    leagues.addAll(mOfflineFavouriteLeagues);
                }
            } else if ( getUser().getFavouriteLeagues() != null ) {
                leagues.addAll(getUser().getFavouriteLeagues());
            }

            if ( leagues.isEmpty() ) {
                return false;
            }

            for (UserFavouriteLeague league : leagues) {

                // Entries missing a league, country or country id cannot match and are skipped
                // instead of throwing.
                if ( league == null ||  league.getCountry() == null || league.getCountry().getId() == null ) {
                    continue;
                }

                if ( league.getCountry().getId().longValue() == countryId.longValue() ) {
                    return true;
                }

            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    @SuppressWarnings("all")
    public List<UserFavouriteLeague> getFavouriteLeagues() {
        try {
            if ( isLoggedIn() ) {
                return getUser().getFavouriteLeagues();
            } else {
                return mOfflineFavouriteLeagues;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    @SuppressWarnings("all")
    public boolean isLeagueFavourite( Long leagueId ) {

        if ( leagueId == null ) {
            return false;
        }

        try {
            if ( isLoggedIn() ) {

                List<UserFavouriteLeague> userLeagues = getUser().getFavouriteLeagues();
                if ( userLeagues == null || userLeagues.isEmpty() ) {
                    return false;
                }

                for (int i = 0; i < userLeagues.size(); i++) {
                    if ( userLeagues.get(i).getLeagueId() != null && userLeagues.get(i).getLeagueId().longValue() == leagueId.longValue() ) {
                        return true;
                    }
                }

            } else {

                if ( mOfflineFavouriteLeagues.isEmpty() ) {
                    return false;
                }

                for (int i = 0; i < mOfflineFavouriteLeagues.size(); i++) {
                    if ( mOfflineFavouriteLeagues.get(i).getLeagueId() != null && mOfflineFavouriteLeagues.get(i).getLeagueId().longValue() == leagueId.longValue() ) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    @SuppressWarnings("WeakerAccess")
    public void removeUserFavouriteLeague(Long leagueId) {

        if ( leagueId == null ) {
            return;
        }

        try {
            if ( isLoggedIn() ) {
                List<UserFavouriteLeague> leagues = getFavouriteLeagues();
                if ( leagues == null || leagues.isEmpty() ) {
                    return;
                }

                // Working on a copy leaves the list held by the user object unchanged until
                // updateUserFavouriteLeagues swaps in the new one.
                List<UserFavouriteLeague> newLeagues = new ArrayList<>();
                newLeagues.addAll(leagues);

                for (int i = 0; i < newLeagues.size(); i++) {
                    if ( newLeagues.get(i).getLeagueId() != null && newLeagues.get(i).getLeagueId().longValue() == leagueId.longValue() ) {
                        newLeagues.remove(i);
                        updateUserFavouriteLeagues(newLeagues);
                        return;
                    }
                }
            } else {
                removeUserOfflineFavouriteLeague(leagueId);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Removes the first offline entry with this league id and persists the shortened list. Called
     * both when the user unfavourites while logged out and by the sync methods after the server
     * accepts a league.
     */
    public void removeUserOfflineFavouriteLeague(Long leagueId) {

        if ( leagueId == null ) {
            return;
        }

        try {
            if ( mOfflineFavouriteLeagues.isEmpty() ) {
                return;
            }

            for (int i = 0; i < mOfflineFavouriteLeagues.size(); i++) {
                if ( mOfflineFavouriteLeagues.get(i).getLeagueId() != null && mOfflineFavouriteLeagues.get(i).getLeagueId().longValue() == leagueId.longValue() ) {
                    mOfflineFavouriteLeagues.remove(i);
                    AppPreferencesHelper.getInstance().setUserFavouriteOfflineLeagues(mOfflineFavouriteLeagues);
                    return;
                }
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Appends a new offline favourite and persists it. Unlike addUserOfflineFavouriteTeamGroup
     * there is no check for an existing entry, so repeated calls store repeated ids; both the
     * entry and its inner league object carry the same id.
     */
    public void addUserOfflineFavouriteLeague(Long leagueId) {

        if ( leagueId == null ) {
            return;
        }

        try {
            UserFavouriteLeague favouriteLeague = new UserFavouriteLeague(leagueId, new UserFavouriteInternalLeague(leagueId));
            mOfflineFavouriteLeagues.add(favouriteLeague);
            AppPreferencesHelper.getInstance().setUserFavouriteOfflineLeagues(mOfflineFavouriteLeagues);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void loadOfflineFavouriteLeagues() {
        // clear() runs on the old list object before the field gets a new one, so any reference
        // handed out earlier by getFavouriteLeagues is emptied too.
        try {
            mOfflineFavouriteLeagues.clear();
            mOfflineFavouriteLeagues = new ArrayList<>();

            List<UserFavouriteLeague> offlineLeagues = AppPreferencesHelper.getInstance().getUserFavouriteOfflineLeagues();

            // With nothing stored the field stays as the new empty list, never null.
            if ( offlineLeagues == null || offlineLeagues.isEmpty() ) {
                return;
            }

            mOfflineFavouriteLeagues.addAll(offlineLeagues);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Lists offline league ids that still need sending to the server. It is empty when logged out
     * or when there are no offline favourites. Example: offline leagues 1, 2 and 3 with league 2
     * already favourite online give [1, 3].
     */
    private List<Long> getOfflineLeaguesIdToSync() {

        List<Long> leaguesToSync = new ArrayList<>();

        try {
            if ( !isLoggedIn() ) {
                return leaguesToSync;
            }

            if ( mOfflineFavouriteLeagues.isEmpty() ) {
                return leaguesToSync;
            }

            List<UserFavouriteLeague> userLeagues = new ArrayList<>();
            if ( getUser().getFavouriteLeagues() != null && !getUser().getFavouriteLeagues().isEmpty() ) {
                userLeagues.addAll(getUser().getFavouriteLeagues());
            }

            // If no leagues online sync all
            if ( userLeagues.isEmpty() ) {

                for (UserFavouriteLeague offlineUserLeague : mOfflineFavouriteLeagues) {
                    if ( offlineUserLeague.getLeagueId() == null ) {
                        continue;
                    }
                    leaguesToSync.add(offlineUserLeague.getLeagueId());
                }

                return leaguesToSync;

            }

            else {

                // Logged in at this point, so isLeagueFavourite checks the online list, not the
                // offline one being walked here.
                for (UserFavouriteLeague offlineUserLeague : mOfflineFavouriteLeagues) {

                    if ( offlineUserLeague.getLeagueId() == null ) {
                        continue;
                    }

                    // Only leagues that are not favourites on the server yet.
                    if ( !isLeagueFavourite(offlineUserLeague.getLeagueId()) ) {
                        leaguesToSync.add(offlineUserLeague.getLeagueId());
                    }

                }

            }



        } catch (Exception e) {
            Logger.e(this, e);
        }

        return leaguesToSync;
    }

    /**
     * Sends each pending offline league to the server on the background thread. A false result is
     * delivered at once on the caller's thread when nothing is pending or there is no connection.
     * Otherwise true is posted to the main thread after the loop, even if some or all requests
     * failed.
     */
    public void syncFavouriteUserLeagues( final BooleanResultHandler completionHandler ) {
        try {
            final List<Long> offlineList = getOfflineLeaguesIdToSync();
            if ( offlineList == null || offlineList.isEmpty() ) {
                completionHandler.onCompletion(false);
                return;
            }

            if ( !AppUtils.isConnectionAvailable(BMApplication.getInstance().getApplicationContext(),  true) ) {
                completionHandler.onCompletion(false);
                return;
            }

            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The token is read once and reused for every request in the loop.
                        String token = getInstance().getAccessToken();

                        for (Long leagueId : offlineList) {

                            UserFavouriteLeagueRequest apiRequest = new UserFavouriteLeagueRequest(leagueId);

                            Call<ResponseBody> call = RetrofitUtils.getService().addUserFavouriteLeagues(token, apiRequest);
                            // execute() blocks this background thread for each request in turn. A
                            // non-success response leaves the league in the offline list for a
                            // later sync, while an exception stops the loop for the remaining ids.
                            Response<ResponseBody> response = call.execute();
                            if ( response.isSuccessful() ) {
                                removeUserOfflineFavouriteLeague(leagueId);
                            }

                        }

                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        // Posting from finally means the handler runs even when the loop throws.
                        mainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                completionHandler.onCompletion(true);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Blocking variant of the league sync: the requests run on the calling thread, so it must not
     * be called on the main thread. It returns true once every request has been attempted,
     * whatever their responses, and false when nothing is pending, the device is offline or a
     * request throws.
     */
    public boolean syncFavouriteUserLeagues() {
        try {
            List<Long> offlineList = getOfflineLeaguesIdToSync();
            if ( offlineList == null || offlineList.isEmpty() ) {
                return false;
            }

            if ( !AppUtils.isConnectionAvailable(BMApplication.getInstance().getApplicationContext(), true) ) {
                return false;
            }

            String token = getInstance().getAccessToken();

            for (Long leagueId : offlineList) {

                UserFavouriteLeagueRequest apiRequest = new UserFavouriteLeagueRequest(leagueId);

                Call<ResponseBody> call = RetrofitUtils.getService().addUserFavouriteLeagues(token, apiRequest);
                Response<ResponseBody> response = call.execute();
                if ( response.isSuccessful() ) {
                    removeUserOfflineFavouriteLeague(leagueId);
                }

            }

            return true;
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    @SuppressWarnings("all")
    public String getFavouritesTeamsIds( Long leagueId ) {

        if ( leagueId == null ) {
            return "";
        }

        String ids = "";
        try {

            if ( getUser().getFavouriteTeamGroups() == null || getUser().getFavouriteTeamGroups().isEmpty() ) {
                return "";
            }

            for (UserFavouriteTeamGroup group : getUser().getFavouriteTeamGroups()) {
                // If is not the group I'm looking for
                if ( group.getTeams() == null || group.getTeams().isEmpty() || group.getId() == null || group.getId().longValue() != leagueId.longValue() ) {
                    continue;
                }

                for (UserFavouriteTeam userTeam : group.getTeams()) {
                    if ( !AppUtils.hasValue(userTeam.getTeamIdAsString()) ) {
                        continue;
                    }
                    ids += userTeam.getTeamIdAsString();
                    ids += ",";
                }

                // Only the first matching group with teams contributes; later groups with the same
                // id are ignored.
                break;
            }

            // Remove latest ,
            if ( ids.endsWith(",") ) {
                ids = ids.substring(0, ids.length() - 1);
            }

            ids = ids.replace(",,", ",");

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return ids;
    }

    /**
     * Same comma-joined format as the online version, built from the flat offline team list with
     * no grouping. Example: offline teams 4 and 9 give "4,9".
     */
    public String getOfflineFavouritesTeamsIds() {

        String ids = "";
        try {
            if ( mOfflineFavouriteTeams.isEmpty() ) {
                return "";
            }

            for (UserFavouriteTeam team : mOfflineFavouriteTeams) {
                if ( !AppUtils.hasValue(team.getTeamIdAsString()) ) {
                    continue;
                }

                ids += team.getTeamIdAsString();
                ids += ",";
            }

            if ( ids.endsWith(",") ) {
                ids = ids.substring(0, ids.length() - 1);
            }

            ids = ids.replace(",,", ",");

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return ids;
    }

    /**
     * Replaces the logged-in user's team groups, for example with a server response, and persists
     * the whole user. This does nothing when no user is cached.
     */
    public void updateUserFavouriteTeamGroups(List<UserFavouriteTeamGroup> teamGroups) {

        try {
            if ( mCurrentUser != null ) {
                mCurrentUser.setFavouriteTeamGroups(teamGroups);
            }

            saveCurrentUser();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @SuppressWarnings("all")
    public boolean isTeamFavourite( Long teamId ) {

        if ( teamId == null ) {
            return false;
        }

        try {
            if ( isLoggedIn() ) {

                if ( getUser().getFavouriteTeamGroups() == null || getUser().getFavouriteTeamGroups().isEmpty() ) {
                    return false;
                }

                for (UserFavouriteTeamGroup group : getUser().getFavouriteTeamGroups()) {
                    if ( group.getTeams() == null || group.getTeams().isEmpty() ) {
                        continue;
                    }

                    for (UserFavouriteTeam team : group.getTeams()) {
                        if ( team.getId() == null || team.getId().longValue() != teamId.longValue() ) {
                           continue;
                        }

                        return true;
                    }
                }

            } else {

                if ( mOfflineFavouriteTeams.isEmpty() ) {
                    return false;
                }

                for (int i = 0; i < mOfflineFavouriteTeams.size(); i++) {
                    if ( mOfflineFavouriteTeams.get(i).getId() != null && mOfflineFavouriteTeams.get(i).getId().longValue() == teamId.longValue() ) {
                        return true;
                    }
                }

            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    /**
     * Returns the first online group that contains the team. It is null when logged out, since
     * offline teams have no groups, and null when no group holds the team.
     */
    public UserFavouriteTeamGroup getFavouriteTeamGroup( Long teamId ) {

        if ( teamId == null ) {
            return null;
        }

        try {
            if ( isLoggedIn() ) {

                if ( getUser().getFavouriteTeamGroups() == null || getUser().getFavouriteTeamGroups().isEmpty() ) {
                    return null;
                }

                for (UserFavouriteTeamGroup group : getUser().getFavouriteTeamGroups()) {
                    if ( group.getTeams() == null || group.getTeams().isEmpty() ) {
                        continue;
                    }

                    for (UserFavouriteTeam team : group.getTeams()) {
                        if ( team.getId() == null || team.getId().longValue() != teamId.longValue() ) {
                            continue;
                        }

                        return group;
                    }
                }

            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    @SuppressWarnings("all")
    public void removeUserFavouriteTeamGroup( Long leagueId, Long teamId ) {

        try {
            if ( isLoggedIn() ) {

                if ( leagueId == null ) {
                    return;
                }

                if ( teamId == null ) {
                    return;
                }

                if ( getUser().getFavouriteTeamGroups() == null || getUser().getFavouriteTeamGroups().isEmpty() ) {
                    return;
                }

                for (int i = 0; i < getUser().getFavouriteTeamGroups().size(); i++) {
                    // Skip groups I'm'not looking for
                    if ( getUser().getFavouriteTeamGroups().get(i).getId() == null || getUser().getFavouriteTeamGroups().get(i).getId().longValue() != leagueId.longValue() ) {
                        continue;
                    }

                    if ( getUser().getFavouriteTeamGroups().get(i).getTeams() == null || getUser().getFavouriteTeamGroups().get(i).getTeams().isEmpty() ) {
                        continue;
                    }

                    for (int j = 0; j < getUser().getFavouriteTeamGroups().get(i).getTeams().size(); j++) {

                        if ( getUser().getFavouriteTeamGroups().get(i).getTeams().get(j).getId() == null || getUser().getFavouriteTeamGroups().get(i).getTeams().get(j).getId().longValue() != teamId.longValue() ) {
                            continue;
                        }

                        // This edits the group's team list held by the cached user, so
                        // saveCurrentUser on the next line is what makes the change persistent.
                        getUser().getFavouriteTeamGroups().get(i).getTeams().remove(j);

                        saveCurrentUser();

                        return;
                    }
                }

            } else {
                removeUserOfflineFavouriteTeamGroup(teamId);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    /**
     * Same reload pattern as loadOfflineFavouriteLeagues: the old list object is cleared and then
     * replaced, and the field is never left null.
     */
    private void loadOfflineFavouriteTeamGroups() {
        try {
            mOfflineFavouriteTeams.clear();
            mOfflineFavouriteTeams = new ArrayList<>();

            List<UserFavouriteTeam> offlineTeams = AppPreferencesHelper.getInstance().getUserFavouriteOfflineTeamGroups();

            if ( offlineTeams == null || offlineTeams.isEmpty() ) {
                return;
            }

            mOfflineFavouriteTeams.addAll(offlineTeams);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void removeUserOfflineFavouriteTeamGroup(Long teamId) {

        if ( teamId == null ) {
            return;
        }

        try {
            if ( mOfflineFavouriteTeams.isEmpty() ) {
                return;
            }

            for (int i = 0; i < mOfflineFavouriteTeams.size(); i++) {
                if ( mOfflineFavouriteTeams.get(i).getId() != null && mOfflineFavouriteTeams.get(i).getId().longValue() == teamId.longValue() ) {
                    mOfflineFavouriteTeams.remove(i);
                    AppPreferencesHelper.getInstance().settUserFavouriteOfflineTeamGroups(mOfflineFavouriteTeams);
                    return;
                }
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Adds a team to the offline favourites once. A team whose id is already present is ignored,
     * so repeated taps do not create duplicates. Only the id, logo path, name and short code are
     * kept from the Team.
     */
    public void addUserOfflineFavouriteTeamGroup( Team team ) {

        try {
            if ( team == null || team.getId() == null ) {
                return;
            }

            // Check if team has been already added to offline list
            for (int i = 0; i < mOfflineFavouriteTeams.size(); i++) {

                if ( mOfflineFavouriteTeams.get(i).getId() != null && mOfflineFavouriteTeams.get(i).getId().longValue() == team.getId().longValue() ) {
                    return;
                }

            }

            UserFavouriteTeam favouriteTeam = new UserFavouriteTeam(team.getId(), team.getLogoPath(), team.getName(), team.getShortCode());
            mOfflineFavouriteTeams.add(favouriteTeam);
            AppPreferencesHelper.getInstance().settUserFavouriteOfflineTeamGroups(mOfflineFavouriteTeams);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Lists offline team ids still to be sent. When the user has no online group with an id, every
     * offline team is returned; otherwise only teams not yet found in any online group. Example:
     * offline teams 4 and 9 with team 9 already in a group give [4].
     */
    private List<Long> getOfflineTeamsIdToSync() {

        List<Long> teamsToSync = new ArrayList<>();

        try {
            if ( !isLoggedIn() ) {
                return teamsToSync;
            }

            if ( mOfflineFavouriteTeams.isEmpty() ) {
                return teamsToSync;
            }

            // These group ids only decide which branch runs below; the filter itself goes through
            // isTeamFavourite.
            List<Long> userTeamsIds = new ArrayList<>();
            List<UserFavouriteTeamGroup> onlineTeams = getUser().getFavouriteTeamGroups();

            // Get online team group ids
            if ( onlineTeams != null && !onlineTeams.isEmpty() ) {
                for (int i = 0; i < onlineTeams.size(); i++) {
                    if ( onlineTeams.get(i).getId() != null ) {
                        userTeamsIds.add(onlineTeams.get(i).getId());
                    }
                }

            }

            // If no team groups online sync all
            if ( userTeamsIds.isEmpty() ) {

                for (UserFavouriteTeam offlineTeam : mOfflineFavouriteTeams) {
                    if ( offlineTeam.getId() == null ) {
                        continue;
                    }
                    teamsToSync.add(offlineTeam.getId());
                }

                return teamsToSync;

            }

            else {

                for (UserFavouriteTeam offlineTeam : mOfflineFavouriteTeams) {

                    if ( offlineTeam.getId() == null ) {
                        continue;
                    }

                    // Only teams that are not favourites on the server yet.
                    if ( !isTeamFavourite(offlineTeam.getId()) ) {
                        teamsToSync.add(offlineTeam.getId());
                    }

                }

            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return teamsToSync;
    }

    /**
     * Same flow as the callback league sync. Each pending team is posted to the server's
     * default-group endpoint on the background thread, and accepted teams leave the offline list.
     * An early false comes on the caller's thread; otherwise true is always posted to the main
     * thread.
     */
    public void syncFavouriteUserTeams( final BooleanResultHandler completionHandler ) {
        try {

            final List<Long> offlineList = getOfflineTeamsIdToSync();
            if ( offlineList == null || offlineList.isEmpty() ) {
                completionHandler.onCompletion(false);
                return;
            }

            if ( !AppUtils.isConnectionAvailable(BMApplication.getInstance().getApplicationContext(), true) ) {
                completionHandler.onCompletion(false);
                return;
            }

            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {

                    try {

                        String token = getInstance().getAccessToken();

                        for (Long teamId : offlineList) {

                            // The second argument is left null, so the team goes to the default
                            // group rather than a chosen one.
                            UserFavouriteDefaultTeamGroupRequest apiRequest = new UserFavouriteDefaultTeamGroupRequest(teamId, null);
                            Call<ResponseBody> call = RetrofitUtils.getService().addUserFavouriteTeamToDefaultGroup(token, apiRequest);
                            Response<ResponseBody> response = call.execute();
                            if ( response.isSuccessful() ) {
                                removeUserOfflineFavouriteTeamGroup(teamId);
                            }
                        }

                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        mainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                completionHandler.onCompletion(true);
                            }
                        });
                    }
                }
            });

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Blocking team sync for callers already off the main thread. It returns true after every
     * request has been attempted, whatever the responses, and false when nothing is pending, the
     * device is offline or an exception occurs.
     */
    public boolean syncFavouriteUserTeams() {
        try {

            List<Long> offlineList = getOfflineTeamsIdToSync();
            if ( offlineList == null || offlineList.isEmpty() ) {
                return false;
            }

            if ( !AppUtils.isConnectionAvailable(BMApplication.getInstance().getApplicationContext(), true) ) {
                return false;
            }

            String token = getInstance().getAccessToken();

            for (Long teamId : offlineList) {

                UserFavouriteDefaultTeamGroupRequest apiRequest = new UserFavouriteDefaultTeamGroupRequest(teamId, null);
                Call<ResponseBody> call = RetrofitUtils.getService().addUserFavouriteTeamToDefaultGroup(token, apiRequest);
                Response<ResponseBody> response = call.execute();
                if ( response.isSuccessful() ) {
                    removeUserOfflineFavouriteTeamGroup(teamId);
                }
            }

            return true;

        } catch (Exception e) {
            Logger.e(this, e);
            return false;
        }
    }

    /**
     * Joins favourite fixture ids with commas, skipping entries without an id string. Example:
     * fixtures 100 and 200 give "100,200".
     */
    public String getFavouritesMatchesIds() {

        String ids = "";

        try {
            if ( mFavouriteMatches.isEmpty() ) {
                return ids;
            }

            for (UserFavouriteMatch match : mFavouriteMatches) {
                if ( !AppUtils.hasValue(match.getFixtureIdAsString()) ) {
                    continue;
                }

                ids += match.getFixtureIdAsString();
                ids += ",";

            }

            // Remove latest ,
            if ( ids.endsWith(",") ) {
                ids = ids.substring(0, ids.length() - 1);
            }

            ids = ids.replace(",,", ",");

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return ids;
    }

    /**
     * Storage is deleted before memory. The old list object is cleared and then replaced, so
     * references taken earlier also end up empty.
     */
    public void deleteFavouriteMatches() {
        try {
            AppPreferencesHelper.getInstance().deleteUserFavouriteMatches();
            mFavouriteMatches.clear();
            mFavouriteMatches = new ArrayList<>();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Reloads favourite matches, keeping only those not expired, and writes the filtered list
     * back, so expired entries are pruned from storage on each load. The constructor calls it, so
     * pruning happens once per process start.
     */
    public void loadFavouriteMatches() {
        try {
            mFavouriteMatches.clear();
            mFavouriteMatches = new ArrayList<>();

            List<UserFavouriteMatch> favs = AppPreferencesHelper.getInstance().getUserFavouriteMatches();

            if ( favs == null || favs.isEmpty() ) {
                return;
            }

            for (UserFavouriteMatch match : favs) {
                if ( match.isExpired() ) {
                    continue;
                }
                mFavouriteMatches.add(match);
            }

            AppPreferencesHelper.getInstance().setUserFavouriteMatches(mFavouriteMatches);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Checks only the in-memory list, which is filled at construction; entries that have expired
     * since then still count until the next loadFavouriteMatches.
     */
    @SuppressWarnings("all")
    public boolean isMatchFavourite( Long fixtureId ) {

        if ( fixtureId == null ) {
            return false;
        }

        try {
            if ( mFavouriteMatches.isEmpty() ) {
                return false;
            }

            for (UserFavouriteMatch match : mFavouriteMatches) {
                if ( match.getId() == null || match.getId().longValue() != fixtureId.longValue() ) {
                    continue;
                }

                return true;
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    /**
     * Removes the match when present, otherwise adds it with an expiry, persisting either way. It
     * returns true for both outcomes and false only for a null id or an exception, so callers need
     * isMatchFavourite to learn the new state.
     */
    public boolean toggleMatchFavourite( Long fixtureId, Long expires ) {

        if ( fixtureId == null ) {
            return false;
        }

        try {

            if ( !mFavouriteMatches.isEmpty() ) {

                for (int i = 0; i < mFavouriteMatches.size(); i++) {
                    if ( mFavouriteMatches.get(i).getId() != null && mFavouriteMatches.get(i).getId().longValue() == fixtureId.longValue() ) {
                        mFavouriteMatches.remove(i);
                        AppPreferencesHelper.getInstance().setUserFavouriteMatches(mFavouriteMatches);
                        return true;
                    }
                }

            }

            // With no expiry given, the default is AppUtils.addDaysToDate(3, now) converted from
            // milliseconds to seconds. Example: a time of 5,000,000 ms becomes 5,000.
            if ( expires == null ) {
                Date nextWeek = AppUtils.addDaysToDate(3, new Date());
                expires = nextWeek.getTime() / 1000;
            }

            UserFavouriteMatch matches = new UserFavouriteMatch(fixtureId, expires);
            mFavouriteMatches.add(matches);
            AppPreferencesHelper.getInstance().setUserFavouriteMatches(mFavouriteMatches);

            return true;

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    /**
     * Refreshes only the favourite team groups from the server on the background thread. It posts
     * false when there is no connection and true otherwise, even if the request fails. If the
     * executor rejects the job, the outer catch reports false at once on the caller's thread.
     */
    public void updateUserFavouritesOnlyTeams( final BooleanResultHandler completionHandler ) {
        try {
            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {

                    // Only a missing connection is reported as a failure
                    boolean offline = false;
                    try {
                        if ( !AppUtils.isConnectionAvailable(BMApplication.getInstance().getApplicationContext(), true) ) {
                            offline = true;
                            // Returning inside try still runs finally, so the handler is posted
                            // with false.
                            return;
                        }

                        Call<List<UserFavouriteTeamGroup>> call = RetrofitUtils.getService().getFavouriteTeamGroups(UserHelper.getInstance().getAccessToken());
                        Response<List<UserFavouriteTeamGroup>> userFavourites = call.execute();
                        if ( userFavourites.isSuccessful() ) {
                            // A successful response replaces the cached user's groups and persists
                            // the user; a failed one leaves them as they were.
                            UserHelper.getInstance().updateUserFavouriteTeamGroups(userFavourites.body());

                        }

                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        final boolean result = !offline;
                        mainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                completionHandler.onCompletion(result);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            completionHandler.onCompletion(false);
        }
    }

    /**
     * Refreshes favourite leagues and then favourite team groups, one blocking request after the
     * other on the background thread. The result follows the same rule as
     * updateUserFavouritesOnlyTeams: false only when offline or when the job cannot be submitted.
     */
    public void updateUserFavourites( final BooleanResultHandler completionHandler ) {

        try {

            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {

                    // Only a missing connection is reported as a failure
                    boolean offline = false;
                    try {
                        if ( !AppUtils.isConnectionAvailable(BMApplication.getInstance().getApplicationContext(), true) ) {
                            offline = true;
                            return;
                        }

                        Call<List<UserFavouriteLeague>> call = RetrofitUtils.getService().getUserFavouriteLeagues(UserHelper.getInstance().getAccessToken());
                        Response<List<UserFavouriteLeague>> favourites = call.execute();
                        if ( favourites.isSuccessful() ) {
                            // Replaces the user's leagues with the server's list and persists it.
                            UserHelper.getInstance().updateUserFavouriteLeagues(favourites.body());
                        }

                        // Update also followed teams
                        Call<List<UserFavouriteTeamGroup>> callTeams = RetrofitUtils.getService().getFavouriteTeamGroups(UserHelper.getInstance().getAccessToken());
                        Response<List<UserFavouriteTeamGroup>> userFavouriteTeams = callTeams.execute();
                        if ( userFavouriteTeams.isSuccessful() ) {
                            UserHelper.getInstance().updateUserFavouriteTeamGroups(userFavouriteTeams.body());
                        }

                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        final boolean result = !offline;
                        mainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                completionHandler.onCompletion(result);
                            }
                        });
                    }
                }
            });

        } catch (Exception e) {
            Logger.e(this, e);
            completionHandler.onCompletion(false);
        }

    }

}
