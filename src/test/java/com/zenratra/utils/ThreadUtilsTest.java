/*
 * Checks that runInBackground passes doInBackground's result to onSuccess alone, delivered through
 * the main looper.
 */
package com.zenratra.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThreadUtilsTest {

    @Test
    public void runInBackgroundDeliversTheResultOnTheMainThread() throws Exception {
        List<Object> results = new ArrayList<>();
        ThreadUtils.runInBackground(new ThreadUtils.AsyncWorker<String>() {
            @Override
            public String doInBackground() {
                return "done";
            }

            @Override
            public void onSuccess(String result) {
                results.add(result);
            }

            @Override
            public void onError(Throwable ex) {
                results.add(ex);
            }

            @Override
            public void onCancelled() {
                results.add("cancelled");
            }
        });
        // Callbacks posted to the main looper run here only when idle() drains it. Each pass waits
        // 25 ms for the worker, up to 200 × 25 ms = 5 s in all.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one entry, "done": any onError or onCancelled call would add another or a
        // different item.
        assertEquals(List.of("done"), results);
    }
}
