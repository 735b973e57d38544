/*
 * Pager adapter over a fragment list: the page count is the list size, and page n returns the
 * stored fragment at index n.
 */
package com.torvavel.work.bus.query.app.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainAdapter : FragmentStateAdapter {

    var mFragments: ArrayList<Fragment>

    /**
     * A null host fragment throws NullPointerException at the force unwrap.
     */
    constructor(
        fragment: Fragment?,
        mFragments: ArrayList<Fragment>
    ) : super(fragment!!) {
        this.mFragments = mFragments;

    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }
}
