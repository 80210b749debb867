/*
 * Starts system activities: the home screen, an app's store page, and a share chooser holding this
 * app's store link.
 */
package com.telrabex.codebase.presentation.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity
import com.telrabex.codebase.R

object IntentUtil {

    fun goHome(activity: FragmentActivity) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        activity.startActivity(intent)
        // Finishing after starting home keeps this activity off the back stack.
        activity.finish()
    }

    fun openAppPlayStore(context: Context, packageName: String? = null) {
        // A null packageName falls back to this app's own package.
        val appPackageName = packageName ?: context.packageName
        // These flags open the store page in its own new task that is dropped from history once
        // the user leaves it.
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        try {
            val appUrl = Uri.parse("market://details?id=$appPackageName")
            val intent = Intent(Intent.ACTION_VIEW, appUrl)
            intent.addFlags(flags)
            context.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            val appUrl = Uri.parse("http://play.google.com/store/apps/details?id=${appPackageName}")
            val intent = Intent(Intent.ACTION_VIEW, appUrl)
            context.startActivity(intent)
        }
    }

    fun shareMyApp(context: Context) {
        val link = "http://play.google.com/store/apps/details?id=${context.packageName}"
        // The chooser title comes from R.string.common_share, and the shared text is only the
        // link.
        ShareCompat.IntentBuilder(context).apply {
            setType("text/plain")
            setText(link)
            setChooserTitle(context.getString(R.string.common_share))
        }.startChooser()
    }
}
