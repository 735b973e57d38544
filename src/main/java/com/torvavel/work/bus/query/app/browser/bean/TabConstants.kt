/*
 * Shared bundle key names and pixel sizes, each derived from DP_4.
 */
package com.torvavel.work.bus.query.app.browser.bean

import com.torvavel.work.bus.query.util.toPx

internal const val OFFSET = "OFFSET"
internal const val PARAM_TAB_ID = "PARAM_TAB_ID"
internal const val PARAM_GROUP_PAGE = "PARAM_GROUP_PAGE"

internal const val TAB_TRANSACTION_X = "TAB_TRANSACTION_X"
internal const val HOME_TRANSACTION_X = "HOME_TRANSACTION_X"
internal const val PROFILE_TRANSACTION_X = "PROFILE_TRANSACTION_X"

internal const val LOGO_PAGE_DEFAULT = "https://raw.githubusercontent.com/example-user/example-app/e2c8c8db7da35d37516f2d2a3aceb0c1131faa5b/assets/images/chrome_place_holder.png"

internal const val SEARCH_MARGIN_START = "SEARCH_MARGIN_START"

internal const val SEARCH_MARGIN_END = "SEARCH_MARGIN_END"

internal const val DP_0 = 0

/**
 * A plain val, not const, because toPx runs at runtime and is not a compile-time constant.
 */
internal val DP_4 = 4.toPx()

/**
 * Multiples of DP_4, so DP_16 is DP_4 * 4 and any rounding in DP_4 is multiplied too.
 */
internal val DP_16 = DP_4 * 4

internal val DP_24 = DP_4 * 6

internal val DP_48 = DP_4 * 12

internal val DP_56 = DP_4 * 14

internal val DP_96 = DP_4 * 24
