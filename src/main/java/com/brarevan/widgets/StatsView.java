/*
 * Shows a stats block with an optional title and two circle graphs that are created only when
 * first used. The graphs sit behind ViewStubs. Each public graph method first calls its ensure
 * method, which inflates the stub once and looks up the resulting CircleGraphsView, and then
 * forwards to that graph. The graph fields therefore stay null until a caller touches them, and
 * even hiding a graph inflates it. Graph values arrive either as Doubles or as Strings parsed
 * here. Every method except the two ensure methods catches and logs its exceptions.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

public class StatsView extends RelativeLayout {

    //VARIABLES
    private Context mContext = null;

    //VIEWS
    @BindView(R.id.text_stats_title)
    TextView mTextTitle;

    /**
     * Placeholders for the two graphs. Each ensure method sets its stub to null once inflated,
     * because a ViewStub can be inflated only once.
     */
    @BindView(R.id.stub_circle_graph_1)
    ViewStub mStubGraph1;
    @BindView(R.id.stub_circle_graph_2)
    ViewStub mStubGraph2;

    /**
     * Null until the matching ensure method runs. If the lookup after inflation finds nothing, the
     * field stays null and the graph methods throw and log.
     */
    private CircleGraphsView mGraph1;
    private CircleGraphsView mGraph2;


    //CONSTRUCTORS
    public StatsView(Context context) {
        super(context);
        setup(context);
    }

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public StatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    //INIT

    /**
     * Initializes view UI
     * @param context Context
     */
    protected void setup(Context context) {
        try {
            mContext = context;
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_stats, this, true);
            ButterKnife.bind(this, view);

            // The title starts empty but keeps its layout visibility until setTitle runs.
            mTextTitle.setText("");

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // resetUI acts only on graphs already inflated and never inflates one. At construction
            // both graph fields are still null, so it changes nothing there.
            resetUI();
        }
    }

    /**
     * Inflates graph 1 view if needed
     */
    private void ensureGraph1Inflated() {
        // The stub is inflated at most once; afterwards mStubGraph1 is null, and only the id
        // lookup repeats while mGraph1 is still null. A null result makes the caller's next graph
        // call throw, which that caller logs.
        if (mGraph1 == null) {
            if (mStubGraph1 != null) {
                mStubGraph1.inflate();
                mStubGraph1 = null;
            }

            // The lookup searches this whole view by id, after the stub has put the graph in
            // place.
            mGraph1 = (CircleGraphsView) findViewById(R.id.circle_graph_1);
        }
    }

    /**
     * Inflates graph 2 view if needed
     */
    private void ensureGraph2Inflated() {
        if (mGraph2 == null) {
            if (mStubGraph2 != null) {
                mStubGraph2.inflate();
                mStubGraph2 = null;
            }

            mGraph2 = (CircleGraphsView) findViewById(R.id.circle_graph_2);
        }
    }


    /**
     * Initializes relevant view UI
     */
    private void resetUI() {
        try {
            if(mGraph1 != null) {
                mGraph1.reset();
                mGraph1.setVisibility(INVISIBLE);
            }
            if(mGraph2 != null) {
                mGraph2.reset();
                mGraph2.setVisibility(INVISIBLE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    //PUBLIC METHODS

    /**
     * Sets main title
     * @param textTitle String
     */
    public void setTitle(String textTitle) {
        try {
            // A title without a value, as AppUtils.hasValue judges it, is cleared and set GONE so
            // it takes no space. Any other title is shown.
            if (!AppUtils.hasValue(textTitle)) {
                mTextTitle.setText("");
                mTextTitle.setVisibility(GONE);
            } else {
                mTextTitle.setText(AppUtils.getSafeString(textTitle));
                mTextTitle.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Sets graph 1 main title
     * @param textTitle String
     */
    public void setGraph1Title(String textTitle) {
        try {
            // Setting a title or binding data also makes the graph visible again, undoing an
            // earlier hide.
            ensureGraph1Inflated();
            mGraph1.setTitle(textTitle);
            mGraph1.setVisibility(VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Sets graph 2 main title
     * @param textTitle String
     */
    public void setGraph2Title(String textTitle) {
        try {
            ensureGraph2Inflated();
            mGraph2.setTitle(textTitle);
            mGraph2.setVisibility(VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Binds data to graph 1
     * @param graphTitle        Title
     * @param percentage1       Data 1
     * @param colorDescription1 Data description 1
     * @param percentage2       Data 2
     * @param colorDescription2 Data description 2
     * @param footerDescription String
     */
    public void bindGraph1(String graphTitle, Double percentage1, String colorDescription1, Double percentage2, String colorDescription2, String footerDescription) {
        try{
            ensureGraph1Inflated();
            mGraph1.bindGraph(graphTitle, percentage1, colorDescription1, percentage2, colorDescription2, footerDescription);
            mGraph1.setVisibility(VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Binds data to graph 2
     * @param graphTitle        Title
     * @param percentage1       Data 1
     * @param colorDescription1 Data description 1
     * @param percentage2       Data 2
     * @param colorDescription2 Data description 2
     * @param footerDescription String
     */
    public void bindGraph2(String graphTitle, Double percentage1, String colorDescription1, Double percentage2, String colorDescription2, String footerDescription) {
        try{
            ensureGraph2Inflated();
            mGraph2.bindGraph(graphTitle, percentage1, colorDescription1, percentage2, colorDescription2, footerDescription);
            mGraph2.setVisibility(VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Binds data to graph 1
     * @param graphTitle        Title
     * @param percentage1       Data 1
     * @param colorDescription1 Data description 1
     * @param percentage2       Data 2
     * @param colorDescription2 Data description 2
     * @param footerDescription String
     */
    public void bindGraph1(String graphTitle, String percentage1, String colorDescription1, String percentage2, String colorDescription2, String footerDescription) {
        try{
            ensureGraph1Inflated();

            // Each percentage defaults to 0.0 and is parsed with Double.valueOf only when it has a
            // value. One try covers both parses, so a bad first value also skips the second. For
            // example, "12.5" and "40" give 12.5 and 40.0. "abc" and "40" give 0.0 and 0.0,
            // because the NumberFormatException stops before value2 is parsed. "40" and "abc" give
            // 40.0 and 0.0.
            Double value1 = 0.0;
            Double value2 = 0.0;

            try {
                if(AppUtils.hasValue(percentage1)) {
                    value1 = Double.valueOf(percentage1);
                }
                if(AppUtils.hasValue(percentage2)) {
                    value2 = Double.valueOf(percentage2);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }

            // The graph is still bound and shown after a parse failure, because the inner catch
            // has already logged it.
            mGraph1.bindGraph(graphTitle, value1, colorDescription1, value2, colorDescription2, footerDescription);
            mGraph1.setVisibility(VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Binds data to graph 2
     * @param graphTitle        Title
     * @param percentage1       Data 1
     * @param colorDescription1 Data description 1
     * @param percentage2       Data 2
     * @param colorDescription2 Data description 2
     * @param footerDescription String
     */
    public void bindGraph2(String graphTitle, String percentage1, String colorDescription1, String percentage2, String colorDescription2, String footerDescription) {
        try{
            ensureGraph2Inflated();

            // Parsing matches the String bindGraph1: both values default to 0.0, and one try
            // covers both, so a bad first value leaves the second at 0.0.
            Double value1 = 0.0;
            Double value2 = 0.0;

            try {
                if(AppUtils.hasValue(percentage1)) {
                    value1 = Double.valueOf(percentage1);
                }
                if(AppUtils.hasValue(percentage2)) {
                    value2 = Double.valueOf(percentage2);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }

            mGraph2.bindGraph(graphTitle, value1, colorDescription1, value2, colorDescription2, footerDescription);
            mGraph2.setVisibility(VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Hides graph 1 title and value
     */
    public void hideTitleAndValueOnGraph1() {
        // Inflates graph 1 if needed but leaves its visibility unchanged.
        try{
            ensureGraph1Inflated();
            mGraph1.hideTitleAndValue();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /**
     * Hides graph 2 (gone)
     */
    public void hideGraph2Gone() {
        // GONE removes graph 2 from the layout, while hideGraph2 uses INVISIBLE and keeps its
        // space. Either call inflates the stub first if needed.
        try{
            ensureGraph2Inflated();
            mGraph2.setVisibility(GONE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Hides graph 2
     */
    public void hideGraph2() {
        try{
            ensureGraph2Inflated();
            mGraph2.setVisibility(INVISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Hides header view for both graphs
     */
    public void hideHeaderView() {
        // Inflates both graphs even if neither was shown before. If anything throws before the
        // last call, the catch skips the rest, so graph 2 may stay unchanged.
        try{
            ensureGraph1Inflated();
            ensureGraph2Inflated();
            mGraph1.hideHeaderView();
            mGraph2.hideHeaderView();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

}
