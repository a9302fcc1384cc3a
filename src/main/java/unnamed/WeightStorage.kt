package unnamed

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.weightmanage.WeightDay

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

object WeightStorage {
    fun getTargetWeight(): Int {
        return PrefStore.getInt("sp_target_weight", 0)
    }

    fun getTodayWeight(): Int {
        return PrefStore.getInt("sp_today_weight", 0)
    }

    fun setTargetWeight(weight: Int) {
        PrefStore.putInt("sp_target_weight", weight)
    }

    fun getWeightDays(): ArrayList<WeightDay> {
        var list = ArrayList<WeightDay>()

        val str = PrefStore.getString("sp_weight_day_list", "")
        if (!TextUtils.isEmpty(str)) {
            try {
                val dt = ArrayList(JSON.parseArray(str, WeightDay::class.java))
                list.addAll(dt)
            } catch (e: Exception) {
            }
        }
        if (list.size > 5) {
            list = ArrayList<WeightDay>(list.subList(list.size - 5, list.size))
        }
        return list
    }

    fun saveWeightDay(weight: Int) {
        val dateDay = SimpleDateFormat("MM.dd", Locale.getDefault()).format(Date())
        val weightDay = WeightDay(dateDay, weight)

        val list = getWeightDays()
        var index = -1
        for (i in list.indices) {
            val d = list[i]
            if (dateDay == d.date) {
                index = i
                break
            }
        }
        if (index > -1) {
            list.set(index, weightDay)
        } else {
            list.add(weightDay)
        }
        PrefStore.putString("sp_weight_day_list", JSON.toJSONString(list))
    }

    fun saveTodayWeight(weight: Int) {
        saveWeightDay(weight)
        PrefStore.putInt("sp_today_weight", weight)
    }

    fun setOriginWeight(weight: Int) {
        PrefStore.putInt("sp_origin_weight", weight)
    }

    fun getOriginWeight(): Int {
        return PrefStore.getInt("sp_origin_weight", 0)
    }
}
