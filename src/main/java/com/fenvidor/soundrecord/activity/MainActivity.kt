/*
 * Hosts the three tabs and switches between them inside one FragmentManager. tabs pairs each tab's
 * clickable row and icon with its fragment class. A click passes the tab's index to showTab, which
 * selects that icon, adds or shows the matching fragment and hides the others in one transaction.
 * Fragments are found again by their class's simple name used as a tag, so that name is their
 * identity.
 */
package com.fenvidor.soundrecord.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.base.BaseActivity
import com.fenvidor.soundrecord.fragment.CircleFragment
import com.fenvidor.soundrecord.fragment.HomeFragment
import com.fenvidor.soundrecord.fragment.MineFragment

/**
 * The start: three tabs over flFragmentLayout, recordings first.
 */
class MainActivity : BaseActivity() {
    /**
     * Lazy, so the lookups run only after setContentView in onCreate has inflated the layout.
     */
    private val tabs by lazy {
        listOf(
            Triple(findViewById<View>(R.id.llHomePageTab), findViewById<View>(R.id.ivHomePageIcon), HomeFragment::class.java),
            Triple(findViewById<View>(R.id.llMarPageTab), findViewById<View>(R.id.ivMarPageIcon), CircleFragment::class.java),
            Triple(findViewById<View>(R.id.llSetPageTab), findViewById<View>(R.id.ivSetPageIcon), MineFragment::class.java)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEachIndexed { index, tab -> tab.first.setOnClickListener { showTab(index) } }
        showTab(0)
    }

    /**
     * Each tab's fragment is added once, then shown or hidden, so it keeps its list.
     */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, (_, icon, type) ->
            icon.isSelected = i == index
            // For example, the second tab's tag is "CircleFragment", the tag that CircleTest looks
            // the feed up by.
            val tag = type.simpleName
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
            if (i == index) {
                if (fragment == null) {
                    // Added by class, so the FragmentManager creates the instance; later switches
                    // find it by tag.
                    transaction.add(R.id.flFragmentLayout, type, null, tag)
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        // commitNow applies the change before returning, so the next showTab's findFragmentByTag
        // already sees a fragment added here.
        transaction.commitNow()
    }

    /**
     * HomeFragment asks for permissions through the activity, so the answer is handed on here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every attached fragment gets the call, whichever one asked, so each must ignore request
        // codes it doesn't own.
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
