/*
 * Robolectric tests that launch the app and follow whole flows. They cover the app-detail fetch at
 * startup, the HTTP error path, the step from splash to home, the home pager and its navigation
 * bar, the share and rate links in the drawer, the more-apps dialog, and the ad calls with their
 * retry timing. Background work is awaited by polling with idleUntil or by advancing the main
 * looper with idleMain. apiServer and the api.base.url system property decide which server the
 * app's requests reach.
 */
package com.telrabex.screenlocksecurity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ismaeldivita.chipnavigation.ChipNavigationBar
import com.sun.net.httpserver.HttpServer
import com.telrabex.codebase.presentation.BaseApp
import com.telrabex.codebase.presentation.admob.AdMobManager
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.codebase.ApiResult
import com.telrabex.screenlocksecurity.presentation.feature.appstore.AppStoreDialog
import com.telrabex.screenlocksecurity.presentation.feature.home.FeatureFragmentAdapter
import com.telrabex.screenlocksecurity.presentation.feature.home.HomeFragment
import com.telrabex.screenlocksecurity.presentation.feature.main.MainActivity
import com.telrabex.screenlocksecurity.presentation.feature.main.MainViewModel
import com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockFragment
import com.telrabex.screenlocksecurity.presentation.feature.splash.SplashFragment
import com.telrabex.screenlocksecurity.presentation.service.ScreenLockService
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppFlowTest {

    /**
     * These are getters, not stored values: each access reads the current application and builds a
     * fresh AppDataStore over it, so reads see whatever the app has saved so far.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val appDataStore get() = AppDataStore(app, com.google.gson.Gson())

    @Test
    fun appStartFetchesTheAppDetailAndHandsItToTheAds() {
        launchApp()
        // The fetch completes asynchronously, so the test polls until the detail has been stored
        // before reading it.
        idleUntil { appDataStore.getAppDetail() != null }
        assertTrue(BaseApp.instance is App)
        assertEquals("com.pja.screenlocksecurity", appDataStore.getAppDetail()!!.data.appId)
        // 3 is the limit after startup. The ads test below calls the interstitial one more time
        // than this.
        assertEquals(3, AdMobManager.showAdsMax)
    }

    @Test
    fun appDetailAnswersAnErrorWhenTheServerAnswersWithAnHttpError() {
        // Evaluated only for its side effect, so apiServer exists before the property is
        // overridden. The finally block restores the property from its baseUrl.
        apiServer
        // A server without pages: every request gets 404
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
        // The server was bound to port 0, so the system picked a free port, which is read back
        // here to build the URL.
        System.setProperty("api.base.url", "http://127.0.0.1:${failing.address.port}")
        try {
            val activity = launchApp().get()
            var result: ApiResult<*>? = null
            // Uses the activity's own MainViewModel. Every emitted value is stored, and the wait
            // below ends at the first non-null one.
            ViewModelProvider(activity)[MainViewModel::class.java].getAppDetail().observeForever { result = it }
            idleUntil { result != null }
            assertTrue(result is ApiResult.Error)
        } finally {
            // Restored even when an assertion fails, so later tests reach the normal server again.
            System.setProperty("api.base.url", apiServer.baseUrl)
            failing.stop(0)
        }
    }

    @Test
    fun splashShowsTheVersionThenGoesHome() {
        apiServer
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = activity.currentFragment() as SplashFragment
        assertEquals("Version 3.0.2", splash.requireView().find<TextView>(R.id.txtAppVersion).text)
        // Two seconds in, the splash is still shown; after four it has been replaced by home, so
        // the switch happens between 2 and 4 seconds.
        idleMain(Duration.ofSeconds(2))
        assertTrue(activity.currentFragment() is SplashFragment)
        idleMain(Duration.ofSeconds(2))
        assertTrue(activity.currentFragment() is HomeFragment)
    }

    @Test
    fun homeOpensOnThePasswordAlertPageAndKeepsThePagerAndTheBarInStep() {
        // Saved before launch; the check that ScreenLockService was started comes further down.
        appDataStore.saveEnableScreenLock(true)
        val activity = launchApp().get()
        val root = activity.homeFragment().requireView()
        val pager = root.find<ViewPager2>(R.id.vpgFeature)
        val bar = root.find<ChipNavigationBar>(R.id.navigationBar)
        assertEquals(3, pager.adapter!!.itemCount)
        // A page the pager makes again is a new fragment
        val adapter = pager.adapter as FeatureFragmentAdapter
        assertNotSame(adapter.createFragment(0), adapter.createFragment(0))
        assertEquals(1, pager.currentItem)
        assertTrue(bar.find<TextView>(R.id.passwordAlert).isSelected)
        assertEquals("Version 3.0.2", root.find<TextView>(R.id.txtAppVersion).text)
        assertEquals(ScreenLockService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Clicking a bar item moves the pager, and setting the pager below moves the bar
        // selection, so both directions are checked.
        bar.find<TextView>(R.id.screenLock).performClick()
        idleMain()
        assertEquals(0, pager.currentItem)
        assertTrue(activity.homeFragment().childFragmentManager.fragments.any { it is ScreenLockFragment && it.isResumed })

        pager.currentItem = 2
        idleMain()
        assertTrue(bar.find<TextView>(R.id.themes).isSelected)
        assertTrue(!bar.find<TextView>(R.id.screenLock).isSelected)
    }

    @Test
    fun drawerSharesTheStoreLinkAndRatesInTheStore() {
        val activity = launchApp().get()
        val root = activity.homeFragment().requireView()
        // Drops activities started earlier, so the reads below see only the ones these clicks
        // start.
        shadowOf(app).clearNextStartedActivities()

        root.find<TextView>(R.id.btnShareApp).clickAfterPause()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, whose text carries the store link for this
        // application id.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("http://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}", share.getStringExtra(Intent.EXTRA_TEXT))

        root.find<TextView>(R.id.btnRateApp).clickAfterPause()
        // The first attempt uses the market scheme, which is accepted while activity checks are
        // off.
        assertEquals("market://details?id=${BuildConfig.APPLICATION_ID}", shadowOf(app).nextStartedActivity.dataString)

        // Without a store app the web page of the store opens
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // With checks on, startActivity throws for any intent that nothing resolves. Only the web
        // intent has a resolver, so the market link fails and the web page opens instead.
        shadowOf(app).checkActivities(true)
        root.find<TextView>(R.id.btnRateApp).clickAfterPause()
        assertEquals(web.dataString, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun moreAppsListsTheRelatedAppsAndOpensTheStoreForOne() {
        val activity = launchApp().get()
        val home = activity.homeFragment()
        home.requireView().find<TextView>(R.id.btnAppStore).clickAfterPause()
        // single fails if the click added no dialog or more than one.
        val dialog = home.childFragmentManager.fragments.filterIsInstance<AppStoreDialog>().single()
        val list = dialog.requireView().find<RecyclerView>(R.id.lstApp)
        // Waits for both the adapter's data and the laid-out rows, since getChildAt below needs
        // the row views.
        idleUntil { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        val first = list.getChildAt(0)
        assertEquals("Flashlight", first.find<TextView>(R.id.txtAppName).text)
        assertEquals("A bright torch in one tap", first.find<TextView>(R.id.txtAppDescription).text)

        shadowOf(app).clearNextStartedActivities()
        first.performClick()
        assertEquals("market://details?id=com.pja.flashlight", shadowOf(app).nextStartedActivity.dataString)

        dialog.requireView().find<android.view.View>(R.id.btnClose).clickAfterPause()
        assertTrue(home.childFragmentManager.fragments.none { it is AppStoreDialog })
    }

    @Test
    fun adsRunThroughTheStandInsWithoutShowingAndAppLovinRetriesWithBackOff() {
        val activity = launchApp().get()
        idleUntil { appDataStore.getAppDetail() != null }
        AdMobManager.initializeInterstitialAd(activity)
        assertEquals(3, AdMobManager.showAdsMax)
        // Four calls against a maximum of three also exercise the path past the limit; the test
        // passes as long as none of them throws.
        repeat(4) { AdMobManager.showInterstitialAd(activity) }

        // The lock page counts its showings for AppLovin's every-showAds-th interstitial
        val showings = AdMobManager.showAdsCountApplovin
        activity.homeFragment().requireView().find<TextView>(R.id.screenLock).performClick()
        idleMain()
        assertEquals(showings + 1, AdMobManager.showAdsCountApplovin)
        val screenLock = activity.homeFragment().childFragmentManager.fragments.filterIsInstance<ScreenLockFragment>().single()
        // The field is read by reflection with access checks turned off, and its value is a
        // Double.
        val retryAttempt = ScreenLockFragment::class.java.getDeclaredField("retryAttempt").apply { isAccessible = true }
        // Every load fails on the stand-in; each retry waits twice as long as the one before
        val changedAt = mutableListOf<Int>()
        var last = retryAttempt.get(screenLock) as Double
        // Samples once per simulated second for 40 seconds and records each second at which the
        // value changed, so waits are measured in whole seconds.
        for (second in 1..40) {
            idleMain(Duration.ofSeconds(1))
            val now = retryAttempt.get(screenLock) as Double
            if (now != last) changedAt.add(second)
            last = now
        }
        // Example: changes at seconds 3, 5 and 9 give waits of 2 and 4, which pass; changes at 3,
        // 5 and 8 give 2 and 3, which fail.
        val waits = changedAt.zipWithNext { a, b -> b - a }
        // Two waits need at least three changes within the 40 seconds.
        assertTrue(waits.size >= 2)
        waits.zipWithNext { a, b -> assertEquals(a * 2, b) }
    }
}
