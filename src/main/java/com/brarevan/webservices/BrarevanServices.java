/*
 * Declares the HTTP API for fixtures, odds, trends, leagues, bets, competitions, favourites and
 * user accounts as a Retrofit interface. Retrofit generates the implementation at runtime, so each
 * method only describes one request: the verb, a relative path resolved against the Retrofit
 * instance's base URL, the headers, the query, path, form and body arguments, and the model type
 * the response is converted into. Each method returns a Call that does nothing until execute() or
 * enqueue() runs it. A Call can run only once, so a retry needs clone(). Null query, header and
 * form-field arguments are left out of the request, which is what makes most of the filters below
 * optional.
 */
package com.brarevan.webservices;

import com.brarevan.models.AdvancedTeamStatsItem;
import com.brarevan.models.BestPlayer;
import com.brarevan.models.Bet;
import com.brarevan.models.BetRequest;
import com.brarevan.models.BetUser;
import com.brarevan.models.Competition;
import com.brarevan.models.CompetitionParticipation;
import com.brarevan.models.Configuration;
import com.brarevan.models.Country;
import com.brarevan.models.FilterFixture;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureInPlayOdds;
import com.brarevan.models.FixtureLivePrediction;
import com.brarevan.models.FixtureNotificationEvents;
import com.brarevan.models.FixtureOdds;
import com.brarevan.models.FixtureTrendItem;
import com.brarevan.models.League;
import com.brarevan.models.SeasonResponse;
import com.brarevan.models.SeasonTeamsResponse;
import com.brarevan.models.StandingResponse;
import com.brarevan.models.StatsResponse;
import com.brarevan.models.Team;
import com.brarevan.models.TopCountry;
import com.brarevan.models.TrendItem;
import com.brarevan.models.User;
import com.brarevan.models.UserFavouriteDefaultTeamGroupRequest;
import com.brarevan.models.UserFavouriteLeague;
import com.brarevan.models.UserFavouriteLeagueRequest;
import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.models.UserFavouriteTeamGroupRequest;
import com.brarevan.models.UserPushRequest;
import com.brarevan.models.UserRequest;
import com.brarevan.models.UserUpdate;
import com.brarevan.models.VotesRequest;
import com.brarevan.models.VotesResponse;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Authenticated endpoints take the whole Authorization header value as a String and pass it on
 * unchanged. Methods that return ResponseBody skip conversion, so the caller must read and close
 * the raw body. The Content-Type header on bodiless GET requests is sent as an ordinary header.
 */
public interface BrarevanServices {

    /**
     * Several methods share the fixtures path: this one, getFavouriteFixtures, getMachineFixtures,
     * getFixtures and getLeagueFixtures. The server can tell them apart only by which query keys
     * arrive. A null bestOdd sends a bare fixtures request.
     */
    @GET("fixtures")
    @Headers({"Content-Type: application/json"})
    Call<List<Fixture>> getBestOdds(@Query("bestOdd") String bestOdd);

    /**
     * Each of the four arguments may be null and is then dropped. For example, a null platform
     * sends only from, to and dateFormat. Dates are Strings here but Longs in getTopTrends, so a
     * value cannot be passed between the two unchanged.
     */
    @GET("fixtures/web")
    @Headers({"Content-Type: application/json"})
    Call<List<Fixture>> getPredictions(
            @Query("from") String from,
            @Query("to") String to,
            @Query("dateFormat") String dateFormat,
            @Query("platform") String platform);

    /**
     * The wire keys come from the annotations, not from the Java names: pageLoaded is sent as page
     * and PAGE_SIZE as limit. The bets endpoints page with _page and _limit instead. leagueIds,
     * fixtureIds and teamIds are single Strings, so the caller must join any list before the call,
     * because Retrofit does not split or repeat a String value.
     */
    @GET("fixtures")
    @Headers({"Content-Type: application/json"})
    Call<List<Fixture>> getFavouriteFixtures(
            @Query("from") String from,
            @Query("to") String to,
            @Query("dateFormat") String dateFormat,
            @Query("version") Integer version,
            @Query("platform") String platform,
            @Query("favourites") Boolean favourites,
            @Query("page") Integer pageLoaded,
            @Query("limit") Integer PAGE_SIZE,
            @Query("leagueIds") String leagueIds,
            @Query("fixtureIds") String fixtureIds,
            @Query("teamIds") String teamIds);

    /**
     * The Long is formatted with toString into the path, so 42 gives fixtures/42. A null uid makes
     * Retrofit throw IllegalArgumentException when it builds the request, because path parameters
     * cannot be omitted the way null query values can.
     */
    @GET("fixtures/{uid}")
    @Headers({"Content-Type: application/json"})
    Call<Fixture> getFixtureDetail(@Path("uid") Long uid);

    /**
     * Builds exactly the same request as getFixtureDetail: same verb, path, header and return
     * type. The two are separate declarations, so editing one leaves the other unchanged.
     */
    @GET("fixtures/{uid}")
    @Headers({"Content-Type: application/json"})
    Call<Fixture> getFixtureDetailFake(@Path("uid") Long uid);

    /**
     * The query string is fixed inside the relative URL and is sent on every call. For example,
     * uid 42 requests fixtures/info/42?includeSeasonStats=true&momentum=true. Neither flag can be
     * switched off through an argument.
     */
    @GET("fixtures/info/{uid}?includeSeasonStats=true&momentum=true")
    @Headers({"Content-Type: application/json"})
    Call<Fixture> getFixtureDetailOnlySeasonStats(@Path("uid") Long uid);

    @GET("leagues/topleagues")
    @Headers({"Content-Type: application/json"})
    Call<List<TopCountry>> getTopLeagues();

    /**
     * from and to are Longs here, formatted as plain digits. topTrend is sent as true or false,
     * and null leaves it out. This endpoint pages with page and limit, without underscores.
     */
    @GET("trends/free")
    @Headers({"Content-Type: application/json"})
    Call<List<TrendItem>> getTopTrends(@Header("Authorization") String auth,
                                       @Query("from") Long from,
                                       @Query("to") Long to,
                                       @Query("market") String market,
                                       @Query("leagueId") Long leagueId,
                                       @Query("topTrend") Boolean topTrend,
                                       @Query("page") Integer page,
                                       @Query("limit") Integer limit);

    /**
     * Takes the same parameters in the same order as getTopTrends, so a caller can pass identical
     * arguments to either. Only the path and the element type of the returned list differ.
     */
    @GET("trends/fixtures/free")
    @Headers({"Content-Type: application/json"})
    Call<List<FixtureTrendItem>> getAllTrends(@Header("Authorization") String auth,
                                              @Query("from") Long from,
                                              @Query("to") Long to,
                                              @Query("market") String market,
                                              @Query("leagueId") Long leagueId,
                                              @Query("topTrend") Boolean topTrend,
                                              @Query("page") Integer page,
                                              @Query("limit") Integer limit);

    /**
     * Arguments are positional, and many neighbours share a type, so swapping two of them still
     * compiles and silently sends the wrong filter. Wire keys differ from the Java names: date
     * becomes from, toDate becomes to, winPTHomeTeam becomes homePercentage, daysOldFilter becomes
     * minLeagueDays and winPTH2H becomes head2head. Types are mixed: the last-5 averages are
     * Strings sent verbatim, while the season averages are Doubles sent through toString, so 1.5
     * goes out as 1.5. Each null leaves its filter out. For example, passing only from, to and
     * minOdd produces fixtures/advanced-filters?from=…&to=…&minOdd=….
     */
    @GET("fixtures/advanced-filters")
    @Headers({"Content-Type: application/json"})
    Call<List<FilterFixture>> getFilterResults(
            @Query("from") String date,
            @Query("to") String toDate,
            @Query("dateFormat") String dateFormat,
            @Query("minOdd") String minOdd,
            @Query("maxOdd") String maxOdd,
            @Query("event") String event,
            @Query("homePercentage") Integer winPTHomeTeam,
            @Query("visitorPercentage") Integer winPTVisitorTeam,
            @Query("minLeagueDays") Integer daysOldFilter,
            @Query("minLeaguePercentage") Integer winPTLeague,
            @Query("homeTeamLeaguePercentage") Integer winHomeTeamHomeLeagueInPT,
            @Query("visitorTeamLeaguePercentage") Integer winVisitorTeamAwayLeagueInPT,
            @Query("head2head") Integer winPTH2H,
            @Query("leagueIds") String leaguesAllowed,
            @Query("minLocalAvgScored") String minLocalGoalsFilter,
            @Query("maxLocalAvgScored") String maxLocalGoalsFilter,
            @Query("minAwayAvgScored") String minAwayGoalsFilter,
            @Query("maxAwayAvgScored") String maxAwayGoalsFilter,
            @Query("minLocalAvgConceded") String minLocalGoalsConcededFilter,
            @Query("maxLocalAvgConceded") String maxLocalGoalsConcededFilter,
            @Query("minAwayAvgConceded") String minAwayGoalsConcededFilter,
            @Query("maxAwayAvgConceded") String maxAwayGoalsConcededFilter,
            @Query("minProbability") Integer minProbFilter,
            @Query("maxProbability") Integer maxProbFilter,
            @Query("minLocalAvgScoredSeasonOverall") Double minLocalAverageGoalsOverallAllSeason,
            @Query("maxLocalAvgScoredSeasonOverall") Double maxLocalAverageGoalsOverallAllSeason,
            @Query("minLocalAvgScoredSeasonHome") Double minLocalAverageGoalsHomeAllSeason,
            @Query("maxLocalAvgScoredSeasonHome") Double maxLocalAverageGoalsHomeAllSeason,
            @Query("minLocalAvgConcededSeasonOverall") Double minLocalAverageConcededGoalsOverallAllSeason,
            @Query("maxLocalAvgConcededSeasonOverall") Double maxLocalAverageConcededGoalsOverallAllSeason,
            @Query("minLocalAvgConcededSeasonHome") Double minLocalAverageConcededGoalsHomeAllSeason,
            @Query("maxLocalAvgConcededSeasonHome") Double maxLocalAverageConcededGoalsHomeAllSeason,
            @Query("minAwayAvgScoredSeasonOverall") Double minAwayAverageGoalsOverallAllSeason,
            @Query("maxAwayAvgScoredSeasonOverall") Double maxAwayAverageGoalsOverallAllSeason,
            @Query("minAwayAvgScoredSeasonAway") Double minAwayAverageGoalsAwayAllSeason,
            @Query("maxAwayAvgScoredSeasonAway") Double maxAwayAverageGoalsAwayAllSeason,
            @Query("minAwayAvgConcededSeasonOverall") Double minAwayAverageConcededGoalsOverallAllSeason,
            @Query("maxAwayAvgConcededSeasonOverall") Double maxAwayAverageConcededGoalsOverallAllSeason,
            @Query("minAwayAvgConcededSeasonAway") Double minAwayAverageConcededGoalsAwayAllSeason,
            @Query("maxAwayAvgConcededSeasonAway") Double maxAwayAverageConcededGoalsAwayAllSeason,
            @Query("homeTeamOverallLeaguePercentage") Integer homeTeamPositioninOverallLeague,
            @Query("visitorTeamOverallLeaguePercentage") Integer visitorTeamPositionInOverallLeague,
            @Query("minLocalAvgScoredLast5Home") String minLocalAverageGoalsHomeLast5,
            @Query("maxLocalAvgScoredLast5Home") String maxLocalAverageGoalsHomeLast5,
            @Query("minAwayAvgScoredLast5Away") String minAwayAverageGoalsAwayLast5,
            @Query("maxAwayAvgScoredLast5Away") String maxAwayAverageGoalsAwayLast5,
            @Query("minLocalAvgConcededLast5Home") String minLocalAverageConcededGoalsHomeLast5,
            @Query("maxLocalAvgConcededLast5Home") String maxLocalAverageConcededGoalsHomeLast5,
            @Query("minAwayAvgConcededLast5Away") String minAwayAverageConcededGoalsAwayLast5,
            @Query("maxAwayAvgConcededLast5Away") String maxAwayAverageConcededGoalsAwayLast5,
            @Query("totalMatchesHomeTeam") Integer timesTeamHomeOverall,
            @Query("totalMatchesAwayTeam") Integer timesTeamAwayOverall,
            @Query("totalHomeMatchesHomeTeam") Integer timesTeamHomeHome,
            @Query("totalAwayMatchesAwayTeam") Integer timesTeamAwayAway
    );

    /**
     * fid fills the path, and a null fid throws before any request is sent. The Authorization
     * header is omitted when auth is null.
     */
    @GET("fixtures/{fid}/votes")
    @Headers({"Content-Type: application/json"})
    Call<VotesResponse> getFixtureVotes(@Header("Authorization") String auth,
                                               @Path("fid") Long fid);

    /**
     * Uses PUT rather than POST. The VotesRequest is serialized by the Retrofit instance's
     * converter, and a null body makes Retrofit throw IllegalArgumentException.
     */
    @PUT("fixtures/votes")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> postFixtureVote(@Header("Authorization") String auth,
                                          @Body VotesRequest request);

    /**
     * The probability argument is sent as minProbability. odds is its own key, separate from
     * minOdd and maxOdd. There is a limit but no page argument, so this method cannot ask for
     * later pages.
     */
    @GET("fixtures")
    @Headers({"Content-Type: application/json"})
    Call<List<Fixture>> getMachineFixtures(
            @Query("from") String from,
            @Query("to") String to,
            @Query("dateFormat") String dateFormat,
            @Query("limit") Integer limit,
            @Query("minOdd") String minOdd,
            @Query("maxOdd") String maxOdd,
            @Query("odds") String odds,
            @Query("leagueIds") String leagueIds,
            @Query("minProbability") Integer probability,
            @Query("maxProbability") Integer maxProbability);

    @GET("fixtures/{uid}/similars")
    @Headers({"Content-Type: application/json"})
    Call<List<Fixture>> getFixturesSimilars(@Path("uid") Long uid);

    /**
     * Returns a single Fixture from the betstats sub-path of the same fixture id that
     * getFixtureDetail uses.
     */
    @GET("fixtures/{uid}/betstats")
    @Headers({"Content-Type: application/json"})
    Call<Fixture> getFixtureStats(@Path("uid") Long uid);

    /**
     * Takes no Authorization header, unlike getFixtureOdds below.
     */
    @GET("fixtures/odds/playables/inplay/{uid}")
    @Headers({"Content-Type: application/json"})
    Call<FixtureInPlayOdds> getFixtureInPlayOdds(@Path("uid") Long uid);

    /**
     * auth is sent as the Authorization header, and uid fills the path.
     */
    @GET("fixtures/{uid}/odds")
    @Headers({"Content-Type: application/json"})
    Call<FixtureOdds> getFixtureOdds(@Header("Authorization") String auth, @Path("uid") Long uid);

    /**
     * startDate and endDate are sent under the from and to keys as given.
     */
    @GET("users/bestusers")
    @Headers({"Content-Type: application/json"})
    Call<List<BestPlayer>> getBestPlayers(@Query("from") String startDate,
                                          @Query("to") String endDate);

    @GET("users/rankingbestusers")
    @Headers({"Content-Type: application/json"})
    Call<List<BestPlayer>> getRankingBestPlayers(@Query("period") String period);

    /**
     * userId is sent under the user key. A null userId leaves the key out, while period is still
     * sent.
     */
    @GET("users/ranking")
    @Headers({"Content-Type: application/json"})
    Call<User> getRanking(@Header("Authorization") String auth, @Query("period") String period, @Query("user") Long userId);

    /**
     * isFree is a primitive boolean, so it is always sent as true or false and cannot be left out
     * the way the Boolean parameters elsewhere can.
     */
    @GET("seasons/teams")
    @Headers({"Content-Type: application/json"})
    Call<List<AdvancedTeamStatsItem>> getAdvancedTeamStats(@Header("Authorization") String auth,
                                                           @Query("event") String event,
                                                           @Query("platform") String platform,
                                                           @Query("isFree") boolean isFree);

    /**
     * The Java order is platform, event, stat. Any of the three that is null is left out of the
     * query.
     */
    @GET("leagues/stats")
    @Headers({"Content-Type: application/json"})
    Call<List<StatsResponse>> getBestLeaguesStats(@Query("platform") String platform,
                                                  @Query("event") String event,
                                                  @Query("stat") String stat);

    /**
     * Both keys are optional query values. With key2 null, only key1 is sent.
     */
    @GET("configurations")
    @Headers({"Content-Type: application/json"})
    Call<List<Configuration>> getConfiguration(@Query("key1") String key1, @Query("key2") String key2);

    /**
     * recent is a Boolean. null omits it, which differs from sending false.
     */
    @GET("countries/leagues")
    @Headers({"Content-Type: application/json"})
    Call<List<Country>> getCountriesLeagues(@Query("recent") Boolean recent);

    @GET("leagues")
    @Headers({"Content-Type: application/json"})
    Call<List<League>> getLeagues();

    /**
     * The response from fixtures/live is converted into a list of League objects, not Fixture
     * objects.
     */
    @GET("fixtures/live")
    @Headers({"Content-Type: application/json"})
    Call<List<League>> getLive();

    /**
     * Either id may be null and is then dropped from the query.
     */
    @GET("leagues/standings")
    @Headers({"Content-Type: application/json"})
    Call<List<StandingResponse>> getStandings(@Query("seasonId") Long seasonId, @Query("stageId") Long stageId);

    @GET("seasons/{uid}")
    @Headers({"Content-Type: application/json"})
    Call<SeasonResponse> getSeason(@Path("uid") Long uid);

    @GET("seasons/{uid}/teams")
    @Headers({"Content-Type: application/json"})
    Call<List<SeasonTeamsResponse>> getSeasonTeams(@Path("uid") Long uid);

    /**
     * uid is sent under the currentSeasonId query key, not as a path segment.
     */
    @GET("teams")
    @Headers({"Content-Type: application/json"})
    Call<List<Team>> getTeamsForSeason(@Header("Authorization") String auth, @Query("currentSeasonId") Long uid);

    /**
     * email and password travel as form fields in an application/x-www-form-urlencoded body, with
     * email under the username key. doCheck is still appended to the URL as a query parameter even
     * on a POST.
     */
    @FormUrlEncoded
    @POST("login")
    Call<User> login(@Field("username") String email, @Field("password") String password, @Query("doCheck") Boolean doCheck);

    /**
     * The token goes in the form body under FB_TOKEN, and platform goes in the URL query.
     */
    @FormUrlEncoded
    @POST("login/facebook")
    Call<User> loginFacebook(@Field("FB_TOKEN") String token, @Query("platform") String platform);

    /**
     * Same shape as loginFacebook, but the token field is named GOOGLE_ID_TOKEN and the path
     * differs.
     */
    @FormUrlEncoded
    @POST("login/google")
    Call<User> loginGoogle(@Field("GOOGLE_ID_TOKEN") String token, @Query("platform") String platform);

    /**
     * This is a GET, so email is sent in the URL query under the username key.
     */
    @GET("users/password")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> resetPassword(@Query("username") String email, @Query("language") String language);

    /**
     * Overloads share the users path and are chosen by argument count. This one-argument form
     * returns a list.
     */
    @GET("users")
    @Headers({"Content-Type: application/json"})
    Call<List<User>> getUsers(@Query("username") String email);

    /**
     * The two-argument overload returns a single User rather than a list, although the path is the
     * same.
     */
    @GET("users")
    @Headers({"Content-Type: application/json"})
    Call<User> getUsers(@Query("lastName") String lastName, @Query("role") String role);

    @GET("users/{uid}")
    @Headers({"Content-Type: application/json"})
    Call<User> getUserDetail(@Path("uid") Long uid);

    /**
     * The whole list is serialized as one request body. No Authorization header is sent.
     */
    @POST("livescorenotifications")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> setLivescoreNotifications(@Body List<FixtureNotificationEvents> notificationRequest);

    /**
     * Multipart request: data becomes a part named file with no filename. That part's media type
     * comes from the RequestBody the caller builds.
     */
    @Multipart
    @POST("users/me/avatar")
    Call<User> uploadAvatar(@Header("Authorization") String auth, @Part("file") RequestBody data);

    /**
     * Sends the same UserRequest type that registerUser sends. Only the verb, the path and the
     * Authorization header differ.
     */
    @POST("users/me")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> updateMe(@Header("Authorization") String auth, @Body UserRequest request);

    /**
     * The old and new passwords go as form fields in the body, and uid fills the path. A null uid
     * throws before sending.
     */
    @POST("users/{uid}/changepassword")
    @FormUrlEncoded
    Call<ResponseBody> setPassword(@Header("Authorization") String auth,
                                   @Path("uid") Long uid,
                                   @Field("oldPassword") String oldPassword,
                                   @Field("newPassword") String newPassword);

    /**
     * PUT with no Authorization header. language and platform ride in the query, next to the JSON
     * body.
     */
    @PUT("users/clients")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> registerUser(@Body UserRequest request, @Query("language") String language, @Query("platform") String platform);

    /**
     * Posts a UserPushRequest to userconfigurations/me, a different resource from the users/me
     * updated by updateMe.
     */
    @POST("userconfigurations/me")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> updateMeForPush(@Header("Authorization") String auth, @Body UserPushRequest request);

    /**
     * Result depends only on the Authorization header, since nothing else is sent.
     */
    @GET("users/me")
    @Headers({"Content-Type: application/json"})
    Call<User> getMe(@Header("Authorization") String auth);

    /**
     * Twelve positional arguments, with won sent under the win key. Paging uses _page and _limit.
     * Each null Boolean or String filter is dropped, so passing only user, page and limit asks for
     * that user's bets unfiltered by the flags.
     */
    @GET("bets")
    @Headers({"Content-Type: application/json"})
    Call<List<Bet>> getBets(@Query("valid") Boolean valid,
                            @Query("win") Boolean won,
                            @Query("sort") String sort,
                            @Query("following") Boolean following,
                            @Query("user") Long user,
                            @Query("isDailyBet") Boolean isDailyBet,
                            @Query("isRiskyBet") Boolean isRiskyBet,
                            @Query("isExtraBet") Boolean isExtraBet,
                            @Query("from") String from,
                            @Query("to") String to,
                            @Query("_page") Integer page,
                            @Query("_limit") Integer limit);

    /**
     * Same arguments as getBets, plus singleBets inserted before from. A call converted from
     * getBets must add the extra argument in that position, or the later Strings and Integers
     * shift by one.
     */
    @GET("bets")
    @Headers({"Content-Type: application/json"})
    Call<List<Bet>> getBetsSingleMultiple(@Query("valid") Boolean valid,
                            @Query("win") Boolean won,
                            @Query("sort") String sort,
                            @Query("following") Boolean following,
                            @Query("user") Long user,
                            @Query("isDailyBet") Boolean isDailyBet,
                            @Query("isRiskyBet") Boolean isRiskyBet,
                            @Query("isExtraBet") Boolean isExtraBet,
                            @Query("singleBets") Boolean singleBets,
                            @Query("from") String from,
                            @Query("to") String to,
                            @Query("_page") Integer page,
                            @Query("_limit") Integer limit);
    /**
     * win is passed separately from ended, so a null win leaves the outcome unfiltered.
     */
    @GET("bets")
    @Headers({"Content-Type: application/json"})
    Call<List<Bet>> getUserBetsEnded(@Query("user") Long user,
                               @Query("ended") Boolean ended,
                               @Query("win") Boolean win,
                               @Query("_page") Integer page,
                               @Query("_limit") Integer limit);

    /**
     * Combines live with paging through _page and _limit.
     */
    @GET("bets")
    @Headers({"Content-Type: application/json"})
    Call<List<Bet>> getUserBetsLive(@Query("user") Long user,
                               @Query("live") Boolean live,
                               @Query("_page") Integer page,
                               @Query("_limit") Integer limit);

    @GET("bets/doublings")
    @Headers({"Content-Type: application/json"})
    Call<List<Bet>> getDoublings();

    /**
     * Declares no Content-Type header, so the body's media type comes from the converter that
     * serializes BetRequest.
     */
    @PUT("bets")
    Call<ResponseBody> setBet(@Header("Authorization") String auth, @Body BetRequest request);

    /**
     * users is an optional Boolean query flag next to the bid path value.
     */
    @GET("bets/{bid}")
    @Headers({"Content-Type: application/json"})
    Call<Bet> getBet(@Path("bid") Long bid, @Query("users") Boolean users);

    /**
     * Pages the users of one bet with _page and _limit.
     */
    @GET("bets/{bid}/users")
    @Headers({"Content-Type: application/json"})
    Call<List<BetUser>> getBetCreators(@Path("bid") Long bid,
                                       @Query("_page") Integer page,
                                       @Query("_limit") Integer limit);

    /**
     * POST with no body parameter, so Retrofit sends an empty body. timeZone is the only value
     * that travels.
     */
    @POST("users/me/coins")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> updateCoins(@Header("Authorization") String auth,
                                   @Query("timeZone") String timeZone);

    /**
     * newFollowUser fills the followedId segment. deleteFollowed below uses the same path with
     * DELETE.
     */
    @PUT("users/{uid}/followed/{followedId}")
    Call<ResponseBody> addFollowed(@Header("Authorization") String auth,
                                   @Path("uid") Long uid,
                                   @Path("followedId") Long newFollowUser);

    /**
     * Both ids must be non-null, because Retrofit rejects null path values.
     */
    @DELETE("users/{uid}/followed/{followedId}")
    Call<ResponseBody> deleteFollowed(@Header("Authorization") String auth,
                                      @Path("uid") Long uid,
                                      @Path("followedId") Long followedId);

    /**
     * Same request as getFollowedNoAuth, apart from the Authorization header.
     */
    @GET("users/{uid}/followed")
    @Headers({"Content-Type: application/json"})
    Call<List<User>> getFollowed(@Header("Authorization") String auth,
                                 @Path("uid") Long uid);

    @GET("users/{uid}/followed")
    @Headers({"Content-Type: application/json"})
    Call<List<User>> getFollowedNoAuth(@Path("uid") Long uid);

    /**
     * Four-argument overload paged with _page and _limit. The five-argument overload sends
     * dateFormat, version and platform instead.
     */
    @GET("fixtures")
    @Headers({"Content-Type: application/json"})
    Call<List<Fixture>> getFixtures(@Query("from") String from,
                                    @Query("to") String to,
                                    @Query("_page") Integer page, @Query("_limit") Integer limit);

    @GET("fixtures")
    @Headers({"Content-Type: application/json"})
    Call<List<Fixture>> getFixtures(@Query("from") String from,
                                    @Query("to") String to,
                                    @Query("dateFormat") String dateFormat,
                                    @Query("version") Integer version,
                                    @Query("platform") String platform);

    /**
     * leagueIds is a single Long here, whereas getFavouriteFixtures sends it as a String.
     */
    @GET("fixtures")
    @Headers({"Content-Type: application/json"})
    Call<List<Fixture>> getLeagueFixtures(@Query("from") String from,
                                          @Query("to") String to,
                                          @Query("leagueIds") Long uid);

    /**
     * Competitions page with page and limit, without the underscores used for standings.
     */
    @GET("competitions")
    @Headers({"Content-Type: application/json"})
    Call<List<Competition>> getCompetitions(@Query("page") Integer startPage,
                                            @Query("limit") Integer pageSize, @Query("isActive") Boolean isActive);


    @GET("competitions/{cid}")
    @Headers({"Content-Type: application/json"})
    Call<Competition> getCompetition(@Path("cid") Long cid);


    /**
     * Both path values are required. userId names the user inside the competition.
     */
    @GET("competitions/{cid}/competitionusers/{userId}")
    @Headers({"Content-Type: application/json"})
    Call<CompetitionParticipation> getCompetitionParticipation(@Header("Authorization") String auth,
                                                                        @Path("cid") Long cid,
                                                                        @Path("userId") Long userId);

    /**
     * PUT adds a participation. The body object is serialized as-is, with no Content-Type header
     * declared.
     */
    @PUT("competitions/{cid}/competitionusers")
    Call<ResponseBody> addCompetitionParticipation(@Header("Authorization") String auth,
                                                   @Path("cid") Long cid,
                                                   @Body CompetitionParticipation competitionParticipation);

    /**
     * The trailing slash in the path is kept in the request URL. compUserId identifies the
     * participation, not the competition.
     */
    @POST("competitions/competitionusers/{compUserId}/")
    Call<ResponseBody> updateCompetitionParticipation(@Header("Authorization") String auth,
                                                      @Path("compUserId") Long compUserId,
                                                      @Body CompetitionParticipation competitionParticipation);

    /**
     * Standings are paged with _page and _limit.
     */
    @GET("competitions/{cid}/standings")
    @Headers({"Content-Type: application/json"})
    Call<List<CompetitionParticipation>> getCompetitionStandings(@Path("cid") Long cid,
                                                                 @Query("_page") Integer page,
                                                                 @Query("_limit") Integer limit);

    @GET("favourites/teamgroups")
    @Headers({"Content-Type: application/json"})
    Call<List<UserFavouriteTeamGroup>> getFavouriteTeamGroups(@Header("Authorization") String auth);

    /**
     * PUT and POST on favourites/teamgroups take the same request type, so only the verb separates
     * adding a group from updating one.
     */
    @PUT("favourites/teamgroups")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> addUserFavouriteTeamGroup(@Header("Authorization") String auth, @Body UserFavouriteTeamGroupRequest favouritesRequest);

    @POST("favourites/teamgroups")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> updateUserFavouriteTeamGroup(@Header("Authorization") String auth, @Body UserFavouriteTeamGroupRequest favouritesRequest);

    /**
     * Builds the same request as addUserFavouriteTeamToGroup: same verb, path, header and body
     * type. Any difference lies only in the request object the caller fills.
     */
    @PUT("favourites/teamgroups/teams")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> addUserFavouriteTeamToDefaultGroup(@Header("Authorization") String auth, @Body UserFavouriteDefaultTeamGroupRequest request);

    /**
     * Both ids fill path segments. A null groupId or teamId throws before sending.
     */
    @DELETE("favourites/teamgroups/{gid}/teams/{tid}")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> removeUserFavouriteTeamFromGroup(@Header("Authorization") String auth, @Path("gid") Long groupId, @Path("tid") Long teamId);

    @PUT("favourites/teamgroups/teams")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> addUserFavouriteTeamToGroup(@Header("Authorization") String auth, @Body UserFavouriteDefaultTeamGroupRequest request);

    /**
     * Deleting by group id alone sends no body.
     */
    @DELETE("favourites/teamgroups/{gid}")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> removeUserFavouriteTeamGroup(@Header("Authorization") String auth, @Path("gid") Long groupId);

    /**
     * The request object is sent as the body. Removal goes through removeUserFavouriteLeagues by
     * id.
     */
    @PUT("favourites/leagues")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> addUserFavouriteLeagues(@Header("Authorization") String auth, @Body UserFavouriteLeagueRequest request);

    @GET("favourites/leagues")
    @Headers({"Content-Type: application/json"})
    Call<List<UserFavouriteLeague>> getUserFavouriteLeagues(@Header("Authorization") String auth);

    @DELETE("favourites/leagues/{lid}")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> removeUserFavouriteLeagues(@Header("Authorization") String auth, @Path("lid") Long lid);

    /**
     * Three methods share users/{uid}/stats and differ only in query keys. This one sends period
     * and singleBets.
     */
    @GET("users/{uid}/stats")
    @Headers({"Content-Type: application/json"})
    Call<User> getUserStatsNew(@Path("uid") Long uid, @Query("period") String period, @Query("singleBets") Boolean singleBets);

    /**
     * last10 replaces period here. A null last10 sends only singleBets.
     */
    @GET("users/{uid}/stats")
    @Headers({"Content-Type: application/json"})
    Call<User> getUserStatsLast10(@Path("uid") Long uid, @Query("last10") Boolean last10, @Query("singleBets") Boolean singleBets);

    /**
     * Uses a from and to date range instead of period or last10.
     */
    @GET("users/{uid}/stats")
    @Headers({"Content-Type: application/json"})
    Call<User> getUserStats(
            @Path("uid") Long uid,
            @Query("from") String from,
            @Query("to") String to);

    /**
     * Extends getRanking with rankForSingleBets and rankBy, which sit between period and userId in
     * the argument order.
     */
    @GET("users/ranking")
    @Headers({"Content-Type: application/json"})
    Call<User> getRankingNew(@Header("Authorization") String auth,
                                       @Query("period") String period,
                                       @Query("rankForSingleBets") Boolean rankForSingleBets,
                                       @Query("rankBy") String rankBy,
                                       @Query("user") Long userId);

    /**
     * Same path as getRankingBestPlayers, with two more optional query keys.
     */
    @GET("users/rankingbestusers")
    @Headers({"Content-Type: application/json"})
    Call<List<BestPlayer>> getRankingBestPlayersNew(@Query("period") String period,
                                                               @Query("rankForSingleBets") Boolean rankForSingleBets,
                                                               @Query("rankBy") String rankBy);

    /**
     * Sends DELETE to ahusers/{uid} with no Authorization header.
     */
    @DELETE("ahusers/{uid}")
    Call<ResponseBody> deleteUser(@Path("uid") Long uid);

    /**
     * Sends a UserUpdate body, a different type from the UserRequest used by updateMe.
     */
    @POST("users/{uid}")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> updateUser(@Path("uid") Long uid,
                                 @Body UserUpdate request);

    /**
     * The order of annotations on a method does not change the request.
     */
    @Headers({"Content-Type: application/json"})
    @GET("users/sendActivationLink")
    Call<ResponseBody> sendActivationLink(@Query("email") String email,
                                      @Query("language") String language);

    /**
     * The timestamp goes under the _ key, which makes every URL distinct. Together with the
     * no-cache headers, this stops an HTTP cache keyed by URL from returning a stored response.
     */
    @GET("fixtures/{uid}/live-predictions")
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache", "Pragma: no-cache"})
    Call<List<FixtureLivePrediction>> getLivePredictions(
            @Path("uid") Long uid,
            @Query("_") Long timestamp);
}
