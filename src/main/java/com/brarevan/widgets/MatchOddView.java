/*
 * Shows one odd row made of a title text, a button holding either an odd value or a percentage,
 * and a bottom separator line. Callers fill it with setData for an odd or setDataPercentage for a
 * percentage. Both store fixtureId and oddName, which later form the key for the cart lookup in
 * isMatchOddInCart. For an odd, the button's selected state mirrors whether CartHelper already
 * holds that fixture and odd, and updateCartStatus re-syncs it after the cart changes. A tap is
 * passed to MatchOddViewListener, and most methods log their exceptions rather than throw them.
 */
package com.brarevan.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.FixtureHelper;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class MatchOddView extends RelativeLayout {

	private Context mContext = null;
	private MatchOddViewListener mListener = null;

	@BindView(R.id.text_title) TextView mTextTitle;
	@BindView(R.id.button_odd) Button   mButtonQuote;
	@BindView(R.id.view_bottom_line) View mBottomLine;

	/**
	 * Set by both setData and setDataPercentage, and used with oddName as the key passed to
	 * CartHelper.isOddAlreadyIn.
	 */
	Long   fixtureId        = null;
	String oddName          = null;
	/**
	 * Only setData assigns this, so after setDataPercentage it keeps the value from the last
	 * setData call. onOddClicked and updateCartStatus act only while it is non-null.
	 */
	Double oddValue        = null;

	public MatchOddView(Context context) {
		super(context);
		setup(context);
	}

	public MatchOddView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	public MatchOddView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup(context);
	}

	/**
	 * Inflates the layout into this view with attachToRoot true and binds the fields. setupUI runs
	 * in finally, so the blank starting state is applied even if inflation or binding threw; in
	 * that case the fields stay null and setupUI's own catch logs the failure.
	 */
	protected void setup(Context aContext){
		try {
			mContext = aContext;

			LayoutInflater layoutInflater = LayoutInflater.from(aContext);
			View view = layoutInflater.inflate(R.layout.view_match_odd, this, true);

			ButterKnife.bind(this, view);

		} catch (Exception e) {
			Logger.e(this, e);
		} finally {
			setupUI();
		}
	}

	public void setListener(MatchOddViewListener listener) {
		mListener = listener;
	}

	public String getOddName(){
		return oddName;
	}

	/**
	 * Blank starting state: an empty title, and a button and line that stay hidden until data is
	 * set.
	 */
	@SuppressLint("SetTextI18n")
	private void setupUI(){
		try {
			mTextTitle.setText("");
			mButtonQuote.setSelected(false);
			mButtonQuote.setEnabled(true);
			mButtonQuote.setClickable(true);
			mButtonQuote.setVisibility(View.INVISIBLE);
			mBottomLine.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * Rebuilds the button state from scratch on each call, so nothing from a previous odd carries
	 * over. A null odd shows "-" and can't be clicked. A value with a non-empty oddName is enabled
	 * and its selection follows the cart; for example, an odd already in the cart turns selected
	 * and takes the highlight text colour. A value without a name is shown but disabled.
	 */
	@SuppressLint("SetTextI18n")
	private void setButtonOdd(Double oddDouble) {
		try {

			mButtonQuote.setSelected(false);
			mButtonQuote.setEnabled(true);
			mButtonQuote.setClickable(true);
			mButtonQuote.setVisibility(View.INVISIBLE);
			mButtonQuote.setTextColor(FixtureHelper.getTextColorDetailByValue(mContext, oddDouble));

			if (oddDouble == null) {
				mButtonQuote.setText("-");
				mButtonQuote.setClickable(false);
				mButtonQuote.setVisibility(View.VISIBLE);

			} else {
				mButtonQuote.setText(FixtureHelper.getStringOddFromDouble(oddDouble));

				if (AppUtils.hasValue(oddName)) {
					mButtonQuote.setClickable(true);
					mButtonQuote.setEnabled(true);

					boolean selected = isMatchOddInCart();
					setOddSelected(selected);

				} else {
					mButtonQuote.setEnabled(false);
					mButtonQuote.setClickable(false);
				}

				mButtonQuote.setVisibility(View.VISIBLE);
			}

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * Returns false when the cart lookup throws, so a failed lookup shows the odd as not selected.
	 */
	private boolean isMatchOddInCart(){
		boolean isInCart = false;

		try {
			isInCart = CartHelper.getInstance().isOddAlreadyIn(fixtureId, oddName);

		} catch (Exception e) {
			Logger.e(this, e);
		}

		return isInCart;
	}

	/**
	 * Sends the opposite of the current selection as the requested state but does not change the
	 * button itself. The button only updates when the owner calls setOddSelected or
	 * updateCartStatus. Ignored unless both an odd value and a name are set.
	 */
	@SuppressLint("SetTextI18n")
	@OnClick(R.id.button_odd)
	protected void onOddClicked(){
		try {
			if (oddValue != null && AppUtils.hasValue(oddName)) {
				if (mListener != null) {
					mListener.onClicked(oddName, oddValue, !mButtonQuote.isSelected());
				}
			}

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	public void setTitle(String title){
		try {
			mTextTitle.setText(title);

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * The unselected text colour comes from the stored oddValue rather than a parameter, so
	 * setData must run first for it to match the shown odd.
	 */
	@SuppressLint("SetTextI18n")
	public void setOddSelected(boolean selected){
		try {
			mButtonQuote.setSelected(selected);

			if(selected){
				mButtonQuote.setTextColor(ContextCompat.getColor(mContext, R.color.colorMenuBackground));
			}else{
				mButtonQuote.setTextColor(FixtureHelper.getTextColorDetailByValue(mContext, oddValue));
			}

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * Percentage mode shows a non-clickable button with an integer, such as 45 formatted as "45%"
	 * in the default locale, in bold when isCurrent is true. oddValue is left as it was. The
	 * bottom line is updated only for a non-null value; for null it keeps its earlier visibility.
	 */
	@SuppressLint("SetTextI18n")
	public void setDataPercentage(Long fixtureId, String title, String oddName, Integer value, boolean hideBottomLine, boolean isCurrent){
		try {
			this.fixtureId = fixtureId;

			setTitle(title);
			this.oddName = oddName;

			mButtonQuote.setSelected(false);
			mButtonQuote.setEnabled(true);
			mButtonQuote.setClickable(false);
			mButtonQuote.setVisibility(View.INVISIBLE);
			mButtonQuote.setTextColor(ContextCompat.getColor(mContext, R.color.colorNewFilterText));
			mButtonQuote.setTypeface(null, isCurrent ? Typeface.BOLD : Typeface.NORMAL);

			if (value == null) {
				mButtonQuote.setText("-");
				mButtonQuote.setClickable(false);
				mButtonQuote.setVisibility(View.VISIBLE);

			} else {
				mButtonQuote.setText(String.format(Locale.getDefault(), "%d%%", value));
				mButtonQuote.setVisibility(View.VISIBLE);

				mBottomLine.setVisibility(hideBottomLine ? View.INVISIBLE : View.VISIBLE);
			}

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * Parses the text with Double.valueOf, which expects a dot as decimal separator: "1.85" gives
	 * 1.85, and a string AppUtils.hasValue rejects becomes null and shows "-". A malformed string
	 * such as "1,85" throws, is logged, and leaves the view unchanged.
	 */
	public void setData(Long fixtureId, String title, String oddName, String oddValueStr, boolean hideBottomLine){
		try { 
			setData(fixtureId, title, oddName, AppUtils.hasValue(oddValueStr) ? Double.valueOf(oddValueStr) : null, hideBottomLine);

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * Fields are stored before setButtonOdd because its cart lookup and text colour read them.
	 */
	public void setData(Long fixtureId, String title, String oddName, Double oddValue, boolean hideBottomLine){
		try {
			this.fixtureId = fixtureId;

			setTitle(title);
			this.oddName = oddName;
			this.oddValue = oddValue;

			setButtonOdd(this.oddValue);
			mBottomLine.setVisibility(hideBottomLine ? View.INVISIBLE : View.VISIBLE);

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * Meant to be called after the cart changes. Re-queries CartHelper and restyles only rows that
	 * hold both an odd value and a name.
	 */
	public void updateCartStatus(){
		try {
			if (oddValue != null && AppUtils.hasValue(oddName)) {
				setOddSelected(isMatchOddInCart());
			}

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	public interface MatchOddViewListener {
		void onClicked(String oddName, Double oddValue, boolean selected);
	}
}
