/*
 * Starts a stub HTTP data server as a separate Java process for tests and publishes its address in
 * the api.base system property until it is closed. The constructor reads the server's merged
 * output until the ready line appears and takes the rest of that line as the base address. close
 * clears the property and destroys the process. await pumps the Robolectric main looper so that
 * results posted back from background threads are delivered.
 */
package com.seldelix.new_tool_206;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Runs stubs/data-server/DataServer.java on a free port and points api.base at it while open. */
final class DataServerProcess implements AutoCloseable {
    private static final String READY = "DataServer listening on ";
    private final Process process;

    /** dataDir null: the server's own data folder. */
    DataServerProcess(String dataDir) throws IOException {
        String java = System.getProperty("java.home") + "/bin/java";
        // Running the .java source directly with the java launcher needs no compile step. Port 0
        // lets the OS pick a free port, and the relative paths resolve against the working
        // directory.
        process = new ProcessBuilder(java, "stubs/data-server/DataServer.java", "0", dataDir == null ? "stubs/data-server/data" : dataDir)
                .redirectErrorStream(true).start();
        // The error stream is merged into this one, so the server cannot block on a full error
        // pipe while this loop waits for the ready line.
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        // readLine blocks until the server prints a line; if the process exits first it returns
        // null and the loop ends.
        for (String line; (line = out.readLine()) != null; ) {
            if (line.startsWith(READY)) {
                System.setProperty("api.base", line.substring(READY.length()).trim());
                return;
            }
        }
        // The process is destroyed before throwing, so a failed start leaves no server running.
        process.destroy();
        throw new IOException("DataServer ended before it was ready");
    }

    @Override
    public void close() {
        // The property is cleared so that code run later does not pick up the address of a stopped
        // server.
        System.clearProperty("api.base");
        process.destroy();
    }

    /** Runs the main looper until the condition holds (io-thread answers), at most 10 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition every 50 ms and fails once 10 s have passed.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            // idle runs every task already queued on the main looper, which is where background
            // results are posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle after the condition holds runs tasks that were posted together with the
        // change it observed.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
