/*
 * Shows a list of FixtureStat values as RecyclerView rows of a single type. Each row displays a
 * readable name and a value string. The constructor copies the given items, getItemAtPosition
 * supplies each row's stat, and FixtureStatListHolder fills and clears the row views. Rows never
 * get a click listener.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.models.FixtureStat;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class FixtureStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context mContext;
	private List<FixtureStat> mItems = null;

    public FixtureStatAdapter(Context context, List<FixtureStat> items) {
        try{
            this.mContext = context;
            // Copies the caller's items into a new list. A null list gives an adapter with no
            // rows.
            mItems = new ArrayList<FixtureStat>();

            if(items != null){
                mItems.addAll(items);
            }
        }catch (Exception ex){
            Logger.e(this,ex);
        }
    }

    @Override
    public int getItemCount() {
        if(mItems == null){
            return 0;
        }

        return mItems.size();
    }

    public FixtureStat getItemAtPosition(int position){
        try {
            // Returns null for an empty list. An out-of-range position throws, is logged, and also
            // gives null, so bindView then leaves the row blank.
            if(mItems == null || mItems.size() == 0){
                return null;
            }
            return mItems.get(position);
        }catch (Exception ex){
            Logger.e(this,ex);
        }
        return null;
    }

    @NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;

		try{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			View view;
            // There is only one row layout, so viewType is not read.
            view = inflater.inflate(R.layout.view_fixture_stat_list_item, parent, false);
            holder = new FixtureStatListHolder(view);
		}catch(Exception ex){
			Logger.e(this,ex);
		}
		return holder;
	}

	@Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		try{
			FixtureStatListHolder viewHolder = (FixtureStatListHolder) holder;
			viewHolder.bindView(this.getItemAtPosition(position));
		}catch(Exception ex){
			Logger.e(this,ex);		
		}
    }
	
	public static class FixtureStatListHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_container)
        RelativeLayout mLayoutContainer;

        @BindView(R.id.text_title)
        TextView mTextTitle;

        @BindView(R.id.text_odd)
        TextView mTextOdd;

        public FixtureStatListHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			resetView();
		}
		
		/**
		 * Blanks both texts and removes click handling. bindView calls it first so a recycled row
		 * never shows the previous stat, even when the new stat is null.
		 */
		private void resetView(){
			try{
                mTextTitle.setText("");
                mTextOdd.setText("");
                mLayoutContainer.setClickable(false);
                mLayoutContainer.setOnClickListener(null);
			}catch(Exception ex){
				Logger.e(this,ex);
			}
		}
		
		public void bindView(final FixtureStat fixtureStat){
			try{
				resetView();

				if(fixtureStat == null){
                    return;
                }

                // The name goes through Constants.getHumanOddName with both flags true, while
                // FixtureOddAdapter passes false for both.
                mTextTitle.setText(Constants.getHumanOddName(fixtureStat.getName(), true, true));
                mTextOdd.setText(fixtureStat.getValueAsString());
            }catch(Exception ex){
				Logger.e(this,ex);
			}
		}
	}
}
