package app.checkin

import android.content.Context
import androidx.navigation.NavController
import app.challenges.di.WebViewActivityDirections
import com.zenmetec.challenges.R

/** Opens the help article behind the mindful-eating check-in (the hunger scale) in the web view. */
fun openCheckInGuide(context: Context, navController: NavController) {
  navController.navigate(
    WebViewActivityDirections(
      "https://docs.example/article/495-hunger-scale",
      context.getString(R.string.hunger_scale_learn_more)))
}
