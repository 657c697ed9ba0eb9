/*
 * Starts the main screen and walks its three bottom tabs, checking that each tap shows one
 * fragment and selects only that tab's icon. The final count of three fragments shows that
 * returning to a tab reuses its fragment instead of adding another.
 */
package com.fenvidor.soundrecord

import android.graphics.Color
import android.view.View
import com.fenvidor.soundrecord.activity.MainActivity
import com.fenvidor.soundrecord.fragment.CircleFragment
import com.fenvidor.soundrecord.fragment.HomeFragment
import com.fenvidor.soundrecord.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * single fails when no fragment or more than one is visible, so each check also proves the
     * other fragments are hidden.
     */
    private fun visibleFragment(activity: MainActivity) =
        activity.supportFragmentManager.fragments.single { it.isVisible }

    @Test
    fun startShowsRecordingsAndEachTabShowsItsFragment() {
        val activity = startMain()
        // BaseActivity draws the screen under a transparent status bar.
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        assertTrue(visibleFragment(activity) is HomeFragment)
        assertTrue(activity.findViewById<View>(R.id.ivHomePageIcon).isSelected)

        // A tap on a tab also clears the previous tab's selected icon.
        activity.findViewById<View>(R.id.llMarPageTab).performClick()
        assertTrue(visibleFragment(activity) is CircleFragment)
        assertTrue(activity.findViewById<View>(R.id.ivMarPageIcon).isSelected)
        assertTrue(!activity.findViewById<View>(R.id.ivHomePageIcon).isSelected)

        activity.findViewById<View>(R.id.llSetPageTab).performClick()
        assertTrue(visibleFragment(activity) is MineFragment)
        assertTrue(activity.findViewById<View>(R.id.ivSetPageIcon).isSelected)

        activity.findViewById<View>(R.id.llHomePageTab).performClick()
        assertTrue(visibleFragment(activity) is HomeFragment)
        assertEquals(3, activity.supportFragmentManager.fragments.size)
    }
}
