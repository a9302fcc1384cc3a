package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.weightmanage.WeightDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the library-like files keep in the app's store. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void cacheExpiresAfterTwoDays() {
        // A key never marked counts as expired.
        assertTrue(CacheExpiry.isExpired("never-marked"));
        CacheExpiry.markUpdated("config");
        assertFalse(CacheExpiry.isExpired("config"));
        // Two days is 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms; one more second ago puts the mark
        // past it.
        PrefStore.putLong("config", System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000 - 1000);
        assertTrue(CacheExpiry.isExpired("config"));
    }

    @Test
    public void aKeyHoldingAnotherTypeReadsAsTheDefault() {
        PrefStore.putBoolean("shared", true);
        // A key holding a boolean reads as the default for a string or an int rather than failing,
        // and as itself for a boolean.
        assertEquals("none", PrefStore.getString("shared", "none"));
        assertEquals(0, PrefStore.getInt("shared"));
        assertTrue(PrefStore.getBoolean("shared", false));
    }

    @Test
    public void weightStorageKeepsTheLastFiveDaysAndOneEntryPerDay() {
        List<WeightDay> days = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            days.add(new WeightDay("01.0" + i, 60 + i));
        }
        PrefStore.putString("sp_weight_day_list", JSON.toJSONString(days));
        List<WeightDay> kept = WeightStorage.INSTANCE.getWeightDays();
        assertEquals(5, kept.size());
        // Six days are stored but only the last five are read back, so "01.01" is dropped.
        assertEquals("01.02", kept.get(0).getDate());

        WeightStorage.INSTANCE.saveTodayWeight(70);
        // A second save on the same day replaces the first instead of adding a day.
        WeightStorage.INSTANCE.saveTodayWeight(71);
        List<WeightDay> now = WeightStorage.INSTANCE.getWeightDays();
        String today = new SimpleDateFormat("MM.dd", Locale.getDefault()).format(new Date());
        assertEquals(today, now.get(now.size() - 1).getDate());
        assertEquals(71, now.get(now.size() - 1).getWeight());
        // Adding today pushes "01.02" out of the five kept days.
        assertEquals("01.03", now.get(0).getDate());
        assertEquals(71, WeightStorage.INSTANCE.getTodayWeight());
    }
}
