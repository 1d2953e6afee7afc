/*
 * Caches the country and league catalogue fetched from the web service and manages the user's
 * per-fixture votes stored through AppPreferencesHelper. At construction, the lazily created
 * shared instance queues two jobs on one background thread: the league download, then the purge of
 * expired votes, so they run in that order. Lookups by league id scan the cached countries, which
 * stay empty until a download succeeds. Vote writes are synchronized so that the purge and vote
 * updates do not interleave their read-modify-write of the saved list.
 */
package com.brarevan.utils;

import androidx.annotation.Nullable;

import com.brarevan.models.Country;
import com.brarevan.models.League;
import com.brarevan.models.TopCountry;
import com.brarevan.models.UserFixtureVote;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

public class DataHelper {
    private static DataHelper instance;
    // Countries
    private volatile List<Country> countries = new ArrayList<>();

    /**
     * Single thread, so queued jobs run one at a time in submission order.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    public DataHelper() {
        getLeagues();
        backgroundExecutor.execute(this::purgeUserFixtureVotes);
    }

    public static DataHelper getInstance() {
        if (instance == null) {
            instance = new DataHelper();
        }
        return instance;
    }

    /**
     * Does nothing; the work starts in the constructor when getInstance first creates the
     * instance.
     */
    public void setup() {
    }

    /**
     * Returns the current list reference itself, so a caller holding it keeps the old list after a
     * later download swaps in a new one.
     */
    public List<Country> getCountries() {
        return countries;
    }

    private void loadSavedLeagues() {
        try {
            List<Country> countryList = AppPreferencesHelper.getInstance().getAllLeagues();
            if (countryList == null)
                return;
            if (countryList.isEmpty())
                return;

            countries.clear();
            countries.addAll(countryList);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Runs on the background executor because Retrofit's execute() blocks on the network. Top
     * leagues are fetched only when preferences say they are due, then sorted by ascending
     * priority (3, 1, 2 becomes 1, 2, 3) and saved with their download date. The full country list
     * is fetched every time.
     */
    private void getLeagues() {
        try {
            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (AppPreferencesHelper.getInstance().needsToDownloadTopLeagues()) {
                            Response<List<TopCountry>> topLeges = RetrofitUtils.getService().getTopLeagues().execute();
                            if (topLeges != null) {
                                if (topLeges.isSuccessful()) {
                                    if (topLeges.body() != null) {
                                        List<TopCountry> leagueCountry = new ArrayList<>();
                                        leagueCountry.addAll(topLeges.body());
                                        Collections.sort(leagueCountry, new Comparator<TopCountry>() {
                                            @Override
                                            public int compare(TopCountry lhs, TopCountry rhs) {
                                                return lhs.getPriority() < rhs.getPriority() ? -1 : (lhs.getPriority() > rhs.getPriority() ? 1 : 0);
                                            }
                                        });

                                        AppPreferencesHelper.getInstance().setToplLeagues(leagueCountry);
                                        AppPreferencesHelper.getInstance().setTopLeagueDownloadDate();
                                    }
                                }
                            }
                        }


                        // A successful response replaces the cache even when its body is an empty
                        // list; a failed or null-body response leaves the previous list in place.
                        Response<List<Country>> allLeges = RetrofitUtils.getService().getCountriesLeagues(false).execute();
                        if (allLeges != null) {
                            if (allLeges.isSuccessful()) {
                                if (allLeges.body() != null) {
                                    List<Country> newCountries = new ArrayList<>();
                                    if (!allLeges.body().isEmpty()) {
                                        newCountries.addAll(allLeges.body());
                                    }
                                    // The field is volatile and replaced as a whole here, so
                                    // readers on other threads see either the old list or the new
                                    // one.
                                    countries = newCountries;
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Scans each country's leagues and returns the name of the first league with this id, skipping
     * countries without leagues and leagues without an id; returns null while the cache is empty.
     */
    @Nullable
    public String getLeagueName(Long leagueId) {
        if (leagueId == null)
            return null;

        try {
            if (countries.isEmpty())
                return null;
            for (Country country : countries) {
                if (country.getLeagues() == null)
                    continue;
                if (country.getLeagues().isEmpty())
                    continue;

                for (League league : country.getLeagues()) {
                    if (league.getId() == null)
                        continue;
                    if (league.getId().longValue() == leagueId.longValue())
                        return league.getName();
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * Same scan as getLeagueName, but returns the league object itself.
     */
    @Nullable
    public League getLeague(Long leagueId) {
        if (leagueId == null)
            return null;

        try {
            if (countries.isEmpty())
                return null;
            for (Country country : countries) {
                if (country.getLeagues() == null)
                    continue;
                if (country.getLeagues().isEmpty())
                    continue;

                for (League league : country.getLeagues()) {
                    if (league.getId() == null)
                        continue;
                    if (league.getId().longValue() == leagueId.longValue())
                        return league;
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * Takes a league id, not a country id, and returns the country whose league list contains it.
     */
    @Nullable
    public Country getCountry(Long leagueId) {
        if (leagueId == null) {
            return null;
        }

        try {
            if (countries.isEmpty())
                return null;
            for (Country country : countries) {
                if (country.getLeagues() == null)
                    continue;
                if (country.getLeagues().isEmpty())
                    continue;

                for (League league : country.getLeagues()) {
                    if (league.getId() == null)
                        continue;
                    if (league.getId().longValue() == leagueId.longValue())
                        return country;
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * A null id passes through to getLeague, which returns null, so the result is null too.
     */
    @Nullable
    public String getLeagueLogoUrl(Long leagueId) {
        try {
            League league = getLeague(leagueId);
            if (league == null)
                return null;
            else
                return league.getLogoUrl();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * Reads from preferences on every call; this class keeps no copy of the votes.
     */
    @Nullable
    public List<UserFixtureVote> getUserFixturesVotes() {
        try {
            return AppPreferencesHelper.getInstance().getUserFixturesVotes();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * Synchronized so a save does not interleave with another vote update or with the purge on the
     * background thread.
     */
    public synchronized void setUserFixturesVotes(List<UserFixtureVote> userVotes) {
        try {
            AppPreferencesHelper.getInstance().setUserFixturesVotes(userVotes);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Nullable
    public UserFixtureVote getUserFixturesVote(Long fixtureId) {
        if (fixtureId == null) {
            return null;
        }
        try {
            List<UserFixtureVote> userVotes = getUserFixturesVotes();
            if (userVotes == null)
                return null;
            if (userVotes.isEmpty())
                return null;
            for (UserFixtureVote userVote : userVotes) {
                if (userVote.getFixtureId().longValue() == fixtureId.longValue()) {
                    return userVote;
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * A null fixture id or a null or empty vote is ignored. If the fixture already has an entry,
     * oddVote is added to it; otherwise a new entry is appended, so extraId is recorded only on
     * the fixture's first vote.
     */
    public synchronized void setUserFixturesVote(Long fixtureId, String oddVote, Long extraId) {
        try {
            if (fixtureId == null)
                return;
            if (oddVote == null)
                return;
            if (oddVote.isEmpty())
                return;

            List<UserFixtureVote> currentVotes = getUserFixturesVotes();
            if (currentVotes != null) {
                for (int i = 0; i < currentVotes.size(); i++) {
                    if (currentVotes.get(i).getFixtureId().longValue() == fixtureId.longValue()) {
                        currentVotes.get(i).addVote(oddVote);
                        // Calls the synchronized setter while already holding this lock, which
                        // works because Java monitors are reentrant.
                        setUserFixturesVotes(currentVotes);
                        return;
                    }
                }
            }

            // Builds a new list for the append instead of changing the one preferences returned.
            List<UserFixtureVote> userVotes = new ArrayList<>();
            if (currentVotes != null)
                userVotes.addAll(currentVotes);

            userVotes.add(new UserFixtureVote(fixtureId, extraId, oddVote));
            setUserFixturesVotes(userVotes);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Keeps only votes whose isExpired is false and saves the result even when nothing was
     * dropped; a null or empty saved list is left as it is.
     */
    public synchronized void purgeUserFixtureVotes()
    {
        try
        {
            List<UserFixtureVote> currentVotes = AppPreferencesHelper.getInstance().getUserFixturesVotes();
            if (currentVotes == null)
                return;
            if (currentVotes.isEmpty())
                return;


            List<UserFixtureVote> newSavedVotes = new ArrayList<>();
            for (UserFixtureVote vote : currentVotes)
            {
                if (!vote.isExpired())
                    newSavedVotes.add(vote);
            }
            AppPreferencesHelper.getInstance().setUserFixturesVotes(newSavedVotes);
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
    }
}
