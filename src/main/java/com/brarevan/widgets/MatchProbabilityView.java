/*
 * Shows a probability row: a title and a button that holds either an odd value or a percentage. It
 * has no bottom line. setData takes the odd path, where the button's selection mirrors whether
 * CartHelper holds the fixture and odd, and updateCartStatus re-syncs it later. setDataPercentage
 * shows a percentage and can highlight the current row by retinting the button. The default tint
 * is captured once in setup so that highlight can be undone, and a tap is passed to
 * MatchOddViewListener with the requested selection.
 */
package com.brarevan.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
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

public class MatchProbabilityView extends RelativeLayout {

	private Context mContext = null;
	private MatchOddViewListener mListener = null;

	@BindView(R.id.text_title) TextView mTextTitle;
	@BindView(R.id.button_odd) Button   mButtonQuote;

	Long fixtureId = null;
	String oddName = null;
	Double oddValue = null;
	/**
	 * Captured right after binding, before any data is applied, so setDataPercentage always has
	 * the layout's original tint to return to.
	 */
	private ColorStateList mDefaultBackgroundTint = null;

	public MatchProbabilityView(Context context) {
		super(context);
		setup(context);
	}

	public MatchProbabilityView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	public MatchProbabilityView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup(context);
	}

	/**
	 * Inflates the layout into this view and binds the fields before reading the button tint,
	 * which needs the bound button. setupUI runs in finally even if that failed, and its own catch
	 * logs the resulting null fields.
	 */
	protected void setup(Context aContext){
		try {
			mContext = aContext;

			LayoutInflater layoutInflater = LayoutInflater.from(aContext);
			View view = layoutInflater.inflate(R.layout.view_match_probability, this, true);

			ButterKnife.bind(this, view);
			mDefaultBackgroundTint = mButtonQuote.getBackgroundTintList();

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
	 * Blank starting state: an empty title and a hidden button until data is set.
	 */
	@SuppressLint("SetTextI18n")
	private void setupUI(){
		try {
			mTextTitle.setText("");
			mButtonQuote.setSelected(false);
			mButtonQuote.setEnabled(true);
			mButtonQuote.setClickable(true);
			mButtonQuote.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * Resets the button on every call. A null odd shows "-" and can't be clicked. A value with a
	 * non-empty oddName is enabled, and its selection is taken from the cart. A value without a
	 * name is shown but disabled.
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
	 * A lookup that throws counts as not in the cart.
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
	 * Reports the inverse of the current selection but leaves the button as it is; the owner must
	 * call setOddSelected or updateCartStatus to show the new state. Does nothing without both a
	 * value and a name.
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
	 * The unselected colour is derived from the stored oddValue, so it matches the odd only after
	 * setData has run.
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
	 * The tint is reset to the saved default before the isCurrent check. As a result, a row drawn
	 * with isCurrent true and then false loses its highlight. Without the reset it would keep the
	 * colorNewFilterText background. A current row gets that background with white, bold text, and
	 * a value of 45 shows as "45%" in the default locale. oddValue is not changed.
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
			mButtonQuote.setBackgroundTintList(mDefaultBackgroundTint);

			if (isCurrent) {
				mButtonQuote.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorNewFilterText)));
				mButtonQuote.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
			}

			if (value == null) {
				mButtonQuote.setText("-");
				mButtonQuote.setClickable(false);
				mButtonQuote.setVisibility(View.VISIBLE);

			} else {
				mButtonQuote.setText(String.format(Locale.getDefault(), "%d%%", value));
				mButtonQuote.setVisibility(View.VISIBLE);
			}

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * Double.valueOf expects a dot separator: "2.10" parses, while a malformed string throws and
	 * is logged without changing the view. A string AppUtils.hasValue rejects becomes null and
	 * shows "-".
	 */
	public void setData(Long fixtureId, String title, String oddName, String oddValueStr, boolean hideBottomLine){
		try { 
			setData(fixtureId, title, oddName, AppUtils.hasValue(oddValueStr) ? Double.valueOf(oddValueStr) : null, hideBottomLine);

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * Stores the fields before setButtonOdd, which reads them for the cart lookup and colour.
	 * hideBottomLine has no effect here because this layout binds no bottom line.
	 */
	public void setData(Long fixtureId, String title, String oddName, Double oddValue, boolean hideBottomLine){
		try {
			this.fixtureId = fixtureId;

			setTitle(title);
			this.oddName = oddName;
			this.oddValue = oddValue;

			setButtonOdd(this.oddValue);

		} catch (Exception e) {
			Logger.e(this, e);
		}
	}

	/**
	 * Call after the cart changes. Only rows holding both an odd value and a name are restyled.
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
