package app.challenges.di

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeepLinkActivityInjector
import auth.AuthActivityInjector
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.ui.authentication.AuthenticationActivity
import com.zenmetec.challenges.ui.deeplink.DeepLinkActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * What Hilt generates as Hilt_MainActivity, Hilt_AuthenticationActivity and Hilt_DeepLinkActivity,
 * for the three @AndroidEntryPoint activities: the activity component is built from the
 * application's, the activity's fields are set before onCreate, and view models come from the
 * component's factory. Fragments find the component through this activity.
 */
abstract class InjectedActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        when (this) {
            is MainActivity -> (generatedComponent() as ActivityInjector).injectMainActivity(this)
            is AuthenticationActivity -> (generatedComponent() as AuthActivityInjector).injectAuthenticationActivity(this)
            is DeepLinkActivity -> (generatedComponent() as DeepLinkActivityInjector).injectDeepLinkActivity(this)
        }
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
