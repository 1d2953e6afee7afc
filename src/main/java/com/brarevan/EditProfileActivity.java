/*
 * Lets a logged-in user change their username and birth date, while the email is shown read-only.
 * onCreate binds the views, leaves at once for a guest, then fills the fields from UserHelper's
 * stored user. The birth date is chosen in a DatePickerDialog and kept in its field as dd/MM/yyyy
 * text. update validates the username and starts UpdateDataAsyncTask, which sends the change,
 * reloads the profile into UserHelper and reports the outcome on the UI thread.
 */
package com.brarevan;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.models.User;
import com.brarevan.models.UserRequest;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class EditProfileActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

	@BindView(R.id.layout_arrow)
	RelativeLayout mLayoutArrow;
	@BindView(R.id.text_title)
	TextView mTextTitle;

	@BindView(R.id.txtEmail)
	AppCompatEditText mTxtEmail;
	@BindView(R.id.txtUsername)
	AppCompatEditText mTxtUsername;
	@BindView(R.id.txtBirthDate)
	AppCompatEditText mTxtBirthDate;
	@BindView(R.id.buttonUpdate)
	Button mButtonUpdate;

	/**
	 * Used for both display and parsing: 5 March 1990 shows as "05/03/1990", and doInBackground
	 * reads the field back with this same pattern.
	 */
	private final String birthDateFormat = "dd/MM/yyyy";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try{
			setContentView(R.layout.activity_edit_profile);
			ButterKnife.bind(this);

			if (!UserHelper.getInstance().isLoggedIn()) {
				finish();
				return;
			}

			setupView();
			bindUser();
		} catch(Exception ex) {
			Logger.e(this, ex);
		}
	}

	private void setupView() {
		try {
			mTextTitle.setText(R.string.profile_edit_title);
			mLayoutArrow.setClickable(true);
			mLayoutArrow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) { finish(); }
			});
			// The email cannot be edited; disabling it and removing focus keeps the keyboard from
			// opening.
			mTxtEmail.setEnabled(false);
			mTxtEmail.setFocusable(false);
			// Not focusable, so a tap opens the date picker through the click listener instead of
			// a keyboard.
			mTxtBirthDate.setFocusable(false);
			mTxtBirthDate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mTxtBirthDate.clearFocus();
					showDateSelector();
				}
			});
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	private void bindUser() {
		try {

			// Cleared first so a guest, or an exception partway through, leaves empty fields
			// rather than stale text.
			mTxtEmail.setText("");
			mTxtUsername.setText("");
			mTxtBirthDate.setText("");

			if (!UserHelper.getInstance().isLoggedIn()) {
				return;
			}

			mTxtEmail.setText(AppUtils.getSafeString(UserHelper.getInstance().getUser().getEmail()));
			mTxtUsername.setText(AppUtils.getSafeString(UserHelper.getInstance().getUser().getUsername()));
			mTxtBirthDate.setText(UserHelper.getInstance().getUser().getBirthDateFormatted(birthDateFormat));

		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	protected void dismissKeyboard() {
		AppUtils.dismissKeyboard(this);
		mTxtEmail.clearFocus();
		mTxtUsername.clearFocus();
		mTxtBirthDate.clearFocus();
	}

	@Override
	public void finish() {
		try {
			dismissKeyboard();
		} catch (Exception ex){
			Logger.e(this, ex);
		} finally {
			// Placed in finally, so the activity closes even when hiding the keyboard throws. The
			// back arrow also goes through this method.
			super.finish();
		}
	}

	protected void showDateSelector() {
		try {
			dismissKeyboard();

			if (!UserHelper.getInstance().isLoggedIn()) {
				return;
			}

			Calendar cal = Calendar.getInstance();
			// Starts from the stored birth date, not the field text, so a date picked but not yet
			// saved is not reopened. When no date is stored, today is shown.
			Date dtBirthDate = UserHelper.getInstance().getUser().getBirthDateAsDate();
			if (dtBirthDate == null) {
				cal.setTime(new Date());
			} else {
				cal.setTime(dtBirthDate);
			}
			DatePickerDialog dlg = new DatePickerDialog(this, this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
			dlg.show();
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	@Override
	public void onDateSet(DatePicker picker, int year, int month, int day) {
		try {
			Calendar cal = Calendar.getInstance();
			// The picker's month is zero-based, as Calendar expects. Only the date is set; the
			// time of day keeps the current clock value, which the format then drops.
			cal.set(year, month, day);
			mTxtBirthDate.setText(AppUtils.getStringFromDate(cal.getTime(), birthDateFormat));
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	@OnClick(R.id.buttonUpdate)
	public void update() {
		try {
			mTxtUsername.setError(null);
			mTxtBirthDate.setError(null);

			// Length is measured after trimming: "  abc " counts as 3 and fails, while 4 to 20
			// characters pass. The hasValue check runs only after this length check.
			if (mTxtUsername.getText().toString().trim().length() < 4 || mTxtUsername.getText().toString().trim().length() > 20) {
				mTxtUsername.setError(String.format(Locale.getDefault(), getString(R.string.msg_error_username_length), 4, 20));
				mTxtUsername.requestFocus();
				return ;
			}
			if(!AppUtils.hasValue(mTxtUsername.getText().toString())) {
				mTxtUsername.setError(getString(R.string.msg_error_no_valid_username));
				mTxtUsername.requestFocus();
				return ;
			}

			dismissKeyboard();

			// A new task is created on each tap, because an AsyncTask instance can run only once.
			new UpdateDataAsyncTask(this).execute();
		} catch(Exception ex) {
			Logger.e(this, ex);
			hideProgress();
		}
	}

	private class UpdateDataAsyncTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Null or empty after a successful update. A message here makes onPostExecute show an
		 * alert instead of the success path.
		 */
		private Context mContext = null;
		private String mError = null;

		public UpdateDataAsyncTask(Context context) {
			super();
			this.mContext = context;
		}

		@Override
		protected void onPreExecute() {
			try {
				// Cancelling here, before the background step, means onCancelled runs instead of
				// onPostExecute, and that hides the progress.
				if (!AppUtils.isConnectionAvailable(mContext, false)) {
					hideProgress();
					cancel(true);
					return;
				}
				showProgress("");
			}catch(Exception ex){
				Logger.e(this, ex);
			}
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			try {
				if (!AppUtils.hasValue(mError)) {
					// The two local broadcasts and the snackbar are sent only when no error was
					// recorded.
					AppUtils.sendLocalBroadcast(EditProfileActivity.this, "intent_action_update_user_profile");
					AppUtils.sendLocalBroadcast(EditProfileActivity.this, "intent_action_login_logout");
					AppUtils.showSnackbar(EditProfileActivity.this, R.string.msg_profile_update);
				} else {
					AppUtils.showAlert(mContext, mError);
				}
			} catch (Exception ex) {
				Logger.e(this, ex);
			} finally {
				hideProgress();
			}
		}

		@Override
		protected void onCancelled(Void aVoid) {
			try {
				EditProfileActivity.this.hideProgress();
			} catch (Exception ex) {
				Logger.e(this, ex);
			}
		}

		@Override
		protected void onCancelled() {
			try {
				EditProfileActivity.this.hideProgress();
			} catch (Exception ex) {
				Logger.e(this, ex);
			}
		}

		@Override
		protected Void doInBackground(Void... voids) {
			try {
				mError = null;
				UserRequest request = new UserRequest();
				// The username is sent as typed, without trimming. The birth date is sent only
				// when its field has text, converted from dd/MM/yyyy to the ISO-style UTC pattern.
				request.setUsername(mTxtUsername.getText().toString());
				if (AppUtils.hasValue(mTxtBirthDate.getText().toString())) {
					request.setBirthdate(AppUtils.getStringFromStringDate(mTxtBirthDate.getText().toString(), birthDateFormat, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
				}
				// A blocking call, which is allowed here because doInBackground runs off the main
				// thread.
				final Response<ResponseBody> response = RetrofitUtils.getService().updateMe(UserHelper.getInstance().getAccessToken(), request).execute();
				if (!response.isSuccessful()) {
					mError = RetrofitUtils.getErrorMessage(mContext, response);
					return null;
				}

				// After the update succeeds, the profile is fetched again and stored in UserHelper
				// so local state matches the server. A failed or empty reply leaves the stored
				// user unchanged.
				final Response<User> meResponse = RetrofitUtils.getService().getMe(UserHelper.getInstance().getAccessToken()).execute();
				if (!meResponse.isSuccessful() || meResponse.body() == null) {
					mError = RetrofitUtils.getErrorMessage(mContext, meResponse);
					return null;
				}
				UserHelper.getInstance().updateUser(meResponse.body());
			}catch(Exception ex){
				Logger.e(this, ex);
				// Any exception, such as a network failure, becomes the message that onPostExecute
				// shows.
				mError = RetrofitUtils.getServiceErrorMessage(mContext, ex);
			}
			return null;
		}
	}
}
