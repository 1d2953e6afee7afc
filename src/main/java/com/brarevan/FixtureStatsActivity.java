/*
 * Shows a read-only list of match statistics passed in by the launching intent. onCreate takes the
 * FixtureStatsContainer stored under "bm_extra_stats" and keeps only its list. It finishes at once
 * if the list is missing or empty; otherwise it hands the list to a FixtureStatAdapter in a
 * vertical RecyclerView. The close button just finishes, with no result set.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.adapters.FixtureStatAdapter;
import com.brarevan.models.FixtureStat;
import com.brarevan.models.FixtureStatsContainer;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.List;

public class FixtureStatsActivity extends BaseActivity
{
	@BindView(R.id.matches_recycler_view)
	RecyclerView mRecyclerView;

	private List<FixtureStat> mStats = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		try
		{
			setContentView(R.layout.activity_fixture_stats);
			ButterKnife.bind(this);

			handleIntent(this.getIntent());

			// Covers a missing bundle, a missing key, a payload of another type and an empty list;
			// each of these leaves nothing to show.
			if(mStats == null || mStats.size() == 0)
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

			if (bundle.containsKey("bm_extra_stats"))
			{
				Serializable obj = bundle.getSerializable("bm_extra_stats");

				// Only the list is kept; the container itself is not stored.
				if (obj != null && obj instanceof FixtureStatsContainer)
					mStats = ((FixtureStatsContainer)obj).getStats();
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

			mRecyclerView.setAdapter(new FixtureStatAdapter(this, mStats));
		}
		catch (Exception ex)
		{
			Logger.e(this, ex);
		}
	}
}
