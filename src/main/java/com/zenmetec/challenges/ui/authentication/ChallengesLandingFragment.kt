/*
 * Shows the landing screen as Compose UI inside a fragment: a background image, sign-in and
 * sign-up buttons, and a card that lists the accounts from the view model's accountsLiveData. When
 * the view is created, the fragment launches AutoLoginTask with the view model and observes
 * loginResult. A successful result opens MainActivity and finishes the host activity, while a
 * failure shows a snackbar. Tapping an account row calls viewModel.logIn with that account's first
 * token set. The composables share the fragment's view model and two remembered flags that decide
 * whether the card is shown.
 */
package com.zenmetec.challenges.ui.authentication

import com.zenmetec.challenges.R
import credentials.AccountSource
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.challenges.invite.ChallengesLandingActionLambda
import com.google.android.material.snackbar.Snackbar
import app.login.AutoLoginTask
import com.zenmetec.auth.SharedAccountData
import com.zenmetec.challenges.MainActivity
import credentials.AccountTokens
import kotlinx.coroutines.launch
import app.analytics.AppTextStyles
import app.login.ScopedEvent
import app.analytics.UserAnalyticsTracker as MobileAnalytics
import common.NetworkImage
import app.analytics.FoodHelpers.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.CardBackgroundColor
import theme.ScrimColor

@AndroidEntryPoint
class ChallengesLandingFragment : Fragment() {
    @Inject
    lateinit var mobileAnalytics: MobileAnalytics

    /**
     * The fragment stays the ViewModelStoreOwner, so the view model lives only as long as this
     * fragment, but the activity's default factory creates it.
     */
    private val viewModel: ChallengesAutoLoginViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    // What Hilt's generated base would inject: the singleton analytics tracker.
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The tracker is read from the application's generated component. onAttach runs before
        // onCreateView, so the field is set before LandingScreen receives it.
        mobileAnalytics = ((context.applicationContext as com.zenmetec.challenges.ChallengesApp).generatedComponent() as app.challenges.di.ApplicationModule).userAnalyticsTrackerProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed rather than when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { LandingScreen(viewModel, mobileAnalytics) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MobileAnalytics.trackEvent("Onboarding Welcome")
        hideKeyboard(this, view)
        // The auto-login coroutine runs in the view lifecycle scope, so it is cancelled when the
        // view is destroyed. No task is started when there is no content resolver.
        view.context?.contentResolver?.let { contentResolver ->
            viewLifecycleOwner.lifecycleScope.launch { AutoLoginTask(viewModel, AccountSource.Challenges, contentResolver)() }
        }
        // Observing with viewLifecycleOwner stops results from reaching renderUIState after the
        // view is gone.
        viewModel.loginResult.observe(viewLifecycleOwner, ::renderUIState)
    }

    /**
     * Each login result is handled once. On failure, the snackbar is skipped if the fragment no
     * longer has a view.
     */
    private fun renderUIState(event: ScopedEvent<Result<Unit>>) {
        // A null from consume() skips both branches, so an event that was already consumed shows
        // no message and starts no activity.
        event.consume()?.fold(
            onFailure = {
                MobileAnalytics.trackEvent("AutoLogin Login Failure")
                view?.let { view -> Snackbar.make(view, getString(R.string.auto_login_failure), Snackbar.LENGTH_LONG).show() }
            },
            onSuccess = {
                MobileAnalytics.trackEvent("AutoLogin Login Success")
                // Finishing the authentication activity keeps it off the back stack.
                startActivity(Intent(requireContext(), MainActivity::class.java))
                requireActivity().finish()
            }
            )

    }

    /**
     * Builds the landing layout in a ConstraintLayout: the image is pinned to the top, the buttons
     * to the bottom, and the optional account card is centred over both. The account list drives
     * the card only through the first non-null value seen.
     */
    @Composable
    fun LandingScreen(
        viewModel: ChallengesAutoLoginViewModel,
        mobileAnalytics: MobileAnalytics,
        modifier: Modifier = Modifier,
    ) {
        // Whether the account card is currently visible. It starts hidden and is closed by the
        // card's onDismiss.
        val showAccounts = remember { mutableStateOf(false) }
        // True until the first non-null account map arrives. It ensures the card's initial
        // visibility is decided only once.
        val isFirstLoad = remember { mutableStateOf(true) }
        val background = painterResource(R.drawable.landing_background)
        // Keeps the background image at its intrinsic proportions.
        val aspectRatio = background.intrinsicSize.width / background.intrinsicSize.height
        ConstraintLayout(modifier = modifier.fillMaxSize()) {
            val (imageRef, cardRef, buttonsRef) = createRefs()
            Image(
                painter = background,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(imageRef) { top.linkTo(parent.top) }
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio),
            )
            // Without a linked account the user signs in or signs up (ChallengesLandingActionLambda
            // 0 and 1 open those screens).
            Column(
                modifier = Modifier.constrainAs(buttonsRef) { bottom.linkTo(parent.bottom) }.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                OutlinedButton(onClick = { ChallengesLandingActionLambda(this@ChallengesLandingFragment, 0).invoke() }) {
                    Text(stringResource(R.string.sign_in), style = AppTextStyles.button)
                }
                TextButton(onClick = { ChallengesLandingActionLambda(this@ChallengesLandingFragment, 1).invoke() }) {
                    Text(stringResource(R.string.sign_up), style = AppTextStyles.button)
                }
            }
            // The value is null until accountsLiveData has emitted, so the card logic below does
            // nothing before then.
            val state by viewModel.accountsLiveData.observeAsState()
            val currentState = state
            // Only the first non-null map sets the flag. If that map is empty, the card stays
            // hidden even if accounts appear later. If it is non-empty and the user dismisses the
            // card, later emissions do not reopen it.
            if (currentState != null && isFirstLoad.value) {
                isFirstLoad.value = false
                showAccounts.value = currentState.isNotEmpty()
            }
            // The card is declared after the image and buttons, so it is drawn on top of them.
            if (currentState != null && showAccounts.value) {
                // The same map is passed as both state and accounts, and only accounts is used to
                // build the rows.
                AccountCard(
                    state = currentState,
                    accounts = currentState,
                    mobileAnalytics = mobileAnalytics,
                    modifier = Modifier.constrainAs(cardRef) { centerTo(parent) },
                    onDismiss = { showAccounts.value = false },
                )
            }
        }
    }

    /**
     * Draws a full-size scrim with a centred card of account rows. Tapping the scrim calls
     * onDismiss, which hides the card in LandingScreen.
     */
    @Composable
    fun AccountCard(
        state: Map<SharedAccountData, List<AccountTokens>>,
        accounts: Map<SharedAccountData, List<AccountTokens>>,
        mobileAnalytics: MobileAnalytics,
        modifier: Modifier = Modifier,
        onDismiss: () -> Unit,
    ) {
        // The modifier from the caller carries the centring constraint, and fillMaxSize makes the
        // scrim cover the whole layout.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(ScrimColor)
                .clickable { onDismiss() },
            contentAlignment = Alignment.Center,
        ) {
            Card(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_large)),
                shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
                backgroundColor = CardBackgroundColor,
                contentColor = MaterialTheme.colors.onSurface,
            ) {
                Column {
                    // Adds one row per linked account, in the map's iteration order. A tap logs in
                    // with that account's first token set and then closes the card.
                    accounts.forEach { (app, account) ->
                        AccountRow(
                            title = app.username,
                            imageUrl = app.imageToken.orEmpty(),
                            onClick = {
                                viewModel.logIn(account.first())
                                onDismiss()
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one tappable row with a network avatar, a title and an optional subtitle. The whole
     * row's width receives the click.
     */
    @Composable
    fun AccountRow(
        title: String,
        imageUrl: String,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        placeholder: Int = R.drawable.avatar_placeholder,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The placeholder resource is passed along with the URL. For accounts without an
            // imageToken, the URL is an empty string.
            NetworkImage(
                imageUrl,
                Modifier
                    .padding(vertical = dimensionResource(R.dimen.padding_small))
                    .padding(start = dimensionResource(R.dimen.padding_medium)),
                placeholder,
            )
            // Separates the avatar from the text column by the large padding.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_large)))
            Column(modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_medium))) {
                Text(title, style = AppTextStyles.title)
                // Callers in this file pass no subtitle, so only the title line is shown for
                // accounts.
                if (subtitle != null) {
                    Text(subtitle, color = colorResource(R.color.text_secondary), style = AppTextStyles.subtitle)
                }
            }
        }
    }
}
