package com.brarevan.whowins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.models.Fixture;
import com.brarevan.models.Team;
import com.brarevan.models.UserFixtureVote;
import com.brarevan.models.VotesRequest;
import com.brarevan.models.VotesResponse;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.DataHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Resposavel por exibir em uma pagina as votacoes referentes ao "Who Wins"
 */
public class WhoWinsPage extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private WhoWinsPageType mPageType = null;
    private Fixture mFixture = null;
    private VotesResponse mResults = null;
    private UserFixtureVote mUserVote = null;
    private WhoWinsPageListener mListener = null;

    public void setListener(WhoWinsPageListener listener) { mListener = listener; }

    /**
     * The int value, not the enum, is what newInstance stores in the arguments Bundle, so these
     * numbers must stay stable.
     */
    public enum WhoWinsPageType {
        Type_1X2 (0),
        Type_GGNG (1),
        Type_25 (2);

        private final int value;

        WhoWinsPageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan over the values. Returns null for any int with no matching value, and
         * callers treat null as "show nothing".
         */
        public static WhoWinsPageType getEnum(int value) {

            for (WhoWinsPageType type : WhoWinsPageType.values()) {

                if (value == type.getValue()) {
                    return type;
                }
            }

            return null;
        }
    }

    /**
     * @param fixture Jogo associado a pagina criada
     * @param pageType Tipo de pagina a ser exibida (1x2 ou ggng ou 2.5)
     *
     * @return Instancia de WhoWinsPage
     */
    public static WhoWinsPage newInstance(final Fixture fixture, WhoWinsPageType pageType) {
        WhoWinsPage fragment = new WhoWinsPage();
        Bundle args = new Bundle();

        // Without a fixture the key is simply not written. The page then has no fixture, loadData
        // returns early, and the page stays blank.
        if(fixture != null) {
            args.putSerializable(ARG_PARAM1, fixture);
        }

        // pageType must not be null, because getValue() is called on it unguarded.
        args.putInt(ARG_PARAM2, pageType.getValue());

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. All
     * state comes back through the arguments Bundle.
     */
    public WhoWinsPage() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read in onCreate, which runs before onCreateView, so setupView already
        // sees mPageType.
        getArgumentsValues();
    }

    /**
     * Verifica os argumentos passados na criação do fragment e salva em variavel de membro da classe
     * Objetivo: Estabelecer qual partida(fixture) e qual tipo de pagina serao utilizados
     */
    private void getArgumentsValues() {

        try {
            // If there are no arguments, the exception is logged and both fields stay null.
            final Serializable argument = getArguments().getSerializable(ARG_PARAM1);
            if(argument != null && argument instanceof Fixture) {
                mFixture = (Fixture)argument;
            }

            // Defaults to -1 when the key is absent. -1 matches no enum value, so mPageType stays
            // null and both layouts remain hidden.
            mPageType = WhoWinsPageType.getEnum(getArguments().getInt(ARG_PARAM2, -1));
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private Unbinder unbinder;

    @BindView(R.id.mainLayout)
    RelativeLayout mMainLayout = null;

    @BindView(R.id.layout_1X2)
    LinearLayout mLayout1X2 = null;

    @BindView(R.id.layout_ggng_25)
    LinearLayout mLayoutGGNG25 = null;

    @BindView(R.id.image_option_1_1X2)
    ImageView mImageOption1 = null;

    @BindView(R.id.image_option_2_1X2)
    ImageView mImageOption2 = null;

    @BindView(R.id.text_option_X_1X2)
    TextView mTextOptionX = null;

    @BindView(R.id.text_result_1_1X2)
    TextView mTextResult1X2_1 = null;

    @BindView(R.id.text_result_X_1X2)
    TextView mTextResult1X2_X = null;

    @BindView(R.id.text_result_2_1X2)
    TextView mTextResult1X2_2 = null;

    @BindView(R.id.text_option_1_ggng_25)
    TextView mTextOptionGGNG25_1 = null;

    @BindView(R.id.text_result_1_ggng_25)
    TextView mTextResultGGNG25_1 = null;

    @BindView(R.id.text_option_2_ggng_25)
    TextView mTextOptionGGNG25_2 = null;

    @BindView(R.id.text_result_2_ggng_25)
    TextView mTextResultGGNG25_2 = null;

    @BindView(R.id.text_votes)
    TextView mTextVotes = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.view_who_wins_page, container, false);

        try {
            // Linkar a view
            unbinder = ButterKnife.bind(this, view);

            // Order matters: setupView blanks every field and picks the visible layout, then
            // loadData fills it. Calling them the other way round would wipe the freshly bound
            // values.
            setupView();

            loadData();
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        return view;
    }

    /**
     * Configura layout inicial da pagina
     */
    private void setupView() {
        try {
            // cabecalho
            mLayout1X2.setVisibility(View.GONE);
            mLayoutGGNG25.setVisibility(View.GONE);

            // botoes/texto de votacao
            mImageOption1.setImageDrawable(null);
            mImageOption2.setImageDrawable(null);

            mTextResult1X2_1.setText("");
            mTextResult1X2_X.setText("");
            mTextResult1X2_2.setText("");

            mTextOptionGGNG25_1.setText("");
            mTextOptionGGNG25_2.setText("");

            mTextResultGGNG25_1.setText("");
            mTextResultGGNG25_2.setText("");

            mTextVotes.setText("");

            // A null type leaves both layouts hidden after the reset above.
            if(mPageType == null) {
                return;
            }

            // GG/NG and 2.5 share one layout. Only the labels and vote codes set in bindGGNG and
            // bind25 differ.
            if(mPageType == WhoWinsPageType.Type_1X2) {
                mLayout1X2.setVisibility(View.VISIBLE);
                mLayoutGGNG25.setVisibility(View.GONE);
            }
            else if(mPageType == WhoWinsPageType.Type_GGNG) {
                mLayout1X2.setVisibility(View.GONE);
                mLayoutGGNG25.setVisibility(View.VISIBLE);
            }
            else if(mPageType == WhoWinsPageType.Type_25) {
                mLayout1X2.setVisibility(View.GONE);
                mLayoutGGNG25.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Configura grafica de acordo com o conteudo que a pagina exibira
     */
    private void bindView() {

        try {
            if(mPageType == null) {
                return;
            }

            if(mPageType == WhoWinsPageType.Type_1X2) {
                bind1X2();
            }
            else if(mPageType == WhoWinsPageType.Type_GGNG) {
                bindGGNG();
            }
            else if(mPageType == WhoWinsPageType.Type_25) {
                bind25();
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Configura as insformacoes da parte dedicada ao 1X2
     */
    private void bind1X2() {

        try {
            // botoes/texto de votacao
            mImageOption1.setClickable(true);
            mImageOption2.setClickable(true);
            mTextOptionX.setClickable(true);

            // Everything is cleared first because bindView runs again on each refresh. Without
            // this, old percentages would remain when results are no longer to be shown.
            mImageOption1.setImageDrawable(null);
            mImageOption2.setImageDrawable(null);

            mTextResult1X2_1.setText("");
            mTextResult1X2_X.setText("");
            mTextResult1X2_2.setText("");

            mTextVotes.setText("");

            List<String> voteOptions = Arrays.asList("1", "X", "2");

            if(mFixture != null) {
                setTeamLogo(mFixture.getLocalTeam(), mImageOption1);
                setTeamLogo(mFixture.getVisitorTeam(), mImageOption2);
            }

            if(mResults != null && isResultsToShow(voteOptions))
            {
                // A missing percentage is shown as 0. For example, 45 is displayed as "45%".
                int odd1Percentage = (mResults.getOdd1Percentage() != null ? mResults.getOdd1Percentage() : 0 );
                int oddXPercentage = (mResults.getOddxPercentage() != null ? mResults.getOddxPercentage() : 0 );
                int odd2Percentage = (mResults.getOdd2Percentage() != null ? mResults.getOdd2Percentage() : 0 );
                int totalVotes = (mResults.getTotal1X2Count() != null ? mResults.getTotal1X2Count() : 0 );

                mTextResult1X2_1.setText(String.format("%d%%", odd1Percentage));
                mTextResult1X2_X.setText(String.format("%d%%", oddXPercentage));
                mTextResult1X2_2.setText(String.format("%d%%", odd2Percentage));
                // For example, totalVotes 120 gives "120 " followed by the match_bets_votes text.
                mTextVotes.setText(String.format("%d %s", totalVotes, getString(R.string.match_bets_votes)));
            }

            // Listeners are set on every bind, and each call replaces the previous listener on the
            // same view.
            mImageOption1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendVote("1");
                }
            });

            mImageOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendVote("2");
                }
            });

            mTextOptionX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendVote("X");
                }
            });

            // The option the user already voted for gets the selected background, and the others
            // get the normal one.
            mImageOption1.setBackgroundResource((alreadyVoted("1") ? R.drawable.vote_button_rounded_selected_background : R.drawable.vote_button_rounded_background));
            mImageOption2.setBackgroundResource((alreadyVoted("2") ? R.drawable.vote_button_rounded_selected_background : R.drawable.vote_button_rounded_background));
            mTextOptionX.setBackgroundResource((alreadyVoted("X") ? R.drawable.vote_button_rounded_selected_background : R.drawable.vote_button_rounded_background));
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Configura as insformacoes da parte dedicada ao GG/NG
     */
    private void bindGGNG() {

        try {
            // botoes/texto de votacao
            mTextOptionGGNG25_1.setClickable(true);
            mTextOptionGGNG25_2.setClickable(true);

            mTextOptionGGNG25_1.setText(getString(R.string.button_yes));
            mTextOptionGGNG25_2.setText(getString(R.string.button_no));

            mTextResultGGNG25_1.setText("");
            mTextResultGGNG25_2.setText("");

            mTextVotes.setText("");

            // These codes must match the ones used in the click handlers, in alreadyVoted and in
            // isValidVote.
            List<String> voteOptions = Arrays.asList("GG", "NG");

            if(mResults != null && isResultsToShow(voteOptions))
            {
                int oddConditionA = (mResults.getOddGoalPercentage() != null ? mResults.getOddGoalPercentage() : 0 );
                int oddConditionB = (mResults.getOddNoGoalPercentage() != null ? mResults.getOddNoGoalPercentage() : 0 );
                int totalVotes = (mResults.getTotalGGNGCount() != null ? mResults.getTotalGGNGCount() : 0 );

                mTextResultGGNG25_1.setText(String.format("%d%%", oddConditionA));
                mTextResultGGNG25_2.setText(String.format("%d%%", oddConditionB));
                mTextVotes.setText(String.format("%d %s", totalVotes, getString(R.string.match_bets_votes)));
            }

            mTextOptionGGNG25_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendVote("GG");
                }
            });

            mTextOptionGGNG25_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendVote("NG");
                }
            });

            mTextOptionGGNG25_1.setBackgroundResource((alreadyVoted("GG") ? R.drawable.vote_button_rounded_selected_background : R.drawable.vote_button_rounded_background));
            mTextOptionGGNG25_2.setBackgroundResource((alreadyVoted("NG") ? R.drawable.vote_button_rounded_selected_background : R.drawable.vote_button_rounded_background));
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Configura as insformacoes da parte dedicada ao +/-25
     */
    private void bind25() {

        try {
            // botoes/texto de votacao
            mTextOptionGGNG25_1.setClickable(true);
            mTextOptionGGNG25_2.setClickable(true);

            // The first option, "2.5-", sends U25 and the second, "2.5+", sends O25. Results and
            // highlighting follow the same pairing.
            mTextOptionGGNG25_1.setText("2.5-");
            mTextOptionGGNG25_2.setText("2.5+");

            mTextResultGGNG25_1.setText("");
            mTextResultGGNG25_2.setText("");

            mTextVotes.setText("");

            List<String> voteOptions = Arrays.asList("U25", "O25");

            if(mResults != null && isResultsToShow(voteOptions))
            {
                int oddConditionA = (mResults.getOddUnder25Percentage() != null ? mResults.getOddUnder25Percentage() : 0 );
                int oddConditionB = (mResults.getOddOver25Percentage() != null ? mResults.getOddOver25Percentage() : 0 );
                int totalVotes = (mResults.getTotalUO25Count() != null ? mResults.getTotalUO25Count() : 0 );

                mTextResultGGNG25_1.setText(String.format("%d%%", oddConditionA));
                mTextResultGGNG25_2.setText(String.format("%d%%", oddConditionB));
                mTextVotes.setText(String.format("%d %s", totalVotes, getString(R.string.match_bets_votes)));
            }

            mTextOptionGGNG25_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendVote("U25");
                }
            });

            mTextOptionGGNG25_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendVote("O25");
                }
            });

            mTextOptionGGNG25_1.setBackgroundResource((alreadyVoted("U25") ? R.drawable.vote_button_rounded_selected_background : R.drawable.vote_button_rounded_background));
            mTextOptionGGNG25_2.setBackgroundResource((alreadyVoted("O25") ? R.drawable.vote_button_rounded_selected_background : R.drawable.vote_button_rounded_background));
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Verifica se a partida ja comecou
     *
     * @return true -> Se a partida ja comecou
     */
    private boolean isMatchStarted() {
        // Returns false when there is no fixture or the check throws, which keeps results hidden
        // until the user votes.
        try {
            if(mFixture == null) {
                return false;
            }

            return mFixture.isMatchStarted();
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Verifica se o grafico de resultados devera ser exibido
     *
     * Caso a partida ja tenha comecado os resultados serao exibidos mesmo
     * se o usuario nao tenha votado antes
     *
     * Caso a partida nao tenha comecado, os resultados so serao exibidos se o
     * usuario ja tiver votado
     *
     * @param voteOptions Opcoes de voto a serem verificadas
     *
     * @return true -> Mostrar resultados da votacao / false -> Nao mostrar resultados da votacao
     *
     * Obs.: retornara true caso a partida ja tenha comecado
     */
    private boolean isResultsToShow(List<String> voteOptions) {

        // Once the match has started, results are always shown. Before that, a vote on any single
        // option of the group is enough. An exception leaves the results hidden.
        try {
            // se a partida ja comecou sempre deve mostrar o grafico de result`s
            if(isMatchStarted()) {
                return true;
            }

            // caso a partida nao tenha comecado so devemos mostrar o grafico de result's
            // se o user ja votou em alguma das opcoes
            for (String option : voteOptions) {

                if(alreadyVoted(option)) {
                    return true;
                }
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Seta o logo de uma time em um item view
     *
     * @param team   Objeto do time
     * @param target ImageView que conterá o logo
     */
    private void setTeamLogo(final Team team, final ImageView target) {

        try {
            // Nothing is loaded without a logo path. The callbacks are empty, so a failed load
            // leaves the image cleared earlier by bind1X2.
            if (team != null && AppUtils.hasValue(team.getLogoPath()) && target != null) {
                Picasso.get()
                        .load(team.getLogoPath())
                        .into(target, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Verifica se o usuario ja votou em uma opcao especifica do jogo
     *
     * @param optionToTest Opcao de voto a ser testada para ver se possui voto ou nao
     *
     * @return true -> O usuario ja votou
     * false -> O usuario não votou ou aconteceu algum erro na execução
     */
    private boolean alreadyVoted(String optionToTest) {
        try {
            // No stored vote means nothing counts as voted, so no option is highlighted.
            if(mUserVote == null) {
                return false;
            }

            return mUserVote.containsVote(optionToTest);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    @Override
    public void onDestroyView() {
        try {
            // Desatacha e prepara objetos p/ serem coletados pelo gc (é necessario chamar a ação aqui p/ evitar memory leak)
            unbinder.unbind();
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentShown() {
    }

    /**
     * Carrega apenas o voto do usuario (com base no fixtureId)
     */
    private void loadData() {
        try {
            if(mFixture == null) {
                return;
            }

            // Re-read on every call, so each refresh reflects whatever DataHelper holds at that
            // moment. A null result counts as "not voted".
            mUserVote = DataHelper.getInstance().getUserFixturesVote(mFixture.getId());
            bindView();
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onForceRefreshDataWithNewVotesResults(VotesResponse newResultsToApply) {
        try {
            // Results are stored before loadData so that bindView reads them. With no fixture,
            // loadData returns early and the results are kept but not displayed.
            mResults = newResultsToApply;

            loadData();
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Verifica se o usuario ainda nao votou na opcao desejada
     *
     * NOTA: Tambem verifica se o usuario ja votou em alguma outra opcao do mesmo tipo (ex.: GG / NG)
     *
     * @param optionSelected Opcao desejada
     *
     * @return true -> O usuario ainda pode votar nesta opcao / false -> O usuario ja votou nesta opcao
     */
    private boolean isValidVote(final String optionSelected) {
        // One vote per group: any existing vote in the same group (1/X/2, GG/NG, U25/O25) blocks
        // another. A null mUserVote, an unknown option or an exception all return true.
        try {
            if(mUserVote == null) {
                return true;
            }

            // A null optionSelected throws here, and the catch makes the method return true.
            // sendVote still rejects it afterwards through its own null check.
            if(optionSelected.equalsIgnoreCase("1") || optionSelected.equalsIgnoreCase("X") || optionSelected.equalsIgnoreCase("2")) {
                return !(mUserVote.containsVote("1") || mUserVote.containsVote("X") || mUserVote.containsVote("2"));
            }

            if(optionSelected.equalsIgnoreCase("GG") || optionSelected.equalsIgnoreCase("NG")) {
                return !(mUserVote.containsVote("GG") || mUserVote.containsVote("NG"));
            }

            if(optionSelected.equalsIgnoreCase("U25") || optionSelected.equalsIgnoreCase("O25")) {
                return !(mUserVote.containsVote("U25") || mUserVote.containsVote("O25"));
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        return true;
    }

    /**
     * Envia o voto do usuario em uma opcao da partida para o listener
     *
     * @param optionSelected Opcao desejada pelo usuario para votar
     */
    private void sendVote(final String optionSelected) {
        try {
            // The already-voted message is shown before the fixture, option and listener checks,
            // so it appears even when no vote could be sent.
            if(!isValidVote(optionSelected)) {
                AppUtils.showSnackbar(getContext(), R.string.match_bets_already_voted_msg);
                return;
            }

            if(mFixture == null) {
                return;
            }

            if(optionSelected == null || optionSelected.isEmpty()) {
                return;
            }

            if(mListener == null) {
                return;
            }

            // Only the fixture id and the option code are sent, and the listener receives them.
            VotesRequest voteInfo = new VotesRequest(mFixture.getId(), optionSelected);

            mListener.onFixtureVote(voteInfo);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Implemented by WhoWinsPagerAdapter, which sets itself on each page it creates.
     */
    public interface WhoWinsPageListener {

        // Informa o voto do usuario na partida
        void onFixtureVote(VotesRequest voteInfo);
    }
}
