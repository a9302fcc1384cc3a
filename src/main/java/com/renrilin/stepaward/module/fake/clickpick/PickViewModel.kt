package com.renrilin.stepaward.module.fake.clickpick

import android.view.View
import com.renrilin.stepaward.R
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel

class PickViewModel : AbstractViewModel() {
    private val firstMarkVisibility = Live<Int>()
    private val redMarkVisibility = Live<Int>()
    private val blueMarkVisibility = Live<Int>()
    private val greenMarkVisibility = Live<Int>()
    private val grayMarkVisibility = Live<Int>()
    private val markIcon = Live<Int>()

    fun getFirstMarkVisibility(): Live<Int> {
        return firstMarkVisibility
    }
    fun getGrayMarkVisibility(): Live<Int> {
        return grayMarkVisibility
    }

    fun getGreenMarkVisibility(): Live<Int> {
        return greenMarkVisibility
    }
    fun getRedMarkVisibility(): Live<Int> {
        return redMarkVisibility
    }

    fun getBlueMarkVisibility(): Live<Int> {
        return blueMarkVisibility
    }

    fun getMarkIcon(): Live<Int> {
        return markIcon
    }

    /**
     * 根据结果显示红色或蓝色胜利对号；
     */
    fun showMarkByFlag(isWin: Boolean) {
        if (isWin) {
            showRedVictory()
        } else {
            showBlueVictory()
        }
    }

    /**
     * 重置所有对号状态：
     * 第一颗对号隐藏
     * 红、蓝对号显示
     */
    fun resetAllMarks() {
        firstMarkVisibility.value = View.GONE
        redMarkVisibility.value = View.VISIBLE
        blueMarkVisibility.value = View.VISIBLE
    }

    /**
     * 显示红、蓝对号；
     * 绿、灰对号隐藏；
     */
    fun showRedAndBlueMarks() {
        redMarkVisibility.value = View.VISIBLE
        blueMarkVisibility.value = View.VISIBLE
        greenMarkVisibility.value = View.GONE
        grayMarkVisibility.value = View.GONE
    }

    fun showRedVictory() {
        markIcon.value = R.drawable.ic_click_red_victory
        redMarkVisibility.value = View.GONE
        blueMarkVisibility.value = View.GONE
        grayMarkVisibility.value = View.VISIBLE
        greenMarkVisibility.value = View.VISIBLE
    }

    fun showBlueVictory() {
        markIcon.value = R.drawable.ic_click_blue_victory
        greenMarkVisibility.value = View.VISIBLE
        grayMarkVisibility.value = View.VISIBLE
        redMarkVisibility.value = View.GONE
        blueMarkVisibility.value = View.GONE
    }
}
