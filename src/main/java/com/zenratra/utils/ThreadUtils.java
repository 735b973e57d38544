/*
 * Runs AsyncWorker tasks on a lazily created thread pool and posts their result, error or
 * cancellation callbacks to the main thread through a Handler on the main Looper. Each worker
 * starts pending and moves to success, failed or cancelled; whichever happens first while still
 * pending decides which callback is posted. Both executors are built on first use and reused
 * afterwards.
 */
package com.zenratra.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ThreadUtils {

    private final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Created only by getBackgroundExecutor, which runInBackground goes through.
     */
    private static ExecutorService executorService = null;
    private static Executor mainExecutor = null ;

    public static <T> void runInBackground(AsyncWorker<T> task) {
        getBackgroundExecutor().execute(task);
    }
    public abstract static class AsyncWorker<T> implements Runnable{
        private static final int STATE_PENDING = 0;
        private static final int STATE_SUCCESS = 1;
        private static final int STATE_CANCELLED = 2;
        private static final int STATE_FAILED = 3 ;
        /**
         * volatile so a cancel made on one thread is seen by the worker thread when it checks the
         * state after doInBackground.
         */
        private volatile int state = STATE_PENDING;
        /**
         * When true, success is posted without leaving the pending state, so a later cancel still
         * takes effect and also posts onCancelled.
         */
        private boolean notifyOnly ;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);
        public abstract void onError(Throwable ex);
        public abstract void onCancelled();

        /**
         * Only a pending worker can be cancelled; the background work is not interrupted, but run
         * drops its result because it checks the state afterwards.
         */
        public void cancel(){
            if(state != STATE_PENDING){
                return;
            }
            state= STATE_CANCELLED;
            getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    onCancelled();
                }
            });
        }
        public boolean isCancelled(){
            return state== STATE_CANCELLED;
        }
        @Override
        public void run() {
            try{
                final T result = doInBackground();
                // A cancel during doInBackground leaves the state cancelled, so neither onSuccess
                // nor onError is posted for that run.
                if(state== STATE_PENDING){
                        if(notifyOnly){
                            getMainExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    onSuccess(result);
                                }
                            });
                        }else{
                            state= STATE_SUCCESS;
                            getMainExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    onSuccess(result);
                                }
                            });
                        }
                }
            }catch (final Throwable throwable){
                    // Errors are reported only while still pending; a worker cancelled before it
                    // threw gets onCancelled alone.
                    if(state== STATE_PENDING){
                        state= STATE_FAILED;
                        getMainExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                onError(throwable);
                            }
                        });
                    }
            }
        }
    }

    public static ExecutorService  createThreadPool() {

       // Core size CPU_COUNT+1, maximum CPU_COUNT*2+1, idle extra threads end after 30 s, and the
       // queue holds 128. With 4 CPUs, 5 threads run and the next 128 tasks queue; tasks 134 to
       // 137 start 4 extra threads, and the 138th is refused by the default policy with
       // RejectedExecutionException from execute. Each call builds a new pool.
       return new ThreadPoolExecutor(
                CPU_COUNT + 1, CPU_COUNT * 2 + 1, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(128), new NamedThreadFactory("cpu", Thread.NORM_PRIORITY)
        );
    }

    /**
     * Extends AtomicLong so the factory's own value numbers its threads from 0, while
     * POOL_SEQUENCE numbers factories, giving names like "cpu-pool-1-thread-0".
     */
    private final static class NamedThreadFactory extends AtomicLong implements ThreadFactory {
        private static final long serialVersionUID = -9209200509960368598L;
        private static final AtomicInteger POOL_SEQUENCE = new AtomicInteger(1);
        private final String namePrefix;
        private final int priority;

        NamedThreadFactory(String name, int priority) {
            this.namePrefix = name + "-pool-" + POOL_SEQUENCE.getAndIncrement() + "-thread-";
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, namePrefix + getAndIncrement()) {
                @Override
                public void run() {
                    // A throwable escaping the pool's worker loop is logged here instead of
                    // reaching the uncaught exception handler.
                    try {
                        super.run();
                    } catch (Throwable ex) {
                        AppLogger.error(ex.getMessage());
                    }
                }
            };

            // A new thread inherits daemon status from the thread that creates it, so it is forced
            // to non-daemon here.
            if (t.isDaemon())
                t.setDaemon(false);

            t.setPriority(priority);
            return t;
        }
    }
     private  static Executor getMainExecutor(){
        if(mainExecutor ==null){
            mainExecutor = new Executor() {
                private final Handler handler = new Handler(Looper.getMainLooper());
                @Override
                public void execute(Runnable command) {
                    // Commands run on the main thread in the order they are posted.
                    handler.post(command);
                }
            };
        }
        return  mainExecutor ;
     }
    public  static  ExecutorService getBackgroundExecutor(){
        // Created once and reused for all background tasks after that.
        if(executorService ==null){
            executorService = createThreadPool();
        }
        return executorService ;
    }

    public static boolean isMainThread() {
        // True only on the thread whose Looper is the main one; a thread without a Looper gets
        // null and returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
