// Stand-in for Toasty (es.dmoral.toasty), which no reachable registry serves: error, success and plain toasts,
// returned for the caller to position and show.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object Toasty {

    @JvmStatic
    fun error(context: Context, @StringRes message: Int, duration: Int): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    fun success(context: Context, @StringRes message: Int, duration: Int): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    fun normal(context: Context, @StringRes message: Int, duration: Int): Toast =
        Toast.makeText(context, message, duration)
}
