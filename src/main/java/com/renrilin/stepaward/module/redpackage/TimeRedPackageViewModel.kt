package com.renrilin.stepaward.module.redpackage

import com.renrilin.stepaward.module.main.bean.NewPeopleReward
import com.blankj.utilcode.util.TimeUtils
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import unnamed.EventLogger
import unnamed.PrefStore
import unnamed.RewardInfo
import unnamed.RewardRepository
import unnamed.StringDecoder

class TimeRedPackageViewModel : AbstractViewModel() {
    private val repository: RewardRepository = RewardRepository()

    private val newPeopleReward: Live<NewPeopleReward> = repository.newPeopleRewardLive()

    private val rewardTextLive: Live<String> = repository.rewardTextLive()

    private var rewardDescription = repository.buildDescription("", "", "", StringDecoder.decode(""))

    fun getRewardTextLive(): Live<String> {
        return rewardTextLive
    }

    fun getNewPeopleReward(): Live<NewPeopleReward> {
        return newPeopleReward
    }

    fun claimRedPackage() {
        repository.claimReward(1, rewardDescription, 0)
    }

    /**
     * 记录打开次数并上报；
     */
    fun recordOpenCount() {
        val key = StringDecoder.decode("") + TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecoder.decode("")))
        var count = PrefStore.getInt(key)
        count++
        EventLogger.log(StringDecoder.decode("") + count + StringDecoder.decode(""), StringDecoder.decode(""))
        PrefStore.putInt(key, count)
    }

    fun updateRewardInfo(info: RewardInfo?) {
        rewardDescription = if (info == null) {
            repository.buildDescription("", "", "", StringDecoder.decode(""))
        } else {
            repository.buildDescription(info.title, info.subtitle, info.description, info.amount.toString())
        }
    }
}
