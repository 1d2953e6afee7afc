/*
 * Lists one fixture's odds and returns the one the user taps. onCreate reads a
 * FixtureOddsContainer from the intent under "bm_extra_odds", then fills the RecyclerView. It
 * closes at once unless the container has a fixture and at least one odd. A tap reaches
 * oddSelected, which stores the choice in that container and returns it under the same key with
 * RESULT_OK.
 */
package com.brarevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.adapters.FixtureOddAdapter;
import com.brarevan.models.FixtureOdd;
import com.brarevan.models.FixtureOddsContainer;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;

public class FixtureBetSelectorActivity extends BaseActivity
{
	@BindView(R.id.matches_recycler_view)
	RecyclerView mRecyclerView;

	private FixtureOddsContainer mObject = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		try
		{
			setContentView(R.layout.activity_fixture_bet_selector);
			ButterKnife.bind(this);

			// Set first, so every early finish, including a back press, reports cancellation
			// unless oddSelected replaces it.
			setResult(Activity.RESULT_CANCELED);

			handleIntent(this.getIntent());

			// Requires a fixture and a non-empty odds list; otherwise the screen finishes before
			// setupView, which can then rely on mObject being set.
			if(mObject == null || mObject.getFixture() == null || mObject.getOdds() == null || mObject.getOdds().size() == 0)
			{
				finish();
				return;
			}

			setupView();
		}
		catch (Exception ex)
		{
			Logger.e(this, ex);
		}
	}

	private void handleIntent(Intent intent)
	{
		try
		{
			Bundle bundle = intent.getExtras();

			if (bundle == null)
			{
				finish();
				return;
			}

			if (bundle.containsKey("bm_extra_odds"))
			{
				Serializable obj = bundle.getSerializable("bm_extra_odds");

				// A payload of any other type is ignored, which leaves mObject null so onCreate
				// finishes.
				if (obj != null && obj instanceof FixtureOddsContainer)
					mObject = (FixtureOddsContainer) obj;
			}
		}
		catch (Exception ex)
		{
			Logger.e(this, ex);
		}
	}

	@OnClick(R.id.button_close)
	protected void onCloseClicked()
	{
		setResult(Activity.RESULT_CANCELED);
		finish();
	}

	private void setupView()
	{
		try
		{
			mRecyclerView.setHasFixedSize(true);
			mRecyclerView.setVerticalScrollBarEnabled(true);
			mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
			mRecyclerView.setScrollbarFadingEnabled(true);

			mRecyclerView.setAdapter(new FixtureOddAdapter(this, mObject.getOdds(), new FixtureOddAdapter.FixtureOddAdapterListener()
			{
				@Override
				public void onItemSelected(FixtureOdd odd)
				{
					oddSelected(odd);
				}
			}));
		}
		catch (Exception ex)
		{
			Logger.e(this, ex);
		}
	}

	private void oddSelected(FixtureOdd odd)
	{
		try
		{
			if(mObject == null)
			{
				setResult(Activity.RESULT_CANCELED);
				finish();
			}

			// Writes the choice into the received container, so the caller gets back the fixture
			// together with the chosen odd.
			mObject.setSelectedOdd(odd);

			Intent returnIntent = new Intent();
			returnIntent.putExtra("bm_extra_odds", mObject);

			setResult(Activity.RESULT_OK, returnIntent);
			finish();
		}
		catch (Exception ex)
		{
			Logger.e(this, ex);
		}
	}
}
