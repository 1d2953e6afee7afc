/*
 * Shows one page of a five-page onboarding flow, choosing its background, screenshot, title, text
 * and highlighted dot from the step index passed to newInstance. The index is read from the
 * arguments in onCreate, and the views are bound and filled in onCreateView. The skip and next
 * controls report back through a listener that the pager adapter supplies with setListener. The
 * last page, index 4, replaces the top skip control and next arrow with a bottom skip control.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.OnBoardingPagerAdapter;

import it.xabaras.android.logger.Logger;

import java.util.List;

public class OnBoardingStepFragment extends BaseFragment {

    /**
     * ARG_PARAM1 carries the step index and ARG_PARAM2 the total step count; both read as -1 when
     * absent.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_description)
    TextView textDescription;
    @BindView(R.id.layout_skip)
    LinearLayout layoutSkip;
    @BindView(R.id.layout_skip_bottom)
    LinearLayout layoutSkipBottom;
    @BindView(R.id.image_arrow)
    ImageView imgArrow;
    @BindView(R.id.image_background)
    ImageView imgBackground;
    @BindView(R.id.image_step)
    ImageView imgStep;

    /**
     * Listed in order, so index n in mViewDots is the dot for step n.
     */
    @BindViews({R.id.view_dot_1, R.id.view_dot_2, R.id.view_dot_3, R.id.view_dot_4, R.id.view_dot_5})
    List<View> mViewDots;

    /**
     * -1 until read from the arguments; setupView applies page content only for values 0 to 4.
     */
    private int currentStep = -1;
    private int totalSteps = -1;

    /**
     * Null until setListener is called, in which case the skip and next clicks do nothing; the
     * handlers read the field at click time, so it may be set after the view is built.
     */
    private OnBoardingPagerAdapter.OnBoardingPagerAdapterListener mListener = null;

    private Unbinder unbinder;

    public OnBoardingStepFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments bundle so they are still present when the system recreates the
     * fragment.
     */
    public static OnBoardingStepFragment newInstance(int param1, int param2) {
        OnBoardingStepFragment fragment = new OnBoardingStepFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgumentsValues();
    }

    private void getArgumentsValues() {
        try {
            // getArguments is null if the fragment was created without newInstance; the exception
            // is logged and both fields stay -1.
            currentStep = getArguments().getInt(ARG_PARAM1, -1);
            totalSteps = getArguments().getInt(ARG_PARAM2, -1);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setListener(OnBoardingPagerAdapter.OnBoardingPagerAdapterListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_on_boarding_step, container, false);
        try {
            unbinder = ButterKnife.bind(this, rootView);

            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        try {
            // If binding failed in onCreateView, unbinder is null and the exception is only
            // logged.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    private void setupView() {
        try {

            // Clears every view and resets all dots to the plain circle before the step is
            // applied, so only the current dot ends up highlighted and an unknown step shows empty
            // views.
            imgBackground.setImageDrawable(null);
            imgStep.setImageDrawable(null);
            textTitle.setText("");
            textDescription.setText("");

            for (View view : mViewDots) {
                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.pager_circle));
            }

            layoutSkip.setVisibility(View.VISIBLE);
            layoutSkip.setClickable(true);
            layoutSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSkipClicked();
                    }
                }
            });

            imgArrow.setVisibility(View.VISIBLE);
            imgArrow.setClickable(true);
            imgArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Passes this page's own index so the listener knows which page to advance
                        // from.
                        mListener.onNextStepClicked(currentStep);
                    }
                }
            });

            // The bottom skip control stays invisible on every page except step 4, which shows it
            // below.
            layoutSkipBottom.setVisibility(View.INVISIBLE);
            layoutSkipBottom.setClickable(true);
            layoutSkipBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSkipClicked();
                    }
                }
            });

            if (this.currentStep == 0) {
                imgBackground.setImageResource(R.drawable.ob_background_1);
                imgStep.setImageResource(R.drawable.screen_01);
                textTitle.setText(R.string.on_boarding_step_1_title);
                textDescription.setText(R.string.on_boarding_step_1_message);

            } else if (this.currentStep == 1) {
                imgBackground.setImageResource(R.drawable.ob_background_2);
                imgStep.setImageResource(R.drawable.screen_02);
                textTitle.setText(R.string.fixture_title);
                textDescription.setText(R.string.on_boarding_step_2_message);

            } else if (this.currentStep == 2) {
                imgBackground.setImageResource(R.drawable.ob_background_3);
                imgStep.setImageResource(R.drawable.screen_03);
                textTitle.setText(R.string.on_boarding_step_3_title);
                textDescription.setText(R.string.on_boarding_step_3_message);
            } else if (this.currentStep == 3) {
                imgBackground.setImageResource(R.drawable.ob_background_4);
                imgStep.setImageResource(R.drawable.screen_04);
                textTitle.setText(R.string.on_boarding_step_4_title);
                textDescription.setText(R.string.on_boarding_step_4_message);
            } else if (this.currentStep == 4) {
                imgBackground.setImageResource(R.drawable.ob_background_5);
                imgStep.setImageResource(R.drawable.screen_05);
                textTitle.setText(R.string.on_boarding_step_5_title);
                textDescription.setText(R.string.on_boarding_step_5_message);

                // On the last page there is no next page, so the top skip control and arrow are
                // hidden.
                layoutSkip.setVisibility(View.INVISIBLE);
                imgArrow.setVisibility(View.INVISIBLE);
                layoutSkipBottom.setVisibility(View.VISIBLE);
            }

            // For -1 or any index above 4, get throws IndexOutOfBoundsException, which is logged
            // while the views keep their reset state.
            mViewDots.get(this.currentStep).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_circle));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
