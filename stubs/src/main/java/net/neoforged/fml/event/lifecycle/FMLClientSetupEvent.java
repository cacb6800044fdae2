// Stand-in for FML's net.neoforged.fml.event.lifecycle.FMLClientSetupEvent.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * No enqueueWork here, unlike FML's setup events.
 */
public class FMLClientSetupEvent extends Event implements IModBusEvent {
}
