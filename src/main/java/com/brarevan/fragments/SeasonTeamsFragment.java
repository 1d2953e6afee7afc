/*
 * Shows a league's current-season team list in a pull-to-refresh RecyclerView, filtered by a
 * selectable team type and sorted by a selectable order. The league and two optional team ids
 * arrive through the argument bundle and are read in onCreate. onCreateView binds the views and
 * draws an initial list, and the first onFragmentShown starts the download. The downloaded list,
 * the chosen type and the chosen order live in fields, and each change to them is followed by
 * bindTeams, which builds a fresh adapter from all three plus the team ids.
 */
package com.brarevan.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.SeasonTeamsAdapter;
import com.brarevan.config.Constants;
import com.brarevan.models.League;
import com.brarevan.models.SeasonTeamsResponse;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeasonTeamsFragment extends BaseFragment {
	
	/**
	 * Argument keys: param1 holds the League, param2 and param3 the two team ids.
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private static final String ARG_PARAM3 = "param3";

	private League mLeague = null; //param1

	/**
	 * Cleared by the first checkAndDownloadData, so the automatic download runs once per fragment
	 * instance. It survives view recreation, so later views rely on the kept list or on
	 * pull-to-refresh.
	 */
	private boolean firstView = true;
	private SeasonTeamsAdapter mAdapter = null;
	private Constants.SEASON_TEAM_TYPE mCurrentSeasonTeamType = Constants.SEASON_TEAM_TYPE.HOME;
	private Constants.SEASON_TEAM_ORDER mCurrentSeasonTeamOrder = Constants.SEASON_TEAM_ORDER.plus2p5;
	private Unbinder unbinder;
	/**
	 * Holds the last accepted server list. It is null until a download succeeds and is kept across
	 * onDestroyView, since only the views are unbound.
	 */
	private List<SeasonTeamsResponse> mSeasonTeamsResponse = null;
	/**
	 * Both ids hold -1 rather than null once the arguments are read, because newInstance stores a
	 * missing id as -1 and getLong returns that value.
	 */
	private Long mTeam1Id = null; //param2
	private Long mTeam2Id = null; //param3

	@BindView(R.id.layout_type)
	RelativeLayout mLayoutType;
	@BindView(R.id.text_type)
	TextView mTextType;
	@BindView(R.id.layout_order)
	RelativeLayout mLayoutOrder;
	@BindView(R.id.text_order)
	TextView mTextOrder;
	@BindView(R.id.swipeRefreshLayout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.season_teams_recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.text_empty)
	TextView mTextEmpty;

	public SeasonTeamsFragment() {
		// Required empty public constructor
	}
	
	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @return A new instance of fragment SeasonTeamsFragment.
	 */
	public static com.brarevan.fragments.SeasonTeamsFragment newInstance(League league, Long team1Id, Long team2Id) {
	    com.brarevan.fragments.SeasonTeamsFragment fragment = new com.brarevan.fragments.SeasonTeamsFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_PARAM1, league);
		// A Bundle cannot hold a null long, so a missing id is stored as -1; for example,
		// newInstance(league, 5L, null) yields ids 5 and -1.
		args.putLong(ARG_PARAM2, team1Id != null ? team1Id : -1);
		args.putLong(ARG_PARAM3, team2Id != null ? team2Id : -1);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArgumentsValues();
    }

	private void getArgumentsValues() {
		try {
			// If there are no arguments, getArguments() returns null and the exception is logged,
			// leaving mLeague and both ids null; a later download then fails on mLeague.
			Serializable paramLeague1 = getArguments().getSerializable(ARG_PARAM1);
			// A serialized value of any other type leaves mLeague null.
			if ((paramLeague1 != null) && (paramLeague1 instanceof League))
				mLeague = (League) paramLeague1;
			mTeam1Id = getArguments().getLong(ARG_PARAM2);
			mTeam2Id = getArguments().getLong(ARG_PARAM3);
		} catch (Exception ex) {
			Logger.e(this,ex);
		}
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_season_teams, container, false);
		try {
			// Binding must come before setupView, which touches every bound view. If either step
			// throws, the error is logged and the inflated view is still returned, possibly
			// unpopulated.
			unbinder = ButterKnife.bind(this, view);
			setupView();
		} catch (Exception ex) {
			Logger.e(this,ex);
		}
        return view;
    }

	@Override
	public void onDestroyView() {
		try {
			// After this call the bound view fields are null, which is why showProgress and
			// hideProgress null-check the refresh layout for network callbacks that arrive later.
			// Unbinding twice throws, and that exception is logged here.
			unbinder.unbind();
		} catch (Exception ex) {
			Logger.e(this,ex);
		}
		super.onDestroyView();
	}

	@Override
	public void onFragmentShown() {
		try {
			// Downloads only on the first showing; see checkAndDownloadData.
			checkAndDownloadData();
		} catch (Exception ex) {
			Logger.e(this,ex);
		}
	}

	private void setupView() {
		try {
			mTextEmpty.setVisibility(View.GONE);
			mTextType.setText("");
			mTextOrder.setText("");

			mLayoutType.setClickable(true);
			mLayoutType.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showTypeSelector();
				}
			});

			mLayoutOrder.setClickable(true);
			mLayoutOrder.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showOrderSelector();
				}
			});

			mRecyclerView.setHasFixedSize(true);
			mRecyclerView.setVerticalScrollBarEnabled(true);
			mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
			mRecyclerView.setScrollbarFadingEnabled(true);

			if (mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent));
				mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// Pull-to-refresh always downloads again, whatever firstView holds.
						reloadData();
					}
				});
			}

			// Passing false writes the labels without rebinding. The single bindTeams(false) below
			// then draws the list once, and the empty message stays hidden while no data has
			// arrived.
			setSelectedType(mCurrentSeasonTeamType, false);
			setSelectedOrder(mCurrentSeasonTeamOrder, false);
			bindTeams(false);
		} catch (Exception ex) {
			Logger.e(this,ex);
		}
	}

	private void showTypeSelector() {
		try {
			List<Constants.SEASON_TEAM_TYPE> allTypes = Arrays.asList(Constants.SEASON_TEAM_TYPE.values());

			List<String> strings = new ArrayList<String>();
			// index starts at -1 so the first value gets 0. cur ends as the position of the
			// current type (for example 2 if it is the third value) and becomes the preselected
			// radio item.
			int index = -1;
			int cur = -1;
			for (Constants.SEASON_TEAM_TYPE t : allTypes) {
				index++;
				strings.add(t.toString());
				if (t == mCurrentSeasonTeamType)
					cur = index;
			}
			CharSequence items[] = new CharSequence[strings.size()];
			strings.toArray(items);
			// The dialog is not cancelable, so it closes only through a choice or the Cancel
			// button, which changes nothing.
			new AlertDialog.Builder(getActivity())
					.setTitle(R.string.choose_fixture_odd_title)
					.setSingleChoiceItems(items, cur, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try {
								// which is a position in items, which was built in the same order
								// as allTypes, so it indexes allTypes directly.
								Constants.SEASON_TEAM_TYPE type = allTypes.get(which);
								setSelectedType(type, true);
							} catch (Exception ex) {
								Logger.e(this,ex);
							} finally {
								// Dismissed in finally so the dialog closes even if applying the
								// choice throws.
								dialog.dismiss();
							}
						}
					}).setCancelable( false).setNegativeButton(R.string.button_cancel,null)
					.show();
		} catch (Exception ex) {
			Logger.e(this,ex);
		}
	}

	private void setSelectedType(Constants.SEASON_TEAM_TYPE type, boolean applyChanges) {
		try {
			mCurrentSeasonTeamType = type;
			mTextType.setText(type.toString());
		} catch (Exception ex) {
			Logger.e(this,ex);
		} finally {
			// Rebinds in finally so the list follows the new type even if updating the label
			// failed.
			if (applyChanges)
				bindTeams(true);
		}
	}

	private void showOrderSelector() {
		List<Constants.SEASON_TEAM_ORDER> allTypes = Arrays.asList(Constants.SEASON_TEAM_ORDER.values());

		List<String> strings = new ArrayList<>();
		int cur = -1;
		int index = -1;
		for (Constants.SEASON_TEAM_ORDER t : allTypes) {
			index++;
			// Labels come from each order's localized getString rather than from toString;
			// selection and dismissal work as in the type selector.
			strings.add(t.getString(getActivity()));
			if (t == mCurrentSeasonTeamOrder)
				cur = index;
		}
		CharSequence items[] = new CharSequence[strings.size()];
		strings.toArray(items);
		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.choose_fixture_odd_title)
				.setSingleChoiceItems(items, cur, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						try {
							Constants.SEASON_TEAM_ORDER type = allTypes.get(which);
							setSelectedOrder(type, true);
						} catch (Exception ex) {
							Logger.e(this, ex);
						} finally {
							dialog.dismiss();
						}
					}
				}).setCancelable(false).setNegativeButton(R.string.button_cancel, null)
				.show();
	}

	private void setSelectedOrder(Constants.SEASON_TEAM_ORDER order, boolean applyChanges) {
		try {
			mCurrentSeasonTeamOrder = order;
			mTextOrder.setText(order.getString(getContext()));
		} catch (Exception ex) {
			Logger.e(this,ex);
		} finally {
			if (applyChanges)
				bindTeams(true);
		}
	}

	protected void checkAndDownloadData() {
		try {
			// firstView is cleared before any download attempt, so later showings do not repeat a
			// failed or offline first attempt.
			if (!firstView)
				return;
            firstView = false;
			
			// If a refresh has already filled the list, no automatic download is made.
			if (mSeasonTeamsResponse == null) {
				downloadTeams();
				return;
			}
		} catch (Exception ex) {
			Logger.e(this,ex);
		}
	}
	
	protected void reloadData() {
		downloadTeams();
	}

	private void downloadTeams() {
		try {
			// When offline, this stops any spinner a swipe gesture started, and nothing is
			// requested.
			if (!AppUtils.isConnectionAvailable(getActivity(),false)) {
				hideProgress();
				return;
			}
			showProgress();

			// A null mLeague throws here; the outer catch logs it and also stops the spinner.
			RetrofitUtils.getService().getSeasonTeams(mLeague.getCurrentSeasonId())
					.enqueue(new Callback<List<SeasonTeamsResponse>>() {
						@Override
						public void onResponse(Call<List<SeasonTeamsResponse>> call, Response<List<SeasonTeamsResponse>> response) {
							try {
								// When handleError returns false, the response was not treated as
								// an error, and only then is the list replaced and redrawn.
								// Otherwise the previous list stays.
								if (!RetrofitUtils.handleError(getActivity(),response,null,false)) {
									mSeasonTeamsResponse = response.body();
									bindTeams(true);
								}
							} catch (Exception ex) {
								Logger.e(this,ex);
							} finally {
								// The spinner stops on every outcome: success, a handled error, or
								// an exception.
								hideProgress();
							}
						}

						@Override
						public void onFailure(Call<List<SeasonTeamsResponse>> call, Throwable t) {
							try {
								RetrofitUtils.showServiceError(getActivity(), t);
							} catch (Exception ex) {
								Logger.e(this,ex);
							} finally {
								hideProgress();
							}
						}
					}
			);

		} catch (Exception ex) {
			Logger.e(this,ex);
			hideProgress();
		}
	}

	@Override
	protected void showProgress() {
		try {
			// The null check covers callbacks that arrive after onDestroyView has cleared the
			// bound views.
			if (mSwipeRefreshLayout != null)
				mSwipeRefreshLayout.setRefreshing(true);
		} catch (Exception ex) {
			Logger.e(this,ex);
		}
	}

	@Override
	protected void hideProgress() {
		try {
			if (mSwipeRefreshLayout != null)
				mSwipeRefreshLayout.setRefreshing(false);
		} catch (Exception ex) {
			Logger.e(this,ex);
		}
	}
	
	private void bindTeams(boolean applyChange) {
		try {
			mTextEmpty.setVisibility(View.GONE);
			// Each call builds a new adapter from the current list, type, order and team ids, so
			// filter and order changes need no adapter update method.
			mAdapter = new SeasonTeamsAdapter(getContext(), mSeasonTeamsResponse , mCurrentSeasonTeamType, mCurrentSeasonTeamOrder, mTeam1Id, mTeam2Id);
			mRecyclerView.setAdapter(mAdapter);

			// The initial bind stops here, keeping the empty message hidden before any data has
			// loaded.
			if (!applyChange)
				return;

			// The empty message appears only when the adapter reports zero rows.
			if ((mAdapter == null) || (mAdapter.getItemCount() == 0)) {
				mTextEmpty.setVisibility(View.VISIBLE);
			} else {
				mTextEmpty.setVisibility(View.GONE);
			}
		} catch (Exception ex) {
			// Failures here are logged and stop the spinner.
			Logger.e(this,ex);
			hideProgress();
		}
	}
}
