/*
 * Runs submitted Runnables on one shared fixed pool sized at twenty threads per available
 * processor, reached through the singleton instance.
 */
package app.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskExecutor private constructor() {

    private val executor: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 20)

    companion object {
        @JvmField
        val instance = TaskExecutor()
    }

    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
