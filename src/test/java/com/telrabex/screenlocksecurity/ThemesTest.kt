/*
 * Checks the themes flow under Robolectric against the local API server: the wallpaper grid and
 * its paging, the theme editor that downloads a wallpaper and saves it with a button style, the
 * failed-download path, and WallpaperPagingSource called directly. The UI tests open Themes from
 * the home screen and wait until grid items are bound. They open the editor from the second grid
 * item, and after pressing apply they wait for the progress dialog to close before checking
 * AppDataStore, filesDir and the current fragment. The paging tests build their own AppApi against
 * a chosen base URL.
 */
package com.telrabex.screenlocksecurity

import android.app.ProgressDialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telrabex.data.pagingsource.WallpaperPagingSource
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.data.source.remote.Client
import com.telrabex.data.source.remote.api.AppApi
import com.telrabex.data.source.remote.interceptor.AuthInterceptor
import com.telrabex.domain.dto.WallpaperDataDto
import com.telrabex.screenlocksecurity.presentation.feature.home.HomeFragment
import com.telrabex.screenlocksecurity.presentation.feature.themeedit.ThemeEditFragment
import com.telrabex.screenlocksecurity.presentation.feature.themes.ThemesFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ThemesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val appDataStore = AppDataStore(app, Gson())
    /**
     * Ids that the tests expect never to reach the grid or a page; wall05, wall10 and wall15 are
     * exactly the gaps in the page lists checked below.
     */
    private val liveIds = setOf("wall05", "wall10", "wall15", "wall20", "wall25", "wall30")

    @Suppress("UNCHECKED_CAST")
    private val RecyclerView.wallpapers get() = (adapter as PagingDataAdapter<WallpaperDataDto, *>).snapshot().items

    private fun openThemes(): Pair<FragmentActivity, RecyclerView> {
        val activity = launchApp().get()
        activity.homeFragment().requireView().find<View>(R.id.themes).performClick()
        idleMain()
        val list = activity.homeFragment().child<ThemesFragment>()!!.requireView().find<RecyclerView>(R.id.lstWallpaper)
        // More than one bound child means there is an item after position 0, which openEditor
        // needs because it clicks child 1.
        idleUntil { list.childCount > 1 }
        return activity to list
    }

    private fun FragmentActivity.openEditor(list: RecyclerView): ThemeEditFragment {
        // Child 1 is the first wallpaper after the local default at position 0; the first test
        // shows that it is wall01.
        list.getChildAt(1).find<View>(R.id.imgWallpaper).performClick()
        idleMain()
        return currentFragment() as ThemeEditFragment
    }

    private fun ThemeEditFragment.apply() {
        requireView().find<View>(R.id.btnApplyTheme).clickAfterPause()
        // Waits until no ProgressDialog is showing, then idles once more so work posted after the
        // dialog closes has run before the test asserts.
        idleUntil { ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
        idleMain()
    }

    /**
     * The property holds baseUrl only while the Client is built, and finally puts apiServer's
     * address back even if building throws, so later app launches still reach the shared server.
     */
    private fun api(baseUrl: String): AppApi {
        System.setProperty("api.base.url", baseUrl)
        try {
            return Client(Gson(), AuthInterceptor(app)).build().create(AppApi::class.java)
        } finally {
            System.setProperty("api.base.url", apiServer.baseUrl)
        }
    }

    @Test
    fun themesGridPagesThroughTheWallpapersWithTheDefaultFirstAndNoLiveOnes() {
        val (activity, list) = openThemes()
        assertEquals(4, (list.layoutManager as GridLayoutManager).spanCount)
        assertTrue(list.wallpapers.first().isLocal)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Scrolling to the last item loads the remaining pages; the test expects the local default
        // plus 24 server wallpapers, none of them from liveIds.
        idleUntil { list.wallpapers.size == 1 + 24 }
        assertTrue(list.wallpapers.drop(1).none { it.id in liveIds || it.isLocal })

        val editor = activity.openEditor(list)
        // The editor receives its wallpaper as JSON in the wallpaper_data_dto argument.
        assertEquals("wall01", Gson().fromJson(editor.requireArguments().getString("wallpaper_data_dto"), WallpaperDataDto::class.java).id)
    }

    @Test
    fun themeEditorDownloadsTheWallpaperAndSavesItWithTheButtons() {
        val (activity, list) = openThemes()
        val editor = activity.openEditor(list)
        val buttons = editor.requireView().find<RecyclerView>(R.id.lstThemeButton)
        val strip = editor.requireView().find<RecyclerView>(R.id.lstThemeWallpaper)
        idleUntil { strip.wallpapers.size > 2 && buttons.childCount > 3 }
        // The editor offers 20 button styles; its strip starts with the local default, then the
        // opened wallpaper, which is marked selected.
        assertEquals(20, buttons.adapter!!.itemCount)
        assertTrue(strip.wallpapers[0].isLocal)
        assertEquals("wall01", strip.wallpapers[1].id)
        assertTrue(strip.wallpapers[1].isSelected)

        // Child 2 is the third button, which is why the stored button's normal drawable must be
        // img_button_3_normal.
        buttons.getChildAt(2).performClick()
        idleMain()
        editor.apply()

        // The download lands in filesDir as the wallpaper id plus ".jpg", and its absolute path
        // becomes the stored wallpaper's localPath.
        val file = File(app.filesDir, "wall01.jpg")
        assertTrue(file.length() > 0)
        assertEquals(file.absolutePath, appDataStore.getThemeWallpaper()!!.localPath)
        assertEquals(R.drawable.img_button_3_normal, appDataStore.getThemeButton()!!.btnNormalResId)
        assertEquals("Theme applied", latestToast)
        assertTrue(activity.currentFragment() is HomeFragment)
    }

    @Test
    fun failedDownloadShowsAnErrorAndSavesNothing() {
        val activity = launchApp().get()
        // Both addresses point at port 1 on the loopback address, where the test expects the fetch
        // to fail.
        val broken = WallpaperDataDto(id = "broken", fileUrl = "http://127.0.0.1:1/broken.png", thumbnailUrl = "http://127.0.0.1:1/broken.png")
        // Opens the editor straight through the nav controller, without going through the grid.
        ThemeEditFragment.open(activity.homeFragment().findNavController(), Gson(), broken)
        idleMain()
        val editor = activity.currentFragment() as ThemeEditFragment
        editor.apply()
        assertEquals("An error occurred. Please try again.", ShadowDialog.getLatestDialog().find<TextView>(R.id.txtMessage).text)
        assertEquals(null, appDataStore.getThemeWallpaper())
        // After the error the app stays on the editor and stores no wallpaper.
        assertTrue(activity.currentFragment() is ThemeEditFragment)
    }

    @Test
    fun pagingLeavesLiveWallpapersOutAndPutsTheSelectedOneBackOnTheFirstPage() = runBlocking {
        apiServer
        val selected = WallpaperDataDto(id = "wall02", isSelected = true)
        val source = WallpaperPagingSource(api(apiServer.baseUrl), selected)
        // A Refresh with a null key asks for the first page, ten items, with no placeholders.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertTrue(first.data[0].isLocal)
        // Of the server's wall01 to wall10, wall02 moves up to slot 1 as the selected item and
        // wall05 and wall10 are dropped, which leaves seven after the two fixed entries.
        assertEquals(selected, first.data[1])
        assertEquals(listOf("wall01", "wall03", "wall04", "wall06", "wall07", "wall08", "wall09"), first.data.drop(2).map { it.id })
        assertEquals(2, first.nextKey)

        val second = source.load(PagingSource.LoadParams.Append(2, 10, false)) as PagingSource.LoadResult.Page
        // Page 2 holds wall11 to wall20 minus wall15 and wall20, giving eight items with no fixed
        // entries in front.
        assertEquals(listOf("wall11", "wall12", "wall13", "wall14", "wall16", "wall17", "wall18", "wall19"), second.data.map { it.id })
        // Page 4 at ten per page starts after the last wallpaper, so the page is empty and its
        // null nextKey ends paging.
        val past = source.load(PagingSource.LoadParams.Append(4, 10, false)) as PagingSource.LoadResult.Page
        assertTrue(past.data.isEmpty())
        assertEquals(null, past.nextKey)
    }

    @Test
    fun pagingWithTheServerDownStillOffersTheDefaultWallpaper() = runBlocking {
        val selected = WallpaperDataDto(id = "wall02", isSelected = true)
        // With nothing reachable, the refresh still returns a page of just the local default and
        // the selected item with no next key, while an append reports an Error instead of an empty
        // page.
        val source = WallpaperPagingSource(api("http://127.0.0.1:1"), selected)
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(2, first.data.size)
        assertTrue(first.data[0].isLocal)
        assertEquals(selected, first.data[1])
        assertEquals(null, first.nextKey)
        assertTrue(source.load(PagingSource.LoadParams.Append(2, 10, false)) is PagingSource.LoadResult.Error)
    }
}
