package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AppExecutor private constructor() {
    private var executor: ThreadPoolExecutor? = null

    companion object Holder {
        private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
        private val CORE_POOL_SIZE = CPU_COUNT + 1
        private val MAX_POOL_SIZE = CPU_COUNT * 2 + 1
        private var instance: AppExecutor? = null

        @Synchronized
        fun getInstance(): AppExecutor? {
            if (instance == null) {
                instance = AppExecutor()
            }
            return instance
        }
    }

    @Synchronized
    fun execute(runnable: Runnable?) {
        if (executor == null) {
            executor = ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAX_POOL_SIZE,
                    1,
                    TimeUnit.SECONDS,
                    LinkedBlockingQueue<Runnable>(),
                    Executors.defaultThreadFactory(),
                    ThreadPoolExecutor.AbortPolicy()
            )
        }
        executor!!.execute(runnable)
    }
}
