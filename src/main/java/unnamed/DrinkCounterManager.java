package unnamed;

import android.content.Context;

import com.book.drinkcounter.bean.BasicInfo;

import java.util.ArrayList;
import java.util.List;

public class DrinkCounterManager {
    public static DrinkCounterManager instance;
    public Context context;
    public RecordRepository repository;
    public ConnectionListener listener;
    public int totalCount = 0;
    public List<DrinkRecord> records = new ArrayList<>();

    public DrinkCounterManager(Context context) {
        this.context = context;
        this.repository = new RecordRepository(context);
    }

    public static DrinkCounterManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DrinkCounterManager.class) {
                if (instance == null) {
                    instance = new DrinkCounterManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static DrinkCounterManager peekInstance() {
        return instance;
    }

    public void saveBasicInfo(BasicInfo basicInfo) {
        // 保存基本信息
        PreferenceStore.getInstance(context).saveBasicInfo(basicInfo);
        if (listener != null) {
            listener.onBasicInfoLoaded(basicInfo);
        }
    }

    public final void saveStatistics() {
        int continuousDays = records.size();
        DailyStatistic statistic = new DailyStatistic(
                StatisticsFactory.dayKey(),
                StatisticsFactory.weekKey(),
                StatisticsFactory.timestamp(),
                StatisticsFactory.timestamp(),
                continuousDays,
                totalCount
        );
        repository.saveStatistic(statistic);
    }

    public float computeWeeklyAverageA() {
        List<DailyStatistic> statisticsList = repository.loadStatistics();
        int totalRate = 0;
        for (DailyStatistic stat : statisticsList) {
            totalRate += stat.getCount();
        }
        return totalRate / 7f;
    }

    public int getRecordCount() {
        return records.size();
    }

    public float computeWeeklyAverageB() {
        List<DailyStatistic> statisticsList = repository.loadStatistics();
        int totalRate = 0;
        for (DailyStatistic stat : statisticsList) {
            totalRate += stat.getTotal();
        }
        return totalRate / 7f;
    }

    public void notifyListenerOfChange() {
        if (listener != null) {
            if (PreferenceStore.getInstance(context).needsBasicInfo()) {
                listener.onBasicInfoMissing();
            } else {
                listener.onBasicInfoLoaded(getBasicInfo());
                reloadRecords();
            }
        }
    }

    public void addRecord(DrinkRecord record) {
        // 添加记录并更新统计
        repository.insertRecord(record);
        reloadRecords();
        saveStatistics();
    }

    public List<DailyStatistic> getStatistics() {
        return repository.loadStatistics();
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void reloadRecords() {
        List<DrinkRecord> records = repository.loadRecords();
        this.records.clear();
        this.records.addAll(records);
        recalculateTotal();
        if (listener != null) {
            listener.onTotalCountChanged(totalCount);
            listener.onRecordsLoaded(records);
        }
    }

    public final void recalculateTotal() {
        totalCount = 0;
        for (DrinkRecord record : records) {
            totalCount += record.getAmount();
        }
    }

    public BasicInfo getBasicInfo() {
        return PreferenceStore.getInstance(context).getBasicInfo();
    }
}
