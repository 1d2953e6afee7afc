/*
 * Shows a fixed FAQ list built from string resources, under a navigation bar on which only the
 * drawer and back actions do anything. setupView configures the bar and the list once the views
 * are bound. getLocalFAQ then turns each row of FAQ_RESOURCES into a Configuration: the row's
 * number becomes its id, the question text its key3 and the answer text its value. bindFAQ hands
 * that list to a new FAQAdapter and shows the empty message only for a null or empty list, which
 * this table never produces.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.FAQAdapter;
import com.brarevan.models.Configuration;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class FAQFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener {

    @BindView(R.id.faq_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_empty)
    TextView mTextEmpty;
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    private Unbinder unbinder;

    /**
     * Each row holds a numeric id, a question string resource and an answer string resource, in
     * that order. Rows appear on screen in table order, not by id, so 54 shows between 49 and 50.
     */
    private static final int[][] FAQ_RESOURCES = new int[][]{
            {40, R.string.faq_40_question, R.string.faq_40_answer},
            {41, R.string.faq_41_question, R.string.faq_41_answer},
            {42, R.string.faq_42_question, R.string.faq_42_answer},
            {43, R.string.faq_43_question, R.string.faq_43_answer},
            {44, R.string.faq_44_question, R.string.faq_44_answer},
            {45, R.string.faq_45_question, R.string.faq_45_answer},
            {46, R.string.faq_46_question, R.string.faq_46_answer},
            {47, R.string.faq_47_question, R.string.faq_47_answer},
            {48, R.string.faq_48_question, R.string.faq_48_answer},
            {49, R.string.faq_49_question, R.string.faq_49_answer},
            {54, R.string.faq_54_question, R.string.faq_54_answer},
            {50, R.string.faq_50_question, R.string.faq_50_answer},
            {51, R.string.faq_51_question, R.string.faq_51_answer},
            {52, R.string.faq_52_question, R.string.faq_52_answer},
            {53, R.string.faq_53_question, R.string.faq_53_answer},
            {55, R.string.faq_55_question, R.string.faq_55_answer},
            {56, R.string.faq_56_question, R.string.faq_56_answer},
            {57, R.string.faq_57_question, R.string.faq_57_answer},
            {58, R.string.faq_58_question, R.string.faq_58_answer},
            {59, R.string.faq_59_question, R.string.faq_59_answer},
            {60, R.string.faq_60_question, R.string.faq_60_answer},
            {61, R.string.faq_61_question, R.string.faq_61_answer},
            {62, R.string.faq_62_question, R.string.faq_62_answer}
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        try {
            unbinder = ButterKnife.bind(this, view);
            setupView();

        } catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // super.onResume sits inside the try, so an exception there is logged rather than thrown.
        try {
            super.onResume();

            //Track Page View
            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(getString(R.string.faq_title));

            //Set Empty Text
            mTextEmpty.setVisibility(View.GONE);

            //FAQ List
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            //Bind List
            bindFAQ(getLocalFAQ());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private List<Configuration> getLocalFAQ() {
        // Sized to the table, with one entry per row.
        List<Configuration> faqList = new ArrayList<>(FAQ_RESOURCES.length);
        for (int[] faq : FAQ_RESOURCES) {

            Configuration configuration = new Configuration();
            // The row's int id is widened to long for setId.
            configuration.setId((long) faq[0]);
            // getString needs an attached context. getLocalFAQ is called only from setupView
            // during onCreateView, where one exists.
            configuration.setKey3(getString(faq[1]));
            configuration.setValue(getString(faq[2]));

            faqList.add(configuration);
        }

        return faqList;
    }

    protected void bindFAQ(List<Configuration> faqList) {
        bindFAQ(faqList, true);
    }

    private void bindFAQ(List<Configuration> faqList, boolean updateEmptyText) {
        try {
            mTextEmpty.setVisibility(View.GONE);

            // Each call sets a new adapter, replacing the previous list.
            mRecyclerView.setAdapter(new FAQAdapter(getActivity(), faqList));

            // With updateEmptyText false the empty message stays hidden whatever the list holds.
            if (!updateEmptyText) {
                return;
            }

            if (faqList == null || faqList.size() == 0) {
                mTextEmpty.setVisibility(View.VISIBLE);
            } else {
                mTextEmpty.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    //region NavigationBarClickListener
    @Override
    public void onNavigationDrawerItemClick() {
        // Only the drawer and back buttons react; the remaining listener callbacks do nothing.
        openDrawer();
    }

    @Override
    public void onFavoriteClick(boolean isSelected) {

    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onCustomClick() {

    }

    @Override
    public void onBackClick() {
        backToHome();
    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onFAQClick() {

    }
    //endregion
}
