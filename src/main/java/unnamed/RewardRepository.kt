package unnamed

import com.blizzard.tool.base.live.Live
import com.renrilin.stepaward.base.utils.NetUtil
import com.renrilin.stepaward.module.main.bean.NewPeopleReward

import org.json.JSONObject

/** Claims red packets from the app's server and hands on what it paid. */
class RewardRepository {
    private val newPeopleReward = Live<NewPeopleReward>()
    private val rewardText = Live<String>()

    fun newPeopleRewardLive(): Live<NewPeopleReward> = newPeopleReward

    /** The page's text: what the last claim paid, or why it was refused. */
    fun rewardTextLive(): Live<String> = rewardText

    /** The claim's description: the parts that are set, one line each. */
    fun buildDescription(title: String?, subtitle: String?, description: String?, amount: String?): String =
        listOf(title, subtitle, description, amount).filter { !it.isNullOrEmpty() }.joinToString("\n")

    /**
     * Claims a red packet. Success sets both live values, the text being "+" and the coin paid,
     * e.g. 50 gives "+50". Failure sets only the text, to the server's message.
     */
    fun claimReward(type: Int, description: String, extra: Int) {
        val params = JSONObject().put("type", type).put("description", description).put("extra", extra)
        NetUtil.request("reward/claim", params, {
            // getInt throws if coin or totalCoin is missing or not numeric.
            val reward = NewPeopleReward(it.getInt("coin"), it.getInt("totalCoin"))
            newPeopleReward.value = reward
            rewardText.value = "+${reward.coin}"
        }, { _, message -> rewardText.value = message })
    }
}
