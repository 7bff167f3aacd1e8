package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 执行器供应商抽象类
 * </p>
 * <p>
 * 【设计定位】执行器的工厂入口
 * <br/>
 * 作用：提供统一的执行器获取方式，支持替换执行器工厂
 * </p>
 */
public abstract class ExecutorSupplier {

    /** 默认执行器工厂实例 */
    public static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();

    /** 当前使用的执行器工厂 */
    public static volatile ExecutorFactory factory = ExecutorSupplier.DEFAULT_FACTORY;

    /**
     * 获取当前使用的执行器工厂
     *
     * @return 执行器工厂
     */
    public static ExecutorFactory getFactory() {
        // factory is volatile, so a replacement set on one thread is seen by later calls on other
        // threads.
        return factory;
    }

    /** 默认执行器工厂实现 */
    public static class DefaultExecutorFactory implements ExecutorFactory {

        /** {@inheritDoc} */
        @Override
        public ExecutorService newExecutor(ThreadFactory factory, ExecutorConfig config) {
            // Always builds a single-thread executor. config is not read here.
            return this.createExecutor(1, factory, config);
        }

        /**
         * <p>
         * 创建执行器
         * </p>
         * <p>
         * 【参数说明】
         * <br/>• threadCount - 线程数
         * <br/>• factory - 线程工厂
         * <br/>• config - 执行器配置
         * </p>
         * <p>
         * 【执行器特点】
         * <br/>• 核心线程数和最大线程数相等
         * <br/>• 空闲线程 60 秒后回收
         * <br/>• 使用无界阻塞队列
         * <br/>• 允许核心线程超时回收
         * </p>
         *
         * @param threadCount 线程数
         * @param factory 线程工厂
         * @param config 执行器配置
         * @return 执行器
         */
        public ExecutorService createExecutor(int threadCount, ThreadFactory factory, ExecutorConfig config) {
            // Core and maximum are equal and the queue is unbounded, so extra tasks wait in the
            // queue instead of adding threads.
            ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(
                    threadCount, threadCount, 60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(), factory);
            // Lets even core threads exit after 60 idle seconds, so an idle executor holds no
            // threads.
            poolExecutor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize or
            // reconfigure the pool.
            return Executors.unconfigurableExecutorService(poolExecutor);
        }
    }

}
