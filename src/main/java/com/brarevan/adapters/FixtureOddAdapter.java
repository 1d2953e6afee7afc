/*
 * Turns a flat list of FixtureOdd values into RecyclerView rows and inserts a header entry before
 * each run of items that share a group. The constructor copies the caller's items into
 * mOriginalItems, and prepareData builds mItems from them. Every position-based method reads only
 * mItems. getItemViewType returns 0 for header entries and 1 for all others, and the create and
 * bind methods use that type to pick FixtureOddHeaderHolder or FixtureOddListHolder. List rows
 * pass taps to the FixtureOddAdapterListener.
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
import com.brarevan.models.FixtureOdd;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class FixtureOddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context mContext;
	private FixtureOddAdapterListener mListener;
	/**
	 * The rows actually shown: the original odds plus the inserted header entries. Only
	 * prepareData rebuilds this list.
	 */
	private List<FixtureOdd> mItems = null;
    /**
     * A copy of the caller's list, so adding or removing items in that list later does not change
     * the rows.
     */
    private List<FixtureOdd> mOriginalItems = null;

    public FixtureOddAdapter(Context context, List<FixtureOdd> items, FixtureOddAdapterListener listener) {
        try{
            this.mContext = context;
            this.mListener = listener;
            mItems = new ArrayList<FixtureOdd>();
            mOriginalItems = new ArrayList<FixtureOdd>();

            if(items != null){
                mOriginalItems.addAll(items);
            }
        }catch (Exception ex){
            Logger.e(this,ex);
        }finally {
            // Runs in finally so mItems is rebuilt even if the setup above throws. With no
            // original items, prepareData returns early and mItems stays empty.
            prepareData();
        }
    }

    private void prepareData(){
        try{
            mItems = new ArrayList<FixtureOdd>();

            if(mOriginalItems == null || mOriginalItems.size() == 0){
                return;
            }

            // The tracked group starts as an empty string, so the first item gets a header unless
            // its own group is empty. Groups are compared ignoring case. Example: groups A, a, B
            // give the rows header A, item A, item a, header B, item B.
            String group = "";

            for(FixtureOdd fixtureOdd : mOriginalItems){
                // The ternary keeps the comparison working once the tracked group is null. A null
                // item group after a non-null one counts as a change and adds a header with a null
                // group. After that, a header is added only when an item's group becomes non-null
                // again.
                if(group == null ? fixtureOdd.getGroup() != null : !group.equalsIgnoreCase(fixtureOdd.getGroup())){
                    FixtureOdd groupOdd = new FixtureOdd();
                    groupOdd.setGroup(fixtureOdd.getGroup());
                    // The header is a new FixtureOdd that carries only the group value and the
                    // group flag. getItemViewType reads this flag to tell headers from odds.
                    groupOdd.setIsGroup(true);
                    mItems.add(groupOdd);
                    group = fixtureOdd.getGroup();
                }

                mItems.add(fixtureOdd);
            }
        }catch (Exception ex){
            Logger.e(this,ex);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int result = 1;

        try{
            FixtureOdd fixtureOdd = this.getItemAtPosition(position);
            if(fixtureOdd == null){
                return result;
            }

            result = fixtureOdd.isGroup()?0:1;
        }catch (Exception ex){
            Logger.e(this,ex);
        }

        return result;
    }
    
    @Override
    public int getItemCount() {
        if(mItems == null){
            return 0;
        }

        return mItems.size();
    }

    /**
     * Returns null for an empty list. An out-of-range position throws inside the try, is logged,
     * and also gives null.
     */
    public FixtureOdd getItemAtPosition(int position){
        try {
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
			if(viewType == 0) {
                view = inflater.inflate(R.layout.view_fixture_machine_header, parent, false);
				holder = new FixtureOddHeaderHolder(view);
			} else {
                view = inflater.inflate(R.layout.view_fixture_odd_list_item, parent, false);
                holder = new FixtureOddListHolder(view, mContext);
			}
		}catch(Exception ex){
			Logger.e(this,ex);
		}
		return holder;
	}

	@Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		try{
		    // Works out the type again from the position, so the cast matches the holder that
		    // onCreateViewHolder built for that type (0, or 1 for anything else).
		    if(getItemViewType(position) == 0){
                FixtureOddHeaderHolder viewHolder = (FixtureOddHeaderHolder) holder;
                viewHolder.bindView(this.getItemAtPosition(position));
		    }else{
                FixtureOddListHolder viewHolder = (FixtureOddListHolder) holder;
                viewHolder.bindView(this.getItemAtPosition(position), mListener);
            }
		}catch(Exception ex){
			Logger.e(this,ex);		
		}
    }
	
	public static class FixtureOddListHolder extends RecyclerView.ViewHolder{
        Context mContext;

        @BindView(R.id.layout_container)
        RelativeLayout mLayoutContainer;

        @BindView(R.id.text_title)
        TextView mTextTitle;

        @BindView(R.id.text_odd)
        TextView mTextOdd;

        public FixtureOddListHolder(View itemView, Context mContext) {
			super(itemView);
			this.mContext = mContext;
			ButterKnife.bind(this, itemView);
			resetView();
		}
		
		/**
		 * Runs before every bind so a recycled holder never keeps the previous odd's text or click
		 * listener. This matters most when the new odd is null or no listener is given.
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
		
		public void bindView(final FixtureOdd fixtureOdd, final FixtureOddAdapterListener listener){
			try{
				resetView();

				if(fixtureOdd == null){
                    return;
                }

				String title = fixtureOdd.getName();
                // Names GG and NG, in any case, are replaced by the localized yes and no labels.
                // The result then goes through Constants.getHumanOddName with both flags false.
                if(fixtureOdd.getName().equalsIgnoreCase("GG")){
                    title = mContext.getString(R.string.label_yes);
                }else if(fixtureOdd.getName().equalsIgnoreCase("NG")){
                    title = mContext.getString(R.string.label_no);
                }
                mTextTitle.setText(Constants.getHumanOddName(title, false,false));
                mTextOdd.setText(fixtureOdd.getValueAsString());
                // Rows are clickable only when a listener was supplied. The tap reports the odd
                // captured in this bind.
                if(listener != null){
                    mLayoutContainer.setClickable(true);
                    mLayoutContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onItemSelected(fixtureOdd);
                        }
                    });
                }
            }catch(Exception ex){
				Logger.e(this,ex);
			}
		}
	}

	public static class FixtureOddHeaderHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_date)
        TextView mTextDate;

        public FixtureOddHeaderHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            resetView();
        }

        private void resetView(){
            try{
                mTextDate.setText("");
            }catch(Exception ex){
                Logger.e(this,ex);
            }
        }

        public void bindView(final FixtureOdd fixtureOdd){
            try{
                resetView();

                if(fixtureOdd == null){
                    return;
                }

                // Header rows show the group value in the date TextView, passed through
                // AppUtils.getSafeString.
                mTextDate.setText(AppUtils.getSafeString(fixtureOdd.getGroup()));
            }catch(Exception ex){
                Logger.e(this,ex);
            }
        }
    }

	/**
	 * Receives the FixtureOdd of a tapped list row. Header rows never set a click listener, so
	 * they never call it.
	 */
	public interface FixtureOddAdapterListener {
	    void onItemSelected(final FixtureOdd fixtureOdd);
    }
}
