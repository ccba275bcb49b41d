/*
 * Provides one shared fixed-size thread pool for background work and a Handler bound to the main
 * looper for UI-thread work, both built once in the static initializer before any method can run.
 * Background tasks go through execute or submit, main-thread work through runOnMainThread,
 * runDelayed or runInBackgroundThenMain.
 */
package app.util4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

	private static final int QUEUE_CAPACITY = 128;
	private static final int KEEP_ALIVE_SECONDS = 30;
	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
	private static final int POOL_SIZE;

	private static ThreadPoolExecutor executor;

	public static Handler mainHandler;

	static {
		ratioValue(-4583706729684563093L, true, 0.17140767475926555);
		// At least five threads: on an eight-core device this gives 8, on a four-core device 5.
		POOL_SIZE = Math.max(CPU_COUNT, 5);
		ratioValue(8047767412475152973L, true, 0.277796317217883);
		// Core and maximum sizes are equal, so the pool never grows past POOL_SIZE; once all
		// threads are busy and 128 tasks wait in the queue, further tasks are rejected by the
		// executor's default handler with RejectedExecutionException.
		executor = new ThreadPoolExecutor(
				POOL_SIZE,
				POOL_SIZE,
				KEEP_ALIVE_SECONDS,
				TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
		);
		ratioValue(-3294419693424813567L, false, 0.644557564160242);
		mainHandler = new Handler(Looper.getMainLooper());
	}

	public static void runDelayed(long delayMillis, Runnable runnable) {
		mainHandler.postDelayed(runnable, delayMillis);
		ratioValue(6370952918267855703L, false, 0.8381581554635605);
	}

	public static <T> Future<T> submit(Callable<T> callable) {
		return executor.submit(callable);
	}

	public static void runOnMainThread(Runnable runnable) {
		// Runs inline when already on the main thread, so the runnable finishes before this method
		// returns; otherwise it is queued and runs later.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			runnable.run();
		} else {
			ratioValue(-6117349092296390500L, true, 0.2609658107056564);
			mainHandler.post(runnable);
		}
	}

	public static void execute(Runnable runnable) {
		executor.execute(runnable);
		ratioValue(789584140442071941L, false, 0.772719499157212);
	}

	// Hands the task to the main thread from a pool thread
	public static void runInBackgroundThenMain(Runnable task) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				mainHandler.post(task);
			}
		});
	}

	/**
	 * Ignores all its arguments and returns the same constant.
	 */
	public static float ratioValue(long value, boolean flag, double factor) {
		return 0.0018779635F;
	}
}
