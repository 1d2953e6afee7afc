package com.brarevan.whowins;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.fragments.BaseFragment;
import com.brarevan.models.Fixture;
import com.brarevan.models.VotesRequest;
import com.brarevan.models.VotesResponse;

import it.xabaras.android.logger.Logger;

public class WhoWinsPagerAdapter extends FragmentPagerAdapter implements WhoWinsPage.WhoWinsPageListener {
    private final Context context;
    private Fixture mFixture = null;
    private WhoWinsPagerAdapterListener mListener = null;

    @Override
    public int getCount() {
        // Fixed at 3, which must match the cases 0 to 2 in getItem. Any other position returns
        // null.
        return mNumPages;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * @return Valor total de paginas a serem criadas
     */
    public int getPagerOffscreenPageLimit() {
        return mNumPages;
    }

    private final int mNumPages = 3;
    private int mLastPosition = -1;


    // Construtor
    // fixture - Jogo cujas paginas de votacao serao criadas
    // fragmentManager - Necessario para criarmos os fragments
    public WhoWinsPagerAdapter(final Context context,
                               final Fixture fixture,
                               final FragmentManager fragmentManager,
                               final WhoWinsPagerAdapterListener listener) {

        super(fragmentManager);

        this.context = context;
        this.mFixture = fixture;

        mListener = listener;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment result = null;

        switch (position) {
            case 0:
                // mFixture must not be null here, because it is dereferenced without a check. Each
                // page receives its own cloneForWhoWillWin() result.
                result = WhoWinsPage.newInstance(mFixture.cloneForWhoWillWin(), WhoWinsPage.WhoWinsPageType.Type_1X2);
                break;

            case 1:
                result = WhoWinsPage.newInstance(mFixture.cloneForWhoWillWin(), WhoWinsPage.WhoWinsPageType.Type_GGNG);
                break;

            case 2:
                result = WhoWinsPage.newInstance(mFixture.cloneForWhoWillWin(), WhoWinsPage.WhoWinsPageType.Type_25);
                break;
        }

        // The listener is set only on instances created here, and it is not stored in the
        // arguments Bundle.
        if(result != null && result instanceof WhoWinsPage) {
            ((WhoWinsPage)result).setListener(this);
        }

        return result;
    }

    public int getCurrentPosition() {
        return mLastPosition;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        mLastPosition = position;
    }

    /**
     * Atualiza os resultados das votações exibidos para o usuario
     *
     * @param viewPager     View pager que contem as paginas que deverao ser atualizadas
     * @param voteResultsResponse Resultados das votacoes a serem exibidos
     */
    public void updateResults(final ViewPager viewPager, final VotesResponse voteResultsResponse) {
        try {
            // Every page gets the same response, and each page shows only the part for its own
            // type.
            for (int index = 0; index < getCount(); index++) {
                forceFragmentRefreshData(viewPager, index, voteResultsResponse);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Forcar um fragment: position (para tela atual chame: forceFragmentRefreshData(viewPager.getCurrentItem()))
     *
     * A ideia é chamar o método onForceRefreshDataWithNewVotesResults() do fragment indicado
     *
     * @param viewPager       View pager que contem as paginas
     * @param pagePosition    Posição do fragment que deverá ser forçado
     * @param votesResponse Resultados das votacoes a serem aplicados
     */
    public void forceFragmentRefreshData(final ViewPager viewPager, int pagePosition, VotesResponse votesResponse) {
        try {
            // FragmentPagerAdapter returns the fragment already added for this position, or
            // creates one through getItem.
            Object item = instantiateItem(viewPager, pagePosition);

            if(item == null) {
                return;
            }

            if(item instanceof BaseFragment) {
                ((BaseFragment)item).onForceRefreshDataWithNewVotesResults(votesResponse);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFixtureVote(VotesRequest voteInfo) {
        try {
            // Votes are dropped silently when no adapter listener was given.
            if(mListener == null) {
                return;
            }

            mListener.onFixtureVote(voteInfo);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    // Interface de callbacks do adapter
    public interface WhoWinsPagerAdapterListener {

        // Deve informar o listener o voto do usuario em alguma das partidas
        void onFixtureVote(VotesRequest voteInfo);
    }
}
