/*
 * Holds one process-wide pool, created when the class loads, and hands it out as a plain Executor.
 */
package com.zenvabex.basiclibrary.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared thread pool for background work such as uploads.
 */
public class ThreadExecutorFactory {
    private static final ThreadExecutorFactory INSTANCE = new ThreadExecutorFactory();
    /**
     * Three threads at most; further tasks wait in the pool's unbounded queue.
     */
    private final ExecutorService backgroundTasks = Executors.newFixedThreadPool(3);

    public static ThreadExecutorFactory getInstance() {
        return INSTANCE;
    }

    public Executor forBackgroundTasks() {
        return backgroundTasks;
    }
}
