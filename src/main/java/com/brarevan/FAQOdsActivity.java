package com.brarevan;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import it.xabaras.android.logger.Logger;

/**
 * A static help screen whose only action is the close button.
 */
public class FAQOdsActivity extends BaseActivity
{
    // <editor-fold defaultstate="collapsed" desc="ACTIVITY EVENTS">
    //
    // region Method: onCreate(Bundle savedInstanceState)
    //
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try
        {
            // The layout must contain button_close before bind, or binding fails.
            setContentView(R.layout.activity_faqods);

            // Bind view
            ButterKnife.bind(this);
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    //
    // endregion

    // region Method: onCloseClicked()
    // Close activity
    @OnClick(R.id.button_close)
    protected void onCloseClicked()
    {
        // No result is set, so a caller waiting for one receives RESULT_CANCELED.
        finish();
    }
    //
    // endregion

    // </editor-fold>
}
