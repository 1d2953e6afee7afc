/*
 * Shows the subscription offers for one store type, either "premium" or any other value, which
 * takes the ads branch, and starts a purchase when the user picks one. onCreate reads the store
 * type from the arguments and starts a product fetch through the shared PurchaseHelper.
 * onCreateView binds the views and installs an empty adapter. When the helper answers, bindStore
 * rebuilds the list from the products and the matching purchases. A successful purchase triggers
 * the same fetch again, as does pull-to-refresh, so the list picks up the new purchase state.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.brarevan.R;
import com.brarevan.adapters.SubscriptionAdapter;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.PurchaseHelper;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.List;

public class StoreFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener, SubscriptionAdapter.SubscriptionAdapterListener
{
	/**
	 * Bundle key for the store type: newInstance writes it and getArgumentsValues reads it back.
	 */
	private static final String ARG_PARAM1 = "param1";

	@BindView(R.id.nav_search_bar) NavigationSearchBar mNavSearchBar;
	@BindView(R.id.store_recycler_view) RecyclerView mRecyclerView;
	@BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.text_empty) TextView mTextEmpty;
	@BindView(R.id.subscription_faq) TextView mTextSubscriptionFAQ;
	@BindView(R.id.subscription_description) TextView mTextSubscriptionDescription;
	@BindView(R.id.subscription_description_notes) TextView mTextSubscriptionDescriptionNotes;

	private Unbinder unbinder;

	/**
	 * Replaced with a new adapter on every bindStore call, never updated in place.
	 */
	private SubscriptionAdapter mAdapter 			= null;
	private String mStoreType;

	public StoreFragment()
	{
		// Required empty public constructor
	}

	public static StoreFragment newInstance(String storeType)
	{
		StoreFragment fragment = new StoreFragment();
		Bundle args = new Bundle();
		// The value is stored as a Serializable, but it is a String, so getString in
		// getArgumentsValues returns it unchanged.
		args.putSerializable(ARG_PARAM1, storeType);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Arguments must be read first because downloadStoreProducts passes mStoreType to the
		// helper. This runs before onCreateView, so mSwipeRefreshLayout is still null and the
		// progress calls do nothing at this point.
		getArgumentsValues();

		try
		{
			downloadStoreProducts();
		}
		catch (Exception e)
		{
			Logger.e(this,e);
		}
	}

	private void getArgumentsValues()
	{
		try
		{
			mStoreType = getArguments().getString(ARG_PARAM1);
			// pageTitle is an inherited field that setupView puts on the navigation bar; onCreate
			// runs before onCreateView, so it is set in time.
			pageTitle = getString(R.string.ad_remove_title);
		}
		catch (Exception e)
		{
			Logger.e(this,e);
		}
	}

	@Override
	public void onDestroyView()
	{
		try
		{
			// Clears every bound view field. A second call throws IllegalStateException, which
			// this catch logs.
			unbinder.unbind();
		}
		catch (Exception e)
		{
			Logger.e(this,e);
		}

		super.onDestroyView();
	}

	@Override
	public void onResume()
	{
		try
		{
			super.onResume();

			// The screen is reported under the class's simple name, "StoreFragment".
			AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());
		}
		catch (Exception e)
		{
			Logger.e(this,e);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.activity_store, container, false);

		try
		{
			// Must come before setupView, which dereferences the @BindView fields that this call
			// fills.
			unbinder = ButterKnife.bind(this, view);

			setupView();
		}
		catch (Exception e)
		{
			Logger.e(this,e);
		}

		return view;
	}

	private void setupView()
	{
		try
		{
			mNavSearchBar.setListener(this);
			// Search and filter are hidden but keep their space (INVISIBLE, not GONE); only the
			// back button is shown.
			mNavSearchBar.setSearchVisibility(View.INVISIBLE);
			mNavSearchBar.setFilterVisibility(View.INVISIBLE);
			mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
			mNavSearchBar.setTitle(pageTitle);

			mTextEmpty.setVisibility(View.GONE);

			mRecyclerView.setHasFixedSize(true);
			mRecyclerView.setVerticalScrollBarEnabled(true);
			RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
			mRecyclerView.setLayoutManager(mLayoutManager);
			mRecyclerView.setScrollbarFadingEnabled(true);

			if (mSwipeRefreshLayout != null)
			{
				// The refresh spinner uses the app's accent colour.
				mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
				mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
				{
					@Override
					public void onRefresh()
					{
						// Pull-to-refresh runs the same fetch that onCreate starts.
						reloadData();
					}
				});
			}

			// The comparison ignores case, so "Premium" also gets the premium texts; any other
			// value gets the ads texts.
			if (mStoreType.equalsIgnoreCase("premium"))
			{
				mTextSubscriptionDescription.setText(R.string.premium_subscription_description2);
				mTextSubscriptionDescriptionNotes.setText(R.string.premium_subscription_description_notes);
			}
			else
			{
				mTextSubscriptionDescription.setText(R.string.ads_subscription_description);
				mTextSubscriptionDescriptionNotes.setText(R.string.ads_subscription_description_notes);
			}

			// Installs an adapter with null lists and checkError false, so the empty notice stays
			// hidden until the first real response arrives.
			bindStore(null, null, false);
		}
		catch (Exception e)
		{
			Logger.e(this,e);
		}
	}

	/**
	 * Builds a fresh adapter from the given lists and store type each time. Only when checkError
	 * is true does it toggle the empty notice: a null or empty product list shows it, while a list
	 * of three products hides it.
	 */
	private void bindStore(List<ProductDetails> productDetailsList, List<Purchase> purchases, boolean checkError)
	{
		try
		{
			mAdapter = new SubscriptionAdapter(getActivity(), productDetailsList, purchases, mStoreType, this);
			mRecyclerView.setAdapter(mAdapter);

			if (!checkError)
			{
				return;
			}

			if (productDetailsList == null || productDetailsList.size() == 0)
			{
				mTextEmpty.setVisibility(View.VISIBLE);
			}
			else
			{
				mTextEmpty.setVisibility(View.GONE);
			}
		}
		catch (Exception e)
		{
			Logger.e(this,e);
		}
	}

	@Override
	public void onNavigationDrawerItemClick()
	{
		openDrawer();
	}

	@Override
	public void onFilterItemClick()
	{
	}

	@Override
	public void onBackClick()
	{
		backToHome();
	}

	@Override
	public void onCalendarClick()
	{
	}

	@Override
	public void onCustomClick()
	{
	}

	@Override
	public void onFAQClick()
	{
	}

	@Override
	public void onFavoriteClick(boolean favorite)
	{
	}

	protected void reloadData()
	{
		downloadStoreProducts();
	}

	private void downloadStoreProducts()
	{
		try
		{
			// Each early return below calls hideProgress first, so the spinner never stays on
			// after a failed check.
			showProgress();

			if (!AppUtils.isConnectionAvailable(getActivity(), false))
			{
				hideProgress();
				return;
			}

			if (!PurchaseHelper.getInstance().isReady())
			{
				AppUtils.showSnackbar(getActivity(), R.string.msg_error_no_billing_client_ready);
				hideProgress();
				return;
			}

			// The product list arrives asynchronously through onSubscriptionsListResponse;
			// onPurchasesUpdated only clears the spinner here.
			PurchaseHelper.getInstance().getAvailableSubscriptions(getActivity(), mStoreType, new PurchaseHelper.PurchaseHelperListener() {
				@Override
				public void onSubscriptionsListResponse(List<ProductDetails> productDetailsList, String errorMessage) {
					try
					{
						// An error message without a value means success, so the products are
						// bound. Otherwise only the snackbar appears and the current list stays as
						// it was.
						if (!AppUtils.hasValue(errorMessage))
						{
							// The purchase list is chosen by the same store type used for the
							// product query, so the adapter compares like with like.
							List<Purchase> purchases = mStoreType.equalsIgnoreCase("premium") ?
									PurchaseHelper.getInstance().getPurchasedSubscriptions() :
									PurchaseHelper.getInstance().getAdsFreePurchasedSubscriptions();

							bindStore(productDetailsList, purchases, true);
						}
						else
						{
							AppUtils.showSnackbar(getActivity(), errorMessage);
						}
					}
					catch (Exception e)
					{
						Logger.e(this,e);
					}
					finally
					{
						// Runs on success, on error and on exceptions, so every response clears
						// the spinner.
						hideProgress();
					}
				}

				@Override
				public void onPurchasesUpdated(boolean success, String errorMessage) {
					hideProgress();
				}
			});
		}
		catch (Exception e)
		{
			Logger.e(this,e);
			hideProgress();
		}
	}

	@Override
	protected void showProgress()
	{
		if (mSwipeRefreshLayout != null)
			mSwipeRefreshLayout.setRefreshing(true);
	}

	@Override
	protected void hideProgress()
	{
		if (mSwipeRefreshLayout != null)
			mSwipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void onSubscribeClicked(ProductDetails productDetails)
	{
		purchaseProduct(productDetails);
	}

	private void purchaseProduct(ProductDetails productDetails)
	{
		// A null product is ignored without any message.
		if (productDetails == null)
			return;

		try
		{
			if (!PurchaseHelper.getInstance().isReady())
			{
				AppUtils.showSnackbar(getActivity(), R.string.msg_error_no_billing_client_ready);
				return;
			}

			Purchase activePurchase = PurchaseHelper.getInstance().getActiveSubscription();
			String oldProductId = null;
			String oldPurchaseToken = null;
			// Only premium purchases pass the current subscription's first product id and its
			// token to the helper. For other store types, or when nothing is active, both stay
			// null.
			if (activePurchase != null && mStoreType.equalsIgnoreCase("premium"))
			{
				oldProductId = activePurchase.getProducts() != null && activePurchase.getProducts().size() > 0 ?
						activePurchase.getProducts().get(0) : null;
				oldPurchaseToken = activePurchase.getPurchaseToken();
			}

			PurchaseHelper.getInstance().initiateSubscriptionPurchaseFlow(getActivity(), productDetails, oldProductId,
                    oldPurchaseToken, new PurchaseHelper.PurchaseHelperListener()
			{
				@Override
				public void onPurchasesUpdated(boolean success, String errorMessage)
				{
					try
					{
						if (!success)
						{
							// A failure with an empty message is silent.
							if (AppUtils.hasValue(errorMessage))
								AppUtils.showSnackbar(getActivity(), errorMessage);
						}
						else
						{
							// Refetches the products so the list reflects the new purchase.
							downloadStoreProducts();
						}
					}
					catch (Exception e)
					{
						Logger.e(this,e);
					}

				}

				@Override
				public void onSubscriptionsListResponse(List<ProductDetails> productDetailsList, String errorMessage) {

				}
			});
		}
		catch (Exception e)
		{
			Logger.e(this,e);
		}
	}
}
