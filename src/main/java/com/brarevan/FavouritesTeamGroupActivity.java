/*
 * Drives a form for creating, renaming or deleting one of the user's favourite team groups.
 * onCreate reads an optional group from the launch intent, and isEdit() then decides the title,
 * whether fields are prefilled and whether Delete is shown. Text watchers keep the Save button's
 * state and the description counter in step with what the user types. Save or Delete sends an
 * asynchronous Retrofit call with the user's access token. On success it closes with RESULT_OK and
 * an extra holding "add", "edit" or "delete"; Back closes with RESULT_CANCELED.
 */
package com.brarevan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.models.UserFavouriteTeamGroupRequest;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouritesTeamGroupActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener {
    /**
     * Stays null when no group was passed in, which puts the screen in create mode; isEdit() also
     * needs a non-null id.
     */
    private UserFavouriteTeamGroup mTeamGroup = null;
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;
    @BindView(R.id.button_save)
    RelativeLayout mButtonSave;
    @BindView(R.id.button_delete)
    RelativeLayout mButtonDelete;
    @BindView(R.id.textName)
    AppCompatEditText mTextName;
    @BindView(R.id.textCount)
    TextView mTextCount;
    @BindView(R.id.textDescription)
    AppCompatEditText mTextDescription;
    /**
     * Set by a network callback just before handleCloseActivity(true) so that the result intent
     * can report which action succeeded.
     */
    private String actionDone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_favourites_team_group);
            ButterKnife.bind(this);

            // handleIntent must run before setupView, because setupView reads mTeamGroup through
            // isEdit() for the title, the prefill and the Delete button.
            handleIntent(getIntent());
            setupView();
            // Needed after setupView, which calls setClickable(true) and setOnClickListener on
            // Save and so makes it clickable again whatever the name; this call restores the state
            // that matches the current name.
            handleSaveButtonStatus();
            // setupView clears mTextCount after the description watcher has already filled it, so
            // the counter is recomputed here; for a new group it shows "0 / 1000".
            updateTextCount();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void handleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();

            if (extras != null) {
                // The extra is accepted only when it really is a UserFavouriteTeamGroup; any other
                // Serializable is ignored and the screen stays in create mode.
                Serializable mTeamGroup = extras.getSerializable("bm_extra_favourite_team_group");

                if (mTeamGroup != null) {
                    if (mTeamGroup instanceof UserFavouriteTeamGroup) {
                        this.mTeamGroup = (UserFavouriteTeamGroup) mTeamGroup;
                    }
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(isEdit() ? getString(R.string.favourites_group_name_edit_title)
                    : getString(R.string.favourites_group_name_title));

            // Clearing the field here already fires the watcher added below? No, the watcher is
            // added afterwards, so this reset does not touch the Save button.
            mTextName.setText("");
            mTextName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    handleSaveButtonStatus();
                }
            });

            mTextDescription.setText("");
            mTextDescription.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateTextCount();
                }
            });

            mTextCount.setText("");

            // Prefilling happens after both watchers are attached, so it updates the Save state
            // and the counter from the existing group's values.
            if (isEdit()) {
                mTextName.setText(mTeamGroup.getName());
                mTextDescription.setText(mTeamGroup.getDescription());
            }

            mButtonSave.setClickable(true);
            mButtonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionTapped();
                }
            });

            mButtonDelete.setClickable(true);
            mButtonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteTapped();
                }
            });

            // A group without an id cannot be deleted, so Delete is removed from the layout
            // entirely (GONE) in create mode.
            mButtonDelete.setVisibility(isEdit() ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private boolean isEdit() {
        // True only for a group that already exists on the server; a passed-in group with a null
        // id is treated as new.
        return mTeamGroup != null && mTeamGroup.getId() != null;
    }

    private void handleSaveButtonStatus() {
        // stays enabled if the name cannot be read
        boolean enabled = true;
        try {
            // A name made only of spaces counts as empty: for "  ", trim() gives "", so Save is
            // disabled and turns gray.
            enabled = mTextName.getText() != null && AppUtils.hasValue(mTextName.getText().toString()) &&
                    !mTextName.getText().toString().trim().isEmpty();
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Both clickable and enabled are set so that the RelativeLayout ignores taps while
            // disabled, not just looks gray.
            mButtonSave.setClickable(enabled);
            mButtonSave.setEnabled(enabled);
            if (enabled) {
                mButtonSave.setBackgroundResource(R.drawable.standard_green_rounded_background);
            } else {
                mButtonSave.setBackgroundResource(R.drawable.standard_gray_rounded_background);
            }
        }
    }

    private void updateTextCount() {
        int length = 0;
        try {
            if (mTextDescription.getText() != null && AppUtils.hasValue(mTextDescription.getText().toString())) {
                // Counts the raw untrimmed text, so "abc " shows "4 / 1000" even though the saved
                // description is trimmed to "abc".
                length = mTextDescription.getText().toString().length();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            mTextCount.setText(String.format("%d / 1000", length));
        }
    }

    /**
     * The finally block makes sure the screen closes even if building or setting the result
     * throws.
     */
    private void handleCloseActivity(boolean result) {
        try {
            if (result) {
                Intent data = new Intent();
                data.putExtra("bm_extra_favourite_team_group_result", actionDone);

                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_CANCELED);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            this.finish();
        }
    }

    @Override
    public void finish() {
        try {
            this.dismissKeyboard();
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            super.finish();
        }
    }

    @Override
    public void onBackClick() {
        this.handleCloseActivity(false);
    }

    /**
     * Only back is handled from the navigation bar; these remaining interface callbacks are left
     * empty on this screen.
     */
    @Override
    public void onFilterItemClick() {
    }

    @Override
    public void onFavoriteClick(boolean favourite) {
    }

    @Override
    public void onCalendarClick() {
    }

    @Override
    public void onNavigationDrawerItemClick() {
    }

    @Override
    public void onCustomClick() {
    }

    private void dismissKeyboard() {
        try {
            AppUtils.dismissKeyboard(this);
            mTextName.clearFocus();
            mTextDescription.clearFocus();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void deleteTapped() {
        try {
            this.dismissKeyboard();

            // The dialog cannot be dismissed by tapping outside or pressing back; Cancel closes it
            // with no action, and only the confirm button starts the delete.
            if (mTeamGroup != null && mTeamGroup.getId() != null) {
                new AlertDialog.Builder(FavouritesTeamGroupActivity.this)
                        .setTitle(R.string.favourites_delete_group)
                        .setMessage(R.string.favourites_confirm_delete)
                        .setCancelable(false)
                        .setNegativeButton(R.string.button_cancel, null)
                        .setPositiveButton(R.string.vip_live_filters_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    deleteGroup(mTeamGroup.getId());
                                } catch (Exception ex) {
                                    Logger.e(this, ex);
                                }
                            }
                        })
                        .create()
                        .show();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void actionTapped() {
        try {
            // The same Save button either updates the existing group or creates a new one,
            // depending on isEdit().
            if (isEdit()) {
                updateGroup();
            } else {
                addNewGroup();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void addNewGroup() {
        try {
            // Without a connection it calls hideProgress and returns, so nothing is sent and the
            // screen stays open.
            if (!AppUtils.isConnectionAvailable(this, false)) {
                hideProgress();
                return;
            }

            showProgress();

            String name = mTextName.getText().toString().trim();
            String desc = mTextDescription.getText() != null ? mTextDescription.getText().toString().trim() : "";

            // A null id tells the request apart from an update, which sends the existing group's
            // id.
            UserFavouriteTeamGroupRequest teamGroup = new UserFavouriteTeamGroupRequest(
                    null,
                    name,
                    desc
            );

            Call<ResponseBody> call = RetrofitUtils.getService().addUserFavouriteTeamGroup(UserHelper.getInstance().getAccessToken(), teamGroup);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        hideProgress();
                        // When handleError returns true the response was an error it has already
                        // dealt with, so the screen stays open for another attempt.
                        if (RetrofitUtils.handleError(FavouritesTeamGroupActivity.this, response, null, false)) {
                            return;
                        }

                        actionDone = "add";
                        handleCloseActivity(true);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    hideProgress();
                    // A transport failure shows a service error and leaves the form as it is, so
                    // the user's input is kept.
                    RetrofitUtils.showServiceError(FavouritesTeamGroupActivity.this, t);
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
            this.hideProgress();
        }
    }

    private void updateGroup() {
        try {
            if (!AppUtils.isConnectionAvailable(this, false)) {
                hideProgress();
                return;
            }

            showProgress();

            String name = mTextName.getText().toString().trim();
            String desc = mTextDescription.getText() != null ? mTextDescription.getText().toString().trim() : "";

            // Keeps the group's id so that the server changes the existing record instead of
            // creating a new one.
            UserFavouriteTeamGroupRequest teamGroup = new UserFavouriteTeamGroupRequest(
                    mTeamGroup.getId(),
                    name,
                    desc
            );

            Call<ResponseBody> call = RetrofitUtils.getService().updateUserFavouriteTeamGroup(UserHelper.getInstance().getAccessToken(), teamGroup);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        hideProgress();
                        if (RetrofitUtils.handleError(FavouritesTeamGroupActivity.this, response, null, false)) {
                            return;
                        }

                        // Reported to the caller as "edit", as opposed to "add" or "delete" from
                        // the other two calls.
                        actionDone = "edit";
                        handleCloseActivity(true);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    hideProgress();
                    RetrofitUtils.showServiceError(FavouritesTeamGroupActivity.this, t);
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
            this.hideProgress();
        }
    }

    private void deleteGroup(Long id) {
        try {
            // A null id ends the call the same way as having no connection: hideProgress is called
            // and nothing is sent.
            if (id == null || !AppUtils.isConnectionAvailable(this, false)) {
                hideProgress();
                return;
            }

            showProgress();

            Call<ResponseBody> call = RetrofitUtils.getService().removeUserFavouriteTeamGroup(UserHelper.getInstance().getAccessToken(), id);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        hideProgress();
                        if (RetrofitUtils.handleError(FavouritesTeamGroupActivity.this, response, null, false)) {
                            return;
                        }

                        // After a successful delete the screen closes with "delete", so the caller
                        // can remove the group from its list.
                        actionDone = "delete";
                        handleCloseActivity(true);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    hideProgress();
                    RetrofitUtils.showServiceError(FavouritesTeamGroupActivity.this, t);
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
            this.hideProgress();
        }
    }

    @Override
    public void onFAQClick() {
    }
}
