/*
 * Pairs a list position, -1 when unset, with its line bean.
 */
package com.torvavel.work.bus.query.app.main.bean

import java.io.Serializable

class HomeIndexBean : Serializable {
    var index = -1 //对应下标
    var bean = HomeCenterBean() //对应位置
}
