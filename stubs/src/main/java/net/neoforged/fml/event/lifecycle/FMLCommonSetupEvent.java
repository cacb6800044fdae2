// Stand-in for FML's net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLCommonSetupEvent extends Event implements IModBusEvent {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * The work runs on the main thread after every mod has handled the event.
     */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        this.work.add(() -> {
            work.run();
            future.complete(null);
        });
        return future;
    }

    /**
     * Host glue: the loader runs the enqueued work once the event has been posted.
     */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
