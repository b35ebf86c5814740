// Stand-in of Forge's net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent, for running Minelta outside the game.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    private final List<CompletableFuture<Void>> futures = new ArrayList<>();

    /** Queues work for the main thread, run after the event was posted. */
    public CompletableFuture<Void> enqueueWork(Runnable pWork) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        work.add(pWork);
        futures.add(future);
        return future;
    }

    /** Host: runs the queued work in order. */
    public void runEnqueuedWork() {
        for (int i = 0; i < work.size(); i++) {
            try {
                work.get(i).run();
                futures.get(i).complete(null);
            } catch (RuntimeException e) {
                futures.get(i).completeExceptionally(e);
                throw e;
            }
        }
        work.clear();
        futures.clear();
    }
}
