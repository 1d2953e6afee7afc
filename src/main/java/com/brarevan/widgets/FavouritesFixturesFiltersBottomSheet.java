/*
 * Shows a bottom sheet where the user picks one of four fixture filters and, under the Teams
 * filter, a favourite team group, and passes each choice to a registered listener. Callers set the
 * starting filter, group id, groups and listener before the sheet is shown. onCreateView binds the
 * views, wires the click handlers in setupUI, checks the stored group id against the groups, and
 * then paints the button states. Each filter tap, and each group picked in the single-choice
 * dialog, updates the shared fields currentFilter and selectedTeamGroupId and sends both through
 * fireEvent. The UI steps catch and log their own exceptions instead of throwing to the caller.
 */
package com.brarevan.widgets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class FavouritesFixturesFiltersBottomSheet extends BottomSheetDialogFragment {
    @BindView(R.id.button_filter_all)
    Button mButtonFilterAll;

    @BindView(R.id.button_filter_teams)
    Button mButtonFilterTeams;

    @BindView(R.id.button_filter_leagues)
    Button mButtonFilterLeagues;

    @BindView(R.id.button_filter_matches)
    Button mButtonFilterMatches;

    /**
     * Row that shows the selected group's name and opens the group chooser when tapped. updateUI
     * shows it only while the filter is Teams.
     */
    @BindView(R.id.expander_teams)
    ExpanderFilterNew mExpanderTeams;

    private Unbinder unbinder;

    /**
     * Starts as All. The filter buttons and setCurrentFilter change it, and updateUI and fireEvent
     * read it.
     */
    private FavouriteFixtureFilter currentFilter = FavouriteFixtureFilter.All;

    /**
     * Null means no group is chosen. It is not checked against mTeamGroups until updateTeamGroups
     * runs in onCreateView, or until a group is picked in the dialog.
     */
    private Long selectedTeamGroupId = null;

    /**
     * setTeamGroups replaces the contents of this list, so a second call drops the earlier groups.
     */
    private List<UserFavouriteTeamGroup> mTeamGroups = new ArrayList<>();

    /**
     * May stay null, in which case fireEvent does nothing.
     */
    private FavouritesFilterListener mListener = null;

    /**
     * If this is called before the view is bound, updateUI meets null button fields and logs the
     * exception. The stored value still takes effect when onCreateView calls updateUI.
     */
    public void setCurrentFilter(FavouriteFixtureFilter currentFilter) {
        this.currentFilter = currentFilter;
        this.updateUI();
    }

    public void setSelectedTeamGroupId(Long teamGroupId) {
        this.selectedTeamGroupId = teamGroupId;
        this.updateUI();
    }

    /**
     * A null list leaves the current groups in place. The label is not refreshed here, so groups
     * set after the view exists reach the chooser but not the label.
     */
    public void setTeamGroups(List<UserFavouriteTeamGroup> teamGroups) {
        if (teamGroups != null) {
            this.mTeamGroups.clear();
            this.mTeamGroups.addAll(teamGroups);
        }
    }

    public void setListener(FavouritesFilterListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_fixtures_favourites_filter, container, false);

        try {
            // Binding must come first, because every later step dereferences the bound fields.
            this.unbinder = ButterKnife.bind(this, view);

            setCancelable(true);

            // Handlers are wired first, then the group selection is resolved and its label set,
            // and finally the button states and expander visibility are painted from
            // currentFilter.
            this.setupUI();
            this.updateTeamGroups();
            this.updateUI();
        }
        catch (Exception ex) {
            // The view is still returned after a failure, even if it is only partly wired.
            Logger.e(this, ex);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // This nulls the bound fields. If binding failed, unbinder is null, and the resulting
            // exception is only logged.
            unbinder.unbind();
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        super.onDestroyView();
    }

    private void setupUI()
    {
        try {
            this.mExpanderTeams.setTitle(getString(R.string.favourites_team_group));
            this.mExpanderTeams.setValue(null);
            this.mExpanderTeams.setExpanded(false, false);
            this.mExpanderTeams.setIsClickable(false);
            this.mExpanderTeams.setClickable(true);
            this.mExpanderTeams.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teamGroupsTapped();
                }
            });
            // Starts hidden. updateUI makes it visible only for the Teams filter.
            this.mExpanderTeams.setVisibility(View.INVISIBLE);

            mButtonFilterAll.setClickable(true);
            mButtonFilterAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is set filter, repaint, then notify, so the listener sees the new
                    // filter with the buttons already updated. The other three buttons follow the
                    // same pattern.
                    currentFilter = FavouriteFixtureFilter.All;
                    updateUI();
                    fireEvent();
                }
            });

            mButtonFilterTeams.setClickable(true);
            mButtonFilterTeams.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentFilter = FavouriteFixtureFilter.Teams;
                    updateUI();
                    fireEvent();
                }
            });

            mButtonFilterLeagues.setClickable(true);
            mButtonFilterLeagues.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentFilter = FavouriteFixtureFilter.Leagues;
                    updateUI();
                    fireEvent();
                }
            });


            mButtonFilterMatches.setClickable(true);
            mButtonFilterMatches.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentFilter = FavouriteFixtureFilter.Matches;
                    updateUI();
                    fireEvent();
                }
            });
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * The active button is marked selected and made unclickable, so tapping it again fires
     * nothing; the other three are reset. For example, Leagues selects only the leagues button,
     * leaves the other three clickable and hides the expander. A null filter matches no branch, so
     * nothing changes.
     */
    private void updateUI()
    {
        try {
            if (currentFilter == FavouriteFixtureFilter.All) {
                this.mButtonFilterAll.setSelected(true);
                this.mButtonFilterAll.setClickable(false);
                this.mButtonFilterTeams.setSelected(false);
                this.mButtonFilterTeams.setClickable(true);
                this.mButtonFilterLeagues.setSelected(false);
                this.mButtonFilterLeagues.setClickable(true);
                this.mButtonFilterMatches.setSelected(false);
                this.mButtonFilterMatches.setClickable(true);
                this.mExpanderTeams.setVisibility(View.INVISIBLE);
            }
            else if (currentFilter == FavouriteFixtureFilter.Teams) {
                this.mButtonFilterAll.setSelected(false);
                this.mButtonFilterAll.setClickable(true);
                this.mButtonFilterTeams.setSelected(true);
                this.mButtonFilterTeams.setClickable(false);
                this.mButtonFilterLeagues.setSelected(false);
                this.mButtonFilterLeagues.setClickable(true);
                this.mButtonFilterMatches.setSelected(false);
                this.mButtonFilterMatches.setClickable(true);
                this.mExpanderTeams.setVisibility(View.VISIBLE);
            }
            else if (currentFilter == FavouriteFixtureFilter.Leagues) {
                this.mButtonFilterAll.setSelected(false);
                this.mButtonFilterAll.setClickable(true);
                this.mButtonFilterTeams.setSelected(false);
                this.mButtonFilterTeams.setClickable(true);
                this.mButtonFilterLeagues.setSelected(true);
                this.mButtonFilterLeagues.setClickable(false);
                this.mButtonFilterMatches.setSelected(false);
                this.mButtonFilterMatches.setClickable(true);
                this.mExpanderTeams.setVisibility(View.INVISIBLE);
            }
            else if (currentFilter == FavouriteFixtureFilter.Matches) {
                this.mButtonFilterAll.setSelected(false);
                this.mButtonFilterAll.setClickable(true);
                this.mButtonFilterTeams.setSelected(false);
                this.mButtonFilterTeams.setClickable(true);
                this.mButtonFilterLeagues.setSelected(false);
                this.mButtonFilterLeagues.setClickable(true);
                this.mButtonFilterMatches.setSelected(true);
                this.mButtonFilterMatches.setClickable(false);
                this.mExpanderTeams.setVisibility(View.INVISIBLE);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * The group id is sent whatever the filter is, so Leagues with id 9 still passes 9.
     */
    private void fireEvent() {
        try {
            if (this.mListener != null) {
                this.mListener.onFavouriteFilterSelected(this.currentFilter, this.selectedTeamGroupId);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    // Selects the default group when nothing is selected, otherwise clears a selection that no longer exists
    private void updateTeamGroups()
    {
        try {
            // Clearing the label first means every path that finds no group ends with an empty
            // label.
            this.updateSelectedTeamLabel(null);

            if (this.mTeamGroups == null || this.mTeamGroups.isEmpty()) {
                this.selectedTeamGroupId = null;
                return;
            }

            if (this.selectedTeamGroupId == null) {
                // The first group with a non-null id that is marked default wins. If there is
                // none, the id stays null and the label stays empty.
                for (UserFavouriteTeamGroup teamGroup : this.mTeamGroups) {
                    if (teamGroup != null && teamGroup.getId() != null) {
                        if (teamGroup.isDefaultGroup()) {
                            this.selectedTeamGroupId = teamGroup.getId();
                            this.updateSelectedTeamLabel(teamGroup.displayName());
                            break;
                        }
                    }
                }
            }
            else {
                for (UserFavouriteTeamGroup teamGroup : this.mTeamGroups) {
                    // The ids are compared as long values, because == on two Long objects compares
                    // references, not numbers.
                    if (teamGroup != null && teamGroup.getId() != null
                            && teamGroup.getId().longValue() == this.selectedTeamGroupId.longValue()) {
                        this.updateSelectedTeamLabel(teamGroup.displayName());
                        return;
                    }
                }

                // For example, a stored id of 7 with groups 5 and 9 is cleared here, and the label
                // stays empty.
                this.selectedTeamGroupId = null;
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void updateSelectedTeamLabel(String teamGroupName)
    {
        try {
            // Any name that AppUtils.hasValue rejects is shown as a null value instead.
            if (AppUtils.hasValue(teamGroupName)) {
                this.mExpanderTeams.setValue(teamGroupName);
            }
            else {
                this.mExpanderTeams.setValue(null);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void teamGroupsTapped()
    {
        try {
            // With no groups there is nothing to offer, so the tap is ignored.
            if (this.mTeamGroups == null || this.mTeamGroups.isEmpty()) {
                return;
            }

            List<CharSequence> teamGroups = new ArrayList<>();
            // This becomes the checked row in the dialog. For groups with ids 5, 9 and 12 and a
            // selected id of 9 it is 1. With no selection, or no match, it stays -1 and no row is
            // checked.
            int selectedTeamGroupIndex = -1;

            for (int i = 0; i < this.mTeamGroups.size(); i++) {
                teamGroups.add(this.mTeamGroups.get(i).displayName());

                if (this.selectedTeamGroupId != null
                        && this.selectedTeamGroupId.longValue() == this.mTeamGroups.get(i).getId().longValue()) {
                    selectedTeamGroupIndex = i;
                }
            }

            // setSingleChoiceItems takes an array, so the list is copied into one. Its row order
            // matches mTeamGroups.
            CharSequence[] teamGroupsChars = teamGroups.toArray(new CharSequence[teamGroups.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle(null)
                    .setSingleChoiceItems(teamGroupsChars, selectedTeamGroupIndex, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // `which` is the tapped row, which lines up with mTeamGroups
                                // because the names were added in that order.
                                teamGroupChoosen(which);
                            } catch (Exception ex) {
                                Logger.e(this, ex);
                            } finally {
                                // Dismissing in finally closes the dialog even if handling the
                                // choice throws.
                                dialog.dismiss();
                            }
                        }
                    }).setCancelable(false).setNegativeButton(R.string.button_cancel, null);

            builder.show();
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void teamGroupChoosen(int index)
    {
        try {
            if (this.mTeamGroups == null || this.mTeamGroups.isEmpty()) {
                return;
            }

            // The current filter is left as it is. The expander is visible only under Teams, so
            // this normally runs with that filter.
            this.selectedTeamGroupId = this.mTeamGroups.get(index).getId();
            this.updateSelectedTeamLabel(this.mTeamGroups.get(index).displayName());

            // The listener is told only when the chosen group has an id.
            if (this.selectedTeamGroupId != null) {
                this.fireEvent();
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Receives the active filter and the chosen group id, which may be null.
     */
    public interface FavouritesFilterListener {
        void onFavouriteFilterSelected(FavouriteFixtureFilter filter, Long teamGroupId);
    }

    public enum FavouriteFixtureFilter {
        All,
        Teams,
        Leagues,
        Matches
    }
}
