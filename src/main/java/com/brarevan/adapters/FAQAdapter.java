/*
 * Lists FAQ entries as collapsible rows: tapping a row's header shows or hides its content text
 * and swaps the down and left arrows. The open or closed state lives on each Configuration item
 * through setExpanded and isExpanded, so a recycled holder restores it from the item in bindView.
 * Every entry starts collapsed because the constructor runs prepareData.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Configuration;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.FAQListHolder> {

    private Context mContext;

    private List<Configuration> mFAQs = null;

    /**
     * The new list holds the caller's Configuration objects, not copies, so prepareData collapsing
     * them also changes the caller's items. prepareData sits in finally, so it runs even if
     * copying throws.
     */
    public FAQAdapter(Context context, List<Configuration> data) {
        try {
            mContext = context;

            mFAQs = new ArrayList<>();
            if(data != null) {
                mFAQs.addAll(data);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
        finally {
            prepareData();
        }
    }

    /**
     * Sets every entry's expanded flag to false; an empty list returns at once.
     */
    private void prepareData() {
        try {
            if(mFAQs.size() == 0) {
                return;
            }
            for(Configuration item : mFAQs) {
                item.setExpanded(false);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public int getItemCount() {
        return mFAQs == null ? 0 : mFAQs.size();
    }

    /**
     * Returns null for an empty list, or for an out-of-range index after the exception is logged;
     * bindView then leaves the row reset.
     */
    public Configuration getItemAtPosition(int position) {
        try {
            if (mFAQs == null || mFAQs.size() == 0) {
                return null;
            }
            return mFAQs.get(position);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    @Override
    public FAQListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_faq_list_item, parent, false);
        return new FAQListHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(FAQAdapter.FAQListHolder holder, int position) {
        try {
           holder.bindView(getItemAtPosition(position));
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public static class FAQListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_faq_header) RelativeLayout mLayoutHeader;
        @BindView(R.id.layout_faq_content) RelativeLayout mLayoutContent;

        @BindView(R.id.text_title) TextView mTextTitle;
        @BindView(R.id.text_content) TextView mTextContent;
        @BindView(R.id.image_arrow_down) ImageView mImageArrowDown;
        @BindView(R.id.image_arrow_left) ImageView mImageArrowLeft;

        public FAQListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * reset runs first so a recycled row drops its old texts and header listener, then the
         * item's expanded flag sets the arrow and content visibility. The header listener flips
         * that flag and updates the same three views in place, without notifying the adapter. For
         * example, a collapsed entry tapped once shows the down arrow and its content.
         */
        public void bindView(final Configuration item) {
            try {
                reset();

                if(item == null) {
                    return;
                }

                mTextTitle.setText(AppUtils.getSafeString(item.getKey3()));
                mTextContent.setText(AppUtils.getSafeString(item.getValue()));

                // The two arrows are never visible together: expanded shows only the down arrow,
                // and collapsed shows only the left one. The content uses GONE, so a collapsed row
                // takes no space for it.
                mImageArrowDown.setVisibility(item.isExpanded() ? View.VISIBLE : View.INVISIBLE);
                mImageArrowLeft.setVisibility(!item.isExpanded() ? View.VISIBLE : View.INVISIBLE);
                mLayoutContent.setVisibility(!item.isExpanded() ? View.GONE : View.VISIBLE);

                mLayoutHeader.setClickable(true);
                mLayoutHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.setExpanded(!item.isExpanded());

                        mImageArrowDown.setVisibility(item.isExpanded() ? View.VISIBLE : View.INVISIBLE);
                        mImageArrowLeft.setVisibility(!item.isExpanded() ? View.VISIBLE : View.INVISIBLE);
                        mLayoutContent.setVisibility(!item.isExpanded() ? View.GONE : View.VISIBLE);
                    }
                });
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        /**
         * Leaves the row in its collapsed look, with empty texts and no header listener.
         */
        private void reset() {
            try {
                mLayoutHeader.setOnClickListener(null);
                mLayoutContent.setVisibility(View.GONE);

                mTextTitle.setText("");
                mTextContent.setText("");
                mImageArrowDown.setVisibility(View.INVISIBLE);
                mImageArrowLeft.setVisibility(View.VISIBLE);
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    }
}
